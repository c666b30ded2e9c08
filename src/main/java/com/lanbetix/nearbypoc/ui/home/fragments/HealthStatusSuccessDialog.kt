/*
 * Shows a dialog whose image, title and text depend on a risk code that the caller passes in.
 * newInstance puts the code string in the fragment's arguments under KEY_IS_HEALTH, and
 * onCreateView reads it back when the view is built and picks one of three fixed presentations.
 * Create the dialog through newInstance, because onCreateView asserts that the arguments exist.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.lanbetix.nearbypoc.R

class HealthStatusSuccessDialog : DialogFragment() {

    companion object {
        /**
         * Bundle key that newInstance writes and onCreateView reads, so both sides must use this
         * same constant.
         */
        val KEY_IS_HEALTH = "KEY_IS_HEALTH"
        /**
         * The code goes into the arguments bundle rather than a field, so the framework hands it
         * back when it re-creates the fragment.
         */
        fun newInstance(isHealth: String): HealthStatusSuccessDialog {
            val fragment = HealthStatusSuccessDialog()
            val args = Bundle()
            args.putString(KEY_IS_HEALTH, isHealth)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.health_report_success_dialog, container, false)

        // Removes the default title bar and makes the window background transparent, so only the
        // inflated layout's own shapes show.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        with(dialog!!.window!!) {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        try {
            // "1" shows high risk, "2" medium and "3" no risk. Any other value, or null, matches
            // no branch and leaves the layout as inflated. If any step in the block throws, the
            // catch below drops the exception and the view is still returned with whatever was set
            // before it.
            when (arguments!!.getString(KEY_IS_HEALTH)) {
                "1" -> {
                    val imageView = rootView.findViewById<ImageView>(R.id.risk_image)!!
                    imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.rish_high))
                    val title = rootView.findViewById<TextView>(R.id.health_title)!!
                    title.text = "At Risk"
                    val desc = rootView.findViewById<TextView>(R.id.health_description)!!
                    desc.text = "Consult a doctor immediately and inform your Sales Manager/HR BP. You can also talk to our safety team at this helpline number -18005550100"
                    // Linkify.ALL includes phone numbers, so the helpline in the text becomes
                    // tappable.
                    Linkify.addLinks(desc, Linkify.ALL)

                }
                "2" -> {
                    val imageView = rootView.findViewById<ImageView>(R.id.risk_image)!!
                    imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.risk_medium))
                    val title = rootView.findViewById<TextView>(R.id.health_title)!!
                    title.text = "Medium Risk"
                    val desc = rootView.findViewById<TextView>(R.id.health_description)!!

                    desc.text = "Consult your doctor and inform your Sales Manager/HR BP about your current situation. \n\n" +
                            "\nYou can also talk to our safety team at this helpline number -18005550100"
                    Linkify.addLinks(desc, Linkify.ALL)

                }
                "3" -> {
                    val imageView = rootView.findViewById<ImageView>(R.id.risk_image)!!
                    imageView.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.low_risk))
                    val title = rootView.findViewById<TextView>(R.id.health_title)!!
                    title.text = "No Risk"
                    val desc = rootView.findViewById<TextView>(R.id.health_description)!!
                    // This text has no helpline number, so this branch skips Linkify.
                    desc.text = "You are safe to venture out to field work"
                }
            }
        } catch (ex: Exception) {
        }

        return rootView
    }
}
