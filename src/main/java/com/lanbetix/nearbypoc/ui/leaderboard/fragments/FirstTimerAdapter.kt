/*
 * Lists first-timer winners in the same row layout used for the Dincharya champions. Each row
 * shows a 1-based rank, score, name, designation and a gender icon. The first row is highlighted
 * with a green background and white text. The context passed in resolves the colours. items must
 * be non-null because both the count and the binding dereference it with !!.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.RowDincharyaChampBinding
import com.lanbetix.nearbypoc.ui.models.leaderboard.FirstTimerWinner

class FirstTimerAdapter(private val items: ArrayList<FirstTimerWinner>?,var context: Context) : RecyclerView.Adapter<FirstTimerAdapter.ViewHolder>() {
    /**
     * The holder is an inner class so it can reach the adapter's context for colour lookups.
     */
    inner class ViewHolder(val binding: RowDincharyaChampBinding):  RecyclerView.ViewHolder(binding.root){
        fun bind(item: FirstTimerWinner, position: Int){
            // Holders are recycled, so both branches set the background and all three text
            // colours. Otherwise a reused top-row holder would keep its green styling on a lower
            // row.
            if(position==0)
            {
                binding.rlRoot.setBackgroundResource(R.drawable.rectangle_green_bg)
                binding.tvScore.setTextColor(context.resources.getColor(R.color.white))
                binding.tvUsername.setTextColor(context.resources.getColor(R.color.white))
                binding.tvDesignation.setTextColor(context.resources.getColor(R.color.white))
            }
            else
            {
                binding.rlRoot.setBackgroundResource(R.drawable.rounded_corner_white_layout)
                binding.tvScore.setTextColor(context.resources.getColor(R.color.light_grey2))
                binding.tvUsername.setTextColor(context.resources.getColor(R.color.blackAccent))
                binding.tvDesignation.setTextColor(context.resources.getColor(R.color.blackAccent))
            }
            // Rank is the position plus one, so position 0 shows "1" and position 4 shows "5".
            binding.tvCount.text = (position+1).toString()
            binding.tvScore.text=item.score.toString()
            binding.tvDesignation.text=item.designation
            binding.tvUsername.text=item.name
            // The comparison ignores case, so "male" and "MALE" both match. Any other value gets
            // the female icon.
            if(item.gender.equals("Male",true))
            {
                binding.ivGender.setImageResource(R.drawable.ic_profile_male)
            }
            else
            binding.ivGender.setImageResource(R.drawable.ic_profile_female)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated into the RecyclerView, so its root layout params apply.
        return ViewHolder(
                RowDincharyaChampBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * The count comes straight from items, so a null list throws here.
     */
    override fun getItemCount(): Int=items!!.size


    override fun onBindViewHolder(holder: FirstTimerAdapter.ViewHolder, position: Int) {
        // The adapter position is passed along so that rank and highlight follow list order and
        // not any field of the item.
        holder.bind(items!![position], position)
    }
}
