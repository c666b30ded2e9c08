/*
 * Shows a fixed "coming soon" layout in a rounded bottom sheet. It also takes the HomeViewModel
 * scoped to the activity, so it shares one instance with the hosting screen and its other
 * fragments.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.BottomSheetComingSoonBinding
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class ComingSoonBottomSheet : RoundedBottomSheetDialogFragment() {


    companion object {

        fun newInstance(): ComingSoonBottomSheet {
            return ComingSoonBottomSheet()
        }

    }

    lateinit var binding: BottomSheetComingSoonBinding
    lateinit var dashBoardViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_coming_soon, container, false)
        // Scoping to the activity rather than the fragment is what makes the instance shared; a
        // detached fragment has no activity and throws here.
        dashBoardViewModel = activity?.let {
            ViewModelProviders.of(it)[HomeViewModel::class.java]

        } ?: throw Exception("Invalid Activity")



        return binding.root
    }

}
