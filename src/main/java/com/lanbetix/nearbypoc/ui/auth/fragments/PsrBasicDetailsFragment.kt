/*
 * Collects PSR registration details into the activity-scoped AuthViewModel's psrRegistrationData
 * and then moves on to the address screen. Once the view exists, the fragment requests master
 * data, and its LiveData drives the spinners. The state and cluster spinners are filled from that
 * data, and picking a state or cluster refills the city or division spinner with a listener bound
 * to that choice. Every spinner callback writes a name and code pair into the registration data,
 * and the Next button checks those fields in a fixed order before navigating.
 */
package com.lanbetix.nearbypoc.ui.auth.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentPsrBasicDetailsBinding
import com.lanbetix.nearbypoc.restapi.PsrCluster
import com.lanbetix.nearbypoc.restapi.PsrState
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel
import java.util.regex.Pattern

class PsrBasicDetailsFragment : Fragment() {

    /**
     * Set in onCreateView; because it is lateinit, any use before then throws.
     */
    lateinit var binding: FragmentPsrBasicDetailsBinding
    /**
     * Assigned in onViewCreated, so listeners() and every spinner callback that reads it must run
     * after that point.
     */
    lateinit var authViewModel: AuthViewModel


    /**
     * Inflates without attaching to container, because the fragment manager attaches the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_psr_basic_details, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, not the fragment, so the registration data
        // typed here is shared with other fragments of the same activity; with no attached
        // activity the fragment throws instead.
        activity?.let {
            authViewModel = ViewModelProviders.of(it).get(AuthViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Handing the view model to the binding lets the layout's binding expressions read from
        // it.
        binding.viewModel = authViewModel
        // The result arrives through psrMasterData, which is observed in listeners().
        authViewModel.loadPsrMasterData()
        // The listeners are wired after the load request, and the observer still gets the data
        // because LiveData gives a newly active observer its latest value.
        listeners()
    }

    fun listeners() {
        // Tapping a gender layout stores its gender and swaps the selected and unselected
        // backgrounds and text colours between the two layouts, so one layout looks chosen; gender
        // is set nowhere else in this fragment.
        binding.maleLayout.setOnClickListener {
            authViewModel.psrRegistrationData.gender = "Male"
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
        binding.femaleLayout.setOnClickListener {
            authViewModel.psrRegistrationData.gender = "Female"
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

        // The three text fields are copied into psrRegistrationData before checking, so typed
        // values are kept even when validation stops. EditText text is never null, so these three
        // empty checks catch only blank input. Only the first failing rule is reported, either as
        // a field error or as a message posted to userMsg.
        binding.btNext.setOnClickListener {
            authViewModel.psrRegistrationData.name = binding.edtName.text.toString()
            authViewModel.psrRegistrationData.employeeId = binding.edtEmpId.text.toString()
            authViewModel.psrRegistrationData.age = binding.edtAge.text.toString()

            if (authViewModel.psrRegistrationData.name.isNullOrEmpty()) {
                binding.edtName.error = "Please enter your name"
            } else if (authViewModel.psrRegistrationData.gender.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your gender")
            } else if (authViewModel.psrRegistrationData.age.isNullOrEmpty()) {
                binding.edtAge.error = "Please enter your age"
            } else if (authViewModel.psrRegistrationData.employeeId.isNullOrEmpty()) {
                binding.edtEmpId.error = "Please enter your employeeId"
            } else if (!isValidEmployeeId(authViewModel.psrRegistrationData.employeeId!!)) {
                binding.edtEmpId.error = "Please enter a valid employeeId"
            } else if (authViewModel.psrRegistrationData.country.name.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your country")
            } else if (authViewModel.psrRegistrationData.state.name.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your state")
            } else if (authViewModel.psrRegistrationData.city.name.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your city")
            } else if (authViewModel.psrRegistrationData.cluster.name.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your cluster")
            } else if (authViewModel.psrRegistrationData.division.name.isNullOrEmpty()) {
                authViewModel.userMsg.postValue("Please select your division")
            } else {
                // The mode is stored in the shared view model before leaving; this is the only
                // place this fragment sets it.
                authViewModel.authMode.set(AuthViewModel.AuthMode.PSRREGISTER)
                findNavController().navigate(R.id.action_psrBasicDetailsFragment_to_addressDetailsFragment)
            }
        }


        // Bound to viewLifecycleOwner, so the observer is dropped with the view. Each emission
        // refills the state and cluster spinners and replaces their listeners. Only the first
        // country's states are read, so the data must hold at least one country.
        authViewModel.psrMasterData.observe(viewLifecycleOwner, Observer { masterData ->
            masterData?.let {
                // The country is fixed to India and IN, whatever countries the master data holds.
                authViewModel.psrRegistrationData.country.name = "India"
                authViewModel.psrRegistrationData.country.code = "IN"
                val stateNames: ArrayList<String?> = arrayListOf()
                val clusterNames: ArrayList<String?> = arrayListOf()

                // Names are added in list order, so a spinner position is also the index into
                // states or clusters in the callbacks below, and the two lists must stay in step.
                masterData.countries[0].states.forEach {
                    stateNames.add(it.name)
                }
                masterData.clusters.forEach {
                    clusterNames.add(it.name)
                }
                binding.stateSpinner.setItem(stateNames)
                binding.clusterSpinner.setItem(clusterNames)

                binding.stateSpinner.setOnItemSelectedListener(object : OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // With no cities, the city spinner is emptied and the city fields are
                        // cleared, so a city picked under an earlier state cannot pass validation.
                        if (masterData.countries[0].states[position].cities.isNullOrEmpty()) {
                            binding.citySpinner.setItem(arrayListOf<String>())
                            authViewModel.userMsg.postValue("No cities found!")
                            // The state is this one and no city is picked, so the city check fails.
                            authViewModel.psrRegistrationData.state.name = masterData.countries[0].states[position].name
                            authViewModel.psrRegistrationData.state.code = masterData.countries[0].states[position].code
                            authViewModel.psrRegistrationData.city.name = null
                            authViewModel.psrRegistrationData.city.code = null
                        } else {
                            onStateSelected(masterData.countries[0].states[position])
                        }
                    }

                    // Clearing the state makes the Next button's state check fail; the city fields
                    // are left as they were.
                    override fun onNothingSelected(parent: AdapterView<*>) {
                        authViewModel.psrRegistrationData.state.name = null
                        authViewModel.psrRegistrationData.state.code = null
                    }
                })

                binding.clusterSpinner.setOnItemSelectedListener(object : OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Same handling as for states: a cluster without divisions empties the
                        // division spinner and clears any earlier division.
                        if (masterData.clusters[position].divisions.isNullOrEmpty()) {
                            binding.divisionSpinner.setItem(arrayListOf<String>())
                            authViewModel.userMsg.postValue("No divisions found!")
                            // The cluster is this one and no division is picked, so the division
                            // check fails.
                            authViewModel.psrRegistrationData.cluster.name = masterData.clusters[position].name
                            authViewModel.psrRegistrationData.cluster.code = masterData.clusters[position].code
                            authViewModel.psrRegistrationData.division.name = null
                            authViewModel.psrRegistrationData.division.code = null
                        } else {
                            onClusterSelected(masterData.clusters[position])
                        }
                    }

                    // Clearing the cluster makes the Next button's cluster check fail.
                    override fun onNothingSelected(parent: AdapterView<*>) {
                        authViewModel.psrRegistrationData.cluster.name = null
                        authViewModel.psrRegistrationData.cluster.code = null
                    }
                })
            }

        })

        // Opens login and pops the back stack up to and including basicDetailsFragment, so Back
        // from login does not return to this screen.
        binding.btLogin.setOnClickListener {
            findNavController().navigate(
                R.id.action_basicDetailsFragment_to_loginFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.basicDetailsFragment, true).build()
            )
        }
    }

    /**
     * Returns false for empty input. Otherwise matches() needs the whole string to fit one letter
     * followed by 6 to 8 digits. Example: A1234567 passes, while A12345 (five digits) and AB123456
     * (two letters) fail.
     */
    private fun isValidEmployeeId(employId: String): Boolean {
        return if (TextUtils.isEmpty(employId)) {
            false
        } else {
            Pattern.compile("^[a-zA-Z]{1}[0-9]{6,8}").matcher(employId).matches()
        }
    }


