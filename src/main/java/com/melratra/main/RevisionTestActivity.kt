/*
 * Collects a chapter choice and a revision type, then opens the revision question list with them.
 * The chapter row opens SelectChapterActivity for a result. Its "name" fills the chapter label and
 * its "id" replaces chpId. The three option rows each set selected_option and selected together.
 * Submit goes ahead only once the label has text and an option was tapped, and it passes the
 * starting ids through unchanged.
 */
package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import com.melratra.R
import com.melratra.databinding.ActivityRevisionTestBinding
import com.melratra.utils.StoreUserData
import com.melratra.utils.Utils

class RevisionTestActivity : BaseActivity() {
    lateinit var binding: ActivityRevisionTestBinding
    var position = 0
    var stdId: String = ""
    var sbjId: String = ""
    var chpId: String = ""
    var testId: String = ""
    /**
     * selected is the type sent as RType, while selected_option only records which row was tapped
     * and is the field submit checks.
     */
    var selected: String = ""
    var selected_option: String = ""
    var name : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRevisionTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)
        activity = this
        storeUserData = StoreUserData(activity)
        // Calling toString on a missing extra yields the text "null", so these fields are never
        // null but may hold that word.
        stdId = intent.getStringExtra("stdId").toString()
        sbjId = intent.getStringExtra("sbjId").toString()
        chpId = intent.getStringExtra("chapterId").toString()
        testId = intent.getStringExtra("testId").toString()

        binding.back.setOnClickListener {
            finish()
        }
        binding.rlSelect.setOnClickListener {
            // These keys differ from the ones this activity reads, because SelectChapterActivity
            // reads "stdsId" and "sbjsId".
            val intent = Intent(activity, SelectChapterActivity::class.java)
                .putExtra("stdsId",stdId)
                .putExtra("sbjsId", sbjId)
            Log.i("TAG", "stdsId: "+stdId)
            Log.i("TAG", "sbjsId: "+sbjId)
            activityLauncher.launch(intent) { result: ActivityResult? ->
                if(result?.resultCode == RESULT_OK) {
                    Log.i("TAG", "myLanguage: " + result?.data?.getStringExtra("name")!!)
                    binding.tvSelectChapter.setText((result?.data?.getStringExtra("name")).toString())
                    // The returned id may list several chapters joined by commas, for example
                    // "4,7", since the picker joins every selected id.
                    chpId = (result?.data?.getStringExtra("id")).toString()
                }
            }
        }
        binding.btnSubmit.setOnClickListener {
            // The chapter is checked before the option, so with neither chosen only the chapter
            // alert appears.
            if(Utils.isEmpty(binding.tvSelectChapter)){
                showAlert("Select chapter")
            }else if(selected_option == ""){
                showAlert("Choose any option")
            }else {
                startActivity(Intent(activity, RevisionQuestionListActivity::class.java)
                    .putExtra("stdId", stdId)
                    .putExtra("sbjId", sbjId)
                    .putExtra("chpId", chpId)
                    .putExtra("testId", testId)
                    .putExtra("RChapterId", chpId)
                    .putExtra("RType", selected)
                )
            }
        }
        binding.lloption1.setOnClickListener {
            selectBackground(binding.Option1)
            selected_option = "1"
            selected = "both"
        }
        binding.lloption2.setOnClickListener {
            selectBackground(binding.Option2)
            selected_option = "2"
            selected = "mcq"
        }
        binding.lloption3.setOnClickListener {
            selectBackground(binding.Option3)
            selected_option = "3"
            selected = "theory"
        }
    }
    /**
     * Resets all three option images before filling the given one, so exactly one looks chosen; a
     * null argument leaves all three unselected.
     */
    private fun selectBackground(imageview : ImageView?) {
        binding.Option1.setImageResource(R.drawable.roundunselect)
        binding.Option2.setImageResource(R.drawable.roundunselect)
        binding.Option3.setImageResource(R.drawable.roundunselect)
        imageview?.setImageResource(R.drawable.ic_roundfill)
    }

}
