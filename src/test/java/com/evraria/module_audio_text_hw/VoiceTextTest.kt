/*
 * Drives the voice-to-text screen under Robolectric with its permissions granted. One test
 * supplies a sentence through the mlasr.speech system property, and the other runs without it.
 */
package com.evraria.module_audio_text_hw

import android.Manifest
import android.app.ProgressDialog
import android.os.Looper
import android.util.Log
import com.evraria.module_audio_text_hw.activity.MainVoiceTextActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VoiceTextTest {
    private fun openWithPermissions(): MainVoiceTextActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return Robolectric.buildActivity(MainVoiceTextActivity::class.java).setup().get()
    }

    @After
    fun clearSpeech() {
        // The property is global to the JVM, so it is cleared to keep it out of later tests.
        System.clearProperty("mlasr.speech")
    }

    @Test
    fun recordingShowsEachPartialTextThenTheWholeSentence() {
        System.setProperty("mlasr.speech", "turn on the light")
        val activity = openWithPermissions()

        activity.binding.btnRecording.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("准备中...", shadowOf(dialog).message)
        val looper = shadowOf(Looper.getMainLooper())
        val shown = mutableListOf<String>()
        // Runs the main looper one task at a time and records the text after each task, so every
        // partial result is caught; distinct then drops the repeats.
        while (!looper.isIdle) {
            looper.runOneTask()
            shown.add(activity.binding.tvText.text.toString())
        }

        assertFalse(dialog.isShowing)
        assertEquals(listOf("", "turn", "turn on", "turn on the", "turn on the light"), shown.distinct())
        // The button ends up showing the ic_voice_recording image.
        assertEquals(R.drawable.ic_voice_recording, shadowOf(activity.binding.btnRecording.drawable).createdFromResId)
    }

    @Test
    fun serviceFailureBeforeListeningHidesTheDialogLogsTheErrorAndKeepsTheText() {
        // The mlasr.speech property is not set here, and the test expects a service failure.
        val activity = openWithPermissions()
        // Preset text that the failure must leave in place.
        activity.binding.tvText.text = "之前的文字"

        activity.binding.btnRecording.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("之前的文字", activity.binding.tvText.text.toString())
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && "Speech service unavailable" in it.msg })
    }
}
