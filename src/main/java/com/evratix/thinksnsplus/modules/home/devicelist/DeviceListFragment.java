/*
 * Shows the user's saved Bluetooth LE devices from the server next to the devices found by a live
 * scan, connects to one, and reads its identity code and battery level over the link. Server lists
 * arrive through the presenter callbacks and scan results through scanDevice; finishRefresh and
 * onSucess merge the two by MAC into mlist and mark each row as connected, found or not found.
 * BluetoothUtils reports link events and raw packets to this fragment as its listener. dateChange
 * joins split packets, and dataChangeContent answers each full reply according to bluetoothState,
 * which is set before each command is sent. Saved rows, auto-connect flags and the hint state are
 * kept as one JSON record in shared preferences, and note messages from an APX device are played
 * on an in-app soft synthesizer.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ConnecStateBean;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.DeviceListHintAdapter;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.devicesetting.DeviceSettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.dw02.DeviceDW02Activity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.DeviceGc2hActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.receiver.BLEStateReceiver;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiChannel;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Describe 设备列表
 */
public class DeviceListFragment extends TSFragment<DeviceListContract.Presenter> implements DeviceListContract.View, OnRefreshLoadMoreListener, BluetoothUtils.OnBluetoothUtilsListener {

    /**
     * Bound views. initView and the click handlers use them directly, while scan and connection
     * callbacks that can arrive later check them for null first.
     */
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.recycleview_device)
    public RecyclerView recycleview_device;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.tv_next2)
    public TextView tv_next2;
    @BindView(R.id.tv_next3)
    public TextView tv_next3;
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;
    @BindView(R.id.ll_two)
    public LinearLayout ll_two;
    @BindView(R.id.ll_three)
    public LinearLayout ll_three;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_scan)
    public TextView tv_scan;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.ll_state)
    public LinearLayout ll_state;
    @BindView(R.id.ll_new)
    public LinearLayout ll_new;
    @BindView(R.id.ll_add)
    public LinearLayout ll_add;
    @BindView(R.id.recycler_hint)
    public RecyclerView recycler_hint;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    /**
     * Saved devices drawn by DeviceListAdapter. The adapter holds this same list object, so row
     * edits made here (setCurrentType, setBleDevice) appear after the next setData or notify.
     */
    private List<DeviceListBean> mlist = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;
    private DeviceListHintAdapter deviceListHintAdapter;
    private NewDeviceAdapter newDeviceAdapter;
    private int currentConnect = -1;
    private BleDevice currentConnBleDevice;//当前连接的设备
    /**
     * NewDeviceAdapter holds this same list and reorders it in place in setConnect; scanDevice
     * clears it at the start of each scan.
     */
    private List<BleDevice> currentBleDevices = new ArrayList<>();//本次扫描到的设备
    /**
     * Values for bluetoothState. Before sending a command the code stores one of these so that
     * dataChangeContent knows which reply it is waiting for; 0 means no reply is expected, and
     * such data falls through to the device-type and note handling.
     */
    public static int TESTPRESET = 0x61;

    public static int ELECTRICPRESET = 0x62; //电量

    public static int READPRESET = 0x63;//读取预设

    public static int ADDXLHPRESET = 0x66;//添加鉴别码

    public static int SETTINGTESTPRESET = 0x67;
    public static int APX2READALLPRESET = 0x69;//APX2所有预设读取
    public static int APX2XLHPRESET = 0x70;
    public static int GC2HELECTRICPRESET = 0x079;
    public static int DW02ELECTRICPRESET = 0x089;

    public static int REFRESHREADPRESET = 0x090;//刷新读取预设


    /**
     * Sent after a battery reply is handled and as the first step of the settings path; its reply
     * is recognised by the hex text BF6678.
     */
    private byte[] testBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xBF, 0x66, 0x77};


    private byte[] ElectricBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xBF, 0x66, 0x00};
    /**
     * Sent under two states, ELECTRICPRESET after the identity code is registered and READPRESET
     * on the settings path; both replies carry F002 and are told apart only by bluetoothState.
     */
    private byte[] readBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x20, 0x00, (byte) 0x80, (byte) 0xF7};

    private byte[] apx2ReadAllBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x37, (byte) 0x35, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xF7};


    /**
     * Sent 200 ms after a connection, and again by the handler when a split reply stalls;
     * dateChange watches for a reply start that contains these same bytes, F0 00 01 71 7F.
     */
    private byte[] apx2XLHBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x00, (byte) 0x01, (byte) 0x71, (byte) 0x7F, (byte) 0x80, (byte) 0xF7};

    /**
     * Sent once the text reply names a GC2H device; the answer is matched by F006351006, and its
     * byte 10 is shown as the battery value.
     */
    private byte[] gc2hElectricBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x06, (byte) 0x35, (byte) 0x00, (byte) 0x06, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * Sent once the text reply names a DW02 device; the answer is matched by F025351004, and its
     * byte 10 is shown as the battery value.
     */
    private byte[] dw02ElectricBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x25, (byte) 0x35, (byte) 0x00, (byte) 0x04, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xF7};


    /**
     * Sent 500 ms after a connection under ADDXLHPRESET; a reply containing F004 carries the code
     * that is registered with the server.
     */
    private byte[] xlhBytes = {(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x40, (byte) 0x00, (byte) 0x80, (byte) 0xF7};
    /**
     * Expected-reply state, either one of the preset constants or 0. It is a single slot, so a
     * command sent while another reply is still pending replaces the state that dataChangeContent
     * will match.
     */
    private int bluetoothState = 0;
    private int dataState = 0;//当前是否正在搜索中 0表示正在刷新列表，不是搜索中等状态，1表示点击搜索按钮。这时要显示搜索框
    private boolean scanFinish = false;//扫描是否结束
    private boolean isDisconnect = false;//是否点了断开
    private boolean isBack = false;//是否点了返回

    private DeviceListBean currentOnClickDeviceBean;//保存当前点了某个设备的设置按钮的实体类

    public static DeviceListFragment getInstance() {
        return new DeviceListFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public void setPresenter(DeviceListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_devicelist;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Registers for Bluetooth-state broadcasts and EventBus events, loads the synthesizer, and
     * asks the presenter for product and hint data. It then chooses between the cached device list
     * and a network refresh, and only after that builds the three adapters.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        BLEStateReceiver.register(getActivity());
        EventBus.getDefault().register(this);
        initListener();
        initMidiSF2();

        if (mPresenter != null) {
            mPresenter.getProductList();

            mPresenter.getDeviceListHint();
        }


        smartrefresh.setEnableLoadMore(false);
        smartrefresh.setOnRefreshListener(this);


        saveBean = getCurrentMusicPlayMessage();

        // The cached list is used only when it is non-empty and was saved under the logged-in
        // user's id. For example, a record saved by user 12 is ignored when user 34 is logged in,
        // and the list is loaded from the server instead.
        if (saveBean != null && saveBean.getDeviceRecordList() != null && saveBean.getDeviceRecordList().size() > 0 && !TextUtils.isEmpty(saveBean.getDdeviceConnecUserId()) && saveBean.getDdeviceConnecUserId().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "")) {


            mlist.addAll(saveBean.getDeviceRecordList());
            // With cached rows, scanning starts at once, so found devices can be matched by MAC
            // without waiting for the server.
            startScan();

        } else {

            // autoRefresh triggers onRefresh, which resets dataState to 0 and asks the presenter
            // for the device list; the answer lands in onSucess.
            smartrefresh.autoRefresh();
        }

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same object as mlist, which is already filled when the cache is
        // used, so the first bind shows the cached rows.
        deviceListAdapter = new DeviceListAdapter(mlist);
        recycleview.setAdapter(deviceListAdapter);

        recycleview_device.setLayoutManager(new LinearLayoutManager(getActivity()));
        newDeviceAdapter = new NewDeviceAdapter(currentBleDevices);
        recycleview_device.setAdapter(newDeviceAdapter);

        recycler_hint.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceListHintAdapter = new DeviceListHintAdapter(getActivity(), procuctListBeanList);
        recycler_hint.setAdapter(deviceListHintAdapter);


        // Picks up a link that BluetoothUtils already holds, so a device connected elsewhere is
        // treated here as just connected.
        initBlue();

    }

    /**
     * Sets isBack first, so every callback that checks it returns early from here on. If a device
     * is connected, its name (recorded while its row was bound) is posted under DEVICELISTBACK
     * before the activity finishes.
     */
    private void handleBackClick(Void unused) {
        isBack = true;
        if (currentConnBleDevice != null) {

            EventBus.getDefault().post(currentDeviceName, "DEVICELISTBACK");

        }

        getActivity().finish();
    }

    public void initListener() {
        // A 1 ms throttle only drops taps inside the same millisecond; the row buttons in
        // DeviceListAdapter use one second instead.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::handleBackClick);

        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showStepTwo);

        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::hideHintAndSaveState);

        RxView.clicks(tv_next2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showStepThree);

        RxView.clicks(tv_next3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showStepOne);

        // The empty subscriber makes the overlay clickable, so taps on it are consumed and do not
        // reach the views beneath.
        RxView.clicks(ll_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(s -> {
        });
        RxView.clicks(iv_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showHint);
        RxView.clicks(tv_scan).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onScanClick);


        RxView.clicks(ll_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onAddClick);

    }

    private void showHint(Void unused) {
        ll_hint.setVisibility(View.VISIBLE);

    }

    /**
     * Closes the overlay and resets it to its first step, so reopening it through iv_hint starts
     * from step one.
     */
    private void showStepOne(Void unused) {
        ll_hint.setVisibility(View.GONE);
        ll_one.setVisibility(View.VISIBLE);
        ll_two.setVisibility(View.GONE);
        ll_three.setVisibility(View.GONE);
    }

    private void showStepTwo(Void unused) {
        ll_one.setVisibility(View.GONE);
        ll_two.setVisibility(View.VISIBLE);
        ll_three.setVisibility(View.GONE);
    }

    private void showStepThree(Void unused) {
        ll_one.setVisibility(View.GONE);
        ll_two.setVisibility(View.GONE);
        ll_three.setVisibility(View.VISIBLE);
    }

    /**
     * Like showStepOne, but it also records the dismissal for this user; onSucessHint reads that
     * record to keep the overlay hidden later.
     */
    private void hideHintAndSaveState(Void unused) {
        ll_hint.setVisibility(View.GONE);
        ll_one.setVisibility(View.VISIBLE);
        ll_two.setVisibility(View.GONE);
        ll_three.setVisibility(View.GONE);
        saveHintState();
    }

    /**
     * Starts a user search only when both location permissions are granted and Bluetooth is on.
     * With Bluetooth off it only asks to enable it, so the user must tap again. Without permission
     * it shows a dialog explaining why, and runs the same steps if the request is then granted.
     */
    private void onScanClick(Void unused) {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            if (BleManager.getInstance().isBlueEnable()) {
                // dataState 1 makes the scan callbacks and finishRefresh show the new-device
                // section, and makes connectSuccess put the linked device into NewDeviceAdapter.
                dataState = 1;

                if (tv_hint != null) {
                    tv_hint.setVisibility(View.GONE);
                }
                if (tv_search != null) {
                    tv_search.setVisibility(View.VISIBLE);
                }
                scanDevice();

            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            HintDialog dialog = new HintDialog(getActivity());

            dialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {

                            if (BleManager.getInstance().isBlueEnable()) {
                                dataState = 1;

                                if (tv_hint != null) {
                                    tv_hint.setVisibility(View.GONE);
                                }
                                if (tv_search != null) {
                                    tv_search.setVisibility(View.VISIBLE);
                                }
                                scanDevice();

                            } else {
                                BleManager.getInstance().enableBluetooth();
                            }
                        } else {
                            ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");

                        }
                    });

                }
            });

            dialog.show();
        }

    }

    /**
     * Makes the same checks as onScanClick, but dataState is set to 1 before them, so it stays 1
     * even when the scan does not start. On success it hides the add button and shows the scan
     * button.
     */
    private void onAddClick(Void unused) {
        dataState = 1;
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            if (BleManager.getInstance().isBlueEnable()) {
                if (ll_add != null) {

                    ll_add.setVisibility(View.GONE);
                }
                if (tv_search != null) {
                    tv_search.setVisibility(View.VISIBLE);
                }
                if (tv_scan != null) {
                    tv_scan.setVisibility(View.VISIBLE);
                }
                scanDevice();

            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            HintDialog dialog = new HintDialog(getActivity());

            dialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {

                            if (BleManager.getInstance().isBlueEnable()) {

                                if (ll_add != null) {

                                    ll_add.setVisibility(View.GONE);
                                }
                                if (tv_search != null) {
                                    tv_search.setVisibility(View.VISIBLE);
                                }
                                if (tv_scan != null) {
                                    tv_scan.setVisibility(View.VISIBLE);
                                }
                                scanDevice();

                            } else {
                                BleManager.getInstance().enableBluetooth();
                            }
                        } else {
                            ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");

                        }
                    });

                }
            });

            dialog.show();
        }
    }


    /**
     * Handles a removal request that carries a serial number. Every path asks the presenter to
     * delete currentConneBleID, the id recorded while the connected row was bound. The link is
     * dropped only when the serial equals the connected row's serial.
     */
    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String sn) {


        if (isBack) {
            return;
        }
        // Takes the listener back, so that the disconnect callback reaches this fragment.
        BluetoothUtils.setOnBluetoothUtilsListener(this);

        // All three strings must be non-empty; disconnect and connectError set the id and serial
        // to empty strings.
        if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(currentConneBleID) && !TextUtils.isEmpty(currentConneBleSN)) {
            if (sn.equals(currentConneBleSN)) {
                if (mPresenter != null) {
                    mPresenter.deletaDeview(currentConneBleID);

                }
                // Uses the same disconnect-and-recheck steps as onConnectClick, where isDissNum is
                // explained.
                isDissNum = 0;
                BluetoothUtils.disconnectBluetooth();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBack) {
                            return;
                        }
                        if (BluetoothUtils.bleDevice == null && currentConnBleDevice == null) {
                            isDissNum = 1;
                        } else {

                            BluetoothUtils.disconnectBluetooth();
                        }
                    }
                }, 150);

            } else {
                if (mPresenter != null) {
                    mPresenter.deletaDeview(currentConneBleID);

                }
            }

        } else {
            if (mPresenter != null) {
                mPresenter.deletaDeview(currentConneBleID);

            }
        }

    }

    /**
     * Handles removal of a given row. With nothing connected, the row is only deleted on the
     * server. Otherwise the row's MAC is compared with the linked device, and only a match also
     * drops the link.
     */
    @Subscriber(tag = "REMOVEDEVICEUPDATA")
    private void removeDeviceUpdata(DeviceListBean deviceListBean) {
        if (isBack) {
            return;
        }
        BluetoothUtils.setOnBluetoothUtilsListener(this);

        if (deviceListBean != null) {


            if (BluetoothUtils.bleDevice == null && currentConnBleDevice == null) {
                mPresenter.deletaDeview(deviceListBean.getUser_device_id());

            } else {

                // Prefers the global BluetoothUtils.bleDevice; the branch above ensures that at
                // least one of the two references is non-null here.
                if (deviceListBean.getMac().equals(BluetoothUtils.bleDevice != null ? BluetoothUtils.bleDevice.getMac() : currentConnBleDevice.getMac())) {
                    if (mPresenter != null) {
                        mPresenter.deletaDeview(deviceListBean.getUser_device_id());

                    }
                    isDissNum = 0;
                    BluetoothUtils.disconnectBluetooth();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isBack) {
                                return;
                            }
                            if (BluetoothUtils.bleDevice == null && currentConnBleDevice == null) {
                                isDissNum = 1;
                            } else {

                                BluetoothUtils.disconnectBluetooth();
                            }
                        }
                    }, 150);

                } else {
                    mPresenter.deletaDeview(deviceListBean.getUser_device_id());
                }
            }

        }
    }

    /**
     * Performs a read-modify-write of the shared midiplusdata JSON. The existing record is loaded
     * so its other fields survive, the hint flag and the current user id are set, and commit
     * writes the result synchronously.
     */
    private void saveHintState() {
        if (getActivity() == null) {
            return;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        SaveBean saveBean;
        // getSaveBean parses the stored JSON again on each call, so the object that gets modified
        // is the one from the second call.
        if (getSaveBean() != null) {
            saveBean = getSaveBean();
            saveBean.setDeviceListHintState(1);
            saveBean.setDevicelisthintUserid(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        } else {
            saveBean = new SaveBean();
            saveBean.setDeviceListHintState(1);
            saveBean.setDevicelisthintUserid(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        }

        Gson gson = new Gson();
        editor.putString("midiplusdata", gson.toJson(saveBean));
        editor.commit();


    }

    /**
     * Handles one complete reply as a hex string. bluetoothState picks the expected reply and a
     * hex marker confirms it. Anything else is decoded as text to detect the device type and, once
     * an APX device has been seen, is also read as note messages.
     */
    private void dataChangeContent(String num) {
        // bytes is rebuilt from the joined hex: the whole first packet, followed by each later
        // packet without its first byte.
        byte[] bytes = ConvertUtils.hexString2Bytes(num);

        if (bluetoothState == TESTPRESET && num.contains("BF6678")) {
            // 测试指令的应答不做处理
        } else if (bluetoothState == ELECTRICPRESET && num.contains("F002")) {

            // A battery reply needs more than 16 bytes; bytes 13 and 14 go to getNum. A shorter
            // reply leaves the old percentage unchanged.
            if (bytes != null && bytes.length > 0) {
                if (bytes.length > 16) {
                    byte[] data = new byte[2];
                    data[0] = bytes[13];
                    data[1] = bytes[14];

                    int currentNum = getNum(data);

                    deviceListAdapter.setElectricNum(currentNum);
                    deviceListAdapter.notifyDataSetChanged();
                }
            }

            // The state is cleared before testBytes goes out, so the reply to it is handled by the
            // fall-through branch.
            bluetoothState = 0;

            BluetoothUtils.sendMessage(testBytes);
        } else if (bluetoothState == READPRESET && num.contains("F002")) {

            // Hands the raw reply bytes to the settings screen, together with the row stored by
            // onSettingClick.
            DeviceSettingActivity.startActivitys(getActivity(), bytes, currentOnClickDeviceBean);

            bluetoothState = 0;
        } else if (bluetoothState == ADDXLHPRESET && num.contains("F004")) {
            // Reads the reply as text. If it is longer than 6 chars, the first 4 and last 2 are
            // dropped; for example, a 20-char string keeps chars 4 to 17. The result is registered
            // with the device name and MAC.
            String data = new String(bytes);
            if (mPresenter != null && !TextUtils.isEmpty(currentConnBleDevice.getName())) {
                mPresenter.addDevice(currentConnBleDevice.getName(), data.length() > 6 ? data.substring(4, data.length() - 2) : data, null, null, null, null, currentConnBleDevice.getMac());
            } else {
                if (mPresenter != null) {
                    mPresenter.getDeviceList();
                }
            }

            // The reset to 0 is replaced at once, because the battery read starts by sending
            // readBytes under ELECTRICPRESET.
            bluetoothState = 0;

            bluetoothState = ELECTRICPRESET;//开启读取设备电量
            BluetoothUtils.sendMessage(readBytes);
        } else if (bluetoothState == SETTINGTESTPRESET && num.contains("BF6678")) {

            // Settings path, step two: the test reply has arrived, so the preset read is sent, and
            // its F002 reply opens DeviceSettingActivity.
            bluetoothState = READPRESET;//马上选择读取
            BluetoothUtils.sendMessage(readBytes);
        } else if (bluetoothState == GC2HELECTRICPRESET && num.contains("F006351006")) {

            // The raw byte value is passed straight to setElectricNum, without the getNum scaling
            // used by the other battery reply.
            int currentInt = bytes[10] & 0xFF;

            deviceListAdapter.setElectricNum(currentInt);
            deviceListAdapter.notifyDataSetChanged();
            bluetoothState = 0;

        } else if (bluetoothState == DW02ELECTRICPRESET && num.contains("F025351004")) {

            int currentInt = bytes[10] & 0xFF;

            deviceListAdapter.setElectricNum(currentInt);
            deviceListAdapter.notifyDataSetChanged();
            bluetoothState = 0;

        } else {

            if (bytes != null) {
                // Unmatched replies are decoded as UTF-8. If longer than 16 chars, only the chars
                // from length-16 up to length-2 are kept; for example, 30 chars keep chars 14 to
                // 27. The device-type text is searched in that range.
                String data = new String(bytes, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(data) && data.length() > 16) {
                    data = data.substring(data.length() - 16, data.length() - 2);
                }
                if (data.contains("APX")) {
                    // isApx2 is set to true here and is not reset anywhere in this class. It turns
                    // on the note handling below for every later unmatched reply.
                    isApx2 = true;
                    if (mPresenter != null && !TextUtils.isEmpty(currentConnBleDevice.getName())) {
                        mPresenter.addDevice(currentConnBleDevice.getName(), data, null, null, null, null, currentConnBleDevice.getMac());
                    } else {
                        if (mPresenter != null) {
                            mPresenter.getDeviceList();
                        }
                    }

                    bluetoothState = 0;

                } else if (data.contains("GC2H")) {
                    bluetoothState = GC2HELECTRICPRESET;
                    BluetoothUtils.sendMessage(gc2hElectricBytes);
                    if (mPresenter != null && !TextUtils.isEmpty(currentConnBleDevice.getName())) {
                        // GC2H devices are registered under the fixed name Flow; the advertised
                        // name only has to be non-empty.
                        mPresenter.addDevice("Flow", data, null, null, null, null, currentConnBleDevice.getMac());
                    } else {
                        if (mPresenter != null) {
                            mPresenter.getDeviceList();
                        }
                    }
                } else if (data.contains("DW02")) {
                    bluetoothState = DW02ELECTRICPRESET;
                    BluetoothUtils.sendMessage(dw02ElectricBytes);
                    if (mPresenter != null && !TextUtils.isEmpty(currentConnBleDevice.getName())) {
                        // The advertised name Wind Pro MIDI is registered as Wind Pro; any other
                        // name is kept as it is.
                        mPresenter.addDevice(currentConnBleDevice.getName().equals("Wind Pro MIDI") ? "Wind Pro" : currentConnBleDevice.getName(), data, null, null, null, null, currentConnBleDevice.getMac());
                    } else {
                        if (mPresenter != null) {
                            mPresenter.getDeviceList();
                        }
                    }
                }

                // Byte 2 is read as the status byte. 0x90/0x80 plays one note on synth channel 1,
                // 0x92/0x82 several notes on channel 3, 0x91/0x81 on channel 2, and 0x99/0x89 on
                // channel 9. currentMidList tracks only channels 1 and 3 and is emptied when play
                // switches between those two.
                if (isApx2) {
                    if (bytes.length > 3) {

                        int statusByte = bytes[2] & 0xFF;
                        int currentChannel = -1;
                        // MIDI 状态字节：0x9n 按下，0x8n 松开，n 为通道
                        if (statusByte == 0x90 || statusByte == 0x80) {
                            if (channel == 3) {
                                currentMidList.clear();
                            }
                            currentChannel = 1;
                            channel = currentChannel;
                            int currentInt = bytes[3] & 0xFF;
                            int[] midArray = {currentInt};
                            if (statusByte == 0x90) {
                                clickPlayMid(midArray, true);
                                currentMidList.add(currentInt);
                            } else {

                                clickPlayMid(midArray, false);
                            }
                        } else if (statusByte == 0x92 || statusByte == 0x82) {
                            if (channel == 1) {
                                currentMidList.clear();
                            }
                            currentChannel = 3;
                            channel = currentChannel;

                            if (statusByte == 0x92) {
                                // Note numbers sit at odd indices from 3 on, so the array holds
                                // ceil((length-3)/2) entries. For example, 8 bytes give notes at
                                // indices 3, 5 and 7, which is 3 entries; the bytes at even
                                // indices are skipped.
                                blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                                int currentIndex = -1;
                                for (int i = 3; i < bytes.length; i++) {

                                    if (i % 2 != 0) {
                                        currentIndex++;
                                        blueMids[currentIndex] = bytes[i] & 0xFF;
                                        currentMidList.add(bytes[i] & 0xFF);
                                    }


                                }

                                clickPlayMid(blueMids, true);
                            } else {
                                // A note-off reuses blueMids from the last note-on instead of
                                // reading this packet, so it releases the notes that were started
                                // last.
                                clickPlayMid(blueMids, false);

                            }
                        } else if (statusByte == 0x91 || statusByte == 0x81) {
                            // Channel 2 sets only the channel and leaves currentMidList alone.
                            channel = 2;


                            if (statusByte == 0x91) {

                                blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                                int currentIndex = -1;
                                for (int i = 3; i < bytes.length; i++) {

                                    if (i % 2 != 0) {
                                        currentIndex++;
                                        blueMids[currentIndex] = bytes[i] & 0xFF;
                                    }


                                }

                                clickPlayMid(blueMids, true);
                            } else {
                                clickPlayMid(blueMids, false);

                            }
                        } else if (statusByte == 0x99 || statusByte == 0x89) {
                            currentChannel = 9;
                            channel = currentChannel;


                            if (statusByte == 0x99) {

                                blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                                int currentIndex = -1;
                                for (int i = 3; i < bytes.length; i++) {

                                    if (i % 2 != 0) {
                                        currentIndex++;
                                        blueMids[currentIndex] = bytes[i] & 0xFF;
                                    }


                                }

                                clickPlayMid(blueMids, true);
                            } else {
                                clickPlayMid(blueMids, false);

                            }
                        }

                    }
                }

            }
        }

    }

    /**
     * Notes of the last multi-note note-on, kept so the matching note-off can release them. It
     * starts empty, so a note-off before any note-on sends nothing.
     */
    private int[] blueMids = new int[0];
    /**
     * Notes pressed on channels 1 and 3, emptied when play switches between those two channels.
     */
    private List<Integer> currentMidList = new ArrayList<>();

    /**
     * Sends one note-on or note-off per entry, on the current channel, with velocity volumeNum and
     * time stamp 0, to the receiver set by initMidiSF2; once onDestroy has cleared it, nothing is
     * sent. An InvalidMidiDataException skips only that note.
     */
    private void clickPlayMid(int[] mids, boolean isOpen) {
        if (receiver != null && mids.length > 0) {
            for (int i = 0; i < mids.length; i++) {

                if (isOpen) {
                    try {
                        ShortMessage myMsg = new ShortMessage();

                        myMsg.setMessage(ShortMessage.NOTE_ON, channel, mids[i], volumeNum);
                        long timeStamp = 0;
                        receiver.send(myMsg, timeStamp);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }

                } else {

                    try {
                        ShortMessage myMsg = new ShortMessage();

                        myMsg.setMessage(ShortMessage.NOTE_OFF, channel, mids[i], volumeNum);
                        long timeStamp = 0;
                        receiver.send(myMsg, timeStamp);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }


                }


            }
        }
    }

    /**
     * Created and opened by initMidiSF2, and closed in onDestroy.
     */
    private SoftSynthesizer synth;
    private Receiver receiver;
    /**
     * Channel used by clickPlayMid for every note; dataChangeContent sets it from each status
     * byte. Its starting value, 0, is also the channel that initMidiSF2 sets up.
     */
    private int channel = 0;
    /**
     * Time of the last packet seen by dateChange; the handler resends the identity request only if
     * 200 ms have passed since then.
     */
    private long dateNum = 0l;


    /**
     * Loads the soundbank asset into a new SoftSynthesizer, calls programChange(121, 0) on channel
     * 0, and sends controller 64 with value 75 on that channel. An IO or MIDI error is only
     * logged; if it happens before the receiver is obtained, receiver stays null and clickPlayMid
     * sends nothing.
     */
    public void initMidiSF2() {


        AssetManager m = getActivity().getAssets();
        try {
            InputStream is = m.open("TimGM6mb.sf2");
            SF2Soundbank sf = new SF2Soundbank(is);
            is.close();

            synth = new SoftSynthesizer();

            synth.open();//初始化

            synth.loadAllInstruments(sf);//载入音源文件

            MidiChannel midiChannel = synth.getChannels()[channel];

            midiChannel.programChange(121, 0);


            receiver = synth.getReceiver();
            ShortMessage myMsg = new ShortMessage();

            int midInfo = 0xB0;
            // 0xB0 is the MIDI control-change status; OR-ing in the channel fills the low nibble,
            // so channel 0 gives 0xB0 and channel 3 gives 0xB3.
            int channelF = midInfo | channel;
            myMsg.setMessage(channelF, 64, 75, 00);
            long timeStamp = 00;
            receiver.send(myMsg, timeStamp);


        } catch (IOException | MidiUnavailableException | InvalidMidiDataException e) {
            e.printStackTrace();
        }


    }


    /**
     * Returns a new array holding b1's bytes followed by b2's; for example, lengths 3 and 4 give 7
     * bytes, with b2 starting at index 3.
     */
    private byte[] concatennate(byte[] b1, byte[] b2) {
        int b1Len = b1.length;
        int b2Len = b2.length;
        byte[] result = new byte[b1Len + b2Len];
        System.arraycopy(b1, 0, result, 0, b1Len);
        System.arraycopy(b2, 0, result, b1Len, b2Len);
        return result;
    }

    /**
     * Hex of the reply being assembled across packets. It is reset when a packet has 0xF0 at byte
     * 2, and passed to dataChangeContent when a packet ends with 0xF7.
     */
    private String contentString = "";


    /**
     * Called by BluetoothUtils with each raw packet. Byte 2 equal to 0xF0 (-16 as a signed byte)
     * starts a reply, and a last byte of 0xF7 (-9) ends it. Complete replies go to
     * dataChangeContent; incomplete ones may schedule a 200 ms check that resends the identity
     * request.
     */
    @Override
    public void dateChange(byte[] bytes) {
        if (isBack) {
            return;
        }
        dateNum = System.currentTimeMillis();
        String num = ConvertUtils.bytes2HexString(bytes);
        // 数据可能分包到达：以 F0 开头为一包的开始，以 F7 结尾为一包的结束
        if (bytes[2] == -16 && bytes[bytes.length - 1] == -9) {
            contentString = "";
            contentString = num;
            dataChangeContent(contentString);
        } else if (bytes[bytes.length - 1] == -9) {
            // A continuation packet loses its first byte (two hex chars) before being appended, so
            // the joined string keeps only the first packet's leading byte.
            String currentString = num.substring(2);
            contentString += currentString;
            dataChangeContent(contentString);
        } else if (bytes[2] == -16) {
            contentString = "";
            contentString = num;
            // A started reply that contains the apx2XLHBytes payload is watched: if no further
            // packet arrives within 200 ms, the handler sends that request again.
            if (num.contains("F00001717F")) {
                Message message = new Message();
                message.what = BLUETOOTHDATACHANGE;
                handler.sendMessageDelayed(message, 200);
            }
        } else {
            // Bytes are copied up to and including the first 0xF7, and anything after it is
            // dropped before appending.
            if (num.contains("F7")) {
                List<Byte> byteList = new ArrayList<>();
                int currentNum = bytes.length - 1;

                // currentNum starts at the last index and drops to the position of the first 0xF7
                // found, so any later byte fails i <= currentNum. For example, 20 31 F7 05 keeps
                // 20 31 F7.
                for (int i = 0; i < bytes.length; i++) {
                    if (i <= currentNum) {
                        if (bytes[i] == -9) {
                            currentNum = i;
                        }
                        byteList.add(bytes[i]);
                    }
                }
                byte[] keptBytes = new byte[byteList.size()];
                for (int i = 0; i < byteList.size(); i++) {
                    keptBytes[i] = byteList.get(i).byteValue();
                }
                String keptHex = ConvertUtils.bytes2HexString(keptBytes);
                String currentString = keptHex.substring(2);
                contentString += currentString;
                dataChangeContent(contentString);
            } else {
                // No end byte yet, so the packet is appended and the stall check is scheduled.
                // Each new packet moves dateNum forward, so the check resends only after 200 ms
                // with no packets.
                String currentString = num.substring(2);
                contentString += currentString;

                Message message = new Message();
                message.what = BLUETOOTHDATACHANGE;
                handler.sendMessageDelayed(message, 200);
            }

        }


    }

    /**
     * Starts at -1 before any disconnect, is 0 while one is pending, and is 1 once the link is
     * gone; only 0 blocks connect taps.
     */
    private int isDissNum = -1;

    /**
     * Joins two 7-bit bytes as low + high*128, clamps the sum to 3400..4100, and maps that range
     * to 0..100. For example, 0x20 and 0x1D give 32 + 29*128 = 3744, and (3744-3400)/700 = 0.49,
     * so 49. Values at or below 3400 give 0, values at or above 4100 give 100, and fewer than two
     * bytes give 0.
     */
    private int getNum(byte[] bytes) {
        if (bytes.length < 2) {
            return 0;
        }
        int number = (bytes[0] & 0xFF) + ((bytes[1] & 0xFF) * 128);

        if (number < 3400) {
            number = 3400;

        } else if (number > 4100) {
            number = 4100;
        }
        float num = (float) (number - 3400) / (float) 700;

        return (int) (num * 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets this fragment as the BluetoothUtils listener again on each resume, so link events
        // and packets come here while it is showing.
        BluetoothUtils.setOnBluetoothUtilsListener(this);


    }

    /**
     * The link has dropped. It clears the link reference and the id and serial, sets isDissNum to
     * 1 so connect taps work again, and turns connected rows (type 2) back into found rows (type
     * 1), keeping their scanned device for a reconnect.
     */
    @Override
    public void disconnect() {
        if (isBack) {
            return;
        }

        // setConnect(null) resets both the connecting marker and the connected marker in the
        // new-device list.
        newDeviceAdapter.setConnect(null);

        currentConnBleDevice = null;
        isDissNum = 1;
        isDisconnect = true;
        if (mlist != null && mlist.size() > 0) {

            for (int i = 0; i < mlist.size(); i++) {


                if (mlist.get(i).getCurrentType() == 2) {
                    mlist.get(i).setCurrentType(1);
                }

            }
        }
        deviceListAdapter.setData(mlist);
        this.currentConneBleID = "";
        this.currentConneBleSN = "";

        if (tv_search != null) {
            tv_search.setVisibility(View.GONE);
        }

    }


    /**
     * Stores the new link, then schedules the identity reads. In search mode the device is also
     * moved to the top of the new-device list as connected. Saved rows show as connected when they
     * are next bound, by matching MAC.
     */
    @Override
    public void connectSuccess(BleDevice bleDevice) {
        if (isBack) {
            return;
        }
        currentConnBleDevice = bleDevice;

        this.postDelayed();

        if (dataState == 1) {
            newDeviceAdapter.setConnect(bleDevice);

        }

    }

    /**
     * Makes two timed sends: apx2XLHBytes at 200 ms without touching bluetoothState, then xlhBytes
     * at 500 ms under ADDXLHPRESET. A reply to the first that arrives before 500 ms is handled
     * under the earlier bluetoothState; with 0, it reaches the text branch that detects the device
     * type.
     */
    private void postDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bluetoothState = ADDXLHPRESET;//读取鉴别码
                BluetoothUtils.sendMessage(xlhBytes);
            }
        }, 500);


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                BluetoothUtils.sendMessage(apx2XLHBytes);// 先读取apx2识别码


            }
        }, 200);
    }

    /**
     * Performs the same cleanup as disconnect, but rows are restored from the current scan by MAC
     * instead of by type, and isDissNum is left as it is.
     */
    @Override
    public void connectError() {
        if (isBack) {
            return;
        }
        if (dataState == 1) {
            newDeviceAdapter.setConnect(null);

        }

        currentConnBleDevice = null;
        isDisconnect = true;
        this.currentConneBleID = "";
        this.currentConneBleSN = "";
        if (mlist != null && mlist.size() > 0) {
            if (currentBleDevices != null && currentBleDevices.size() > 0) {
                for (int i = 0; i < mlist.size(); i++) {

                    for (int j = 0; j < currentBleDevices.size(); j++) {
                        if (currentBleDevices.get(j).getMac().equals(mlist.get(i).getMac())) {
                            mlist.get(i).setCurrentType(1);
                            mlist.get(i).setBleDevice(currentBleDevices.get(j));
                        }
                    }

                }
            }
            deviceListAdapter.setData(mlist);
        }

    }

    /**
     * Scans without entering search mode. It is used at start-up and after a server list arrives;
     * dataState keeps its value, so only the saved rows react to the results.
     */
    private void startScan() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {

            if (BleManager.getInstance().isBlueEnable()) {

                scanDevice();

            } else {
                BleManager.getInstance().enableBluetooth();
            }
        } else {
            HintDialog dialog = new HintDialog(getActivity());

            dialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {

                            if (BleManager.getInstance().isBlueEnable()) {

                                scanDevice();
                            } else {
                                BleManager.getInstance().enableBluetooth();
                            }
                        } else {
                            ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");

                        }
                    });

                }
            });

            dialog.show();
        }

    }

    /**
     * Appends each named scan result; in search mode it also switches from the status area to the
     * searching indicator.
     */
    public void setBleDevice(BleDevice bleDevice) {


        currentBleDevices.add(bleDevice);

        if (dataState == 1) {
            if (tv_search != null) {
                tv_search.setVisibility(View.VISIBLE);
            }
            if (ll_state != null) {
                ll_state.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Clears the scan list and scans for 10 seconds, filtered to a single service UUID. Each named
     * result is added and triggers finishRefresh, so the UI and the MAC matching update per
     * device, and onScanFinished runs a last pass.
     */
    public void scanDevice() {
        isDisconnect = false;
        currentBleDevices.clear();
        UUID[] serviceUuids = new UUID[1];
        serviceUuids[0] = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700");


        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUuids)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                scanFinish = true;
                finishRefresh();
            }

            @Override
            public void onLeScan(BleDevice device) {
            }

            @Override
            public void onScanning(BleDevice result) {
                // Results with a null or empty name are dropped.
                if (result.getName() != null && !result.getName().isEmpty()) {
                    setBleDevice(result);
                    finishRefresh();


                }
            }

            @Override
            public void onScanStarted(boolean success) {

            }
        });

    }

    /**
     * Parses the stored midiplusdata JSON on every call. It returns null when there is no context
     * or back has been pressed, so callers check for null before using the record.
     */
    public SaveBean getCurrentMusicPlayMessage() {

        if (getContext() != null && !isBack) {
            SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
            String strJson = sp.getString("midiplusdata", "");
            Gson gson = new Gson();
            return gson.fromJson(strJson, SaveBean.class);
        }
        return null;
    }

    private SaveBean saveBean;

    /**
     * Called for each named scan result, at scan end, and before a manual connect. In search mode
     * it first refreshes the new-device section. Then, from scratch each time, it marks saved rows
     * found in this scan as type 1 and the connected row as type 2, and collects the found rows
     * flagged for auto-connect.
     */
    public void finishRefresh() {
        if (isBack) {
            return;
        }

        if (dataState == 1) {
            if (tv_scan != null) {
                tv_scan.setVisibility(View.VISIBLE);
            }

            if (tv_search != null) {
                tv_search.setVisibility(View.GONE);
            }
            if (ll_state != null) {
                ll_state.setVisibility(View.VISIBLE);
            }
            // An empty scan shows tv_hint instead of the new-device block.
            if (currentBleDevices.size() <= 0) {
                if (ll_new != null) {
                    ll_new.setVisibility(View.GONE);
                }


                if (tv_hint != null) {
                    tv_hint.setVisibility(View.VISIBLE);
                }

            } else {
                if (ll_new != null) {
                    ll_new.setVisibility(View.VISIBLE);
                }

                if (tv_hint != null) {
                    tv_hint.setVisibility(View.GONE);
                }
            }

            // Passes the list the adapter already holds, so the main effect is a full redraw.
            newDeviceAdapter.setBleDevices(currentBleDevices);
        }

        // Both lists are rebuilt from scratch on each pass, from the latest scan and the stored
        // flags.
        cunzaiList.clear();
        autoConnectList.clear();
        saveBean = getCurrentMusicPlayMessage();

        if (mlist != null && mlist.size() > 0) {
            if (currentBleDevices != null && currentBleDevices.size() > 0) {
                for (int i = 0; i < mlist.size(); i++) {

                    for (int j = 0; j < currentBleDevices.size(); j++) {
                        if (currentBleDevices.get(j).getMac().equals(mlist.get(i).getMac())) {
                            mlist.get(i).setCurrentType(1);
                            mlist.get(i).setBleDevice(currentBleDevices.get(j));
                            cunzaiList.add(mlist.get(i));


                            if (saveBean != null && saveBean.getDeviceConnecStateList() != null && saveBean.getDeviceConnecStateList().size() > 0) {
                                for (int m = 0; m < saveBean.getDeviceConnecStateList().size(); m++) {

                                    if (mlist.get(i).getMac().equals(saveBean.getDeviceConnecStateList().get(m).getMac())) {
                                        if (saveBean.getDeviceConnecStateList().get(m).isAutoConnecState()) {
                                            autoConnectList.add(mlist.get(i));
                                        }
                                    }
                                }
                            }


                        }
                    }
                    // Checked after the scan loop, so connected overrides found. The link object
                    // is copied into the row only outside search mode.
                    if (currentConnBleDevice != null && currentConnBleDevice.getMac().equals(mlist.get(i).getMac())) {
                        mlist.get(i).setCurrentType(2);
                        if (dataState == 0) {
                            mlist.get(i).setBleDevice(currentConnBleDevice);
                        }
                    }

                }
            }


            deviceListAdapter.setData(mlist);

            // autoConnec is a one-shot flag. The first pass that finds an auto-connect row
            // connects to the first such row in mlist order and then clears the flag, so no later
            // pass in this fragment auto-connects.
            if (autoConnec) {
                if (autoConnectList != null && autoConnectList.size() > 0) {
                    if (dataState == 1) {
                        ToastUtil.showToast("连接中...");
                    }
                    BluetoothUtils.connBluetooth(autoConnectList.get(0).getBleDevice());
                    autoConnec = false;
                }
            }
        }


    }

    /**
     * Saved rows seen in the current scan. finishRefresh rebuilds it, and onSucess adds to it.
     */
    private List<DeviceListBean> cunzaiList = new ArrayList<>();

    private List<DeviceListBean> autoConnectList = new ArrayList<>();

    private boolean autoConnec = true;

    /**
     * Acts only when the fragment is not hidden: it takes the listener slot and, if BluetoothUtils
     * already holds a device, calls connectSuccess so the identity reads run for that device.
     */
    public void initBlue() {

        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                connectSuccess(BluetoothUtils.bleDevice);

            }
        }
    }


    /**
     * Undoes initView's registrations and drops pending stall checks. receiver is cleared before
     * the synth closes, so a late note is dropped by clickPlayMid.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BLEStateReceiver.unregister(getActivity());
        EventBus.getDefault().unregister(this);

        handler.removeMessages(BLUETOOTHDATACHANGE);
        receiver = null;
        if (synth != null) {
            synth.close();
        }

    }


    /**
     * Handles the server device list. A non-empty list replaces mlist and is saved. With no link,
     * a scan starts and finishRefresh does the matching; with a link, rows are re-matched against
     * the last scan here. A null or empty list clears the saved rows and hides the list, but
     * leaves mlist unchanged.
     */
    @Override
    public void onSucess(List<DeviceListBean> list) {
        if (isBack) {
            return;
        }
        smartrefresh.finishRefresh();

        if (list != null && list.size() > 0) {
            mlist.clear();
            mlist.addAll(list);
            // saveConnecState copies the stored auto-connect flags onto these row objects, which
            // are the same objects now in mlist.
            saveConnecState(list);

            if (currentConnBleDevice == null) {
                startScan();
            } else {
                // The loop below reads this.saveBean, which saveConnecState has just reloaded from
                // what it wrote.
                autoConnectList.clear();
                if (mlist != null && mlist.size() > 0) {
                    if (currentBleDevices != null && currentBleDevices.size() > 0) {
                        for (int i = 0; i < mlist.size(); i++) {

                            for (int j = 0; j < currentBleDevices.size(); j++) {
                                if (currentBleDevices.get(j).getMac().equals(mlist.get(i).getMac())) {
                                    mlist.get(i).setCurrentType(1);
                                    mlist.get(i).setBleDevice(currentBleDevices.get(j));
                                    cunzaiList.add(mlist.get(i));


                                    if (saveBean != null && saveBean.getDeviceConnecStateList() != null && saveBean.getDeviceConnecStateList().size() > 0) {
                                        for (int m = 0; m < saveBean.getDeviceConnecStateList().size(); m++) {

                                            if (mlist.get(i).getMac().equals(saveBean.getDeviceConnecStateList().get(m).getMac())) {
                                                if (saveBean.getDeviceConnecStateList().get(m).isAutoConnecState()) {
                                                    autoConnectList.add(mlist.get(i));
                                                }
                                            }
                                        }
                                    }


                                }
                            }
                            if (currentConnBleDevice != null && currentConnBleDevice.getMac().equals(mlist.get(i).getMac())) {
                                mlist.get(i).setCurrentType(2);

                                // Unlike finishRefresh, this stores the link object in the row
                                // whatever the dataState.
                                mlist.get(i).setBleDevice(currentConnBleDevice);

                            }

                        }

                    }
                    deviceListAdapter.setData(mlist);
                }

            }
            if (recycleview != null) {
                recycleview.setVisibility(View.VISIBLE);
            }


        } else {
            clearDeviceRecords(null);
            if (recycleview != null) {
                recycleview.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onErrors(String message) {
    }

    /**
     * Stores the server list as both the record list and the connection-state list for the current
     * user. Stored autoConnecState flags are first copied onto the new rows with the same MAC, so
     * a device keeps its choice across refreshes. At the end, this.saveBean is reloaded from the
     * written JSON.
     */
    public void saveConnecState(List<DeviceListBean> data) {//保存设备是否开启自动连接

        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        Editor editor = sp.edit();


        SaveBean saveBean;

        if (getCurrentMusicPlayMessage() != null) {
            saveBean = getCurrentMusicPlayMessage();
            saveBean.setDeviceRecordList(data);
            if (saveBean.getDeviceConnecStateList() != null && saveBean.getDeviceConnecStateList().size() > 0) {
                for (int i = 0; i < saveBean.getDeviceConnecStateList().size(); i++) {
                    for (int m = 0; m < data.size(); m++) {
                        // Each stored entry is compared with every new row, and a MAC match copies
                        // its flag onto that row.
                        if (saveBean.getDeviceConnecStateList().get(i).getMac().equals(data.get(m).getMac())) {
                            data.get(m).setAutoConnecState(saveBean.getDeviceConnecStateList().get(i).isAutoConnecState());
                        }
                    }
                }
            }

            saveBean.setDeviceConnecStateList(data);
            saveBean.setDdeviceConnecUserId(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        } else {
            saveBean = new SaveBean();
            saveBean.setDeviceRecordList(data);
            saveBean.setDeviceConnecStateList(data);
            saveBean.setDdeviceConnecUserId(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
        }

        Gson gson = new Gson();
        editor.putString("midiplusdata", gson.toJson(saveBean));
        editor.commit();
        this.saveBean = getCurrentMusicPlayMessage();

    }

    /**
     * Removes only the saved record list and keeps the other fields. With no stored record nothing
     * is written, and initView then skips the cache, since the list is null.
     */
    public void clearDeviceRecords(List<DeviceListBean> data) {//清空已保存的设备记录

        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        Editor editor = sp.edit();


        if (getCurrentMusicPlayMessage() != null) {
            SaveBean saveBean = getCurrentMusicPlayMessage();
            saveBean.setDeviceRecordList(null);

            Gson gson = new Gson();
            editor.putString("midiplusdata", gson.toJson(saveBean));
            editor.commit();
        }


    }

    /**
     * After a device is registered, the list is reloaded, which runs onSucess and the matching
     * again.
     */
    @Override
    public void onSucessAdd() {
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
    }

    /**
     * Reloads the list, so the deleted row disappears through onSucess.
     */
    @Override
    public void onDeleteSuccess() {
        if (mPresenter != null) {
            mPresenter.getDeviceList();
        }
    }

    /**
     * Only a non-empty product list replaces the current one; null or empty data leaves the hint
     * adapter as it was.
     */
    @Override
    public void onSuccessProductList(ProcuctBean data) {
        if (data != null) {
            if (data.getData() != null && data.getData().size() > 0) {
                procuctListBeanList.clear();
                procuctListBeanList.addAll(data.getData());
                deviceListHintAdapter.setData(procuctListBeanList);
            }
        }
    }

    /**
     * The overlay is shown only if it has not been dismissed under the current user's id and the
     * server returned no devices. A dismissal saved under another user id does not count.
     */
    @Override
    public void onSucessHint(List<DeviceListBean> data) {

        if (getSaveBean() == null || getSaveBean().getDeviceListHintState() != 1 || !getSaveBean().getDevicelisthintUserid().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "")) {

            if (data != null && data.size() > 0) {

                ll_hint.setVisibility(View.GONE);

            } else {
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            ll_hint.setVisibility(View.GONE);
        }


    }

    /**
     * Lists the devices from the current scan for manual connecting. connecting is the tapped
     * position awaiting a result, and connectPosition is the connected one; setConnect puts the
     * linked device first, so connectPosition is only ever 0 or -1.
     */
    public class NewDeviceAdapter extends RecyclerView.Adapter<NewDeviceAdapter.DeviceListViewHolder> {
        private int connecting = -1;
        private int connectPosition = -1;

        private List<BleDevice> bleDevices;

        public NewDeviceAdapter(List<BleDevice> bleDevices) {
            this.bleDevices = bleDevices;
        }


        @Override
        public int getItemCount() {
            return bleDevices.size();
        }


        public void setBleDevices(List<BleDevice> bleDevices) {

            this.bleDevices = bleDevices;

            notifyDataSetChanged();
        }

        /**
         * Moves or inserts the device at index 0 of its list, which is the fragment's
         * currentBleDevices object, so that list is reordered too. Null clears both markers.
         */
        public void setConnect(BleDevice bleDevice) {
            if (bleDevice == null) {
                connectPosition = -1;
                connecting = -1;
                notifyDataSetChanged();
            } else {
                //判断这连接的设备是否和新设备相同
                boolean isContain = false;


                for (int i = 0; i < bleDevices.size(); i++) {

                    if (TextUtils.equals(bleDevice.getMac(), bleDevices.get(i).getMac())) {

                        bleDevices.remove(i);
                        bleDevices.add(0, bleDevice);
                        connectPosition = 0;
                        connecting = -1;
                        notifyDataSetChanged();
                        isContain = true;
                        break;
                    }


                }


                if (!isContain) {

                    bleDevices.add(0, bleDevice);
                    connectPosition = 0;
                    connecting = -1;
                    notifyDataSetChanged();
                }
            }


        }

        @NonNull
        @Override
        public NewDeviceAdapter.DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_newdevice, parent, false);
            NewDeviceAdapter.DeviceListViewHolder holder = new NewDeviceAdapter.DeviceListViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull NewDeviceAdapter.DeviceListViewHolder holder, int position) {
            BleDevice bleDevice = bleDevices.get(position);

            // A device without a name gets its content block hidden.
            if (bleDevice.getName() == null) {
                holder.name_tv.setText("未知设备");
                holder.constraintLayout.setVisibility(View.GONE);
            } else {
                holder.constraintLayout.setVisibility(View.VISIBLE);
                holder.name_tv.setText("设备:" + bleDevice.getName());

            }

            // The listener captures the position at bind time; every change calls
            // notifyDataSetChanged, so all rows are rebound with fresh positions.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps on the row being connected, on the connected row, and on the
                    // device that is already the fragment's link.
                    if (connecting == position || connectPosition == position) {
                        return;
                    } else {
                        if (currentConnBleDevice != null && currentConnBleDevice.getMac().equals(bleDevice.getMac())) {
                            return;
                        }
                        ToastUtil.showToast("连接中...");
                        // finishRefresh runs before the connect starts; the result arrives in
                        // connectSuccess or connectError.
                        finishRefresh();
                        BluetoothUtils.connBluetooth(bleDevice);
                        connecting = position;
                        connectPosition = -1;
                        notifyDataSetChanged();
                    }
                }
            });


        }

        public class DeviceListViewHolder extends RecyclerView.ViewHolder {

            private TextView name_tv;
            private ConstraintLayout constraintLayout;

            public DeviceListViewHolder(@NonNull View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                constraintLayout = itemView.findViewById(R.id.constraint);
            }
        }
    }

    /**
     * Draws saved rows in three looks: connected (MAC equals the current link), found (type 1 with
     * a scanned device) and not found. currentNum is a single battery percentage drawn only on the
     * connected row.
     */
    public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListViewHolder> {
        private List<DeviceListBean> mlist;
        private int currentNum;

        public void setData(List<DeviceListBean> list) {
            this.mlist = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        public void setElectricNum(int num) {
            this.currentNum = num;
        }

        public DeviceListAdapter(List<DeviceListBean> mlist) {
            this.mlist = mlist;
        }

        @NonNull
        @Override
        public DeviceListAdapter.DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_devicelist, parent, false);
            DeviceListAdapter.DeviceListViewHolder holder = new DeviceListAdapter.DeviceListViewHolder(v);

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceListAdapter.DeviceListViewHolder holder, int position) {
            DeviceListBean deviceListBean = mlist.get(position);

            if (deviceListBean == null) {
                return;
            }

            // Picks the icon from the serial text, checked in this order, so a serial containing
            // both DW02 and APX gets the DW02 icon.
            if (deviceListBean.getDevice_sn().contains("DW02")) {

                holder.iv_icon.setImageResource(R.mipmap.ic_dw02);
            } else if (deviceListBean.getDevice_sn().contains("GC2H")) {
                holder.iv_icon.setImageResource(R.mipmap.ic_gc2h);
            } else if (deviceListBean.getDevice_sn().contains("APX")) {
                holder.iv_icon.setImageResource(R.mipmap.ic_band);
                holder.rl_battery.setVisibility(View.GONE);
            } else {
                holder.iv_icon.setImageResource(R.mipmap.icdw01);
                holder.rl_battery.setVisibility(View.VISIBLE);
            }

            holder.tv_name.setText("设备:" + deviceListBean.getDevice_name());


            // Binding the connected row also records its name, id and serial in the fragment.
            // removeDevice and the back button read these, so they are current only after this row
            // has been drawn.
            if (currentConnBleDevice != null && currentConnBleDevice.getMac().equals(deviceListBean.getMac())) {
                //说明该连接的属于当前设备，显示已连接，蓝色
                currentDeviceName = deviceListBean.getDevice_name();
                currentConneBleID = deviceListBean.getUser_device_id();
                currentConneBleSN = deviceListBean.getDevice_sn();
                deviceListBean.setBleDevice(currentConnBleDevice);
                deviceListBean.setCurrentType(2);

                holder.tv_connect.setText("已连接");
                holder.tv_connect.setTextColor(Color.parseColor("#2F80ED"));
                holder.load_img.setVisibility(View.GONE);
                holder.load_img.clearAnimation();// 停止动画

                holder.rl_battery.setVisibility(View.VISIBLE);
                holder.tv_electricityNum.setVisibility(View.VISIBLE);
                if (deviceListBean.getDevice_sn().contains("APX")) {
                    holder.rl_battery.setVisibility(View.GONE);
                    holder.tv_electricityNum.setVisibility(View.GONE);
                }
                // The battery bar width is the container width times currentNum/100; for example,
                // a 60 px container at 49 gives 29 px.
                holder.tv_electricityNum.setText(currentNum + "%");
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tv_battery.getLayoutParams();

                float currentWidth = (float) currentNum / 100;

                layoutParams.width = (int) (holder.rl_battery.getLayoutParams().width * currentWidth);
                holder.tv_battery.setLayoutParams(layoutParams);
                holder.iv_connect.setImageResource(R.mipmap.ic_connec_true);
                holder.ll_connect.setBackground(getResources().getDrawable(R.drawable.bg_device_select));
                holder.rl_connect.setBackground(getResources().getDrawable(R.drawable.bg_device_select2));
                holder.ll_setting.setBackground(getActivity().getResources().getDrawable(R.drawable.member_center_open_unselecet_blue));

                holder.tv_setting.setTextColor(Color.parseColor("#2F80ED"));
                holder.iv_setting.setImageResource(R.mipmap.ic_device_setting_blue);


            } else {
                if (deviceListBean.getCurrentType() == 1 && deviceListBean.getBleDevice() != null) {
                    //说明固件列表中的设备至少被搜索到了，显示未连接，黑色
                    holder.tv_connect.setText("未连接");
                    holder.load_img.setVisibility(View.GONE);
                    holder.load_img.clearAnimation();// 停止动画
                    holder.tv_connect.setTextColor(Color.parseColor("#2F80ED"));
                    holder.rl_battery.setVisibility(View.GONE);
                    holder.tv_electricityNum.setVisibility(View.GONE);
                    holder.ll_connect.setBackground(getResources().getDrawable(R.drawable.bg_device_select));
                    holder.iv_connect.setImageResource(R.mipmap.ic_device_no_connec);
                    holder.rl_connect.setBackground(getResources().getDrawable(R.drawable.bg_device_unselect));
                    holder.ll_setting.setBackground(getActivity().getResources().getDrawable(R.drawable.member_center_open_unselecet));

                    holder.tv_setting.setTextColor(Color.parseColor("#ff686868"));
                    holder.iv_setting.setImageResource(R.mipmap.ic_device_setting);
                } else {
                    //说明固件列表中的设备搜索不到连接，显示搜索不到，灰色
                    holder.tv_connect.setText("未搜索到设备");
                    holder.load_img.setVisibility(View.GONE);
                    holder.load_img.clearAnimation();// 停止动画
                    holder.tv_connect.setTextColor(Color.parseColor("#ff686868"));
                    holder.rl_battery.setVisibility(View.GONE);
                    holder.tv_electricityNum.setVisibility(View.GONE);
                    holder.ll_connect.setBackground(getResources().getDrawable(R.drawable.member_center_open_unselecet));
                    holder.iv_connect.setImageResource(R.mipmap.ic_connec_false);
                    holder.rl_connect.setBackground(getResources().getDrawable(R.drawable.bg_device_unselect));
                    holder.ll_setting.setBackground(getActivity().getResources().getDrawable(R.drawable.member_center_open_unselecet));

                    holder.tv_setting.setTextColor(Color.parseColor("#ff686868"));
                    holder.iv_setting.setImageResource(R.mipmap.ic_device_setting);
                }
            }


            // Each row button is throttled to one tap per second.
            RxView.clicks(holder.ll_setting).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onSettingClick(deviceListBean, v));


            RxView.clicks(holder.ll_connect).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onConnectClick(holder, deviceListBean, v));

        }

        /**
         * Picks the action from the status text shown on the row: connected disconnects, not
         * connected connects to the scanned device, and not found starts a new scan.
         */
        private void onConnectClick(DeviceListViewHolder holder, DeviceListBean deviceListBean, Void unused) {
            if (holder.tv_connect.getText().toString().trim().equals("已连接")) {

                // isDissNum 0 marks a disconnect in progress and blocks connect taps. After 150 ms
                // it becomes 1 if both device references are gone; otherwise the disconnect is
                // sent again and it stays 0 until disconnect() reports the link gone.
                isDissNum = 0;
                BluetoothUtils.disconnectBluetooth();


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBack) {
                            return;
                        }
                        if (BluetoothUtils.bleDevice == null && currentConnBleDevice == null) {
                            isDissNum = 1;
                        } else {

                            BluetoothUtils.disconnectBluetooth();
                        }
                    }
                }, 150);
            } else if (holder.tv_connect.getText().toString().trim().equals("未连接")) {

                // Taps are ignored while a disconnect is still pending.
                if (isDissNum == 0) {
                    return;
                }

                BluetoothUtils.setOnBluetoothUtilsListener(DeviceListFragment.this);
                BluetoothUtils.connBluetooth(deviceListBean.getBleDevice());
                // dataState 0 keeps this connect out of the new-device list. The spinner runs
                // until the row is rebound after the connect result.
                dataState = 0;
                holder.load_img.setVisibility(View.VISIBLE);// 显示ImageView
                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.knowmusic_practice_loading);
                loadAnimation.setInterpolator(new LinearInterpolator());//匀速
                holder.load_img.startAnimation(loadAnimation); // 开始动画

                holder.tv_connect.setText("连接中");


            } else {
                scanDevice();


            }
        }


        /**
         * Without a link to this row's MAC, it opens the generic screen. Linked DW02 and GC2H
         * devices (by serial) and Band devices (by name) open their own screens. Any other device
         * starts the two-step read: testBytes under SETTINGTESTPRESET, then readBytes, whose reply
         * opens DeviceSettingActivity with this row.
         */
        private void onSettingClick(DeviceListBean deviceListBean, Void unused) {
            if (currentConnBleDevice == null || !currentConnBleDevice.getMac().equals(deviceListBean.getMac())) {//未连接
                DeviceOtherActivity.startActivitys(getActivity(), deviceListBean);

                return;
            }


            if (deviceListBean.getDevice_sn().contains("DW02")) {

                DeviceDW02Activity.startActivitys(getActivity(), deviceListBean);
            } else if (deviceListBean.getDevice_sn().contains("GC2H")) {
                DeviceGc2hActivity.startActivitys(getActivity(), deviceListBean);
            } else if (deviceListBean.getDevice_name().contains("Band")) {
                DeviceApx2SettingActivity.startActivitys(getActivity(), deviceListBean);
            } else {
                bluetoothState = SETTINGTESTPRESET;
                BluetoothUtils.sendMessage(testBytes);

                currentOnClickDeviceBean = deviceListBean;

            }

        }


        public class DeviceListViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_name;
            private TextView tv_connect;
            private RelativeLayout rl_battery;
            private TextView tv_electricityNum;
            private TextView tv_battery;
            private LinearLayout ll_connect;
            private RelativeLayout rl_connect;
            private ImageView iv_connect;
            private ImageView load_img;
            private ImageView iv_icon;
            private LinearLayout ll_setting;
            private TextView tv_setting;
            private ImageView iv_setting;

            public DeviceListViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_setting = itemView.findViewById(R.id.ll_setting);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_connect = itemView.findViewById(R.id.tv_connect);
                rl_battery = itemView.findViewById(R.id.rl_battery);
                tv_electricityNum = itemView.findViewById(R.id.tv_electricityNum);
                tv_battery = itemView.findViewById(R.id.tv_battery);
                ll_connect = itemView.findViewById(R.id.ll_connect);
                rl_connect = itemView.findViewById(R.id.rl_connect);
                iv_connect = itemView.findViewById(R.id.iv_connect);
                load_img = itemView.findViewById(R.id.load_img);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                tv_setting = itemView.findViewById(com.jalsaren.mp.R.id.tv_setting);
                iv_setting = itemView.findViewById(R.id.iv_setting);
            }
        }
    }

    /**
     * Set once APX type text is seen.
     */
    private boolean isApx2 = false;
    /**
     * Id and serial of the connected row, written while it is bound and emptied on disconnect or
     * connect error; currentDeviceName is written at the same time but keeps its last value
     * afterwards.
     */
    private String currentConneBleID;
    private String currentConneBleSN;
    private String currentDeviceName = "tuijian";

    /**
     * The same list object is given to DeviceListHintAdapter and refilled in onSuccessProductList.
     */
    public List<ProcuctListBean> procuctListBeanList = new ArrayList<>();


    /**
     * Pull-to-refresh leaves search mode and reloads the server list; the scan that follows is
     * started from onSucess.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dataState = 0;
        if (mPresenter != null) {

            mPresenter.getDeviceList();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Performs the same read as getCurrentMusicPlayMessage, but checks only the activity and not
     * isBack.
     */
    private SaveBean getSaveBean() {
        if (getActivity() == null) {
            return null;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String strJson = sp.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(strJson, SaveBean.class);
        return saveBean;
    }

    /**
     * Bluetooth turning on reloads the list, which leads to a new scan through onSucess. Turning
     * off asks BluetoothUtils to drop the link. Other states are ignored.
     */
    private void handleConnStateChange(int state) {
        switch (state) {
            case BluetoothAdapter.STATE_ON:
                ToastUtil.showToast("打开打开蓝牙，打开");
                //蓝牙打开，刷新设备列表

                if (mPresenter != null) {
                    mPresenter.getDeviceList();
                }
                break;
            case BluetoothAdapter.STATE_OFF:
                BluetoothUtils.disconnectBluetooth();
                ToastUtil.showToast("关闭关闭蓝牙，关闭");
                break;
        }
    }

    /**
     * Receives adapter state values posted under the BLEState tag.
     */
    @Subscriber(tag = "BLEState")
    private void blestate(int state) {

        handleConnStateChange(state);

    }

    /**
     * Shows the overlay on the first fetch, whatever dismissal has been saved.
     */
    @Override
    public void onSuccessConnetState(ConnecStateBean data) {

        if (data != null && data.isIs_first()) {//是第一次获取这个接口

            ll_hint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs the stall check scheduled by dateChange; it resends apx2XLHBytes only when no packet
     * has arrived in the last 200 ms.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == BLUETOOTHDATACHANGE) {

                if (System.currentTimeMillis() - dateNum >= 200) {
                    BluetoothUtils.sendMessage(apx2XLHBytes);
                }


                return true;
            } else {
                return false;
            }

        }

    });
    private static final int BLUETOOTHDATACHANGE = 273;

    /**
     * Velocity used for every note-on and note-off in clickPlayMid.
     */
    private int volumeNum = 0x7e;


}
