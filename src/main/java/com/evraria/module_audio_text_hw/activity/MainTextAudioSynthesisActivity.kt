/*
 * Lets the user pick two audio files, set a volume for each with a seek bar, and mix them. Each
 * add area asks for audio-read permission, opens an audio picker and stores the chosen file's real
 * path while showing its name, date, size and length. The start button checks both paths, shows a
 * loading dialog and passes the paths and volumes to the VoiceModel. The outcome arrives later as
 * a SynthesisAudioMsg event on the main thread, which hides the dialog and moves the output file
 * into the public Music folder. The EventBus registration made in initView is undone in onDestroy.
 */
package com.evraria.module_audio_text_hw.activity

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.PictureSelectUtils
import com.evraria.module_audio_text_hw.databinding.ActivityTextAudioSynthesisBinding
import com.evraria.module_audio_text_hw.model.VoiceModel
import com.evraria.module_permission.requestPermission
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import com.pinery.audioedit.bean.SynthesisAudioMsg
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件名：MainTextAudioSynthesisActivity
 *
 * 摘要：音频合成
 */

class MainTextAudioSynthesisActivity :
    BaseViewModelActivity<ActivityTextAudioSynthesisBinding, VoiceModel>() {

    private lateinit var requestDataLauncher: ActivityResultLauncher<Intent>
    /**
     * Empty until a file is picked for the first slot; the start button refuses to mix while it is
     * blank.
     */
    private var mOneAudioPath = ""
    /**
     * Same rule as the first path, for the second slot.
     */
    private var mTwoAudioPath = ""
    override fun createViewModel(): VoiceModel {
        return VoiceModel()
    }

    override fun createViewBinding(): ActivityTextAudioSynthesisBinding {
        return ActivityTextAudioSynthesisBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Needed so onReceiveAudioMsg gets the mix result; EventBus throws if the same subscriber
        // registers twice while still registered.
        EventBus.getDefault().register(this)
        // The Activity Result API requires launchers to be registered before the activity reaches
        // STARTED, which is why this happens during view setup.
        requestDataLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            }
        binding.rlAddOne.setOnClickListener {
            // The audio picker is opened from the cPermission callback, after the READ_MEDIA_AUDIO
            // request.
            requestPermission(this, permissions = arrayListOf(Manifest.permission.READ_MEDIA_AUDIO),
                cPermission = {
                    PictureSelectUtils.selectAudio(this, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first picked item is used; a null or empty result leaves
                            // the slot unchanged.
                            result?.firstOrNull()?.let { initOneAudio(it) }
                        }

                        override fun onCancel() {
                        }
                    })
                })
        }
        binding.rlTwoAdd.setOnClickListener {
            requestPermission(this, permissions = arrayListOf(Manifest.permission.READ_MEDIA_AUDIO),
                cPermission = {
                    PictureSelectUtils.selectAudio(this, object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            result?.firstOrNull()?.let { initTwoAudio(it) }
                        }

                        override fun onCancel() {
                        }
                    })
                })
        }
        binding.tvAudioStart.setOnClickListener {
            if (mOneAudioPath.isBlank()) {
                toastShort("请选择需要合成的音频文件")
                return@setOnClickListener
            }
            if (mTwoAudioPath.isBlank()) {
                toastShort("请选择需要合成的音频文件")
                return@setOnClickListener
            }
            showLoadingDialog()
            // Volume is the seek bar's fraction of its maximum, so progress 30 on a max of 100
            // gives 0.3.
            val volume1 = binding.sbAudio1.progress * 1.0f / binding.sbAudio1.max
            val volume2 = binding.sbAudio2.progress * 1.0f / binding.sbAudio2.max
            model.mixAudio(mOneAudioPath, mTwoAudioPath,volume1,volume2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAudioMsg(msg: SynthesisAudioMsg) {
        // Messages with any other type are ignored, and the loading dialog stays up.
        if (msg.type == "audio_action_mix_hide") {
            hideLoadingDialog()
            // The current time in milliseconds names the file, so each mix result gets its own
            // .wav path in the public Music directory.
            val targetPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MUSIC
            ).absolutePath + File.separator + System.currentTimeMillis() + ".wav"
            LogUtils.d(msg.path, targetPath)
            // The toast reports whether the move from the path in the message to the Music folder
            // succeeded.
            toastShort(if (FileUtils.move(msg.path, targetPath)) "合并完成" else "合并失败")
        }
    }

    private fun startIntent(isAudioPosition: Boolean) {
        requestPermission(this, permissions = arrayListOf(Manifest.permission.READ_MEDIA_AUDIO),
            cPermission = {
                requestDataLauncher.launch(
                    Intent(
                        this, AudioVoiceSelectActivity::class.java
                    ).apply { putExtra("SELECT_AUDIO_POSITION_KEY", isAudioPosition) })
            })

    }

    /**
     * Shows the picked file's card in place of the add prompt and keeps its real path for mixing.
     * The detail line reads "date | size | mm:ss".
     */
    fun initOneAudio(song: LocalMedia) {
        binding.tvAddOneAudio.visibility = View.GONE
        binding.clAudioOne.visibility = View.VISIBLE
        mOneAudioPath = song.realPath
        binding.tvName.text = song.fileName
        binding.tvTime.text =
            "${
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(song.dateAddedTime)
            } | ${formatSize(song.size)} | ${timeParse(song.duration)}"
    }

    /**
     * Same as initOneAudio, for the second slot and its own views and path.
     */
    fun initTwoAudio(song: LocalMedia) {
        binding.tvAddTwoAudio.visibility = View.GONE
        binding.clAudioTwo.visibility = View.VISIBLE
        mTwoAudioPath = song.realPath
        binding.tvTwoName.text = song.fileName
        binding.tvTwoTime.text =
            "${
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(song.dateAddedTime)
            } | ${formatSize(song.size)} | ${timeParse(song.duration)}"
    }

    /**
     * 格式化文件大小
     *
     * @param targetSize 需要格式化的大小
     * @return
     */
    private fun formatSize(targetSize: Long): String {
        // Produces a short, rounded size string with units, using this activity's context for
        // localisation.
        return Formatter.formatFileSize(this, targetSize)
    }

    /**
     * 00:00
     *
     * @param duration
     * @return
     */
    private fun timeParse(duration: Long): String {
        var time = ""
        // Worked example: 125400 ms rounds to 125 seconds, which is minute 2 and second 5, giving
        // "02:05"; 119600 ms rounds to 120 seconds, giving "02:00".
        val seconds = Math.round(duration / 1000.0)
        // Minutes are not folded into hours, so 3725 seconds gives "62:05".
        val minute = seconds / 60
        val second = seconds % 60
        if (minute < 10) {
            time += "0"
        }
        time += "$minute:"
        if (second < 10) {
            time += "0"
        }
        time += second
        return time
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the ad into flAd each time the activity resumes.
        CSJAdMangeHolder.getInstance().loadInformationFlowAd(this, binding.flAd)
    }
}
