/*
 * Shows a subject menu with links to revision tests, past papers and topic chapters. It reads the
 * standard id from the "id" extra and the subject id from "subject_id", then passes them on as
 * stdId and sbjId. The revision test link also passes chpId as chapterId.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import com.melratra.databinding.ActivityChapter1Binding
import com.melratra.utils.StoreUserData

class ChapterActivity1 : BaseActivity() {
    lateinit var binding: ActivityChapter1Binding
    var chpId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChapter1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        // Assigned before anything else, because the click handlers and base helpers read
        // activity.
        activity = this
        storeUserData = StoreUserData(activity)



        binding.back.setOnClickListener {
            finish()
        }


        binding.tvRevisionTest.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    RevisionTestActivity::class.java
                )
                    .putExtra("stdId", activity.intent.getStringExtra("id").toString())
                    .putExtra("sbjId", activity.intent.getStringExtra("subject_id").toString())
                    .putExtra("chapterId", chpId)
            )
        }


        binding.tvPastPapersWithMs.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    PastPapersWithMsActivity::class.java
                )
                    .putExtra("stdId", activity.intent.getStringExtra("id").toString())
                    .putExtra("sbjId", activity.intent.getStringExtra("subject_id").toString())

            )
        }


        // ChapterActivity reads these stdId and sbjId extras to request the chapter list.
        binding.tvTopics.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ChapterActivity::class.java
                )
                    .putExtra("stdId", activity.intent.getStringExtra("id").toString())
                    .putExtra("sbjId", activity.intent.getStringExtra("subject_id").toString())

            )
        }


    }


}
