/*
 * Hosts the device screen and reacts to the view model's scan request by checking prerequisites
 * before opening DeviceListActivity. On each scan event the checks run in a fixed order: location
 * permission, then GPS, then Bluetooth. Only the first unmet one is acted on, by a permission
 * request or a dialog. The device list opens only when all three pass. The view model and binding
 * are created in onCreateView, so onViewCreated and every helper rely on them already being set.
 */
package com.brivavel.bodytime.ui.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.brivavel.bodytime.R
import com.brivavel.bodytime.databinding.FragmentDeviceBinding
import com.brivavel.bodytime.result.EventObserver
import com.brivavel.bodytime.ui.CustomDialog

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class DeviceFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var binding: FragmentDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the view model outlives view recreation such as rotation.
        deviceViewModel = ViewModelProvider(this, viewModelFactory).get(DeviceViewModel::class.java)
        binding = FragmentDeviceBinding.inflate(inflater, container, false).apply {
            // Uses the view's lifecycle so layout observers stop when the view is destroyed, even
            // if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = deviceViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The branches are exclusive: missing permission, for example, stops there even if GPS and
        // Bluetooth are also off.
        deviceViewModel.startScanEvent.observe(viewLifecycleOwner, EventObserver {
            when {
                needLocationPermission() -> {
                    // Request code 0; the result is not handled in this class.
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
                }
                needEnableGps() -> {
                    showGpsDialog()
                }
                needEnableBluetooth() -> {
                    showBluetoothDialog()
                }
                else -> {
                    showBluetoothDevicesList()
                }
            }
        })
    }

    private fun showBluetoothDevicesList() {
        // Does nothing if the fragment is no longer attached to a context.
        context?.apply {
            startActivity(Intent(activity, DeviceListActivity::class.java))
        }
    }

    private fun needLocationPermission(): Boolean {
        // Below Android M, dangerous permissions are granted at install time, so no request is
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    private fun needEnableGps(): Boolean {
        val locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Short-circuits on older versions, so GPS state is only checked from M upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showGpsDialog() {
        val customDialog = CustomDialog(context!!).apply {
            setTitle(getString(R.string.gps_disabled))
                .setMessage(getString(R.string.need_enable_gps))
                .setPositive(getString(R.string.open), object : View.OnClickListener {
                    override fun onClick(v: View) {
                        this@DeviceFragment.context?.apply {
                            // Opens the system location settings screen, where the user turns GPS
                            // on themselves.
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }

                        dismiss()
                    }
                })
                .setNegative(getString(R.string.cancel), object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
        }
        customDialog.show()
    }

    private fun needEnableBluetooth(): Boolean {
        // Reads the current adapter state each time a scan is requested.
        return !BluetoothAdapter.getDefaultAdapter().isEnabled
    }

    private fun showBluetoothDialog() {
        val customDialog = CustomDialog(context!!).apply {
            setTitle(getString(R.string.bluetooth_disabled))
                .setMessage(getString(R.string.need_enable_bluetooth))
                .setPositive(getString(R.string.open), object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Turns Bluetooth on directly from the app rather than sending the user to
                        // a settings screen, then closes the dialog.
                        BluetoothAdapter.getDefaultAdapter().enable()
                        dismiss()
                    }
                })
                .setNegative(getString(R.string.cancel), object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dismiss()
                    }
                })
        }
        customDialog.show()
    }
}
