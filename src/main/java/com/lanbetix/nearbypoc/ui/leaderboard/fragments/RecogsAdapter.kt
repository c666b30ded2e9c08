/*
 * Shows a list of recognitions as RecyclerView rows, one row per entry of the list passed in.
 * onCreateViewHolder inflates a row binding, onBindViewHolder hands the entry at that position to
 * the holder, and the holder fills in the texts and picks a background, rank colour and icon by
 * the entry's type. The context from the constructor is used only to look up colours.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.Recognitions
import com.lanbetix.nearbypoc.databinding.RowRecogBinding
import com.lanbetix.nearbypoc.utills.CommonUtils

import java.util.ArrayList

/**
 * The list is read with !! in getItemCount and onBindViewHolder, so it must be non-null once the
 * RecyclerView is attached; the adapter shows the list as given and keeps no copy of its own.
 */
class RecogsAdapter(private val items: ArrayList<Recognitions>?, var context: Context) : RecyclerView.Adapter<RecogsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be sized against the list.
        val binding = RowRecogBinding.inflate(
            LayoutInflater.from(parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * One row per list entry; an empty list gives zero rows.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    inner class ViewHolder(val binding: RowRecogBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused, so every view that a type sets must be set again on each bind.
         */
        fun bind(item: Recognitions, position: Int) {
            binding.tvDescription.text = item.description
            binding.tvRewardTitle.text = item.title
            binding.tvReceivedOnValue.text = CommonUtils.getRewardsDate(item.recieved_on)
            binding.tvRank.text = item.rank.toString()
            // Rank and total are split over two views, e.g. rank 3 of 10 shows "3" and "/10".
            binding.tvTotalRank.text = "/" + item.totalRank
            // Row colours and icon depend on the recognition type
            when(item.type){
                2->{
                    binding.rlRecog.setBackgroundResource(R.drawable.bg_recog_dincharya)
                    binding.clRank.setBackgroundColor(context.resources.getColor(R.color.recogs_blue))
                    binding.ivIcon.setImageResource(R.drawable.ic_recogs_dincharya)
                }
                3->{
                    binding.clRank.setBackgroundColor(context.resources.getColor(R.color.recogs_green))
                    binding.rlRecog.setBackgroundResource(R.drawable.bg_recog_firsttimer)
                    binding.ivIcon.setImageResource(R.drawable.ic_recogs_first_timer)
                }
                4->{
                    binding.clRank.setBackgroundColor(context.resources.getColor(R.color.recogs_yellow))
                    binding.rlRecog.setBackgroundResource(R.drawable.bg_recog_consistent)
                    binding.ivIcon.setImageResource(R.drawable.ic_recogs_consistent)
                }

                else->{
                    binding.rlRecog.setBackgroundResource(R.drawable.bg_recog_dincharya)
                }
            }
        }
    }
}
