/*
 * Shows a bottom sheet with a description and a district. newInstance writes the two strings into
 * companion fields that every instance shares, and onViewCreated reads them when the view is
 * built. So a sheet always shows the values from the most recent newInstance call, not values tied
 * to that instance.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.LayoutItemdetailBottomsheetBinding

class ItemDetailBottomsheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * Both values are null until the first newInstance call, and a null value renders as the
         * text "null" in the labels below.
         */
        var description : String? = null
        var district : String? = null

        fun newInstance(mdescription: String, mdistrict: String) : ItemDetailBottomsheet {
            description = mdescription
            district = mdistrict
            return ItemDetailBottomsheet()
        }
    }

    lateinit var binding: LayoutItemdetailBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned here because onViewCreated, which runs after onCreateView, reads
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_itemdetail_bottomsheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDescription.text = "Description: $description"
        binding.tvDistrict.text = "District: $district"
    }
}
