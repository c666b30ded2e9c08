/*
 * A binding adapter for goneUnless: true shows the view, and false hides it and frees its layout
 * space.
 */
package com.lanbetix.nearbypoc.utills

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("goneUnless")
fun View.goneUnless(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
