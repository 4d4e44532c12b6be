/*
 * Lives for the whole application process, so the Bluetooth connection objects stored through its
 * setters outlast any single screen. `sendCommand` needs both `setGatt` and `setCharacteristic` to
 * have been called first. `mConnectState` and `mDevice` are stored separately, and `sendCommand`
 * does not check them.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 当前连接的蓝牙乐器：设备、GATT 连接、写指令的特征值与连接状态；控制面板通过它发指令
 */
public class BlueToolApp extends Application {

    private BluetoothDevice mDevice;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mCharacteristic;
    /**
     * 1 已连接，0 未连接
     */
    private int mConnectState;

    public void setDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public void setGatt(BluetoothGatt gatt) {
        mGatt = gatt;
    }

    public void setCharacteristic(BluetoothGattCharacteristic characteristic) {
        mCharacteristic = characteristic;
    }

    public void setConnectState(int connectState) {
        mConnectState = connectState;
    }

    public int getConnectState() {
        return mConnectState;
    }

    /**
     * 把指令写到设备；还没连上（没有 GATT 或写特征值）时不发
     */
    public void sendCommand(byte[] command) {
        // A missing GATT or characteristic makes the call return silently, with no error or
        // queueing.
        if (mGatt == null || mCharacteristic == null) {
            return;
        }
        // The value is set on the shared characteristic just before the write. Two back-to-back
        // calls both use this same object.
        mCharacteristic.setValue(command);
        mGatt.writeCharacteristic(mCharacteristic);
    }
}
