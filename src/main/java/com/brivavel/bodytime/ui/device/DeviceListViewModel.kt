/*
 * Scans for BLE devices through the FastBle BleManager singleton and connects to a chosen one,
 * exposing the results as LiveData. Scan callbacks append matching devices to the shared devices
 * list. init seeds that list with an empty mutable list, which the scan callback casts back and
 * adds to. connectDevice either reports an existing connection at once or hands the device to
 * connectCallback. That callback's methods become start, success, fail and disconnect events
 * wrapped in Event.
 */
package com.brivavel.bodytime.ui.device

import android.bluetooth.BluetoothGatt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.brivavel.bodytime.result.Event
import javax.inject.Inject

class DeviceListViewModel @Inject constructor(): ViewModel(), EventActions {

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    private val _startConnectEvent = MutableLiveData<Event<Unit>>()
    val startConnectEvent: LiveData<Event<Unit>>
        get() = _startConnectEvent

    private val _connectSuccess = MutableLiveData<Event<String>>()
    val connectSuccess: LiveData<Event<String>>
        get() = _connectSuccess

    private val _connectFail = MutableLiveData<Event<Unit>>()
    val connectFail: LiveData<Event<Unit>>
        get() = _connectFail

    private val _disconnected = MutableLiveData<Event<Unit>>()
    val disconnected: LiveData<Event<Unit>>
        get() = _disconnected

    val devices = MutableLiveData<List<BleDevice>>()

    private val bleScanCallback = object : BleScanCallback() {

        override fun onScanStarted(success: Boolean) {
        }

        override fun onLeScan(bleDevice: BleDevice?) {
            super.onLeScan(bleDevice)
            // The cast relies on init having stored a mutable list; if the value were null, the
            // scan result would be dropped.
            val deviceList = devices.value as MutableList<BleDevice>?
            deviceList?.let {
                bleDevice?.let {
                    if (needAddDevice(bleDevice, deviceList)) {
                        updateDeviceList(bleDevice, deviceList)
                    }
                }
            }
        }

        private fun needAddDevice(bleDevice: BleDevice, deviceList: MutableList<BleDevice>): Boolean {
            // Only devices whose name contains "BODY" and whose key is not yet listed are
            // accepted; a null name fails because null == true is false.
            return bleDevice.name?.contains("BODY") == true && deviceList.find { it.key == bleDevice.key } == null
        }

        private fun updateDeviceList(bleDevice: BleDevice, deviceList: MutableList<BleDevice>) {
            val oldDevice = deviceList.find {
                it.key == bleDevice.key
            }
            oldDevice?.let { deviceList.remove(it) }
            deviceList.add(bleDevice)
            // Reassigning the same mutated list is what notifies observers such as the activity's
            // adapter.
            devices.value = deviceList
        }

        override fun onScanning(result: BleDevice?) {
        }

        override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
        }

    }

    private val connectCallback = object: BleGattCallback() {
        override fun onStartConnect() {
            _startConnectEvent.value = Event(Unit)
        }

        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice?,
            gatt: BluetoothGatt?,
            status: Int
        ) {
            // Raised for any disconnect, whether or not it was requested.
            _disconnected.value = Event(Unit)
        }

        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            bleDevice?.let {
                _connectSuccess.value = Event(bleDevice.key)
            } ?: run {
                _connectFail.value = Event(Unit)
            }
        }

        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            _connectFail.value = Event(Unit)
        }

    }

    init {
        devices.value = mutableListOf()
    }

    fun startScan() {
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(10 * 60 * 1000).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().scan(bleScanCallback)
    }

    fun stopScan() {
        BleManager.getInstance().cancelScan()
    }

    fun close() {
        _closeEvent.value = Event(Unit)
    }

    override fun connectDevice(device: BleDevice) {
        // An existing connection reports success immediately, without startConnectEvent, so no
        // progress dialog is shown.
        if(BleManager.getInstance().isConnected(device))
            _connectSuccess.value = Event(device.key)
        else
            BleManager.getInstance().connect(device, connectCallback)
    }
}
