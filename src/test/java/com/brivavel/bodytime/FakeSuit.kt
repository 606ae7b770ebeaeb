package com.brivavel.bodytime

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.brivavel.bodytime.ui.SportActivity
import com.brivavel.bodytime.ui.mode.ModeViewModel
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID

/**
 * Plays the suit for tests over Robolectric's Bluetooth shadows. Creating one turns Bluetooth on.
 * Every call idles the main looper afterwards, so the app has seen what the suit did.
 */
class FakeSuit(val address: String = "A4:C1:38:00:00:01", val name: String = "BODY-01") {

    val device: BluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
    private var characteristic: BluetoothGattCharacteristic? = null

    init {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(device).setName(name)
    }

    /** The connection the app opened last, or null. */
    val gatt: BluetoothGatt?
        get() = shadowOf(device).bluetoothGatts.lastOrNull()

    /** Delivers one scan result to every running scan. */
    fun advertise(rssi: Int = -60) {
        val result = ScanResult(device, null, rssi, System.nanoTime())
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        // The list is copied first, so a callback that stops its scan does not change the list
        // being walked.
        shadowOf(scanner).scanCallbacks.toList().forEach {
            it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
        }
        idle()
    }

    /** Accepts the app's last connect attempt: offers the suit's service and connects. */
    fun accept() {
        val gatt = checkNotNull(gatt) { "the app has not tried to connect to $address" }
        // The app needs to write to this characteristic and to get notifications from it.
        val suitCharacteristic = BluetoothGattCharacteristic(
            UUID.fromString(CHARACTERISTIC),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ
        )
        // 0x2902 is the standard Bluetooth client configuration descriptor that a client writes to
        // turn notifications on.
        suitCharacteristic.addDescriptor(
            BluetoothGattDescriptor(
                UUID.fromString(CLIENT_CONFIG),
                BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ
            )
        )
        val service = BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(suitCharacteristic)
        // Kept so that send delivers frames on the same characteristic the app subscribed to.
        characteristic = suitCharacteristic
        // Service and notification are set up before the connection is reported, so they are in
        // place when the app reacts to it.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(suitCharacteristic)
        shadowOf(gatt).notifyConnection(address)
        idle()
    }

    /** A frame sent by the suit (after accept). */
    fun send(frame: ByteArray) {
        val gatt = checkNotNull(gatt)
        // Calls the app's callback directly, as a notification from the suit would.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, checkNotNull(characteristic), frame)
        idle()
    }

    /** The bytes the app wrote to the suit last, or null. */
    fun written(): ByteArray? = gatt?.let { shadowOf(it).latestWrittenBytes }

    /** The suit drops the connection. */
    fun drop() {
        shadowOf(checkNotNull(gatt)).notifyDisconnection(address)
        idle()
    }

    /**
     * Connects the app to this suit through BleManager and opens SportActivity for it
     * (created, started and resumed).
     */
    fun connectAndOpenSport(): ActivityController<SportActivity> {
        // The callbacks do nothing; success is checked below through BleManager's list of
        // connected devices.
        BleManager.getInstance().connect(BleDevice(device, name, -60), object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {}
            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {}
        })
        // Lets the connect attempt reach a gatt before accept looks for it.
        idle()
        accept()
        check(BleManager.getInstance().allConnectedDevice.any { it.key == address }) { "not connected" }
        val intent = Intent(RuntimeEnvironment.getApplication(), SportActivity::class.java)
            .putExtra(SportActivity.EXTRA_DEVICE_KEY, address)
        // Recorded so that closeSport can tear the screen down.
        return Robolectric.buildActivity(SportActivity::class.java, intent).setup().also { opened += it; idle() }
    }

    companion object {
        /**
         * Shared by every FakeSuit, so closeSport also closes screens opened by other instances.
         */
        private val opened = mutableListOf<ActivityController<SportActivity>>()

        /** Closes the sport screens opened so far, so that no connection checker outlives its test. */
        fun closeSport() {
            // Lifecycle order matters: pause, then stop, then destroy.
            opened.forEach { it.pause().stop().destroy() }
            opened.clear()
            idle()
        }

        const val SERVICE = ModeViewModel.SERVICE_ID
        const val CHARACTERISTIC = ModeViewModel.UUID_WRITE
        const val CLIENT_CONFIG = "00002902-0000-1000-8000-00805f9b34fb"

        /**
         * A valid 14-byte frame from the suit. state: started/paused flags; mode zero-based;
         * s1..s3 strengths; seconds left, big-endian.
         */
        fun frame(
            started: Boolean = true, paused: Boolean = false, mode: Int = 0,
            s1: Int = 0, s2: Int = 0, s3: Int = 0, battery: Int = 100,
            shutdown: Boolean = false, seconds: Int = 0, index: Int = 0
        ): ByteArray {
            // started sets 0x08 and paused sets 0x80, so both can be on at once.
            val state = (if (started) 0x08 else 0) or (if (paused) 0x80 else 0)
            // Seconds are split big-endian: 300 gives 0x01, 0x2C. Every value keeps only its low 8
            // bits in the frame.
            val b = intArrayOf(
                0x3B, 0x0E, index, state, mode, s1, s2, s3, battery,
                if (shutdown) 0x10 else 0, seconds shr 8 and 0xFF, seconds and 0xFF, 0, 0x0A
            )
            // The checksum is the low byte of the sum of the first 12 bytes; the default frame
            // sums to 181, giving 0xB5.
            b[12] = b.take(12).sum() and 0xFF
            return ByteArray(b.size) { b[it].toByte() }
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
