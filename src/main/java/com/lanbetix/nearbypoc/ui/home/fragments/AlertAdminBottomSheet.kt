/*
 * Bottom sheet offering two choices, myself or college, and reporting the one tapped through the
 * showModals LiveData of the HomeViewModel shared with the host activity. newInstance stores a
 * name under KEY_DESCRIPTION; onCreateView reads it back, inflates the data-bound layout and
 * fetches the activity-scoped view model. Each tap posts a fixed string for the observer of
 * showModals to act on, and nothing is posted when the stored name is null.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.BottomSheetAlertAdminBinding
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.ui.home.fragments.SymptomsBottomSheet.Companion.KEY_DESCRIPTION

class AlertAdminBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetAlertAdminBinding
    lateinit var dashBoardViewModel: HomeViewModel
    companion object{
        fun newInstance(name: String): AlertAdminBottomSheet {
            val bottomSheet = AlertAdminBottomSheet()
            val bundle = Bundle()
            bundle.putString(KEY_DESCRIPTION, name)
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // arguments!! throws if the sheet was built without newInstance, since then no bundle
        // exists.
        val name = this.arguments!!.getString(KEY_DESCRIPTION)
        binding=DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_alert_admin, container, false)
        // Scoping the provider to the activity returns the same HomeViewModel the activity and its
        // other fragments use; without an activity the sheet cannot report and throws.
        activity?.let {
            ViewModelProviders.of(it).get(HomeViewModel::class.java)?.also {
                dashBoardViewModel=it
            }
        }?:kotlin.run {
            throw Exception("Invalid Activity")
        }

        binding.mySelfLayout.setOnClickListener {
            name?.let {
                // postValue can be called from any thread and delivers on the main thread; if
                // several posts come before delivery, only the last is seen.
                dashBoardViewModel.showModals!!.postValue("hideAlertAdminMySelf")
            }
        }

        binding.collegeLayout.setOnClickListener {
            name?.let {
                dashBoardViewModel.showModals!!.postValue("hideAlertAdminCollege")
            }
        }

        return binding.root    }
}
