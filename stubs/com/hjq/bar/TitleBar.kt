package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Small working replacement for the TitleBar library, which no registry here serves: a bar with a
 * left button "返回" whose click calls the listener's onLeftClick.
 */
class TitleBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var listener: OnTitleBarListener? = null
    val leftView = TextView(context).apply {
        text = "返回"
        setPadding(32, 32, 32, 32)
        setOnClickListener { listener?.onLeftClick(this@TitleBar) }
    }

    init {
        addView(leftView)
    }

    fun setOnTitleBarListener(listener: OnTitleBarListener) {
        this.listener = listener
    }
}
