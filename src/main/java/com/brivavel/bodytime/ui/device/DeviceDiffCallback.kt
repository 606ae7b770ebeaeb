package com.brivavel.bodytime.ui.device

import androidx.recyclerview.widget.DiffUtil
import com.clj.fastble.data.BleDevice

/**
 * The key names a device; a row is redrawn when its name or signal strength changes.
 */
internal class DeviceDiffCallback : DiffUtil.ItemCallback<BleDevice>() {
    override fun areItemsTheSame(oldItem: BleDevice, newItem: BleDevice): Boolean {
        // The key names a device across scans, so a rescan updates its row instead of adding one.
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: BleDevice, newItem: BleDevice): Boolean {
        // A new signal strength from a scan redraws the row even when the name is the same.
        return oldItem.name == newItem.name && oldItem.rssi == newItem.rssi
    }
}
