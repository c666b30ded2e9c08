package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A plain host activity (the sheets take the activity-scoped HomeViewModel) and its view model. */
fun host(): Pair<FragmentActivity, HomeViewModel> {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    return activity to ViewModelProviders.of(activity).get(HomeViewModel::class.java)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the chip whose text is [text] in an option grid. */
fun tapOption(grid: RecyclerView, text: String) {
    idle()
    (0 until grid.childCount).map { grid.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.option_text)!!.text == text }.performClick()
    idle()
}

fun tap(v: View) { v.performClick(); idle() }

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** Every text shown under [v], in order. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
