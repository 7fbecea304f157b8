/*
 * Shows a full-screen splash layout, then opens MainActivity and finishes itself, so Back does not
 * return to the splash.
 */
package com.example.regulation.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import com.example.regulation.MainActivity
import com.example.regulation.base.BaseActivity
import com.obverio.regulation.databinding.SplashScreenBinding

class SplashScreenActivity : BaseActivity<SplashScreenBinding>() {
    override fun getViewBinding(): SplashScreenBinding =
            SplashScreenBinding.inflate(layoutInflater)


    override fun init() {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Posting to the main looper runs the Intent and finish() on the UI thread after 1000 ms;
        // until then the pending runnable holds a reference to this activity.
        Handler(Looper.getMainLooper()).postDelayed({
            val start = Intent(this, MainActivity::class.java)
            startActivity(start)
            finish()
        }, 1000)

    }

    override fun initToolbar() {
    }
}
