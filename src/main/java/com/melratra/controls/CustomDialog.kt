package com.melratra.controls

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.melratra.databinding.CustomDialogBinding

/**
 * The app's message dialog on custom_dialog. The title and the buttons stay hidden until they are
 * set; message and buttons can be set before or after show().
 */
class CustomDialog(context: Context) : Dialog(context) {
    private val binding: CustomDialogBinding = CustomDialogBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.tvTitle.visibility = View.GONE
        binding.btnPositive.visibility = View.GONE
        binding.btnNegative.visibility = View.GONE
        binding.btnNeutral.visibility = View.GONE
    }

    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
        binding.tvTitle.visibility = View.VISIBLE
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun setPositiveButton(text: String, onClick: () -> Unit) {
        setButton(binding.btnPositive, text, onClick)
    }

    fun setNegativeButton(text: String, onClick: () -> Unit) {
        setButton(binding.btnNegative, text, onClick)
    }

    private fun setButton(button: CButton, text: String, onClick: () -> Unit) {
        button.text = text
        button.visibility = View.VISIBLE
        button.setOnClickListener { onClick() }
    }
}
