/*
 * Shows plans with name, amount and validity, and hands the tapped PlanData to the
 * PlanActivity.Selection given at construction. Unlike the other list adapters, it has no paging,
 * and its list holds no null entries.
 */
package com.melratra.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.melratra.databinding.RowPlanBinding
import com.melratra.main.PlanActivity
import com.melratra.pojo.PlanData

class PlanListAdapter(var activity: AppCompatActivity, var data: ArrayList<PlanData>,var selectPlan:PlanActivity.Selection) : RecyclerView.Adapter<PlanListAdapter.ItemsViewHolder>() {
    class ItemsViewHolder(var binding: RowPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ItemsViewHolder {
        return ItemsViewHolder(
            RowPlanBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(itemsViewHolder: ItemsViewHolder, i: Int) {
        val item = data[i]
        itemsViewHolder.binding.tvName.setText(item.plan_name)
        itemsViewHolder.binding.tvAmount.setText(item.amount)
        // The period sits between fixed text, so a period of 6 displays as "Validity : 6 Months".
        itemsViewHolder.binding.tvMonth.setText("Validity : "+item.period+" Months")
        itemsViewHolder.itemView.setOnClickListener {
            // item is captured at bind time, so a tap reports the plan last bound to this row.
            selectPlan.selectPlan(item)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
