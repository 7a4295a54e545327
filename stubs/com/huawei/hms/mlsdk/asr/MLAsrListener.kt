package com.huawei.hms.mlsdk.asr

import android.os.Bundle

/** Plain stand-in for the cloud speech service's listener; see MLAsrRecognizer. */
interface MLAsrListener {
    fun onStartListening()
    fun onStartingOfSpeech()
    fun onVoiceDataReceived(data: ByteArray, energy: Float, bundle: Bundle)
    fun onRecognizingResults(partialResults: Bundle)
    fun onResults(results: Bundle)
    fun onError(error: Int, errorMessage: String)
    fun onState(state: Int, params: Bundle)
}
