/*
 * Binds a list of test question items into result rows, one per question, after a test is
 * finished. Each bind numbers the row, loads the question page into a web view by id and fills the
 * four option texts. It then switches on isMcq: the value 0 hides the options, shows the question
 * image and loads an answer page into a second web view, and any other value shows the options and
 * hides both. Option images load through Glide from Constants.URL plus the stored name, and the
 * option boxes are colored green, red or blue from right_option and selected_option. Each bind
 * sets every view again so recycled holders show only the current item.
 */
package com.melratra.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melratra.R
import com.melratra.databinding.RowResultTestBinding
import com.melratra.main.QuestionListPdfViewer
import com.melratra.pojo.TestQuestionData
import com.melratra.utils.Constants
import java.util.ArrayList

/**
 * The activity is the Glide context and starts the PDF viewer, and data is indexed by adapter
 * position.
 */
class ResultTestAdapter( val activity: AppCompatActivity,  var data: ArrayList<TestQuestionData>) : RecyclerView.Adapter<ResultTestAdapter.ItemsViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        return ItemsViewHolder(RowResultTestBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {
        val model = data[position]

        // consume move events so the web view does not scroll inside the list
        holder.binding.tvQuestion.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }

        // The label is one-based, so position 0 shows "1.".
        holder.binding.countNumber.text = (position+1).toString() + "."
        // For an item with id 7 this loads Constants.URL followed by "question/7".
        holder.binding.tvQuestion.loadUrl("${Constants.URL}question/${model.id}")
        holder.binding.tvOptionA.text = model.option_a
        holder.binding.tvOptionB.text = model.option_b
        holder.binding.tvOptionC.text = model.option_c
        holder.binding.tvOptionD.text = model.option_d

        // Only the value 0 takes this branch; every other value is treated as a multiple choice
        // row.
        if (model.isMcq==0){
            holder.binding.llOptions.visibility = View.GONE
            holder.binding.llPdf.visibility = View.GONE
            // The view is shown and loaded here whether or not question_image is set. The later
            // non-null check can only make it visible, so in this branch the view stays shown.
            holder.binding.questionImage.visibility = View.VISIBLE
            holder.binding.tvAnswer.visibility = View.VISIBLE
            // Returns true only for ACTION_MOVE, so taps and other events return false and reach
            // the answer web view as usual.
            holder.binding.tvAnswer.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }
            holder.binding.tvAnswer.loadUrl("${Constants.URL}answer/${model.id}")

            Glide.with(activity)
                .load("${Constants.URL}${model.question_image}")
                .into(holder.binding.questionImage)

        }
        else{
            holder.binding.llOptions.visibility = View.VISIBLE
            // The PDF block is hidden in both branches.
            holder.binding.llPdf.visibility = View.GONE
            // a recycled row may still hold a question image and an answer page
            holder.binding.questionImage.visibility = View.GONE
            holder.binding.tvAnswer.visibility = View.GONE
        }


        // The listener is set on each bind so the lambda uses this row's model, and answer_pdf is
        // passed to the viewer under the key "pdf".
        holder.binding.ivPdf.setOnClickListener {
            activity.startActivity(Intent(activity,QuestionListPdfViewer::class.java).putExtra("pdf",model.answer_pdf))

        }


        // This check has no else. In the multiple choice branch the view was just hidden, so it
        // reappears only when a name exists; in the other branch it stays visible as set above.
        if (model.question_image != null) {
            holder.binding.questionImage.visibility = View.VISIBLE
            Glide.with(activity).load("${Constants.URL}${model.question_image}").into(holder.binding.questionImage)
        }

        // Each option image becomes visible only when its name is non-null, and the name is
        // appended to the public path. A null name hides the view, which a recycled row may have
        // shown for another item.
        if (model.image_option_a != null) {
            holder.binding.ivOptionA.visibility = View.VISIBLE
            Glide.with(activity).load("${Constants.URL}${model.image_option_a}").into(holder.binding.ivOptionA)
        } else {
            holder.binding.ivOptionA.visibility = View.GONE
        }

        if (model.image_option_b != null) {
            holder.binding.ivOptionB.visibility = View.VISIBLE
            Glide.with(activity).load("${Constants.URL}${model.image_option_b}").into(holder.binding.ivOptionB)
        } else {
            holder.binding.ivOptionB.visibility = View.GONE
        }

        if (model.image_option_c != null) {
            holder.binding.ivOptionC.visibility = View.VISIBLE
            Glide.with(activity).load("${Constants.URL}${model.image_option_c}").into(holder.binding.ivOptionC)
        } else {
            holder.binding.ivOptionC.visibility = View.GONE
        }

        if (model.image_option_d != null) {
            holder.binding.ivOptionD.visibility = View.VISIBLE
            Glide.with(activity).load("${Constants.URL}${model.image_option_d}").into(holder.binding.ivOptionD)
        } else {
            holder.binding.ivOptionD.visibility = View.GONE
        }

        // This condition lists its operands in a different order from the other three boxes but
        // picks the same case: "option_a" was chosen and is not the right one. With right_option
        // "option_b" and selected_option "option_a", box 1 turns red, box 2 green and boxes 3 and
        // 4 blue.
        if (model.right_option == "option_a") {
            // right ans
            holder.binding.option1.setBackgroundResource(R.drawable.bg_green)
        } else if (model.right_option != "option_a" && model.selected_option == "option_a") {
            // wrong ans
            holder.binding.option1.setBackgroundResource(R.drawable.bg_rad)
        } else {
            // Blue is set explicitly so a recycled row loses any earlier green or red.
            holder.binding.option1.setBackgroundResource(R.drawable.bg_blue_corner)
        }


        if (model.right_option == "option_b") {
            // right ans
            holder.binding.option2.setBackgroundResource(R.drawable.bg_green)
        } else if (model.selected_option == "option_b"
            && model.selected_option != model.right_option) {
            // wrong ans
            holder.binding.option2.setBackgroundResource(R.drawable.bg_rad)
        } else {
            holder.binding.option2.setBackgroundResource(R.drawable.bg_blue_corner)
        }

        if (model.right_option == "option_c") {
            // right ans
            holder.binding.option3.setBackgroundResource(R.drawable.bg_green)
        } else if (model.selected_option == "option_c"
            && model.selected_option != model.right_option) {
            // wrong ans
            holder.binding.option3.setBackgroundResource(R.drawable.bg_rad)
        } else {
            holder.binding.option3.setBackgroundResource(R.drawable.bg_blue_corner)
        }

        if (model.right_option == "option_d") {
            // right ans
            holder.binding.option4.setBackgroundResource(R.drawable.bg_green)
        } else if (model.selected_option == "option_d"
            && model.selected_option != model.right_option) {
            // wrong ans
            holder.binding.option4.setBackgroundResource(R.drawable.bg_rad)
        } else {
            holder.binding.option4.setBackgroundResource(R.drawable.bg_blue_corner)
        }

    }

    override fun getItemCount(): Int {
        // The count comes straight from data on each call.
        return data.size
    }

    /**
     * The holder keeps the generated binding so views are reached by field during binding.
     */
    class ItemsViewHolder(var binding: RowResultTestBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
