package com.hjq.bar

/** Small working replacement for the TitleBar library, which no registry here serves. */
interface OnTitleBarListener {
    fun onLeftClick(titleBar: TitleBar?)
}
