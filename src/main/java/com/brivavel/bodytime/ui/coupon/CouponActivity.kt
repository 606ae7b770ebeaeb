/*
 * Shows a static coupon layout with transition animations turned off both when it opens and when
 * it closes. The know handler closes the screen by going through the same back path.
 */
package com.brivavel.bodytime.ui.coupon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brivavel.bodytime.R

class CouponActivity : AppCompatActivity() {
    companion object{
        fun startSelf(context: Context){
            context.startActivity(
                Intent(context, CouponActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Zero resources for both enter and exit remove the opening animation.
        overridePendingTransition(0,0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after the activity finishes, so the closing transition is also suppressed.
        overridePendingTransition(0,0)
        finish()
    }

    fun know(view: View){
        onBackPressed()
    }
}
