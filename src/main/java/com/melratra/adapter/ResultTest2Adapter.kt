/*
 * Binds a list of revision items into result rows, one per question. Each bind numbers the row,
 * loads the question page into a web view by item id and fills the four option texts. It then
 * picks a layout from isMcq: the value 0 hides the options block and loads an answer page, and any
 * other value shows the options. Images for the question and for each option come through Glide
 * from Constants.URL plus the stored name. Each option box is colored by comparing right_option
 * with selected_option, and every view is set on each bind so a recycled holder keeps nothing from
 * the item it showed before.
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
import com.melratra.databinding.RowResultTest2Binding
import com.melratra.main.QuestionListPdfViewer
import com.melratra.pojo.DataBean
import com.melratra.utils.Constants
import java.util.ArrayList

/**
 * The activity is the Glide context and also starts the PDF viewer. data is read by position in
 * onBindViewHolder and by size in getItemCount, so both work from the same list.
 */
class ResultTest2Adapter(val activity: AppCompatActivity, var data: ArrayList<DataBean.RevisionDataBean>) :RecyclerView.Adapter<ResultTest2Adapter.ItemsViewHolder>() {
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        // Inflated with attachToParent false because the RecyclerView adds the row to its parent
        // itself.
        val binding =RowResultTest2Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ItemsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemsViewHolder, position: Int) {


        val model = data[position]

        // consume move events so the web view does not scroll inside the list
        holder.binding.tvQuestion.setOnTouchListener { v, event -> event.action == MotionEvent.ACTION_MOVE }


        // The label is one-based: position 0 shows "1." and position 9 shows "10.".
        holder.binding.countNumber.text = (position+1).toString() + "."
        // For an item with id 42 this loads Constants.URL followed by "question/42".
        holder.binding.tvQuestion.loadUrl("${Constants.URL}question/${model.id}")
        holder.binding.tvOptionA.text = model.option_a
        holder.binding.tvOptionB.text = model.option_b
        holder.binding.tvOptionC.text = model.option_c

        holder.binding.tvOptionD.text = model.option_d

        // Only the value 0 takes this branch; 1, 2 or any other number is shown as a multiple
        // choice row.
        if (model.isMcq==0){
            holder.binding.llOptions2.visibility = View.GONE
            holder.binding.llPdf.visibility = View.GONE
            holder.binding.tvAnswer.visibility = View.VISIBLE

            holder.binding.tvAnswer.loadUrl("${Constants.URL}answer/${model.id}")

            // The image is also loaded by the block after the click listener, which runs for both
            // branches and hides the view when the name is null.
            if (model.question_image!=null){
                holder.binding.questionImage.visibility = View.VISIBLE
                Glide.with(activity)
                    .load("${Constants.URL}${model.question_image}")
                    .into(holder.binding.questionImage)
            }


        }
        else{
            holder.binding.llOptions2.visibility = View.VISIBLE
            // The PDF block is hidden in both branches.
            holder.binding.llPdf.visibility = View.GONE
            // a recycled row may still hold an answer page
            holder.binding.tvAnswer.visibility = View.GONE
        }



        // The listener is set anew on each bind so the lambda captures this row's model, and the
        // answer_pdf value goes to the viewer under the key "pdf".
        holder.binding.ivPdf2.setOnClickListener {
            activity.startActivity(Intent(activity,QuestionListPdfViewer::class.java).putExtra("pdf",model.answer_pdf))

        }

        // This block runs for every item, and without the else a recycled row would keep the image
        // of the item it showed before.
        if (model.question_image != null) {
            holder.binding.questionImage.visibility = View.VISIBLE
            Glide.with(activity).load("${Constants.URL}${model.question_image}").into(holder.binding.questionImage)
        } else {
            holder.binding.questionImage.visibility = View.GONE
        }

        // An image is shown only when its name is non-null. A null name hides the view, which a
        // recycled row may have shown for another item.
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

        model.right_option

        // Each option box turns green when it is the right option, red when it is the chosen one
        // and differs from the right one, and blue otherwise. For right_option "option_c" and
        // selected_option "option_a", box 1 turns red, box 3 green and boxes 2 and 4 blue. When
        // both fields match, only the green box stands out.
        if (model.right_option == "option_a") {
            // right ans
            holder.binding.option1.setBackgroundResource(R.drawable.bg_green)
        } else  if (model.selected_option == "option_a"
            && model.selected_option != model.right_option) {
            // wrong ans
            holder.binding.option1.setBackgroundResource(R.drawable.bg_rad)
        } else {
            // Blue is set explicitly so a recycled row loses the green or red of an earlier item.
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
        // The count is read from data on every call, with no cached copy.
        return data.size
    }
    /**
     * The holder keeps the generated binding so onBindViewHolder reaches each view by field
     * instead of looking it up.
     */
    class ItemsViewHolder( var binding: RowResultTest2Binding) : RecyclerView.ViewHolder(binding.root) {

    }



}
