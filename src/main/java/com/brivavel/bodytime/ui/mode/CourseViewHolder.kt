/*
 * Binds one course row, showing the selected background and play button only for the selected
 * position, and an unread dot unless the course ID is in the read list.
 */
package com.brivavel.bodytime.ui.mode

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.brivavel.bodytime.data.Product
import com.brivavel.bodytime.databinding.ListItemCourseBinding

class CourseViewHolder(
    private val binding: ListItemCourseBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: EventActions
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: Product,
        selectedItem: Int?,
        hasReadCourseIds: List<String>?
    ) {
        if (selectedItem != null && layoutPosition == selectedItem) {
            binding.selectedBg.visibility = View.VISIBLE
            binding.playButton.visibility = View.VISIBLE
            binding.selected = true
        } else {
            binding.selected = false
            // The play button leaves the layout, while the background only hides and keeps its
            // space.
            binding.playButton.visibility = View.GONE
            binding.selectedBg.visibility = View.INVISIBLE
        }

        // A null read list counts as unread, so the dot shows.
        if (hasReadCourseIds?.contains(item.id) == true) {
            binding.dot.visibility = View.GONE
        } else {
            binding.dot.visibility = View.VISIBLE
        }

        binding.course = item
        binding.position = layoutPosition
        binding.eventActions = eventActions
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
    }
}
