package com.lanbetix.nearbypoc.ui.auth.fragments

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.auth.AuthViewModel

/**
 * Terms screen that LoginFragment opens in a register mode while isTcAccepted is false.
 */
class TCDialog : Fragment() {
    lateinit var authViewModel: AuthViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        val tv = view.findViewById<TextView>(R.id.first_text)!!
        tv.isClickable = true
        // Without LinkMovementMethod the anchor from Html.fromHtml shows as styled text but cannot
        // be tapped.
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text ="We use and share precise device location data to keep a track on your activities and keep you safe during this time. Read more on <a href='https://intranet.example/en/app-package/90135'> Privacy Policy. </a>"
        tv.setText(Html.fromHtml(text))
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


       activity?.let {
           authViewModel = ViewModelProviders.of(it).get(AuthViewModel::class.java)?: throw Exception("Invalid Activity")
        view.findViewById<AppCompatButton>(R.id.accept_button)!!.setOnClickListener{
                // The flag is set before login() because the register branches in LoginFragment
                // check it. Accepting starts the OTP request at once, with no second tap on Next.
                // The return to login goes first: its restored phone field clears isOtpSent, so
                // the reply must come after it.
                authViewModel.isTcAccepted = true
                findNavController().popBackStack()
                authViewModel.login()
            }

        view.findViewById<AppCompatButton>(R.id.decline_button)!!.setOnClickListener{
                // Declining only returns to login, so the next Next tap in a register mode comes
                // back here.
                authViewModel.isTcAccepted = false
                findNavController().popBackStack()
            }

        } ?: throw Exception("Invalid Activity")
    }

}
