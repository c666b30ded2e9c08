/*
 * Fills one FAQ row from a Faq item: it sets the question and answer texts and shows or hides the
 * answer, with the arrow turned, from the item's expanded flag.
 */
package com.lanbetix.nearbypoc.ui.faq

import android.text.util.Linkify
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.models.Faq

class MultiAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var question: AppCompatTextView = view.findViewById(R.id.txt_question)
    var answer: AppCompatTextView = view.findViewById(R.id.txt_answer)
    var arrow: ImageView = view.findViewById(R.id.arrow)
    /**
     * Each call sets visibility and rotation in both cases, so a recycled holder never keeps an
     * earlier item's state; for example, expanded = false gives GONE and 0 degrees.
     */
    internal fun bind(faq: Faq) {
        answer.visibility = if (faq.expanded) View.VISIBLE else View.GONE
        arrow.rotation = if (faq.expanded) 90f else 0f
        question.text = faq.question
        answer.text = faq.answer
        // The rebind after closeAllAnswers resets the text, so the links are added here.
        Linkify.addLinks(answer, Linkify.ALL)
    }
}
