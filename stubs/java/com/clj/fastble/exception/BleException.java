// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.exception;

/**
 * Why a connect, notify or write did not succeed: a code telling the kind of failure and a text
 * describing it.
 */
public class BleException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The operation got no answer within the configured time. */
    public static final int ERROR_CODE_TIMEOUT = 100;
    /** The GATT layer refused the request or answered with a failure status. */
    public static final int ERROR_CODE_GATT = 101;
    /** Anything else: no adapter, not connected, service or characteristic missing. */
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
