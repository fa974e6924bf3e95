/*
 * Shows a chapter's menu of study notes, video lectures, theory tests and MCQ tests. It reads the
 * standard, subject and chapter ids and the chapter name from the launching intent, then forwards
 * them to the chosen screen under shorter extra keys. Both test cards open the same list screen
 * and differ only in the type extra.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.melratra.databinding.ActivityCatagoryBinding
import com.melratra.utils.StoreUserData

class CatagoryActivity : BaseActivity() {
    lateinit var binding: ActivityCatagoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCatagoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before any base helper runs, since those helpers build dialogs from activity.
        activity = this
        storeUserData = StoreUserData(activity)

        setupWindowInsets(binding.root)

        // A missing extra becomes the text "null" through toString rather than a Kotlin null, so
        // later screens get that string.
        var stdId = intent.getStringExtra("standard_id").toString()
        var sbjId = intent.getStringExtra("subject_id").toString()
        var chpId = intent.getStringExtra("chapter_id").toString()
        var chpName = intent.getStringExtra("chapter_name").toString()
        Log.i("TAG", "onCreateChpName:" + chpName)

        binding.back.setOnClickListener { finish() }

        binding.cvStudy.setOnClickListener {
            startActivity(
                Intent(activity, NotesActivity::class.java).putExtra("stdId", stdId)
                    .putExtra("sbjId", sbjId).putExtra("chpId", chpId)
            )
        }
        // Only the video screen also receives the chapter name.
        binding.cvVideoLecture.setOnClickListener {
            startActivity(
                Intent(activity, VideoMaterialActivity::class.java).putExtra("stdId", stdId)
                    .putExtra("sbjId", sbjId).putExtra("chpId", chpId).putExtra("chpName", chpName)
            )
        }

        // The type value "theory" or "mcq" is what tells the shared test list screen which kind of
        // test to list.
        binding.cvTest.setOnClickListener {
            startActivity(
                Intent(activity, TestListActivity::class.java).putExtra("stdId", stdId)
                    .putExtra("sbjId", sbjId).putExtra("chpId", chpId).putExtra("type", "theory")
            )
        }

        binding.cvMcqTest.setOnClickListener {
            startActivity(
                Intent(activity, TestListActivity::class.java).putExtra("stdId", stdId)
                    .putExtra("sbjId", sbjId).putExtra("chpId", chpId).putExtra("chpId", chpId)
                    .putExtra("type", "mcq")
            )
        }

    }

}
