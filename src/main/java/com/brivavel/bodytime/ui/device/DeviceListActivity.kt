/*
 * Shows a list of nearby BLE devices and lets the user connect to one. onCreate creates the view
 * model with the injected factory, binds it to the layout and then registers observers in init.
 * onStart and onStop start and cancel scanning, so scanning runs only while the screen is visible.
 * The view model pushes the growing device list and connection events. The activity turns these
 * into list refreshes, a cancellable progress dialog, a jump to SportActivity with the device key,
 * or a failure prompt.
 */
package com.brivavel.bodytime.ui.device

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.clj.fastble.data.BleDevice
import com.brivavel.bodytime.R
import com.brivavel.bodytime.databinding.ActivityDeviceListBinding
import com.brivavel.bodytime.result.Event
import com.brivavel.bodytime.result.EventObserver
import com.brivavel.bodytime.ui.CustomDialog
import com.brivavel.bodytime.ui.SportActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class DeviceListActivity : DaggerAppCompatActivity() {

    private lateinit var binding: ActivityDeviceListBinding
    private lateinit var viewModel: DeviceListViewModel
    private var progressDialog: ProgressDialog? = null

    /**
     * Filled in by the Dagger injection that DaggerAppCompatActivity runs inside super.onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero resource ids suppress the window transition animation; onBackPressed does the same
        // when leaving.
        overridePendingTransition(0,0)
        super.onCreate(savedInstanceState)
        // Must come after super.onCreate, because viewModelFactory is only injected by that call.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceListViewModel::class.java)
        with(ActivityDeviceListBinding.inflate(layoutInflater)) {
            binding = this
            this.viewModel = this@DeviceListActivity.viewModel
            // Without a lifecycle owner, data-binding expressions in the layout would not observe
            // the view model's LiveData.
            this.lifecycleOwner = this@DeviceListActivity
            setContentView(this.root)
        }
        init()
    }

    private fun init()  {
        val adapter = DeviceAdapter(this, viewModel)
        binding.deviceList.adapter = adapter

        viewModel.devices.observe(this, object : Observer<List<BleDevice>> {
            override fun onChanged(devices: List<BleDevice>) {
                adapter.submitList(devices)
                // The view model mutates and reposts the same list instance, and submitList
                // ignores a list identical to the current one, so a full refresh is forced.
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.closeEvent.observe(this, object : Observer<Event<Unit>> {
            // A plain Observer does not inspect the Event wrapper, so every value delivered here
            // triggers back navigation.
            override fun onChanged(event: Event<Unit>?) {
                onBackPressed()
            }
        })

        viewModel.startConnectEvent.observe(this, EventObserver {
            progressDialog = ProgressDialog.show(this@DeviceListActivity, null, getString(R.string.connecting))
            // Cancelling only hides the dialog; nothing here stops the connection attempt.
            progressDialog?.setCancelable(true)
        })

        viewModel.connectSuccess.observe(this, EventObserver {
            progressDialog?.dismiss()
            // it is the connected device's key, handed to SportActivity.
            SportActivity.startSelf(this@DeviceListActivity, it)
        })

        viewModel.connectFail.observe(this, EventObserver {
            progressDialog?.dismiss()
            showConnectFailDialog()
        })

        viewModel.disconnected.observe(this, EventObserver {
            showDisconnectedDialog()
        })
    }

    private fun showDisconnectedDialog() {

    }

    override fun onStart() {
        super.onStart()
        viewModel.startScan()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopScan()
    }

    private fun showConnectFailDialog() {
        with(CustomDialog(this)) {
            setTitle(getString(R.string.prompt))
                .setMessage(this@DeviceListActivity.getText(R.string.connect_fail))
                .setPositive(getString(R.string.confirm), View.OnClickListener {
                    dismiss()
                })
                .setOnCancelListener(DialogInterface.OnCancelListener {
                    dismiss()
                })
            show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0,0)
        finish()
    }
}
