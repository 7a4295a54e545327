package com.evraria.lib_base.utils

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object PictureSelectUtils {
    /** Opens the picker on audio for one item, which it hands to the listener. */
    fun selectAudio(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAudio())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(listener)
    }
}
