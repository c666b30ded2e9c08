/*
 * Runs the visitor login screen, where a user enters a phone number, requests an OTP and then
 * submits it. The fragment inflates a data-bound layout, gets the AuthViewModel scoped to the host
 * activity and wires the buttons and the phone field to it. The Next button picks a step from the
 * view model's isOtpSent flag: it sends the entered OTP if the flag is set, and otherwise asks for
 * an OTP. Editing the number clears both the stored number and that flag, so the next tap requests
 * a fresh OTP.
 */
package com.lanbetix.nearbypoc.ui.auth.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentVisitorLoginBinding
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel

class VisitorLoginFragment : Fragment() {

    /**
     * Taken from the activity-scoped provider, so every fragment of the same activity sees this
     * same instance and its OTP state.
     */
    lateinit var authViewModel: AuthViewModel
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: FragmentVisitorLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment with no host activity cannot get the shared view model, so the fragment
        // throws instead of showing an unwired screen.
        activity?.let {
            val viewModel = ViewModelProviders.of(it).get(AuthViewModel::class.java)
            viewModel?.let {
                authViewModel = it
                // Hands the view model to the layout's binding expressions.
                binding.viewModel = authViewModel
                binding.apply {
                    btNext.setOnClickListener {
                        // A blank number posts a message through userMsg and stops, so no request
                        // is made and the stored phone number stays unchanged.
                        if (etPhoneNumber.text.toString().isEmpty()) {
                            authViewModel.userMsg.postValue("Enter Phone Number")
                            return@setOnClickListener
                        }
                        // Numbers are entered without the country code
                        authViewModel.phoneNumber = "+91${etPhoneNumber.text}"

                        // The flag chooses the step. For example, after a first tap with an empty
                        // OTP field the else branch requests an OTP, and the next tap sends what
                        // is typed in etOtp.
                        if (authViewModel.isOtpSent.get()!!) {
                            authViewModel.verifyNonSSOUserWithOtp(binding.etOtp.text.toString())
                        } else {
                            authViewModel.verifyNonSSOUser()
                        }
                    }
                    // Requests another OTP whatever the flag holds, but reuses whatever number was
                    // last stored in phoneNumber.
                    btResendOtp.setOnClickListener {
                        if (etPhoneNumber.text.toString().isEmpty()) {
                            authViewModel.userMsg.postValue("Enter Phone Number")
                            return@setOnClickListener
                        }
                        authViewModel.verifyNonSSOUser()
                    }
                    // Only onTextChanged acts; the other two callbacks are empty.
                    etPhoneNumber.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        // Editing the number invalidates any OTP already sent
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            authViewModel.phoneNumber = ""
                            authViewModel.isOtpSent.set(false)
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    })
                    // Pops this screen off the navigation back stack.
                    btnBack.setOnClickListener {
                        findNavController().popBackStack()
                    }
                }
            } ?: run {
                throw Exception("Invalid Activity")
            }

        } ?: run {
            throw Exception("Invalid Activity")
        }

    }

}
