/*
 * Opens SportActivity through FakeSuit, which starts on StyleFragment, and steps through four
 * styles with real touch events. Each step checks the title, the picture and which of the four
 * dots is selected. Because tap dispatches touches instead of calling performClick, a button made
 * unclickable at either end is shown to ignore taps. Confirming then navigates to ModeFragment
 * with the chosen style as its argument.
 */
package com.brivavel.bodytime.ui.style

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.brivavel.bodytime.FakeSuit
import com.brivavel.bodytime.R
import com.brivavel.bodytime.ui.mode.ModeFragment
import com.brivavel.bodytime.ui.mode.ModeFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StyleFragmentTest {

    @After
    fun tearDown() = FakeSuit.closeSport()

    /** A finger's tap: down and up on the view, so an unclickable view ignores it. */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // Down at time t and up 50 ms later at the same point (1, 1) inside the view, so the pair
        // counts as a click.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        FakeSuit.idle()
    }

    /**
     * The resource id the background drawable was created from, so images can be compared by id.
     */
    private fun backgroundRes(v: View) = shadowOf(v.background).createdFromResId

    @Test
    fun stylesStepWithinFourAndConfirmOpensModeWithTheStyle() {
        val activity = FakeSuit().connectAndOpenSport().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val styleFragment = host.childFragmentManager.primaryNavigationFragment as StyleFragment
        val view = styleFragment.requireView()
        val prev = view.findViewById<View>(R.id.prev_button)
        val next = view.findViewById<View>(R.id.next_button)
        val dots = listOf(R.id.dot_1, R.id.dot_2, R.id.dot_3, R.id.dot_4).map { view.findViewById<View>(it) }
        fun shown() = Triple(view.findViewById<TextView>(R.id.title).text.toString(),
            backgroundRes(view.findViewById(R.id.clothes)), dots.map { backgroundRes(it) == R.drawable.dot_selected })

        val titles = listOf(R.string.hips_style, R.string.abdomen_style, R.string.man_top, R.string.woman_top)
        val pictures = listOf(R.mipmap.style_2_1, R.mipmap.style_2_2, R.mipmap.style_2_3, R.mipmap.style_2_4)
        // Expected state for index i: its title, its picture, and a dot list where only position i
        // is selected.
        fun style(i: Int) = Triple(activity.getString(titles[i]), pictures[i], (0..3).map { it == i })
        for (i in 0..3) {
            // The first pass checks the starting state without tapping.
            if (i > 0) tap(next)
            assertEquals(style(i), shown())
        }
        // the last and the first stay put: their buttons are greyed and ignore taps
        assertEquals(R.mipmap.btn_next_disabled, backgroundRes(next))
        tap(next)
        assertEquals(style(3), shown())
        // From the last style, three taps reach the first one and the fourth is ignored.
        repeat(4) { tap(prev) }
        assertEquals(style(0), shown())
        assertEquals(listOf(R.mipmap.btn_prev_disabled, R.mipmap.btn_next_normal), listOf(backgroundRes(prev), backgroundRes(next)))

        // Two taps from the first style select index 2, and the argument read back is 3, so the
        // style passed on counts from 1.
        tap(next); tap(next)
        tap(view.findViewById(R.id.ok_button))
        val mode = host.childFragmentManager.primaryNavigationFragment
        assertTrue(mode is ModeFragment)
        assertEquals(3, ModeFragmentArgs.fromBundle(mode!!.requireArguments()).style)
    }
}
