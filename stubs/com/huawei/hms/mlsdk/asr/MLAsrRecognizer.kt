package com.huawei.hms.mlsdk.asr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * Plain stand-in for the cloud speech service and the microphone, which can't be had here. What it
 * hears is the text of the system property `mlasr.speech`; it reports it word by word on the main
 * looper. With the property unset the service is unavailable and it reports an error before it
 * listens; with no words it listens, then reports an error.
 */
class MLAsrRecognizer private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: MLAsrListener? = null

    fun setAsrListener(listener: MLAsrListener) {
        this.listener = listener
    }

    fun startRecognizing(intent: Intent) {
        val speech = System.getProperty("mlasr.speech")
        if (speech == null) {
            post { onError(SERVICE_UNAVAILABLE, "Speech service unavailable") }
            return
        }
        val words = speech.split(" ").filter { it.isNotBlank() }
        post { onStartListening() }
        if (words.isEmpty()) {
            post { onError(NO_SPEECH, "No speech heard") }
            return
        }
        post { onStartingOfSpeech() }
        for (count in 1..words.size) {
            val text = words.take(count).joinToString(" ")
            post { onRecognizingResults(Bundle().apply { putString("results_recognizing", text) }) }
        }
        post { onResults(Bundle().apply { putString("results_recognized", words.joinToString(" ")) }) }
    }

    fun destroy() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }

    private fun post(callback: MLAsrListener.() -> Unit) {
        handler.post { listener?.callback() }
    }

    companion object {
        const val NO_SPEECH = 1
        const val SERVICE_UNAVAILABLE = 2

        /** Uses no context, so it may be called while an activity is being constructed. */
        fun createAsrRecognizer(context: Context) = MLAsrRecognizer()
    }
}
