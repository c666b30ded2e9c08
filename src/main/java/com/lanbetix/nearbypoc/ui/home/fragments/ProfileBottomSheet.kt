/*
 * Shows a user's profile in a bottom sheet drawn with a custom dialog theme. newInstance keeps the
 * user in the companion object, not in fragment arguments, so every sheet reads the value passed
 * most recently. onCreateView binds that user to the layout, then onViewCreated picks the photo by
 * gender and fills the address and location text.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.UserInfo
import com.lanbetix.nearbypoc.databinding.ProfileBottomsheetBinding

class ProfileBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Shared by every instance and null until newInstance is called.
         */
        var userInfo: UserInfo? = null
        fun newInstance(mUserInfo: UserInfo?): ProfileBottomSheet {
            userInfo = mUserInfo
            return ProfileBottomSheet()
        }
    }

    lateinit var binding: ProfileBottomsheetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style has to be set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.profile_bottomsheet,
            container,
            false)
        binding.userInfoObj = userInfo
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The match ignores case, so "FEMALE" also counts. Any other value, or a null userInfo or
        // gender, keeps the layout's image.
        if("female".equals(userInfo?.gender,true)){
            binding.ivProfilePhoto.setImageResource(R.drawable.ic_profile_female)
        }
        setDisplayData()

    }
    fun setDisplayData(){
        // Address is set before location, so if only the location chain hits a null the address
        // text stays; any such throw is swallowed and the views keep what the layout set.
        try {
            val residence = userInfo!!.residence
            binding.tvAddress.text = (residence!!.address+", "+residence!!.city+", "+residence!!.state)
            binding.tvLocation.text = userInfo!!.state!!.name+", "+userInfo!!.city!!.name+", "+userInfo!!.cluster!!.name+", "+userInfo!!.division!!.name
        }catch (e:Exception){

        }
    }
}
