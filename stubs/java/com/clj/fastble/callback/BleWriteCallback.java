// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Hears about one write, on the main thread. */
public abstract class BleWriteCallback {

    /**
     * The device took a packet: current of total packets, with the bytes of this packet. The data
     * is sent as one packet, so current and total are both 1.
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    /** The write was refused, failed or got no answer in time. */
    public abstract void onWriteFailure(BleException exception);
}
