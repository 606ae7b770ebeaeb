package com.brivavel.bodytime.ui.mode

import androidx.recyclerview.widget.DiffUtil
import com.brivavel.bodytime.data.Product

/**
 * Courses are products: the same id is the same row, and equal fields need no redraw.
 */
internal class CourseDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        // The same id keeps its row position even when other fields change.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        // Uses Product's equals to decide whether to redraw.
        return oldItem == newItem
    }
}
