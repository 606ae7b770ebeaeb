// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * One device seen by a scan: the platform device, the name it had when seen and its signal
 * strength. Its key is the device's MAC address.
 */
public class BleDevice {

    private final BluetoothDevice device;
    private final String name;
    private final int rssi;

    public BleDevice(BluetoothDevice device, String name, int rssi) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
    }

    /** The platform device, used to connect to it. */
    public BluetoothDevice getDevice() {
        return device;
    }

    /** The MAC address; equal keys mean the same device. */
    public String getKey() {
        return device == null ? null : device.getAddress();
    }

    /** The device's name, or null when it advertised none. */
    public String getName() {
        return name;
    }

    /** Signal strength in dBm when the device was seen. */
    public int getRssi() {
        return rssi;
    }

    @Override
    public String toString() {
        return "BleDevice{key=" + getKey() + ", name=" + name + ", rssi=" + rssi + "}";
    }
}
