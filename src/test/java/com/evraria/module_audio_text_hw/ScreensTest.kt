/*
 * Checks under Robolectric that both screens open with their expected views, that several dialog
 * bindings inflate, and that bind names the first missing view. It also checks that
 * requestPermission runs its action only after every permission is granted, using a behaviourless
 * activity purely as a host for the request.
 */
package com.evraria.module_audio_text_hw

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.evraria.module_audio_text_hw.activity.AudioVoiceSelectActivity
import com.evraria.module_audio_text_hw.activity.MainTextAudioSynthesisActivity
import com.evraria.module_audio_text_hw.activity.MainVoiceTextActivity
import com.evraria.module_audio_text_hw.databinding.DialogFormatConversionBinding
import com.evraria.module_audio_text_hw.databinding.DialogVoiceBottomBinding
import com.evraria.module_audio_text_hw.databinding.DialogVoiceDeleteBinding
import com.evraria.module_audio_text_hw.databinding.DialogVoiceRenameBinding
import com.evraria.module_audio_text_hw.databinding.FragmentRenameDialogBinding
import com.evraria.module_audio_text_hw.databinding.HomePopupWindowBinding
import com.evraria.module_permission.requestPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bothScreensOpenAndTheTitleBarCloses() {
        val synthesisController = Robolectric.buildActivity(MainTextAudioSynthesisActivity::class.java).setup()
        val synthesis = synthesisController.get()
        assertTrue(synthesis.binding.tvAudioStart.isShown)
        assertTrue(synthesis.binding.tvAddOneAudio.isShown)
        // The second audio slot is hidden when the screen opens.
        assertEquals(View.GONE, synthesis.binding.clAudioTwo.visibility)
        synthesisController.destroy()

        val voice = Robolectric.buildActivity(MainVoiceTextActivity::class.java).setup().get()
        assertTrue(voice.binding.btnRecording.isShown)
        assertFalse(voice.isFinishing)
        // The title bar's left view forwards its click to the screen's listener, which is expected
        // to finish the activity.
        voice.binding.titleBar.leftView.performClick()
        assertTrue(voice.isFinishing)
    }

    @Test
    fun bindingsInflateTheirLayoutsAndNameAMissingView() {
        val inflater = LayoutInflater.from(app)
        // Each inflate goes through bind, so a layout missing any required id would throw here.
        listOf<(LayoutInflater) -> ViewBinding>(
            DialogFormatConversionBinding::inflate, DialogVoiceBottomBinding::inflate,
            DialogVoiceDeleteBinding::inflate, DialogVoiceRenameBinding::inflate,
            FragmentRenameDialogBinding::inflate, HomePopupWindowBinding::inflate
        ).forEach { assertNotNull(it(inflater).root) }

        // Holds tvDismiss as a child, since lookups skip the root, but lacks tvSure, which the
        // message must name in its full package:id/name form.
        val partial = LinearLayout(app).apply { addView(TextView(app).apply { id = R.id.tvDismiss }) }
        val error = assertThrows(NullPointerException::class.java) { DialogVoiceDeleteBinding.bind(partial) }
        assertEquals("Missing required view with ID: com.evraria.module_audio_text_hw:id/tvSure", error.message)
    }

    @Test
    fun requestPermissionRunsOnlyOnceEveryPermissionIsGranted() {
        val permissions = arrayListOf(Manifest.permission.RECORD_AUDIO)
        var runs = 0
        // Android lets an activity ask once at a time, so each answer goes to an activity of its own.
        for (answer in intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)) {
            val activity = Robolectric.buildActivity(AudioVoiceSelectActivity::class.java).setup().get()
            // Nothing runs yet, because the action waits for the answer.
            requestPermission(activity, permissions) { runs++ }
            assertEquals(0, runs)
            val asked = shadowOf(activity).lastRequestedPermission
            assertEquals(permissions, asked.requestedPermissions.toList())
            // Granted in the app before the answer is delivered, because the callback checks the
            // permissions again rather than reading the answer array.
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*asked.requestedPermissions)
            // Delivers the answer through the activity's result registry, which unregisters the
            // launcher and runs the action only in the granted round.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        }
        // The denied round added nothing, and the granted round added one.
        assertEquals(1, runs)

        // The grant persists in the app, so this call runs the action at once and requests
        // nothing.
        val granted = Robolectric.buildActivity(AudioVoiceSelectActivity::class.java).setup().get()
        requestPermission(granted, permissions) { runs++ }
        assertEquals(2, runs)
        assertNull(shadowOf(granted).lastRequestedPermission)
    }
}
