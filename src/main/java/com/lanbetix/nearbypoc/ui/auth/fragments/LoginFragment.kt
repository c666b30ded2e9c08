/*
 * Runs the phone-number login and registration screen. It reads the phone and OTP fields and
 * passes each tap to the activity-scoped AuthViewModel, which it shares with the terms dialog and
 * the registration chooser. Next picks its action from authMode, isOtpSent and isTcAccepted.
 * Resend always calls login(), and any edit to the number resets the OTP state.
 */
package com.lanbetix.nearbypoc.ui.auth.fragments

import android.content.Context
import android.content.Intent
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
import com.lanbetix.nearbypoc.databinding.FragmentLoginBinding
import com.lanbetix.nearbypoc.sso.SSOLoginActivity
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel

class LoginFragment : Fragment() {
    lateinit var authViewModel: AuthViewModel
    lateinit var binding:FragmentLoginBinding

    /**
     * Inflates with attachToRoot false so the fragment manager attaches the view. The binding must
     * exist before onViewCreated wires the listeners.
     */
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_login,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // Because the ViewModel is scoped to the activity, the phone number set here and
            // TCDialog's isTcAccepted flag live on the same instance.
            authViewModel = ViewModelProviders.of(it).get(AuthViewModel::class.java)?: throw Exception("Invalid Activity")
            binding.viewModel = authViewModel

            binding.btNext.setOnClickListener {
                    if(binding.etPhoneNumber.getText().toString().isEmpty())
                    {
                        authViewModel.userMsg.postValue("Enter Phone Number")
                        return@setOnClickListener
                    }
                    // The country code is put before the typed digits, so 9876543210 becomes
                    // +919876543210. The digits are not otherwise checked here.
                    authViewModel.phoneNumber = "+91" + binding.etPhoneNumber.text

                    // LOGIN goes straight to OTP handling. Both register modes first need accepted
                    // terms; without them the terms dialog opens, and its Accept button carries on
                    // the request. Any other mode, including none set, makes the tap do nothing.
                    when (authViewModel.authMode.get()) {
                        AuthViewModel.AuthMode.LOGIN -> {
                            // After an OTP has been sent, the same button submits the code typed
                            // in etOtp; before that, it asks for one through login().
                            if (authViewModel.isOtpSent.get()!!) {
                                authViewModel.validateOtp(binding.etOtp.text.toString())
                            } else {
                                authViewModel.login()
                            }
                        }
                        AuthViewModel.AuthMode.REGISTER -> {
                            if (authViewModel.isTcAccepted) {
                                if (authViewModel.isOtpSent.get()!!) {
                                    authViewModel.validateOtp(binding.etOtp.text.toString())
                                } else {
                                    authViewModel.login()
                                }

                            }else
                                findNavController().navigate(R.id.action_loginFragment_to_TCDialog)
                        }
                        AuthViewModel.AuthMode.PSRREGISTER -> {
                            if (authViewModel.isTcAccepted) {
                                if (authViewModel.isOtpSent.get()!!) {
                                    authViewModel.validateOtp(binding.etOtp.text.toString())
                                } else {
                                    authViewModel.login()
                                }

                            }else
                                findNavController().navigate(R.id.action_loginFragment_to_TCDialog)
                        }
                        else -> { }
                    }

                }

                // This opens the RegisterAsNewUser chooser, whose options lead to employee, medical
                // practitioner or visitor registration.
                binding.btRegister.setOnClickListener {
                    findNavController().navigate(R.id.register_as_new_user_first)
                }

                // Resend repeats Next's empty check and number setting, then calls login()
                // directly, whatever authMode, isOtpSent or isTcAccepted hold.
                binding.btResendOtp.setOnClickListener {
                    if(binding.etPhoneNumber.getText().toString().isEmpty())
                    {
                        authViewModel.userMsg.postValue("Enter Phone Number")
                        return@setOnClickListener
                    }

                    authViewModel.phoneNumber = "+91" + binding.etPhoneNumber.text
                    authViewModel.login()
                }

        binding.etPhoneNumber.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each edit clears the stored number and the sent flag. The next Next tap then calls
            // login() for the new number instead of validating an OTP that was sent for the old
            // one.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                authViewModel.phoneNumber = ""
                authViewModel.isOtpSent.set(false)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        } ?: throw Exception("Invalid Activity")
    }
}
