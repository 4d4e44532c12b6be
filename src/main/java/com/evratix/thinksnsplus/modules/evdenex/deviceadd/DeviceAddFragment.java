/*
 * Scans for Bluetooth LE devices that advertise one fixed service UUID, lists them, connects to
 * the one the user taps, asks it for a serial number and reports the result to the presenter with
 * addDevice. initView reads pageNum, requests the product list and hint data, wires the click
 * handlers, registers the Bluetooth state receiver and EventBus, and 500 ms later runs
 * isPermisson, which leads to isOpenBlue and scanDevice. After connectSuccess, postDelayed sends a
 * request chosen by device name and records it in bluetoothState. dateChange joins reply packets
 * in contentString, and dataChangeContent parses them by that state. The presenter then answers
 * with onSucessAddDevice, which leaves the screen and may switch the saved panel type, or with
 * onAddErrors, which drops the connection.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jalsaren.cc.code.utils.BlueCommandUtils;
import com.nineoldandroids.animation.ObjectAnimator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.utils.Log;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ProcuctBean;
import com.evratix.thinksnsplus.data.beans.ProcuctListBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.adapter.DeviceListHintAdapter;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.receiver.BLEStateReceiver;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.evdenex.data.DeviceData;
import com.evratix.thinksnsplus.modules.evdenex.scandevice.ScanDeviceCodeActivity;
import com.evratix.thinksnsplus.modules.evdenex.starttypechoose.StartChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.openim.OPENIMConnecListener;
import com.evratix.thinksnsplus.modules.openim.OpenIMManage;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.view.SureTypeDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.utils.PrefsUtils;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.models.ConversationInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.Receiver;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the View side of DeviceAddContract, with mPresenter set by setPresenter. Its state
 * fields are shared across Bluetooth callbacks, Handler messages and presenter callbacks.
 * isResume, isAdd and isUpload gate what those callbacks and the back button may do.
 */
