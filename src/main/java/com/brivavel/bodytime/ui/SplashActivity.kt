/*
 * Runs the startup sequence. First comes a user-agreement dialog, then a welcome page, then an
 * advertising page with a random background, and finally MainActivity opens. Both pages time
 * themselves from the view model's seconds LiveData: the activity sets a start value and observes
 * it while the view model lowers it by one each second. Cancelling the dialog finishes the
 * activity without moving on.
 */
package com.brivavel.bodytime.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.databinding.ActivitySplashBinding
import com.brivavel.bodytime.result.EventObserver
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Runs after setContentView so the window flags apply to the inflated layout.
        initWindow()

        showUserProtocolDialog()
    }

    private fun showUserProtocolDialog() {
        val dialog = CustomBigDialog(this)
        dialog.setTitle(getString(R.string.user_protocol_title))
            .setMessage(getString(R.string.user_protocol_content_1), false)
            .setMessageMore(getString(R.string.user_protocol_content_2))
            .setPositive(getString(R.string.i_agree)) {
                // 欢迎页
                displayWelcome()
                dialog.dismiss()
            }
            .setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { finish() }
        dialog.show()
    }

    /**
     * 欢迎页
     */
    private fun displayWelcome() {
        // Starting at 2, the observer sees 2, 1, 0, then -1 on successive ticks, so the welcome
        // page lasts about three seconds.
        viewModel.seconds.value = 2
        viewModel.seconds.observe(this, Observer { seconds ->
            if (seconds < 0) {
                // Removing this observer before reusing seconds matters: otherwise it would fire
                // again when the advertising countdown passes below zero, and displayAdvertising
                // would run twice.
                viewModel.seconds.removeObservers(this)
                binding.welcomePage.visibility = View.GONE
                displayAdvertising()
            }
        })
    }

    private fun displayAdvertising() {
        binding.advertisingPage.visibility = View.VISIBLE
        val bg =
            if ((0..1).random() == 0) R.mipmap.bg_advertising1 else R.mipmap.bg_advertising2
        binding.advertisingImage.setBackgroundResource(bg)
        // Starting at 5, the button shows 5 down to 0, and the move to MainActivity happens on -1.
        viewModel.seconds.value = 5
        viewModel.seconds.observe(this, Observer { seconds ->
            if (seconds < 0) {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the splash from the back stack so Back does not return to it.
                finish()
            } else {
                binding.secondsButton.text = getString(R.string.seconds_skip, seconds)
            }
        })
        // The skip event from onClickSkip bypasses the countdown and opens MainActivity at once.
        viewModel.skipEvent.observe(this, EventObserver {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
    }

    private fun initWindow() {
        // 透明状态栏
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // The light-status-bar flag exists only from API 23, so older versions get the
            // fullscreen layout flag alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // Together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, a transparent color lets the layout
            // show behind the status bar.
            statusBarColor = Color.TRANSPARENT
        }

    }

}
