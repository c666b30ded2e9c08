package com.lanbetix.nearbypoc.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One winner of the champions board: the name, and the score beside it.
 */
class UserView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val nameText = TextView(context)
    private val pointsText = TextView(context)

    var username: String? = null
        set(value) {
            field = value
            nameText.text = value
        }

    var points: Int? = null
        set(value) {
            field = value
            pointsText.text = if (value == null) "" else "$value pts"
        }

    init {
        orientation = HORIZONTAL
        addView(nameText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(pointsText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
