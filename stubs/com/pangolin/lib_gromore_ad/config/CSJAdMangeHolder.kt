package com.pangolin.lib_gromore_ad.config

import android.app.Activity
import android.view.ViewGroup

/** Plain stand-in for the ad service, which is not rebuilt here: it shows no ad. */
object CSJAdMangeHolder {
    fun getInstance() = this

    fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
    }
}
