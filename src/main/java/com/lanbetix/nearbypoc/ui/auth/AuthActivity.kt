/*
 * Hosts the authentication navigation graph and sends the user into registration, using employee
 * extras from the launching intent, or on to HomeActivity. onCreate reads the extras, seeds the
 * activity-scoped AuthViewModel and picks a registration flow. It then observes the view model's
 * message, progress and action LiveData, so screen changes follow what the view model posts.
 * onBackPressed resets view-model flags for the current destination before normal back handling.
 * checkIfAuthenticated chooses between home and login from a stored token.
 */
package com.lanbetix.nearbypoc.ui.auth

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import com.google.android.material.snackbar.Snackbar
import com.lanbetix.nearbypoc.BeaconApp
import com.lanbetix.nearbypoc.R
import com.lanbetix.nearbypoc.ui.home.HomeActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthActivity : AppCompatActivity() {

    lateinit var authViewModel: AuthViewModel
    lateinit var navController: NavController
    var  empId : String? = null
    var  empName : String? = null
    var empType : Int? = null


    val ssoSignRequest = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            window.statusBarColor = Color.WHITE
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // Scoped to this activity, so the same instance survives configuration changes.
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)

         empId = intent.getStringExtra("empId")
         empName = intent.getStringExtra("empName")
          // getIntExtra returns 0 when the extra is absent, so empType is never null here.
          empType =  intent.getIntExtra("empType",0)


        Log.e("----------","empId=${empId}")


        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // TextUtils.isEmpty treats null and "" alike, so both extras must be present. Otherwise
        // the graph's start destination is left as it is.
        if (!TextUtils.isEmpty(empId) && !TextUtils.isEmpty(empName)) {
            authViewModel.empNameTxt.set(empName)
            authViewModel.empIdTxt.set(empId)
            authViewModel.isOtpSent.set(false)

            // For example, empType 2 sets PSRREGISTER and opens psrBasicDetailsFragment, while 0
            // or 1 sets REGISTER and opens basicDetailsFragment.
            if(empType != null && empType == 2){

                authViewModel.authMode.set(AuthViewModel.AuthMode.PSRREGISTER)
                navController.navigate(R.id.action_global_psrBasicDetailsFragment)
            }else
            {
                authViewModel.authMode.set(AuthViewModel.AuthMode.REGISTER)
                navController.navigate(R.id.action_global_basicDetailsFragment)
            }
         

        }

        // Null messages are skipped. The !! throws if the layout has no container view.
        authViewModel.userMsg.observe(this, Observer {
            it?.let { msg ->
                val snackBar = Snackbar.make(findViewById<FrameLayout>(R.id.container)!!, msg, Snackbar.LENGTH_LONG)
                snackBar.show()
            }
        })

        authViewModel.progress.observe(this, Observer { progress ->
            findViewById<ProgressBar>(R.id.progress)!!.visibility = if (progress) View.VISIBLE else View.GONE
        })

        // Both completion actions start HomeActivity and finish this one, so back cannot return
        // here. AUTH_SUCCESS_NON_SSO stays in this activity and opens the visitor details
        // destination. Every other action is ignored.
        authViewModel.authAction.observe(this, Observer { authAction ->
            authAction?.let {auth->
                when(auth) {
                    AuthViewModel.AuthAction.AUTH_SUCCESS -> {

                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()

                    }
                    AuthViewModel.AuthAction.AUTH_COMPLETE_NON_SSO->{

                        startActivity(Intent(this, HomeActivity::class.java))
                        finish()
                    }
                    AuthViewModel.AuthAction.AUTH_SUCCESS_NON_SSO->{
                               navController.navigate(R.id.visitor_basic_details)

                  

                    }
                    else ->{

                    }
                }
            }
        })


        Log.e("------","getmasterdata")


    }

    /**
     * The checks run in order before super pops the destination. The view model returns to LOGIN
     * mode when leaving the details or new-user screens, and the OTP flag is cleared on the login
     * screen.
     */
    override fun onBackPressed() {
        if(navController.currentDestination?.id == R.id.basicDetailsFragment){
            authViewModel.authMode.set(AuthViewModel.AuthMode.LOGIN)
        }
        if(navController.currentDestination?.id == R.id.loginFragment){
            authViewModel.isOtpSent.set(false)
        }

        if(navController.currentDestination?.id == R.id.register_as_new_user_first){
            authViewModel.authMode.set(AuthViewModel.AuthMode.LOGIN)
        }


        super.onBackPressed()
    }

    fun checkIfAuthenticated() {
        lifecycleScope.launch {
            // A null localStorageHandler yields a null token, which takes the login branch.
            val token = BeaconApp.localStorageHandler?.token
            if (!token.isNullOrEmpty()) {
                delay(200)
                startActivity(Intent(this@AuthActivity, HomeActivity::class.java))
                finish()
            } else {
                delay(200)
                // popUpTo with inclusive true removes the splash destination from the back stack,
                // so back from login does not return to it.
                navController.navigate(
                    R.id.action_spalshFragment_to_loginFragment,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.spalshFragment, true).build()
                )
            }
        }
    }
}
