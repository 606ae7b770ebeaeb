/*
 * Hosts a sport screen for one Bluetooth LE device, found by the key passed in the launch intent
 * among the devices the BleManager already reports as connected. If no device matches, the
 * activity finishes at once. Otherwise a background coroutine checks the connection each second
 * and, once the device has dropped while the screen is resumed, shows a dialog whose confirm
 * button closes the screen. Back presses go first to the registered ModeFragment, which can
 * consume them. The shared job is cancelled in onDestroy, which stops the polling.
 */
package com.brivavel.bodytime.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.brivavel.bodytime.R
import com.brivavel.bodytime.ui.mode.ModeFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SportActivity : DaggerAppCompatActivity(), CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    private var modeFragment: ModeFragment? = null

    companion object{
        const val EXTRA_DEVICE_KEY = "device_key"

        fun startSelf(context: Context, key:String){
            context.startActivity(
                Intent(context, SportActivity::class.java).apply {
                    putExtra(EXTRA_DEVICE_KEY, key)
                }
            )
        }
    }

    /**
     * Assigned only when a matching connected device is found, so reading it after the finish path
     * would throw.
     */
    lateinit var bleDevice: BleDevice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sport)
        init()
    }

    private fun init(){
        val targetDeviceKey = intent.getStringExtra(EXTRA_DEVICE_KEY)
        val device = BleManager.getInstance().allConnectedDevice.firstOrNull {
            it.key == targetDeviceKey
        }
        if(device == null){
            finish()
        }else{
            bleDevice = device
            launchConnectionChecker()
        }
    }

    // Polls once a second until the device drops while the screen is in the foreground
    private fun launchConnectionChecker() {
        // Polling continues while connected or while not resumed, so a drop that happens in the
        // background shows the dialog only after the user returns.
        launch{
            while (BleManager.getInstance().isConnected(bleDevice) || !lifecycle.currentState.isAtLeast(
                    Lifecycle.State.RESUMED)){
                delay(1000)
            }
            // Cancelling the shared job ends this scope, so any later launch in this activity
            // starts already cancelled.
            job.cancel()
            // The coroutine is on a background thread, and the dialog has to be built on the UI
            // thread.
            runOnUiThread {
                showDisconnectDialog()
            }
        }
    }

    private fun showDisconnectDialog(){
        val dialog = CustomDialog(this)
        dialog
            .setTitle(getString(R.string.prompt))
            .setMessage(getString(R.string.ble_disconnect))
            .setPositive(getString(R.string.confirm)) {
                finish()
            }.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    fun setFragment(fragment: ModeFragment){
        this.modeFragment = fragment
    }

    override fun onBackPressed() {
        // A null fragment, or a fragment returning false, falls through to the default back
        // handling.
        if(modeFragment?.onBackPressed() != true){
            super.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Clearing the fragment first makes the Up button skip the fragment's own back handling.
        modeFragment = null
        onBackPressed()
        return true
    }
}
