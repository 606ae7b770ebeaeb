/*
 * Walks the checks that MainActivity's scan button makes before it opens DeviceListActivity:
 * location permission, then GPS, then Bluetooth. Each test instance starts with the protocol
 * agreed, GPS off and the adapter off. scan() reports only a dialog that is new and showing, so a
 * step that asks for a permission or starts an activity returns null.
 */
package com.brivavel.bodytime.ui.device

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.brivavel.bodytime.R
import com.brivavel.bodytime.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceScanTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val shadow = shadowOf(activity)
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        // The protocol dialog is the latest one right after setup, and it must be agreed first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick() // protocol
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(adapter).setEnabled(false)
    }

    /** Taps scan; returns the new dialog it showed, or null. */
    private fun scan(): Dialog? {
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.scan_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Compared by identity with the dialog from before the tap, so an old dialog that is still
        // showing is not returned.
        return ShadowDialog.getLatestDialog().takeIf { it !== before && it.isShowing }
    }

    private fun Dialog.title() = findViewById<TextView>(R.id.title).text.toString()

    @Test
    fun scanChecksPermissionGpsAndBluetoothThenOpensList() {
        assertNull(scan())
        // Without the permission, scan only requests it and shows no dialog of its own.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadow.lastRequestedPermission.requestedPermissions.single())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.nextStartedActivity.action)
        // The permission request was the only start.
        assertNull(shadow.nextStartedActivity)

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        var dialog = scan()!!
        assertEquals(activity.getString(R.string.gps_disabled), dialog.title())
        // Declining GPS leaves it off, so the next scan shows the same dialog again.
        dialog.findViewById<View>(R.id.negative).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadow.nextStartedActivity)
        dialog = scan()!!
        dialog.findViewById<View>(R.id.positive).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadow.nextStartedActivity.action)

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        dialog = scan()!!
        assertEquals(activity.getString(R.string.bluetooth_disabled), dialog.title())
        dialog.findViewById<View>(R.id.negative).performClick()
        // Declining Bluetooth leaves the adapter off; agreeing turns it on directly rather than
        // starting an activity.
        assertFalse(dialog.isShowing || adapter.isEnabled)
        assertNull(shadow.nextStartedActivity)
        dialog = scan()!!
        dialog.findViewById<View>(R.id.positive).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(adapter.isEnabled)

        // With all three in place, scan shows no dialog and starts DeviceListActivity.
        assertNull(scan())
        assertEquals(DeviceListActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }
}
