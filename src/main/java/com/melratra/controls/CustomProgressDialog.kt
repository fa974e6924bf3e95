package com.melratra.controls

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import com.melratra.databinding.CustomProgressDialogBinding

/**
 * The app's wait dialog on custom_progress_dialog; setTitle replaces the text under the spinner.
 */
class CustomProgressDialog(context: Context) : Dialog(context) {
    private val binding: CustomProgressDialogBinding =
        CustomProgressDialogBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
    }

    override fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }
}
