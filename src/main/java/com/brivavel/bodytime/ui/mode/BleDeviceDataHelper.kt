/*
 * Encodes commands for and decodes responses from a BLE device as fixed-offset byte frames. The
 * getters read bytes 2 through 11, each masked with 0xFF to be unsigned, without checking size;
 * isInvalidData checks length, header, byte 1 and checksum. getWriteData builds outgoing frames
 * from a hex string with a sum checksum and a trailing 0x0A.
 */
package com.brivavel.bodytime.ui.mode

import com.clj.fastble.utils.HexUtil

var index = 0

/**
 * Counts 1 to 255, then wraps to 1, so it never returns 0, the index isInitiativeMessage treats as
 * device-initiated.
 */
fun getNewIndex(): Int {
    if (++index>0xFF) {
        index = 1
    }
    return index
}

const val RESPONSE_SIZE = 14

const val STATUS_NOT_RUNNING = 0
const val STATUS_IS_RUNNING = 1
const val STATUS_IS_PAUSE = 2

fun ByteArray.isInitiativeMessage(): Boolean {
    return getIndex() == 0
}

fun ByteArray.getIndex(): Int {
    return this[2].toInt() and 0xFF
}

// Status byte as 8 binary digits: digit 4 marks started, digit 0 marks paused
fun ByteArray.getState(): Int {
    // Example: 0x88 gives "10001000", started and paused, so STATUS_IS_PAUSE.
    val stringValue = toBleData(this[3].toInt() and 0xFF, 2, 8)
    val isBegin = stringValue.substring(4, 5) == "1"
    val isPause = stringValue.substring(0, 1) == "1"

    return when {
        !isBegin ->  STATUS_NOT_RUNNING
        isPause -> STATUS_IS_PAUSE
        else -> STATUS_IS_RUNNING
    }
}

fun ByteArray.getMode(): Int {
    return (this[4].toInt() and 0xFF) + 1
}

fun ByteArray.getArmStrength(): Int {
    return this[5].toInt() and 0xFF
}

fun ByteArray.getThighFrontStrength(): Int {
    return this[6].toInt() and 0xFF
}

fun ByteArray.getThighBackStrength(): Int {
    return this[7].toInt() and 0xFF
}

fun ByteArray.getBattery(): Int {
    return this[8].toInt() and 0xFF
}

fun ByteArray.isShutDown(): Boolean {
    val stringValue = toBleData(this[9].toInt() and 0xFF, 2, 8)
    // Digit 3 of the binary string is bit 4: 0x10 gives "00010000", so true.
    return stringValue.substring(3, 4) == "1"

}

fun ByteArray.getReceivedTime(): Int {
    // Big-endian 16-bit value: bytes 0x01 0x2C give 300.
    return (this[10].toInt() and 0xFF) * 256 + (this[11].toInt() and 0xFF)
}

fun ByteArray.isInvalidData(): Boolean {
    if (size < RESPONSE_SIZE) {
        return true
    }
    if ((this[0].toInt() and 0xFF) != 0x3b) {
        return true
    }
    if ((this[1].toInt() and 0xFF) > 0x14) {
        return true
    }
    // Checksum: low byte of the sum of the first 12 bytes
    val checkCode = this.slice(0 until RESPONSE_SIZE - 2).sumBy { it.toInt() }
    return checkCode and 0xff != (this[RESPONSE_SIZE - 2].toInt() and 0xFF)
}

fun getWriteData(data: String): ByteArray {

    // "3B01" sums to 0x3C, so the frame is 3B 01 3C 0A; an odd-length string gets checksum 0.
    return HexUtil.hexStringToBytes(data + toBleData(data.getCheckCode(), 16, 2) + "0A")
}

private fun String.getCheckCode(): Int {
    val list: MutableList<Int>? = str2Bytes(this)
    return list?.let {
        list.sumBy { it } and 0xFF
    } ?: 0
}

private fun str2Bytes(str: String): MutableList<Int>? {
    val len = str.length
    if (len % 2 != 0) {
        return null
    }
    val byteLen = len / 2
    val bytes: MutableList<Int> = mutableListOf()
    var loc = 0
    for (i in 0 until byteLen) {
        bytes.add(str.substring(loc, loc + 2).toInt(16))
        loc += 2
    }
    return bytes
}

fun getTimeText(time: Int): String {
    val minute = time / 60
    val hour = minute / 60
    val mm = minute % 60
    val ss = time % 60

    // 3725 seconds gives 01:02:05; hours are not wrapped and are only padded to two digits.
    return "${toBleData(hour, 10, 2)}:${toBleData(mm, 10, 2)}:${toBleData(ss, 10, 2)}"
}

fun getTime(time: Int): Pair<Int, Int> {
    // Minutes within the hour and seconds: 3725 gives (2, 5).
    val mm: Int = time / 60 % 60
    val ss: Int = time % 60
    return Pair(mm, ss)
}

fun toBleData(value: Int, radix: Int, size: Int): String {
    // Left-pads with zeros but never truncates: toBleData(5, 2, 8) gives "00000101".
    var padded: String = value.toString(radix)
    for (i in 0 until size - padded.length) {
        padded = "0$padded"
    }
    return padded
}
