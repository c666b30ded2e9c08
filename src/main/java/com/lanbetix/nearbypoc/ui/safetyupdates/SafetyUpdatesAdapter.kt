package com.lanbetix.nearbypoc.ui.safetyupdates

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.models.Faq

class SafetyUpdatesAdapter(var items: ArrayList<Faq>,var context:Context,var onCloseClick:() ->Unit) : RecyclerView.Adapter<MultiAdapterViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdapterViewHolder {
        return MultiAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MultiAdapterViewHolder, position: Int) {
        val faq = items[position]
        holder.bind(faq)
        holder.itemView.setOnClickListener {
            // Order matters: this clears every flag and refreshes the list, then the clicked
            // item's flag is flipped (from its state before the clearing) and its view updated directly.
            val wasExpanded=faq.expanded
            onCloseClick()
            faq.expanded=!wasExpanded

            if (faq.expanded){
                // Links are added again on expansion (bind adds them too).
                Linkify.addLinks(holder.answer, Linkify.ALL)
                holder.answer.visibility=View.VISIBLE
                holder.arrow.animate().rotation(90f).start()
            }
            else{
                holder.answer.visibility=View.GONE
                holder.arrow.animate().rotation(0f).start()

            }

        }


    }

    fun closeAllAnswers(){
        items.forEach {
            it.expanded=false
        }
        // This rebinds all visible rows so their visibility matches the cleared flags.
        notifyDataSetChanged()

    }
}
