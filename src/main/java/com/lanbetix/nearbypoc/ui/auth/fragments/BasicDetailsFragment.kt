/*
 * Collects a registrant's name, gender, age, employee id, location, unit and zone into the
 * registrationData of an activity-scoped AuthViewModel. It moves on to the address step only when
 * every field passes its check. onCreateView inflates the data-bound layout, then onViewCreated
 * gets the view model, requests master data and wires every listener. Spinner choices cascade:
 * master data fills the locations, a location fills its units, and a unit fills its zones. Each
 * choice writes straight into registrationData, while the text fields are only read when Next is
 * pressed.
 */
package com.lanbetix.nearbypoc.ui.auth.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentBasicDetailsBinding
import com.lanbetix.nearbypoc.restapi.Location
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel
import java.util.regex.Pattern

class BasicDetailsFragment : Fragment() {
    /**
     * Set in onCreateView, while authViewModel is set in onViewCreated, so listeners() may only
     * run after both.
     */
    lateinit var binding: FragmentBasicDetailsBinding
    lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_basic_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the host activity rather than this fragment, so
        // registrationData outlives navigation away from this screen while the activity lives.
        authViewModel = ViewModelProviders.of(activity ?: throw Exception("Invalid Activity")).get(
            AuthViewModel::class.java
        )
        binding.viewModel = authViewModel
        authViewModel.loadMasterData()
        listeners()
    }

    fun listeners() {
        binding.maleLayout.setOnClickListener {
            // Each gender tap restyles both layouts, so only the chosen one looks selected, and it
            // stores the plain string checked later by the Next validation.
            authViewModel.registrationData.gender = "Male"
            binding.maleLayout.setBackgroundResource(R.drawable.gender_selection_selected_bg)
            binding.maleTextView.setTextColor(
                ContextCompat.getColor(
                    context ?: throw NullPointerException(),
                    R.color.white
                )
            )
            binding.femaleLayout.setBackgroundResource(R.drawable.gender_selection_un_selected_bg)
            binding.femaleTextView.setTextColor(
                ContextCompat.getColor(
                    context ?: throw NullPointerException(),
                    R.color.gray_gender
                )
            )
        }

        binding.femaleLayout.setOnClickListener {
            authViewModel.registrationData.gender = "Female"
            binding.femaleLayout.setBackgroundResource(R.drawable.gender_selection_selected_bg)
            binding.femaleTextView.setTextColor(
                ContextCompat.getColor(
                    context ?: throw NullPointerException(),
                    R.color.white
                )
            )
            binding.maleLayout.setBackgroundResource(R.drawable.gender_selection_un_selected_bg)
            binding.maleTextView.setTextColor(
                ContextCompat.getColor(
                    context ?: throw NullPointerException(),
                    R.color.gray_gender
                )
            )
        }

        binding.btNext.setOnClickListener {
            // Text fields are copied on every press, so corrections made after a failed attempt
            // are picked up; spinner fields were already written by their listeners.
            authViewModel.registrationData.name = binding.edtName.text.toString()
            authViewModel.registrationData.employeeId = binding.edtEmpId.text.toString()
            authViewModel.registrationData.age = binding.edtAge.text.toString()
            // Checks run in a fixed order and only the first failure is reported: with an empty
            // name and an empty age, only the name field shows an error.
            if (authViewModel.registrationData.name.isNullOrEmpty())
            {
                binding.edtName.error = "Please enter your name"
            }else if (authViewModel.registrationData.gender.isNullOrEmpty())
            {
                // Gender, location, unit and zone have no text field to attach an error to, so
                // their failures go out through userMsg instead.
                authViewModel.userMsg.postValue("Please select your gender")
            }
            else if (authViewModel.registrationData.age.isNullOrEmpty())
            {
                binding.edtAge.error= "Please enter your age"
            }
            else if (authViewModel.registrationData.employeeId.isNullOrEmpty())
            {
                binding.edtEmpId.error = "Please enter your employeId"
            }
            else if (!isValidEmployId(authViewModel.registrationData.employeeId ?: throw NullPointerException()))
            {
                binding.edtEmpId.error = "Please enter a valid employeId"
            }
            else if (authViewModel.registrationData.location.isNullOrEmpty())
            {
                authViewModel.userMsg.postValue("Please select your location")
            }
            else if (authViewModel.registrationData.unitId.isNullOrEmpty())
            {
                authViewModel.userMsg.postValue("Please select your unit ")

            }
            else if (authViewModel.registrationData.zone.isNullOrEmpty())
            {
                authViewModel.userMsg.postValue("Please select your zone ")

            }
            else{
                findNavController().navigate(R.id.action_basicDetailsFragment_to_addressDetailsFragment)
            }



        }
        // The observer is bound to the view lifecycle, and the name list keeps the order of
        // data.locations, so a spinner position indexes data.locations directly.
        authViewModel.masterData.observe(viewLifecycleOwner, Observer { data ->
            data?.let {

                val locationList = ArrayList<String>()
                for (location in data.locations) {
                    locationList.add(location.name)
                }
                binding.locationSpinner.setItem(locationList)
                binding.locationSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        onLocationSelected(data.locations[position])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                       authViewModel.registrationData.locationId = null
                    }
                })
            }

        })

        // Popping up to basicDetailsFragment inclusively removes this screen from the back stack,
        // so pressing back on login does not return here.
        binding.btLogin.setOnClickListener {  findNavController().navigate(R.id.action_basicDetailsFragment_to_loginFragment,null,
            NavOptions.Builder().setPopUpTo(R.id.basicDetailsFragment,true).build()) }
    }
    /**
     * With matches() the whole string must fit: "A1234567" (one letter, seven digits) passes,
     * while "AB123456" and "A12345" (five digits) fail.
     */
    fun isValidEmployId(employId: String): Boolean {
        if (TextUtils.isEmpty(employId)) {
            return false
        }
        // One letter followed by 6 to 8 digits
        val pattern = Pattern.compile("^[a-zA-Z]{1}[0-9]{6,8}")
        return pattern.matcher(employId).matches()
    }

    /**
     * Runs on each location pick and replaces both the unit and zone listeners, so they always
     * refer to the newly chosen location.
     */
    internal fun onLocationSelected(location: Location){
        authViewModel.registrationData.location = location.name
        authViewModel.registrationData.locationId = location.id
        // Clear the unit and zone whenever the location changes, so a unit or zone picked under the
        // previous location fails its check until a new one is chosen.
        authViewModel.registrationData.unitId = null
        authViewModel.registrationData.zone = null
        val unitList = ArrayList<String>()
        for (unit in location.units) {
            unitList.add(unit.name)
        }
        // Unit names keep the order of location.units, which lets the unit listener index that
        // list by spinner position.
        binding.plantSpinner.setItem(unitList)

        binding.plantSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // location is the one captured when this listener was installed, which matches the
                // units currently shown.
                val unit = location.units[position]
                authViewModel.registrationData.unitId = unit.code
                authViewModel.registrationData.unit= unit.name
                // A unit without zones empties the zone spinner and the stored zone.
                if (unit.zones != null)
                    // The unit's zones are used as the spinner items as they are, with no copy or
                    // mapping.
                    binding.zoneSpinner.setItem(unit.zones)
                else {
                    binding.zoneSpinner.setItem(arrayListOf<String>())
                    authViewModel.registrationData.zone = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                authViewModel.registrationData.unitId = null
            }
        })

        binding.zoneSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // The zone is read from the adapter rather than from a list, because the items
                // shown depend on whichever unit was last selected.
                val value = parent.getItemAtPosition(position).toString()
                authViewModel.registrationData.zone = value
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Clearing the zone makes the Next validation fail until another zone is chosen.
                authViewModel.registrationData.zone = null
            }
        })

    }


}
