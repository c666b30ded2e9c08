/*
 * Holds one FAQ row's question, answer and arrow views, looked up once per holder, and redraws
 * them from a Faq whose expanded flag sets the answer's visibility and the arrow's angle.
 */
package com.lanbetix.nearbypoc.ui.safetyupdates

import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.models.Faq

class MultiAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var question: AppCompatTextView = itemView.findViewById(R.id.txt_question)
    var answer: AppCompatTextView = itemView.findViewById(R.id.txt_answer)
    var arrow: ImageView=itemView.findViewById(R.id.arrow)

    internal fun bind(faq: Faq) {
        answer.visibility = if (faq.expanded) View.VISIBLE else View.GONE
        // The 90 and 0 degree angles match the targets the adapter's click handler animates
        // toward.
        arrow.rotation = if (faq.expanded) 90f else 0f
        question.text = faq.question
        answer.text = faq.answer
        // The rebind after closeAllAnswers resets the text, so the links are added here.
        Linkify.addLinks(answer, Linkify.ALL)
    }
}