public class DeviceAddFragment extends TSFragment<DeviceAddContract.Presenter> implements DeviceAddContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.ll_no_blue)
    public LinearLayout ll_no_blue;//无蓝牙界面
    /**
     * Rich-text prompt filled by setTextv in initView. setScanViewStatae(1) hides it once the scan
     * has found any device and shows it while the list is empty.
     */
    @BindView(R.id.tv_blue)
    public TextView tv_blue;
    @BindView(R.id.iv_noblue)
    public ImageView iv_noblue;
    /**
     * Prompt that leads to code scanning. Like tv_blue, it is visible in the scanning view only
     * while currentBleDevicesList is empty.
     */
    @BindView(R.id.tv_sacn)
    public TextView tv_sacn;
    /**
     * tv_blue2, tv_scan_add2 and tv_user are the after-scan helper prompts. setScanViewStatae(2)
     * shows them only when no device has been found.
     */
    @BindView(R.id.tv_blue2)
    public TextView tv_blue2;
    @BindView(R.id.tv_scan_add2)
    public TextView tv_scan_add2;
    @BindView(R.id.tv_user)
    public TextView tv_user;
    /**
     * Shows currentBleDevicesList through NewDeviceAdapter. The adapter holds the same list
     * instance that scanDevice fills.
     */
    @BindView(R.id.recycle_scan)
    public RecyclerView recycle_scan;
    @BindView(R.id.ll_scan_after)
    public LinearLayout ll_scan_after;//扫描后连接
    @BindView(R.id.tv_scan_add)
    public TextView tv_scan_add;//扫码添加设备
    /**
     * Starts the permission check again, and from there Bluetooth enabling and a new scan.
     */
    @BindView(R.id.tv_start_scan)
    public TextView tv_start_scan;

    @BindView(R.id.ll_sanc_in)
    public LinearLayout ll_sanc_in;//扫描中
    /**
     * Played by setScanViewStatae(1) and paused by states 2 and 3; onDestroy clears it.
     */
    @BindView(com.jalsaren.mp.R.id.lottie)
    public LottieAnimationView lottie;
    @BindView(R.id.tv_device_state)
    public TextView tv_device_state;//设备连接状态
    /**
     * Turned by rotation while a connection is being made. Its image switches to the failure image
     * in connectError and to the success image in startAddDevice.
     */
    @BindView(R.id.iv_deviceadd_State)
    public ImageView iv_deviceadd_State;
    @BindView(R.id.tv_hand_writ)
    public TextView tv_hand_writ;//手动输入序列号
    @BindView(R.id.ll_sanc_hint)
    public LinearLayout ll_sanc_hint;//连接失败提示
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;//返回图标
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;//蓝牙卡住了

    @BindView(R.id.tv_no_device)
    public TextView tv_no_device;//跳过添加

    /**
     * Popup shown by onSucessHint when the server returns no devices, and by tapping iv_hint,
     * tv_blue or tv_blue2. onCancelClick or finishing step three hides it.
     */
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;//弹窗背景
    /**
     * Lists procuctListBeanList through DeviceListHintAdapter; onSuccessProductList refills it.
     */
    @BindView(R.id.recycler_hint)
    public RecyclerView recycler_hint;

    /**
     * ll_one, ll_two and ll_three are the three pages of the hint popup. tv_next, iv_next2 and
     * iv_next3 step through them in a cycle, from one to two to three and back to one.
     */
    @BindView(R.id.ll_one)
    public LinearLayout ll_one;//弹窗背景
    @BindView(R.id.iv_next2)
    public ImageView iv_next2;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;//取消
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.ll_three)
    public LinearLayout ll_three;
    @BindView(R.id.ll_two)
    public LinearLayout ll_two;
    @BindView(R.id.iv_next3)
    public ImageView iv_next3;
    @BindView(R.id.tv_start_scan3)
    public TextView tv_start_scan3;//蓝牙连接以后重新连接提示


    /**
     * Built in initView to turn from 0 to 360 degrees over 2000 ms, repeating forever. A row tap
     * starts it; connectError and startAddDevice cancel it and put the image back at 0 degrees.
     */
    private ObjectAnimator rotation;//设备正在连接旋转角度

    private NewDeviceAdapter newDeviceAdapter;
    /**
     * Set by onResume and onPause. The Bluetooth listener, the scan callbacks and the presenter
     * callbacks return early while it is false, so their events during a pause are dropped. It
     * starts true, so callbacks that arrive before the first onResume are still handled.
     */
    private boolean isResume = true;//判断是否显示
    /**
     * Set true by the first onScanning result and false by onScanFinished. scanDevice returns at
     * once while it is true, and the exit and scan-code handlers cancel the scan only when it is
     * true.
     */
    private boolean isScanIn = false;//是否在扫描中
    /**
     * Holds which request is waiting for a reply: 0 for none, or one of ADDXLHWINDPRESET,
     * ALLXLHWINDPRESET, LoadSN, LoadSN25 and LoadSNPiano. dataChangeContent parses a reply only in
     * the branch for the current value, and message 0x113 resends the request for that value.
     */
    private int bluetoothState = 0;//用来确定控制每次发送数据的命令格式
    /**
     * Set true only when an ALLXLHWINDPRESET reply contains the text APX.
     */
    private boolean isApx2 = false;
    /**
     * True after STATE_ON, or when isOpenBlue finds the adapter enabled. onScanFinished uses it to
     * choose the after-scan view (2) over the no-Bluetooth view (3).
     */
    private boolean isOpenBlue = false;
    /**
     * Kept in bluetoothState while pianoxlhBytes is waiting for a reply. The handler and the
     * parser compare it by equality, so its value must differ from the other request states.
     */
    public static int LoadSNPiano = 0x90;//请求钢琴序列号
    /**
     * Sent by postDelayed for piano names and sent again by message 0x114 if bluetoothState is
     * still LoadSNPiano after 1200 ms.
     */
    private byte[] pianoxlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x42, 0x10, 0, (byte) 0x80, (byte) 0xF7};


    public static int LoadSN = 0x61;//请求Vboard49序列号
    public static int LoadSN25 = 0x60;//请求Vboard25序列号
    /**
     * Sent in the LoadSN state by postDelayed and by the 0x113 resend. seleceSn25 differs from it
     * in one byte, and dataChangeContent tells the two replies apart by their own hex fragments.
     */
    private static byte[] seleceSn = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0X00, 0X74, 0X03, 0x4E, 0X43, 0X01, 0X00, 0X05, 0X01, 0X00, 0X09, (byte) 0x80, (byte) 0xf7};
    public static byte[] seleceSn25 = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x00, 0X00, 0X74, 0X04, 0x4E, 0X43, 0X01, 0X00, 0X05, 0X01, 0X00, 0X09, (byte) 0x80, (byte) 0xf7};

    /**
     * Kept in bluetoothState after xlhBytes is sent, by postDelayed for names with the plain wind
     * fragment and by message 0x111.
     */
    public static int ADDXLHWINDPRESET = 0x66;//加载
    private byte[] xlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x40, 0x00, (byte) 0x80, (byte) 0xF7};
    /**
     * Fallback request, sent for names that match no branch in postDelayed and by the final else
     * of the 0x113 resend. Its state is ALLXLHWINDPRESET.
     */
    private byte[] allXlh = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0X00, 0x01, 0x71, 0x7F, (byte) 0x80, (byte) 0xF7};

    public static int ELECTRICPRESET = 104;
    public static int DW02ELECTRICPRESET = 0x89; //取得DW02电子吹管当前预设编号
    private byte[] dw02ElectricBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x25, 0X35, 0x00, 0x04, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};

    public static int GC2HELECTRICPRESET = 0x79;//取得GC2H当前预设标号
    private byte[] gc2hElectricBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x06, 0X35, 0x00, 0x06, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};

    private byte[] readBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, 0x20, 0x00, (byte) 0x80, (byte) 0xF7};

    /**
     * Set in connectSuccess. Message 0x114 reads its name, and onAddErrors disconnects it and then
     * clears it to null.
     */
    private BleDevice currentConnBleDevice;//当前连接中的设备
    public static int ALLXLHWINDPRESET = 0X67;//加载预设序列号

    /**
     * Replaced in onSuccessProductList only when the server returns a non-empty list. The same
     * instance is given to DeviceListHintAdapter.
     */
    public List<ProcuctListBean> procuctListBeanList = new ArrayList<>();//设备列表
    private DeviceListHintAdapter deviceListHintAdapter;
    /**
     * Read from the host activity's intent extra "pageNum", which defaults to 0. The value 1 hides
     * the back button, shows manual entry and skip, records when the page was shown, and after a
     * successful add opens HomeActivity.
     */
    private int pageNum = 0;// 1是从引导页进入

    /**
     * Set by dataChangeContent to 1, 2, 49, 25 or 88, depending on which reply was parsed. It
     * stays -1 until then. changeDeviceType lets 49 and 25 force type 3 and lets 88 force type 2.
     */
    private int currentXlhTypt = -1;

    /**
     * Filled by changeDeviceType and compared with the saved type in onSucessAddDevice to decide
     * whether to offer a panel switch. chooseDeviceTypeName is the text shown in that offer.
     */
    private int chooseDeviceType = 4;//1 非乐器设备 2 钢琴 3 MIDI键盘 4 电吹管
    private String chooseDeviceTypeName = "";
    /**
     * Set true on a row tap. connectSuccess, connectError and disconnect clear it. While it is
     * true, onBackClick shows a toast and stays on the screen.
     */
    private boolean isAdd = false;//是否正在添加设备
    /**
     * Set true just before each addDevice call and reset by onAddErrors and by the different-panel
     * path of onSucessAddDevice. onBackClick only shows a toast for it and does not stop the exit.
     */
    private boolean isUpload = false;//是否已经上传了序列号，默认没有上传

    private SoftSynthesizer synth;
    private int volumeNum = 126;
    private int channel = 0;
    private List<Integer> currentMidList = new ArrayList<>();

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Does nothing while the fragment is hidden. Otherwise it installs onBluetoothUtilsTwoListener
     * on BluetoothUtils, which is how connect, data and disconnect events reach this fragment.
     * Each exit path sets that listener back to null before finishing.
     */
    public void initBlue() {
        if (isHidden()) return;
        BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
    }


    private Map<String, String> nameMap = new HashMap<>();

    @Override
    public void initData() {
        super.initData();
    }


    /**
     * Switches that the TSFragment base class reads: no centre loading view, no toolbar, status
     * bar handling on, and permission support on.
     */
    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * The unused Void parameter lets this method serve as a method reference for an RxView click
     * stream, like the other step and click handlers.
     */
    private void showStepTwo(Void v) {
        ll_one.setVisibility(View.GONE);
        ll_two.setVisibility(View.VISIBLE);
        ll_three.setVisibility(View.GONE);
    }

    /**
     * Also hides ll_hint, so moving on from step three closes the popup and leaves it on step one
     * for the next time it opens.
     */
    private void showStepOne(Void v) {
        ll_hint.setVisibility(View.GONE);
        ll_one.setVisibility(View.VISIBLE);
        ll_two.setVisibility(View.GONE);
        ll_three.setVisibility(View.GONE);
    }

    private void showStepThree(Void v) {
        ll_one.setVisibility(View.GONE);
        ll_two.setVisibility(View.GONE);
        ll_three.setVisibility(View.VISIBLE);
    }

    /**
     * Each listed view gets an RxView click stream with throttleFirst of 1 ms, which drops only
     * repeat clicks within the same millisecond. The handlers run on the click and take the Void
     * that RxView emits.
     */
    public void initListener() {
        //没有蓝牙的时候按钮的提示点击事件
        RxView.clicks(tv_blue)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBlueTipClick);
        //同上的重试提示
        RxView.clicks(tv_blue2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBlueRetryClick);
        RxView.clicks(tv_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::showStepTwo);

        RxView.clicks(tv_cancel)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onCancelClick);

        RxView.clicks(iv_next2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::showStepThree);

        RxView.clicks(iv_next3)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::showStepOne);
        // The empty subscriber makes the popup background take taps, so taps on it do not reach
        // the views beneath.
        RxView.clicks(ll_hint)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                });

        // Opens customer service chat, or starts an IM login first when not logged in.
        RxView.clicks(tv_user)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onCustomerServiceClick);
        RxView.clicks(iv_hint)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onHintIconClick);
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClick);
        // tv_scan_add, tv_sacn, tv_scan_add2 and tv_hand_writ all lead to the same action: stop
        // any scan and open ScanDeviceCodeActivity.
        RxView.clicks(tv_scan_add)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onScanAddClick);
        RxView.clicks(tv_sacn)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onScanSacnClick);

        RxView.clicks(tv_scan_add2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onScanAdd2Click);

        RxView.clicks(tv_start_scan)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onStartScanClick);

        //重试连接
        RxView.clicks(tv_start_scan3)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onStartScan3Click);

        RxView.clicks(tv_hand_writ)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onHandWriteClick);
        RxView.clicks(tv_no_device)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onNoDeviceClick);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // getActivity() must be attached here. The value decides which of tv_scan_add,
        // tv_hand_writ, tv_no_device and iv_back are visible below.
        pageNum = getActivity().getIntent().getIntExtra("pageNum", 0);
        if (pageNum == 1) {
            // Saves the current time in preferences under "show_start_adddevicepage_time", only
            // when entering from the guide flow.
            PrefsUtils.saveLongData(getActivity(), TimeUtils.getNowMills(), "show_start_adddevicepage_time");//标记显示设备添加页面的时间点
            tv_scan_add.setVisibility(View.GONE);
            tv_hand_writ.setVisibility(View.VISIBLE);
            tv_no_device.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.GONE);
        } else {
            tv_scan_add.setVisibility(View.VISIBLE);
            tv_hand_writ.setVisibility(View.GONE);
            tv_no_device.setVisibility(View.GONE);
        }

        // Both calls answer on the View side: product data arrives in onSuccessProductList and the
        // hint check in onSucessHint.
        if (mPresenter != null) {
            mPresenter.getProductList();
            mPresenter.getDeviceListHint();
        }
        rotation = ObjectAnimator.ofFloat(iv_deviceadd_State, "rotation", 0, 360);
        rotation.setDuration(2000);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);

        initListener();
        // bleSTATE and chooseDevice are EventBus subscribers, so they receive events only after
        // this registration. onDestroy unregisters both the receiver and the bus.
        BLEStateReceiver.register(getActivity());
        EventBus.getDefault().register(this);
        // Each prompt is plain text followed by a highlighted part that setTextv colours.
        setTextv(tv_blue, "有蓝牙的设备，请打开", "设备蓝牙");
        setTextv(tv_sacn, "没有蓝牙的设备，请点击下方", "扫码添加");
        setTextv(tv_blue2, "试试重新开关", "【设备蓝牙】");
        setTextv(tv_scan_add2, "没有蓝牙？试试", "【扫码添加】");
        setTextv(tv_user, "还是搞不定？试试", "【人工客服】");

        recycle_scan.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter and scanDevice share currentBleDevicesList, so setConnect's reordering and
        // the scan's additions change the same list.
        newDeviceAdapter = new NewDeviceAdapter(currentBleDevicesList);
        recycle_scan.setAdapter(newDeviceAdapter);

        recycler_hint.setLayoutManager(new LinearLayoutManager(getActivity()));
        deviceListHintAdapter = new DeviceListHintAdapter(getActivity(), procuctListBeanList);
        recycler_hint.setAdapter(deviceListHintAdapter);

        // The permission check runs 500 ms later through iv_back.postDelayed, after the first
        // layout pass, and leads to a scan when it is allowed.
        initBlue();
        iv_back.postDelayed(new Runnable() {
            @Override
            public void run() {
                isPermisson();
            }
        }, 500);
    }

    /**
     * Receives adapter state ints that BLEStateReceiver posts under the tag "BLEState". It returns
     * if the views are no longer bound. STATE_ON schedules a re-registration and a new scan 2 s
     * later. STATE_TURNING_OFF shows the no-Bluetooth view, clears the connection marks and stops
     * any running scan. STATE_OFF only logs.
     */
    @Subscriber(tag = "BLEState")
    private void bleSTATE(int state) {
        if (iv_noblue == null) return;
        switch (state) {
            case BluetoothAdapter.STATE_OFF://蓝牙关闭
                Log.d("blestate", "蓝牙关闭===============");
                break;
            case BluetoothAdapter.STATE_ON://蓝牙开启
                isOpenBlue = true;
                Log.d("blestate", "蓝牙已经打开===============" + isResume + "=======================" + isScanIn);
                ToastUtil.showToast("蓝牙已打开");
                //延迟2s后重新注册监听并开始扫描
                iv_back.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BLEStateReceiver.register(getActivity());
                        initBlue();
                        isPermisson();
                    }
                }, 2000);
                break;
            case BluetoothAdapter.STATE_TURNING_OFF://正在关闭蓝牙
                isOpenBlue = false;
                ToastUtil.showToast("蓝牙已断开");
                setScanViewStatae(3);
                newDeviceAdapter.setConnect(null);
                // cancelScan is called only when FastBle reports that a scan is not idle.
                if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
                    BleManager.getInstance().cancelScan();
                }
                Log.d("blestate", "蓝牙正在关闭" + isResume + "=======================" + isScanIn);
                break;
        }
    }

    /**
     * Maps currentXlhStr to a panel type and name; an empty string leaves the previous choice,
     * which defaults to 4. The string is cut to its first 5 characters and compared with column 0
     * of each DeviceData row; the last matching row gives typeNum. For example, if the prefix
     * contains row 9's code, typeNum is 9, which falls in 8 to 11 and gives type 2. A reply type
     * of 49 or 25 then forces 3, and 88 forces 2. This method also shortens currentXlhStr itself.
     */
    private void changeDeviceType() {
        if (TextUtils.isEmpty(currentXlhStr)) return;
        // Starts one past the last row index, so a prefix with no match fails the first range's
        // upper bound.
        int typeNum = DeviceData.getInstance().getDeviceArray().length + 1;
        //取序列号前5位匹配设备类型
        if (currentXlhStr.length() > 5) {
            currentXlhStr = currentXlhStr.substring(0, 5);
        }
        // The loop does not stop at the first match, so when several rows match, the highest index
        // wins.
        for (int i = 0; i < DeviceData.getInstance().getDeviceArray().length; i++) {
            if (currentXlhStr.contains(DeviceData.getInstance().getDeviceArray()[i][0])) {
                typeNum = i;
            }
        }
        DeviceData.getInstance();
        // The ranges are checked from the top down: indices above 33 up to the last row give 1, 8
        // to 11 give 2, 12 to 33 give 3, and 7 or less give 4.
        if (typeNum > 33 && typeNum <= DeviceData.getInstance().getDeviceArray().length - 1) {
            chooseDeviceType = 1;
            chooseDeviceTypeName = "非乐器设备";
        } else {
            DeviceData.getInstance();
            if (typeNum > 7 && typeNum <= 11) {
                chooseDeviceType = 2;
                chooseDeviceTypeName = "钢琴";
            } else {
                DeviceData.getInstance();
                if (typeNum > 11 && typeNum <= 33) {
                    chooseDeviceType = 3;
                    chooseDeviceTypeName = "MIDI键盘";
                } else {
                    DeviceData.getInstance();
                    if (typeNum <= 7) {
                        chooseDeviceType = 4;
                        chooseDeviceTypeName = "电吹管";
                    }
                }
            }
        }
        // Reply types 1 and 2 keep the result from the ranges; only 49, 25 and 88 override it.
        int currentXlhTypt = this.currentXlhTypt;
        if (currentXlhTypt != 49 && currentXlhTypt != 25) {
            if (currentXlhTypt == 88) {
                chooseDeviceType = 2;
                chooseDeviceTypeName = "钢琴";
                return;
            }
            return;
        }
        chooseDeviceType = 3;
        chooseDeviceTypeName = "MIDI键盘";
    }

    /**
     * Any post under this tag closes the host activity. The int argument is not used.
     */
    @Subscriber(tag = "CHOOSEDEVICEINSTRUMENT")
    private void chooseDevice(int chooseType) {
        getActivity().finish();
    }

    private int[] blueMids;

    private Receiver receiver;
    /**
     * Serial text from the last parsed reply. It is uploaded through addDevice and later cut by
     * changeDeviceType.
     */
    private String currentXlhStr;

    /**
     * All four callbacks return at once while the fragment is paused. On connect success a request
     * is sent, each reply packet is appended through dateChange, and the row marks in
     * newDeviceAdapter follow the connection state.
     */
    public BluetoothUtils.OnBluetoothUtilsTwoListener onBluetoothUtilsTwoListener = new BluetoothUtils.OnBluetoothUtilsTwoListener() {
        @Override
        public void connectError() {
            // Shows the overlay with the failure text and image, stops the spinner, clears the row
            // marks and allows back navigation again.
            if (!isResume) return;
            ll_sanc_hint.setVisibility(View.VISIBLE);
            tv_device_state.setText("连接失败");
            if (iv_deviceadd_State != null) {
                iv_deviceadd_State.setImageResource(R.mipmap.ic_deviceadd_faile);
                rotation.cancel();
                iv_deviceadd_State.setRotation(0);
            }
            newDeviceAdapter.setConnect(null);
            isAdd = false;
        }

        @Override
        public void connectSuccess(BleDevice bleDevice) {
            if (!isResume) return;
            // postDelayed sends the serial request chosen by getName(). Clearing isAdd lets back work
            // again.
            currentConnBleDevice = bleDevice;
            // setConnect puts this device in row 0 as the connected row. It moves the device there
            // if it is already listed, or inserts it.
            newDeviceAdapter.setConnect(bleDevice);
            postDelayed(bleDevice);
            isAdd = false;
        }

        // Rebuilds a reply from packets, keeping it as hex in contentString. Each packet is read
        // at index 2, so it is expected to have at least three bytes. A packet with F0 at index 2
        // and F7 last is complete. F0 without F7 starts a new buffer. F7 last without F0 ends the
        // reply. Any other packet is a middle part. Continuation packets lose their first byte,
        // which is 2 hex characters, before they are appended, while start packets keep theirs.
        // Every packet ending a reply triggers a parse.
        @Override
        public void dateChange(byte[] bytes, BleDevice bleDevice) {
            if (!isResume) return;
            if (bytes == null) return;
            // Records when this packet arrived. Message 0x113 resends only if 200 ms have passed
            // since then, so a reply that is still arriving is not interrupted.
            dateNum = System.currentTimeMillis();
            String dateString = ConvertUtils.bytes2HexString(bytes);
            Log.d("===", "~~~~~~~~~" + dateString);
            if (bytes[2] == (byte) 0xF0 && bytes[bytes.length - 1] == (byte) 0xF7) {//以F0开头F7结尾的完整数据
                contentString = "";
                contentString = dateString;
                dataChangeContent(contentString, bleDevice);
            } else {//以F7结尾的数据
                if (bytes[bytes.length - 1] == (byte) 0xF7) {
                    String data = dateString.substring(2);
                    contentString = contentString + data;
                    dataChangeContent(contentString, bleDevice);
                } else {//以F0开头的数据
                    if (bytes[2] == (byte) 0xF0) {//以F0开头的数据
                        contentString = "";
                        contentString = dateString;
                        // A start packet that contains the same hex run as bytes 2 to 6 of allXlh
                        // schedules a resend check 200 ms later.
                        if (dateString.contains("F00001717F")) {
                            Message message = new Message();
                            message.what = 0x113;
                            handler.sendMessageDelayed(message, 200);
                        }
                    } else {//不是以F0 开头的数据，只是中间的数据截取
                        //存在F7时只取到F7为止的数据
                        if (dateString.contains("F7")) {
                            List<Byte> byteList = new ArrayList<>();
                            int length = bytes.length - 1;
                            for (int i = 0; i < bytes.length; i++) {
                                if (i <= length) {
                                    if (bytes[i] == (byte) 0xF7) {
                                        length = i;
                                    }
                                    byteList.add(bytes[i]);
                                }
                            }
                            byte[] bs = new byte[byteList.size()];
                            for (int i = 0; i < byteList.size(); i++) {
                                bs[i] = byteList.get(i).byteValue();
                            }
                            String data = ConvertUtils.bytes2HexString(bs);
                            String data2 = data.substring(2);
                            contentString = contentString + data2;
                            dataChangeContent(contentString, bleDevice);
                        } else {
                            // A middle packet without F7 is appended, and a resend check is
                            // scheduled, so a reply that stops arriving causes the request to be
                            // sent again.
                            String data = dateString.substring(2);
                            contentString = contentString + data;
                            Message message = new Message();
                            message.what = 0x113;
                            handler.sendMessageDelayed(message, 200);
                        }
                    }
                }
            }
        }

        @Override
        public void disconnect(BleDevice bleDevice) {
            // Clears both row marks and lets back navigation work again.
            if (!isResume) return;
            newDeviceAdapter.setConnect(null);
            isAdd = false;
        }
    };

    /**
     * Hex of the reply being built. A start packet resets it, and every packet ending with F7
     * causes it to be parsed as a whole.
     */
    private String contentString = "";//合包用的数据

    /**
     * 对设备指令的数据进行解析处理;
     */
    private void dataChangeContent(String dataString, BleDevice bleDevice) {
        byte[] bytes = ConvertUtils.hexString2Bytes(dataString);
        if (bluetoothState == ADDXLHWINDPRESET && dataString.contains("F004")) {//连接WIND设备获取序列号指令
            // The reply bytes are decoded as UTF-8. Text longer than 6 characters loses its first
            // 4 and last 2 characters; for example, 12 characters leave indices 4 to 9. Shorter
            // text is kept whole.
            String serialNumberString = new String(bytes, StandardCharsets.UTF_8);
            if (serialNumberString.length() > 6) {
                currentXlhStr = serialNumberString.substring(4, serialNumberString.length() - 2);
            } else {
                currentXlhStr = serialNumberString;//类型码
            }
            currentXlhTypt = 1;
            if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                isUpload = true;
                mPresenter.addDevice(bleDevice.getName(), serialNumberString.length() > 6 ?
                                serialNumberString.substring(4, serialNumberString.length() - 2) : serialNumberString,
                        null, null, null, null, bleDevice.getMac(), 1);
            }
            bluetoothState = 0;
        } else if (bluetoothState == LoadSN && dataString.contains("F0000074034E43010005010009")) {
            // Takes the bytes from index 13 up to but not including 45, and keeps only printable
            // ASCII from 32 to 126. Java bytes are signed, so values of 0x80 and above are
            // negative and are dropped too. The serial is the text from "FV49" onward, for example
            // "ABFV49XYZ" gives "FV49XYZ", or the whole text when that marker is absent.
            byte[] newBytes = ArrayUtils.subArray(bytes, 13, 45);
            StringBuilder asciiString = new StringBuilder();
            for (byte b : newBytes) {
                if (b >= 32 && b <= 126) { // ASCII可打印字符范围
                    asciiString.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + asciiString.toString());
            String asciiText = asciiString.toString();
            int index = asciiText.indexOf("FV49");
            if (index != -1) {
                currentXlhStr = asciiText.substring(index);
            } else {
                currentXlhStr = asciiText;
            }
            currentXlhTypt = 49;
            if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                isUpload = true;
                mPresenter.addDevice("Vboard 49", currentXlhStr, null, null, null, null, bleDevice.getMac(), 1);
            }
        } else if (bluetoothState == LoadSN25 && dataString.contains("F0000074044E43010005010009")) {
            // Same filtering as the LoadSN branch, but starting at byte 2 and cutting at the
            // marker "FV25". The name sent to addDevice is fixed, not taken from the device.
            byte[] newBytes = ArrayUtils.subArray(bytes, 2, 45);
            StringBuilder asciiString = new StringBuilder();
            for (byte b : newBytes) {
                if (b >= 32 && b <= 126) { // ASCII可打印字符范围
                    asciiString.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + asciiString.toString());
            String asciiText = asciiString.toString();
            int index = asciiText.indexOf("FV25");
            if (index != -1) {
                currentXlhStr = asciiText.substring(index);
            } else {
                currentXlhStr = asciiText;
            }
            currentXlhTypt = 25;
            if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                isUpload = true;
                mPresenter.addDevice("Vboard 25", currentXlhStr, null, null, null, null, bleDevice.getMac(), 1);
            }
        } else if (bluetoothState == LoadSNPiano) {//钢琴
            isPianoSN = true;
            // Reads the last 14 bytes except the final one, or from index 2 when the reply has 14
            // bytes or fewer. For example, a 20-byte reply gives indices 6 to 18.
            int starIndex = bytes.length > 14 ? (bytes.length - 14) : 2;
            byte[] newBytes = ArrayUtils.subArray(bytes, starIndex, (bytes.length - 1));
            StringBuilder asciiString = new StringBuilder();
            for (byte b : newBytes) {
                if (b >= 32 && b <= 126) { // ASCII可打印字符范围
                    asciiString.append((char) b);
                }
            }
            System.out.println("过滤后ASCII: " + asciiString.toString());
            String asciiText = asciiString.toString();
            String deviceName;
            // The tests run in order: text holding "49" or "91" picks the first name even if it
            // also holds "88", and text matching neither pair gets the generic name.
            if (asciiText.contains("49") || asciiText.contains("91")) {
                deviceName = "Folding piano 49 Air";
            } else if (asciiText.contains("88") || asciiText.contains("81")) {
                deviceName = "Folding piano 88 Air";
            } else {
                deviceName = "FOLDING PIANO";
            }
            currentXlhStr = asciiText;
            currentXlhTypt = 88;
            if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                isUpload = true;
                mPresenter.addDevice(deviceName, asciiText, null, null, null, null, bleDevice.getMac(), 1);
            }
            bluetoothState = 0;
        } else if (bluetoothState == ALLXLHWINDPRESET && bytes != null) {
            String serialNumberString = new String(bytes, StandardCharsets.UTF_8);
            //截取序列号
            if (!TextUtils.isEmpty(serialNumberString) && serialNumberString.length() > 16) {
                currentXlhStr = serialNumberString.substring(serialNumberString.length() - 16, serialNumberString.length() - 2);//类型码
            }
            currentXlhTypt = 2;
            if (serialNumberString.contains("APX")) {//apx
                isApx2 = true;//是否为apx-2控制器
                if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    mPresenter.addDevice(bleDevice.getName(), serialNumberString.substring(serialNumberString.length() - 16, serialNumberString.length() - 2),
                            null, null, null, null, bleDevice.getMac(), 1);
                }
                bluetoothState = 0;
            } else if (serialNumberString.contains("GC2H")) {//flow
                if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    mPresenter.addDevice("Flow", serialNumberString.substring(serialNumberString.length() - 16, serialNumberString.length() - 2),
                            null, null, null, null, bleDevice.getMac(), 1);
                }
            } else if (serialNumberString.contains("DW02")) {//dw02
                bluetoothState = 0;
                if (mPresenter != null && !TextUtils.isEmpty(bleDevice.getName())) {
                    isUpload = true;
                    String bleName = bleDevice.getName();
                    // The device name is renamed before upload, so the server record uses the
                    // shorter model name.
                    if (bleName.equals("Wind Pro MIDI")) {//Wind Pro MIDI 以 Wind Pro 上传
                        bleName = "Wind Pro";
                    }
                    mPresenter.addDevice(bleName, serialNumberString.substring(serialNumberString.length() - 16, serialNumberString.length() - 2),
                            null, null, null, null, bleDevice.getMac(), 1);
                }
                bluetoothState = 0;
            }
        }
    }


    /**
     * Removes all four Handler message types so that delayed requests and resends do not run after
     * destruction. It also unregisters the EventBus and the Bluetooth state receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lottie != null) {
            lottie.clearAnimation();
        }
        EventBus.getDefault().unregister(this);
        BLEStateReceiver.unregister(getActivity());
        if (handler != null) {
            handler.removeMessages(0x111);
            handler.removeMessages(0x112);
            handler.removeMessages(0x113);
            handler.removeMessages(0x114);
        }
    }

    /**
     * Inner adapter, so it reads and sets fragment state such as isAdd, rotation and ll_sanc_hint.
     * The constructor builds newMap from the saved product list, mapping each English title to its
     * image URL for entries whose URL is not empty. If nothing is saved, newMap stays empty and
     * rows use local images.
     */
    public class NewDeviceAdapter extends RecyclerView.Adapter<NewDeviceAdapter.DeviceListViewHolder> {
        private List<BleDevice> bleDevices;

        public NewDeviceAdapter(List<BleDevice> bleDevices) {
            this.bleDevices = bleDevices;
            if (getSaveMessage() != null
                    && getSaveMessage().getProcuctList() != null
                    && getSaveMessage().getProcuctList().size() > 0) {
                for (int i = 0; i < getSaveMessage().getProcuctList().size(); i++) {
                    ProcuctListBean listBean = getSaveMessage().getProcuctList().get(i);
                    if (listBean.getHd_img() != null && !TextUtils.isEmpty(listBean.getHd_img().getUrl())) {
                        newMap.put(listBean.getTitle_en(), listBean.getHd_img().getUrl());
                    }
                }
            }
        }

        /**
         * The first DeviceData row whose column 1 is contained in the name decides the result:
         * index 14 or lower gives true, a higher index gives false. For example, a match at row 3
         * shows the icon and a match at row 20 hides it. No match gives false.
         */
        private boolean isHaveBule(String name) {
            for (int i = 0; i < DeviceData.getInstance().getDeviceArray().length; i++) {
                if (name.contains(DeviceData.getInstance().getDeviceArray()[i][1])) {
                    if (i <= 14) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            return false;
        }

        /**
         * Keyed by English product title. onBindViewHolder looks it up with the exact device name.
         */
        private Map<String, String> newMap = new HashMap<>();

        public class DeviceListViewHolder extends RecyclerView.ViewHolder {
            private TextView name_tv;
            private ConstraintLayout constraintLayout;
            private ImageView iv_icon;
            private ImageView iv_blue;

            public DeviceListViewHolder(@NonNull View itemView) {
                super(itemView);
                name_tv = itemView.findViewById(R.id.name_tv);
                constraintLayout = itemView.findViewById(R.id.constraint);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                iv_blue = itemView.findViewById(R.id.iv_blue);
            }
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
         * connecting is the row being connected and connectPosition is the connected row; -1 means
         * none. Taps on either row are ignored.
         */
        private int connecting = -1;
        private int connectPosition = -1;

        /**
         * null clears both marks. Otherwise the device whose getMac() equals the given one's moves to
         * index 0, or the device is inserted at 0 when absent, and that row is marked connected.
         */
        public void setConnect(BleDevice bleDevice) {
            if (bleDevice == null) {
                connectPosition = -1;
                connecting = -1;
                notifyDataSetChanged();
            } else {
                for (int i = 0; i < bleDevices.size(); i++) {
                    if (bleDevice.getMac() == bleDevices.get(i).getMac()) {
                        // Moving the matched entry to the front keeps one entry for the device
                        // instead of adding a second one.
                        bleDevices.remove(i);
                        bleDevices.add(0, bleDevice);
                        connectPosition = 0;
                        connecting = -1;
                        notifyDataSetChanged();
                        return;
                    }
                }
                bleDevices.add(0, bleDevice);
                connectPosition = 0;
                connecting = -1;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceListViewHolder holder, int position) {
            // Rows whose getName() is null show 未知设备 with the image and the Bluetooth icon hidden.
            BleDevice bleDevice = bleDevices.get(position);
            String name = bleDevice.getName();
            if (name == null) {
                holder.name_tv.setText("未知设备");
                holder.constraintLayout.setVisibility(View.GONE);
                holder.iv_blue.setVisibility(View.GONE);
            } else {
                // Sets a default background, then uses the server image from newMap when one
                // exists. Otherwise it picks a local image by name fragment, testing the longer
                // fragment before the shorter one it contains. The last fallback also clears the
                // background.
                holder.iv_icon.setBackground(getActivity().getResources().getDrawable(R.drawable.member_center_open_unselecet3));
                //如果能获取服务器的取服务器的
                if (newMap.get(bleDevice.getName()) != null) {
                    Glide.with(getActivity()).load(newMap.get(bleDevice.getName())).into(holder.iv_icon);
                } else {
                    if (bleDevice.getName().contains("Wind Pro")) {
                        if (holder.iv_icon != null) {
                            holder.iv_icon.setImageResource(R.mipmap.ic_dw02);
                        }
                    } else if (bleDevice.getName().contains("Flow")) {
                        if (holder.iv_icon != null) {
                            holder.iv_icon.setImageResource(R.mipmap.ic_gc2h);
                        }
                    } else if (bleDevice.getName().contains("Band")) {
                        if (holder.iv_icon != null) {
                            holder.iv_icon.setImageResource(R.mipmap.ic_band);
                        }
                    } else if (bleDevice.getName().contains("Wind")) {//dw01
                        if (holder.iv_icon != null) {
                            holder.iv_icon.setImageResource(R.mipmap.icdw01);
                        }
                    } else {
                        if (holder.iv_icon != null) {
                            holder.iv_icon.setImageResource(R.mipmap.ic_device_image);
                        }
                        holder.iv_icon.setBackground(null);
                    }
                }
                holder.constraintLayout.setVisibility(View.VISIBLE);
                // The check ignores case, so every spelling of that fragment shows the short
                // label.
                if (bleDevice.getName().toLowerCase().contains("flow midi")) {
                    holder.name_tv.setText("设备:Flow");
                } else {
                    holder.name_tv.setText("设备:" + bleDevice.getName());
                }
                holder.iv_blue.setVisibility(isHaveBule(bleDevice.getName()) ? View.VISIBLE : View.GONE);
            }
            // position is the one captured at bind time. The tap marks the row as connecting, sets
            // isAdd, shows the overlay with the spinner and asks BluetoothUtils to connect. The
            // result arrives in onBluetoothUtilsTwoListener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (connecting == position || connectPosition == position) return;
                    isAdd = true;
                    ll_sanc_hint.setVisibility(View.VISIBLE);
                    tv_device_state.setText("连接中");
                    if (iv_deviceadd_State != null) {
                        iv_deviceadd_State.setImageResource(R.mipmap.ic_deviceadd_in);
                    }
                    rotation.start();
                    BluetoothUtils.connBluetooth(bleDevice);
                    connecting = position;
                    connectPosition = -1;
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public DeviceListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_newdevice, parent, false);
            return new DeviceListViewHolder(view);
        }
    }

    /**
     * Both retry buttons run the permission check again, and it starts a new scan when permission
     * is granted and Bluetooth is on.
     */
    private void onStartScan3Click(Void view) {
        isPermisson();
    }

    private void onStartScanClick(Void view) {
        isPermisson();
    }

    /**
     * Shows the after-scan view, stops a running scan, and opens the code scanner without
     * finishing this screen.
     */
    private void onScanAdd2Click(Void view) {
        setScanViewStatae(2);
        if (isScanIn) {
            BleManager.getInstance().cancelScan();
        }
        ScanDeviceCodeActivity.startScanCode(getActivity());
    }

    private void onScanSacnClick(Void view) {
        setScanViewStatae(2);
        if (isScanIn) {
            BleManager.getInstance().cancelScan();
        }
        ScanDeviceCodeActivity.startScanCode(getActivity());
    }

    private void onScanAddClick(Void view) {
        setScanViewStatae(2);
        if (isScanIn) {
            BleManager.getInstance().cancelScan();
        }
        ScanDeviceCodeActivity.startScanCode(getActivity());
    }

    private void onHandWriteClick(Void view) {
        setScanViewStatae(2);
        if (isScanIn) {
            BleManager.getInstance().cancelScan();
        }
        ScanDeviceCodeActivity.startScanCode(getActivity());
    }

    /**
     * An upload in progress only shows a toast, while a connection in progress blocks the exit.
     * Before finishing, it detaches the Bluetooth listener and posts currentBleDevicesList under
     * "ADDDEVICESUCESS" so that the subscriber list can refresh.
     */
    private void onBackClick(Void view) {
        if(isUpload){
            ToastUtil.showToast("上传中");
        }
        if(isAdd){
            ToastUtil.showToast("连接中");
            return;
        }
        if (isScanIn) {
            BleManager.getInstance().cancelScan();
        }
        BluetoothUtils.setOnBluetoothUtilsTwoListener(null);
        EventBus.getDefault().post(currentBleDevicesList, "ADDDEVICESUCESS");
        getActivity().finish();
    }

    private void onHintIconClick(Void view) {
        ll_hint.setVisibility(View.VISIBLE);
    }

    /**
     * Any login status other than 3 requests an IM token; onSuccessUserToken then logs in through
     * openImInit. The chat opens only on a later tap, once the status is 3.
     */
    private void onCustomerServiceClick(Void view) {
        if (OpenIMClient.getInstance().getLoginStatus() != 3) {
            ToastUtils.showShort("IM登录中...");
            mPresenter.getUserToken();
        } else {
            GroupChatActivity.startActivitys(getActivity());
        }
    }

    private void onBlueTipClick(Void view) {
        ll_hint.setVisibility(View.VISIBLE);
    }

    private void onBlueRetryClick(Void v) {
        ll_hint.setVisibility(View.VISIBLE);
    }

    /**
     * Time of the last packet, compared by message 0x113.
     */
    private long dateNum = 0;

    /**
     * 延时发送蓝牙指令
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 0x111:
                    bluetoothState = ADDXLHWINDPRESET;
                    BluetoothUtils.sendMessage(xlhBytes);
                    return true;
                case 0x112:
                    bluetoothState = ALLXLHWINDPRESET;
                    BluetoothUtils.sendMessage(allXlh);
                    return true;
                case 0x113:
                    long num = System.currentTimeMillis() - dateNum;
                    if (num >= 200) {
                        if (bluetoothState == ALLXLHWINDPRESET) {
                            BluetoothUtils.sendMessage(allXlh);
                        } else if (bluetoothState == ADDXLHWINDPRESET) {
                            BluetoothUtils.sendMessage(xlhBytes);
                        } else if (bluetoothState == ALLXLHWINDPRESET) {
                            BluetoothUtils.sendMessage(allXlh);
                        } else if (bluetoothState == ALLXLHWINDPRESET) {
                            BluetoothUtils.sendMessage(allXlh);
                        } else if (bluetoothState == LoadSN) {//vboard49加载序列号指令
                            BluetoothUtils.sendMessage(seleceSn);
                        } else if (bluetoothState == LoadSN25) {//vboard25加载序列号指令
                            BluetoothUtils.sendMessage(seleceSn25);

                        } else {
                            BluetoothUtils.sendMessage(allXlh);
                        }
                    }

                    return true;
                case 0x114:
                    // The parser resets bluetoothState to 0 once a piano reply is parsed, so this
                    // resend fires only when no reply came within 1200 ms and the connected device
                    // still has a piano name.
                    if (bluetoothState == LoadSNPiano) {//选钢琴
                        if (currentConnBleDevice == null) return true;
                        String blueName = currentConnBleDevice.getName().toLowerCase();
                        if (blueName.contains("folding piano")) {
                            bluetoothState = DeviceAddFragment.LoadSNPiano;
                            BluetoothUtils.sendMessage(pianoxlhBytes);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        }
    });

    /**
     * Chooses the serial request by getName() in lower case and sends it at once. "wind pro" must be
     * tested before "wind". Names that match nothing get allXlh.
     */
    private void postDelayed(BleDevice bleDevice) {
        if (bleDevice == null) return;
        String bleName = bleDevice.getName();
        if (!TextUtils.isEmpty(bleName)) {
            bleName = bleName.toLowerCase();
            if (bleName.contains("wind pro")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (bleName.contains("wind")) {
                bluetoothState = ADDXLHWINDPRESET;
                BluetoothUtils.sendMessage(xlhBytes);
            } else if (bleName.contains("band")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (bleName.contains("flow")) {
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            } else if (bleName.contains("vboard 49")) {//vboard49 需要加载F000007403那个命令
                bluetoothState = LoadSN;//vboard加载命令.加载出主板命令
                BluetoothUtils.sendMessage(seleceSn);
            } else if (bleName.contains("vboard 25")) {//vboard25 需要加载F000007404那个命令
                bluetoothState = LoadSN25;//vboard 加载命令,加载25键命令
                BluetoothUtils.sendMessage(seleceSn25);
            } else if (bleName.contains("folding piano")) {
                // The piano request is also retried once through message 0x114 after 1200 ms, and
                // the handler sends it only if no reply has been parsed by then.
                bluetoothState = LoadSNPiano;
                BluetoothUtils.sendMessage(pianoxlhBytes);
                Message message = new Message();
                message.what = 0x114;
                handler.sendMessageDelayed(message, 1200);
            } else {//未知设备
                bluetoothState = ALLXLHWINDPRESET;
                BluetoothUtils.sendMessage(allXlh);
            }
        } else {
            // Empty getName(): allXlh is sent at 200 ms and xlhBytes at 500 ms. The later one leaves
            // bluetoothState at ADDXLHWINDPRESET, so a reply to the first is parsed only if it
            // arrives before 500 ms.
            Message message = new Message();
            message.what = 0x112;
            handler.sendMessageDelayed(message, 200);
            Message message1 = new Message();
            message1.what = 0x111;
            handler.sendMessageDelayed(message1, 500);
        }
    }

    private boolean isPianoSN = false;//是否获取到钢琴序列号

    /**
     * 判读蓝牙权限
     */
    private void isPermisson() {
        if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            isOpenBlue();
        } else {
            setScanViewStatae(3);
            isOpenBlue = false;
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    //去获取权限
                    mRxPermissions.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                            .subscribe(it -> {
                                if (it) {
                                    isOpenBlue();
                                } else {
                                    ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                                }
                            });


                }
            });
            hintDialog.show();
        }
    }

    /**
     * When isBlueEnable() is true, the scanning view is shown and a scan starts. Otherwise the no-Bluetooth
     * view is shown and enableBluetooth() is called; scanning resumes from bleSTATE on STATE_ON.
     */
    private void isOpenBlue() {
        if (BleManager.getInstance().isBlueEnable()) {
            isOpenBlue = true;
            setScanViewStatae(1);
            scanDevice();
        } else {
            setScanViewStatae(3);
            isOpenBlue = false;
            BleManager.getInstance().enableBluetooth();
        }
    }

    /**
     * Reads the saved SaveBean, or creates one, and writes it back as JSON under the same key in
     * "midiplusdata", keeping its other fields. It marks the hint as dismissed for the current
     * user id, which onSucessHint checks. commit writes synchronously.
     */
    private void saveHintState() {
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            SaveBean bean = null;
            if (getSaveMessage() != null) {
                bean = getSaveMessage();
                bean.setDeviceListHintState(1);
                bean.setDevicelisthintUserid(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
            } else {
                bean = new SaveBean();
                bean.setDeviceListHintState(1);//设置为不显示提醒
                bean.setDevicelisthintUserid(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "");
            }
            String saveBean = new Gson().toJson(bean);
            editor.putString("midiplusdata", saveBean);
            editor.commit();
        }
    }


    /**
     * Closes the popup, resets it to step one, and saves the dismissal so the popup is not shown
     * automatically again for this user.
     */
    private void onCancelClick(Void v) {
        ll_hint.setVisibility(View.GONE);
        ll_one.setVisibility(View.VISIBLE);
        ll_two.setVisibility(View.GONE);
        ll_three.setVisibility(View.GONE);
        saveHintState();
    }


    /**
     * The first skip saves "SKIPDEVICEADD" and opens the device-type chooser without finishing
     * this screen. Later skips go to HomeActivity and finish.
     */
    private void onNoDeviceClick(Void view) {
        setScanViewStatae(2);
        if (isScanIn) {
            BleManager.getInstance().cancelScan();
        }
        //跳过绑定设备(首次进入app)
        if (!PrefsUtils.getBooleanData(getActivity(), "SKIPDEVICEADD")) {
            PrefsUtils.saveBooleanData(getActivity(), true, "SKIPDEVICEADD");
            StartChooseDeviceActivity.startActivitys(getActivity());
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        }
    }

    /**
     * 设置扫描界面的状态 1扫描中界面 2扫描后界面 3没有蓝牙界面
     *
     * @param state
     */
    private void setScanViewStatae(int state) {
        // Values other than 1, 2 and 3 change nothing. States 1 and 2 show their helper prompts
        // only while no device has been found. State 3 leaves those prompts as they are.
        if (state == 1) {
            iv_noblue.setVisibility(View.GONE);
            ll_sanc_in.setVisibility(View.VISIBLE);
            ll_scan_after.setVisibility(View.GONE);
            ll_no_blue.setVisibility(View.GONE);
            lottie.playAnimation();
            if (currentBleDevicesList != null && currentBleDevicesList.size() > 0) {//存在设备
                tv_blue.setVisibility(View.GONE);
                tv_sacn.setVisibility(View.GONE);
            } else {//没有设备
                tv_blue.setVisibility(View.VISIBLE);
                tv_sacn.setVisibility(View.VISIBLE);
            }
        } else if (state == 2) {
            iv_noblue.setVisibility(View.GONE);
            ll_sanc_in.setVisibility(View.GONE);
            ll_scan_after.setVisibility(View.VISIBLE);
            ll_no_blue.setVisibility(View.GONE);
            lottie.pauseAnimation();
            if (currentBleDevicesList != null && currentBleDevicesList.size() > 0) {//存在设备
                tv_blue2.setVisibility(View.GONE);
                tv_scan_add2.setVisibility(View.GONE);
                tv_user.setVisibility(View.GONE);
            } else {//没有设备
                tv_blue2.setVisibility(View.VISIBLE);
                tv_scan_add2.setVisibility(View.VISIBLE);
                tv_user.setVisibility(View.VISIBLE);
            }
        } else if (state == 3) {
            iv_noblue.setVisibility(View.VISIBLE);
            ll_sanc_in.setVisibility(View.GONE);
            ll_scan_after.setVisibility(View.GONE);
            lottie.pauseAnimation();
            ll_no_blue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only textLight gets the green span, and textNormal stays plain. For example, "试试重新开关"
     * followed by "【设备蓝牙】" colours only the bracketed part.
     */
    private void setTextv(TextView textView, String textNormal, String textLight) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(textNormal);
        SpannableString spannableString = new SpannableString(textLight);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16AE80")), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        textView.setText(builder);
    }

    @Override
    public void setPresenter(DeviceAddContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_device_add;
    }


    /**
     * Returns a new fragment on each call, with no arguments.
     */
    public static DeviceAddFragment getInstance() {
        return new DeviceAddFragment();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Falls back to 4 when nothing is saved, the same default as chooseDeviceType, so a new user
     * who adds a type-4 device sees no panel-switch dialog.
     */
    private int getDeviceType() {
        if (getSaveMessage() != null) {
            return getSaveMessage().getChooseDeviceType();
        }
        return 4;
    }


    /**
     * Uses the same read-modify-write as saveHintState, changing only the chosen device type.
     */
    public void saveData(int deviceType) {
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            SaveBean bean = null;
            if (getSaveMessage() != null) {
                bean = getSaveMessage();
                bean.setChooseDeviceType(deviceType);
            } else {
                bean = new SaveBean();
                bean.setChooseDeviceType(deviceType);
            }
            String saveBean = new Gson().toJson(bean);
            editor.putString("midiplusdata", saveBean);
            editor.commit();
        }
    }

    /**
     * 获取保存的所有信息
     *
     * @return
     */
    private SaveBean getSaveMessage() {
        if (getActivity() == null) {
            return null;
        }
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String message = sharedPreferences.getString("midiplusdata", "");
        Gson gui = new Gson();
        SaveBean bean = gui.fromJson(message, SaveBean.class);
        return bean;
    }

    /**
     * Filled by scanDevice, reordered by setConnect, and posted to subscribers under
     * "ADDDEVICESUCESS" on exit.
     */
    private List<BleDevice> currentBleDevicesList = new ArrayList<>();

    /**
     * Returns at once while a scan is marked as running. It clears the list and sets the scan
     * rule: a single service UUID filter and a 10 s timeout. If FastBle is not idle, it cancels
     * that scan and shows the after-scan view instead of starting a new one. Otherwise it starts a
     * scan, first calling cancelScan when not in the guide flow.
     */
    public void scanDevice() {
        Log.d("blestate", "扫描设备" + isResume + "=======================" + isScanIn);
        if (isScanIn) {
            return;
        }
        currentBleDevicesList.clear();
        UUID[] serviceUUids = new UUID[1];
        serviceUUids[0] = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700");
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setServiceUuids(serviceUUids) // 只扫描指定的服务的设备，可选
                .setScanTimeOut(10000).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        if (BleManager.getInstance().getScanSate() != BleScanState.STATE_IDLE) {
            BleManager.getInstance().cancelScan();
            setScanViewStatae(2);
            Log.d("blestate", "2222222222222222222222");
        } else {
            Log.d("blestate", "3333333333333333333333333333333==============" + BleManager.getInstance().getScanSate());
            if (pageNum != 1) {
                BleManager.getInstance().cancelScan();
            }
            BleManager.getInstance().scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {

                }

                @Override
                public void onScanning(BleDevice result) {
                    if (result != null) {
                        Log.d("=========", result.getMac());
                    }
                    // isScanIn becomes true only when a result arrives, so a scan that finds
                    // nothing never sets it.
                    isScanIn = true;
                    Log.d("blestate", "4444444444444444444444444" + isResume + "======" + result.getName());
                    if (isResume) {
                        // Devices with a null or empty name are left out of the list, so every
                        // listed row has a name.
                        if (result.getName() == null || result.getName().isEmpty()) {//过滤掉没有名字的设备
                            return;
                        }
                        currentBleDevicesList.add(result);
                        newDeviceAdapter.setBleDevices(currentBleDevicesList);
                    }
                }

                @Override
                public void onLeScan(BleDevice result) {

                }

                @Override
                public void onScanFinished(List<BleDevice> scanResultList) {
                    // When the scan ends while resumed, the list is refreshed and the view
                    // switches to after-scan, or to no-Bluetooth if Bluetooth was turned off
                    // meanwhile.
                    isScanIn = false;
                    Log.d("blestate", "5555555555555555555" + isResume + "======" + currentBleDevicesList.size());
                    if (isResume) {
                        newDeviceAdapter.setBleDevices(currentBleDevicesList);
                        Log.d("blestate", "finishscan==================" + isOpenBlue);
                        if (isOpenBlue) {
                            setScanViewStatae(2);
                        } else {//无蓝牙界面
                            setScanViewStatae(3);
                        }
                    }

                }
            });
        }
    }


    /**
     * Called by the presenter. It shows the success text and image in the overlay and stops the
     * spinner. It returns if the views are gone.
     */
    @Override
    public void startAddDevice() {
        if (iv_deviceadd_State == null) return;
        tv_device_state.setText("连接成功");
        rotation.cancel();
        iv_deviceadd_State.setRotation(0);
        iv_deviceadd_State.setImageResource(R.mipmap.ic_deviceadd_success);
        ll_sanc_hint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }


    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }


    @Override
    public void onErrors(String message) {

    }

    /**
     * A rejected upload hides the overlay, disconnects and forgets the current device, clears the
     * row marks, and allows another upload.
     */
    @Override
    public void onAddErrors(String message) {
        if (!isResume) return;
        if (ll_sanc_hint == null) return;
        ll_sanc_hint.setVisibility(View.GONE);
        BluetoothUtils.disconnecOnlyBluetooth(currentConnBleDevice);
        currentConnBleDevice = null;
        newDeviceAdapter.setConnect(null);
        ToastUtil.showToast("未识别到设备已断开");
        isUpload =false;
    }

    /**
     * The toast is shown even when paused. In the guide flow it opens HomeActivity, saves the
     * derived type and finishes. Otherwise, if the derived type matches the saved one, it
     * finishes. If they differ, it asks whether to switch. Confirming saves the new type and also
     * posts "ADDDEVICESUCCESSCHANGEDEVICETYPE"; cancelling leaves the saved type unchanged. Both
     * choices finish the screen.
     */
    @Override
    public void onSucessAddDevice() {
        ToastUtil.showToast("添加设备成功");
        if (!isResume) return;
        if (ll_sanc_hint == null) return;

        ll_sanc_hint.setVisibility(View.GONE);
        //跳转到首页
        if (pageNum == 1) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            changeDeviceType();
            saveData(chooseDeviceType);
            if (isScanIn) {
                BleManager.getInstance().cancelScan();
            }
            BluetoothUtils.setOnBluetoothUtilsTwoListener(null);
            EventBus.getDefault().post(currentBleDevicesList, "ADDDEVICESUCESS");
            getActivity().finish();
        } else {
            changeDeviceType();
            int deviceType = getDeviceType();
            if (deviceType == chooseDeviceType) {//添加到了相同面板的设备
                if (isScanIn) {
                    BleManager.getInstance().cancelScan();
                }
                BluetoothUtils.setOnBluetoothUtilsTwoListener(null);
                //向列表发送刷新ui通知
                EventBus.getDefault().post(currentBleDevicesList, "ADDDEVICESUCESS");
                getActivity().finish();
            } else {//添加到不同面板的设备
                SureTypeDialog sureTypeDialog = new SureTypeDialog(getActivity());
                sureTypeDialog.setText("是否切换到" + chooseDeviceTypeName + "面板");
                sureTypeDialog.setOnListener(new SureTypeDialog.onListener() {
                    @Override
                    public void cancel() {//关闭弹窗
                        if (isScanIn) {
                            BleManager.getInstance().cancelScan();
                        }
                        BluetoothUtils.setOnBluetoothUtilsTwoListener(null);
                        //向列表发送刷新ui通知
                        EventBus.getDefault().post(currentBleDevicesList, "ADDDEVICESUCESS");
                        getActivity().finish();
                    }

                    @Override
                    public void sureClick() {
                        saveData(chooseDeviceType);
                        if (isScanIn) {
                            BleManager.getInstance().cancelScan();
                        }
                        BluetoothUtils.setOnBluetoothUtilsTwoListener(null);
                        //向列表发送刷新ui通知
                        EventBus.getDefault().post(currentBleDevicesList, "ADDDEVICESUCESS");
                        EventBus.getDefault().post("ADDDEVICE", "ADDDEVICESUCCESSCHANGEDEVICETYPE");
                        getActivity().finish();
                    }
                });
                sureTypeDialog.show();
                isUpload =false;
            }
        }
    }

    /**
     * A null or empty response keeps the previous list. The adapter's setData receives the same
     * list instance.
     */
    @Override
    public void onSuccessProductList(ProcuctBean productBeans) {
        if (ll_hint == null) return;
        if (productBeans != null && productBeans.getData() != null && productBeans.getData().size() > 0) {
            procuctListBeanList.clear();
            procuctListBeanList.addAll(productBeans.getData());
            deviceListHintAdapter.setData(procuctListBeanList);
        }
    }

    @Override
    public void onSuccessUserToken(UserTokenBean bean) {
        if (ll_hint == null) return;
        if (bean != null) {
            openImInit(bean);
        }
    }

    /**
     * The popup stays hidden if it was dismissed for the current user id. Otherwise it is shown
     * only when the server reports no devices, which includes a null list.
     */
    @Override
    public void onSucessHint(List<DeviceListBean> deviceListBeans) {
        if (ll_hint == null) return;
        //如果已经提示过了不再提示
        if (getSaveMessage() != null &&
                getSaveMessage().getDeviceListHintState() == 1 &&
                getSaveMessage().getDevicelisthintUserid().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id() + "")) {
            ll_hint.setVisibility(View.GONE);
            return;
        }
        //如果存在设备那么则因该隐藏
        if (deviceListBeans != null && deviceListBeans.size() > 0) {
            ll_hint.setVisibility(View.GONE);
        } else {
            ll_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The order is init, then the connection listener, then initListener, then login with the
     * token's IM id and token. The listener only logs, so a failed login shows nothing on screen.
     */
    private void openImInit(UserTokenBean bean) {
        OpenIMManage.getInstance().init();
        OpenIMManage.getInstance().setOpenimConnecListener(new OPENIMConnecListener() {
            @Override
            public void onConnecting() {
                android.util.Log.d(TAG, "正在连接到服务器...");
            }

            @Override
            public void onConnectSuccess() {
                android.util.Log.d(TAG, "已经成功连接到服务器");
            }

            @Override
            public void onConnectFailed(long errCode, String errMsg) {
                android.util.Log.d(TAG, "连接服务器失败" + "(" + errMsg + ")");
            }

            @Override
            public void onKickedOffline() {
                android.util.Log.d(TAG, "当前用户被踢下线");
            }

            @Override
            public void onUserTokenExpired() {
                android.util.Log.d(TAG, "登录票据已经过期");
            }

            @Override
            public void onNewConversation(List<ConversationInfo> list) {
            }
        });
        OpenIMManage.getInstance().initListener();
        android.util.Log.d(TAG, "===" + bean.getIm_user_id());
        OpenIMManage.getInstance().login(bean.getIm_user_id(), bean.getIm_token());
    }

}
