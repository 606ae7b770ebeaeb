// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/** Hears about one connection, on the main thread. */
public abstract class BleGattCallback {

    /** The connect request was taken; the outcome follows. */
    public abstract void onStartConnect();

    /** No connection: the link failed, service discovery failed or time ran out. */
    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    /** Connected and services discovered; notify and write can be used from now on. */
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * A connection that had succeeded ended. isActiveDisConnected is true when this side ended it,
     * false when the device or the link dropped it.
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device,
                                        BluetoothGatt gatt, int status);
}
