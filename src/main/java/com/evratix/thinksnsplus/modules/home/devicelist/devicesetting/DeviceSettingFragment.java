/*
 * Shows and edits the settings of a connected Bluetooth instrument, keeping the screen and the
 * device in step. On start it sends a fixed read request. The Bluetooth listener rebuilds the
 * reply from notification packets, and setDataState copies its bytes into the setting fields and
 * selectors and reports the device and its version to the presenter. Changing a setting updates
 * its field and restyles its views, then ends in sendToDevice, which writes all settings in one
 * frame. bluetoothState records which reply is awaited, so dataChangeContent acts only on the
 * matching one.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.clj.fastble.data.BleDevice;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog2;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the contract's view so the presenter can report addDevice results; the refresh and
 * load-more callbacks are left empty.
 */
public class DeviceSettingFragment extends TSFragment<DeviceSettingContract.Presenter>
        implements DeviceSettingContract.View, OnRefreshLoadMoreListener {
    private static final String TAG = "DeviceSettingFragment";
    /**
     * Values for bluetoothState naming the awaited reply: READPRESET after the settings read,
     * WRITEPRESET after sendToDevice, XLHPRESET after the model request, and 0 for none.
     * dataChangeContent compares them by value, so they must stay distinct and nonzero.
     */
    public static int READPRESET = 99;
    public static int WRITEPRESET = 100;
    public static int XLHPRESET = 101;
    @BindView(com.jalsaren.mp.R.id.iv_back) public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title) public TextView tv_title;
    @BindView(R.id.iv_hint) public ImageView iv_hint;
    /**
     * Hint overlay: iv_hint shows it, and a tap on it, on tv_cancel or on tv_next hides it;
     * tv_next and tv_next2 also open DeviceHintActivity when a device bean is present.
     */
    @BindView(com.jalsaren.mp.R.id.ll_hint) public LinearLayout ll_hint;
    @BindView(R.id.tv_cancel) public TextView tv_cancel;
    @BindView(R.id.tv_next) public TextView tv_next;
    @BindView(R.id.tv_next2) public TextView tv_next2;
    @BindView(R.id.ll_other) public LinearLayout ll_other;
    /**
     * Two-option selector. The chosen view gets the bg_bt_bx10 drawable and green text, the other
     * gets the light drawable and gray text. The choice also picks which pitch-name table labels
     * tv_yidiao_name.
     */
    @BindView(R.id.tv_zhifa1) public TextView tv_zhifa1;
    @BindView(R.id.tv_zhifa2) public TextView tv_zhifa2;
    /**
     * Three-option selector for huxiNum 0, 1 and 2, styled the same way as the two-option one.
     */
    @BindView(R.id.tv_huxi0) public TextView tv_huxi0;
    @BindView(R.id.tv_huxi1) public TextView tv_huxi1;
    @BindView(R.id.tv_huxi2) public TextView tv_huxi2;
    @BindView(R.id.ll_yinse) public LinearLayout ll_yinse;
    @BindView(R.id.tv_yinse_name) public TextView tv_yinse_name;

    @BindView(R.id.ll_yidiao) public LinearLayout ll_yidiao;
    @BindView(R.id.tv_yidiao_name) public TextView tv_yidiao_name;

    @BindView(R.id.iv_jian) public ImageView iv_jian;
    /**
     * Drives volumeNum; tv_volumenum echoes its progress as text.
     */
    @BindView(R.id.seekbar) public SeekBar seekbar;
    @BindView(R.id.tv_volumenum) public TextView tv_volumenum;
    /**
     * Three-option selector for eightNum 3, 4 and 5.
     */
    @BindView(R.id.tv_eight_left) public TextView tv_eight_left;
    @BindView(R.id.tv_eight_center) public TextView tv_eight_center;
    @BindView(R.id.tv_eight_right) public TextView tv_eight_right;
    /**
     * Toggle image whose open or closed picture mirrors hunxiangNum.
     */
    @BindView(R.id.iv_hunxiang) public ImageView iv_hunxiang;

    /**
     * Set in onResume and cleared in onPause. The Bluetooth listener drops its connect, data and
     * disconnect callbacks while this is false, so packets that arrive while the screen is paused
     * are lost, not buffered.
     */
    private boolean isResume;

    //音色
    private String[] yinseStr = {"中音萨克斯", "葫芦丝", "笛子", "长笛", "单簧管", "小号", "长号", "巴松", "小提琴", "二胡"};
    /**
     * Two pitch-name tables, one per zhifaNum value, read in reverse: the label for yiDiaoNum sits
     * at index 11 - yiDiaoNum, so yiDiaoNum must stay in 0..11. Example: yiDiaoNum 0 gives index
     * 11, which is "G" in this table and "D" in the next one.
     */
    private String[] yiDiaoStr0 = {"G♭", "F", "E", "E♭", "D", "D♭", "C", "B", "B♭", "A", "A♭", "G"};
    private String[] yiDiaoStr1 = {"D♭", "C", "B", "B♭", "A", "A♭", "G", "G♭", "F", "E", "E♭", "D"};

    private int[] yidiaoNumZhi = {-5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5, 6};

    /**
     * Read in initView from the activity intent extra "currentOnClickDeviceBean" and may be null;
     * the hint handlers skip their page when it is null.
     */
    private DeviceListBean deviceListBean;

    @BindView(R.id.iv_add) public ImageView iv_add;
    private int bluetoothState = 0;
    //命令
    //读取预设部分代码
    private byte[] readDataBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x20, (byte)
            0x00, (byte) 0x80, (byte) 0xF7};
    /*拼接收到的数据*/
    private String contentString = "";
    /*固件版本号*/
    private int versionBigNum;
    private int versionNum;
    private String versionStr;

    /**
     * Sent by requestXlhInfo with XLHPRESET; its reply is matched by "F004".
     */
    private byte[] xlhBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x40, (byte) 0x00, (byte)
            0x80, (byte) 0xF7};//读取固件型号

    private void onCancelHintClick(Void v) {
        ll_hint.setVisibility(View.GONE);
    }

    /**
     * Bound to taps on ll_hint itself, so tapping the overlay area closes it.
     */
    private void hideHint(Void v) {
        ll_hint.setVisibility(View.GONE);
    }

    /**
     * Closes the overlay before opening DeviceHintActivity; with no device bean it only closes.
     */
    private void hideHintAndOpenHint(Void v) {
        ll_hint.setVisibility(View.GONE);
        if (deviceListBean != null) {
            DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
        }
    }

    /**
     * Opens the hint page without touching the overlay's visibility, and does nothing when no bean
     * was passed in.
     */
    private void openHint(Void v) {
        if (deviceListBean != null) {
            DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
        }
    }

    /**
     * The state must be set before sending so the reply is routed to the model branch of
     * dataChangeContent, which opens DeviceOtherActivity. Any setting change before that reply
     * arrives calls sendToDevice, which switches the state to WRITEPRESET, and the model reply is
     * then ignored.
     */
    private void requestXlhInfo(Void v) {
        bluetoothState = XLHPRESET;
        BluetoothUtils.sendMessage(xlhBytes);
    }

    /**
     * Selects the first option and restyles both buttons. It relabels the key from the first table
     * for the current yiDiaoNum, then writes all settings. yiDiaoNum itself is kept; only its
     * label changes.
     */
    private void selectZhifa1(Void v) {
        zhifaNum = 0;
        tv_zhifa1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_zhifa1.setTextColor(Color.parseColor("#16AE80"));

        tv_zhifa2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_zhifa2.setTextColor(Color.parseColor("#ff686868"));

        tv_yidiao_name.setText(yiDiaoStr0[11 - yiDiaoNum]);
        sendToDevice();
    }

    /**
     * Mirror of selectZhifa1 that uses the second table, so the same yiDiaoNum shows a different
     * name.
     */
    private void selectZhifa2(Void v) {
        zhifaNum = 1;
        tv_zhifa2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_zhifa2.setTextColor(Color.parseColor("#16AE80"));

        tv_zhifa1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_zhifa1.setTextColor(Color.parseColor("#ff686868"));

        tv_yidiao_name.setText(yiDiaoStr1[11 - yiDiaoNum]);
        sendToDevice();
    }

    /**
     * Highlights option 0, dims options 1 and 2, then writes all settings.
     */
    private void selectHuxi0(Void v) {
        huxiNum = 0;
        tv_huxi0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_huxi0.setTextColor(Color.parseColor("#16AE80"));

        tv_huxi1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_huxi1.setTextColor(Color.parseColor("#ff686868"));

        tv_huxi2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_huxi2.setTextColor(Color.parseColor("#ff686868"));
        sendToDevice();
    }

    /**
     * Posts true under the tag DEVICESETTINGBACK to EventBus subscribers, then finishes the host
     * activity; no settings are sent on the way out.
     */
    private void closePage(Void v) {
        EventBus.getDefault().post(true, "DEVICESETTINGBACK");
        getActivity().finish();
    }

    private void showHint(Void v) {
        ll_hint.setVisibility(View.VISIBLE);
    }


    /**
     * Acts on a complete reply only when it matches the awaited state, then resets bluetoothState
     * to 0 so repeats of that reply are ignored; a non-matching reply leaves the state unchanged.
     * The whole hex text is turned back into bytes first, so setDataState's offsets count from the
     * start of the first packet, with continuation headers left out.
     */
    private void dataChangeContent(String contentString) {
        byte[] data = ConvertUtils.hexString2Bytes(contentString);
        if (bluetoothState == READPRESET && contentString.contains("F002")) {
            setDataState(data);
            bluetoothState = 0;
        } else if (bluetoothState == WRITEPRESET && contentString.contains("F00300")) {
            bluetoothState = 0;
        } else if (bluetoothState == XLHPRESET && contentString.contains("F004")) {
            //收到固件型号
            String xinhaoStr = new String(data);
            if (xinhaoStr.length() > 6) {
                DeviceOtherActivity.startActivitys(getActivity(), xinhaoStr.substring(4, xinhaoStr.length() - 2), deviceListBean);
            } else {
                DeviceOtherActivity.startActivitys(getActivity(), xinhaoStr, deviceListBean);
            }
            bluetoothState = 0;
        }

    }

    /**
     * Same pattern as selectHuxi0 for option 1.
     */
    private void selectHuxi1(Void v) {
        huxiNum = 1;
        tv_huxi1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_huxi1.setTextColor(Color.parseColor("#16AE80"));
        tv_huxi0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_huxi0.setTextColor(Color.parseColor("#ff686868"));

        tv_huxi2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_huxi2.setTextColor(Color.parseColor("#ff686868"));
        sendToDevice();
    }

    /**
     * Holds 4 until a device reply arrives; setDataState styles any value other than 3, 4 or 5 as
     * a gray center.
     */
    private int eightNum = 4;      // 3=left ，4=center，5=right
    /**
     * These fields mirror the device. sendToDevice writes them from byte 5 on in this order:
     * yinseNum, huxiNum, zhifaNum, yiDiaoNum + 7, volumeNum, eightNum, hunxiangNum.
     */
    private int huxiNum;
    private int yinseNum;
    private String yinseName;
    private int zhifaNum;// 0 , 1
    /**
     * Kept 7 lower than its byte on the wire: setDataState subtracts 7 and sendToDevice adds it
     * back. A byte of 10 becomes 3, shows index 8 (B♭ in the first table) and is written again as
     * 10.
     */
    private int yiDiaoNum;
    private int volumeNum;
    private int hunxiangNum;//混响 0=关，其余=开

    /**
     * Created once in initView and reused; openYiDiaoDialog refreshes its list and selection
     * before each show.
     */
    private DeviceYiDiaoDialog2 yiDiaoDialog;

    /**
     * Takes no arguments, because the device bean is read from the host activity's intent in
     * initView.
     */
    public static DeviceSettingFragment getInstance() {
        return new DeviceSettingFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    private String yindiaoNmae;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_devicesetting;
    }

    /**
     * Installs the shared listener only when the fragment is not hidden; otherwise registration is
     * skipped here.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsTwoListener(onBluetoothUtilsTwoListener);
        }
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Installed through initBlue. Every callback except connectError returns at once unless the
     * fragment is resumed.
     */
    public BluetoothUtils.OnBluetoothUtilsTwoListener onBluetoothUtilsTwoListener = new BluetoothUtils.OnBluetoothUtilsTwoListener() {


        @Override
        public void connectSuccess(BleDevice device) {
            if (!isResume) {
                return;
            }


        }

        @Override
        public void dateChange(byte[] value, BleDevice bleDevice) {
            if (!isResume) {
                return;
            }
            String data = ConvertUtils.bytes2HexString(value);

            Log.d(TAG, "data=" + data);
            if (value[2] == (byte) 0xF0) {
                //消息开头
                if (value[value.length - 1] == (byte) 0xF7) {
                    contentString = "";
                    contentString = data;
                    dataChangeContent(contentString);
                } else {
                    contentString = "";
                    contentString = data;
                }
            } else if (value[value.length - 1] == (byte) 0xF7) {
                //消息结尾
                data = data.substring(2);
                contentString += data;
                dataChangeContent(contentString);
            } else {
                data = data.substring(2);
                contentString += data;
            }


        }

        @Override
        public void disconnect(BleDevice bleDevice) {
            if (!isResume) {
                return;
            }

        }

        @Override
        public void connectError() {
        }
    };


    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Wires every control through RxView clicks with a 1 ms throttleFirst, which drops a repeat
     * click arriving within 1 ms of the last one let through. initView calls this after
     * super.initView.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> closePage(aVoid));
        RxView.clicks(iv_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showHint(aVoid));
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCancelHintClick(aVoid));
        RxView.clicks(ll_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideHint(aVoid));
        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> hideHintAndOpenHint(aVoid));
        RxView.clicks(tv_next2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openHint(aVoid));
        RxView.clicks(ll_other).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> requestXlhInfo(aVoid));
        RxView.clicks(tv_zhifa1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectZhifa1(aVoid));
        RxView.clicks(tv_zhifa2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectZhifa2(aVoid));
        RxView.clicks(tv_huxi0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectHuxi0(aVoid));
        RxView.clicks(tv_huxi1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectHuxi1(aVoid));
        RxView.clicks(tv_huxi2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectHuxi2(aVoid));

        RxView.clicks(ll_yinse).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openYinseDialog(aVoid));

        RxView.clicks(ll_yidiao).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openYiDiaoDialog(aVoid));
        RxView.clicks(iv_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> decreaseVolume(aVoid));
        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> increaseVolume(aVoid));
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_volumenum.setText(progress + "");
                volumeNum = progress;
                sendToDevice();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        RxView.clicks(tv_eight_left).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectEightLeft(aVoid));
        RxView.clicks(tv_eight_center).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectEightCenter(aVoid));
        RxView.clicks(tv_eight_right).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectEightRight(aVoid));
        RxView.clicks(iv_hunxiang).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleHunxiang(aVoid));
    }


    /**
     * Points the dialog at the current key with 11 - yiDiaoNum, the inverse of the itemClick
     * mapping, and at the table for the current zhifaNum. If initView has not yet created the
     * dialog, the tap does nothing.
     */
    private void openYiDiaoDialog(Void v) {
        if (yiDiaoDialog != null) {
            yiDiaoDialog.setNumPosition(11 - yiDiaoNum);
            yiDiaoDialog.setData(zhifaNum == 0 ? yiDiaoStr0 : yiDiaoStr1);
            yiDiaoDialog.show();
        }

    }

    /**
     * Stops at 0. The write happens through the seekbar listener, not here.
     */
    private void decreaseVolume(Void v) {
        int progress = seekbar.getProgress();
        if (progress <= 0) {
            return;
        }
        progress = progress - 1;
        seekbar.setProgress(progress);

    }

    /**
     * Stops at 10 whatever the seekbar's own maximum is; sending is again left to the seekbar
     * listener.
     */
    private void increaseVolume(Void v) {
        int progress = seekbar.getProgress();
        if (progress >= 10) {
            return;
        }
        progress = progress + 1;
        seekbar.setProgress(progress);

    }

    /**
     * Each of the three selectors sets eightNum to 3, 4 or 5, highlights its own view, dims the
     * other two and writes all settings.
     */
    private void selectEightLeft(Void v) {
        eightNum = 3;
        tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_eight_left.setTextColor(Color.parseColor("#16AE80"));

        tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_eight_center.setTextColor(Color.parseColor("#ff686868"));

        tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_eight_right.setTextColor(Color.parseColor("#ff686868"));
        sendToDevice();
    }

    private void selectEightCenter(Void v) {
        eightNum = 4;
        tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_eight_center.setTextColor(Color.parseColor("#16AE80"));

        tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_eight_left.setTextColor(Color.parseColor("#ff686868"));

        tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_eight_right.setTextColor(Color.parseColor("#ff686868"));
        sendToDevice();
    }

    private void selectEightRight(Void v) {
        eightNum = 5;
        tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_eight_right.setTextColor(Color.parseColor("#16AE80"));

        tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_eight_left.setTextColor(Color.parseColor("#ff686868"));

        tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_eight_center.setTextColor(Color.parseColor("#ff686868"));
        sendToDevice();
    }

    /**
     * Any nonzero value counts as on, so a device value of 2 turns off on the next tap. After
     * turning on, the value written is 1.
     */
    private void toggleHunxiang(Void v) {
        if (hunxiangNum == 0) {
            hunxiangNum = 1;
            iv_hunxiang.setImageResource(R.mipmap.btn_open);
        } else {
            hunxiangNum = 0;
            iv_hunxiang.setImageResource(R.mipmap.btn_close);
        }
        sendToDevice();
    }

    /**
     * Same pattern as selectHuxi0 for option 2.
     */
    private void selectHuxi2(Void v) {
        huxiNum = 2;
        tv_huxi2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        tv_huxi2.setTextColor(Color.parseColor("#16AE80"));
        tv_huxi1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_huxi1.setTextColor(Color.parseColor("#ff686868"));
        tv_huxi0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        tv_huxi0.setTextColor(Color.parseColor("#ff686868"));
        sendToDevice();
    }

    /**
     * Builds a new dialog on each tap, preselected by the label now shown. A pick replaces both
     * yinse fields and writes all settings at once; dismissing without a pick changes nothing.
     */
    private void openYinseDialog(Void v) {
        DeviceYinSeDialog dialog = new DeviceYinSeDialog(getActivity());
        dialog.setYinse(tv_yinse_name.getText().toString().trim());
        dialog.setDeviceYinSeClick(new DeviceYinSeDialog.DeviceYinSeClick() {
            @Override
            public void click(String yinseName, int yinseNum) {
                DeviceSettingFragment.this.yinseName = yinseName;
                DeviceSettingFragment.this.yinseNum = yinseNum;
                tv_yinse_name.setText(yinseName);
                sendToDevice();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        dialog.show();

    }


    /**
     * Other code can push raw reply bytes with the tag REFRESH. They go straight to setDataState
     * with no bluetoothState check, so they must follow the same byte layout as the read reply.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(byte[] value) {
        setDataState(value);
    }

    /**
     * Closes the host activity when a REMOVEDEVICE event arrives; the string itself is not read.
     */
    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String value) {
        getActivity().finish();
    }

    /**
     * EventBus registration and the listeners come first. The Bluetooth listener is installed
     * before the read request is sent so its reply can be handled, and the state is set to
     * READPRESET just before sending.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        EventBus.getDefault().register(this);
        initListener();
        initBlue();
        yiDiaoDialog = new DeviceYiDiaoDialog2(getActivity());
        yiDiaoDialog.setData(yiDiaoStr0);
        // Maps a list position back to yiDiaoNum as 11 - position. Position 4 gives 7, which is
        // written as byte 14.
        yiDiaoDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override public void itemClick(String name, int position) {
                yindiaoNmae = name ;
                yiDiaoNum =11-position;
                tv_yidiao_name.setText(name);
                sendToDevice();
            }
        });

        // Null when the extra is absent, in which case the title is not set.
        deviceListBean = getActivity().getIntent().getParcelableExtra("currentOnClickDeviceBean");

        if (deviceListBean != null) {
            tv_title.setText(getxlhName(deviceListBean.getDevice_sn()));
        }

        bluetoothState = READPRESET;
        BluetoothUtils.sendMessage(readDataBytes);

    }

    private void setDataState(byte[] value) {
        if (value == null) {
            return;
        }
        if (value.length <= 0) {
            return;
        }
        if (value.length <= 16) {
            return;
        }

        // Masking with 0xff keeps byte values 128..255 positive instead of negative.
        yinseNum = value[5] & 0xff;
        huxiNum = value[6] & 0xff;
        zhifaNum = value[7] & 0xff;
        yiDiaoNum = value[8] & 0xff;
        yiDiaoNum = yiDiaoNum - 7;
        volumeNum = value[9] & 0xff;
        eightNum = value[10] & 0xff;
        hunxiangNum = value[11] & 0xff;

        versionNum = value[15] & 0xff;
        versionBigNum = value[16] & 0xff;
        versionStr = versionBigNum + ".0.0." + versionNum;
        deviceListBean.setModel(versionStr);
        // Reports the device with the new version string on every accepted reply; the results come
        // back to onSucessAddDevice or onErrors.
        mPresenter.addDevice(deviceListBean.getDevice_name(), deviceListBean.getDevice_sn(), versionStr, deviceListBean.getProject_name(), deviceListBean.getPid(), deviceListBean.getVid(), deviceListBean.getMac());

        tv_yinse_name.setText(yinseStr[yinseNum]);

        tv_volumenum.setText(volumeNum + "");
        seekbar.setProgress(volumeNum);

        // A zhifaNum other than 0 or 1 leaves both buttons and the key label unchanged, and
        // huxiNum outside 0..2 likewise leaves its three views as they were.
        if (zhifaNum == 0) {
            tv_zhifa1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_zhifa1.setTextColor(Color.parseColor("#16AE80"));

            tv_zhifa2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_zhifa2.setTextColor(Color.parseColor("#ff686868"));

            tv_yidiao_name.setText(yiDiaoStr0[11 - yiDiaoNum]);
        } else if (zhifaNum == 1) {
            tv_zhifa2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_zhifa2.setTextColor(Color.parseColor("#16AE80"));

            tv_zhifa1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_zhifa1.setTextColor(Color.parseColor("#ff686868"));

            tv_yidiao_name.setText(yiDiaoStr1[11 - yiDiaoNum]);
        }

        if (huxiNum == 0) {
            tv_huxi0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_huxi0.setTextColor(Color.parseColor("#16AE80"));

            tv_huxi1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_huxi1.setTextColor(Color.parseColor("#ff686868"));

            tv_huxi2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_huxi2.setTextColor(Color.parseColor("#ff686868"));

        } else if (huxiNum == 1) {
            tv_huxi1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_huxi1.setTextColor(Color.parseColor("#16AE80"));
            tv_huxi0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_huxi0.setTextColor(Color.parseColor("#ff686868"));

            tv_huxi2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_huxi2.setTextColor(Color.parseColor("#ff686868"));

        } else if (huxiNum == 2) {
            tv_huxi2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_huxi2.setTextColor(Color.parseColor("#16AE80"));
            tv_huxi1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_huxi1.setTextColor(Color.parseColor("#ff686868"));
            tv_huxi0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_huxi0.setTextColor(Color.parseColor("#ff686868"));

        }

        if (eightNum == 4) {
            tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_eight_center.setTextColor(Color.parseColor("#16AE80"));

            tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_left.setTextColor(Color.parseColor("#ff686868"));

            tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_right.setTextColor(Color.parseColor("#ff686868"));

        } else if (eightNum == 3) {
            tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_eight_left.setTextColor(Color.parseColor("#16AE80"));

            tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_center.setTextColor(Color.parseColor("#ff686868"));

            tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_right.setTextColor(Color.parseColor("#ff686868"));

        } else if (eightNum == 5) {
            tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_eight_right.setTextColor(Color.parseColor("#16AE80"));

            tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_left.setTextColor(Color.parseColor("#ff686868"));

            tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_center.setTextColor(Color.parseColor("#ff686868"));

        } else {
            tv_eight_center.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
            tv_eight_center.setTextColor(Color.parseColor("#16AE80"));

            tv_eight_left.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_left.setTextColor(Color.parseColor("#ff686868"));

            tv_eight_right.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
            tv_eight_right.setTextColor(Color.parseColor("#ff686868"));
            // For unknown values the center view then gets a flat gray background and gray text,
            // replacing the drawable set just above, so no option looks selected.
            tv_eight_center.setBackgroundColor(Color.parseColor("#24808080"));
            tv_eight_center.setTextColor(Color.parseColor("#ff686868"));


        }

        // Any nonzero byte shows the open image, matching toggleHunxiang's rule.
        if (hunxiangNum == 0) {
            iv_hunxiang.setImageResource(R.mipmap.btn_close);
        } else {
            iv_hunxiang.setImageResource(R.mipmap.btn_open);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * 发送数据
     */
    private void sendToDevice() {
        // Writes the full setting set in one frame. Each cast keeps only the low 8 bits, so every
        // field must fit in one byte, and yiDiaoNum is shifted back up by 7.
        byte[] valueBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xF0, (byte) 0x30, (byte) 0x07, (byte)
                yinseNum, (byte) huxiNum, (byte) zhifaNum, (byte) (yiDiaoNum + 7), (byte) volumeNum, (byte)
                                               eightNum, (byte) hunxiangNum, (byte) 0x80, (byte) 0xF7};
        // Set after the frame is built, replacing any pending read or model request so its reply
        // is no longer matched.
        bluetoothState = WRITEPRESET;
        BluetoothUtils.sendMessage(valueBytes);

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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(DeviceSettingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Turns the serial read in initView into the page title by substring match.
     */
    private String getxlhName(String deviceSn) {
        String device = "JALSAREN";

        // The first match wins, so a serial containing several codes takes the earliest branch.
        // contains is case-sensitive, and anything unmatched shows "JALSAREN". deviceSn must be
        // non-null.
        if (deviceSn.contains("GC1H")) {
            device = "Wind";
        } else if (deviceSn.contains("FV25")) {
            device = "Vboard 25";
        } else if (deviceSn.contains("FV49")) {
            device = "Vboard 49";
        } else if (deviceSn.contains("LMK8")) {
            device = "UP";
        } else if (deviceSn.contains("LMK9")) {
            device = "UP+";
        } else if (deviceSn.contains("MKT32")) {
            device = "Tiny";
        } else if (deviceSn.contains("DW01")) {
            device = "Wind";
        } else if (deviceSn.contains("DW02")) {
            device = "Wind Pro";
        } else if (deviceSn.contains("GC2H")) {
            device = "Flow";
        } else if (deviceSn.contains("MKCP4")) {
            device = "X4 PRO II";
        } else if (deviceSn.contains("MKCP6")) {
            device = "X6 PRO II";
        } else if (deviceSn.contains("MKCP8h")) {
            // checked before "MKCP8", which it contains
            device = "X8H PRO";
        } else if (deviceSn.contains("MKCP8")) {
            device = "X8 PRO II";
        }

        return device;

    }

    @Override
    public void onSucessAddDevice() {

    }

    @Override
    public void onErrors(String message) {

    }

    /**
     * Marks textView0 as selected and the other two as unselected, with the same drawables and
     * colors the selectors apply inline.
     */
    private void setHuxiTvStat(TextView textView0, TextView textView1, TextView textView2) {
        textView0.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        textView0.setTextColor(Color.parseColor("#16AE80"));

        textView1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        textView1.setTextColor(Color.parseColor("#ff686868"));

        textView2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        textView2.setTextColor(Color.parseColor("#ff686868"));
    }
}
