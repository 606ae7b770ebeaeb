// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Hears about one scan, on the main thread: it started (or could not), every advertisement seen
 * (onLeScan, repeats included), each device the first time this scan sees it (onScanning), and
 * the end with every device seen once.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Every advertisement received, so a device shows up again each time it advertises. */
    public void onLeScan(BleDevice bleDevice) {
    }

    /** A device seen for the first time in this scan. */
    public abstract void onScanning(BleDevice bleDevice);

    /** The scan ended by its time-out, by cancelScan or by a scanner failure. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
