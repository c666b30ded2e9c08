/*
 * Lists Nudge announcements in a RecyclerView, each row showing the message and, when the nudge
 * has a link, an attachment label and icon that open the Webview activity with that link as the
 * "url" extra. onCreateViewHolder inflates a row binding and onBindViewHolder passes the nudge at
 * each position to the holder's bind. The list is read directly on every call, so rows reflect its
 * contents at the time of each layout pass.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbetix.nearbypoc.data.models.Nudge
import com.lanbetix.nearbypoc.databinding.RowAnnouncmentBinding
import com.lanbetix.nearbypoc.ui.home.Webview

import java.util.ArrayList

class AnnouncementAdapter(private val items: ArrayList<Nudge>?,
                          var context: Context) : RecyclerView.Adapter<AnnouncementAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAnnouncmentBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        // items!! throws when the adapter was given a null list.
        return items!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    /**
     * Declared inner so bind can use the adapter's context to start the Webview activity.
     */
    inner class ViewHolder(val binding: RowAnnouncmentBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Nudge, position: Int) {

            binding.run {
                tvDescription.text = item.nudgeMessage

                // Both branches set visibility because holders are reused: a row last bound to a
                // linked nudge would otherwise keep showing the attachment views for one without a
                // link.
                if(item.nudgeLink!=null){
                    tvViewAttachment.visibility=View.VISIBLE
                    ivAttachment.visibility=View.VISIBLE

                    tvViewAttachment.setOnClickListener {
                        val intent=Intent(context, Webview::class.java)
                        intent.putExtra("url",item.nudgeLink)
                        context.startActivity(intent)
                    }
                    ivAttachment.setOnClickListener {
                        val intent=Intent(context, Webview::class.java)
                        intent.putExtra("url",item.nudgeLink)
                        context.startActivity(intent)
                    }
                } else {
                    tvViewAttachment.visibility=View.GONE
                    ivAttachment.visibility=View.GONE
                }
            }
        }
    }
}
