// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.scan;

/** How a scan runs: for now only how long it lasts before it stops on its own. */
public class BleScanRuleConfig {

    /** Scan time used when the builder is not told one, in milliseconds. */
    private static final long DEFAULT_SCAN_TIME = 10000;

    private final long scanTimeOut;

    private BleScanRuleConfig(long scanTimeOut) {
        this.scanTimeOut = scanTimeOut;
    }

    /** Milliseconds after which a started scan stops; 0 or less scans until it is cancelled. */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public static class Builder {

        private long scanTimeOut = DEFAULT_SCAN_TIME;

        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(scanTimeOut);
        }
    }
}
