/*
 * Collects a visitor's name, age, gender, location, employee type, unit and zone into the
 * registration record held by an activity-scoped AuthViewModel, and pre-fills the form from that
 * record when it already holds values. onViewCreated gets the shared view model, starts loading
 * master data, restores earlier input and then wires the listeners. Master data arriving through
 * an observer fills the spinners and chains location to unit to zone through onLocationSelected.
 * Each pick writes straight into nonSSORegistrationData, so the Next button only copies the text
 * fields, checks the record and navigates on.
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
import com.lanbetix.nearbypoc.databinding.FragmentVisitorBasicDetailsBinding
import com.lanbetix.nearbypoc.restapi.Location
import com.lanbetix.nearbypoc.restapi.Unit
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel
import java.util.regex.Pattern

/**
 * A simple [Fragment] subclass.
 */
class VisitorBasicDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentVisitorBasicDetailsBinding
    /**
     * Assigned in onViewCreated, which must happen before listeners or either gender method runs,
     * since both dereference it.
     */
    lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_visitor_basic_details,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoping to the activity rather than the fragment lets other fragments of the same
            // activity share the same registration record.
            authViewModel = ViewModelProviders.of(it).get(AuthViewModel::class.java)
                ?: throw Exception("Invalid Activity")
            binding.viewModel = authViewModel
            // Called on every view creation; its results reach this screen only through the
            // masterData observer registered in listeners.
            authViewModel.loadMasterData()
            if (authViewModel.nonSSORegistrationData != null) {
                binding.edtName.setText(authViewModel.nonSSORegistrationData!!.name)
                binding.edtAge.setText(authViewModel.nonSSORegistrationData!!.age)
                if (authViewModel.nonSSORegistrationData!!.gender != null) {
                    // Gender is matched exactly against "Male" and "Female"; any other stored
                    // value leaves both layouts in their default look.
                    if (authViewModel.nonSSORegistrationData!!.gender.equals("Male")) {
                        makeMaleSelection()
                    } else if (authViewModel.nonSSORegistrationData!!.gender.equals("Female")) {
                        makeFemaleSelection()
                    }
                }
            }

            listeners();
        } ?: throw Exception("Invalid Activity")
    }

    /**
     * Stores the gender and restyles both layouts so only one looks selected; context!! requires
     * the fragment to be attached.
     */
    fun makeMaleSelection() {
        authViewModel.nonSSORegistrationData.gender = "Male"
        binding.maleLayout.setBackgroundResource(R.drawable.gender_selection_selected_bg)
        binding.maleTextView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        binding.femaleLayout.setBackgroundResource(R.drawable.gender_selection_un_selected_bg)
        binding.femaleTextView.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.gray_gender
            )
        )
    }

    fun makeFemaleSelection() {
        authViewModel.nonSSORegistrationData.gender = "Female"
        binding.femaleLayout.setBackgroundResource(R.drawable.gender_selection_selected_bg)
        binding.femaleTextView.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        binding.maleLayout.setBackgroundResource(R.drawable.gender_selection_un_selected_bg)
        binding.maleTextView.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.gray_gender
            )
        )
    }

    fun listeners() {
        binding.maleLayout.setOnClickListener {
            makeMaleSelection()
        }
        binding.femaleLayout.setOnClickListener {
            makeFemaleSelection()
        }

        // Text fields are copied into the record first, then checked in a fixed order that stops
        // at the first gap. With name "Ravi", gender set and age empty, only the age field shows
        // an error and no navigation happens.
        binding.btNext.setOnClickListener {
            authViewModel.nonSSORegistrationData!!.name = binding.edtName.text.toString()
            authViewModel.nonSSORegistrationData!!.age = binding.edtAge.text.toString()

            if (authViewModel.nonSSORegistrationData!!.name.isNullOrEmpty()) {
                binding.edtName.error = "Please enter your name"
            } else if (authViewModel.nonSSORegistrationData!!.gender.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your gender")
            } else if (authViewModel.nonSSORegistrationData!!.age.isNullOrEmpty()) {
                binding.edtAge.error = "Please enter your age"
            } else if (authViewModel.nonSSORegistrationData!!.location.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your location")
            } else if (authViewModel.nonSSORegistrationData!!.type.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your type")
            } else if (authViewModel.nonSSORegistrationData!!.unitId.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your unit ")
            } else if (authViewModel.nonSSORegistrationData!!.zone.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your zone ")
            } else {
                // The auth mode is set before navigating, so the next screen can read it from the
                // shared view model.
                authViewModel.authMode.set(AuthViewModel.AuthMode.NONSSOREGISTER)
                findNavController().navigate(R.id.action_visitor_basic_details_to_addressDetailsFragment)
            }


        }

        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed; each new
        // emission rebuilds the spinner items.
        authViewModel.masterData.observe(viewLifecycleOwner, Observer { masterData ->
            masterData?.let { data ->
                // Location
                val locationNames: MutableList<String> = ArrayList()
                // Stays -1 when the record has no location or its name matches none of the loaded
                // locations, in which case no selection is restored.
                var selectedLocationIndex = -1;
                var index = 0;
                for (locationDetails in data.locations) {
                    if (!TextUtils.isEmpty(authViewModel.nonSSORegistrationData.location) && locationDetails.name==authViewModel.nonSSORegistrationData.location)
                        selectedLocationIndex = index

                    locationNames.add(locationDetails.name)
                    index++
                }

                binding.locationSpinner.setItem(locationNames)

                // Employee type

                binding.nameSpinner.setItem(data.employeeTypes)
                // Restores the saved type by looking up its position in the same list the spinner
                // was filled with.
                if (!TextUtils.isEmpty(authViewModel.nonSSORegistrationData.type))
                    binding.nameSpinner.setSelection(data.employeeTypes.indexOf(authViewModel.nonSSORegistrationData.type))
                binding.nameSpinner.setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Stores the type string at the chosen position, so the spinner order must
                        // match data.employeeTypes.
                        authViewModel.nonSSORegistrationData.type = data.employeeTypes[position]

                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                        authViewModel.nonSSORegistrationData.type = null
                    }
                })


                // Registered before the restoring setSelection call below, so a selection event
                // from that call can reach onLocationSelected and rebuild the unit list.
                binding.locationSpinner.setOnItemSelectedListener(object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        onLocationSelected(data.locations[position])
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                        authViewModel.nonSSORegistrationData.locationId = null
                    }
                })

                if (selectedLocationIndex != -1)
                    binding.locationSpinner.setSelection(selectedLocationIndex)
            }

        })
        // popUpTo with inclusive true removes basicDetailsFragment from the back stack, so Back
        // from login does not return here.
        binding.btLogin.setOnClickListener {
            findNavController().navigate(
                R.id.action_basicDetailsFragment_to_loginFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.basicDetailsFragment, true)
                    .build()
            )
        }
    }

    /**
     * Requires one letter followed by 6 to 8 digits across the whole string, since matches() tests
     * the full input: "A1234567" passes, while "AB123456" and "A12345" fail. Empty input returns
     * false before the pattern is built.
     */
    fun isValidEmployId(employId: String): Boolean {
        if (TextUtils.isEmpty(employId)) {
            return false
        }
        val pattern = Pattern.compile("^[a-zA-Z]{1}[0-9]{6,8}")
        val matcher = pattern.matcher(employId)
        return matcher.matches()
    }

    /**
     * Saves the location's name and id, then fills the unit spinner with that location's units and
     * restores the saved unit by matching its name.
     */
    fun onLocationSelected(location: Location) {
        authViewModel.nonSSORegistrationData.location = location.name
        authViewModel.nonSSORegistrationData.locationId = location.id
        // A unit of the previous location is cleared; a location without units fires no unit pick.
        authViewModel.nonSSORegistrationData.unitId = null
        val units: MutableList<String> = ArrayList()

        var selectedUnitIndex=-1;
        for (unit in location.units) {
            if(unit.name==authViewModel.nonSSORegistrationData.unit){
                // units.size before the add equals this unit's position; if the third unit
                // matches, the size is 2.
                selectedUnitIndex = units.size
            }
            units.add(unit.name)
        }

        binding.plantSpinner.setItem(units)
        if (selectedUnitIndex!=-1)
            binding.plantSpinner.setSelection(selectedUnitIndex)
         // A new listener is attached on each location change and captures this location, so
         // position indexes this location's units.
         binding.plantSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                val unit: Unit = location.units[position]
                // The code is stored as the id and the name is kept for restoring the selection
                // later; the zone is cleared because zones belong to a unit.
                authViewModel.nonSSORegistrationData.unitId = unit.code
                authViewModel.nonSSORegistrationData.unit = unit.name
                authViewModel.nonSSORegistrationData.zone = null
                // The zone spinner is refilled only when the unit has zones; otherwise it keeps
                // the items from the unit picked before.
                unit.zones?.let { binding.zoneSpinner.setItem(it) }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                authViewModel.nonSSORegistrationData.unitId = null
            }
        })

        binding.zoneSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // The zone is read from the adapter rather than a captured list, because the zone
                // items change with each unit.
                val item = parent.getItemAtPosition(position).toString()
                authViewModel.nonSSORegistrationData.zone = item

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                authViewModel.nonSSORegistrationData.zone = null
            }
        })

    }


}
