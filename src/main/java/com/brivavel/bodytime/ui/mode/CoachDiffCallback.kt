package com.brivavel.bodytime.ui.mode

import androidx.recyclerview.widget.DiffUtil
import com.brivavel.bodytime.data.Coach

/**
 * A coach has no id, so the nickname names the row; any other change, its courses included,
 * redraws it.
 */
internal class CoachDiffCallback : DiffUtil.ItemCallback<Coach>() {
    override fun areItemsTheSame(oldItem: Coach, newItem: Coach): Boolean {
        // Two coaches with the same nickname count as one row.
        return oldItem.nickname == newItem.nickname
    }

    override fun areContentsTheSame(oldItem: Coach, newItem: Coach): Boolean {
        // Uses Coach's equals, so any field it compares forces a redraw.
        return oldItem == newItem
    }
}
