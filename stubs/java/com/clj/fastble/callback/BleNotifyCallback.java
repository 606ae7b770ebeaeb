// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Hears about notifications of one characteristic, on the main thread. */
public abstract class BleNotifyCallback {

    /** The device accepted the request to notify. */
    public abstract void onNotifySuccess();

    /** Notifications could not be turned on. */
    public abstract void onNotifyFailure(BleException exception);

    /** The device sent a new value of the characteristic. */
    public abstract void onCharacteristicChanged(byte[] data);
}
