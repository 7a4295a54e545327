package com.evraria.module_permission

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runs cPermission once every permission is granted: at once when they already are, else after
 * Android has asked for them. A refusal runs nothing.
 */
fun requestPermission(
    activity: ComponentActivity, permissions: ArrayList<String>, cPermission: () -> Unit
) {
    val granted = {
        permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }
    if (granted()) {
        cPermission()
        return
    }
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activity.activityResultRegistry.register(
        "requestPermission", ActivityResultContracts.RequestMultiplePermissions()
    ) {
        launcher.unregister()
        if (granted()) cPermission()
    }
    launcher.launch(permissions.toTypedArray())
}
