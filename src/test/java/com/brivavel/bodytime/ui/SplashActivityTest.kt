/*
 * Covers the launcher SplashActivity: its protocol dialog, then, after agreeing, a welcome page,
 * then an advert page. The advert's button counts down seconds and opens MainActivity when the
 * count ends or when it is tapped. Time moves only by idling the main looper, so each step is
 * checked at a known number of milliseconds after the tap on agree.
 */
package com.brivavel.bodytime.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.brivavel.bodytime.R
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the manifest's LAUNCHER activity and returns it with its protocol dialog. */
    private fun launch(): Pair<SplashActivity, CustomBigDialog> {
        val app = RuntimeEnvironment.getApplication()
        // The manifest must name SplashActivity as the launcher, or the component check below
        // fails.
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as CustomBigDialog
        assertTrue(dialog.isShowing)
        return activity to dialog
    }

    private fun assertOpenedMain(activity: SplashActivity) {
        // Takes the next queued started intent, so each call consumes one.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreeShowsWelcomeThenAdvertCountingDownToMain() {
        val (activity, dialog) = launch()
        dialog.findViewById<Button>(R.id.positive).performClick()
        // 500 ms after agree the welcome page is still showing.
        idle(500)
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.welcome_page).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.advertising_page).visibility)

        // At 3000 ms in all, the welcome page has given way to the advert.
        idle(2500)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.welcome_page).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.advertising_page).visibility)
        assertTrue(activity.findViewById<View>(R.id.advertising_image).background != null)
        val button = activity.findViewById<Button>(R.id.seconds_button)
        // The label reads 5, 4 and so on down to 0, a second apart. Only after the 0 label and one
        // more second, 9000 ms after agree, is MainActivity started.
        for (s in 5 downTo 0) {
            assertEquals(activity.getString(R.string.seconds_skip, s), button.text.toString())
            assertNull(shadowOf(activity).nextStartedActivity)
            idle(1000)
        }
        assertOpenedMain(activity)
    }

    @Test
    fun skipOpensMainAtOnce() {
        val (activity, dialog) = launch()
        dialog.findViewById<Button>(R.id.positive).performClick()
        // 3000 ms puts the advert page and its button on screen before the tap.
        idle(3000)
        activity.findViewById<Button>(R.id.seconds_button).performClick()
        assertOpenedMain(activity)
    }

    @Test
    fun cancellingTheProtocolClosesTheApp() {
        val (activity, dialog) = launch()
        // The dialog offers agree only; cancel is the back key.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.negative).visibility)
        dialog.onBackPressed()
        // 10 s is longer than the whole welcome and countdown, so any late start would be caught
        // below.
        idle(10_000)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun bigDialogWithoutMessageShowsTitleAndButton() {
        val (activity, _) = launch()
        // Built directly without setMessage, so the message view must come out empty.
        val dialog = CustomBigDialog(activity).setTitle("Notice").setPositive("OK") {}
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("Notice", dialog.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("", dialog.findViewById<TextView>(R.id.message).text.toString())
    }
}
