/*
 * Treats every pair of items as different, so each submitted list redraws all rows.
 */
package com.brivavel.bodytime.ui.coupon

import androidx.recyclerview.widget.DiffUtil

internal class CouponDiffCallback : DiffUtil.ItemCallback<Unit>(){
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean {
        return false
    }
}
