package com.brivavel.bodytime.ui.mode

import com.clj.fastble.utils.HexUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The suit's frame rules: what a frame from the suit must look like and what it says. */
class BleDeviceDataHelperTest {

    private fun hex(s: String): ByteArray = HexUtil.hexStringToBytes(s)

    @Test
    fun frameChecks_sizeHeaderLengthAndChecksum() {
        // 3B len idx state mode s1 s2 s3 battery flags timeHi timeLo checksum 0A
        assertFalse(hex("3B0E0008010506070300012C940A").isInvalidData())
        // A frame must be 14 bytes.
        assertTrue(hex("3B0E0008010506070300012C94").isInvalidData())       // 13 bytes
        assertTrue(hex("3C0E0008010506070300012C950A").isInvalidData())     // header
        // The length byte may go up to 0x14 and no further.
        assertFalse(hex("3B140008010506070300012C9A0A").isInvalidData())    // length 0x14 allowed
        assertTrue(hex("3B150008010506070300012C9B0A").isInvalidData())     // length over 0x14
        // The same frame as the valid one, with a checksum one too high.
        assertTrue(hex("3B0E0008010506070300012C950A").isInvalidData())     // checksum
        // bytes of 0x80 and more: the checksum is the low byte of the unsigned sum
        assertFalse(hex("3B0E0088010506070300FFFFE50A").isInvalidData())
    }

    @Test
    fun frameContents_stateModeStrengthsBatteryShutdownAndTime() {
        val running = hex("3B0E0008010506070300012C940A")
        assertEquals(STATUS_IS_RUNNING, running.getState())
        // getMode is one more than the mode byte: 01 reads as 2, and 00 below reads as 1.
        assertEquals(2, running.getMode())
        assertEquals(listOf(5, 6, 7, 3), listOf(running.getArmStrength(),
            running.getThighFrontStrength(), running.getThighBackStrength(), running.getBattery()))
        // timeHi timeLo 01 2C is 0x012C = 300.
        assertEquals(300, running.getReceivedTime())
        assertTrue(running.isInitiativeMessage())
        assertFalse(running.isShutDown())
        val paused = hex("3B0E8088000000000010FFFF5F0A")
        assertEquals(STATUS_IS_PAUSE, paused.getState())
        assertEquals(1, paused.getMode())
        // The time is read unsigned, so FF FF is 65535, not -1.
        assertEquals(65535, paused.getReceivedTime())
        assertFalse(paused.isInitiativeMessage())
        assertTrue(paused.isShutDown())
        // the pause bit without the start bit, and no bits: not running
        assertEquals(STATUS_NOT_RUNNING, hex("3B0E0080000000000000000000").getState())
        assertEquals(STATUS_NOT_RUNNING, hex("3B0E00F7000000000000000000").getState())
        assertFalse(hex("3B0E000000000000EF00000000").isShutDown())
    }

    @Test
    fun writtenFrames_getChecksumAndEnd_indexWraps_timeText() {
        // The checksum and 0A are appended. Here 3B+06+01+0A = 0x4C.
        assertArrayEquals(hex("3B06010A4C0A"), getWriteData("3B06010A"))
        // 3B+09+FF+07+21+21+21 = 0x1AD; only the low byte AD is kept.
        assertArrayEquals(hex("3B09FF07212121AD0A"), getWriteData("3B09FF07212121"))
        // index is shared state; starting at 254 shows the wrap, where 0 is skipped after 255.
        index = 254
        assertEquals(listOf(255, 1, 2), listOf(getNewIndex(), getNewIndex(), getNewIndex()))
        // 3725 s is 1 h 2 min 5 s.
        assertEquals("01:02:05", getTimeText(3725))
    }
}
