/*
 * Puts the result passed in the intent into ResultTest2Adapter. The back button closes the screen
 * and the home button opens the standards list.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import com.melratra.adapter.ResultTest2Adapter
import com.melratra.databinding.ActivityTestResult2Binding
import com.melratra.pojo.DataBean
import com.melratra.utils.StoreUserData

/**
 * Result of a revision test: the DataBean in the "data2" extra, one row per question.
 */
class TestResult2Activity : BaseActivity() {
    lateinit var binding: ActivityTestResult2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestResult2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        binding.back.setOnClickListener {
            finish()
        }
        binding.btnHome.setOnClickListener {
            startActivity(Intent(activity, StandardsActivity::class.java))
        }
        // The cast expects the "data2" extra to be a DataBean, and its data list becomes the rows.
        val testList = intent.getSerializableExtra("data2") as DataBean
        binding.rvResult2.adapter = ResultTest2Adapter(activity, testList.data)
    }
}
