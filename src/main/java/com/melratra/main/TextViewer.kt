/*
 * Shows a note in a web view: the intent's "text" extra is appended after "note/" to Constants.URL
 * and that page is loaded.
 */
package com.melratra.main

import android.os.Bundle
import com.melratra.databinding.ActivityTextViewerBinding
import com.melratra.utils.Constants
import com.melratra.utils.StoreUserData

class TextViewer : BaseActivity() {
    lateinit var binding:ActivityTextViewerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.back.setOnClickListener {
            finish()
        }
        // A missing extra puts the text "null" into the path.
        binding.webView.loadUrl("${Constants.URL}note/${intent.getStringExtra("text")}")
    }
}
