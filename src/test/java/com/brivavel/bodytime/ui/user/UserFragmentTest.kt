/*
 * Top-level helpers for Robolectric screen tests, followed by tests of the User tab. idle,
 * waitUntil and withText let a test wait for the looper and find views by their text.
 * launchMainOnUserTab accepts the protocol dialog and switches tabs, and useForServers points the
 * URL settings at a MockWebServer before any screen loads. The tests check that a stored user is
 * shown and that its buttons navigate. They also check that an empty store starts LoginActivity
 * and that logout clears storage only once confirmed.
 */
package com.brivavel.bodytime.ui.user

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.ui.CustomBigDialog
import com.brivavel.bodytime.ui.CustomDialog
import com.brivavel.bodytime.ui.MainActivity
import com.brivavel.bodytime.ui.login.LoginActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the main-looper tasks that are due now, without moving the looper clock forward.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun waitUntil(done: () -> Boolean) {
    // Polls against a 10-second wall-clock deadline, idling and sleeping 20 ms each round; the
    // final assertTrue fails if done never became true.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    assertTrue(done())
}

/**
 * Depth-first search in child order. The text is compared as a plain string, so styled text still
 * matches.
 */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
    else -> null
}

/**
 * Fails with a null error if no view shows the string, and idles after the click.
 */
fun Activity.click(textId: Int) = window.decorView.withText(getString(textId))!!.performClick().also { idle() }

/** MainActivity with its protocol dialog agreed to, on the User tab. */
fun launchMainOnUserTab(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Taps the positive button of the latest dialog, which at this point is the protocol dialog
    // shown on launch.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick()
    main.findViewById<View>(R.id.navigation_user).performClick()
    idle()
    return main
}

fun MainActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination!!.id

/** Points every server setting at a MockWebServer, so no screen reaches beyond this machine. */
fun MockWebServer.useForServers() {
    // The records and api settings share the same path; the third setting uses the server root.
    System.setProperty("bodytime.wechat.url", url("/").toString())
    System.setProperty("bodytime.api.url", url("/api/").toString())
    System.setProperty("bodytime.records.url", url("/api/").toString())
}

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    private val server = MockWebServer()
    private val storage = SharedPreferenceStorage(RuntimeEnvironment.getApplication())

    @Before fun setUp() = server.useForServers()
    @After fun tearDown() = server.shutdown()

    /**
     * Fills storage before launch so the User tab finds a stored user and does not start login.
     */
    private fun storeUser() = storage.run {
        nickname = "Alice"; sex = 1; province = "Zhejiang"; city = "Hangzhou"
        avatar = "android.resource://com.brivavel.bodytime/mipmap/ic_launcher"
        authToken = "auth"; accessToken = "access"; unionId = "u-alice"
    }

    @Test
    fun userTabShowsStoredUserAndItsButtonsOpenTheirPages() {
        storeUser()
        val main = launchMainOnUserTab()
        val root = main.window.decorView
        assertEquals("Alice", main.findViewById<TextView>(R.id.user_nickname).text.toString())
        assertTrue(root.withText("Zhejiang") != null && root.withText("Hangzhou") != null)
        val sex = main.findViewById<ImageView>(R.id.sex_icon).drawable as GradientDrawable
        // With sex set to 1, the icon's drawable gets this opaque ARGB color.
        assertEquals(0xFF2196F3.toInt(), sex.color!!.defaultColor)
        // The avatar loads asynchronously, so the test waits until the image view has a drawable.
        waitUntil { main.findViewById<ImageView>(R.id.user_icon).drawable != null }
        // No activity has been started, because a user is stored.
        assertNull(shadowOf(main).nextStartedActivity)

        main.click(R.string.main_my_records)
        assertEquals(R.id.navigation_record, main.destination())
        main.onBackPressed(); idle()
        main.click(R.string.main_my_coupons)
        assertEquals(R.id.navigation_coupon, main.destination())
        main.onBackPressed(); idle()
        main.click(R.string.main_user_protocol)
        assertTrue(ShadowDialog.getLatestDialog() is CustomBigDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun nobodyStoredOpensLoginAndComingBackWithoutUserNavigatesUp() {
        val main = launchMainOnUserTab()
        // With nothing stored, the User tab starts LoginActivity for a result.
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        // A cancelled result with no data sends navigation up to the device destination.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(R.id.navigation_device, main.destination())
    }

    @Test
    fun logoutAsksFirstCancelKeepsUserConfirmClearsItAndOpensLogin() {
        storeUser()
        val main = launchMainOnUserTab()
        main.click(R.string.main_logout)
        val cancelled = ShadowDialog.getLatestDialog() as CustomDialog
        // Negative keeps every stored value and starts no activity.
        cancelled.findViewById<View>(R.id.negative).performClick(); idle()
        assertEquals("u-alice", storage.unionId)
        assertEquals("auth", storage.authToken)
        assertNull(shadowOf(main).nextStartedActivity)

        main.click(R.string.main_logout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive).performClick(); idle()
        // After the positive button, all six fields read null and LoginActivity is started.
        storage.run { listOf(unionId, nickname, city, province, authToken, accessToken) }
            .forEach { assertNull(it) }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
