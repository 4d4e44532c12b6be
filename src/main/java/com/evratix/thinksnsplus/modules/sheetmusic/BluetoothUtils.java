/*
 * Manages Bluetooth LE links through FastBle: connBluetooth connects, requests a larger MTU and,
 * 2000 ms later, opens notifications on one service and characteristic, after which incoming bytes
 * go to two optional static listeners. The device whose notifications opened is kept in a shared
 * static field that gates sendMessage, send80, send90 and disconnectBluetooth. A list tracks every
 * device that connected, so the two-device listener can be told which one dropped. Disconnects
 * reach the listeners and are also posted on the EventBus, as is the manufacturer name read from
 * the device information service. A send only takes effect after connect and a successful notify.
 */
package com.evratix.thinksnsplus.modules.sheetmusic;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.evratix.thinksnsplus.base.AppApplication;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

/**
 * All state is static, so every caller shares one connection state and one slot per listener type.
 */
public class BluetoothUtils extends AppApplication {

    /**
     * Set only when notifications open or by disconnecOnlyBluetooth, and cleared on connect
     * failure, notify failure and every reported disconnect; a non-null value is what lets the
     * send methods write.
     */
    public static BleDevice bleDevice;
    /**
     * Gatt from the latest successful connection; onWrite2 writes through it, and nothing here
     * clears it.
     */
    private static BluetoothGatt successGatt;
    /**
     * Latest connected device, used only by readManufacturerName.
     */
    private static BleDevice currentConnetBleDevice;


    /**
     * Gets each device on connect success; onDisConnected removes entries with a matching MAC, and
     * disconnectBluetoothList empties it.
     */
    public static List<BleDevice> bleDeviceList = new ArrayList<>();


    /**
     * Service and characteristic used both for notifications and for every write, through
     * BleManager and through onWrite2.
     */
    private static String SERVICEUUID = "03B80E5A-EDE8-4B33-A751-6CE34EC4C700";
    private static String CHARACTERISTICUUID = "7772E5DB-3868-4112-A1A9-F2669D106BF3";

    /**
     * Device information service and its string characteristics; only the manufacturer name is
     * read here.
     */
    private static String SERVICEDEVICEUUID = "0000180a-0000-1000-8000-00805f9b34fb";
    private static String UUID_MANUFACTURER_NAME_STRING = "00002A29-0000-1000-8000-00805F9B34FB";
    private static String UUID_FIRMWARE_REVISION_STRING = "00002A26-0000-1000-8000-00805F9B34FB";
    private static String UUID_SOFTWARE_REVISION_STRING = "00002A28-0000-1000-8000-00805F9B34FB";

    /**
     * Only one listener is held, so a new call replaces the earlier one, and passing null stops
     * these callbacks.
     */
    public static void setOnBluetoothUtilsListener(OnBluetoothUtilsListener onBluetoothUtilsListener) {
        BluetoothUtils.onBluetoothUtilsListener = onBluetoothUtilsListener;
    }

    /**
     * 连接列表
     */
    public static OnBluetoothUtilsTwoListener onBluetoothUtilsTwoListener;

    public static void setOnBluetoothUtilsTwoListener(OnBluetoothUtilsTwoListener onBluetoothUtilsTwoListener) {
        BluetoothUtils.onBluetoothUtilsTwoListener = onBluetoothUtilsTwoListener;
    }

    /**
     * Single-device listener: data arrives without the device, and disconnect fires only for the
     * device held in bleDevice.
     */
    public interface OnBluetoothUtilsListener {
        /**
         * 设备发送过来的数据
         */
        void dateChange(byte[] bs);

        /**
         * 连接错误
         */
        void connectError();


        /**
         * 成功打开通知
         */
        void connectSuccess(BleDevice bleDevice1);


        /*
         * 蓝牙断开连接
         * */
        void disconnect();


    }


    /**
     * Multi-device listener: data and disconnects carry the device they came from.
     */
    public interface OnBluetoothUtilsTwoListener {
        /**
         * 设备发送过来的数据
         */
        void dateChange(byte[] bs, BleDevice bleDevice1);

