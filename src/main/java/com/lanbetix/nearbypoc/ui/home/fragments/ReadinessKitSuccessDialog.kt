/*
 * Shows a pop-up with the readiness kit checklist result, and picks its content from a string flag
 * passed in the fragment arguments. newInstance stores the flag in the argument bundle, and
 * onCreateView reads it back after it inflates the layout. A flag of "0" lists the incomplete
 * items, which are stored as JSON in BeaconApp's local storage handler. A flag of "1" shows the
 * all-prepared message and hides the item list. Any other value leaves the inflated layout
 * unchanged.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.R

class ReadinessKitSuccessDialog : DialogFragment() {

    companion object {
        private const val KEY_CHECKLIST_IS_COMPLETE = "KEY_CHECKLIST_IS_COMPLETE"

        /**
         * Build the dialog through this factory rather than the constructor, because the flag
         * travels in the arguments bundle and the fragment framework restores that bundle when it
         * recreates the fragment.
         */
        fun newInstance(isComplete: String): ReadinessKitSuccessDialog {
            val args = Bundle()
            args.putString(KEY_CHECKLIST_IS_COMPLETE, isComplete)
            val fragment = ReadinessKitSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.readiness_kit_success_dialog, container, false)
        // Removes the dialog's title bar and makes its window background transparent, so only the
        // inflated layout and its own backgrounds show.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bundle = arguments
        try {
            val checklistValue = bundle!!.getString(KEY_CHECKLIST_IS_COMPLETE)
            if(checklistValue == "0"){
                // The anonymous TypeToken subclass keeps the generic list type, so Gson can build
                // a list of strings from the stored JSON array.
                val listType = object : TypeToken<ArrayList<String?>?>() {}.type
                val incompleteItemsList: ArrayList<String> = Gson().fromJson(
                    BeaconApp.localStorageHandler!!.readinessKitIncompleteItems,
                    listType
                )
                var listString = ""
                if (incompleteItemsList != null && incompleteItemsList.size > 0){
                    // Each item is followed by a newline, so stored ["Mask","Gloves"] becomes
                    // "Mask\nGloves\n", one item per line with a trailing line break.
                    for (s in incompleteItemsList) {
                        listString = """$listString$s
"""
                    }
                }

                view.findViewById<ImageView>(R.id.checklist_image)!!.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.ic_checklist_incomplete)
                )
                view.findViewById<TextView>(R.id.checklist_title)!!.text =
                    "Please ensure you follow the safety guidelines"
                view.findViewById<TextView>(R.id.checklist_description)!!.text = "You are missing the below items from the kit :"
                view.findViewById<TextView>(R.id.checklist_items)!!.text = listString
                view.findViewById<RelativeLayout>(R.id.layout_image)!!.setBackgroundResource(R.drawable.bg_incomplete_checklist)
            }else if(checklistValue == "1"){
                view.findViewById<ImageView>(R.id.checklist_image)!!.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.ic_checklist_all)
                )
                view.findViewById<TextView>(R.id.checklist_title)!!.text = "Good To Go"
                view.findViewById<TextView>(R.id.checklist_description)!!.text = "You are all prepared to start your day. Remember to practise social distancing and use sanitiser time to time."
                view.findViewById<RelativeLayout>(R.id.layout_image)!!.setBackgroundResource(R.drawable.bg_button_submit)
                // The item list view is hidden because the complete case has no missing items to
                // show.
                view.findViewById<TextView>(R.id.checklist_items)!!.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        return view
    }
}
