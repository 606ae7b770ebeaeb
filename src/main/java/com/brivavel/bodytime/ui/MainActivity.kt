/*
 * Hosts the bottom-navigation shell. onCreate connects the nav host's controller to both the
 * action bar and the bottom bar, then shows an agreement dialog that closes the activity if
 * cancelled. goLoginPage opens the login screen for a result. When that screen returns and no
 * unionId is stored, onActivityResult navigates up, leaving the destination that needed the login.
 */
package com.brivavel.bodytime.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.ui.login.LoginActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class MainActivity : DaggerAppCompatActivity() {

    private lateinit var navController: NavController

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // navController is lateinit, so it must be assigned here before onActivityResult or
        // onSupportNavigateUp can use it.
        navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_device,
                R.id.navigation_mall,
                R.id.navigation_user
            )
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            // Returning false reports Up as not handled when the controller has nothing left to
            // pop.
            return@setFallbackOnNavigateUpListener false
        }.build()

        // Listing the three tab IDs as top-level keeps the Up arrow hidden on those screens.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        showProtocolDialog()
    }

    /**
     * 显示协议
     */
    @SuppressLint("InflateParams")
    private fun showProtocolDialog() {
        val dialog = CustomDialog(this)
        dialog.setTitle(getString(R.string.protocol_title))
            .setMessage(getText(R.string.protocol_content))
            .setPositive(getString(R.string.i_agree)) {
                dialog.dismiss()
            }
            .setCanceledOnTouchOutside(false)
        // Cancelling the agreement closes the whole activity, so the tabs are not usable without
        // agreeing.
        dialog.setOnCancelListener { finish() }
        dialog.show()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled as Back, and the method always reports it as handled.
        onBackPressed()
        return true
    }

    fun goLoginPage() {
        // Request code 0 is never checked in onActivityResult, so any returning activity triggers
        // the same check.
        LoginActivity.startSelfForResult(this, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This reads from a new SharedPreferenceStorage instead of the injected one, and it
        // ignores resultCode.
        if (SharedPreferenceStorage(this).unionId == null) navController.navigateUp()
    }

}
