/*
 * Opens the mode screen through a fake suit and drives its course drawer against a mock server.
 * The server fails until serving is set, then returns a catalogue of two coaches. The test checks
 * the retry button, the coach and course lists with their unread dots, and that playing a video
 * loads HTML with the video's address into the page's WebView. waitUntil idles the main looper and
 * draws the window so the drawer animation advances; screen must be set before it can draw.
 */
package com.brivavel.bodytime.ui.mode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivavel.bodytime.FakeSuit
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mode screen's course drawer, fed by the server through the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class CourseDrawerTest {
    private val server = MockWebServer()
    /**
     * Set on the test thread and read on the server's dispatcher thread.
     */
    @Volatile private var serving = false

    @Before
    fun setUp() {
        server.setDispatcher(object : Dispatcher() {
            // Only the products path is served, and only once serving is true; every other
            // request, and every request before then, gets 500.
            override fun dispatch(request: RecordedRequest) =
                if (serving && request.path.startsWith("/api/products.json")) MockResponse().setBody(CATALOGUE)
                else MockResponse().setResponseCode(500)
        })
        server.start()
        System.setProperty("bodytime.api.url", server.url("/api/").toString())
        System.setProperty("bodytime.records.url", server.url("/api/").toString())
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).authToken = "tok-7"
    }

    @After
    fun tearDown() {
        FakeSuit.closeSport()
        server.shutdown()
    }

    @Test
    fun coursesReachTheDrawerAndPlayInThePage() {
        val activity = FakeSuit().connectAndOpenSport().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.ok_button).performClick()
        FakeSuit.idle()
        val page = (host.childFragmentManager.primaryNavigationFragment as ModeFragment).requireView()
        screen = activity.window.decorView
        fun <T : View> v(id: Int) = page.findViewById<T>(id)
        val drawer = v<DrawerLayout>(R.id.drawer_layout)
        val coaches = v<RecyclerView>(R.id.coach_list)
        val courses = v<RecyclerView>(R.id.course_list)
        fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun dot(list: RecyclerView, i: Int) = row(list, i).findViewById<View>(R.id.dot).visibility == View.VISIBLE
        // The last HTML given to loadDataWithBaseURL, or empty before any load.
        fun html() = shadowOf(v<android.webkit.WebView>(R.id.video)).lastLoadDataWithBaseURL?.data ?: ""

        // The page's play button plays the default video.
        v<View>(R.id.play_button).performClick()
        assertTrue(html().contains("<video src=\""))
        assertEquals(View.GONE, v<View>(R.id.video_image).visibility)

        // The first load failed: the drawer offers to retry, and retry loads again.
        waitUntil { server.requestCount == 1 }
        v<View>(R.id.course_list_button).performClick()
        waitUntil { drawer.isDrawerOpen(v<View>(R.id.navigation_view)) }
        assertEquals(View.VISIBLE, v<View>(R.id.retry_button).visibility)
        serving = true
        v<View>(R.id.retry_button).performClick()
        // Two coaches, and two courses for the first coach shown.
        waitUntil { coaches.adapter!!.itemCount == 2 && courses.childCount == 2 }
        assertEquals(View.GONE, v<View>(R.id.retry_button).visibility)

        // Coaches in the view model's order (newest first), the first coach's courses, all unread.
        assertEquals(listOf("Wen", "Lin"), (0..1).map { row(coaches, it).findViewById<TextView>(R.id.coach_name).text.toString() })
        assertTrue(dot(coaches, 0) && dot(coaches, 1) && dot(courses, 0) && dot(courses, 1))

        // Choose Lin, then Lin's one course: its id is stored and the dots go.
        row(coaches, 1).performClick()
        // Lin has one course, c7-11, so the course list shrinks from two rows to one.
        waitUntil { courses.adapter!!.itemCount == 1 && courses.childCount == 1 }
        row(courses, 0).findViewById<View>(R.id.course_icon).performClick()
        waitUntil { !dot(courses, 0) && !dot(coaches, 1) }
        // Wen's courses are untouched, so Wen keeps its dot.
        assertTrue(dot(coaches, 0))

        // Play shows that course's video in the page's WebView and closes the drawer.
        row(courses, 0).findViewById<View>(R.id.play_button).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        waitUntil { !drawer.isDrawerOpen(v<View>(R.id.navigation_view)) }
        // The loaded HTML names c7-11's cover video url from the catalogue.
        assertTrue(html().contains("http://127.0.0.1:1/v/c7-11.mp4"))
    }

    private var screen: View? = null

    /** Idles the main looper and draws the screen, which moves the drawer as a frame would. */
    private fun waitUntil(condition: () -> Boolean) {
        // Up to 100 rounds of 100 ms of looper time plus a draw, about ten seconds of simulated
        // time, before failing.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen?.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    private companion object {
        /**
         * A product entry whose cover video url ends in its id, so the played url shows which
         * course was chosen.
         */
        fun course(id: String) = """{"id":"$id","type":"product","attributes":{"cover_video_url":"http://127.0.0.1:1/v/$id.mp4"}}"""
        /**
         * Lin has c7-11; Wen has c7-21 and c7-22.
         */
        val CATALOGUE = """{"data":[{"nickname":"Lin","avatar":"","products":[${course("c7-11")}]},
            {"nickname":"Wen","avatar":"","products":[${course("c7-21")},${course("c7-22")}]}]}"""
    }
}
