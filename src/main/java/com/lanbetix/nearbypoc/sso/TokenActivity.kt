package com.lanbetix.nearbypoc.sso

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanbetix.nearbypoc.ui.auth.AuthActivity

/**
 * Where the device registration that SSOLoginActivity starts comes back: the signed-in employee
 * ("employeeId", "name") and the "empType" given to SSOLoginActivity go on to registration in
 * AuthActivity as "empId", "empName" and "empType" (the auth screens below it are closed).
 */
class TokenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = Intent(this, AuthActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("empId", intent.getStringExtra("employeeId"))
            .putExtra("empName", intent.getStringExtra("name"))
        if (intent.hasExtra("empType")) {
            next.putExtra("empType", intent.getIntExtra("empType", 0))
        }
        startActivity(next)
        finish()
    }
}
