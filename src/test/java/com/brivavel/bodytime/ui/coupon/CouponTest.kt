/*
 * Opens the user tab of MainActivity, taps the my coupons row found by its text, and checks that
 * the coupon list shows a redeem code label. Tapping a coupon row must start CouponActivity, which
 * then finishes either from its know button or from back.
 */
package com.brivavel.bodytime.ui.coupon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.prefs.SharedPreferenceStorage
import com.brivavel.bodytime.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponTest {

    /**
     * Depth-first search from v for a TextView whose text equals text; returns the first match, or
     * null.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { findText(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun couponRowOpensCouponPageAndKnowOrBackClosesIt() {
        // Set before MainActivity is built, so the values are present from its first screen on.
        SharedPreferenceStorage(RuntimeEnvironment.getApplication()).apply { unionId = "u-1"; nickname = "Alice" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        shadowOf(Looper.getMainLooper()).idle()
        findText(main.window.decorView, main.getString(R.string.main_my_coupons))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val list = main.findViewById<RecyclerView>(R.id.coupon_list)
        assertTrue(list.childCount > 0)
        val row = list.getChildAt(0)
        assertEquals(main.getString(R.string.main_coupon_redeem_code),
            row.findViewById<TextView>(R.id.redeem_code).text.toString())

        // Each lambda is one way to leave the coupon page; the loop repeats the tap and the start
        // check for both.
        for (close in listOf<(CouponActivity) -> Unit>({ it.findViewById<View>(R.id.know_button).performClick() },
                { it.onBackPressed() })) {
            row.performClick()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(CouponActivity::class.java.name, started.component!!.className)
            // Robolectric does not launch the started intent, so the activity is built by hand
            // from it.
            val coupon = Robolectric.buildActivity(CouponActivity::class.java, started).setup().get()
            assertFalse(coupon.isFinishing)
            close(coupon)
            assertTrue(coupon.isFinishing)
        }
    }
}
