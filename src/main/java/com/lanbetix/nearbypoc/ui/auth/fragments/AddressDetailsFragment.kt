/*
 * Collects a residence address during registration and stores it in the registration record that
 * matches the current authentication mode. The fragment inflates a data-binding layout and then
 * gets the AuthViewModel scoped to its host activity, so the address it writes stays visible to
 * the other screens of that activity. On entry it prefills state and city from any earlier non-SSO
 * residence. On Next it validates the required fields, builds an AddressData and navigates on.
 */
package com.lanbetix.nearbypoc.ui.auth.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.data.models.AddressData
import com.lanbetix.nearbypoc.databinding.FragmentAddressDetailsBinding
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel

class AddressDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be accessed before the
     * view exists; lateinit access before assignment throws.
     */
    lateinit var binding: FragmentAddressDetailsBinding
    lateinit var authViewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment framework adds the returned root
        // to the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_address_details,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel comes from the activity rather than the fragment, so it outlives this
        // screen; a fragment with no activity gets an exception instead.
        activity?.let {
            authViewModel = ViewModelProviders.of(activity!!).get(AuthViewModel::class.java)
        }?:throw Exception("Invalid Activity")
        binding.viewModel = authViewModel
        // Prefill reads only the non-SSO record, whatever the current mode is, and only when a
        // residence has already been set.
        if (authViewModel.nonSSORegistrationData!=null){
            if(authViewModel.nonSSORegistrationData.residence!=null) {
                binding.edtState.setText(authViewModel.nonSSORegistrationData.residence.state)
                binding.edtCity.setText(authViewModel.nonSSORegistrationData.residence.city)
            }
        }
        binding.btNext.setOnClickListener {
            // Fields are checked in screen order and only the first empty one gets an error; the
            // second address line is optional and never checked.
            if (binding.edtHouseNo.text.toString().isEmpty()) {
                binding.edtHouseNo.error = "Please enter your house number"
            } else if (binding.edtAddr1.text.toString().isEmpty()) {
                binding.edtAddr1.error = "Please enter your address"
            } else if (binding.edtCity.text.toString().isEmpty()) {
                binding.edtCity.error = "Please enter your City"
            } else if (binding.edtState.text.toString().isEmpty()) {
                binding.edtState.error = "Please enter your State"
            } else {
                Log.e("---------", "authMode="+authViewModel.authMode.get())
                // Store the entered address in the registration data of the current auth mode
                if (authViewModel.authMode.get() == AuthViewModel.AuthMode.NONSSOREGISTER) {
                    // A fresh AddressData replaces any earlier residence, so the prefilled values
                    // are rebuilt from what is now on screen.
                    authViewModel.nonSSORegistrationData.residence = AddressData()
                    // Example: house "12", line one "Main St" and an empty line two give "12, Main
                    // St, ".
                    authViewModel.nonSSORegistrationData.residence.address =
                        binding.edtHouseNo.text.toString() + ", " + binding.edtAddr1.text.toString() + ", " + binding.edtAddr2.text
                    authViewModel.nonSSORegistrationData.residence.state =
                        binding.edtState.text.toString()
                    authViewModel.nonSSORegistrationData.residence.city =
                        binding.edtCity.text.toString()
                    findNavController().navigate(R.id.action_addressDetailsFragment_to_TCDialog)
                } else if(authViewModel.authMode.get() == AuthViewModel.AuthMode.PSRREGISTER){
                    authViewModel.psrRegistrationData.residence = AddressData()
                    authViewModel.psrRegistrationData.residence.address =
                        binding.edtHouseNo.text.toString() + ", " + binding.edtAddr1.text.toString() + ", " + binding.edtAddr2.text
                    authViewModel.psrRegistrationData.residence.state =
                        binding.edtState.text.toString()
                    authViewModel.psrRegistrationData.residence.city =
                        binding.edtCity.text.toString()
                    findNavController().navigate(R.id.action_addressDetailsFragment_to_loginFragment)
                }else{
                    authViewModel.registrationData.residence = AddressData()
                    authViewModel.registrationData.residence.address =
                        binding.edtHouseNo.text.toString() + ", " + binding.edtAddr1.text.toString() + ", " + binding.edtAddr2.text
                    authViewModel.registrationData.residence.state =
                        binding.edtState.text.toString()
                    authViewModel.registrationData.residence.city =
                        binding.edtCity.text.toString()
                    findNavController().navigate(R.id.action_addressDetailsFragment_to_loginFragment)
                }

            }
        }
        binding.btnBack.setOnClickListener {
            // Leaves without saving anything typed on this screen.
            findNavController().popBackStack()
        }
    }

}
