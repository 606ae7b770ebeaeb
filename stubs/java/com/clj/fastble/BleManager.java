// Stand-in for FastBle (com.clj.fastble), which no registry serves. Written for this app from its
// callers; it covers only the members the app calls.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Scans for, connects to and talks with Bluetooth LE devices through Android's own API
 * (BluetoothLeScanner, BluetoothDevice.connectGatt, BluetoothGatt).
 *
 * <p>Every callback reaches the app on the main thread, and all bookkeeping happens there: calls
 * made on another thread are handed to the main thread first. Only isConnected and
 * getAllConnectedDevice may be read from any thread.
 *
 * <p>A connection counts as made once its services are discovered. Per device, notify and write
 * requests run one at a time in the order given, each waiting for the device's answer (descriptor
 * or characteristic write) for at most the operate time-out.
 */
public class BleManager {

    private static final String TAG = "BleManager";

    /** The client characteristic configuration descriptor that turns notifications on. */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();

    private Application application;
    private Handler mainHandler;
    private boolean logEnabled = false;
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();

    /** The running scan, or null. Main thread only. */
    private Scan currentScan;
    /** Attempts under way, by device key. Main thread only. */
    private final Map<String, Connection> connecting = new HashMap<>();
    /** Connections made and not dropped, by device key; read from any thread. */
    private final Map<String, Connection> connected = new ConcurrentHashMap<>();

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the application to connect with. It starts from a clean slate, so a new application
     * in a process that outlives the old one (as under a test host) sees none of the old one's
     * scan or connections.
     */
    public void init(Application application) {
        this.application = application;
        this.mainHandler = new Handler(Looper.getMainLooper());
        currentScan = null;
        connecting.clear();
        connected.clear();
    }

    /** Logs what happens (tag BleManager) when true. */
    public BleManager enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    /**
     * A connect attempt that fails or times out is tried again up to count more times, each after
     * interval milliseconds; onConnectFail comes only when the last one fails.
     */
    public BleManager setReConnectCount(int count, long interval) {
        this.reConnectCount = Math.max(0, count);
        this.reConnectInterval = Math.max(0, interval);
        return this;
    }

    /** Milliseconds one connect attempt may take until its services are discovered. */
    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    /** Milliseconds a notify or write waits for the device's answer. */
    public BleManager setOperateTimeout(int timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        if (config != null) {
            this.scanRuleConfig = config;
        }
    }

    // Scanning

    /**
     * Starts a scan that runs until the scan rule's time-out or cancelScan. onScanStarted(false)
     * when a scan is already running, Bluetooth is off or the scanner refuses.
     */
    @SuppressWarnings("deprecation")
    public void scan(final BleScanCallback callback) {
        if (!onMainThread()) {
            handler().post(() -> scan(callback));
            return;
        }
        if (currentScan != null) {
            log("scan: a scan is already running");
            callback.onScanStarted(false);
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled()
                ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            log("scan: no LE scanner, Bluetooth is off or missing");
            callback.onScanStarted(false);
            return;
        }
        Scan scan = new Scan(scanner, callback);
        try {
            scanner.startScan(scan);
        } catch (SecurityException | IllegalStateException e) {
            log("scan: refused, " + e.getMessage());
            callback.onScanStarted(false);
            return;
        }
        currentScan = scan;
        log("scan: started");
        callback.onScanStarted(true);
        long timeOut = scanRuleConfig.getScanTimeOut();
        if (timeOut > 0) {
            handler().postDelayed(scan.timeOut, timeOut);
        }
    }

    /** Stops the running scan, which then reports onScanFinished. */
    public void cancelScan() {
        if (!onMainThread()) {
            handler().post(this::cancelScan);
            return;
        }
        if (currentScan != null) {
            finishScan(currentScan);
        }
    }

    private void onScanResult(Scan scan, ScanResult result) {
        if (currentScan != scan || result == null || result.getDevice() == null) {
            return;
        }
        BleDevice device = toBleDevice(result);
        String key = device.getKey();
        if (key == null) {
            return;
        }
        scan.callback.onLeScan(device);
        if (currentScan == scan && !scan.found.containsKey(key)) {
            scan.found.put(key, device);
            log("scan: found " + device);
            scan.callback.onScanning(device);
        }
    }