    /**
     * Stores the state, then replaces the city spinner's items with this state's city names in
     * order. The new listener closes over psrState, so a city position always indexes the cities
     * of the most recently chosen state.
     */
    private fun onStateSelected(psrState: PsrState) {
        authViewModel.psrRegistrationData.state.name = psrState.name
        authViewModel.psrRegistrationData.state.code = psrState.code

        val cityNames: ArrayList<String?> = arrayListOf()
        psrState.cities.forEach {
            cityNames.add(it.name)
        }

        binding.citySpinner.setItem(cityNames)
        binding.citySpinner.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // The position equals the index into psrState.cities because the spinner items
                // were built from that list in the same order.
                psrState.cities[position].let { city ->
                    authViewModel.psrRegistrationData.city.name = city.name
                    authViewModel.psrRegistrationData.city.code = city.code
                }
            }

            // With no city selected, the city fields are cleared, so the Next button reports a
            // missing city.
            override fun onNothingSelected(parent: AdapterView<*>) {
                authViewModel.psrRegistrationData.city.name = null
                authViewModel.psrRegistrationData.city.code = null
            }
        })

    }

    /**
     * Works like onStateSelected for clusters and divisions. It stores the cluster, lists the
     * cluster's divisions in order, and binds a listener that indexes psrCluster.divisions by
     * spinner position.
     */
    private fun onClusterSelected(psrCluster: PsrCluster) {
        authViewModel.psrRegistrationData.cluster.name = psrCluster.name
        authViewModel.psrRegistrationData.cluster.code = psrCluster.code

        val divisionNames: ArrayList<String?> = arrayListOf()
        psrCluster.divisions.forEach {
            divisionNames.add(it.name)
        }

        binding.divisionSpinner.setItem(divisionNames)
        binding.divisionSpinner.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                psrCluster.divisions[position].let { division ->
                    authViewModel.psrRegistrationData.division.name = division.name
                    authViewModel.psrRegistrationData.division.code = division.code
                }
            }

            // With no division selected, the division fields are cleared, so the Next button
            // reports a missing division.
            override fun onNothingSelected(parent: AdapterView<*>) {
                authViewModel.psrRegistrationData.division.name = null
                authViewModel.psrRegistrationData.division.code = null
            }
        })

    }


}
