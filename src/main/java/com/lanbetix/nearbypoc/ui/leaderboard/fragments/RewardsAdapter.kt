/*
 * Shows a list of rewards as RecyclerView rows. Each row is inflated from RowRewardsBinding, and
 * the holder writes the entry's description, title and received date into it. Unlike recognitions,
 * every row is styled the same way.
 */
package com.lanbetix.nearbypoc.ui.leaderboard.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetix.nearbypoc.data.models.Rewards
import com.lanbetix.nearbypoc.databinding.RowRewardsBinding
import com.lanbetix.nearbypoc.utills.CommonUtils

import java.util.ArrayList

/**
 * The list must be non-null once the RecyclerView is attached, because it is read with !!; the
 * context is kept but not read here.
 */
class RewardsAdapter(private val items: ArrayList<Rewards>?,var context: Context) : RecyclerView.Adapter<RewardsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated into the list, so the row takes the list's width (match_parent).
        val binding = RowRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * One row per entry; an empty list gives zero rows.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    inner class ViewHolder(val binding: RowRewardsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Rewards, position: Int) {
            binding.tvDescription.text = item.description
            binding.tvRewardTitle.text = item.title
            // The raw received-on value goes through CommonUtils.getRewardsDate before display.
            binding.tvReceivedOnValue.text = CommonUtils.getRewardsDate(item.recieved_on)
        }
    }
}
