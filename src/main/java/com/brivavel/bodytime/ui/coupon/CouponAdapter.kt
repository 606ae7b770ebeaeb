/*
 * Shows a list of Unit items as coupon rows, using CouponDiffCallback to diff them. The items
 * carry no data, so binding a row only attaches a click listener that opens CouponActivity. The
 * row content comes entirely from the layout.
 */
package com.brivavel.bodytime.ui.coupon

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivavel.bodytime.databinding.ListItemCouponBinding

class CouponAdapter : ListAdapter<Unit, CouponAdapter.CouponViewHolder>(CouponDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding: ListItemCouponBinding = ListItemCouponBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CouponViewHolder(binding)
    }

    /**
     * Position is ignored because every item is the same Unit value.
     */
    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) = holder.bind()

    class CouponViewHolder(private val binding: ListItemCouponBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(){
            binding.root.setOnClickListener {
                CouponActivity.startSelf(it.context)
            }
        }
    }
}
