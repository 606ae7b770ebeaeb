/*
 * Drives a sport session through a fake suit and a mode screen, and checks which training sessions
 * the app uploads to a mock server. The dispatcher records each POST and answers 201, and any
 * other request gets 500. System properties point both API bases at that server, and the stored
 * token must come back as the Authorization header. Suit frames set the countdown time, so a
 * session's length is the drop in seconds between frames. waitFor polls until a given number of
 * uploads has arrived.
 */
package com.brivavel.bodytime.data

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.brivavel.bodytime.FakeSuit
import com.brivavel.bodytime.FakeSuit.Companion.frame
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.ui.mode.ModeViewModel.Companion.DEFAULT_TRAINING_TIME
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Training sessions are uploaded as records when they end, each once. */
@RunWith(RobolectricTestRunner::class)
class RecordUploadTest {
    private val server = MockWebServer()
    /**
     * Written on the server's threads and read on the test thread, hence a copy-on-write list.
     */
    private val uploads = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun setUp() {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "POST") uploads += request
                return MockResponse().setResponseCode(if (request.method == "POST") 201 else 500)
            }
        })
        server.start()
        System.setProperty("bodytime.api.url", server.url("/api/").toString())
        System.setProperty("bodytime.records.url", server.url("/api/").toString())
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).authToken = "tok-8"
    }

    @After
    fun tearDown() {
        FakeSuit.closeSport()
        server.shutdown()
    }

    @Test
    fun sessionsOfThreeSecondsOrMoreAreUploadedOnceWhenTheyEnd() {
        val suit = FakeSuit()
        val activity = suit.connectAndOpenSport().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun openMode() {
            // Tapping ok on the current screen opens the mode screen; idling lets navigation
            // settle.
            host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.ok_button).performClick()
            FakeSuit.idle()
        }
        fun session(seconds: Int) {
            suit.send(frame(s1 = 5, seconds = DEFAULT_TRAINING_TIME))
            // The second frame lowers the time by seconds: DEFAULT_TRAINING_TIME, then
            // DEFAULT_TRAINING_TIME - 10, is a 10 s session.
            suit.send(frame(s1 = 5, seconds = DEFAULT_TRAINING_TIME - seconds))
        }
        fun stop() = suit.send(frame(started = false, seconds = DEFAULT_TRAINING_TIME))
        fun close() = activity.onSupportNavigateUp().also { FakeSuit.idle() }

        openMode()
        suit.send(frame(s1 = 5, seconds = DEFAULT_TRAINING_TIME))
        idleFor(2); stop()                  // 2 s, counted down on the phone: not uploaded
        session(10); stop(); waitFor(1)     // stopped
        session(5); close(); waitFor(2)     // the next session counts its own 5 s; the screen closes
        session(6); stop()                  // with no mode screen open: nothing more
        openMode()
        session(7); suit.send(frame(shutdown = true, seconds = 1193)); waitFor(3)
        close()                             // after the shutdown: nothing more
        openMode()
        // 1200 then 1194 is a 6 s session, and only the dropped connection ends it.
        suit.send(frame(seconds = 1200)); suit.send(frame(seconds = 1194))
        suit.drop(); idleFor(4); waitFor(4) // the heartbeat finds the suit gone
        close()
        // Runs the clock on and waits a little, so any late, unexpected upload would show in the
        // count below.
        idleFor(1); Thread.sleep(300)

        val sent = uploads.map { JSONObject(it.body.readUtf8()) }
        // The order follows how each session ended: stop after 10, closing after 5, shutdown after
        // 7, the lost suit after 6. The 2 s session and the 6 s session with no screen are absent.
        assertEquals(listOf(10, 5, 7, 6), sent.map { it.getInt("duration") })
        assertTrue(uploads.all { it.getHeader("Authorization") == "tok-8" })
        assertEquals(listOf(1, 1, 5), sent[0].run { listOf(getInt("mode"), getInt("cloth_type"), getInt("strength_1")) })
    }

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun waitFor(count: Int) {
        // Up to 100 rounds of 50 ms, about five seconds, idling the main looper each time so
        // posted work can send.
        repeat(100) {
            if (uploads.size >= count) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        throw AssertionError("${uploads.size} uploads, waited for $count")
    }
}
