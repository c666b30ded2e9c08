/*
 * Feeds a RecyclerView with ConsistentWinner rows, each inflated from RowDincharyaChampBinding.
 * The list order is the rank order: onBindViewHolder passes the adapter position to
 * ViewHolder.bind, which shows it as a 1-based rank and gives only position 0 the green highlight.
 * Nothing here changes the list or sends change notifications, so new data needs a new adapter.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.RowDincharyaChampBinding
import com.lanbetix.nearbypoc.ui.models.leaderboard.ConsistentWinner

/**
 * items must be non-null, since getItemCount and onBindViewHolder both dereference it with !!.
 * context is only used in bind to look up colour resources.
 */
class ConsistentHealthAdapter(private val items: ArrayList<ConsistentWinner>?, var context: Context) :
    RecyclerView.Adapter<ConsistentHealthAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Inflated into the list, so the row root's layout_width and layout_height are applied.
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
        fun bind(item: ConsistentWinner, position: Int) {

            // Both branches set the background and all three text colours because ViewHolders are
            // recycled. Without this, a holder first bound at position 0 would keep its green,
            // white-text style when rebound at another position.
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

            // Rank is position plus one, so position 0 shows "1".
            binding.tvCount.text = "${position + 1}"
            binding.tvScore.text = "${item.score}"
            binding.tvDesignation.text = item.designation
            binding.tvUsername.text = item.name
            // The match ignores case, so "male" or "MALE" gets the male icon, and any other value
            // gets the female icon.
            if (item.gender.equals("Male", true)) {
                binding.ivGender.setImageResource(R.drawable.ic_profile_male)
            } else {
                binding.ivGender.setImageResource(R.drawable.ic_profile_female)
            }
        }
    }
}
