/*
 * Launches MainActivity, which shows a CustomDialog for the protocol at once. Agreeing closes the
 * dialog and leaves the bottom tabs. Each tab must bring up its fragment, resumed, as the
 * navigation destination and with the matching action bar title. Pressing back on the dialog
 * instead finishes the activity.
 */
package com.brivavel.bodytime.ui

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brivavel.bodytime.R
import com.brivavel.bodytime.ui.device.DeviceFragment
import com.brivavel.bodytime.ui.user.UserFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun launch(): Pair<MainActivity, CustomDialog> {
        // setup() takes the activity through create, start and resume, so the dialog is already
        // shown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(dialog.isShowing)
        return activity to dialog
    }

    @Test
    fun agreeThenEachTabOpensItsFragment() {
        val (activity, dialog) = launch()
        dialog.findViewById<Button>(R.id.positive).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The NavHost's primary navigation fragment is the one on screen.
        fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(shown() is DeviceFragment)
        // The device tab comes last, so the loop also checks a return to the starting fragment.
        for ((tab, type, title) in listOf(
            Triple(R.id.navigation_mall, MallFragment::class.java, R.string.main_tab_mall),
            Triple(R.id.navigation_user, UserFragment::class.java, R.string.main_tab_user),
            Triple(R.id.navigation_device, DeviceFragment::class.java, R.string.main_tab_device)
        )) {
            activity.findViewById<android.view.View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(type, shown().javaClass)
            assertTrue(shown().isResumed)
            assertEquals(tab, host.navController.currentDestination!!.id)
            assertEquals(activity.getString(title), activity.supportActionBar!!.title.toString())
        }
    }

    @Test
    fun cancellingTheProtocolFinishes() {
        val (activity, dialog) = launch()
        // Back on the dialog counts as cancelling the protocol.
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }
}
