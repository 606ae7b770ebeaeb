/*
 * Lists courses as Product items, creating data-bound holders and handing each the current
 * selection and read-course IDs on bind.
 */
package com.brivavel.bodytime.ui.mode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.brivavel.bodytime.data.Product
import com.brivavel.bodytime.databinding.ListItemCourseBinding

class CourseAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: EventActions
) : ListAdapter<Product, CourseViewHolder>(CourseDiffCallback()) {

    /**
     * Null means no course is selected, unlike the coach list, which starts at 0; changes show
     * only after rows rebind.
     */
    var selectedItem: Int? = null
    var hasReadCourseIds: List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        return CourseViewHolder(
            ListItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            eventActions
        )
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(getItem(position), selectedItem, hasReadCourseIds)
    }
}
