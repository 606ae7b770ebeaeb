/*
 * Drives the mode screen inside SportActivity's navigation host, checking that taps on its buttons
 * write frames to the suit and that frames sent by the suit show up on the screen. open navigates
 * to the mode destination with a style argument, idles, and keeps the last written frame in seen.
 * After that, sent() reports only frames written later. sent() checks each new frame's index byte,
 * checksum and terminator, then strips them to a short hex string for the assertions. Every helper
 * that reads page needs open to have run first, and tearDown closes the sport session after each
 * test.
 */
package com.brivavel.bodytime.ui.mode

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.brivavel.bodytime.FakeSuit
import com.brivavel.bodytime.FakeSuit.Companion.frame
import com.brivavel.bodytime.R
import com.brivavel.bodytime.ui.SportActivity
import com.brivavel.bodytime.ui.record.GradientTextView
import com.brivavel.bodytime.ui.style.StyleFragmentDirections
import com.super_rabbit.wheel_picker.WheelPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Robolectric runs the activity, its fragments and the main looper on the JVM, so FakeSuit.idle
 * and shadowOf(...).idleFor decide when posted work actually runs.
 */
@RunWith(RobolectricTestRunner::class)
class ModeFragmentTest {

    /**
     * Runs after each test, so a sport session opened by open does not carry over into the next
     * test.
     */
    @After
    fun tearDown() = FakeSuit.closeSport()

    private val suit = FakeSuit()
    private lateinit var activity: SportActivity
    private lateinit var page: View
    /**
     * The last frame already accounted for. Because sent compares contents, writing the same bytes
     * twice in a row looks the same as writing nothing.
     */
    private var seen: ByteArray? = null

    private fun open(style: Int) {
        activity = suit.connectAndOpenSport().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The style travels as a navigation argument, so the same screen serves each style; style
        // 2 yields the titles checked in the first test.
        host.navController.navigate(StyleFragmentDirections.toMode().setStyle(style))
        FakeSuit.idle()
        page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        seen = suit.written() // what turned notifications on
    }

    /**
     * Idles after the click so that writes and view updates posted by the handler have landed
     * before the caller asserts.
     */
    private fun click(id: Int) = page.findViewById<View>(id).performClick().also { FakeSuit.idle() }
    private fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
    /**
     * Gives one boolean per id, in the order passed; GONE and INVISIBLE both count as false.
     */
    private fun shown(vararg ids: Int) = ids.map { page.findViewById<View>(it).visibility == View.VISIBLE }
    /**
     * Keeps only dialogs that are still showing, so a dismissed prompt drops out of later checks;
     * the message text is trimmed before comparing.
     */
    private fun prompts() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .map { it.findViewById<TextView>(R.id.message).text.toString().trim() }

    /** The frame written since the last call, as hex without its index byte, or null. */
    private fun sent(): String? {
        val b = suit.written()
        if (b == null || b.contentEquals(seen)) return null
        seen = b
        // The third byte is compared with index and then left out of the returned string, so the
        // expected strings do not depend on it.
        assertEquals(index, b[2].toInt() and 0xFF)
        // The second-to-last byte must equal the low 8 bits of the sum of every byte before it;
        // for example, bytes summing to 0x1A3 need 0xA3.
        assertEquals(b.take(b.size - 2).sumOf { it.toInt() and 0xFF } and 0xFF, b[b.size - 2].toInt() and 0xFF)
        assertEquals(0x0A, b.last().toInt())
        // For a seven-byte frame b0..b6, the result is the hex of b0 b1 b3 b4: the index b2, the
        // checksum b5 and the terminator b6 are dropped.
        return (b.take(2) + b.drop(3).dropLast(2)).joinToString("") { "%02X".format(it) }
    }

    @Test
    fun buttonsWriteFramesAndSuitFramesShowOnTheScreen() {
        open(2)
        assertEquals(listOf("Abdomen", "Waist", "Back"),
            listOf(R.id.strength1_title, R.id.strength2_title, R.id.strength3_title).map(::text))
        val buttons = intArrayOf(R.id.start_button, R.id.stop_button, R.id.pause_button, R.id.continue_button)
        // Before any frame arrives, only the start button is visible; after a running frame, only
        // stop and pause are.
        assertEquals(listOf(true, false, false, false), shown(*buttons))

        click(R.id.start_button)
        assertEquals("3B070101", sent())
        suit.send(frame(mode = 1, s1 = 5, s2 = 6, s3 = 7, battery = 3, seconds = 300))
        // The remaining time is shown as hours, minutes and seconds, so 300 seconds reads 00:05:00
        // and 290 reads 00:04:50.
        assertEquals("00:05:00", text(R.id.remaining_time))
        assertEquals(listOf("05", "06", "07"),
            listOf(R.id.strength1_value, R.id.strength2_value, R.id.strength3_value).map(::text))
        // The overall ring shows 6, which is both the mean and the middle value of 5, 6 and 7.
        assertEquals(listOf(5, 6, 7, 6), listOf(R.id.strength1_progress, R.id.strength2_progress,
            R.id.strength3_progress, R.id.all_progress).map { page.findViewById<StrengthProgress>(it).progress })
        assertEquals(listOf(false, true, true, false), shown(*buttons))
        assertEquals(listOf(false, true), shown(R.id.abdomen_line, R.id.strength_line))

        click(R.id.add_strength1)
        assertEquals("3B070306", sent())
        click(R.id.reduce_strength3)
        assertEquals("3B070506", sent())
        click(R.id.pause_button)
        assertEquals("3B060A", sent())
        suit.send(frame(paused = true, s1 = 6, seconds = 290))
        assertEquals(listOf(false, true, false, true), shown(*buttons))
        // A width over 100 pixels shows that continue was laid out at full size next to stop, not
        // squeezed to nothing.
        assertTrue(page.findViewById<View>(R.id.continue_button).width > 100) // beside stop
        assertEquals(listOf(true, false), shown(R.id.abdomen_line, R.id.strength_line))
        assertEquals("00:04:50", text(R.id.remaining_time))
        click(R.id.continue_button)
        assertEquals("3B060B", sent())
        click(R.id.stop_button)
        assertEquals("3B070100", sent())
    }

