/*
 * Binds one coach row: highlights it when its layout position equals the selected index, and shows
 * an unread dot unless every course of the coach has been read.
 */
package com.brivavel.bodytime.ui.mode

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brivavel.bodytime.R
import com.brivavel.bodytime.data.Coach
import com.brivavel.bodytime.databinding.ListItemCoachBinding

class CoachViewHolder(
    private val binding: ListItemCoachBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: EventActions
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Coach,
        selectedItem: Int,
        hasReadCourseIds: List<String>?
    ) {

        if (layoutPosition == selectedItem) {
            binding.line.visibility = View.VISIBLE
            binding.content.setBackgroundResource(R.color.bg_gray)
            binding.coachName.setTextColor(binding.coachName.context.resources.getColor(android.R.color.white))
            binding.selected = true
        } else {
            binding.line.visibility = View.INVISIBLE
            binding.content.setBackgroundResource(R.color.bg_choose_course)
            binding.coachName.setTextColor(binding.coachName.context.resources.getColor(R.color.gray1))
            binding.selected = false
        }


        // all is true for an empty product list, so a coach without courses never shows the dot; a
        // null read list counts as nothing read.
        if (item.products.all {
                hasReadCourseIds?.contains(it.id) ?: false
            }) {
            binding.dot.visibility = View.GONE
        } else {
            binding.dot.visibility = View.VISIBLE
        }

        binding.coach = item
        binding.position = layoutPosition
        binding.eventActions = eventActions
        binding.lifecycleOwner = lifecycleOwner
        // Applies the binding variables now rather than at the next frame, so a recycled row does
        // not keep the previous coach's data.
        binding.executePendingBindings()
    }
}
