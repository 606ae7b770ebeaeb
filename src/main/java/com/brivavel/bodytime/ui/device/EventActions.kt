/*
 * Declares the connect action that DeviceListViewModel implements for a chosen BLE device.
 */
package com.brivavel.bodytime.ui.device

import com.clj.fastble.data.BleDevice

interface EventActions {
    fun connectDevice(device: BleDevice)
}