    @Test
    fun timePickerSetsTheTimeOrCancels() {
        open(1)
        // A not-started frame with 300 seconds, so the picker opens at 5 minutes 0 seconds.
        suit.send(frame(started = false, seconds = 300))
        val minutes = page.findViewById<WheelPicker>(R.id.minutePicker)
        val seconds = page.findViewById<WheelPicker>(R.id.secondPicker)
        click(R.id.remaining_time)
        assertEquals(listOf(true, true, true), shown(R.id.time_picker_content, R.id.minutePicker, R.id.secondPicker))
        assertEquals(listOf(5, 0, 59, 59), listOf(minutes.value, seconds.value, minutes.maxValue, seconds.maxValue))
        minutes.value = 7
        seconds.value = 30
        val content = page.findViewById<ViewGroup>(R.id.time_picker_content)
        // The confirm control is found as the first GradientTextView child of the picker content,
        // not by id.
        content.children.first { it is GradientTextView }.performClick()
        FakeSuit.idle()
        assertEquals(listOf(false), shown(R.id.time_picker_content))
        assertEquals("00:07:30", text(R.id.remaining_time))
        assertEquals("3B080C01C2", sent())

        click(R.id.remaining_time)
        click(R.id.time_picker_cancel)
        assertEquals(listOf(false), shown(R.id.time_picker_content))
        click(R.id.remaining_time)
        // Back while the picker is open only closes the picker; the activity does not finish.
        activity.onBackPressed()
        assertEquals(listOf(false), shown(R.id.time_picker_content))
        assertFalse(activity.isFinishing)
        assertEquals("00:07:30", text(R.id.remaining_time))
        // Neither cancel nor back wrote a frame, and the time stayed at the confirmed value.
        assertNull(sent())
    }

    @Test
    fun promptsBeforeStartAndWhilePausedAndLowBatteryOnce() {
        // No frame has come from the suit, so tapping a strength button brings up the should-start
        // prompt instead of writing.
        open(1)
        click(R.id.add_strength1)
        assertEquals(listOf(activity.getString(R.string.should_start)), prompts())
        ShadowDialog.getLatestDialog().dismiss()
        suit.send(frame(paused = true, s1 = 3))
        click(R.id.reduce_all)
        assertEquals(listOf(activity.getString(R.string.should_continue)), prompts())
        ShadowDialog.getLatestDialog().dismiss()
        assertNull(sent())

        suit.send(frame(battery = 0))
        suit.send(frame(battery = 0))
        // Two low-battery frames in a row still leave one prompt showing.
        assertEquals(listOf(activity.getString(R.string.low_battery)), prompts())
    }

    // ModeViewModel's rules for what it writes

    @Test
    fun strengthCapsAllStrengthPackingModeSwitchAndTimeBounds() {
        open(1)
        // s1 starts at STRENGTH_MAX, so add_strength1 writes nothing, and reduce_strength2 writes
        // nothing either.
        suit.send(frame(s1 = ModeViewModel.STRENGTH_MAX, s3 = 5, seconds = 300))
        click(R.id.add_strength1)
        click(R.id.reduce_strength2)
        assertNull(sent())
        click(R.id.add_all)
        assertEquals("3B0907200106", sent())
        click(R.id.reduce_all)
        assertEquals("3B09071F0004", sent())
        // Tapping the abdomen mode here writes nothing, while switching to strength training
        // writes a frame.
        click(R.id.abdomen_training)
        assertNull(sent())
        click(R.id.strength_training)
        assertEquals("3B090201012C", sent())

        // Near the upper time bound the first add_time writes and the second does not; at 61
        // seconds the first minus_time writes and the second does not.
        suit.send(frame(started = false, seconds = 3580))
        click(R.id.add_time)
        assertEquals("3B080C0E10", sent())
        click(R.id.add_time)
        assertNull(sent())
        suit.send(frame(started = false, seconds = 61))
        click(R.id.minus_time)
        assertEquals("3B080C0001", sent())
        click(R.id.minus_time)
        assertNull(sent())
    }

    @Test
    fun runningCountsDownEachSecondWithHeartbeatEveryThree() {
        open(1)
        suit.send(frame(s1 = 1, seconds = 300))
        // Advancing the looper clock by 3 seconds runs three one-second ticks, 300 to 297. sent()
        // sees only the latest write in that span, which is the heartbeat frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("00:04:57", text(R.id.remaining_time))
        assertEquals("3B070600", sent())
    }
}
