// Stand-in for FastBle (com.clj.fastble), not served on Maven Central: only the members this project calls.
// The BLE radio is a device: this stand-in scans no air. A scan reports only the devices a test put in with
// addScanDevice; connect/notify/write/read/MTU answer through their callbacks as the library does, with no made-up data.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleDevice> scanDevices = new ArrayList<>();
    private final Map<String, BluetoothGatt> connected = new LinkedHashMap<>();
    private final Map<String, BleGattCallback> gattCallbacks = new LinkedHashMap<>();
    private Application context;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::finishScan;
    private final List<byte[]> writes = new ArrayList<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new LinkedHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    /**
     * This setter and the two below ignore their arguments in this stub; FastBle uses them for log
     * output, reconnect retries and operation timeouts.
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    /** Test hook: a device the next scans report (the stand-in has no radio). */
    public void addScanDevice(BleDevice device) {
        scanDevices.add(device);
    }

    /** Test hook: the frames written to devices, oldest first. */
    public List<byte[]> getWrites() {
        return writes;
    }

    /** Test hook: the device sends a frame on its notify characteristic (as after a command it answers). */
    public void deviceSends(String mac, byte[] data) {
        BleNotifyCallback callback = notifyCallbacks.get(mac);
        if (callback != null) {
            callback.onCharacteristicChanged(data);
        }
    }

    /** Test hook: forget the devices given with addScanDevice, and a scan an earlier test left running. */
    public void clearScanDevices() {
        scanDevices.clear();
        handler.removeCallbacks(scanTimeout);
        scanState = BleScanState.STATE_IDLE;
        scanCallback = null;
    }

    public boolean isSupportBle() {
        return context != null && BluetoothAdapter.getDefaultAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /**
     * Unlike FastBle, this stub does not check that Bluetooth is on: it reports each device added
     * with addScanDevice at once, then finishes after the rule's timeout.
     */
    public void scan(BleScanCallback callback) {
        if (scanState == BleScanState.STATE_SCANNING) {
            callback.onScanStarted(false);
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults.clear();
        callback.onScanStarted(true);
        for (BleDevice device : scanDevices) {
            scanResults.add(device);
            callback.onLeScan(device);
            callback.onScanning(device);
        }
        handler.postDelayed(scanTimeout, scanRuleConfig.getScanTimeOut());
    }

    public void cancelScan() {
        handler.removeCallbacks(scanTimeout);
        finishScan();
    }

    private void finishScan() {
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        scanState = BleScanState.STATE_IDLE;
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(scanResults));
        }
    }

    /**
     * Success is reported at once on the caller's thread, with no check that Bluetooth is on;
     * FastBle reports it only after the link is made and services are discovered.
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        callback.onStartConnect();
        if (bleDevice == null || !inRange(bleDevice.getMac())) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "device not found"));
            return;
        }
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
        });
        connected.put(bleDevice.getMac(), gatt);
        gattCallbacks.put(bleDevice.getMac(), callback);
        callback.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        BluetoothGatt gatt = connected.remove(bleDevice.getMac());
        BleGattCallback callback = gattCallbacks.remove(bleDevice.getMac());
        if (gatt == null) {
            return;
        }
        gatt.disconnect();
        gatt.close();
        if (callback != null) {
            callback.onDisConnected(true, bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
        }
    }

    public void disconnectAllDevice() {
        for (BleDevice device : new ArrayList<>(scanDevices)) {
            disconnect(device);
        }
    }

    private boolean inRange(String mac) {
        for (BleDevice device : scanDevices) {
            if (device.getMac() != null && device.getMac().equals(mac)) {
                return true;
            }
        }
        return false;
    }

    private boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && connected.containsKey(bleDevice.getMac());
    }

    private BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onNotifyFailure(notConnected());
            return;
        }
        // Kept per device, not per characteristic as in FastBle, so a second notify on the same
        // device replaces the first callback.
        notifyCallbacks.put(bleDevice.getMac(), callback);
        callback.onNotifySuccess();
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!"));
            return;
        }
        if (!isConnected(bleDevice)) {
            callback.onWriteFailure(notConnected());
            return;
        }
        writes.add(Arrays.copyOf(data, data.length));
        // The whole frame is reported as one packet of one; FastBle by default splits data longer
        // than 20 bytes into packets and reports each.
        callback.onWriteSuccess(1, 1, Arrays.copyOf(data, data.length));
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onReadFailure(notConnected());
            return;
        }
        // No radio answers a read: it times out as on a device that never replies.
        callback.onReadFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        if (!isConnected(bleDevice)) {
            callback.onSetMTUFailure(notConnected());
            return;
        }
        // Any value is granted as asked, with no range check; FastBle reports the MTU the device
        // agrees to.
        callback.onMtuChanged(mtu);
    }
}
