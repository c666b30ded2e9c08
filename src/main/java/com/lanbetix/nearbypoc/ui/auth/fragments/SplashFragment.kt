package com.lanbetix.nearbypoc.ui.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.auth.AuthActivity

/**
 * Start destination of the auth graph: shows the splash while AuthActivity checks the stored token
 * (home with one, else login). When AuthActivity has already moved on (registration after SSO),
 * the splash is no longer the current destination and leaves the check alone.
 */
class SplashFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (findNavController().currentDestination?.id == R.id.spalshFragment) {
            (requireActivity() as AuthActivity).checkIfAuthenticated()
        }
    }
}
