/*
 * Broadcast receiver that converts Bluetooth adapter state broadcasts into EventBus posts tagged
 * "BLEState", whose payload is the BluetoothAdapter state constant. One static instance is added
 * and removed through register and unregister. onReceive hands every intent to checkBLEState,
 * which posts for OFF, ON and TURNING_OFF and ignores other states such as TURNING_ON.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import org.simple.eventbus.EventBus;

public class BLEStateReceiver extends BroadcastReceiver {

    private static final String BLE_STATE_OFF = "android.bluetooth.BluetoothAdapter.STATE_OFF";
    private static final String BLE_STATE_ON = "android.bluetooth.BluetoothAdapter.STATE_ON";

    /**
     * Shared by register and unregister, so the instance removed is the one that was added.
     */
    private static BLEStateReceiver receiver = new BLEStateReceiver();
    private boolean isBluetoothPermissionsGranted = false;

    private static final int REQUEST_CODE_BLUETOOTH_PERMISSIONS = 100;

    /**
     * 检测手机中 蓝牙状态
     *
     * @param context 上下文
     * @param intent  Intent
     */
    private synchronized void checkBLEState(Context context, Intent intent) {
        // A missing extra yields 0, which matches no handled state, so nothing is posted.
        int ble_state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
        // MIUI 上额外发送半关闭和完全关闭状态
        if (isMIUI()) {
            if (ble_state == BluetoothAdapter.STATE_TURNING_OFF) {
                //蓝牙半连接态
                EventBus.getDefault().post(BluetoothAdapter.STATE_TURNING_OFF, "BLEState");
                Log.d("blestate", "MIUI半连接态");
            } else if (ble_state == BluetoothAdapter.STATE_OFF) {
                //蓝牙完全关闭状态
                EventBus.getDefault().post(BluetoothAdapter.STATE_OFF, "BLEState");
                Log.d("blestate", "MIUI完全关闭状态");
            }

        }
        switch (ble_state) {
            case BluetoothAdapter.STATE_OFF:
                //蓝牙已经关闭
                EventBus.getDefault().post(BluetoothAdapter.STATE_OFF, "BLEState");
                Log.d("blestate", "蓝牙已关闭");
                break;
            case BluetoothAdapter.STATE_ON:
                //蓝牙已经打开
                EventBus.getDefault().post(BluetoothAdapter.STATE_ON, "BLEState");
                Log.d("blestate", "蓝牙已经打开");

                break;
            case BluetoothAdapter.STATE_TURNING_OFF:
                //蓝牙正在关闭
                EventBus.getDefault().post(BluetoothAdapter.STATE_TURNING_OFF, "BLEState");
                Log.d("blestate", "蓝牙正在关闭");
                break;
            default:
                break;
        }
    }

    private boolean isMIUI() {
        // Case-insensitive match on the manufacturer, so "XIAOMI" and "xiaomi" both count.
        return Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }

    /**
     * 注册广播，记得移除广播
     *
     * @param context 上下文
     */
    public static void register(Context context) {
        // 注册蓝牙广播
        IntentFilter filter = new IntentFilter();
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Intents with these extra action strings also reach checkBLEState and are read through
        // the same EXTRA_STATE key.
        filter.addAction(BLE_STATE_OFF);
        filter.addAction(BLE_STATE_ON);
        context.registerReceiver(receiver, filter);

    }

    /**
     * 移除广播
     *
     * @param context 上下文
     */
    public static void unregister(Context context) {
        // receiver is set at class load, so only a null context skips the call; unregistering a
        // receiver that was never registered makes Android throw IllegalArgumentException.
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        checkBLEState(context, intent);

    }
}
