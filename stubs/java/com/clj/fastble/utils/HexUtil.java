// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble.utils;

/** Turns hex text into the bytes written to a device. */
public class HexUtil {

    private HexUtil() {
    }

    /**
     * Reads two hex digits (either case) per byte; spaces are ignored and an odd count of digits
     * is read as if it had a leading 0. Null or empty text gives null.
     *
     * @throws IllegalArgumentException on a character that is not a hex digit
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return null;
        }
        String digits = hexString.replace(" ", "");
        if (digits.isEmpty()) {
            return null;
        }
        // An odd count gets a leading 0 in this stub; FastBle drops the last digit.
        if (digits.length() % 2 != 0) {
            digits = "0" + digits;
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex string: " + hexString);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
