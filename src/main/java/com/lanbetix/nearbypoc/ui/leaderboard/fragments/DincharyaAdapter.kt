/*
 * Feeds a RecyclerView with DinaChampWinners rows, using the same RowDincharyaChampBinding row and
 * styling as ConsistentHealthAdapter. The list order is the ranking: bind shows position plus one
 * as the rank and gives position 0 the green, white-text style.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.RowDincharyaChampBinding
import com.lanbetix.nearbypoc.ui.models.leaderboard.DinaChampWinners

/**
 * items must be non-null because getItemCount and onBindViewHolder use !!. The list is never
 * changed here, so new data needs a new adapter.
 */
class DincharyaAdapter(private val items: ArrayList<DinaChampWinners>?, var context: Context) :
    RecyclerView.Adapter<DincharyaAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row itself. Passing parent still
        // applies the row root's layout parameters.
        val binding = RowDincharyaChampBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {

        return items!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }


    inner class ViewHolder(val binding: RowDincharyaChampBinding) :

        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DinaChampWinners, position: Int) {

            // Every style property is set in both branches, so a recycled holder drops the first
            // row's highlight when it is rebound elsewhere.
            if (position != 0) {
                binding.rlRoot.setBackgroundResource(R.drawable.rounded_corner_white_layout)
                binding.tvScore.setTextColor(context.resources.getColor(R.color.light_grey2))
                binding.tvUsername.setTextColor(context.resources.getColor(R.color.blackAccent))
                binding.tvDesignation.setTextColor(context.resources.getColor(R.color.blackAccent))
            } else {
                binding.rlRoot.setBackgroundResource(R.drawable.rectangle_green_bg)
                binding.tvScore.setTextColor(context.resources.getColor(R.color.white))
                binding.tvUsername.setTextColor(context.resources.getColor(R.color.white))
                binding.tvDesignation.setTextColor(context.resources.getColor(R.color.white))
            }

            // For example, position 2 shows rank "3".
            binding.tvCount.text = "${position + 1}"
            binding.tvScore.text = "${item.score}"
            binding.tvDesignation.text = item.designation
            binding.tvUsername.text = item.name
            // The match is case-insensitive: "MALE" gets the male icon, while "M" or any other
            // value gets the female one.
            if (item.gender.equals("Male", true)) {
                binding.ivGender.setImageResource(R.drawable.ic_profile_male)
            } else {
                binding.ivGender.setImageResource(R.drawable.ic_profile_female)
            }
        }
    }
}
