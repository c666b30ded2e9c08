/*
 * Shows a list of Faq items using the item_faq layout, with a single view-holder type for every
 * row. Tapping a row toggles its answer. It first reads the current state, then calls
 * onCloseClick, which in FaqActivity collapses every item, and then sets the inverse of the state
 * it read. closeAllAnswers clears every expanded flag and redraws the list.
 */
package com.lanbetix.nearbypoc.ui.faq

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.models.Faq

/**
 * items is changed in place by clicks and by closeAllAnswers.
 */
class FaqAdapter(
    var items: ArrayList<Faq>,
    var context: Context,
    var onCloseClick: () -> Unit
) : RecyclerView.Adapter<MultiAdapterViewHolder>() {


    /**
     * This method inflates the specific itemview from the layout resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiAdapterViewHolder {

        return MultiAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_faq,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binds the FAQ at the given position and toggles its answer on click.
     */
    override fun onBindViewHolder(holder: MultiAdapterViewHolder, position: Int) {

        var faq = items[position]
        holder.bind(faq)

        holder.itemView.setOnClickListener {

            // Read before onCloseClick, because that callback sets every flag, this one included,
            // to false. Without this saved value an open answer could never be closed. For
            // example, if it was open, wasExpanded is true, so it ends up false.
            val wasExpanded = faq.expanded
            onCloseClick()
            faq.expanded = !wasExpanded

            if (faq.expanded) {
                // Makes web addresses, phone numbers and similar text in the answer clickable
                // before the answer is shown.
                Linkify.addLinks(holder.answer, Linkify.ALL)
                holder.answer.visibility = View.VISIBLE
                // The arrow turns 90 degrees when the answer opens and back to 0 when it closes.
                holder.arrow.animate().rotation(90f).start()
            } else {
                holder.answer.visibility = View.GONE
                holder.arrow.animate().rotation(0f).start()
            }

        }
    }

    /**
     * Called for every section whenever any row is tapped, so this resets all rows and not just
     * the others.
     */
    fun closeAllAnswers() {
        for (item in items) {
            item.expanded = false
        }
        notifyDataSetChanged()
    }


}
