/*
 * Binds a list of scanned BLE devices to list-item rows through data binding. Each row gets the
 * device plus the shared lifecycle owner and event handlers passed to the adapter, so clicks
 * inside a row are routed back to the same EventActions instance. ListAdapter uses
 * DeviceDiffCallback to decide which rows change when a new list is submitted.
 */
package com.brivavel.bodytime.ui.device

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.clj.fastble.data.BleDevice
import com.brivavel.bodytime.databinding.ListItemDeviceBinding

class DeviceAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventActions: EventActions
) : ListAdapter<BleDevice, DeviceAdapter.DeviceViewHolder>(DeviceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = ListItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The same lifecycleOwner and eventActions are handed to every holder, so all rows share
        // them.
        return DeviceViewHolder(binding, lifecycleOwner, eventActions)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = getItem(position)
        holder.bind(device)
    }

    class DeviceViewHolder(
        private val binding: ListItemDeviceBinding,
        private val lifecycleOwner: LifecycleOwner,
        private val eventActions: EventActions
    ) : RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Called on each bind, including when a recycled holder gets a different device.
         */
        fun bind(item: BleDevice) {
            with(binding) {
                device = item
                this.eventActions = this@DeviceViewHolder.eventActions
                // Lets LiveData referenced in the row layout update while the owner is active.
                lifecycleOwner = this@DeviceViewHolder.lifecycleOwner
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous device.
                executePendingBindings()
            }
        }
    }
}