    private void finishScan(Scan scan) {
        if (currentScan != scan) {
            return;
        }
        currentScan = null;
        handler().removeCallbacks(scan.timeOut);
        try {
            scan.scanner.stopScan(scan);
        } catch (SecurityException | IllegalStateException e) {
            // Bluetooth already went off, which ends the scan anyway.
        }
        log("scan: finished with " + scan.found.size() + " devices");
        scan.callback.onScanFinished(new ArrayList<>(scan.found.values()));
    }

    private static BleDevice toBleDevice(ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String name = null;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            // Without the connect permission the advertised name below still tells it.
        }
        ScanRecord record = result.getScanRecord();
        if (name == null && record != null) {
            name = record.getDeviceName();
        }
        return new BleDevice(device, name, result.getRssi());
    }

    // Connections

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && bleDevice.getKey() != null
                && connected.containsKey(bleDevice.getKey());
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Connection connection : connected.values()) {
            devices.add(connection.device);
        }
        return devices;
    }

    /**
     * Connects to the device: onStartConnect at once, then onConnectSuccess once its services
     * are discovered or onConnectFail, and onDisConnected if a made connection drops later. A
     * device that is already connected reports success straight away.
     */
    public void connect(final BleDevice bleDevice, final BleGattCallback callback) {
        if (!onMainThread()) {
            handler().post(() -> connect(bleDevice, callback));
            return;
        }
        callback.onStartConnect();
        if (bleDevice == null || bleDevice.getKey() == null) {
            callback.onConnectFail(bleDevice, otherError("no device to connect to"));
            return;
        }
        String key = bleDevice.getKey();
        Connection live = connected.get(key);
        if (live != null) {
            callback.onConnectSuccess(live.device, live.gatt, BluetoothGatt.GATT_SUCCESS);
            return;
        }
        Connection previous = connecting.remove(key);
        if (previous != null) {
            // A newer request for the same device replaces the one under way.
            handler().removeCallbacks(previous.connectTimeOut);
            previous.attempt = null;
            closeQuietly(previous.gatt);
        }
        Connection connection = new Connection(bleDevice, callback, reConnectCount);
        connecting.put(key, connection);
        startAttempt(connection);
    }

    private void startAttempt(Connection connection) {
        GattCallback attempt = new GattCallback(connection);
        connection.attempt = attempt;
        connection.gatt = null;
        log("connect: attempt to " + connection.device);
        BluetoothDevice device = connection.device.getDevice();
        BluetoothGatt gatt;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                gatt = device.connectGatt(application, false, attempt, BluetoothDevice.TRANSPORT_LE);
            } else {
                gatt = device.connectGatt(application, false, attempt);
            }
        } catch (SecurityException e) {
            gatt = null;
        }
        if (gatt == null) {
            attemptFailed(connection, gattError("connectGatt was refused"));
            return;
        }
        connection.gatt = gatt;
        handler().postDelayed(connection.connectTimeOut, connectOverTime);
    }

    /** Ends the current attempt; tries again while retries are left, else reports the failure. */
    private void attemptFailed(final Connection connection, BleException exception) {
        final String key = connection.device.getKey();
        if (connecting.get(key) != connection || connection.attempt == null) {
            return;
        }
        log("connect: attempt to " + connection.device + " failed, " + exception.getMessage());
        handler().removeCallbacks(connection.connectTimeOut);
        connection.attempt = null;
        closeQuietly(connection.gatt);
        connection.gatt = null;
        if (connection.retriesLeft > 0) {
            connection.retriesLeft--;
            handler().postDelayed(() -> {
                if (connecting.get(key) == connection) {
                    startAttempt(connection);
                }
            }, reConnectInterval);
        } else {
            connecting.remove(key);
            connection.callback.onConnectFail(connection.device, exception);
        }
    }

    private void onConnectionStateChange(Connection connection, BluetoothGatt gatt, int status,
                                         int newState) {
        log("connect: " + connection.device + " state " + newState + ", status " + status);
        if (!connection.established) {
            if (status == BluetoothGatt.GATT_SUCCESS
                    && newState == BluetoothProfile.STATE_CONNECTED) {
                boolean started;
                try {
                    started = gatt.discoverServices();
                } catch (SecurityException e) {
                    started = false;
                }
                if (!started) {
                    attemptFailed(connection, gattError("service discovery could not start"));
                }
            } else if (status != BluetoothGatt.GATT_SUCCESS
                    || newState == BluetoothProfile.STATE_DISCONNECTED) {
                attemptFailed(connection, gattError("connection failed, status " + status));
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            dropped(connection, gatt, status);
        }
    }

    private void onServicesDiscovered(Connection connection, BluetoothGatt gatt, int status) {
        if (connection.established) {
            return;
        }
        if (status != BluetoothGatt.GATT_SUCCESS) {
            attemptFailed(connection, gattError("service discovery failed, status " + status));
            return;
        }
        String key = connection.device.getKey();
        if (connecting.get(key) != connection) {
            return;
        }
        handler().removeCallbacks(connection.connectTimeOut);
        connecting.remove(key);
        connection.established = true;
        connection.gatt = gatt;
        connected.put(key, connection);
        log("connect: connected to " + connection.device);
        connection.callback.onConnectSuccess(connection.device, gatt, status);
    }

    /** A made connection ended: forget it, fail what waits on it and tell its callback. */
    private void dropped(Connection connection, BluetoothGatt gatt, int status) {
        String key = connection.device.getKey();
        if (connected.get(key) != connection) {
            return;
        }
        log("connect: " + connection.device + " disconnected, status " + status);
        connected.remove(key);
        connection.attempt = null;
        failOperations(connection, otherError("device disconnected"));
        connection.notifyCallbacks.clear();
        closeQuietly(gatt);
        connection.callback.onDisConnected(false, connection.device, gatt, status);
    }

    private static void closeQuietly(BluetoothGatt gatt) {
        if (gatt == null) {
            return;
        }
        try {
            gatt.disconnect();
            gatt.close();
        } catch (SecurityException e) {
            // Nothing more can be done about a link the app may not touch.
        }
    }

    // Notify and write

    /**
     * Turns on notifications of a characteristic: enables them locally and writes
     * ENABLE_NOTIFICATION_VALUE to its client configuration descriptor. Each value the device
     * then sends goes to onCharacteristicChanged.
     */
    public void notify(final BleDevice bleDevice, final String uuid_service,
                       final String uuid_notify, final BleNotifyCallback callback) {
        if (!onMainThread()) {
            handler().post(() -> notify(bleDevice, uuid_service, uuid_notify, callback));
            return;
        }
        Connection connection = bleDevice == null ? null : connected.get(bleDevice.getKey());
        if (connection == null) {
            callback.onNotifyFailure(otherError("device not connected"));
            return;
        }
        UUID service;
        UUID characteristic;
        try {
            service = UUID.fromString(uuid_service);
            characteristic = UUID.fromString(uuid_notify);
        } catch (IllegalArgumentException | NullPointerException e) {
            callback.onNotifyFailure(otherError("not a UUID: " + uuid_service + ", " + uuid_notify));
            return;
        }
        enqueue(connection, new NotifyOperation(service, characteristic, callback));
    }

    /**
     * Turns off notifications of a characteristic: its callback hears no more values. False when
     * the device is not connected or none were on. Main thread only.
     */
    public boolean stopNotify(BleDevice bleDevice, String uuid_service, String uuid_notify) {
        Connection connection = bleDevice == null ? null : connected.get(bleDevice.getKey());
        if (connection == null || connection.notifyCallbacks.remove(UUID.fromString(uuid_notify)) == null) {
            return false;
        }
        BluetoothGattService service = connection.gatt.getService(UUID.fromString(uuid_service));
        BluetoothGattCharacteristic target = service == null ? null
                : service.getCharacteristic(UUID.fromString(uuid_notify));
        return target != null && connection.gatt.setCharacteristicNotification(target, false);
    }

    /** Writes data to a characteristic; the device's write answer reports success. */
    public void write(final BleDevice bleDevice, final String uuid_service,
                      final String uuid_write, final byte[] data,
                      final BleWriteCallback callback) {
        if (!onMainThread()) {
            handler().post(() -> write(bleDevice, uuid_service, uuid_write, data, callback));
            return;
        }
        Connection connection = bleDevice == null ? null : connected.get(bleDevice.getKey());
        if (connection == null) {
            callback.onWriteFailure(otherError("device not connected"));
            return;
        }
        if (data == null || data.length == 0) {
            callback.onWriteFailure(otherError("no data to write"));
            return;
        }
        UUID service;
        UUID characteristic;
        try {
            service = UUID.fromString(uuid_service);
            characteristic = UUID.fromString(uuid_write);
        } catch (IllegalArgumentException | NullPointerException e) {
            callback.onWriteFailure(otherError("not a UUID: " + uuid_service + ", " + uuid_write));
            return;
        }
        enqueue(connection, new WriteOperation(service, characteristic, data.clone(), callback));
    }

    private void enqueue(Connection connection, Operation operation) {
        connection.operations.add(operation);
        runNext(connection);
    }

    /** Starts queued operations until one is waiting for its answer. */
    private void runNext(Connection connection) {
        while (connection.current == null && !connection.operations.isEmpty()
                && connected.get(connection.device.getKey()) == connection) {
            Operation operation = connection.operations.poll();
            BleException error = begin(connection, operation);
            if (error == null) {
                connection.current = operation;
                handler().postDelayed(connection.operationTimeOut, operateTimeout);
            } else {
                operation.fail(connection, error);
            }
        }
    }

    private BleException begin(Connection connection, Operation operation) {
        BluetoothGattService service = connection.gatt.getService(operation.service);
        if (service == null) {
            return otherError("service " + operation.service + " not found");
        }
        BluetoothGattCharacteristic characteristic =
                service.getCharacteristic(operation.characteristic);
        if (characteristic == null) {
            return otherError("characteristic " + operation.characteristic + " not found");
        }
        try {
            return operation.start(connection, connection.gatt, characteristic);
        } catch (SecurityException e) {
            return otherError("not permitted: " + e.getMessage());
        }
    }

    /** The answer (or time-out) for the current operation came: report it and go on. */
    private void complete(Connection connection, Operation operation, BleException error) {
        if (connection.current != operation) {
            return;
        }
        handler().removeCallbacks(connection.operationTimeOut);
        connection.current = null;
        if (error == null) {
            operation.succeed(connection);
        } else {
            operation.fail(connection, error);
        }
        runNext(connection);
    }

    private void failOperations(Connection connection, BleException error) {
        List<Operation> waiting = new ArrayList<>();
        if (connection.current != null) {
            handler().removeCallbacks(connection.operationTimeOut);
            waiting.add(connection.current);
            connection.current = null;
        }
        waiting.addAll(connection.operations);
        connection.operations.clear();
        for (Operation operation : waiting) {
            operation.fail(connection, error);
        }
    }

    private void onDescriptorWrite(Connection connection, BluetoothGattDescriptor descriptor,
                                   int status) {
        Operation current = connection.current;
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        if (current instanceof NotifyOperation && characteristic != null
                && CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())
                && current.characteristic.equals(characteristic.getUuid())) {
            complete(connection, current, status == BluetoothGatt.GATT_SUCCESS
                    ? null : gattError("descriptor write failed, status " + status));
        }
    }

    private void onCharacteristicWrite(Connection connection,
                                       BluetoothGattCharacteristic characteristic, int status) {
        Operation current = connection.current;
        if (current instanceof WriteOperation
                && current.characteristic.equals(characteristic.getUuid())) {
            complete(connection, current, status == BluetoothGatt.GATT_SUCCESS
                    ? null : gattError("characteristic write failed, status " + status));
        }
    }

    private void onCharacteristicChanged(Connection connection, UUID characteristic,
                                         byte[] value) {
        BleNotifyCallback callback = connection.notifyCallbacks.get(characteristic);
        if (callback != null) {
            callback.onCharacteristicChanged(value);
        }
    }

    // Helpers

    private Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }

    private static BleException otherError(String description) {
        return new BleException(BleException.ERROR_CODE_OTHER, description);
    }

    private static BleException gattError(String description) {
        return new BleException(BleException.ERROR_CODE_GATT, description);
    }

    private static BleException timeout(String description) {
        return new BleException(BleException.ERROR_CODE_TIMEOUT, description);
    }

    /** One scan: its platform callback, the devices seen so far and its time-out. */
    private final class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanCallback callback;
        final Map<String, BleDevice> found = new LinkedHashMap<>();
        final Runnable timeOut = () -> finishScan(this);

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            handler().post(() -> BleManager.this.onScanResult(this, result));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (final ScanResult result : results) {
                handler().post(() -> BleManager.this.onScanResult(this, result));
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            handler().post(() -> {
                log("scan: failed, error " + errorCode);
                finishScan(this);
            });
        }
    }

    /** One device's connection, from the first attempt until it fails or drops. */
    private final class Connection {
        final BleDevice device;
        final BleGattCallback callback;
        int retriesLeft;
        /** The platform callback of the attempt in force; events of any other are stale. */
        GattCallback attempt;
        BluetoothGatt gatt;
        boolean established;
        final ArrayDeque<Operation> operations = new ArrayDeque<>();
        Operation current;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Runnable connectTimeOut = () ->
                attemptFailed(this, timeout("no connection within " + connectOverTime + " ms"));
        final Runnable operationTimeOut = () -> {
            if (current != null) {
                complete(this, current,
                        timeout("no answer within " + operateTimeout + " ms"));
            }
        };

        Connection(BleDevice device, BleGattCallback callback, int retries) {
            this.device = device;
            this.callback = callback;
            this.retriesLeft = retries;
        }
    }

    /** Platform callbacks of one connect attempt, handed to the main thread. */
    private final class GattCallback extends BluetoothGattCallback {
        private final Connection connection;

        GattCallback(Connection connection) {
            this.connection = connection;
        }

        private void onMain(Runnable event) {
            handler().post(() -> {
                if (connection.attempt == this) {
                    event.run();
                }
            });
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            onMain(() -> BleManager.this.onConnectionStateChange(connection, gatt, status,
                    newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            onMain(() -> BleManager.this.onServicesDiscovered(connection, gatt, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            onMain(() -> BleManager.this.onDescriptorWrite(connection, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            onMain(() -> BleManager.this.onCharacteristicWrite(connection, characteristic,
                    status));
        }

        /** Before API 33 the value comes in the characteristic. */
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            changed(characteristic.getUuid(), value == null ? null : value.clone());
        }

        /** From API 33 the value comes apart; this form does not call the older one. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            changed(characteristic.getUuid(), value == null ? null : value.clone());
        }

        private void changed(UUID characteristic, byte[] value) {
            onMain(() -> BleManager.this.onCharacteristicChanged(connection, characteristic,
                    value));
        }
    }

    /** A notify or write waiting its turn on one connection. */
    private abstract static class Operation {
        final UUID service;
        final UUID characteristic;

        Operation(UUID service, UUID characteristic) {
            this.service = service;
            this.characteristic = characteristic;
        }

        /** Sends the request; null when it went out and its answer is awaited. */
        abstract BleException start(Connection connection, BluetoothGatt gatt,
                                    BluetoothGattCharacteristic target);

        abstract void succeed(Connection connection);

        abstract void fail(Connection connection, BleException error);
    }

    private static final class NotifyOperation extends Operation {
        private final BleNotifyCallback callback;

        NotifyOperation(UUID service, UUID characteristic, BleNotifyCallback callback) {
            super(service, characteristic);
            this.callback = callback;
        }

        @Override
        @SuppressWarnings("deprecation")
        BleException start(Connection connection, BluetoothGatt gatt,
                           BluetoothGattCharacteristic target) {
            if (!gatt.setCharacteristicNotification(target, true)) {
                return gattError("notification of " + characteristic + " could not be enabled");
            }
            BluetoothGattDescriptor descriptor = target.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
            if (descriptor == null) {
                return otherError(characteristic + " has no client configuration descriptor");
            }
            // Values sent while the descriptor write is answered are not lost.
            connection.notifyCallbacks.put(characteristic, callback);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!gatt.writeDescriptor(descriptor)) {
                connection.notifyCallbacks.remove(characteristic);
                return gattError("client configuration of " + characteristic
                        + " could not be written");
            }
            return null;
        }

        @Override
        void succeed(Connection connection) {
            callback.onNotifySuccess();
        }

        @Override
        void fail(Connection connection, BleException error) {
            if (connection.notifyCallbacks.get(characteristic) == callback) {
                connection.notifyCallbacks.remove(characteristic);
            }
            callback.onNotifyFailure(error);
        }
    }

    private static final class WriteOperation extends Operation {
        private final byte[] data;
        private final BleWriteCallback callback;

        WriteOperation(UUID service, UUID characteristic, byte[] data,
                       BleWriteCallback callback) {
            super(service, characteristic);
            this.data = data;
            this.callback = callback;
        }

        @Override
        @SuppressWarnings("deprecation")
        BleException start(Connection connection, BluetoothGatt gatt,
                           BluetoothGattCharacteristic target) {
            target.setValue(data);
            if (!gatt.writeCharacteristic(target)) {
                return gattError("write to " + characteristic + " could not start");
            }
            return null;
        }

        @Override
        void succeed(Connection connection) {
            // FastBle splits data longer than its split size (20 bytes by default) into packets
            // and reports onWriteSuccess once per packet. This stub writes the whole array in one
            // go and always reports packet 1 of 1.
            callback.onWriteSuccess(1, 1, data.clone());
        }

        @Override
        void fail(Connection connection, BleException error) {
            callback.onWriteFailure(error);
        }
    }
}
