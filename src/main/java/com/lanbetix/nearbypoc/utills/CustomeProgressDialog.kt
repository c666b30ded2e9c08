/*
 * Shows an indeterminate ProgressBar alone on an untitled, transparent window that neither the
 * back key nor a touch outside it can dismiss.
 */
package com.lanbetix.nearbypoc.utills

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/** A modal spinner shown while a request runs. */
class CustomeProgressDialog(context: Context) : Dialog(context) {
    init {
        // Android requires the title feature to be requested before setContentView adds any
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
