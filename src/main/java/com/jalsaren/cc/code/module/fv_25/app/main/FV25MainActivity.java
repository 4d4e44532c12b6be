/*
 * Runs the main editing screen: eight ViewPager2 pages of settings fragments, a separate velocity
 * curve fragment, and a BLE link through BleManager and a cached BluetoothGatt that sends, reads
 * and receives configuration frames. A connection comes either from the static pendingGatt and
 * pendingDevice in initListener or later from connectDevice. In both cases a delayed handler
 * message 309 enables notifications, which sends a device-info request and then a configuration
 * read. Notification chunks are joined in notifyBuffer and handed to parseResponse, which picks
 * its branch from commandState, so every sender sets commandState before writing. Popups built in
 * initListener carry the menus, presets, save, rename and status dialogs, while FV25MainViewModel
 * does uploads and reports back through its listener callbacks.
 */
package com.jalsaren.cc.code.module.fv_25.app.main;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.app.Injection;
import com.jalsaren.cc.code.base.activity.BaseActivity;
import com.jalsaren.cc.code.base.fragment.BaseFragment;
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.databinding.ActivityFv25MainViewBinding;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;
import com.jalsaren.cc.code.module.fv_25.app.Fv25ConfigBean;
import com.jalsaren.cc.code.module.fv_25.app.arpeggiator.ArpeggiatorFragment;
import com.jalsaren.cc.code.module.fv_25.app.control_knobs.ControlKnobsContainerFragment;
import com.jalsaren.cc.code.module.fv_25.app.controller_settings.ControllerSettingsFragment;
import com.jalsaren.cc.code.module.fv_25.app.cv_ouputs.CvOuputsContainerFragment;
import com.jalsaren.cc.code.module.fv_25.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.fv_25.app.main.popup.PresetPopup;
import com.jalsaren.cc.code.module.fv_25.app.main.view.CommonViewPager2Adatper;
import com.jalsaren.cc.code.module.fv_25.app.pads.PadsModeContainerFragment;
import com.jalsaren.cc.code.module.fv_25.app.touch_sliders.TouchSlidersContanerFragment;
import com.jalsaren.cc.code.module.fv_25.app.transport.TransportContanerFragment;
import com.jalsaren.cc.code.module.fv_25.app.utils.Fv25DataUtils;
import com.jalsaren.cc.code.module.fv_25.app.velocity_curve.VelocityCurveFragment;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.BluetoothDevicePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.EditErrorPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.EditSuccessPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.LangungePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.MainPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.MainUserPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.ReadPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.RenamePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveErrorPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveNamePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveOverwritesPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveSuccessPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SelecetePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SendPopup;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.receiver.BLEStateReceiver;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.jalsaren.cc.code.utils.LangungeUtil;
import com.jalsaren.cc.code.wiegt.dialog.HintDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.functions.Consumer;

import org.simple.eventbus.EventBus;

/**
 * Implements the callbacks of each popup, the view model, the velocity curve fragment and the
 * keyboard fragment, so all of them report back into the shared fields of this activity, such as
 * connectedDevice, commandState and the popups.
 */
