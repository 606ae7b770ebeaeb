/*
 * Lists coaches, creating one data-bound holder per row and passing each the shared selection and
 * read-course state when it binds.
 */
package com.brivavel.bodytime.ui.mode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.brivavel.bodytime.data.Coach
import com.brivavel.bodytime.databinding.ListItemCoachBinding

class CoachAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: EventActions
) : ListAdapter<Coach, CoachViewHolder>(CoachDiffCallback()) {

    /**
     * Defaults to 0, so the first coach shows as selected; reassigning this or hasReadCourseIds
     * changes rows only when they are rebound.
     */
    var selectedItem: Int = 0

    var hasReadCourseIds: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoachViewHolder {
        return CoachViewHolder(
            ListItemCoachBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            eventActions
        )
    }

    override fun onBindViewHolder(holder: CoachViewHolder, position: Int) {
        holder.bind(getItem(position), selectedItem, hasReadCourseIds)
    }
}
