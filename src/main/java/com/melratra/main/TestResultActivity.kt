/*
 * Shows a finished test's results. The question list arrives in the intent extra "data", is cast
 * to TestQuestionList, and its entries go to ResultTestAdapter for the rvResult list. Back closes
 * the screen, while home starts StandardsActivity on top of it.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.melratra.adapter.ResultTestAdapter
import com.melratra.databinding.ActivityTestResultBinding
import com.melratra.pojo.TestQuestionList
import com.melratra.utils.StoreUserData

class TestResultActivity : BaseActivity() {
    lateinit var binding:ActivityTestResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.back.setOnClickListener {
            finish()
        }
        binding.btnHome.setOnClickListener {
            startActivity(Intent(activity,StandardsActivity::class.java))
        }
        showProgress()
        // The extra must be a serialized TestQuestionList; a missing extra or another type fails
        // this cast.
        var list = intent.getSerializableExtra("data") as TestQuestionList
        Log.i("TAG", "data: "+list.data[0].option_a)
        dismissProgress()
        binding.rvResult.adapter=ResultTestAdapter(activity,list.data)
    }
}
