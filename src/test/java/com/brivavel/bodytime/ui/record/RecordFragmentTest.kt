/*
 * Runs MainActivity against a MockWebServer that serves three records, then checks the record
 * page's day view, its previous and next session buttons, and the calendar's month view. The
 * server address goes into a system property and the stored token must reach the Authorization
 * header, so both are set before the activity is built. Records arrive off the main thread, so the
 * test polls the looper with short sleeps until the expected course name shows. Calendar cells are
 * found by position, counting from the weekday of the month's first day in a grid that starts on
 * Sunday.
 */
package com.brivavel.bodytime.ui.record

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.ui.MainActivity
import com.brivavel.bodytime.ui.mode.TrainingTimeProgress
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Runs at a 360dp-wide, 1000dp-tall configuration; the view checks below are made at that size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class RecordFragmentTest {

    private val server = MockWebServer()
    /**
     * Formats in Locale.US with the given pattern; the default full timestamp is used both for
     * created_at and for the expected training time.
     */
    private fun at(c: Calendar, p: String = "yyyy-MM-dd HH:mm:ss") = SimpleDateFormat(p, Locale.US).format(c.time)

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun record(id: Int, c: Calendar, mode: Int, name: String, cloth: Int, min: Float) =
        """{"id":"$id","type":"record","attributes":{"id":$id,"mode":"$mode","duration_in_min":$min,
        "training_name":"$name","strength_1":"1$id","cloth_type":"$cloth","created_at":"${at(c)}"}}"""

    /**
     * Advances the main looper clock by 100 ms and runs whatever becomes due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findText(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * Compares constantState rather than the drawable objects, because drawables loaded from the
     * same resource share their constant state.
     */
    private fun hasBackground(v: View, id: Int) =
        v.background.constantState == ContextCompat.getDrawable(v.context, id)!!.constantState

    @Test
    fun recordsFromServerReachDayViewAndCalendar() {
        val now = Calendar.getInstance()
        val morning = (now.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 7); set(Calendar.MINUTE, 45) }
        val evening = (now.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 19); set(Calendar.MINUTE, 20) }
        // lastMonth is the 15th of the previous month, so the calendar has one month with records
        // before the current one.
        val lastMonth = (now.clone() as Calendar).apply { set(Calendar.DATE, 1); add(Calendar.MONTH, -1); set(Calendar.DATE, 15) }
        // Newest first, as the server lists them
        server.enqueue(MockResponse().setBody("""{"data":[${record(3, evening, 2, "Core Burn", 2, 20f)},
            ${record(2, morning, 1, "Morning Cardio", 1, 15.5f)},${record(1, lastMonth, 1, "Stretch", 3, 10f)}]}"""))
        server.start()
        System.setProperty("bodytime.records.url", server.url("/api/").toString())
        SharedPreferenceStorage(RuntimeEnvironment.getApplication())
            .apply { unionId = "u-1"; nickname = "Alice"; authToken = "tok-1" }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        findText(activity.window.decorView, activity.getString(R.string.main_my_records))!!.performClick()
        idle()
        // Waits up to 5 seconds for the request; the !! fails the test if none arrived.
        assertEquals("tok-1", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))
        fun <T : View> v(id: Int): T = activity.findViewById(id)
        fun text(id: Int) = v<TextView>(id).text.toString()
        // Polls up to 100 times, idling and sleeping 20 ms each round. The loop can end without a
        // match, and then the assertions below fail.
        for (i in 0 until 100) {
            idle()
            if (text(R.id.course_name_content) == "Morning Cardio") break
            Thread.sleep(20)
        }

        // Today first: its first session, the day's totals by mode
        assertEquals(at(now, "yyyy-MM-dd"), text(R.id.current_date))
        // The server lists the evening session first, yet the day view opens on the morning one,
        // so the day's sessions appear earliest first.
        assertEquals("Morning Cardio", text(R.id.course_name_content))
        assertEquals(activity.getString(R.string.hips_style), text(R.id.device_style_content))
        assertEquals(at(morning), text(R.id.training_time_content))
        assertEquals("12", text(R.id.abdomen_hips_strength_content))
        // 15.5 plus 20 minutes is 35.5, shown truncated as 35; the aerobic ring takes the mode 1
        // minutes and the strength ring takes the mode 2 minutes.
        assertEquals("35", text(R.id.total_time))
        val rings = v<TrainingTimeProgress>(R.id.all_progress)
        assertEquals(15.5f, rings.realAerobicProgress)
        assertEquals(20f, rings.realStrengthProgress)
        val dots = v<RecordIndicator>(R.id.dot_section)
        // Two dots for today's two sessions; the record from last month is not counted.
        assertEquals(2, dots.count)
        assertEquals(0, dots.position)
        assertFalse(v<View>(R.id.prev_record).isClickable)
        assertTrue(hasBackground(v(R.id.prev_record), R.drawable.btn_prev_disabled_record))

        v<View>(R.id.next_record).performClick()
        idle()
        assertEquals("Core Burn", text(R.id.course_name_content))
        assertEquals(1, dots.position)
        assertTrue(hasBackground(v(R.id.prev_record), R.drawable.btn_prev_normal_record))
        assertTrue(hasBackground(v(R.id.next_record), R.drawable.btn_next_disabled_record))

        // Calendar: this month, its counts, then the month before with the records
        v<View>(R.id.training_calendar_button).performClick()
        idle()
        assertEquals(View.VISIBLE, v<View>(R.id.calendar_content).visibility)
        assertEquals(at(now, "yyyy-MM"), text(R.id.current_month))
        assertTrue(hasBackground(v(R.id.next_month), R.drawable.btn_next_month_disabled))
        val grid = v<GridView>(R.id.calendar)
        fun cell(c: Calendar): View {
            val first = (c.clone() as Calendar).apply { set(Calendar.DATE, 1) }
            // Position equals the weekday offset of the 1st from Sunday plus the date minus one;
            // for a month starting on Thursday (DAY_OF_WEEK 5), the 29th sits at 4 + 28 = 32.
            val cell = grid.getChildAt(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + c.get(Calendar.DATE) - 1)
            assertEquals(c.get(Calendar.DATE).toString(), cell.findViewById<TextView>(R.id.day_text).text.toString())
            return cell
        }
        assertEquals(activity.getString(R.string.training_times, 2),
            cell(now).findViewById<TextView>(R.id.training_times).text.toString())

        v<View>(R.id.prev_month).performClick()
        idle()
        assertEquals(at(lastMonth, "yyyy-MM"), text(R.id.current_month))
        // The previous month holds the oldest record, so its back button is greyed and no longer
        // clickable, while next is enabled again.
        assertTrue(hasBackground(v(R.id.prev_month), R.drawable.btn_prev_month_disabled))
        assertFalse(v<View>(R.id.prev_month).isClickable)
        assertTrue(hasBackground(v(R.id.next_month), R.drawable.btn_next_month_normal))
        // Tapping a day cell opens that day's view with its single session, so next is not
        // clickable.
        cell(lastMonth).performClick()
        idle()
        assertEquals(View.VISIBLE, v<View>(R.id.current_date_content).visibility)
        assertEquals(at(lastMonth, "yyyy-MM-dd"), text(R.id.current_date))
        assertEquals("Stretch", text(R.id.course_name_content))
        assertEquals("10", text(R.id.total_time))
        assertEquals(1, dots.count)
        assertFalse(v<View>(R.id.next_record).isClickable)
    }
}
