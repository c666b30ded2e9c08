/*
 * Shows a confirmation pop-up whose text depends on a boolean flag that newInstance places in the
 * fragment arguments. When the flag is true, onCreateView replaces the title with the
 * health-status message and hides the description. When it is false, the layout keeps its own
 * text.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.lanbetix.nearbypoc.R

class SuccessDialog : DialogFragment() {

    companion object {
        val KEY_IS_HEALTH = "KEY_IS_HEALTH"

        fun newInstance(isHealth: Boolean): SuccessDialog {
            val args = Bundle()
            args.putBoolean(KEY_IS_HEALTH, isHealth)
            val fragment = SuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.success_dialog, container, false)
        // Removes the title bar and clears the window background, so only the layout's own shape
        // is visible.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bundle = arguments
        try {
            // getBoolean returns false when the key is absent, so a missing flag leaves the
            // default layout text in place.
            if (bundle!!.getBoolean(KEY_IS_HEALTH)) {
                view.findViewById<TextView>(R.id.health_title)!!.text =
                    "Daily Health Status Submitted"
                view.findViewById<TextView>(R.id.health_description)!!.visibility =
                    View.GONE
            }
        } catch (e: Exception) {
        }

        return view
    }
}
