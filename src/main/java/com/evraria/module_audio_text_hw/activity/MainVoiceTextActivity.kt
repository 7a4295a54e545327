/*
 * Turns speech into on-screen text with the ML Kit speech recognizer. The record button first
 * requests microphone, network and storage permissions, then starts recognition with an intent
 * carrying the language and options. SpeechRecognitionListener receives the recognizer's
 * callbacks: it hides the preparing dialog once listening starts, shows partial text while the
 * user speaks, replaces it with the final text and resets the button icon when results arrive, and
 * logs errors. The recognizer is released in onDestroy.
 */
package com.evraria.module_audio_text_hw.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.huawei.hms.mlsdk.asr.MLAsrListener
import com.huawei.hms.mlsdk.asr.MLAsrRecognizer
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_audio_text_hw.databinding.ActivityVoiceTextBinding
import com.evraria.module_audio_text_hw.model.VoiceModel
import com.evraria.module_permission.requestPermission
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder

/**
 * 语音转文字
 */
class MainVoiceTextActivity : BaseViewModelActivity<ActivityVoiceTextBinding, VoiceModel>() {
    var mStart = false
    private val mSpeechRecognizer: MLAsrRecognizer = MLAsrRecognizer.createAsrRecognizer(this)
    private val permissions = arrayListOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.INTERNET,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun createViewModel(): VoiceModel {
        return VoiceModel()
    }

    override fun createViewBinding(): ActivityVoiceTextBinding {
        return ActivityVoiceTextBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        // The listener must be set before startRecognition runs, because it is what hides the
        // loading dialog and shows the text.
        mSpeechRecognizer.setAsrListener(SpeechRecognitionListener())
        binding.btnRecording.setOnClickListener {
            // startRecognition runs from the cPermission callback, after the permission request.
            requestPermission(this, permissions, cPermission = { startRecognition() })
        }
    }

    private fun startRecognition() {
        // This dialog is hidden in onStartListening, once the recognizer reports it is listening,
        // or in onError if recognition fails first.
        showLoadingDialog("准备中...")
        val asrIntent = Intent("com.huawei.hms.mlsdk.action.RECOGNIZE_SPEECH")
        // These extras are read by the recognizer as its configuration; recognition is in US
        // English with punctuation enabled.
        asrIntent.putExtra("LANGUAGE", "en-US")
            .putExtra("FEATURE", 11)
            .putExtra("scenes", "shopping")
            .putExtra("vadStartMuteDuration", 6000)
            .putExtra("vadEndMuteDuration", 700)
            .putExtra("PUNCTUATION_ENABLE", true)
        mSpeechRecognizer.startRecognizing(asrIntent)
    }

    inner class SpeechRecognitionListener : MLAsrListener {
        override fun onStartListening() {
            hideLoadingDialog()
            LogUtils.d("onStartListening")
        }

        override fun onStartingOfSpeech() {
            LogUtils.d("onStartingOfSpeech")
        }

        override fun onVoiceDataReceived(data: ByteArray, energy: Float, bundle: Bundle) {
            // 返回音频流和音频能量
        }

        override fun onRecognizingResults(partialResults: Bundle) {
            // UI updates are posted to the main thread, which keeps view changes off the
            // recognizer's callback thread.
            runOnUiThread {
                // 接收语音识别的实时返回文本
                LogUtils.json(partialResults)
                // Partial text overwrites the view each time, so only the latest partial result is
                // shown.
                binding.tvText.text = partialResults.getString("results_recognizing")
            }
        }

        override fun onResults(results: Bundle) {
            runOnUiThread {
                mStart = false
                // Restores the idle record icon once a final result ends the session.
                binding.btnRecording.setImageResource(com.evraria.module_audio_text_hw.R.drawable.ic_voice_recording)
                // 接收语音识别的最终文本
                LogUtils.json(results)
                binding.tvText.text = results.getString("results_recognized")
            }
        }

        override fun onError(error: Int, errorMessage: String) {
            runOnUiThread {
                // The text view is left as it was; only the dialog is hidden and the error code
                // and message logged.
                hideLoadingDialog()
                // 接口调用失败
                LogUtils.e(error, errorMessage)
            }
        }

        override fun onState(state: Int, params: Bundle) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognizer, so it cannot be used after the activity is destroyed.
        mSpeechRecognizer.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the ad into flAd on every resume, as the synthesis screen does.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(this, binding.flAd)
    }
}
