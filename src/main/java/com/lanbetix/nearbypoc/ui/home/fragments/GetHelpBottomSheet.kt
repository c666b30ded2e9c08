/*
 * Shows a bottom sheet of help contacts. onCreateView inflates the binding, gets the HomeViewModel
 * shared with the host activity, and turns the three phone number views into tappable links with
 * Linkify. setEmailhyperlink then replaces the email title with an HTML mailto anchor. The sheet
 * throws if no activity is attached when its view is created.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.BottomSheetGetHelpBinding
import com.lanbetix.nearbypoc.ui.home.HomeViewModel
import com.lanbetix.nearbypoc.utills.RoundedBottomSheetDialogFragment

class GetHelpBottomSheet : RoundedBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetGetHelpBinding

    /**
     * Obtained from the host activity's scope, so it is the same HomeViewModel instance the
     * activity and its other fragments see.
     */
    lateinit var dashBoardViewModel: HomeViewModel
    companion object{
        fun newInstance():GetHelpBottomSheet
        {
            return GetHelpBottomSheet()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=DataBindingUtil.inflate(inflater,R.layout.bottom_sheet_get_help,container,false)
        activity?.apply {
            dashBoardViewModel= ViewModelProviders.of(this).get(HomeViewModel::class.java)?: throw Exception("Invalid Activity")
        } ?: throw Exception("Invalid Activity")
        // Linkify.ALL detects phone numbers, web and email addresses in the view's existing text
        // and makes them clickable.
        Linkify.addLinks(binding.mobileIndia, Linkify.ALL)
        Linkify.addLinks(binding.mobileOversease, Linkify.ALL)
        Linkify.addLinks(binding.mobileOthers, Linkify.ALL)
        this.setEmailhyperlink()
        return binding.root
    }

    fun setEmailhyperlink() {
        binding.tvEmailTitle.text = Html.fromHtml("<a href=\"mailto:helpdesk@mail.example\">CSD Assist Email</a>")
        // Without LinkMovementMethod the anchor is drawn as a link, but tapping it does nothing.
        binding.tvEmailTitle.movementMethod = LinkMovementMethod.getInstance()
    }
}
