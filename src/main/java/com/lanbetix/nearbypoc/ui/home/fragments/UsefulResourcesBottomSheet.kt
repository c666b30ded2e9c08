/*
 * Shows a bottom sheet with two entries: one opens the FAQ screen and the other opens the safety
 * updates screen, and either tap then closes the sheet. onCreateView inflates the data-binding
 * layout and stores it in binding. onViewCreated, which runs after onCreateView, uses that binding
 * to attach the click listeners.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.UsefulResourceBottomsheetBinding
import com.lanbetix.nearbypoc.ui.faq.FaqActivity
import com.lanbetix.nearbypoc.ui.safetyupdates.SafetyUpdatesActivity
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class UsefulResourcesBottomSheet : RoundedBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.useful_resource_bottomsheet, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(): UsefulResourcesBottomSheet {
            return UsefulResourcesBottomSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutFaq.setOnClickListener {
            startActivity(Intent(activity,FaqActivity::class.java))
            // Dismissing after the launch keeps the sheet from still being open when the user
            // comes back from the new screen.
            dismiss()
        }
        binding.layoutCovidUpdates.setOnClickListener {
            startActivity(Intent(activity,SafetyUpdatesActivity::class.java))
            dismiss()
        }
    }

    /**
     * This is lateinit, so reading it before onCreateView has run throws.
     */
    lateinit var binding: UsefulResourceBottomsheetBinding
}