        /**
         * 连接错误
         */
        void connectError();


        /**
         * 成功打开通知
         */
        void connectSuccess(BleDevice bleDevice1);


        /*
         * 蓝牙断开连接
         * */
        void disconnect(BleDevice bleDevice1);


    }


    public static OnBluetoothUtilsListener onBluetoothUtilsListener;

    /**
     * Listeners hear nothing on connect success itself; connectSuccess comes only after the
     * delayed notify opens, and a connect failure reaches both listeners as connectError.
     */
    public static void connBluetooth(BleDevice bleDevice1) {
        Log.d("connecblue", "1111connBluetooth");
        BleManager.getInstance().connect(bleDevice1, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d("connecblue", "onStartConnect");

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.d("connecblue", "onConnectFail");
                // Cleared on any connect failure, even if another device was the active one.
                BluetoothUtils.bleDevice = null;
                if (onBluetoothUtilsListener != null) {
                    onBluetoothUtilsListener.connectError();
                }
                if (onBluetoothUtilsTwoListener != null) {
                    onBluetoothUtilsTwoListener.connectError();
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, final BluetoothGatt gatt, int status) {

                Log.d("connecblue", "onConnectSuccess");

                bleDeviceList.add(bleDevice);
                successGatt = gatt;
                currentConnetBleDevice = bleDevice;
                // The MTU request starts first, and notifications are opened 2000 ms later through
                // a Handler.
                setMtu(currentConnetBleDevice, gatt);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        opennotify(bleDevice);

                    }
                }, 2000);

            }

            @Override
            public void onDisConnected(boolean isActiveDisconnect, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d("connecblue", "onDisConnected");


                // The single listener hears only about the device it was given, matched by getMac().
                // Others dropping are not reported to it.
                if (onBluetoothUtilsListener != null && bleDevice != null && bleDevice.getMac().equals(device.getMac())) {
                    onBluetoothUtilsListener.disconnect();
                }


                // Each entry whose MAC matches the dropped device is removed, and the two-device
                // listener gets that stored entry.
                if (onBluetoothUtilsTwoListener != null && bleDeviceList != null && bleDeviceList.size() > 0) {
                    for (int i = 0; i < bleDeviceList.size(); i++) {

                        BleDevice bleDevice1 = bleDeviceList.get(i);

                        if (bleDevice1 != null && bleDevice1.getMac().equals(device.getMac())) {

                            bleDeviceList.remove(i);

                            onBluetoothUtilsTwoListener.disconnect(bleDevice1);

                        }
                    }
                }


                // Cleared whichever device dropped, so sends stop until a notify opens again.
                bleDevice = null;


               // Posted with the tag DISCONNECBLUETOOTH, so only EventBus subscribers for that tag
               // receive it.
               org.simple.eventbus.EventBus.getDefault().post("DISCONNECBLUETOOTH", "DISCONNECBLUETOOTH");
            }
        });
    }



    /**
     * Reset to false on each notify success; sendMessageOnControl reads it in its guard.
     */
    public static boolean cruuentCtrl = false;
    private static void setMtu(final BleDevice bleDevice, final BluetoothGatt gatt) {
        Log.d("connecblue", "setMtu");
        // Asks for 150 bytes; on failure the same size is requested directly on the platform gatt,
        // and the result is only logged.
        BleManager.getInstance().setMtu(bleDevice, 150, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                Log.d("connecblue", "=======onSetMTUFailure");

                gatt.requestMtu(150);
            }

            @Override
            public void onMtuChanged(int mtu) {
                Log.d("connecblue", "=======onMtuChanged======================" + mtu);
            }
        });
    }

    public static byte[] bytes = new byte[]{(byte) 0x81, (byte) 0xf0, (byte) 0xbf, 0x66, 0x77};


    /*
     * 通知
     * */
    public static void opennotify(final BleDevice bleDevice1) {

        Log.d("connecblue", "opennotify");


        // A null device returns before any notify is attempted, so no listener is called.
        if (bleDevice1 == null) {
            return;
        }


        BleManager.getInstance().notify(bleDevice1, SERVICEUUID, CHARACTERISTICUUID, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                Log.d("connecblue", "onNotifySuccess打开通知操作成功");

                // This is where bleDevice gets its value after a connect, enabling writes.
                bleDevice = bleDevice1;

                if (onBluetoothUtilsListener != null) {
                    onBluetoothUtilsListener.connectSuccess(bleDevice);
                }

                if (onBluetoothUtilsTwoListener != null) {
                    onBluetoothUtilsTwoListener.connectSuccess(bleDevice1);
                }

                cruuentCtrl = false;

            }

            @Override
            public void onNotifyFailure(BleException exception) {

                Log.d("bluetoothutils", exception.toString());
                Log.d("connecblue", "onNotifyFailure" + "打开通知操作失败" + exception.toString());
                // Notify failure clears the device but tells only the single listener; the
                // two-device listener is not called.
                bleDevice = null;

                if (onBluetoothUtilsListener != null) {
                    onBluetoothUtilsListener.connectError();
                }
            }


            @Override
            public void onCharacteristicChanged(byte[] bs) {
                Log.d("connecblue", "打开通知后，设备发过来的数据将在这里出现");

                if (onBluetoothUtilsListener != null) {
                    onBluetoothUtilsListener.dateChange(bs);
                }

                if (onBluetoothUtilsTwoListener != null) {
                    onBluetoothUtilsTwoListener.dateChange(bs, bleDevice1);
                }

            }
        });
    }


    /**
     * 发消息
     */
    public static void send80(int i) {
        if (bleDevice != null) {
            // The bytes are -128, -128, -128, i and 91, and -128 is 0x80;
            // Byte.decode(String.valueOf(i)) accepts -128 to 127, so i = 60 gives 60 while i = 200
            // throws NumberFormatException.
            sendMessage(new byte[]{(byte) -128, (byte) -128, (byte) -128, Byte.decode(String.valueOf(i)), 91});

        }
    }

    /**
     * 发消息
     */
    public static void send90(int i) {
        if (bleDevice != null) {
            // Same five-byte layout as send80, but the third byte is -112, which is 0x90; the
            // range rule for i is the same.
            sendMessage(new byte[]{(byte) -128, (byte) -128, (byte) -112, Byte.decode(String.valueOf(i)), 91});

        }
    }


    /**
     * 给设备写信息
     */
    public static void sendMessage(final byte[] bytes) {
        Log.d("connecblue", "sendMessage-----------");
        if (bleDevice == null) {
            return;
        }
        // Both callbacks are empty, so a write's outcome is ignored; writes only go to bleDevice.
        BleManager.getInstance().write(bleDevice, SERVICEUUID, CHARACTERISTICUUID, bytes, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
            }
        });
    }


    /**
     * 给设备写信息
     */
    public static void sendMessageOnControl(final byte[] bytes) {
        Log.d("connecblue", "sendMessageOnControl");

        // Returns only when no device is set and cruuentCtrl is false; otherwise it goes on to the
        // write.
        if (bleDevice == null && !cruuentCtrl) {
            return;
        }


        BleManager.getInstance().write(bleDevice, SERVICEUUID, CHARACTERISTICUUID, bytes, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            @Override
            public void onWriteFailure(BleException exception) {
            }
        });
    }


    /*
     * 断开蓝牙连接
     * */
    public static void disconnectBluetooth() {
        Log.d("connecblue", "disconnectBluetooth===========" + bleDevice);
        // The listeners are told at once, without waiting for the disconnect callback, then the
        // device is cleared; with no device held, nothing happens.
        if (bleDevice != null) {
            BleManager.getInstance().disconnect(bleDevice);
            if (onBluetoothUtilsListener != null) {
                onBluetoothUtilsListener.disconnect();
            }

            if (onBluetoothUtilsTwoListener != null) {
                onBluetoothUtilsTwoListener.disconnect(bleDevice);
            }
            bleDevice = null;
        }
    }


    /*
     * 断开蓝牙连接
     * */
    public static void disconnectBluetoothList() {
        Log.d("connecblue", "disconnectBluetoothList-----------");
        if (bleDeviceList != null && bleDeviceList.size() > 0) {
            // Every listed device is disconnected, then each listener is called once, the
            // two-device one with the current bleDevice, and the list is emptied; an empty list
            // does nothing.
            for (int i = 0; i < bleDeviceList.size(); i++) {

                BleDevice bleDevice1 = bleDeviceList.get(i);
                BleManager.getInstance().disconnect(bleDevice1);
            }
            if (onBluetoothUtilsListener != null) {
                onBluetoothUtilsListener.disconnect();
            }

            if (onBluetoothUtilsTwoListener != null) {
                onBluetoothUtilsTwoListener.disconnect(bleDevice);
            }
            bleDevice = null;

            bleDeviceList.clear();
        }
    }


    /*
     * 断开蓝牙连接
     * */
    public static void disconnecOnlyBluetooth(BleDevice bleDevice1) {
        Log.d("connecblue", "disconnecOnlyBluetooth+++++++++++++");
        // Overwrites bleDevice with the given device before disconnecting it; no listener is
        // called here.
        bleDevice = bleDevice1;
        if (bleDevice != null) {
            BleManager.getInstance().disconnect(bleDevice);

        }
    }

    public static BluetoothGatt getSuccessGatt() {
        return successGatt;
    }


    /**
     * 判断是否在 0x90 - 0x9F 范围内
     */
    public static boolean filterMidiChannl(int oldValue) {
        // The bounds parse to 144 and 159, so 0x93 (147) returns true and 0x80 (128) returns
        // false.
        if (oldValue < Integer.parseInt("90", 16) || oldValue > Integer.parseInt("9F", 16)) {
            return false;
        }
        return true;
    }


    /**
     * 判断是否在 0x80 - 0x8F 范围内
     */
    public static boolean filterDownMidiChannl(int oldValue) {
        // The bounds parse to 128 and 143, so 0x85 (133) returns true and 0x90 (144) returns
        // false.
        if (oldValue < Integer.parseInt("80", 16) || oldValue > Integer.parseInt("8F", 16)) {
            return false;
        }
        return true;
    }


    /*
     *
     * 写数据*/
    public static void onWrite2(byte[] bytes) {
        // Goes around BleManager and writes through the stored gatt, using write type 1, the
        // platform's WRITE_TYPE_NO_RESPONSE; nothing happens until a connection has succeeded.
        if (successGatt != null) {
            ConvertUtils.bytes2HexString(bytes);
            BluetoothGattService service = successGatt.getService(UUID.fromString(SERVICEUUID));
            BluetoothGattCharacteristic bluetoothGattCharacteristic = service.getCharacteristic(UUID.fromString(CHARACTERISTICUUID));
            bluetoothGattCharacteristic.setWriteType(1);
            bluetoothGattCharacteristic.setValue(bytes);
            successGatt.writeCharacteristic(bluetoothGattCharacteristic);

        }
    }


    public static void readManufacturerName() {
        // Reads from the last connected device, decodes the bytes as UTF-8 and posts the text with
        // the tag MANUFACTURERNAME; empty data is ignored and failures are only logged.
        BleManager.getInstance().read(currentConnetBleDevice, SERVICEDEVICEUUID, UUID_MANUFACTURER_NAME_STRING, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {
                if (data != null && data.length > 0) {
                    String value = new String(data, Charset.forName("UTF-8"));
                    Log.d("aaa", "Manufacturer Name String: " + value);

                    org.simple.eventbus.EventBus.getDefault().post(value, "MANUFACTURERNAME");

                }
            }

            @Override
            public void onReadFailure(BleException exception) {
                Log.d("aaa", "onReadFailure=====");
            }
        });
    }

    /**
     * Removes spaces, tabs and line breaks, so "a b\n" becomes "ab"; null input returns an empty
     * string.
     */
    public String replaceBlank(String cmd_recv) {
        String dest = "";
        if (cmd_recv != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(cmd_recv);
            dest = m.replaceAll("");
        }
        return dest;
    }

}
