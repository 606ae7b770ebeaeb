/*
 * Exercises DeviceListActivity with fake suits. Scanning fills the list, tapping a row connects
 * and opens SportActivity with the suit's address, and a failed connect shows a dialog. A further
 * test shows SportActivity finishing when its device is not connected, and warning when the
 * connection drops. Each test gets fresh fields, since JUnit builds a new instance per test, and
 * tearDown closes any open sport screen.
 */
package com.brivavel.bodytime.ui.device

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivavel.bodytime.FakeSuit
import com.brivavel.bodytime.R
import com.brivavel.bodytime.ui.SportActivity
import com.clj.fastble.callback.BleGattCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceListActivityTest {

    @After
    fun tearDown() = FakeSuit.closeSport()

    private val suit = FakeSuit()
    /**
     * setup() takes the activity to resumed before the test body runs.
     */
    private val controller = Robolectric.buildActivity(DeviceListActivity::class.java).setup()
    private val activity = controller.get()
    private val list = activity.findViewById<RecyclerView>(R.id.device_list)

    private fun rows(): List<Pair<String, String>> {
        // Without measure and layout, the RecyclerView has no child rows to read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.device_name).text.toString() to
                    it.findViewById<TextView>(R.id.device_rssi).text.toString()
        }
    }

    @Test
    fun scanListsSuitsAndTapConnectsToSport() {
        suit.advertise(-51)
        suit.advertise(-40)
        FakeSuit("A4:C1:38:00:00:02", "Phone").advertise(-30)
        // Only BODY-01 is listed, once, with its first reading of -51. The second advert adds no
        // row, and the Phone advertiser is left out.
        assertEquals(listOf("BODY-01" to "RSSI: -51 dBm"), rows())

        list.getChildAt(0).performClick()
        val progress = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(progress.isShowing)
        // accept completes the connection, which closes the progress dialog and starts
        // SportActivity.
        suit.accept()
        assertFalse(progress.isShowing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SportActivity::class.java.name, started.component!!.className)
        assertEquals(suit.address, started.getStringExtra(SportActivity.EXTRA_DEVICE_KEY))

        // Already connected: SportActivity at once, with no connecting dialog.
        list.getChildAt(0).performClick()
        // The latest dialog is still the old progress dialog, so no new one was shown.
        assertSame(progress, ShadowDialog.getLatestDialog())
        assertEquals(suit.address, shadowOf(activity).nextStartedActivity.getStringExtra(SportActivity.EXTRA_DEVICE_KEY))
    }

    @Test
    fun failedConnectShowsDialogAndCloseLeaves() {
        suit.advertise()
        rows()
        list.getChildAt(0).performClick()
        // 46 s of looper time lets the connect attempt end in the failure dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46))
        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.connect_fail),
            dialog.findViewById<TextView>(R.id.message).text.toString())

        dialog.findViewById<View>(R.id.positive).performClick()

        // A success that names no device counts as a failure.
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory).get(DeviceListViewModel::class.java)
        // The callback is private, so reflection reaches it to call it directly.
        val callback = DeviceListViewModel::class.java.getDeclaredField("connectCallback")
            .apply { isAccessible = true }.get(viewModel) as BleGattCallback
        callback.onConnectSuccess(null, null, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing })

        activity.findViewById<View>(R.id.close_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sportClosesWithoutItsDeviceAndTellsOfADrop() {
        val intent = Intent(activity, SportActivity::class.java).putExtra(SportActivity.EXTRA_DEVICE_KEY, suit.address)
        // A SportActivity for an address that is not connected finishes during setup.
        assertTrue(Robolectric.buildActivity(SportActivity::class.java, intent).setup().get().isFinishing)

        val sport = suit.connectAndOpenSport().get()
        assertFalse(sport.isFinishing)
        suit.drop()
        // The connection checker polls once a second on a background thread.
        var dialog: Dialog? = null
        // Up to 40 rounds of 100 ms; continue skips the rounds where no dialog is showing yet.
        for (i in 0 until 40) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: continue
            break
        }
        assertEquals(sport.getString(R.string.ble_disconnect), dialog!!.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.positive).performClick()
        // Confirming the drop dialog finishes the sport screen.
        assertTrue(sport.isFinishing)
    }
}
