/*
 * Runs the controller editor screen: five tab pages and a velocity-curve panel as fragments, a set
 * of popups, and a Bluetooth LE link to the device through BleManager. A connection is either
 * adopted from the static savedGatt and savedDevice in initListener or made from the device popup.
 * It gets an MTU request and, 2000 ms later through handler message 308, notifications.
 * Notification chunks are joined into a hex string in receivedData and handed to
 * parseReceivedData. The bleCommand field records which request is outstanding; parseReceivedData,
 * write failures and disconnects all branch on it, so it is set before each request is written.
 * Configurations move between ConfigBean, ConfigModel JSON in ACache and device packets.
 */
package com.jalsaren.cc.code.module.fv_49.app.main;

import android.app.Activity;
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
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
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
import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.databinding.ActivityMainViewBinding;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.module.fv_49.app.ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.Fv49ConfigBean;
import com.jalsaren.cc.code.module.fv_49.app.arpeggiator.ArpeggiatorFragment;
import com.jalsaren.cc.code.module.fv_49.app.keyboard.KeyboardFragment;
import com.jalsaren.cc.code.module.fv_49.app.knobs.KnobsFragment;
import com.jalsaren.cc.code.module.fv_49.app.main.localBeans.ConfigModel;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.BluetoothDevicePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.EditErrorPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.EditSuccessPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.LangungePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.MainPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.MainUserPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.PresetPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.ReadPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.RenamePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveErrorPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveNamePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveOverwritesPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SaveSuccessPopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SelecetePopup;
import com.jalsaren.cc.code.module.fv_49.app.main.popup.SendPopup;
import com.jalsaren.cc.code.module.fv_49.app.selece_type.SelectTypeActivity;
import com.jalsaren.cc.code.module.fv_49.app.transport.TransportFragment;
import com.jalsaren.cc.code.module.fv_49.app.velocity_curve.VelocityCurveFragment;
import com.jalsaren.cc.code.module.fv_49.app.webview.WebViewActivity;
import com.jalsaren.cc.code.module.fv_49.app.xypad.XYPadFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.receiver.BLEStateReceiver;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.jalsaren.cc.code.utils.FV49Toolutils;
import com.jalsaren.cc.code.utils.LangungeUtil;
import com.jalsaren.cc.code.wiegt.dialog.HintDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<ActivityMainViewBinding, MainViewModel> implements MainPopup.OnMainPopupListener, MainUserPopup.OnMainUserPopupLisener
        , LangungePopup.OnLangungePopupListener, MainViewModel.UserInfoListener, SaveNamePopup.OnSaveNamePopupListener,
        BluetoothDevicePopup.OnBluetoothDevicePopupListener, SelecetePopup.OnSelecetePopupListener,
        KeyboardFragment.OnKeyboardFragmentListener, VelocityCurveFragment.OnVelocityCurveActivityLIstener {
    /**
     * Set by the back button just before finish(); the read-config reply branch checks it so the
     * read popup is not shown on a finishing activity.
     */
    private boolean closing = false;
    /**
     * -1 means no page has been shown yet, which tells showFragment there is nothing to hide on
     * the first call.
     */
    private int fragmentIndex = -1;
    /**
     * Page fragments cached by PAGE_ index. They are created lazily by obtainFragment and never
     * removed, so each page keeps its state across tab switches.
     */
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Selected preset passed into each new PresetPopup. It stays -1 until a preset is used, then
     * holds the index reported by onUse.
     */
    private int presetIndex = -1;
    /**
     * Used as the scan filter in configureBle, for notify and write through BleManager, and for
     * the direct lookup in sendGattBytes.
     */
    private String serviceUuid = "03B80E5A-EDE8-4B33-A751-6CE34EC4C700";
    /**
     * onConnectSuccess compares only the least significant 64 bits of each characteristic UUID
     * with this value when picking the connection.
     */
    private String characteristicUuid = "7772E5DB-3868-4112-A1A9-F2669D106BF3";
    /**
     * Never changed in this class, so every onResume asks the view model for an app version check.
     */
    private boolean refreshOnResume = true;
    /**
     * Null means no usable link. It is set on a matching connect and on notify success, and
     * cleared on connect failure, notify failure, disconnect and onDescriptionClicked. Connect,
     * write and Bluetooth-menu actions check it first.
     */
    public BleDevice currentDevice;

    /**
     * These statics are not assigned in this class. ITEM_DEVICE_MESSAGE passes the five strings
     * and currentType as extras, and initListener adopts savedGatt and savedDevice as the live
     * link.
     */
    public static String deviceSn;
    public static String deviceName;
    public static String projectName;
    public static String deviceMac;
    public static String userDeviceId;
    public static int currentType;
    public static BluetoothGatt savedGatt;
    public static BleDevice savedDevice;

    /**
     * Outstanding request kind, starting at 0, which matches none of the parse branches. A reply
     * is acted on only when both this value and the reply marker match a branch in
     * parseReceivedData.
     */
    private int bleCommand = 0;
    /**
     * Hex text of the packet being reassembled from notification chunks. It is reset when a chunk
     * with a start byte arrives and appended to otherwise.
     */
    private String receivedData = "";
    /**
     * Value written into byte 32 of the configuration read back during a curve write, before that
     * configuration is sent again.
     */
    private int valueIndex = 0;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * leaves.
     */
    private long lastBackPressTime;
    private int languageCode;
    /**
     * Snapshot of ConfigBean taken by menu item ITEM_SAVE; onNameSaved saves it under the chosen
     * name.
     */
    private ConfigModel configModel;

    /**
     * Set only when the keyboard page is first created in obtainFragment. It stays null until
     * then, and the curve-write acknowledgement refreshes it only when present.
     */
    private KeyboardFragment keyboardFragment;
    private VelocityCurveFragment velocityCurveFragment;
    private BluetoothDevicePopup devicePopup;

    /**
     * Tab positions are passed straight to showFragment by onTabSelected, so these values must
     * match the tab order in the layout.
     */
    public static final int PAGE_KEYBOARD = 0;
    public static final int PAGE_TRANSPORT = 1;
    public static final int PAGE_XY_PAD = 2;
    public static final int PAGE_KNOBS = 3;
    public static final int PAGE_ARPEGGIATOR = 4;
    private MainPopup mainPopup;
    private MainUserPopup mainUserPopup;
    private LangungePopup languagePopup;
    private RenamePopup renamePopup;
    private SaveNamePopup saveNamePopup;
    private SaveOverwritesPopup saveOverwritesPopup;
    private PresetPopup presetPopup;
    private SendPopup sendPopup;
    private EditSuccessPopup editSuccessPopup;
    private EditErrorPopup editErrorPopup;
    private SaveSuccessPopup saveSuccessPopup;
    private SaveErrorPopup saveErrorPopup;
    private ReadPopup readPopup;
    /**
     * Returns the cached fragment for a page, creating and caching it on first use. Only the
     * keyboard page gets this activity as its listener, and that instance is also kept in
     * keyboardFragment.
     */
    private Fragment obtainFragment(int fragmentIndex) {
        Fragment fragment = fragments.get(fragmentIndex);

        if (fragment == null) {
            switch (fragmentIndex) {
                case PAGE_KEYBOARD:
                    keyboardFragment = KeyboardFragment.getInstance();
                    keyboardFragment.setListener(this);
                    fragment = keyboardFragment;
                    break;
                case PAGE_TRANSPORT:
                    fragment = TransportFragment.getInstance();
                    break;
                case PAGE_XY_PAD:
                    fragment = XYPadFragment.getInstance();
                    break;
                case PAGE_KNOBS:
                    fragment = KnobsFragment.getInstance();
                    break;
                case PAGE_ARPEGGIATOR:
                    fragment = ArpeggiatorFragment.newInstance();
                    break;
            }
            fragments.put(fragmentIndex, fragment);
        }

        return fragment;
    }


    /**
     * Starts the screen without expecting a result.
     */
    public static final void launch(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The context is cast to Activity, so it must be one; a plain Context here throws
     * ClassCastException.
     */
    public static final void launchForResult(Context context, int code) {
        Intent intent = new Intent(context, MainActivity.class);
        Activity activity = (Activity)context;
        activity.startActivityForResult(intent, code);
    }


    /**
     * Hides the current page, then adds the new one to fl_fragment_container only the first time
     * and shows it. For example, going from 0 to 2 hides the keyboard page and adds the XY pad
     * page once. commitAllowingStateLoss lets the switch go through even after state has been
     * saved.
     */
    private void showFragment(int newIndex) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (fragmentIndex != -1) {
            transaction.hide(obtainFragment(fragmentIndex));
        }

        fragmentIndex = newIndex;

        Fragment fragment = obtainFragment(newIndex);
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_fragment_container, fragment);
        }
        transaction.show(fragment).commitAllowingStateLoss();
    }

    /**
     * Bound to the layout in initData; its methods are the click targets of the main view.
     */
    public class Lisener {
        public void onBackClick() {
            // closing is set before finish() so a read reply arriving in between does not reopen
            // the read popup.
            MainActivity.this.closing = true;
            MainActivity.this.finish();
        }

        public void onMenuClick() {
            mainPopup.show(binding.ivAdd);
        }
        public void onConnectClick() {
            // With no connection the read popup shows READ_ERROR, the same status used when a read
            // fails or the link drops.
            if(currentDevice == null){
                readPopup.updateStatus(ReadPopup.READ_ERROR);
                if(!readPopup.isShowing()) {
                    readPopup.show();
                }
                // bleCommand still becomes commandReadConfig, so the loading flag and popup
                // reflect a read attempt with no device to send it to.
                bleCommand = BlueCommandUtils.commandReadConfig;
                viewModel.setLoading(false);
            }else {
                // The reply is handled by the commandReadConfig branch of parseReceivedData, which
                // decodes it into a ConfigModel and applies it.
                bleCommand = BlueCommandUtils.commandReadConfig;
                writeBytes(currentDevice, BlueCommandUtils.getReadConfigPacket());
            }
        }
        public void onScanClick() {
            requestLocationAndScan();
        }
        public void onWriteClick() {
            // With no connection the send popup shows STATE_ERROR, the same state used when a write or
            // commit fails.
            if(currentDevice == null){
                sendPopup.setState(SendPopup.STATE_ERROR);
                sendPopup.showPopup();
                viewModel.setLoading(false);
            }else {
                // Writing is a two-step exchange. The config packet goes out through
                // sendGattBytes, the device's acknowledgement makes parseReceivedData send the
                // commit packet under commandSaveConfig, and the commit acknowledgement sets
                // STATE_SENT.
                bleCommand = BlueCommandUtils.commandWriteConfig;
                sendPopup.setState(SendPopup.STATE_SENDING);
                sendPopup.showPopup();
                sendGattBytes(BlueCommandUtils.buildConfigPacket(ConfigBean.getInstance()));
            }
        }
        /**
         * The position is used both as the view model mode and as the PAGE_ index.
         */
        public void onTabSelected(int position) {
            viewModel.setMode(position);
            showFragment(position);
        }
    }


    /**
     * Message 308 enables notifications on currentDevice. It is posted 2000 ms after a connection
     * is made or adopted, and onDescriptionClicked removes it when the user disconnects first.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 308) {
                enableNotify(currentDevice);
            }

            return false;
        }
    });


    /**
     * Only BluetoothAdapter.STATE_TURNING_OFF and STATE_ON are matched. Other states are ignored,
     * and nothing beyond logging happens.
     */
    @Subscriber(tag = "BLEState")
    private void bleSTATE(int ble_state) {
        switch (ble_state) {
            case BluetoothAdapter.STATE_TURNING_OFF:
                Log.d("blestate", "蓝牙正在关闭");
                break;
            case BluetoothAdapter.STATE_ON:
                Log.d("blestate", "蓝牙已经打开");
                break;
        }
    }

    /**
     * The LANGUAGE_ codes select English, Japanese and Chinese, matching the mapping in initListener.
     * The activity finishes only when the choice differs from the current language, so picking the
     * current one does nothing.
     */
    @Override
    public void onLanguageConfirmed(final int languageCode) {
        if (languageCode == LangungePopup.LANGUAGE_ENGLISH && this.languageCode != LangungePopup.LANGUAGE_ENGLISH) {
            LangungeUtil.applyLocale(this, Locale.ENGLISH);
            finish();
        } else if (languageCode == LangungePopup.LANGUAGE_JAPANESE && this.languageCode != LangungePopup.LANGUAGE_JAPANESE) {
            LangungeUtil.applyLocale(this, Locale.JAPANESE);
            finish();
        } else if (languageCode == LangungePopup.LANGUAGE_CHINESE && this.languageCode != LangungePopup.LANGUAGE_CHINESE) {
            LangungeUtil.applyLocale(this, Locale.CHINESE);
            finish();
        }
    }


    @Override
    public void onDeviceConnect(BleDevice bleDevice) {
        // Called by the device popup when a scanned device is picked.
        connectDevice(bleDevice);
    }

    /**
     * Initialises BleManager with one reconnect attempt after 5000 ms and a 5000 ms operation
     * timeout. Scans are limited to devices advertising serviceUuid and stop after 5000 ms.
     */
    public void configureBle() {
        BleManager.getInstance()
                .init(this.getApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000L)
                .setOperateTimeout(5000);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(new UUID[]{UUID.fromString(serviceUuid)})
                .setScanTimeOut(5000L)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }


    /**
     * From API 23 on, both location permissions must already be granted to go straight to the
     * device popup and Bluetooth check. Otherwise a hint dialog explains the request, and scanning
     * starts only if the user grants it; a denial shows a toast. Below API 23 the popup and check
     * run directly.
     */
    public void requestLocationAndScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION") && rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
                devicePopup.showPopup();
                checkBluetoothEnabled();
            } else {
                HintDialog hintDialog = new HintDialog(MainActivity.this);
                hintDialog.setNameAndContent(getResources().getString(R.string.bluetooth_permission),
                        getResources().getString(R.string.bluetooth_permission_content));
                hintDialog.setOnclickListener(new HintDialog.HintOnclick() {
                    @Override
                    public void sureClick() {
                        rxPermissions
                                .request("android.permission.ACCESS_FINE_LOCATION",
                                        "android.permission.ACCESS_COARSE_LOCATION")
                                .subscribe(granted -> {
                                    onPermissionResult(granted);
                                });
                    }

                    private void onPermissionResult(Boolean granted) throws Exception {
                        if (granted) {
                            devicePopup.showPopup();
                            checkBluetoothEnabled();
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.location_hint), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                hintDialog.show();
            }
        } else {
            devicePopup.showPopup();
            checkBluetoothEnabled();
        }

    }

    /**
     * Converts the ConfigBean singleton to a ConfigModel and serialises it with fastjson;
     * exportConfig stores the result.
     */
    public String exportConfigJson() {
        ConfigModel model = FV49Toolutils.convertToModel(ConfigBean.getInstance());
        return JSON.toJSONString(model);
    }

    /**
     * Builds a 144-byte packet: a fixed 14-byte header, 128 payload bytes at 14 to 141, and 0x80
     * 0xF7 at 142 and 143. Each value is rounded up before the cast, so 63.2 becomes 64. The list
     * must hold at least 128 entries.
     */
    public byte[] buildPacketFromFloats(List<Float> data) {
        byte[] result = new byte[144];
        result[0] = (byte) 0x80;
        result[1] = (byte) 0x80;
        result[2] = (byte) 0xf0;
        result[3] = 0;
        result[4] = 0;
        result[5] = (byte) 0x74;
        result[6] = 3;
        result[7] = (byte) 0x4e;
        result[8] = (byte) 0x43;
        result[9] = 1;

        result[10] = 0;
        result[11] = 5;
        result[12] = 0x10;
        result[13] = 0;
        // Casting to byte keeps only the low 8 bits, so a value of 200.0 is stored as -56.
        for (int i = 0; i < 128; i++) {
            result[14 + i] = (byte) Math.ceil(data.get(i));
        }
        result[142] = (byte) 0x80;
        result[143] = (byte) 0xf7;

        return result;
    }

    /**
     * Same layout as buildPacketFromFloats, with the first 128 bytes of data copied as they are.
     * data must hold at least 128 bytes.
     */
    public byte[] buildPacketFromBytes(byte[] data) {
        byte[] result = new byte[144];
        result[0] = (byte) 0x80;
        result[1] = (byte) 0x80;
        result[2] = (byte) 0xf0;
        result[3] = 0;
        result[4] = 0;
        result[5] = (byte) 0x74;
        result[6] = 3;
        result[7] = (byte) 0x4e;
        result[8] = (byte) 0x43;
        result[9] = 1;

        result[10] = 0;
        result[11] = 5;
        result[12] = 0x10;
        result[13] = 0;
        for (int i = 0; i < 128; i++) {
            result[14 + i] = data[i];
        }
        result[142] = (byte) 0x80;
        result[143] = (byte) 0xf7;

        return result;
    }

    /**
     * Only one export slot exists: each export overwrites the "export" key that importConfig
     * reads.
     */
    public void exportConfig() {
        String configJson = exportConfigJson();
        ACache.get(this).put("export",  configJson);
        Toast.makeText(getApplicationContext(),getResources().getString(R.string.export_success),Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns only fragments already created by showFragment. A page not yet visited, or an index
     * outside 0 to 4, gives null, and no fragment is created here.
     */
    public Fragment getFragmentAt(int index) {
        if(index == MainActivity.PAGE_KEYBOARD) return fragments.get(MainActivity.PAGE_KEYBOARD);
        if(index == MainActivity.PAGE_TRANSPORT) return fragments.get(MainActivity.PAGE_TRANSPORT);
        if(index == MainActivity.PAGE_XY_PAD) return fragments.get(MainActivity.PAGE_XY_PAD);
        if(index == MainActivity.PAGE_KNOBS) return fragments.get(MainActivity.PAGE_KNOBS);
        if(index == MainActivity.PAGE_ARPEGGIATOR) return fragments.get(MainActivity.PAGE_ARPEGGIATOR);
        return null;
    }
    /**
     * A missing or empty export shows a toast and changes nothing; otherwise the stored JSON is
     * parsed and applied to the screen through FV49Toolutils.applyModel.
     */
    public void importConfig() {
        String configJson = ACache.get(this).getAsString("export");

        if (configJson == null || configJson.isEmpty()) {
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_config_file),Toast.LENGTH_SHORT).show();
            return;
        }

        ConfigModel model = JSON.parseObject(configJson, ConfigModel.class);
        FV49Toolutils.applyModel(this, model);

        Toast.makeText(getApplicationContext(),getResources().getString(R.string.import_success),Toast.LENGTH_SHORT).show();
    }

    /**
     * Reply text must contain "F000" and "F7", with "F7" at index 2 or later. dataStr runs from
     * the first "F000" to two characters before the first "F7", and then "F7" is appended. For
     * example, "8080F0…0180F7" gives "F0…01F7", dropping the leading "8080" and the "80" before
     * F7. Each branch needs both the matching bleCommand and its reply marker.
     */
    public void parseReceivedData(@NotNull String receivedData) {

        if (receivedData.indexOf("F000") == -1
                || receivedData.indexOf("F7") == -1
                || receivedData.indexOf("F000") < 0
                || receivedData.indexOf("F7") - 2 < 0) {
            return;
        }

        String dataStr;

        // If the first "F7" lies before the first "F000", the end index falls below the start and
        // substring throws; that reply is dropped.
        try {
            dataStr = receivedData.substring(receivedData.indexOf("F000"), receivedData.indexOf("F7") - 2);
        } catch (StringIndexOutOfBoundsException e) {
            return;
        }

        // Unlike dataStr, this copy runs to the end of the buffer minus the final "F7", so a
        // payload that contains the text "F7" is not cut short. Only the curve-read branch uses
        // it.
        String recivedData = receivedData.substring(receivedData.indexOf("F000"), receivedData.length() - 2);
        dataStr += "F7";
        byte[] bytes = ConvertUtils.hexString2Bytes(dataStr);
        if (bytes == null || bytes.length <= 0) {
            return;
        }
        // Device-info reply. The name and serial are cached, then setLoading(true) marks the
        // connection usable. Menu item ITEM_PRESET refuses to open presets while "key_device_name" is
        // empty, so it depends on this branch having run.
        if (bleCommand == BlueCommandUtils.LOAD_SN_VBOARD_49 && dataStr.contains("F0000074034E43010005010009")) {
            // The serial number is the bytes from index 13 to 45 of the reply, turned into a
            // String with the platform default charset.
            byte[] subject = ArrayUtils.subArray(bytes, 13, 45);
            String sn = new String(subject);
            ACache.get(this).put("key_device_name", currentDevice.getName());
            ACache.get(this).put("key_device_sn", sn);
            viewModel.setLoading(true);
            devicePopup.dismiss();
            if (velocityCurveFragment != null) {
                velocityCurveFragment.setConnected(true);
            }
        } else if (bleCommand == BlueCommandUtils.commandWriteConfig && dataStr.contains("F0000074034E430100410000F7")) {
            // The commit packet goes out only while connected. bleCommand moves to
            // commandSaveConfig first so the commit acknowledgement reaches the next branch.
            if (currentDevice != null) {
                bleCommand = BlueCommandUtils.commandSaveConfig;
                writeBytes(currentDevice, BlueCommandUtils.getCommitPacket());
            }
        } else if (bleCommand == BlueCommandUtils.commandSaveConfig && dataStr.contains("F0000074034E43010045010001F7")) {
            sendPopup.setState(SendPopup.STATE_SENT);
            if (!sendPopup.isShowing())sendPopup.showPopup();

        } else if (bleCommand == BlueCommandUtils.commandReadConfig && dataStr.contains("F0000074034E430100422C00")) {

            // The config payload is the text between the first "2C00" and the first "F7". A null
            // decode leaves the read popup untouched.
            if(dataStr.indexOf("2C00") == -1 || dataStr.indexOf("F7") == -1)return;

            ConfigModel configModel = BlueCommandUtils.toConfigModel(ConvertUtils.hexString2Bytes(dataStr.substring(dataStr.indexOf("2C00") + 4, dataStr.indexOf("F7"))));
            if (configModel == null) return;
            // The status is updated even when closing, but the popup is only shown while the
            // activity is not finishing.
            readPopup.updateStatus(ReadPopup.READ_SUCCESS);
            if(closing)return;
            if(!readPopup.isShowing())readPopup.show();

            FV49Toolutils.applyModel(this, configModel);

            if(velocityCurveFragment != null){
                // The velocity panel's mode is set from the curve type in Fv49ConfigBean after the
                // read config has been applied.
                velocityCurveFragment.getViewModel().setMode(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
            }
        } else if (bleCommand == BlueCommandUtils.commandReadCurve && recivedData.contains("F0000074034E4301000540")) {

            if (velocityCurveFragment != null) {
                // The curve payload starts after the first "0540". The last two characters of
                // recivedData are dropped, and these are the byte before F7.
                String curve_data = recivedData.substring(recivedData.indexOf("0540") + 4, recivedData.length() - 2);
                byte[] curve_bytes = ConvertUtils.hexString2Bytes(curve_data);
                velocityCurveFragment.applyCurveData(curve_bytes);
            }

        } else if (bleCommand == BlueCommandUtils.commandWriteCurve && dataStr.contains("F0000074034E430100051040")) {

            // Acknowledgement of the curve packet sent from pendingBytes. It ends the curve write
            // by updating the velocity panel and keyboard page and marking the send popup as sent.
            if(dataStr.indexOf("1040") == -1)return;

            if (velocityCurveFragment != null) {
                velocityCurveFragment.applyVelocityMode();
            }

            if(keyboardFragment != null){
                keyboardFragment.refresh();
            }
            sendPopup.setState(SendPopup.STATE_SENT);
            if (!sendPopup.isShowing())sendPopup.showPopup();

        } else if (bleCommand == BlueCommandUtils.commandWriteCurve && dataStr.contains("F0000074034E430100422C00")){

            if(dataStr.indexOf("2C00") == -1)return;

            // The payload runs from after the first "2C00" to the end of dataStr minus the
            // appended "F7". It must hold at least 33 bytes for index 32.
            byte[] bytes1 = ConvertUtils.hexString2Bytes(dataStr.substring(dataStr.indexOf("2C00") + 4, dataStr.length() - 2));

            bytes1[32] = (byte) valueIndex;

            // 14-byte header, payload from 14, and 0x80 0xF7 at 52 and 53. That leaves room for at
            // most 38 payload bytes (14 + 38 = 52).
            byte[] buffer = new byte[54];

            buffer[0] = (byte) 0x80;
            buffer[1] = (byte) 0x80;
            buffer[2] = (byte) 0xf0;
            buffer[3] = 0;
            buffer[4] = 0;
            buffer[5] = (byte) 0x74;
            buffer[6] = 3;
            buffer[7] = (byte) 0x4e;
            buffer[8] = (byte) 0x43;
            buffer[9] = 1;
            buffer[10] = 0;
            buffer[11] = 1;
            buffer[12] = 0x2c;
            buffer[13] = 0;

            for (int i = 0; i < bytes1.length; i++) {
                buffer[i + 14] = bytes1[i];
            }

            buffer[52] = (byte) 0x80;
            buffer[53] = (byte) 0xf7;

            sendGattBytes(buffer);

        } else if (bleCommand == BlueCommandUtils.commandWriteCurve && dataStr.contains("F0000074034E430100410000F7")) {
            ConvertUtils.bytes2HexString(pendingBytes);
            sendGattBytes(pendingBytes);
        }
    }

    /**
     * Connects through BleManager and keeps the link only if a characteristic matching
     * characteristicUuid is found. Notifications are enabled later through handler message 308.
     */
    public void connectDevice(BleDevice bleDevice) {

        BleManager.getInstance().connect(
                bleDevice,
                new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        // Any previous device reference is dropped, so later writes are refused by
                        // the currentDevice checks.
                        currentDevice = null;
                    }

                    @Override
                    public void onConnectSuccess(
                            BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        for (BluetoothGattService service : gatt.getServices()) {
                            for (BluetoothGattCharacteristic characteristic :
                                    service.getCharacteristics()) {
                                // Every service is walked. When more than one characteristic
                                // matches, the last match sets gatt and currentDevice.
                                if (characteristic.getUuid().getLeastSignificantBits()
                                        == UUID.fromString(characteristicUuid)
                                        .getLeastSignificantBits()) {
                                    MainActivity.this.gatt = gatt;
                                    currentDevice = bleDevice;
                                }
                            }
                        }

                        // The MTU of 200 is requested before notifications are enabled. The 2000
                        // ms delay on message 308 spaces the two operations.
                        setMtu(currentDevice);
                        handler.sendEmptyMessageDelayed(308, 2000);
                    }

                    @Override
                    public void onDisConnected(
                            boolean isActiveDisconnect,
                            final BleDevice device,
                            BluetoothGatt gatt,
                            int status) {
                        // A disconnect clears the loading flag and the velocity panel's connected
                        // state. It marks a pending config write or commit as STATE_ERROR, or a
                        // pending read as READ_ERROR, without reopening the popups.
                        viewModel.setLoading(false);
                        if(velocityCurveFragment != null){
                            velocityCurveFragment.setConnected(false);
                        }
                        currentDevice = null;
                        Toast.makeText(getApplicationContext(), R.string.disconn_blue, Toast.LENGTH_SHORT).show();
                        if(bleCommand == BlueCommandUtils.commandWriteConfig || bleCommand == BlueCommandUtils.commandSaveConfig){
                            sendPopup.setState(SendPopup.STATE_ERROR);
                        }else if(bleCommand == BlueCommandUtils.commandReadConfig){
                            readPopup.updateStatus(ReadPopup.READ_ERROR);
                        }
                    }
                });
    }

    /**
     * Raw GATT handle used only by sendGattBytes. It is taken from onConnectSuccess or, in
     * initListener, from savedGatt.
     */
    private BluetoothGatt gatt;
    /**
     * Subscribes to notifications on the shared characteristic and reassembles reply packets from
     * chunks. On success the device-info request is sent under LOAD_SN_VBOARD_49. Its reply sets
     * the loading flag true and closes the device popup.
     */
    public void enableNotify(BleDevice bleDevice) {
        BleManager.getInstance().notify(
                bleDevice,
                serviceUuid,
                characteristicUuid,
                new BleNotifyCallback() {
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String hex = ConvertUtils.bytes2HexString(data);

                        // A chunk whose byte 2 is -16 (0xF0) starts a packet, and one whose last
                        // byte is -9 (0xF7) ends it. Chunks without the start byte have their
                        // first byte (two hex characters) dropped before appending. For example,
                        // continuation "AABBCC" adds "BBCC". parseReceivedData runs only when an
                        // end byte arrives.
                        if (data[2] == -16 && data[data.length - 1] == -9) {
                            receivedData = "";
                            receivedData = hex;
                            parseReceivedData(receivedData);
                        } else if (data[data.length - 1] == -9) {
                            hex = hex.substring(2);
                            receivedData += hex;
                            parseReceivedData(receivedData);
                        } else if (data[2] == -16) {
                            receivedData = "";
                            receivedData = hex;
                        } else {
                            hex = hex.substring(2);
                            receivedData += hex;
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // Notification failure returns the screen to the unconnected state and
                        // resets the device popup's connection display so another device can be
                        // picked.
                        viewModel.setLoading(false);
                        if(velocityCurveFragment != null){
                            velocityCurveFragment.setConnected(false);
                        }
                        devicePopup.resetConnection();
                        currentDevice = null;
                    }

                    @Override
                    public void onNotifySuccess() {
                        // currentDevice is set again here because sends on an adopted connection
                        // rely on it, and bleCommand must be set before the info request goes out.
                        currentDevice = bleDevice;
                        bleCommand = BlueCommandUtils.LOAD_SN_VBOARD_49;
                        writeBytes(bleDevice,BlueCommandUtils.getDeviceInfoPacket());
                    }
                });
    }


    /**
     * Writes through BleManager on serviceUuid and characteristicUuid. Success is ignored, because
     * progress comes from notification replies. A failure is reported only for config write,
     * commit and read; other requests fail silently.
     */
    public void writeBytes(BleDevice bleDevice, byte[] writeData) {
        BleManager.getInstance().write(
                bleDevice,
                serviceUuid,
                characteristicUuid,
                writeData,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(
                            int current, int total, byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        if(bleCommand == BlueCommandUtils.commandWriteConfig || bleCommand == BlueCommandUtils.commandSaveConfig){
                            sendPopup.setState(SendPopup.STATE_ERROR);
                            if(!sendPopup.isShowing())sendPopup.showPopup();
                        }else if(bleCommand == BlueCommandUtils.commandReadConfig){
                            readPopup.updateStatus(ReadPopup.READ_ERROR);
                            if(!readPopup.isShowing())readPopup.show();
                        }
                    }
                });
    }

    /**
     * Curve packet built by onCurveListChanged or onCurveBytesChanged. It is held until the device
     * acknowledges the patched config, then sent by parseReceivedData.
     */
    private byte[] pendingBytes;
    /**
     * Writes the whole packet in one write-without-response on gatt, outside BleManager, and does
     * nothing when gatt is null. The device's notification reply is the only confirmation. A
     * 144-byte curve packet fits in one write only if the MTU of 200 was granted, which leaves 197
     * bytes of payload per write.
     */
    public void sendGattBytes(byte[] data) {
        if (gatt != null) {
            String hex = ConvertUtils.bytes2HexString(data);
            BluetoothGattCharacteristic characteristic =
                    gatt.getService(UUID.fromString(serviceUuid))
                            .getCharacteristic(UUID.fromString(characteristicUuid));

            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            characteristic.setValue(data);
            gatt.writeCharacteristic(characteristic);
        }
    }

    /**
     * Starts ConvertActivity in a new task that replaces the existing one, then kills this process
     * so no state from the old process carries over.
     */
    public void restartApp() {
        Intent i = new Intent(this, ConvertActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void initData() {
        // The view model and click handler must be bound here for the layout's bindings to reach
        // them.
        binding.setViewmodel(viewModel);
        binding.setListener(new Lisener());
    }

    /**
     * Unsupported hardware shows a toast. If Bluetooth is off, the system enable request is
     * started with request code 1; onActivityResult handles only 10013, so the scan is not started
     * from here once Bluetooth comes on.
     */
    public void checkBluetoothEnabled() {
        if (BleManager.getInstance().isSupportBle()) {
            if (BleManager.getInstance().isBlueEnable()) {
                startScan();
            } else {
                startActivityForResult(
                            new Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE),
                            1);
            }
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.ble_hint), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_view;
    }

    /**
     * Requests an MTU of 200; both outcomes are ignored, so later writes proceed whatever MTU
     * results.
     */
    public void setMtu(BleDevice bleDevice){
        BleManager.getInstance().setMtu(bleDevice, 200, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {

            }

            @Override
            public void onMtuChanged(int mtu) {

            }
        });
    }

    @Override
    public void initListener() {
        // Both registrations are undone in onDestroy.
        BLEStateReceiver.register(this);
        EventBus.getDefault().register(this);
        // The link made before this screen opened is adopted, and loading is set true as if the
        // device-info exchange had already run. Notifications then follow after 2000 ms through
        // message 308.
        gatt = savedGatt;
        currentDevice = savedDevice;
        viewModel.setLoading(true);
        setMtu(currentDevice);
        handler.sendEmptyMessageDelayed(308, 2000);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.c_323232));
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llContainer);
        // The velocity panel goes into its own container, outside the tab fragment cache, so it
        // stays visible whichever tab is shown.
        velocityCurveFragment = VelocityCurveFragment.getInstance();
        velocityCurveFragment.setListener(this);
        if (velocityCurveFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction =
                    fragmentManager.beginTransaction();
            fragmentTransaction
                    .add(
                            R.id.velocity_container,
                            velocityCurveFragment)
                    .commit();
        }

        // Languages other than English, Japanese and Chinese fall back to LANGUAGE_ENGLISH.
        // languageCode must be set before LangungePopup is built with it.
        Locale current = LangungeUtil.getSystemLocale(this);
        if (current.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            languageCode = LangungePopup.LANGUAGE_ENGLISH;
        }else if (current.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            languageCode = LangungePopup.LANGUAGE_JAPANESE;
        }else if(current.getLanguage().equals(Locale.CHINESE.getLanguage())){
            languageCode = LangungePopup.LANGUAGE_CHINESE;
        }else {
            languageCode = LangungePopup.LANGUAGE_ENGLISH;
        }

        // The popups built here are reused for the life of the activity. Presets, rename,
        // overwrite and error popups are built fresh each time they are needed.
        languagePopup = new LangungePopup(this, 1, languageCode, this);
        saveNamePopup = new SaveNamePopup(this, 1, this);
        mainPopup = new MainPopup(this, this);
        mainUserPopup = new MainUserPopup(this, this);
        editSuccessPopup = new EditSuccessPopup(this, 1);
        showFragment(0);

        // A stored avatar shows as a circular image, with the default icon used while loading and
        // on failure. setSaving(true) is set for the same case in onMessage.
        if(!ACache.get(this).getAsString("key_user_avater").isEmpty()){
            viewModel.setSaving(true);
            Glide.with(this)
                    .load(ACache.get(this).getAsString("key_user_avater"))
                    .placeholder(R.mipmap.icon_defailt_avater)
                    .fallback(R.mipmap.icon_defailt_avater)
                    .error(R.mipmap.icon_defailt_avater)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivBack);
        }

        viewModel.loadUserInfo();
        saveSuccessPopup = new SaveSuccessPopup(this, 1);
        devicePopup = new BluetoothDevicePopup(this,1, this);
        sendPopup = new SendPopup(this,1);
        readPopup = new ReadPopup(this,1);
        configureBle();

        BlueCommandUtils.buildConfigPacket(ConfigBean.getInstance());
    }

    /**
     * Each device found is added to the device popup as the scan runs. Scan finish stops the
     * popup's refresh indicator. Filter and timeout come from configureBle.
     */
    public void startScan(){
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanning(BleDevice result) {
                devicePopup.addDevice(result);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                devicePopup.finishRefresh();
            }
        });
    }

    @Override
    public void initView() {
        // The activity is passed as the UserInfoListener, so view model results come back through
        // the on… callbacks below.
        viewModel =
                new MainViewModel(Injection.createDataManager(), this);
    }

    @Override
    public boolean useLoadState(){
        // Tells BaseActivity this screen uses its load-state handling.
        return true;
    }

    @Override
    public void onEvent() {
        // The refreshing flag set here is cleared by onBackPressed and onCloseClick. When
        // connected, curve types 3 and 4 are read from the device, and the reply is handled by the
        // commandReadCurve branch. When not connected, the panel loads the curve for the stored
        // type locally.
        viewModel.setRefreshing(true);
        if(viewModel.isLoading()) {
            if(Fv49ConfigBean.getInstance().getVelocity().getCurveType() == 3 || Fv49ConfigBean.getInstance().getVelocity().getCurveType() ==4){
                bleCommand = BlueCommandUtils.commandReadCurve;
                writeBytes(currentDevice,BlueCommandUtils.readCurvePacket);
            }
        }else{
            if (velocityCurveFragment != null) {
                velocityCurveFragment.getViewModel().setMode(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
                velocityCurveFragment.getViewModel().loadCurve(Fv49ConfigBean.getInstance().getVelocity().getCurveType());
            }
        }

    }

    /**
     * A curve write starts with a config read, not the curve itself. The read reply is patched
     * with valueIndex and written back. Its acknowledgement sends pendingBytes, and that
     * acknowledgement sets STATE_SENT. Each reply is matched under commandWriteCurve in
     * parseReceivedData.
     */
    @Override
    public void onCurveListChanged(List<Float> points,int valueIndex) {
        bleCommand = BlueCommandUtils.commandWriteCurve;
        sendPopup.setState(SendPopup.STATE_SENDING);
        sendPopup.showPopup();
        this.valueIndex = valueIndex;
        byte[] bytes = buildPacketFromFloats(points);
        pendingBytes = bytes;
        writeBytes(currentDevice, BlueCommandUtils.getReadConfigPacket());
    }

    @Override
    public void onCurveBytesChanged(byte[] data,int valueIndex) {
        bleCommand = BlueCommandUtils.commandWriteCurve;
        sendPopup.setState(SendPopup.STATE_SENDING);
        sendPopup.showPopup();
        byte[] bytes = buildPacketFromBytes(data);
        pendingBytes = bytes;
        this.valueIndex = valueIndex;
        writeBytes(currentDevice, BlueCommandUtils.getReadConfigPacket());
    }

    @Override
    public void onUpdateSuccess() {
        editSuccessPopup.show();
    }

    /**
     * Names are compared exactly. configModel is filled by menu item ITEM_SAVE before the name popup
     * opens, and when it is null nothing is saved. Declining to overwrite reopens the name popup.
     */
    @Override
    public void onNameSaved(String name) {
        // The duplicate check walks the view model's current config list by exact name.
        boolean hasSameName = false;
        for (int i = 0; i < viewModel.getConfigList().size(); i++) {
            if (viewModel.getConfigList().get(i).getName().equals(name)) {
                hasSameName = true;
                break;
            }
        }

        if (hasSameName) {
            // The overwrite callback reads configModel when it is confirmed, not when this popup
            // is built.
            saveOverwritesPopup = new SaveOverwritesPopup(this, 1, name, new SaveOverwritesPopup.OnSaveOverwritesPopupListener() {
                @Override
                public void onOverwriteChoice(boolean confirmed) {
                    if (confirmed) {
                        if (configModel == null) return;
                        viewModel.saveConfigData(name, configModel);
                    }else {
                        saveNamePopup.showPopup();
                    }
                }
            });
            saveOverwritesPopup.showPopup();
        } else {

            if (configModel == null) return;

            viewModel.saveConfigData(name, configModel);

        }
    }

    @Override
    public void onDeviceSnMissing() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.plase_bluetooth_device), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteSuccess() {
        Toast.makeText(getApplicationContext(), getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveSuccess() {
        saveSuccessPopup.showPopup();
    }

    @Override
    public void onVersionsLoaded(List<AppVersionBean> versions) {

    }

    /**
     * The message is used as the avatar image source, loaded the same way as the stored avatar in
     * initListener.
     */
    @Override
    public void onMessage(String message) {
        viewModel.setSaving(true);
        Glide.with(this)
                .load(message)
                .placeholder(R.mipmap.icon_defailt_avater)
                .fallback(R.mipmap.icon_defailt_avater)
                .error(R.mipmap.icon_defailt_avater)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))   // 圆形裁剪
                .into(binding.ivBack);
    }

    /**
     * ITEM_LOGIN_OUT here clears the stored token and avatar and resets the avatar image. It is a
     * different menu from MainPopup.ITEM_DEVICE_MESSAGE, of the same value, in onItemClick.
     */
    @Override
    public void onItemClick2(int position) {
        switch (position){
            case MainUserPopup.ITEM_SERVICE:
                WebViewActivity.start(this,"service");
                break;
            case MainUserPopup.ITEM_PRIVACY:
                WebViewActivity.start(this,"privacy");
                break;
            case MainUserPopup.ITEM_LOGIN_OUT:
                ACache.get(this).put("key_token","");
                viewModel.setSaving(false);
                binding.ivBack.setImageResource(R.mipmap.icon_defailt_avater);
                ACache.get(this).put("key_user_avater","");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 10013 with data are handled, coming back from menu item ITEM_DEVICE_MESSAGE.
        // The device JSON is passed on with result 10012, the code the host device list handles,
        // and the activity finishes.
        if(requestCode == 10013 && resultCode == 10013 && data != null){
            String deviceJson = data.getStringExtra("deviceListBean");
            Intent intent = new Intent();
            intent.putExtra("deviceListBean", deviceJson);
            setResult(10012, intent);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Does not call super, so no instance state (including fragments) is saved.
    }

    @Override
    public void onBackPressed() {
        // Back first clears the refreshing flag. Otherwise two presses within 2000 ms leave: a
        // press at 0 ms shows the toast, one at 1500 ms exits, and one at 2500 ms shows the toast
        // again.
        if (viewModel.isRefreshing()) {
            viewModel.setRefreshing(false);
        } else {
            long now = System.currentTimeMillis();
            if (now - this.lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), R.string.exit_tips, Toast.LENGTH_SHORT).show();
                this.lastBackPressTime = now;
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCloseClick() {
        // Clears the same refreshing flag that onEvent sets.
        viewModel.setRefreshing(false);
    }

    @Override
    public void onConvert() {
        // Opens the device popup without the permission and Bluetooth checks done by
        // requestLocationAndScan.
        devicePopup.showPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in initListener.
        EventBus.getDefault().unregister(this);
        BLEStateReceiver.unregister(this);
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case MainPopup.ITEM_IMPORT:
                importConfig();
                break;
            case MainPopup.ITEM_EXPORT:
                exportConfig();
                break;
            case MainPopup.ITEM_SAVE:
                // 保存到预设
                configModel = FV49Toolutils.convertToModel(ConfigBean.getInstance());
                saveNamePopup.showPopup();
                break;
            case MainPopup.ITEM_PRESET:
                // The device-name check depends on the device-info reply having stored
                // "key_device_name". An empty config list shows a no-data toast.
                if(ACache.get(this).getAsString("key_device_name").isEmpty()){
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.plase_bluetooth_device), Toast.LENGTH_SHORT).show();
                    return;
                }

                if(viewModel.getConfigList() == null || viewModel.getConfigList().size() == 0){
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.no_data),Toast.LENGTH_SHORT).show();
                    return;
                }

                // Built fresh each time with presetIndex and the current list. Rename saves under
                // the item's stored position with its existing model, and use applies the model
                // and remembers the index.
                presetPopup = new PresetPopup(this, 1, presetIndex, viewModel.getConfigList(), new PresetPopup.OnPresetPopupListener() {
                    @Override
                    public void onDeleteSelected(List<Integer> selectedPositions) {
                        viewModel.deleteConfigs(selectedPositions);
                    }

                    @Override
                    public void onRename(ConfigSaveBean bean) {
                        renamePopup = new RenamePopup(MainActivity.this, 1, bean.getName(), new RenamePopup.OnSaveNamePopupListener() {
                            @Override
                            public void onNameSaved(String name) {
                                viewModel.saveConfigItem(bean.getPosition(), name, bean.getModel());
                            }
                        });
                        renamePopup.showPopup();
                    }

                    @Override
                    public void onUse(ConfigSaveBean bean, int index) {
                        if (bean == null) return;
                        presetIndex = index;
                        FV49Toolutils.applyModel(MainActivity.this, bean.getModel());
                    }
                });
                presetPopup.show();
                break;
            case MainPopup.ITEM_LANGUAGE:
                languagePopup.show();
                break;
            case MainPopup.ITEM_BLUETOOTH:
                // Scanning starts only when no device is connected; otherwise this item does
                // nothing.
                if(currentDevice == null){
                    requestLocationAndScan();
                }
                break;
            case MainPopup.ITEM_SELECT_TYPE:
                SelectTypeActivity.launch(this);
                break;
            case MainPopup.ITEM_DEVICE_MESSAGE:
                // Opens an activity in another package for result 10013, passing the static device
                // fields. onActivityResult handles its reply.
                Intent intent = new Intent();
                intent.setClassName("com.jalsaren.mp", "com.evratix.thinksnsplus.modules.evdenex.undevice.UnDeviceActivity");
                intent.putExtra("pageNum",1);
                intent.putExtra("deviceName",deviceName);
                intent.putExtra("deviceSn",deviceSn);
                intent.putExtra("project_name",projectName);
                intent.putExtra("deviceMac",deviceMac);
                intent.putExtra("user_device_id",userDeviceId);
                intent.putExtra("currentType",currentType);
                startActivityForResult(intent, 10013);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads user info when the running activity receives a new intent.
        viewModel.loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            viewModel.checkAppVersion(true);
        }
    }

    @Override
    public void onSaveFailed(String name, ConfigModel item) {
        // The popup only reports the failure; its confirm callback does nothing, and the name and
        // model are not reused.
        saveErrorPopup = new SaveErrorPopup(this, 1, new SaveErrorPopup.OnSaveErrorPopupListener() {
            @Override
            public void onErrorConfirmed() {
            }
        });
        saveErrorPopup.showPopup();
    }

    @Override
    public void onUpdateFailed(int devType, String serial, ConfigModel item) {
        // Shown when updating a saved item fails; confirming only closes it.
        editErrorPopup = new EditErrorPopup(this, 1, new EditErrorPopup.OnSaveErrorPopupListener() {
            @Override
            public void onOkClicked() {

            }
        });
        editErrorPopup.show();
    }

    @Override
    public void onDescriptionClicked() {
        if(currentDevice != null){
            // Disconnecting here also cancels a pending message 308, so notifications are not
            // enabled on a link the user has just dropped.
            BleManager.getInstance().disconnect(currentDevice);
            currentDevice = null;
        }
        handler.removeMessages(308);
    }

    @Override
    public void onRefreshRequested() {
        // Reruns the Bluetooth check, which scans again when Bluetooth is on.
        checkBluetoothEnabled();
    }
}
