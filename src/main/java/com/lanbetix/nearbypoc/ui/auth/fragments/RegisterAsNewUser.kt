/*
 * Offers the three ways into registration and only dispatches; no input is read here. Two routes
 * launch SSOLoginActivity, and the visitor route stays inside the navigation graph. The
 * activity-scoped AuthViewModel is bound to the layout, but no listener calls it.
 */
package com.lanbetix.nearbypoc.ui.auth.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.databinding.FragmentRegisterAsNewUserBinding
import com.lanbetix.nearbypoc.sso.SSOLoginActivity
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel

class RegisterAsNewUser : Fragment() {
    lateinit var authViewModel: AuthViewModel
    lateinit var binding: FragmentRegisterAsNewUserBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_as_new_user, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            authViewModel = ViewModelProviders.of(it).get(AuthViewModel::class.java)?: throw Exception("Invalid Activity")
            binding.viewModel = authViewModel

            // Back pops this chooser and returns to the destination that navigated here, such as
            // LoginFragment's Register button.
            binding.btnBack.setOnClickListener {
                findNavController().popBackStack()
            }
            // Medical practitioners reach the same sign-on activity as employees. They are told
            // apart only by the empType extra of 2, and the employee launch sends no extra.
            binding.medicalPractitioner.setOnClickListener {
                startActivity(
                    Intent(
                        activity as Context,
                        SSOLoginActivity::class.java
                    ).apply { putExtra("empType", 2) })
            }

            binding.employeeButton.setOnClickListener {
                startActivity(Intent(activity as Context, SSOLoginActivity::class.java))
            }
            // Visitors and contractors stay in this navigation graph and move to the visitor login
            // fragment rather than leaving the activity.
            binding.visitorOrContractor.setOnClickListener {
                findNavController().navigate(R.id.action_register_as_new_user_first_to_visitor_login_fragment)
            }

        }?: throw Exception("Invalid Activity")

    }
}
