/*
 * Drives the synthesis screen and the mixing model end to end under Robolectric, writing small WAV
 * files into a temporary folder. The screen test picks two files through the picker's stored
 * result listener, checks the details shown, sets a volume and waits for the background mix to
 * finish. The model test calls mixAudio directly and reads the posted path back through EventBus.
 * Both tests decode the output by skipping a fixed 44-byte header.
 */
package com.evraria.module_audio_text_hw

import android.Manifest
import android.app.Dialog
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.Utils
import com.evraria.module_audio_text_hw.activity.MainTextAudioSynthesisActivity
import com.evraria.module_audio_text_hw.model.VoiceModel
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.pinery.audioedit.bean.SynthesisAudioMsg
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AudioSynthesisTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun picksTwoAudiosAndMixesThemIntoMusic() {
        // Granted before the screen starts, so the picking below is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val controller = Robolectric.buildActivity(MainTextAudioSynthesisActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.tvAudioStart.performClick()
        assertEquals("请选择需要合成的音频文件", ShadowToast.getTextOfLatestToast())
        // With no file picked, the click only shows a toast and opens no loading dialog.
        assertNull(ShadowDialog.getLatestDialog())

        val one = wav("one.wav", 8000, 1, shortArrayOf(1000, -2000, 4000))
        pick(activity, activity.binding.rlAddOne, one)
        assertEquals("one.wav", activity.binding.tvName.text)
        val size = Formatter.formatFileSize(activity, one.length())
        // The size part goes through the platform's formatter, so the expectation follows whatever
        // units it picks; 02:05 is the 125400 ms duration in whole minutes and seconds.
        assertEquals("2024-05-06 | $size | 02:05", activity.binding.tvTime.text)
        assertEquals(View.GONE, activity.binding.tvAddOneAudio.visibility)
        activity.binding.tvAudioStart.performClick()
        assertNull(ShadowDialog.getLatestDialog())

        pick(activity, activity.binding.rlTwoAdd, wav("two.wav", 8000, 1, shortArrayOf(3000, 1000)))
        assertEquals("two.wav", activity.binding.tvTwoName.text)
        activity.binding.sbAudio1.progress = 50
        activity.binding.tvAudioStart.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The mix runs on its own thread, so the loop drains the main looper and sleeps 50 ms
        // between tries, up to 100 tries, until the completion toast shows.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == "合并完成") break
            Thread.sleep(50)
        }
        assertEquals("合并完成", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        // Progress 50 on the first bar fits half volume for it and full volume for the second:
        // 500+3000=3500, -1000+1000=0, 2000+0=2000, the last past the shorter file's end.
        assertArrayEquals(shortArrayOf(3500, 0, 2000), samples(music.listFiles()!!.single()))
        controller.destroy()
    }

    @Test
    fun mixAudioScalesClipsAndPadsTheShorterFile() {
        // In an app utilcodex's own provider does this on the main thread; library manifests aren't
        // merged here, and LogUtils can't start on a thread without a looper.
        Utils.init(RuntimeEnvironment.getApplication())
        // A blocking queue carries the result across threads, since EventBus delivers on the
        // posting thread, which here is the mix thread.
        val paths = LinkedBlockingQueue<String>()
        val receiver = object {
            @Subscribe
            fun onMix(msg: SynthesisAudioMsg) {
                paths.add(msg.type + ":" + msg.path)
            }
        }
        EventBus.getDefault().register(receiver)
        // The LIST chunk before fmt must be skipped, and the output takes this file's stereo 22050
        // Hz format.
        val one = wav("one.wav", 22050, 2, shortArrayOf(30000, -30000, 100), chunk = "LIST")
        val two = wav("two.wav", 8000, 1, shortArrayOf(20000, -20000, 1000, 3000, -3002))
        VoiceModel().mixAudio(one.path, two.path, 0.8f, 0.5f)
        val (type, path) = paths.poll(5, TimeUnit.SECONDS)!!.split(":")
        assertEquals("audio_action_mix_hide", type)
        // At volumes 0.8 and 0.5, 24000+10000=34000 clips to 32767 and -34000 clips to -32768,
        // then 80+500=580; past the first file's three samples only the second counts: 1500 and
        // -1501.
        assertArrayEquals(shortArrayOf(32767, -32768, 580, 1500, -1501), samples(File(path)))
        val header = ByteBuffer.wrap(File(path).readBytes()).order(ByteOrder.LITTLE_ENDIAN)
        // Offsets 22 and 24 of the header hold the channel count and the sample rate.
        assertEquals(2, header.getShort(22).toInt())
        assertEquals(22050, header.getInt(24))

        val text = folder.newFile("notes.wav").apply { writeText("not audio at all") }
        // A text file fails the RIFF check, so the model logs the error and posts nothing.
        VoiceModel().mixAudio(text.path, two.path, 1f, 1f)
        val logged = { ShadowLog.getLogs().any { it.type == Log.ERROR && "Not a WAV file" in it.msg } }
        for (i in 0 until 100) {
            if (logged()) break
            Thread.sleep(50)
        }
        assertTrue(logged())
        // No message within 200 ms confirms that the failed mix posted nothing.
        assertNull(paths.poll(200, TimeUnit.MILLISECONDS))
        // EventBus.getDefault is shared across tests, so the receiver is removed here.
        EventBus.getDefault().unregister(receiver)
    }

    private fun pick(activity: MainTextAudioSynthesisActivity, slot: View, file: File) {
        // The picker ignores a call within 600 ms of the last one, and Robolectric's clock starts at 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        slot.performClick()
        // The click must open the picker's host activity; the test then skips the picker's UI.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component!!.className)
        val media = LocalMedia.create().apply {
            realPath = file.path
            fileName = file.name
            size = file.length()
            duration = 125400
            dateAddedTime = 1714996800000
        }
        // Hands the media straight to the result listener the picker kept from forResult, as if
        // the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
    }

    /** A 16-bit PCM WAV, with an extra chunk before fmt when one is named. */
    private fun wav(name: String, rate: Int, channels: Int, samples: ShortArray, chunk: String? = null): File {
        // Twelve bytes: the tag, the size 3, and four data bytes, the fourth being the pad that
        // keeps an odd-sized chunk at even length.
        val extra = if (chunk == null) 0 else 12
        val buffer = ByteBuffer.allocate(44 + extra + samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(buffer.capacity() - 8).put("WAVE".toByteArray())
        if (chunk != null) buffer.put(chunk.toByteArray()).putInt(3).put(ByteArray(4))
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort()).putInt(rate)
            .putInt(rate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
            .put("data".toByteArray()).putInt(samples.size * 2)
        buffer.asShortBuffer().put(samples)
        return folder.newFile(name).apply { writeBytes(buffer.array()) }
    }

    private fun samples(file: File): ShortArray {
        // slice puts byte 44 at index 0; the order is set after slicing because a slice starts
        // big-endian.
        val buffer = ByteBuffer.wrap(file.readBytes(), 44, file.length().toInt() - 44).slice()
        return ShortArray(buffer.remaining() / 2).also { buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(it) }
    }
}