public class FV25MainActivity extends BaseActivity<ActivityFv25MainViewBinding, FV25MainViewModel> implements MainPopup.OnMainPopupListener, MainUserPopup.OnMainUserPopupLisener, LangungePopup.OnLangungePopupListener, FV25MainViewModel.UserInfoListener, SaveNamePopup.OnSaveNamePopupListener, BluetoothDevicePopup.OnBluetoothDevicePopupListener, SelecetePopup.OnSelecetePopupListener, VelocityCurveFragment.OnVelocityCurveActivityLIstener, KeyboardFragment.OnKeyboardFragmentListener {
    /**
     * The page indices are also the positions in the fragments list built by setupPages and the
     * cases in scrollTabIntoView, so all three must keep the same order.
     */
    public static final int PAGE_KEYBOARD = 0;
    public static final int PAGE_CONTROL_KNOBS = 1;
    public static final int PAGE_PADS = 2;
    public static final int PAGE_TRANSPORT = 3;
    public static final int PAGE_TOUCH_SLIDERS = 4;
    public static final int PAGE_ARPEGGIATOR = 5;
    public static final int PAGE_CV_OUTPUTS = 6;
    public static final int PAGE_CONTROLLER_SETTINGS = 7;
    /**
     * Static device details that nothing in this class assigns; onItemClick copies them into the
     * intent for ITEM_DEVICE_MESSAGE.
     */
    public static String userDeviceId;
    public static String deviceName;
    public static String deviceSn;
    public static String projectName;
    public static String deviceMac;
    public static int currentType;
    /**
     * Read once by initListener, which adopts them as gatt and connectedDevice before
     * notifications are enabled.
     */
    public static BluetoothGatt pendingGatt;
    public static BleDevice pendingDevice;
    /**
     * Null whenever no link is usable. It is set on connect success or notify success and cleared
     * on connect failure, notify failure, disconnect and onDescriptionClicked; the menu and button
     * handlers test it before sending.
     */
    public BleDevice connectedDevice;
    // message 309: enable notifications on the connected device
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 309) {
                enableNotify(connectedDevice);
            }
            // Returning false lets the Handler's own handleMessage run as well, and that method
            // does nothing for a Handler built this way.
            return false;
        }
    });
    private BluetoothDevicePopup bluetoothDevicePopup;
    private VelocityCurveFragment velocityCurveFragment;
    /**
     * Set from the system locale in initListener; onLanguageConfirmed compares the user's choice
     * against it, so picking the current language does nothing.
     */
    private int languageCode;//当前语言code值
    private LangungePopup languagePopup;
    private long lastBackPressTime;
    private MainPopup mainPopup;
    private MainUserPopup mainUserPopup;
    private SaveErrorPopup saveErrorPopup;
    /**
     * Configuration taken when ITEM_SAVE is chosen; onNameSaved uploads this value once the user
     * has given a name.
     */
    private FV25ConfigModel.DataDTO pendingConfig;
    private SaveOverwritesPopup saveOverwritesPopup;
    private SaveSuccessPopup saveSuccessPopup;
    private SaveNamePopup saveNamePopup;
    private RenamePopup renamePopup;
    private EditSuccessPopup editSuccessPopup;
    private EditErrorPopup editErrorPopup;
    private SendPopup sendPopup;
    private ReadPopup readPopup;
    private PresetPopup presetPopup;
    /**
     * Set by onBackClick before finish, so a configuration reply that arrives afterwards is not
     * applied.
     */
    private boolean finishing = false;
    private RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * -1 means no preset has been used yet. It is passed to PresetPopup and replaced by the mode
     * of the preset last used.
     */
    private int presetIndex = -1;
    /**
     * These UUIDs serve the scan filter, notify, BleManager writes and the direct gatt writes
     * alike; one characteristic carries traffic in both directions.
     */
    private String serviceUuid = "03B80E5A-EDE8-4B33-A751-6CE34EC4C700";
    private String characteristicUuid = "7772E5DB-3868-4112-A1A9-F2669D106BF3";
    /**
     * GATT handle used only by writeToDevice; while it is null, writeToDevice sends nothing.
     */
    private BluetoothGatt gatt;
    /**
     * Cleared when the user cancels the update dialog, which stops onResume from requesting the
     * version list again.
     */
    private boolean shouldRefreshOnResume = true;
    /**
     * Names the reply parseResponse expects next. Each sender sets it before writing, and the
     * disconnect and write-failure handlers use it to pick which popup to update.
     */
    private int commandState = 0;
    /**
     * Hex text of a reply being assembled from notification chunks; each chunk that starts a
     * message resets it.
     */
    private String notifyBuffer = "";
    private KeyboardFragment keyboardFragment;
    private List<BaseFragment> fragments = new ArrayList<>();
    private CommonViewPager2Adatper pagerAdapter;
    private int scrollX = 0;
    /**
     * Preset mode and full curve frame, kept between onSendFloats or onSendBytes and the replies
     * that parseResponse handles in STATE_CURVE_WRITE.
     */
    private int pendingPreset = 0;
    private byte[] pendingBytes;

    public static final void launch(Context context) {
        Intent intent = new Intent(context, FV25MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because it is cast for startActivityForResult.
     */
    public static final void launchForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, FV25MainActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onLanguageConfirmed(int lancode) {
        // Each branch applies the new locale and finishes only if the chosen language differs from
        // languageCode. Choosing the current language, or a code outside the three handled, leaves
        // the screen as it is.
        if (lancode == LangungePopup.LANGUAGE_ENGLISH && languageCode != LangungePopup.LANGUAGE_ENGLISH) {
            LangungeUtil.applyLocale(FV25MainActivity.this, Locale.ENGLISH);
            finish();

        } else if (lancode == LangungePopup.LANGUAGE_JAPANESE && languageCode != LangungePopup.LANGUAGE_JAPANESE) {
            LangungeUtil.applyLocale(FV25MainActivity.this, Locale.JAPANESE);
            finish();

        } else if (lancode == LangungePopup.LANGUAGE_CHINESE && languageCode != LangungePopup.LANGUAGE_CHINESE) {
            LangungeUtil.applyLocale(FV25MainActivity.this, Locale.CHINESE);
            finish();
        }
    }

    @Override
    public void onDeviceConnect(BleDevice device) {
        // Called by BluetoothDevicePopup when the user picks a scanned device.
        connectDevice(device);
    }

    @Override
    public void initData() {
        // Binds the view model and a Lisener instance, so the layout's click bindings call into
        // the inner class at the end of this file.
        binding.setViewmodel(viewModel);
        binding.setListener(new Lisener());
    }

    // configure BleManager and the scan rule
    public void initBle() {
        BleManager.getInstance()
                .init(this.getApplication());
        // Allows one automatic reconnect after 5000 ms and gives each BLE operation 5000 ms before
        // it fails.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000L)
                .setOperateTimeout(5000);
        // Scans report only devices that advertise serviceUuid and stop after 5 seconds, and then
        // onScanFinished ends the popup's refresh state.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(serviceUuid)})
                .setScanTimeOut(5000L)
                .build();
        BleManager.getInstance()
                .initScanRule(scanRuleConfig);
    }

    //start find device
    public void findDevices() {
        // Before Android M, location permission is granted at install time, so the popup opens and
        // scanning starts at once. From M on, both fine and coarse location must be granted at
        // runtime before a BLE scan can find devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bluetoothDevicePopup.showPopup();
            checkBluetoothAndScan();
        } else {
            if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                bluetoothDevicePopup.showPopup();
                checkBluetoothAndScan();
            } else {
                // If either permission is missing, an explanation dialog comes first and the
                // system request is made only when the user confirms it; a denial ends with the
                // location_hint toast and no scan.
                HintDialog hintDialog = new HintDialog(FV25MainActivity.this);
                hintDialog.setNameAndContent(getResources().getString(R.string.bluetooth_permission), getResources().getString(R.string.bluetooth_permission_content));
                hintDialog.setOnclickListener(new HintDialog.HintOnclick() {
                    @Override
                    public void sureClick() {
                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    bluetoothDevicePopup.showPopup();
                                    checkBluetoothAndScan();
                                } else {
                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_hint), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                hintDialog.show();
            }
        }
    }

    //扫描蓝牙设备
    public void scanForDevices() {
        // Results go into the popup one at a time through onScanning. The full list passed to
        // onScanFinished is not used; that callback only stops the refresh indicator.
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                bluetoothDevicePopup.addDevice(bleDevice);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothDevicePopup.finishRefresh();
            }
        });

    }

    public void setMtu(BleDevice bleDevice) {
        // Requests an MTU of 500 bytes. The success and failure callbacks are empty, so the
        // connection carries on with whatever MTU results.
        BleManager.getInstance().setMtu(bleDevice, 500, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
            }

            @Override
            public void onMtuChanged(int mtu) {
            }
        });
    }

    public String getConfigJson() {
        // Serialises the live configuration from Fv25DataUtils with fastjson; exportConfig stores
        // this string.
        return JSON.toJSONString(Fv25DataUtils.getCurrentConfig());
    }

    //export
    public void exportConfig() {
        String data = getConfigJson();
        // The export lives only in the app's ACache under fv_25_export and overwrites any earlier
        // export; importConfig reads the same key.
        ACache.get(FV25MainActivity.this).put("fv_25_export", data);
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.export_success), Toast.LENGTH_SHORT).show();
    }

    //import
    public void importConfig() {
        String result = ACache.get(FV25MainActivity.this).getAsString("fv_25_export");
        // A missing or empty export shows no_config_file. Otherwise the JSON is parsed into a
        // DataDTO and pushed into the page fragments by applyConfig.
        if (result != null && !result.isEmpty()) {
            FV25ConfigModel.DataDTO data = JSON.parseObject(result, FV25ConfigModel.DataDTO.class);
            Fv25DataUtils.applyConfig(fragments, data);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.import_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_config_file), Toast.LENGTH_SHORT).show();
        }
    }

    //连接系统
    public void connectDevice(BleDevice bleDevice) {
        // Success locates the characteristic and schedules notifications, while failure and
        // disconnect clear connectedDevice.
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                connectedDevice = null;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Searches every service for a characteristic whose UUID has the same low 64 bits
                // as characteristicUuid, and a match adopts this gatt and device. If nothing
                // matches, gatt and connectedDevice keep whatever they held before.
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        if (characteristic.getUuid().getLeastSignificantBits() == UUID.fromString(characteristicUuid).getLeastSignificantBits()) {
                            FV25MainActivity.this.gatt = gatt;
                            connectedDevice = bleDevice;
                        }
                    }
                }
                // Same order as initListener: request the MTU, then enable notifications 2000 ms
                // later through message 309, which leads to the device-info request.
                setMtu(connectedDevice);
                FV25MainActivity.this.handler.sendEmptyMessageDelayed(309, 2000L);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                // Clears the loading flag and the curve fragment's connected state, so the UI
                // shows the link as lost.
                viewModel.setLoading(false);
                if (velocityCurveFragment != null) velocityCurveFragment.setConnected(false);
                connectedDevice = null;
                Toast.makeText(getApplicationContext(), R.string.disconn_blue, Toast.LENGTH_SHORT).show();
                // Reports the drop to the popup of the command in flight, using the same failure
                // states (STATE_ERROR for send, READ_ERROR for read) as writeCommand.
                if (commandState == Fv25DataUtils.STATE_SEND || commandState == Fv25DataUtils.STATE_CURVE_WRITE) {
                    sendPopup.setState(SendPopup.STATE_ERROR);
                } else if (commandState == Fv25DataUtils.STATE_READ) {
                    readPopup.updateStatus(ReadPopup.READ_ERROR);
                }
            }
        });
    }

    @Override
    public void onConfigUploaded(String name, FV25ConfigModel.DataDTO data) {

        // Shows an error popup whose confirm button retries the upload with the same name and
        // data; each call builds a new popup.
        saveErrorPopup = new SaveErrorPopup(FV25MainActivity.this, 2, new SaveErrorPopup.OnSaveErrorPopupListener() {
            @Override
            public void onErrorConfirmed() {
                viewModel.uploadConfig(name, data);
            }
        });
        saveErrorPopup.showPopup();
    }

    @Override
    public void onConfigIndexUploaded(int mode, String name, FV25ConfigModel.DataDTO data) {
        // Same retry pattern for an upload to a given preset mode, repeating uploadConfigAt with
        // the original arguments.
        editErrorPopup = new EditErrorPopup(FV25MainActivity.this, 2, new EditErrorPopup.OnSaveErrorPopupListener() {
            @Override
            public void onOkClicked() {
                viewModel.uploadConfigAt(mode, name, data);
            }
        });
        editErrorPopup.show();
    }

    //build communication protocol
    public byte[] buildSysexFromFloats(List<Float> list) {
        // Frame layout: 13 fixed header bytes, 256 curve values at indices 13 to 268, then two
        // fixed trailing bytes, so 13 + 256 + 2 = 271. The list needs at least 256 entries, and
        // any beyond those are ignored.
        byte[] bytes = new byte[271];
        bytes[0] = (byte) 0x80;
        bytes[1] = (byte) 0x80;
        bytes[2] = (byte) 0xf0;
        bytes[3] = (byte) 0x00;
        bytes[4] = (byte) 0x00;
        bytes[5] = (byte) 0x74;
        bytes[6] = (byte) 0x04;
        bytes[7] = (byte) 0x4e;
        bytes[8] = (byte) 0x43;
        bytes[9] = (byte) 0x01;
        bytes[10] = (byte) 0x00;
        bytes[11] = (byte) 0x05;
        bytes[12] = (byte) 0x10;
        for (int i = 0; i < 256; i++) {
            // Each value is rounded up and then cut to a byte: 12.3 becomes 13, and 200.0 becomes
            // 200, stored as (byte) -56, that is 0xC8.
            bytes[i + 13] = (byte) (int) Math.ceil(list.get(i));
        }
        bytes[269] = (byte) 0x80;
        bytes[270] = (byte) 0xf7;
        return bytes;
    }

    //builds communication protocols
    public byte[] buildSysexFromBytes(byte[] list) {
        // Builds the same 271-byte frame as buildSysexFromFloats but copies 256 ready-made bytes;
        // the array needs at least 256 entries.
        byte[] bytes = new byte[271];
        bytes[0] = (byte) 0x80;
        bytes[1] = (byte) 0x80;
        bytes[2] = (byte) 0xf0;
        bytes[3] = (byte) 0x00;
        bytes[4] = (byte) 0x00;
        bytes[5] = (byte) 0x74;
        bytes[6] = (byte) 0x04;
        bytes[7] = (byte) 0x4e;
        bytes[8] = (byte) 0x43;
        bytes[9] = (byte) 0x01;
        bytes[10] = (byte) 0x00;
        bytes[11] = (byte) 0x05;
        bytes[12] = (byte) 0x10;
        for (int i = 0; i < 256; i++) {
            bytes[i + 13] = list[i];
        }
        bytes[269] = (byte) 0x80;
        bytes[270] = (byte) 0xf7;
        return bytes;
    }

    /**
     * Handles a complete bluetooth response according to the current command state.
     */
    public void parseResponse(String data) {
        // Only buffers that contain both F000 and F7 go on; anything else is dropped without
        // notice.
        if (data.indexOf("F000") == -1 || data.indexOf("F7") == -1 || data.indexOf("F000") < 0 || data.length() - 4 < 0) {
            return;
        }
        // Keeps the text from the first F000, drops the last two bytes (four hex characters) and
        // appends F7. For the buffer 8080F000AB80F7 the result is F000ABF7, which removes the
        // leading bytes and the byte just before the final F7.
        String dataValue = data.substring(data.indexOf("F000"), data.length() - 4) + "F7";
        byte[] bytesValue = ConvertUtils.hexString2Bytes(dataValue);
        if (bytesValue == null || bytesValue.length <= 0) {
            return;
        }
        // Each branch is chosen by commandState together with a fixed reply prefix. A reply that
        // matches no branch is ignored, and commandState stays unchanged.
        if (commandState == Fv25DataUtils.STATE_DEVICE_INFO && dataValue.contains("F0000074044E43010005010009")) {
            // Bytes 13 to 44 of the reply, 32 bytes, are read as the serial number in the platform
            // default charset. They are stored with the device name in ACache, where the
            // ITEM_PRESET check later reads the name.
            byte[] snBytes = ArrayUtils.subArray(bytesValue, 13, 45);
            String userDevieNum = new String(snBytes);
            ACache.get(FV25MainActivity.this).put("fv_25_key_device_name", connectedDevice.getName());
            ACache.get(FV25MainActivity.this).put("fv_25_key_device_sn", userDevieNum);

            // The device-info reply leads straight into a configuration read, so commandState must
            // switch to STATE_READ before the write to catch the next reply.
            commandState = Fv25DataUtils.STATE_READ;
            writeCommand(connectedDevice, Fv25DataUtils.CMD_READ_CONFIG);
            // Loading turns on here, and onKeyboardChanged reads it later to decide whether to ask
            // the device for the curve.
            viewModel.setLoading(true);
            bluetoothDevicePopup.dismiss();
            if (velocityCurveFragment != null) velocityCurveFragment.setConnected(true);

        } else if (commandState == Fv25DataUtils.STATE_SEND && dataValue.contains("F0000074044E430100410000F7")) {

            // In STATE_SEND this acknowledgement is the only sign of success, because onSendClick
            // writes through writeToDevice, which has no callback.
            sendPopup.setState(SendPopup.STATE_SENT);
            if (!sendPopup.isShowing()) {
                sendPopup.showPopup();
            }

        } else if (commandState == Fv25DataUtils.STATE_READ && dataValue.contains("F0000074044E430100426E00")) {

            if (dataValue.indexOf("6E00") == -1) {
                return;
            }
            // The configuration payload runs from just after the first 6E00 to before the final F7
            // byte, which the length minus 2 cuts off.
            byte[] bytes = ConvertUtils.hexString2Bytes(dataValue.substring(dataValue.indexOf("6E00") + 4, dataValue.length() - 2));

            // A null result from parseConfig leaves the read popup untouched.
            FV25ConfigModel.DataDTO dto = Fv25DataUtils.parseConfig(bytes);
            if (dto != null) {
                readPopup.updateStatus(ReadPopup.READ_SUCCESS);
                // updateStatus(READ_SUCCESS) has already run at this point. Once onBackClick has set
                // finishing, a late reply no longer shows the popup or applies the configuration.
                if (finishing) return;
                if (!readPopup.isShowing()) {
                    readPopup.show();
                }

                // Pushes the parsed values into the page fragments, then sets the curve view from
                // the curve type held in Fv25ConfigBean.
                Fv25DataUtils.applyConfig(fragments, dto);
                if (velocityCurveFragment != null) {
                    velocityCurveFragment.getCurveView().setCurveType(Fv25ConfigBean.getInstance().getVelocity().getCurveType());
                }

            }

        } else if (commandState == Fv25DataUtils.STATE_CURVE_READ && dataValue.contains("F0000074044E4301000540")) {
            //get curve data

            if (velocityCurveFragment != null) {
                // The curve bytes are taken from just after the first 0540 up to the final F7
                // byte.
                velocityCurveFragment.setCurveData(ConvertUtils.hexString2Bytes(dataValue.substring(dataValue.indexOf("0540") + 4, dataValue.length() - 2)));
            }


        } else if (commandState == Fv25DataUtils.STATE_CURVE_WRITE && dataValue.contains("F0000074044E430100051040")) {
            //set curve data

            if (dataValue.indexOf("1040") == -1) {
                return;
            }

            // Last step of a curve write: the curve fragment is told the curve was sent, the
            // keyboard page reloads and the send popup shows STATE_SENT.
            if (velocityCurveFragment != null) {
                velocityCurveFragment.onCurveSent();
            }
            //刷新键盘的Velocity
            if (keyboardFragment != null) {
                keyboardFragment.reloadKeyboard();
            }
            sendPopup.setState(SendPopup.STATE_SENT);
            if (!sendPopup.isShowing()) {
                sendPopup.showPopup();
            }


        } else if (commandState == Fv25DataUtils.STATE_CURVE_WRITE && dataValue.contains("F0000074044E430100426E00")) {

            // First reply of a curve write, the configuration requested by onSendFloats or
            // onSendBytes. This configuration is sent back with pendingPreset in it before the
            // curve itself goes out.
            if (dataValue.indexOf("6E00") == -1) {
                return;
            }
            byte[] bytes = ConvertUtils.hexString2Bytes(dataValue.substring(dataValue.indexOf("6E00") + 4, dataValue.length() - 2));
            // Byte 25 of the configuration payload is overwritten with the chosen mode, so the
            // payload must hold at least 26 bytes.
            bytes[25] = (byte) pendingPreset;
            // A 126-byte frame: 14 fixed header bytes, the payload from index 14, and two trailing
            // bytes at 124 and 125, which leaves 110 bytes for the payload.
            byte[] sysexBytes = new byte[126];
            sysexBytes[0] = (byte) 0x80;
            sysexBytes[1] = (byte) 0x80;
            sysexBytes[2] = (byte) 0xf0;
            sysexBytes[3] = (byte) 0x00;
            sysexBytes[4] = (byte) 0x00;
            sysexBytes[5] = (byte) 0x74;
            sysexBytes[6] = (byte) 0x04;
            sysexBytes[7] = (byte) 0x4e;
            sysexBytes[8] = (byte) 0x43;
            sysexBytes[9] = (byte) 0x01;
            sysexBytes[10] = (byte) 0x00;
            sysexBytes[11] = (byte) 0x01;
            sysexBytes[12] = (byte) 0x6e;
            sysexBytes[13] = (byte) 0x00;
            for (int i = 0; i < bytes.length; i++) {
                sysexBytes[i + 14] = bytes[i];
            }
            sysexBytes[124] = (byte) 0x80;
            sysexBytes[125] = (byte) 0xf7;
            // Sent directly on the gatt; the branch below handles the device's acknowledgement.
            writeToDevice(sysexBytes);

        } else if (commandState == Fv25DataUtils.STATE_CURVE_WRITE && dataValue.contains("F0000074044E430100410000F7")) {
            ConvertUtils.bytes2HexString(pendingBytes);
            // Second acknowledgement in STATE_CURVE_WRITE: the 271-byte curve frame built earlier
            // is written now, and its reply reaches the 1040 branch above.
            writeToDevice(pendingBytes);
        }
    }

    public void writeToDevice(byte[] value) {
        // Writes one frame straight to the gatt, bypassing BleManager, as a write without
        // response. No failure is reported, so success shows only as a reply in parseResponse, and
        // with gatt null the frame is dropped.
        if (gatt != null) {
            ConvertUtils.bytes2HexString(value);
            BluetoothGattService service2 = gatt.getService(UUID.fromString(serviceUuid));
            BluetoothGattCharacteristic characteristic2 = service2.getCharacteristic(UUID.fromString(characteristicUuid));
            characteristic2.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic2.setValue(value);
            gatt.writeCharacteristic(characteristic2);
        }
    }

    @Override
    public void initView() {
        // The view model gets this activity as its UserInfoListener, which is how the upload,
        // save, delete and version callbacks arrive here.
        viewModel = new FV25MainViewModel(Injection.createDataManager(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fv_25_main_view;
    }

    @Override
    public boolean useLoadState() {
        return true;
    }

    public void enableNotify(final BleDevice bleDevice) {
        // Subscribes to notifications on the same characteristic that takes writes; the notify
        // success callback is where the device-info request is first sent.
        BleManager.getInstance().notify(bleDevice, serviceUuid, characteristicUuid, new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                connectedDevice = bleDevice;
                // commandState is set before the write, so the reply matches the device-info
                // branch of parseResponse.
                commandState = Fv25DataUtils.STATE_DEVICE_INFO;
                writeCommand(bleDevice, Fv25DataUtils.CMD_DEVICE_INFO);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                // On failure the connection attempt is given up: loading turns off, the curve
                // fragment shows disconnected and the device popup resets.
                viewModel.setLoading(false);
                if (velocityCurveFragment != null) velocityCurveFragment.setConnected(false);
                bluetoothDevicePopup.resetConnection();
                connectedDevice = null;
            }

            /**
             *
             * @param data 蓝牙分段返回数据，返回的十六进制字符串前2位可以截掉，需要拼接起来才去遍历
             */
            @Override
            public void onCharacteristicChanged(byte[] data) {
                String dataValue = ConvertUtils.bytes2HexString(data);
                // Follow-on chunks lose their first byte, the two leading hex characters, before
                // they are appended, while a starting chunk is kept whole; parseResponse later
                // skips its leading bytes by searching for F000. Example: a start chunk 8080F000AB
                // and an end chunk 8180F7 give 8080F000AB80F7.
                if (data[2] == (byte) 0xf0 && data[data.length - 1] == (byte) 0xf7) {//单条
                    notifyBuffer = "";
                    notifyBuffer = dataValue;
                    parseResponse(notifyBuffer);
                } else if (data[data.length - 1] == (byte) 0xf7) {//结尾
                    notifyBuffer += dataValue.substring(2);
                    parseResponse(notifyBuffer);
                } else if (data[2] == (byte) (byte) 0xf0) {//开头
                    notifyBuffer = "";
                    notifyBuffer = dataValue;
                } else {//中间
                    notifyBuffer += dataValue.substring(2);
                }
            }
        });
    }

    /**
     * Writes through BleManager, and only failures are handled. A send in progress moves the send
     * popup to STATE_ERROR, and a read moves the read popup to READ_ERROR; in any other state nothing is shown.
     */
    public void writeCommand(BleDevice bleDevice, byte[] data) {
        BleManager.getInstance()
                .write(bleDevice, serviceUuid, characteristicUuid, data, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int dataIndex, int dataSIze, byte[] data) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        if (commandState == Fv25DataUtils.STATE_SEND || commandState == Fv25DataUtils.STATE_CURVE_WRITE) {
                            sendPopup.setState(SendPopup.STATE_ERROR);
                            if (!sendPopup.isShowing()) {
                                sendPopup.showPopup();
                            }
                        } else if (commandState == Fv25DataUtils.STATE_READ) {
                            readPopup.updateStatus(ReadPopup.READ_ERROR);
                            if (!readPopup.isShowing()) {
                                readPopup.show();
                            }
                        }
                    }
                });
    }

    //重启app
    public void restartApp() {
        // Starts FV25ConvertActivity as the root of a fresh task and then kills the current
        // process, so all in-memory state of this process is lost.
        final Intent intent = new Intent(this, FV25ConvertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void initListener() {
        // The bluetooth state receiver and EventBus are registered here, and onDestroy unregisters
        // both.
        BLEStateReceiver.register(FV25MainActivity.this);
        EventBus.getDefault().register(this);

        // Adopts the link opened before this screen and follows the same connect order as
        // connectDevice: loading on, then an MTU request.
        gatt = pendingGatt;
        connectedDevice = pendingDevice;
        viewModel.setLoading(true);
        setMtu(connectedDevice);

        // The popups created later in this method are built on the same main thread before this
        // message is handled, so the notify callbacks can use bluetoothDevicePopup and readPopup.
        FV25MainActivity.this.handler.sendEmptyMessageDelayed(309, 2000L);

        BarUtils.setStatusBarColor(FV25MainActivity.this, getResources().getColor(R.color.c_323232));
        BarUtils.setStatusBarLightMode(FV25MainActivity.this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbarLayout);


        // The velocity curve fragment sits in its own container outside the pager and reports back
        // through OnVelocityCurveActivityLIstener.
        velocityCurveFragment = VelocityCurveFragment.newInstance();
        velocityCurveFragment.setListener(this);
        if (velocityCurveFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.velocity_container, velocityCurveFragment)
                    .commit();
        }
        //获取系统语言
        Locale systemLang = LangungeUtil.getSystemLocale(FV25MainActivity.this);
        // The LangungePopup LANGUAGE_ codes are the ones onLanguageConfirmed compares for English,
        // Japanese and Chinese. Any other system language is treated as LANGUAGE_ENGLISH.
        if (systemLang.getLanguage().equals(Locale.ENGLISH.getLanguage())) {//英文
            languageCode = LangungePopup.LANGUAGE_ENGLISH;
        } else if (systemLang.getLanguage().equals(Locale.JAPANESE.getLanguage())) {//日文
            languageCode = LangungePopup.LANGUAGE_JAPANESE;
        } else if (systemLang.getLanguage().equals(Locale.CHINESE.getLanguage())) {//中文
            languageCode = LangungePopup.LANGUAGE_CHINESE;
        } else languageCode = LangungePopup.LANGUAGE_ENGLISH;
        languagePopup = new LangungePopup(FV25MainActivity.this, 2, languageCode, FV25MainActivity.this);
        saveNamePopup = new SaveNamePopup(FV25MainActivity.this, 2, this);
        mainPopup = new MainPopup(this, this);
        mainUserPopup = new MainUserPopup(this, this);
        editSuccessPopup = new EditSuccessPopup(FV25MainActivity.this, 2);
        // setSending follows the avatar: it is true here and in onMessage when an avatar URL is
        // known, and false on logout.
        if (!ACache.get(FV25MainActivity.this).getAsString("key_user_avater").isEmpty()) {
            viewModel.setSending(true);
            Glide.with(this).load(ACache.get(FV25MainActivity.this).getAsString("key_user_avater"))
                    .placeholder(R.mipmap.icon_defailt_avater)
                    .fallback(R.mipmap.icon_defailt_avater)
                    .error(R.mipmap.icon_defailt_avater)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.backImage);
        }
        saveSuccessPopup = new SaveSuccessPopup(FV25MainActivity.this, 2);
        bluetoothDevicePopup = new BluetoothDevicePopup(FV25MainActivity.this, 2, FV25MainActivity.this);
        sendPopup = new SendPopup(FV25MainActivity.this, 2);
        readPopup = new ReadPopup(FV25MainActivity.this, 2);
        // initBle runs after the setMtu call above. setupPages runs last and builds the fragments
        // list that applyConfig and the page constants rely on.
        initBle();
        Fv25DataUtils.toBytes(Fv25DataUtils.getCurrentConfig());
        setupPages(0);
    }

    @Override
    public void onUploadDone() {
        editSuccessPopup.show();
    }

    @Override
    public void onVersionsLoaded(List<AppVersionBean> list) {
        // Only the first entry is checked. An update is offered when the installed version code is
        // below its getForceUpdate value, and a getFileSize of 1 makes the update forced.
        if (list != null) {
            if (list.size() > 0) {
                if (AppUtils.getAppVersionCode() < list.get(0).getForceUpdate()) {
                    // A one-element array lets the flag change after it is declared and still be
                    // read inside the anonymous dialog listener.
                    boolean[] forceUpdate = {false};
                    AppVersionBean appVersionBean = list.get(0);
                    UIData uiData = UIData.create();
                    uiData.setTitle(getResources().getString(R.string.new_version));
                    // The value from getMd5 is what the downloader uses as its URL.
                    uiData.setDownloadUrl(appVersionBean.getMd5());
                    uiData.setContent(appVersionBean.getUpdateLog());
                    DownloadBuilder showNotification = AllenVersionChecker.getInstance()
                            .downloadOnly(uiData);
                    showNotification.setShowNotification(true);
                    showNotification.setSilentDownload(false);
                    showNotification.setShowDownloadFailDialog(true);
                    if (list.get(0).getFileSize() == 1) {
                        forceUpdate[0] = true;
                        showNotification.setForceUpdateListener(new ForceUpdateListener() {
                            @Override
                            public void onShouldForceUpdate() {
                            }
                        });
                    }

                    showNotification.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                        @Override
                        public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                            // Custom dialog built from fv_25_dialog_custom. For a forced update it
                            // cannot be dismissed with back, and its cancel icon is hidden.
                            Dialog dialog = new Dialog(context, R.style.center);
                            View view = LayoutInflater.from(context).inflate(R.layout.fv_25_dialog_custom, null);
                            TextView TextView = (TextView) view.findViewById(R.id.content_tv);
                            TextView.setText(versionBundle.getContent());
                            ImageView mCancel = (ImageView) view.findViewById(R.id.versionchecklib_version_dialog_cancel);
                            dialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                            if (forceUpdate[0]) {
                                dialog.setCancelable(false);
                                mCancel.setVisibility(View.INVISIBLE);
                            }
                            return dialog;
                        }
                    });
                    showNotification.setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // After a cancel, onResume stops reloading the version list, so the
                            // dialog is not offered again while this activity lives.
                            shouldRefreshOnResume = false;
                        }
                    });
                    showNotification.executeMission(FV25MainActivity.this);
                }
            }
        }
    }

    @Override
    public void onNameSaved(final String name) {
        // An exact, case-sensitive name match against the loaded configurations decides between an
        // overwrite prompt and a direct upload.
        boolean found = false;
        for (int i = 0; i < viewModel.getConfigModels().size(); i++) {
            if (viewModel.getConfigModels().get(i).getName().equals(name)) {
                found = true;
                break;
            }
        }
        if (found) {
            saveOverwritesPopup = new SaveOverwritesPopup(FV25MainActivity.this, 2, name, new SaveOverwritesPopup.OnSaveOverwritesPopupListener() {
                @Override
                public void onOverwriteChoice(boolean isOverwrite) {
                    if (isOverwrite) {
                        // Choosing overwrite uploads under the same name, while declining reopens
                        // the name popup for another name. Without a pendingConfig nothing is
                        // uploaded.
                        if (pendingConfig == null) {
                            return;
                        }
                        viewModel.uploadConfig(name, pendingConfig);
                    } else {
                        saveNamePopup.showPopup();
                    }
                }
            });
            saveOverwritesPopup.showPopup();
        } else {
            if (pendingConfig == null) {
                return;
            }
            viewModel.uploadConfig(name, pendingConfig);
        }
    }

    @Override
    public void onNoDeviceSn() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.plase_bluetooth_device), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteDone() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveDone() {
        saveSuccessPopup.showPopup();
    }

    @Override
    public void onMessage(String str) {
        // Loads the new avatar URL the same way as initListener, with the default image as
        // placeholder, fallback and error image.
        viewModel.setSending(true);
        Glide.with(this).load(str)
                .placeholder(R.mipmap.icon_defailt_avater)
                .fallback(R.mipmap.icon_defailt_avater)
                .error(R.mipmap.icon_defailt_avater)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.backImage);
    }

    @Override
    public void onItemClick2(int id) {
        switch (id) {
            case MainUserPopup.ITEM_LOGIN_OUT:
                // Logout blanks the cached token and avatar instead of removing them, and
                // initListener treats an empty avatar as none on the next start.
                ACache.get(FV25MainActivity.this).put("key_token", "");
                viewModel.setSending(false);
                binding.backImage.setImageResource(R.mipmap.icon_defailt_avater);
                ACache.get(FV25MainActivity.this).put("key_user_avater", "");
                break;
            case MainUserPopup.ITEM_PRIVACY:
                WebViewActivity.start(FV25MainActivity.this, "privacy");
                break;
            case MainUserPopup.ITEM_SERVICE:
                WebViewActivity.start(FV25MainActivity.this, "service");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 10013 for request 10013 with data is handled. The deviceListBean extra
        // is passed on to this activity's caller as result 10012, and this screen closes.
        if (requestCode == 10013 && resultCode == 10013 && data != null) {
            String deviceListBeanJson = data.getStringExtra("deviceListBean");
            Intent intent = new Intent();
            intent.putExtra("deviceListBean", deviceListBeanJson);
            setResult(10012, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the updating state; otherwise two presses within 2000 ms exit.
        // Example: a press at 0 ms shows exit_tips and a press at 1500 ms exits, but a press at
        // 2500 ms only shows the toast again and restarts the window.
        if (viewModel.isUpdating()) {
            viewModel.setUpdating(false);
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime <= 2000) {
            super.onBackPressed();
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.exit_tips, Toast.LENGTH_SHORT).show();
        lastBackPressTime = currentTime;
    }

    @Override
    public void onCloseClick() {
        viewModel.setUpdating(false);
    }

    @Override
    public void onConvert() {
        // Opens the device popup without starting a scan.
        bluetoothDevicePopup.showPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses the registrations made in initListener.
        EventBus.getDefault().unregister(this);
        BLEStateReceiver.unregister(FV25MainActivity.this);
    }

    @Override
    public void onItemClick(int id) {
        switch (id) {
            case MainPopup.ITEM_SAVE:
                // Keeps the configuration returned now as pendingConfig, which onNameSaved uploads
                // once a name is given.
                this.pendingConfig = Fv25DataUtils.getCurrentConfig();
                saveNamePopup.showPopup();
                break;
            case MainPopup.ITEM_IMPORT:
                importConfig();
                break;
            case MainPopup.ITEM_EXPORT:
                exportConfig();
                break;
            case MainPopup.ITEM_PRESET:
                // Presets need a device name cached by the device-info reply and at least one
                // loaded configuration; otherwise a toast says which one is missing.
                if (ACache.get(FV25MainActivity.this).getAsString("fv_25_key_device_name").isEmpty()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plase_bluetooth_device), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (viewModel.getConfigModels() == null || viewModel.getConfigModels().size() == 0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                    return;
                }
                presetPopup = new PresetPopup(FV25MainActivity.this, 2, presetIndex, viewModel.getConfigModels(), new PresetPopup.OnPresetPopupListener() {
                    @Override
                    public void onUse(FV25ConfigModel configModel, int mode) {
                        if (configModel != null) {
                            // Using a preset records its mode, so the popup opens on it next time,
                            // and pushes its data into the page fragments.
                            presetIndex = mode;
                            Fv25DataUtils.applyConfig(fragments, configModel.getData());
                        }
                    }

                    @Override
                    public void onRename(FV25ConfigModel configModel) {
                        // Renaming uploads the preset's data again under the new name at its
                        // existing mode.
                        renamePopup = new RenamePopup(FV25MainActivity.this, 2, configModel.getName(), new RenamePopup.OnSaveNamePopupListener() {
                            @Override
                            public void onNameSaved(String name) {
                                viewModel.uploadConfigAt(configModel.getMode(), name, configModel.getData());
                            }
                        });
                        renamePopup.showPopup();

                    }

                    @Override
                    public void onDelete(List<Integer> deleteNumbes) {
                        viewModel.deleteConfigs(deleteNumbes);
                    }
                });
                presetPopup.show();
                break;
            case MainPopup.ITEM_LANGUAGE:
                languagePopup.show();
                break;
            case MainPopup.ITEM_BLUETOOTH:
                // Scanning is offered only while no device is connected.
                if (connectedDevice != null) return;
                findDevices();
                break;
            case MainPopup.ITEM_SELECT_TYPE:
                SelectTypeActivity.launch(FV25MainActivity.this);
                break;
            case MainPopup.ITEM_DEVICE_MESSAGE:
                Intent intent = new Intent();
                // Opens an activity in another app package by explicit class name and passes the
                // static device fields; its result comes back through onActivityResult with
                // request code 10013.
                intent.setClassName("com.jalsaren.mp", "com.evratix.thinksnsplus.modules.evdenex.undevice.UnDeviceActivity");
                intent.putExtra("pageNum", 1);
                intent.putExtra("deviceName", deviceName);
                intent.putExtra("deviceSn", deviceSn);
                intent.putExtra("project_name", projectName);
                intent.putExtra("deviceMac", deviceMac);
                intent.putExtra("user_device_id", userDeviceId);
                intent.putExtra("currentType", currentType);
                startActivityForResult(intent, 10013);
                break;
        }
    }

    @Override
    public void onKeyboardChanged() {
        // Any keyboard change marks the screen as updating. If isLoading is true and the curve
        // type is 3 or 4, the curve is requested from the device; otherwise the curve view is
        // reset here to the current type.
        viewModel.setUpdating(true);
        if (viewModel.isLoading()) {
            if (Fv25ConfigBean.getInstance().getVelocity().getCurveType() == 3 || Fv25ConfigBean.getInstance().getVelocity().getCurveType() == 4) {
                commandState = Fv25DataUtils.STATE_CURVE_READ;
                writeCommand(connectedDevice, Fv25DataUtils.CMD_READ_CURVE);
            }
        } else {
            if (velocityCurveFragment != null) {
                velocityCurveFragment.getCurveView().setCurveType(Fv25ConfigBean.getInstance().getVelocity().getCurveType());
                velocityCurveFragment.getCurveView().resetCurve(Fv25ConfigBean.getInstance().getVelocity().getCurveType());
            }
        }

    }

    @Override
    public void onSendFloats(List<Float> uploadDataFloat, int mode) {
        // Starts a curve write. The curve frame is built now but sent only after the device
        // returns its configuration for the CMD_READ_CONFIG below, and parseResponse carries out
        // the remaining steps.
        commandState = Fv25DataUtils.STATE_CURVE_WRITE;
        sendPopup.setState(SendPopup.STATE_SENDING);
        sendPopup.showPopup();
        pendingPreset = mode;
        pendingBytes = buildSysexFromFloats(uploadDataFloat);
        writeCommand(connectedDevice, Fv25DataUtils.CMD_READ_CONFIG);
    }

    @Override
    public void onSendBytes(byte[] uploadDataBytes, int mode) {
        commandState = Fv25DataUtils.STATE_CURVE_WRITE;
        sendPopup.setState(SendPopup.STATE_SENDING);
        sendPopup.showPopup();
        // Same sequence as onSendFloats, with 256 ready-made bytes in place of floats.
        pendingBytes = buildSysexFromBytes(uploadDataBytes);
        pendingPreset = mode;
        writeCommand(connectedDevice, Fv25DataUtils.CMD_READ_CONFIG);
    }

    @Override
    public void onRefreshRequested() {
        // A refresh request from the device popup runs the bluetooth checks and a new scan again.
        checkBluetoothAndScan();
    }

    @Override
    public void onDescriptionClicked() {
        // Drops the link and removes any pending message 309, so notifications are not enabled
        // later on a device that is no longer connected.
        if (connectedDevice != null) {
            BleManager.getInstance().disconnect(connectedDevice);
            connectedDevice = null;
        }
        handler.removeMessages(309);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the version list on every resume until the user cancels the update dialog.
        if (shouldRefreshOnResume) {
            viewModel.loadAppVersions(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void checkBluetoothAndScan() {
        // Scanning needs BLE support and bluetooth turned on. If bluetooth is off, the system
        // enable dialog opens with request code 1 and no scan starts now.
        if (BleManager.getInstance().isSupportBle()) {
            if (BleManager.getInstance().isBlueEnable()) {
                scanForDevices();
            } else {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.ble_hint), Toast.LENGTH_SHORT).show();
        }
    }

    private void setupPages(final int initialIndex) {
        // Pages change only through tab taps, never by swiping.
        binding.viewPager.setUserInputEnabled(false);

        keyboardFragment = KeyboardFragment.newInstance();
        keyboardFragment.setListener(this);
        // Each fragment is added at its PAGE_ index in ascending order, so each list position
        // equals its constant.
        fragments.add(PAGE_KEYBOARD, keyboardFragment);
        fragments.add(PAGE_CONTROL_KNOBS, ControlKnobsContainerFragment.newInstance());
        fragments.add(PAGE_PADS, PadsModeContainerFragment.newInstance());
        fragments.add(PAGE_TRANSPORT, TransportContanerFragment.newInstance());
        fragments.add(PAGE_TOUCH_SLIDERS, TouchSlidersContanerFragment.newInstance());
        fragments.add(PAGE_ARPEGGIATOR, ArpeggiatorFragment.newInstance());
        fragments.add(PAGE_CV_OUTPUTS, CvOuputsContainerFragment.newInstance());
        fragments.add(PAGE_CONTROLLER_SETTINGS, ControllerSettingsFragment.newInstance());

        pagerAdapter = new CommonViewPager2Adatper(this, fragments);
        // An offscreen limit equal to the page count keeps all eight pages alive once they are
        // created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.slider.setTotalCount(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.slider.setPosition(initialIndex);
        binding.viewPager.setCurrentItem(initialIndex);
        viewModel.setSelectedIndex(initialIndex);

        // Any page change, from a tab or from code, updates the view model's selection, the slider
        // and the scroll of the tab strip.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                viewModel.setSelectedIndex(position);
                binding.slider.setPosition(position);
                scrollTabIntoView(position);

            }
        });
    }

    private void scrollTabIntoView(int position) {
        // scrollX is this method's own record of the tab strip offset, starting at 0. It is never
        // read back from the view and changes only here.
        int scrollWidth = binding.tabScroll.getWidth();
        TextView view;
        switch (position) {
            case PAGE_KEYBOARD:
                view = binding.titleText;
                break;
            case PAGE_CONTROL_KNOBS:
                view = binding.subtitleText;
                break;
            case PAGE_PADS:
                view = binding.tab1;
                break;
            case PAGE_TRANSPORT:
                view = binding.tab2;
                break;
            case PAGE_TOUCH_SLIDERS:
                view = binding.tab3;
                break;
            case PAGE_ARPEGGIATOR:
                view = binding.tab4;
                break;
            case PAGE_CV_OUTPUTS:
                view = binding.tab5;
                break;
            case PAGE_CONTROLLER_SETTINGS:
                view = binding.tab6;
                break;
            default:
                view = binding.titleText;
        }
        // If the tab's right edge lies past the visible right edge, the strip scrolls right.
        // Example: width 300, scrollX 0 and a tab with right edge 400 and width 100 scrolls by 400
        // + 100 - 300 = 200 and records scrollX as 100.
        if ((scrollX + scrollWidth) < (view.getRight())) {
            int newScrollX = view.getRight() + view.getWidth() - (scrollX + scrollWidth);
            binding.tabScroll.smoothScrollBy(newScrollX, 0);
            scrollX += (view.getRight() - (scrollX + scrollWidth));
        }
        // If the tab's left edge lies left of the recorded offset, the strip scrolls back to it.
        // Example: scrollX 100 and tab left 40 scrolls by -60 and sets scrollX to 40.
        if ((scrollX) > (view.getLeft())) {
            int newScrollX = view.getLeft() - scrollX;
            binding.tabScroll.smoothScrollBy(newScrollX, 0);
            scrollX += (view.getLeft() - scrollX);

        }
    }

    /**
     * Click handlers, bound through binding.setListener in initData.
     */
    public class Lisener {
        public void onInfoClick() {
            // Opens the main menu anchored to searchImage; its choices come back through
            // onItemClick.
            mainPopup.show(binding.searchImage);
        }

        public void onStartClick() {
            // With no device, read failure state READ_ERROR is shown at once and nothing is sent.
            if (connectedDevice == null) {
                readPopup.updateStatus(ReadPopup.READ_ERROR);
                if (!readPopup.isShowing()) {
                    readPopup.show();
                }
                commandState = Fv25DataUtils.STATE_READ;
                viewModel.setLoading(false);
                if (velocityCurveFragment != null) velocityCurveFragment.setConnected(false);
                return;
            }
            // A manual read. The reply goes through the STATE_READ branch of parseResponse and, if
            // it parses, replaces the settings on the pages.
            commandState = Fv25DataUtils.STATE_READ;
            writeCommand(connectedDevice, Fv25DataUtils.CMD_READ_CONFIG);
        }

        public void onScanClick() {
            findDevices();
        }

        public void onSendClick() {
            // With no device, send failure state STATE_ERROR is shown at once.
            if (connectedDevice == null) {
                sendPopup.setState(SendPopup.STATE_ERROR);
                sendPopup.showPopup();
                viewModel.setLoading(false);
                if (velocityCurveFragment != null) velocityCurveFragment.setConnected(false);
                return;
            }
            // Sends the whole current configuration, as produced by Fv25DataUtils.toBytes,
            // directly on the gatt; success shows only when the acknowledgement matches in
            // parseResponse.
            commandState = Fv25DataUtils.STATE_SEND;
            sendPopup.setState(SendPopup.STATE_SENDING);
            sendPopup.showPopup();
            byte[] bytes = Fv25DataUtils.toBytes(Fv25DataUtils.getCurrentConfig());
            writeToDevice(bytes);
        }

        public void onTabSelected(int position) {
            // The page callback registered in setupPages updates the slider and the tab strip when
            // the page actually changes.
            viewModel.setSelectedIndex(position);
            binding.viewPager.setCurrentItem(position);
        }

        public void onBackClick() {
            // Setting finishing before finish keeps a late configuration reply from being applied
            // while the activity closes.
            finishing = true;
            finish();
        }
    }
}
