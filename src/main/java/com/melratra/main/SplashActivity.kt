package com.melratra.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.melratra.databinding.ActivitySplashBinding
import com.melratra.utils.Constants
import com.melratra.utils.StoreUserData

/**
 * Launcher. After a short pause opens login without a stored token, the plans without a stored
 * plan, else the standards, and closes itself.
 */
class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets(binding.root)

        activity = this
        storeUserData = StoreUserData(activity)

        // The checks run when the 1500 ms delay fires, so they read whatever the store holds at
        // that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (storeUserData.getString(Constants.USER_TOKEN).isEmpty()) {
                startActivity(Intent(activity, LoginActivity::class.java))
            } else if (storeUserData.getString(Constants.PLAN_ID).isEmpty()) {
                startActivity(Intent(activity, PlanActivity::class.java))
            } else {
                startActivity(Intent(activity, StandardsActivity::class.java))
            }
            // Closing the splash keeps Back on the next screen from coming back here.
            finish()
        }, 1500)
    }
}
