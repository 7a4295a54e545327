/*
 * Sets up a screen in a fixed order in onCreate: the subclass builds the binding, its root becomes
 * the content, then the model is created, and initView runs last so it may use both. One
 * non-cancellable loading dialog is created on first show and reused, with its message replaced on
 * each show.
 */
package com.evraria.lib_base.model

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * A screen whose content is the root of its view binding, with a model and one loading dialog.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var model: VM
    private var loadingDialog: ProgressDialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        initView()
    }

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showLoadingDialog(message: String = "加载中...") {
        // Reused across calls, so show and hide act on the same dialog; hiding before any show
        // does nothing.
        val dialog = loadingDialog ?: ProgressDialog(this).apply { setCancelable(false) }
        loadingDialog = dialog
        dialog.setMessage(message)
        dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
