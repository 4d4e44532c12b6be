/*
 * Reads the connected device's full settings, shows them in this screen's views, and writes every
 * change back as one 51-byte packet. At start it sends readAllBytes. dateChange joins the incoming
 * chunks into one hex string, and dataChangeContent picks a handler from bluetoothState and a byte
 * pattern. setAllData copies each byte into an int field and a view, then asks for the ordered
 * yinse list. Each user change (a click, a seek bar release, a dialog pick or an EventBus event
 * from a picker activity) updates a field and calls sendAllData, which packs the fields at the
 * same offsets setAllData reads.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h;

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
import com.evratix.thinksnsplus.data.beans.YinseBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn.FnActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead.GlideSpeadActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve.HuxiCurveActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum.RecycleNumActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker.RockerActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort.YinseSortListActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog2;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registered with BluetoothUtils in initBlue, so bytes from the device arrive in dateChange; the
 * refresh and load-more callbacks below do nothing.
 */
public class DeviceGc2hFragment extends TSFragment<DeviceGc2hContract.Presenter> implements DeviceGc2hContract.View, OnRefreshLoadMoreListener, BluetoothUtils.OnBluetoothUtilsListener {


    @BindView(R.id.ll_fn)
    public LinearLayout ll_fn;
    @BindView(R.id.ll_other)
    public LinearLayout ll_other;
    @BindView(R.id.tv_fn)
    public TextView tv_fn;
    @BindView(R.id.ll_roker_top)
    public LinearLayout ll_roker_top;
    @BindView(R.id.tv_roker_top)
    public TextView tv_roker_top;
    @BindView(R.id.ll_roker_bottom)
    public LinearLayout ll_roker_bottom;
    @BindView(R.id.tv_toker_bottom)
    public TextView tv_toker_bottom;
    @BindView(R.id.ll_roker_left)
    public LinearLayout ll_roker_left;
    @BindView(R.id.tv_toker_left)
    public TextView tv_toker_left;
    @BindView(R.id.ll_roker_right)
    public LinearLayout ll_roker_right;
    @BindView(R.id.tv_toker_right)
    public TextView tv_toker_right;
    @BindView(R.id.tv_midi)
    public TextView tv_midi;
    @BindView(R.id.tv_voiceFrequency)
    public TextView tv_voiceFrequency;
    @BindView(R.id.tv_closephone)
    public TextView tv_closephone;
    @BindView(R.id.ll_voiceFrequency)
    public LinearLayout ll_voiceFrequency;
    @BindView(R.id.ll_midi)
    public LinearLayout ll_midi;

    @BindView(R.id.ll_glidespean)
    public LinearLayout ll_glidespean;
    @BindView(R.id.tv_glidespead)
    public TextView tv_glidespead;

    @BindView(R.id.seekbar_pitchBend)
    public SeekBar seekbar_pitchBend;
    @BindView(R.id.tv_pitchBend)
    public TextView tv_pitchBend;
    @BindView(R.id.iv_pitchbend_jian)
    public ImageView iv_pitchbend_jian;
    @BindView(R.id.iv_pitchbend_add)
    public ImageView iv_pitchbend_add;
    @BindView(R.id.tv_zhifa1)
    public TextView tv_zhifa1;
    @BindView(R.id.tv_yidiao_name)
    public TextView tv_yidiao_name;
    @BindView(R.id.tv_zhifa2)
    public TextView tv_zhifa2;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    @BindView(R.id.tv_volumenum)
    public TextView tv_volumenum;
    @BindView(R.id.iv_jian)
    public ImageView iv_jian;
    @BindView(R.id.iv_add)
    public ImageView iv_add;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.tv_next2)
    public TextView tv_next2;
    @BindView(R.id.tv_eight0)
    public TextView tv_eight0;
    @BindView(R.id.tv_eight1)
    public TextView tv_eight1;
    @BindView(R.id.tv_eight2)
    public TextView tv_eight2;
    @BindView(R.id.tv_eight3)
    public TextView tv_eight3;

    @BindView(R.id.tv_eight4)
    public TextView tv_eight4;
    @BindView(R.id.cardview_hunxiang0)
    public TextView cardview_hunxiang0;
    @BindView(R.id.cardview_hunxiang1)
    public TextView cardview_hunxiang1;
    @BindView(R.id.cardview_hunxiang2)
    public TextView cardview_hunxiang2;
    @BindView(R.id.cardview_hunxiang3)
    public TextView cardview_hunxiang3;
    @BindView(R.id.cardview_hunxiang4)
    public TextView cardview_hunxiang4;

    @BindView(R.id.card_note0)
    public TextView card_note0;
    @BindView(R.id.card_note1)
    public TextView card_note1;
    @BindView(R.id.card_note2)
    public TextView card_note2;
    @BindView(R.id.card_trill0)
    public TextView card_trill0;
    @BindView(R.id.card_trill1)
    public TextView card_trill1;
    @BindView(R.id.card_trill2)
    public TextView card_trill2;

    @BindView(R.id.ll_yinse)
    public LinearLayout ll_yinse;
    @BindView(R.id.tv_yinse_name)
    public TextView tv_yinse_name;
    @BindView(R.id.tv_huxi)
    public TextView tv_huxi;
    @BindView(R.id.ll_huxi_curve)
    public LinearLayout ll_huxi_curve;
    @BindView(R.id.tv_huxicurve)
    public TextView tv_huxicurve;

    /**
     * Each of these holds the option view currently highlighted in its group, so the matching
     * set*State method can reset that view before highlighting the new one.
     */
    private TextView currentEight;
    private TextView currentHunxiang;
    private TextView currentZhifa;
    private TextView currentNote;
    private TextView currentTrill;

    @BindView(R.id.ll_yidiao)
    public LinearLayout ll_yidiao;
    @BindView(R.id.ll_huxi)
    public LinearLayout ll_huxi;
    @BindView(R.id.ll_closephone)
    public LinearLayout ll_closephone;
    private DeviceYiDiaoDialog2 yiDiaoDialog;
    /**
     * Both tables are read at index 11 - yidiaoNum, and zhifaNum chooses the table: yidiaoNum 6
     * gives index 5, which is "D♭" in the first table and "A♭" in the second.
     */
    private String[] yiDiaoStr0 = {"G♭", "F", "E", "E♭", "D", "D♭", "C", "B", "B♭", "A", "A♭", "G"};
    private String[] yiDiaoStr1 = {"D♭", "C", "B", "B♭", "A", "A♭", "G", "G♭", "F", "E", "E♭", "D"};
    /**
     * Indexed directly by huxiNUm, so device values 0 to 4 map to the five labels, and the dialog
     * position equals the stored value.
     */
    private String[] huxiStr = {"1(最轻)", "2(轻)", "3(中)", "4(重)", "5(最重)"};
    private String[] closePhoneStr = {"关闭", "15分钟", "30分钟", "60分钟"};
    /**
     * Indexed by glideSpeadNum; index 5 is the custom entry, whose label is prefixed with
     * glideSpeadCustom + 1 wherever it is shown.
     */
    private String[] speadStr = {"最慢", "慢", "中", "快", "最快", "自定义"};

    /**
     * fnStr is in display order, while fnStrPosition gives the device value for each display
     * index. For example, display index 0 is sent as 3, and display index 3 is sent as 0.
     */
    private String[] fnStr = {"滑音", "技法", "下一个MID通道", "下一个音色", "切换为指定音色", "切换为指定调", "关"};
    private int[] fnStrPosition = {3, 4, 5, 0, 1, 2, 6};
    /**
     * Indexed by a rocker's device value; value 3 is the "CC#" entry, and its label gets that
     * rocker's CC number appended.
     */
    private String[] rockerStr = {"向上弯音", "向下弯音", "颤音", "CC#", "下一个音色", "切换为指定音色", "技法", "切换为指定调", "滑音", "关"};
    private String[] shutDownStr = {"关闭", "15分钟", "30分钟", "60分钟"};
    /**
     * Position in this array equals the device's yinse value; it has 65 names, and initView copies
     * them into yinseMap.
     */
    private String[] gc2hYinseStr = {"曲笛", "梆笛", "葫芦丝", "巴乌", "洞箫", "埙", "唢呐", "马头琴", "二胡", "古筝", "中音萨克斯1",
            "中音萨克斯2", "次中音萨克斯1", "次中音萨克斯2", "次中音萨克斯3", "高音萨克斯","上低音萨克斯", "单簧管", "低音单簧管", "双簧管", "巴松", "短笛", "长笛1",
            "长笛2", "排箫", "爱尔兰哨笛1", "爱尔兰哨笛2", "陶笛", "竖笛", "尤里安风笛", "尤里安风袋管", "小号", "长号", "弱音长号", "次中音号1",
            "次中音号2", "大号", "阿尔卑斯号", "法国号", "英国号", "口琴1", "口琴2", "拉杆风琴", "敲击风琴", "教堂风琴", "簧片风琴", "手风琴", "探戈手风琴",
            "小提琴", "大提琴", "低音提琴", "竖琴", "弦乐合奏", "管弦乐齐奏", "合成弦乐1", "合唱\"啊\"", "人声\"嘟\"", "合成人声", "合成铜管1",
            "合成铜管2", "合成背景音1", "合成背景音2", "合成背景音3", "合成背景音4", "铃铛"};
    /**
     * yinseNum is the device value of the selected entry, read from yinseList at yinsePosition;
     * only yinsePosition is sent, at byte 30.
     */
    private int yinseNum = 0;
    /**
     * Kept in step with the volume seek bar through onProgressChanged, and sent at byte 31.
     */
    private int volumeNum = 10;
    /**
     * Sent at byte 32; the label index is 11 - yidiaoNum, so the default 6 shows table entry 5.
     */
    private int yidiaoNum = 6;
    private int eightNum = 0;//八度
    private int hunxiangNum = 0;//混响
    private int zhifaNum = 0;//指法
    private int huxiNUm = 1;//呼吸
    private int huxiCurveNum = 00;//呼吸曲线

    private int noteNum = 0;//音符
    private int glideSpeadNum = 0;//滑音速度
    private int glideSpeadCustom = 0;//自定义滑音速度
    private int pitchBendNum = 0;//弯音

    private int trillNum = 0;//颤音
    private int trillSpeadNum = 1;//颤音速度
    private int noteStrengthNum = 1;//音符力度

    private int midiNum = 1;
    private int voiceFrequencyNum = 0;//乐器频率
    /**
     * Read from byte 27 of the device's full reply and written back unchanged at the same offset;
     * no view shows it.
     */
    private int blueNum;//蓝牙连接状态
    private int shutDownNum = 0;//自动休眠时间
    private int languageNum;//语言
    /**
     * Set just before a picker activity is launched, so the ROCKERCHOOSETYPE events that come back
     * update the slot the user opened.
     */
    private int currentRoderType = 0;//滚轮位置，0-fn,1-top,2-bottom,3-left,4-right

    private int fnNum;
    private int rockerTopNum;
    private int rockerBottomNum;
    private int rockerLeftNum;
    private int rockerRightNum;

    /**
     * Extra values for each rocker slot, written by rockerOtherNum and read from and sent at bytes
     * 34 to 45, three per slot in top, bottom, left, right order.
     */
    private int rockerTopCCNum;
    private int rockerTopYinseNum;
    private int rockerTopDiaoNum;

    private int rockerBottomCCNum;
    private int rockerBottomYinseNum;
    private int rockerBottomDiaoNum;

    private int rockerLeftCCNum;
    private int rockerLeftYinseNum;
    private int rockerLeftDiaoNum;

    private int rockerRightCCNum;
    private int rockerRightYinseNum;
    private int rockerRightDiaoNum;

    /**
     * Stored from the ARBITRARILY* events and passed to FnActivity; they are sent at bytes 46 and
     * 47.
     */
    private int arbitrarilyYinse;
    private int arbitrarilyYiDiao;

    /**
     * Request that asks the device for its full settings; the reply is recognised by the
     * "F00635100100" pattern in dataChangeContent.
     */
    private byte[] readAllBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x06, (byte) 0x35, (byte) 0x00, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xf7};
    /**
     * Stored in bluetoothState to mark which reply is awaited; in this class both markers are only
     * compared for equality.
     */
    public static int READALLPRESET = 105;
    /**
     * Chooses which branch of dataChangeContent handles a completed message; set before each
     * request is sent.
     */
    private int bluetoothState = 0;

    /**
     * Inverse of fnStrPosition, built in initView: it maps a device fn value to its fnStr index,
     * so a received 4 shows fnStr[1].
     */
    private Map<Integer, Integer> fnMap = new HashMap<>();
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.iv_notestrength)
    public ImageView iv_notestrength;

    /**
     * Request for the device's ordered yinse list, sent from setAllData; the reply comes back as
     * two messages told apart by their last pattern byte.
     */
    private byte[] readYINSELISTBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x06, (byte) 0x35, (byte) 0x00, (byte) 0x05, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x80, (byte) 0xf7};
    public static int READYINSELISTPRESET = 121;
    private DeviceYiDiaoDialog2 huxiDialog;
    private DeviceYiDiaoDialog2 closeDialog;
    private DeviceListBean deviceListBean;

    /**
     * Maps a device yinse value to its name; a value outside 0 to 64 gives null, and that null is
     * stored as the entry's name.
     */
    private Map<Integer, String> yinseMap = new HashMap<>();
    /**
     * The device's ordered yinse entries, filled from the two list replies (40 + 25 = 65) or
     * replaced by the YINSESORTLIST event.
     */
    private List<YinseBean> yinseList = new ArrayList<>();
    /**
     * Index into yinseList of the current entry; it comes from byte 30 of the full reply or from
     * the YINSESORTPOSITION event.
     */
    private int yinsePosition;
    /**
     * Hex text of the message being rebuilt from Bluetooth chunks; a chunk that starts a message
     * resets it.
     */
    private String contentString = "";

    /**
     * Set before RecycleNumActivity opens; its result comes back through the MIDIPOSITION or
     * VOICEFREQUENCYPOSITION event.
     */
    private int pageType;//1-midi,2-乐器频率
    /**
     * Reused for every write; sendAllData rewrites all 51 bytes each time, so no stale value
     * survives between sends.
     */
    private byte[] sendAllBytes=new byte[51];

    public static DeviceGc2hFragment getInstance() {
        DeviceGc2hFragment fragment = new DeviceGc2hFragment();
        return fragment;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_device_gc2h;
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
    public boolean setUseCenterLoading() {
        return false;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }


    /**
     * Runs only while the fragment is visible. It routes Bluetooth callbacks here and, when a
     * device is connected, starts the full read that setAllData handles.
     */
    public void initBlue() {
        if (!this.isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                bluetoothState = READALLPRESET;
                BluetoothUtils.sendMessage(readAllBytes);
            } else {
                // disconnect is empty in this class, so nothing happens when no device is
                // connected.
                disconnect();
            }
        }

    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // throttleFirst ignores any further click that arrives within 1 ms of one already handled.
        RxView.clicks(iv_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ll_hint.setVisibility(View.VISIBLE);
        });
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ll_hint.setVisibility(View.GONE);
        });
        // swallow clicks on the hint overlay
        RxView.clicks(ll_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        // Hides the hint overlay before opening the hint screen; nothing opens when the intent
        // carried no device bean.
        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ll_hint.setVisibility(View.GONE);
            if (deviceListBean != null) {
                DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
            }
        });
        RxView.clicks(tv_next2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (deviceListBean != null) {
                DeviceHintActivity.startActivitys(getActivity(), deviceListBean);
            }
        });
        // Posts DEVICESETTINGBACK before finishing, so subscribers learn the screen is closing.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            EventBus.getDefault().post(true, "DEVICESETTINGBACK");
            getActivity().finish();
        });
        RxView.clicks(ll_other).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Falls back to the text "GC2H" as the serial when the intent carried no device bean.
            DeviceOtherActivity.startActivitys(getActivity(), deviceListBean != null ? deviceListBean.getDevice_sn() : "GC2H", deviceListBean);
        });
        RxView.clicks(ll_yinse).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Passes the current device value and the shown name; the picker replies through the
            // YINSESORT* events.
            YinseSortListActivity.startActivitys(getActivity(), 0, yinseNum, tv_yinse_name.getText().toString().trim());
        });
        RxView.clicks(ll_yidiao).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (yiDiaoDialog != null) {
                // The dialog position is 11 - yidiaoNum, the same reversed index the label uses,
                // and the table is chosen again from zhifaNum because the fingering may have
                // changed since the dialog was built.
                yiDiaoDialog.setNumPosition(11 - yidiaoNum);
                yiDiaoDialog.setData(zhifaNum == 0 ? yiDiaoStr0 : yiDiaoStr1);
                yiDiaoDialog.show();
            }

        });

        RxView.clicks(ll_closephone).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (closeDialog != null) {
                // Passes the stored shutDownNum to the dialog before it opens, so the current
                // choice is selected.
                closeDialog.setNumPositionPhone(shutDownNum,1);
                closeDialog.show();
                closeDialog.setClick(shutDownNum);
            }
        });
        RxView.clicks(ll_huxi).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (huxiDialog != null) {
                // The dialog position equals huxiNUm because huxiStr is indexed by the value
                // itself.
                huxiDialog.setNumPosition(huxiNUm);
                huxiDialog.show();
            }
        });
        RxView.clicks(iv_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // setProgress runs onProgressChanged first, which updates volumeNum, so sendAllData
            // packs the new value; at 0 the click does nothing.
            int progress = seekbar.getProgress();
            if (progress <= 0) {
                return;
            }
            progress--;
            seekbar.setProgress(progress);
            sendAllData();
        });
        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            int progress = seekbar.getProgress();
            // The upper bound of 10 is fixed here, so the button never goes past 10 whatever the
            // seek bar's maximum is.
            if (progress >= 10) {
                return;
            }
            progress++;
            seekbar.setProgress(progress);
            sendAllData();
        });

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs for drags and for setProgress calls alike, so the label and volumeNum
                // always follow the bar.
                tv_volumenum.setText(i + "");
                volumeNum = i;
                Log.d("seekbar", "Changed==============");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d("seekbar", "Start==============");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends only when the drag ends, so one drag produces a single write instead of
                // one per step.
                sendAllData();
                Log.d("seekbar", "Stop==============");
            }
        });


        RxView.clicks(iv_pitchbend_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            int progress = seekbar_pitchBend.getProgress();
            if (progress <= 0) {
                return;
            }
            progress--;
            seekbar_pitchBend.setProgress(progress);
            sendAllData();
        });
        RxView.clicks(iv_pitchbend_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            int progress = seekbar_pitchBend.getProgress();
            if (progress >= 10) {
                return;
            }
            progress++;
            seekbar_pitchBend.setProgress(progress);
            sendAllData();
        });

        seekbar_pitchBend.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The label shows progress + 1, so progress 0 reads "1半音"; the field keeps the raw
                // progress, and that raw value is what gets sent.
                tv_pitchBend.setText((i + 1) + "半音");
                pitchBendNum = i;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendAllData();
            }
        });
        // Each option button stores its index, moves the highlight and writes at once; the other
        // option groups below follow the same pattern.
        RxView.clicks(tv_eight0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            eightNum = 0;
            setEightState(tv_eight0);
            sendAllData();

        });
        RxView.clicks(tv_eight1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            eightNum = 1;
            setEightState(tv_eight1);
            sendAllData();

        });
        RxView.clicks(tv_eight2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            eightNum = 2;
            setEightState(tv_eight2);
            sendAllData();
        });
        RxView.clicks(tv_eight3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            eightNum = 3;
            setEightState(tv_eight3);
            sendAllData();
        });
        RxView.clicks(tv_eight4).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            eightNum = 4;
            setEightState(tv_eight4);
            sendAllData();
        });
        // hunxiangNum 0 to 4 maps to these five cards; setAllData uses the same mapping when it
        // reads byte 33.
        RxView.clicks(cardview_hunxiang0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hunxiangNum = 0;
            setHunXiangState(cardview_hunxiang0);
            sendAllData();
        });
        RxView.clicks(cardview_hunxiang1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hunxiangNum = 1;
            setHunXiangState(cardview_hunxiang1);
            sendAllData();
        });
        RxView.clicks(cardview_hunxiang2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hunxiangNum = 2;
            setHunXiangState(cardview_hunxiang2);
            sendAllData();
        });
        RxView.clicks(cardview_hunxiang3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hunxiangNum = 3;
            setHunXiangState(cardview_hunxiang3);
            sendAllData();
        });
        RxView.clicks(cardview_hunxiang4).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            hunxiangNum = 4;
            setHunXiangState(cardview_hunxiang4);
            sendAllData();
        });
        RxView.clicks(tv_zhifa1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            zhifaNum = 0;
            // Switching the fingering keeps yidiaoNum and only relabels it from the other table:
            // with yidiaoNum 6 the label becomes "D♭" here and "A♭" in the next handler.
            tv_yidiao_name.setText(yiDiaoStr0[11 - yidiaoNum]);
            setZhifaState(tv_zhifa1);
            sendAllData();
        });
        RxView.clicks(tv_zhifa2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            zhifaNum = 1;
            tv_yidiao_name.setText(yiDiaoStr1[11 - yidiaoNum]);
            setZhifaState(tv_zhifa2);
            sendAllData();
        });
        RxView.clicks(ll_huxi_curve).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Opens the curve picker with the current value; the choice returns through the
            // HUXICURVENUM event.
            HuxiCurveActivity.startActivitys(getActivity(), huxiCurveNum);
        });
        // noteNum 0 to 2 maps to these three cards and is sent at byte 14.
        RxView.clicks(card_note0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            noteNum = 0;
            setNoteState(card_note0);
            sendAllData();
        });
        RxView.clicks(card_note1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            noteNum = 1;
            setNoteState(card_note1);
            sendAllData();
        });
        RxView.clicks(card_note2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            noteNum = 2;
            setNoteState(card_note2);
            sendAllData();
        });
        // trillNum 0 to 2 maps to these three cards and is sent at byte 17.
        RxView.clicks(card_trill0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            trillNum = 0;
            setTrillState(card_trill0);
            sendAllData();
        });
        RxView.clicks(card_trill1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            trillNum = 1;
            setTrillState(card_trill1);
            sendAllData();
        });
        RxView.clicks(card_trill2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            trillNum = 2;
            setTrillState(card_trill2);
            sendAllData();
        });
        RxView.clicks(iv_notestrength).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Flips between 0 and 1 and swaps the switch image to match; any nonzero value read
            // from the device also counts as on.
            if (noteStrengthNum == 0) {
                noteStrengthNum = 1;
                iv_notestrength.setImageResource(R.mipmap.btn_open);
            } else {
                noteStrengthNum = 0;
                iv_notestrength.setImageResource(R.mipmap.btn_close);

            }
            sendAllData();
        });
        RxView.clicks(ll_fn).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Marks the fn slot before launching, so the ROCKERCHOOSETYPE reply sets fnNum rather
            // than a rocker value.
            currentRoderType = 0;
            FnActivity.startActivitys(getActivity(), fnNum, arbitrarilyYinse, arbitrarilyYiDiao,zhifaNum);
        });
        RxView.clicks(ll_roker_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Each rocker slot passes its own current values and sets currentRoderType to 1 to 4,
            // which the returning events use to choose which fields to update.
            currentRoderType = 1;
            RockerActivity.startActivitys(getActivity(), currentRoderType,rockerTopCCNum,rockerTopYinseNum,rockerTopDiaoNum,zhifaNum,rockerTopNum);
        });
        RxView.clicks(ll_roker_bottom).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            currentRoderType = 2;
            RockerActivity.startActivitys(getActivity(), currentRoderType,rockerBottomCCNum,rockerBottomYinseNum,rockerBottomDiaoNum,zhifaNum,rockerBottomNum);
        });
        RxView.clicks(ll_roker_left).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            currentRoderType = 3;
            RockerActivity.startActivitys(getActivity(), currentRoderType,rockerLeftCCNum,rockerLeftYinseNum,rockerLeftDiaoNum,zhifaNum,rockerLeftNum);
        });
        RxView.clicks(ll_roker_right).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            currentRoderType = 4;
            RockerActivity.startActivitys(getActivity(), currentRoderType,rockerRightCCNum,rockerRightYinseNum,rockerRightDiaoNum,zhifaNum,rockerRightNum);
        });

        RxView.clicks(ll_voiceFrequency).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // The picker receives the stored offset, not the Hz value shown, which is that offset
            // plus 435.
            pageType=2;
            RecycleNumActivity.startActivitys(getActivity(), pageType, voiceFrequencyNum);
        });
        RxView.clicks(ll_midi).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            pageType=1;
            RecycleNumActivity.startActivitys(getActivity(), pageType, midiNum);
        });
        RxView.clicks(ll_glidespean).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Passes both the preset index and the custom value; the results come back through the
            // three GLIDESPEAD* events.
            GlideSpeadActivity.startActivitys(getActivity(), glideSpeadNum, glideSpeadCustom, 1);
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // May be null when the launching intent lacks the extra; the click handlers above check
        // for that.
        deviceListBean = getActivity().getIntent().getParcelableExtra("currentOnClickDeviceBean");
        // Builds the device-value to display-index map that setAllData needs before it can label
        // the fn slot: entry 3 maps to 0, entry 0 maps to 3.
        for (int i = 0; i < fnStrPosition.length; i++) {

            fnMap.put(fnStrPosition[i], i);
        }
        // Subscribers in this class receive events from here on; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
        // yinseMap is filled before any list reply can arrive, because the list handlers name each
        // entry through it.
        for (int i = 0; i < gc2hYinseStr.length; i++) {

            yinseMap.put(i, gc2hYinseStr[i]);
        }
        currentEight = new TextView(getActivity());
        currentHunxiang = new TextView(getActivity());
        currentZhifa = new TextView(getActivity());
        currentNote = new TextView(getActivity());
        currentTrill = new TextView(getActivity());
        // Each group starts with its default option as the current view, so the first set*State
        // call has a view to reset.
        currentEight = tv_eight0;
        currentHunxiang = cardview_hunxiang0;
        currentZhifa = tv_zhifa1;
        currentNote = card_note0;
        currentTrill = card_trill1;

        yiDiaoDialog = new DeviceYiDiaoDialog2(getActivity());
        // Starts on the second table; the click handler resets the table from zhifaNum each time
        // the dialog opens.
        yiDiaoDialog.setData(yiDiaoStr1);
        yiDiaoDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String str, int nums) {
                tv_yidiao_name.setText(str);
                // Reverses the dialog index back into the device value: picking item 5 stores 6.
                yidiaoNum = 11 - nums;
                sendAllData();

            }
        });
        huxiDialog = new DeviceYiDiaoDialog2(getActivity());
        huxiDialog.setData(huxiStr);
        huxiDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String str, int nums) {
                tv_huxi.setText(str);
                // The picked index is stored unchanged, because huxiStr is indexed by the value.
                huxiNUm = nums;
                sendAllData();
            }
        });
        closeDialog = new DeviceYiDiaoDialog2(getActivity());
        closeDialog.setData(closePhoneStr);
        closeDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String str, int nums) {
                tv_closephone.setText(str);
                // The picked index is stored as the shutdown value, matching shutDownStr, which
                // setAllData uses for the label.
                shutDownNum = nums;
                sendAllData();
            }


        });


        // Registers the Bluetooth listener only when the fragment is visible; the read below is
        // sent either way.
        initBlue();
        // Sets the awaited-reply state and sends the full read whether or not initBlue already
        // did, so its reply is routed to setAllData.
        bluetoothState = READALLPRESET;
        BluetoothUtils.sendMessage(readAllBytes);
        // Runs after every view is bound and every dialog is built, so the handlers can use them.
        initListener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Both removal events close the host activity; the getActivity check covers a fragment that is
     * no longer attached.
     */
    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String data) {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Subscriber(tag = "REMOVEDEVICEUPDATA")
    private void removeDevice(DeviceListBean deviceListBean) {
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * Packs every setting into one 51-byte packet at the same offsets setAllData reads, so a value
     * received at byte N goes back at byte N. Each int is cast to byte, which keeps its low 8
     * bits: 256 would be sent as 0.
     */
    private void sendAllData() {

        // Fixed opening bytes, written again on every call; only the payload that follows depends
        // on the fields.
        sendAllBytes[0] = (byte) 0x80;
        sendAllBytes[1] = (byte) 0x80;
        sendAllBytes[2] = (byte) 0xf0;
        sendAllBytes[3] = (byte) 0x06;
        sendAllBytes[4] = (byte) 0x35;
        sendAllBytes[5] = (byte) 0x00;
        sendAllBytes[6] = (byte) 0x02;
        sendAllBytes[7] = (byte) 0x00;
        sendAllBytes[8] = (byte) 0x0b;
        sendAllBytes[9] = (byte) 0x00;
        // Payload bytes 10 to 48, one field each, in the same order as the reads in setAllData.
        sendAllBytes[10] = (byte) eightNum;
        sendAllBytes[11] = (byte) zhifaNum;
        sendAllBytes[12] = (byte) huxiNUm;
        sendAllBytes[13] = (byte) huxiCurveNum;
        sendAllBytes[14] = (byte) noteNum;
        sendAllBytes[15] = (byte) glideSpeadNum;
        sendAllBytes[16] = (byte) pitchBendNum;
        sendAllBytes[17] = (byte) trillNum;
        sendAllBytes[18] = (byte) trillSpeadNum;
        sendAllBytes[19] = (byte) noteStrengthNum;
        sendAllBytes[20] = (byte) fnNum;
        sendAllBytes[21] = (byte) rockerTopNum;
        sendAllBytes[22] = (byte) rockerBottomNum;
        sendAllBytes[23] = (byte) rockerLeftNum;
        sendAllBytes[24] = (byte) rockerRightNum;
        sendAllBytes[25] = (byte) midiNum;
        sendAllBytes[26] = (byte) voiceFrequencyNum;
        // Echoes the values read from the device, since this screen has no control for them.
        sendAllBytes[27] = (byte) blueNum;
        sendAllBytes[28] = (byte) shutDownNum;
        sendAllBytes[29] = (byte) languageNum;
        sendAllBytes[30] = (byte) yinsePosition;
        sendAllBytes[31] = (byte) volumeNum;
        sendAllBytes[32] = (byte) yidiaoNum;
        sendAllBytes[33] = (byte) hunxiangNum;
        sendAllBytes[34] = (byte) rockerTopCCNum;
        sendAllBytes[35] = (byte) rockerTopYinseNum;
        sendAllBytes[36] = (byte) rockerTopDiaoNum;
        sendAllBytes[37] = (byte) rockerBottomCCNum;
        sendAllBytes[38] = (byte) rockerBottomYinseNum;
        sendAllBytes[39] = (byte) rockerBottomDiaoNum;
        sendAllBytes[40] = (byte) rockerLeftCCNum;
        sendAllBytes[41] = (byte) rockerLeftYinseNum;
        sendAllBytes[42] = (byte) rockerLeftDiaoNum;
        sendAllBytes[43] = (byte) rockerRightCCNum;
        sendAllBytes[44] = (byte) rockerRightYinseNum;
        sendAllBytes[45] = (byte) rockerRightDiaoNum;
        sendAllBytes[46] = (byte) arbitrarilyYinse;
        sendAllBytes[47] = (byte) arbitrarilyYiDiao;
        sendAllBytes[48] = (byte) glideSpeadCustom;
        // Fixed closing bytes of the packet.
        sendAllBytes[49] = (byte) 0x80;
        sendAllBytes[50] =  (byte) 0xf7;
        Log.d("gc2h", "发送gc2h===" + ConvertUtils.bytes2HexString(sendAllBytes));
        // Writes through onWrite2, while the read requests in this class go through sendMessage.
        BluetoothUtils.onWrite2(sendAllBytes);
    }

    //蓝牙监听方法
    @Override
    public void dateChange(byte[] bytes) {
        // Rebuilds one message from the chunks that arrive. A chunk whose third byte is 0xf0
        // starts a message, and a chunk whose last byte is 0xf7 ends it. A continuation chunk has
        // its first byte (two hex characters) removed before it is appended. For example, a start
        // chunk without 0xf7 sets the buffer, and a following chunk ending in 0xf7 adds its hex
        // from the second byte on and triggers parsing.
        String str = ConvertUtils.bytes2HexString(bytes);
        Log.d("gc2h", "所有数据============" + str);
        // A chunk that both starts and ends a message is parsed on its own, and any partial text
        // left in the buffer is discarded.
        if (bytes[2] == (byte) 0xf0 && bytes[bytes.length - 1] == (byte) 0xf7) {
            contentString = "";
            contentString = str;
            dataChangeContent(contentString);
        } else if (bytes[bytes.length - 1] == (byte) 0xf7) {
            String afterS = str.substring(2);
            contentString = contentString + afterS;
            dataChangeContent(contentString);
        } else if (bytes[2] == (byte) 0xf0) {
            // A new start chunk drops any unfinished message already held in the buffer.
            contentString = "";
            contentString = str;
        } else {
            String afterS = str.substring(2);
            contentString = contentString + afterS;
        }

    }

    private void dataChangeContent(String str) {
        // Chooses the handler from the awaited state plus a pattern in the hex text. The patterns
        // are upper-case, so they depend on the letter case that bytes2HexString produces.
        byte[] bytes = ConvertUtils.hexString2Bytes(str);

        // The expected reply to the full read: setAllData parses it and then moves the state on to
        // the list read.
        if (bluetoothState == READALLPRESET && str.contains("F00635100100")) {
            setAllData(bytes);
        } else if (bluetoothState == READYINSELISTPRESET && bytes.length>13&&str.contains("F006351005000B0000")) {
            Log.d("gc2h", "所有音色数据============" + str);
            // The local yinseNum shadows the field only inside this loop; the assignment after the
            // loop sets the field.
            for (int i = 11; i < 51; i++) {
                int yinseNum = bytes[i] & 0xFF;
                YinseBean yinseBean = new YinseBean();
                yinseBean.setYinseNums(yinseNum);
                yinseBean.setName(yinseMap.get(yinseNum));
                yinseList.add(yinseBean);
            }
            // The name is refreshed only when both list replies have arrived (40 + 25 = 65
            // entries); a repeated reply pushes the count past 65, and the name then stays
            // unchanged until setAllData clears the list.
            if(yinseList.size()==65) {
                yinseNum = yinseList.get(yinsePosition).getYinseNums();
                tv_yinse_name.setText(yinseList.get(yinsePosition).getName());
            }




        } else if (bluetoothState == READYINSELISTPRESET && bytes.length>13&&str.contains("F006351005000B0001")) {
            for (int i = 11; i < 36; i++) {
                int yinseNum = bytes[i] & 0xFF;
                YinseBean yinseBean = new YinseBean();
                yinseBean.setYinseNums(yinseNum);
                yinseBean.setName(yinseMap.get(yinseNum));
                yinseList.add(yinseBean);

            }
            if(yinseList.size()==65) {
                yinseNum = yinseList.get(yinsePosition).getYinseNums();
                tv_yinse_name.setText(yinseList.get(yinsePosition).getName());
            }

        } else if (str.contains("F00635100100")) {
            setAllData(bytes);

        }
    }

    private void setAllData(byte[] data) {
        // Clears the old list and requests a new one before parsing, so the list replies that
        // follow are matched against READYINSELISTPRESET.
        yinseList.clear();
        bluetoothState = READYINSELISTPRESET;
        BluetoothUtils.sendMessage(readYINSELISTBytes);
        // Each payload byte is masked with 0xFF to give 0 to 255; an octave value outside 0 to 4
        // is stored, but no option is highlighted.
        int eight = data[10] & 0xFF;
        eightNum = eight;
        if (eight == 0) {
            setEightState(tv_eight0);
        } else if (eight == 1) {
            setEightState(tv_eight1);
        } else if (eight == 2) {
            setEightState(tv_eight2);
        } else if (eight == 0x03) {
            setEightState(tv_eight3);
        } else if (eight == 0x04) {
            setEightState(tv_eight4);
        }
        int zhifa = data[11] & 0xFF;
        zhifaNum = zhifa;
        if (zhifa == 0) {
            // This label uses the previous yidiaoNum; it is set again further down, once byte 32
            // has been read.
            tv_yidiao_name.setText(yiDiaoStr0[11 - yidiaoNum]);
            setZhifaState(tv_zhifa1);
        } else if (zhifa == 1) {
            tv_yidiao_name.setText(yiDiaoStr1[11 - yidiaoNum]);
            setZhifaState(tv_zhifa2);
        }
        int huxi = data[12] & 0xFF;
        huxiNUm = huxi;
        // The label arrays are indexed directly by device values, so each value must lie within
        // its array's range.
        tv_huxi.setText(huxiStr[huxi]);
        huxiCurveNum=data[13]& 0xFF;
        // The curve label shows the value plus one, so 0 reads "1".
        tv_huxicurve.setText((huxiCurveNum + 1) + "");
        int note = data[14] & 0xFF;
        noteNum = note;
        if (note == 0) {
            setNoteState(card_note0);
        } else if (note == 1) {
            setNoteState(card_note1);
        } else if (note == 0x02) {
            setNoteState(card_note2);
        }
        int glide = data[15] & 0xFF;
        glideSpeadNum = glide;
        // The plain preset label is set here; when the preset is 5 it is replaced below, once the
        // custom value has been read.
        tv_glidespead.setText(speadStr[glide]);

        int pitch = data[16] & 0xFF;
        // The pitch-bend value is stored only; the seek bar is moved at the end of this method,
        // and that also sets the label.
        pitchBendNum = pitch;

        int trill = data[17] & 0xFF;
        trillNum = trill;
        if (trill == 0) {
            setTrillState(card_trill0);
        } else if (trill == 1) {
            setTrillState(card_trill1);
        } else if (trill == 0x02) {
            setTrillState(card_trill2);
        }
        // There is no view for this value; it is kept only so sendAllData writes it back
        // unchanged.
        int trillSpead = data[18] & 0xFF;

        trillSpeadNum = trillSpead;
        int noteStrength = data[19] & 0xFF;
        noteStrengthNum = noteStrength;
        if (noteStrengthNum == 0) {
            iv_notestrength.setImageResource(R.mipmap.btn_close);
        } else {
            iv_notestrength.setImageResource(R.mipmap.btn_open);
        }

        fnNum = data[20] & 0xFF;
        Log.d("gc2h", "fnNum----" + fnNum);
        // Goes through fnMap because fn values are in device order: a received 0 shows fnStr[3].
        tv_fn.setText(fnStr[fnMap.get(fnNum)]);
        rockerTopNum = data[21] & 0xFF;
        // Rocker values index rockerStr directly; for value 3 the label is rewritten once the CC
        // number has been read below.
        tv_roker_top.setText(rockerStr[rockerTopNum]);
        Log.d("gc2h", "rockerTopNum----" + rockerTopNum);

        rockerBottomNum = data[22] & 0xFF;
        tv_toker_bottom.setText(rockerStr[rockerBottomNum]);
        Log.d("gc2h", "rockerBottomNum----" + rockerBottomNum);

        rockerLeftNum = data[23] & 0xFF;
        tv_toker_left.setText(rockerStr[rockerLeftNum]);
        Log.d("gc2h", "rockerLeftNum----" + rockerLeftNum);

        rockerRightNum = data[24] & 0xFF;
        tv_toker_right.setText(rockerStr[rockerRightNum]);
        Log.d("gc2h", "rockerRightNum----" + rockerRightNum);

        midiNum = data[25] & 0xFF;
        // The MIDI value is shown as one higher, so 0 reads "1".
        tv_midi.setText((midiNum + 1) + "");

        voiceFrequencyNum= data[26] & 0xFF;
        // The frequency is shown as the stored offset plus 435, so 5 reads "440Hz".
        tv_voiceFrequency.setText((voiceFrequencyNum + 435) + "Hz");

        blueNum = data[27] & 0xFF;
        shutDownNum = data[28] & 0xFF;
        // The shutdown value indexes shutDownStr, so 0 to 3 map to its four labels.
        tv_closephone.setText(shutDownStr[shutDownNum]);

        languageNum = data[29] & 0xFF;
        // yinsePosition is used to pick the name once the list replies have filled yinseList.
        yinsePosition = data[30] & 0xFF;
        volumeNum = data[31] & 0xFF;
        int yidiao = data[32] & 0xFF;
        yidiaoNum = yidiao;
        // Relabels with the new yidiao value from the table chosen by the fingering read above.
        if (zhifaNum == 0) {
            tv_yidiao_name.setText(yiDiaoStr0[11 - yidiao]);
        } else if (zhifaNum == 1) {
            tv_yidiao_name.setText(yiDiaoStr1[11 - yidiao]);
        }

        int hunxiang = data[33] & 0xFF;
        hunxiangNum=hunxiang;
        if (hunxiang == 0) {
            setHunXiangState(cardview_hunxiang0);
        } else if (hunxiang == 1) {
            setHunXiangState(cardview_hunxiang1);
        } else if (hunxiang == 0x02) {
            setHunXiangState(cardview_hunxiang2);
        } else if (hunxiang == 0x03) {
            setHunXiangState(cardview_hunxiang3);
        } else if (hunxiang == 0x04) {
            setHunXiangState(cardview_hunxiang4);
        }
        // With rocker type 3 the label gets the CC number appended: "CC#" with CC 7 reads "CC#7".
        rockerTopCCNum=data[34]&0xFF;
        if(rockerTopNum==3){
            tv_roker_top.setText(rockerStr[rockerTopNum]+rockerTopCCNum);
        }
        rockerTopYinseNum=data[35]&0xFF;
        rockerTopDiaoNum=data[36]&0xFF;

        rockerBottomCCNum=data[37]&0xFF;
        if(rockerBottomNum==3){
            tv_toker_bottom.setText(rockerStr[rockerBottomNum]+rockerBottomCCNum);
        }
        rockerBottomYinseNum=data[38]&0xFF;
        rockerBottomDiaoNum=data[39]&0xFF;

        rockerLeftCCNum=data[40]&0xFF;
        if(rockerLeftNum==3){
            tv_toker_left.setText(rockerStr[rockerLeftNum]+rockerLeftCCNum);
        }

        rockerLeftYinseNum=data[41]&0xFF;
        rockerLeftDiaoNum=data[42]&0xFF;

        rockerRightCCNum=data[43]&0xFF;
        if(rockerRightNum==3){
            tv_toker_right.setText(rockerStr[rockerRightNum]+rockerRightCCNum);
        }
        rockerRightYinseNum=data[44]&0xFF;
        rockerRightDiaoNum=data[45]&0xFF;

        arbitrarilyYinse=data[46]&0xFF;
        arbitrarilyYiDiao=data[47]&0xFF;
        // For custom glide the label becomes the custom value plus one followed by the custom
        // label, so 9 shows "10自定义".
        glideSpeadCustom=data[48]&0xFF;
        if(glideSpeadNum==5){
        tv_glidespead.setText((glideSpeadCustom+1)+speadStr[glide]);}

        // Set last so onProgressChanged refreshes both seek bar labels and fields; no write is
        // sent, because sending happens only when a drag ends.
        seekbar_pitchBend.setProgress(pitchBendNum);
        seekbar.setProgress(volumeNum);

    }

    /**
     * Returns the previous option to the plain background and grey text, highlights the new one,
     * and records it; the four methods below repeat this for their own groups.
     */
    private void setEightState(TextView textView) {
        currentEight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentEight.setTextColor(Color.parseColor("#868686"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx11));
        textView.setTextColor(Color.parseColor("#16AE80"));
        currentEight = textView;
    }

    private void setHunXiangState(TextView textView) {
        currentHunxiang.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentHunxiang.setTextColor(Color.parseColor("#868686"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx11));
        textView.setTextColor(Color.parseColor("#16AE80"));
        currentHunxiang = textView;
    }

    private void setZhifaState(TextView textView) {
        currentZhifa.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentZhifa.setTextColor(Color.parseColor("#868686"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx11));
        textView.setTextColor(Color.parseColor("#16AE80"));
        currentZhifa = textView;
    }

    private void setNoteState(TextView textView) {
        currentNote.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentNote.setTextColor(Color.parseColor("#868686"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx11));
        textView.setTextColor(Color.parseColor("#16AE80"));
        currentNote = textView;
    }

    private void setTrillState(TextView textView) {
        currentTrill.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentTrill.setTextColor(Color.parseColor("#868686"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx11));
        textView.setTextColor(Color.parseColor("#16AE80"));
        currentTrill = textView;
    }

    /**
     * Updates only the displayed name; the selection itself arrives through YINSESORTPOSITION.
     */
    @Subscriber(tag = "YINSESORTNAME")
    private void yinseName(String str) {
        tv_yinse_name.setText(str);
    }

    /**
     * Receives a picker index and stores it in the slot chosen by currentRoderType, then sends
     * everything.
     */
    @Subscriber(tag = "ROCKERCHOOSETYPE")
    private void rockerNum(int position) {
        //0-fn,1-top,2-bottom,3-left,4-right
        if (currentRoderType == 0) {
            // The fn picker returns a display index, so it is turned into a device value: index 1
            // becomes 4.
            fnNum = fnStrPosition[position];
        } else if (currentRoderType == 1) {
            rockerTopNum = position;
            // For the CC type the label is rebuilt with the slot's current CC number; other labels
            // come from the ROCKERCHOOSETYPESTR event.
            if (position == 3) {
                tv_roker_top.setText(rockerStr[rockerTopNum]+rockerTopCCNum);
            }
        } else if (currentRoderType == 2) {
            rockerBottomNum = position;
            if (position == 3) {
                tv_toker_bottom.setText(rockerStr[rockerBottomNum]+rockerBottomCCNum);
            }
        } else if (currentRoderType == 3) {
            rockerLeftNum = position;
            if (position == 3) {
                tv_toker_left.setText(rockerStr[rockerLeftNum]+rockerLeftCCNum);
            }
        } else if (currentRoderType == 4) {
            rockerRightNum = position;
            if (position == 3) {
                tv_toker_right.setText(rockerStr[rockerRightNum]+rockerRightCCNum);
            }
        }
        sendAllData();
    }

    /**
     * Stores the three extra rocker values for the open slot without sending; they go out with the
     * next sendAllData, and the fn slot (0) ignores them.
     */
    @Subscriber(tag = "ROCKERCHOOSETYPEOTHER")
    private void rockerOtherNum(int[] data) {
        if (currentRoderType == 1) {
            rockerTopCCNum = data[0];
      rockerTopYinseNum=data[1];
      rockerTopDiaoNum=data[2];
        } else if (currentRoderType == 2) {
            rockerBottomCCNum=data[0];
            rockerBottomYinseNum=data[1];
            rockerBottomDiaoNum=data[2];
        } else if (currentRoderType == 3) {
            rockerLeftCCNum=data[0];
            rockerLeftYinseNum=data[1];
            rockerLeftDiaoNum=data[2];
        } else if (currentRoderType == 4) {
            rockerRightCCNum=data[0];
            rockerRightYinseNum=data[1];
            rockerRightDiaoNum=data[2];
        }
    }

    /**
     * Sets the label of whichever slot the picker was opened for, using the text it sent back.
     */
    @Subscriber(tag = "ROCKERCHOOSETYPESTR")
    private void rockerNum(String str) {
        //0-fn,1-top,2-bottom,3-left,4-right
        if (currentRoderType == 0) {
            tv_fn.setText(str);
        } else if (currentRoderType == 1) {
            tv_roker_top.setText(str);
        } else if (currentRoderType == 2) {
            tv_toker_bottom.setText(str);
        } else if (currentRoderType == 3) {
            tv_toker_left.setText(str);
        } else if (currentRoderType == 4) {
            tv_toker_right.setText(str);
        }
    }

    /**
     * Replaces the list with the picker's reordered one and takes the current device value from it
     * at yinsePosition.
     */
    @Subscriber(tag = "YINSESORTLIST")
    private void yinseList(List<YinseBean> list) {
        this.yinseList = list;
        yinseNum = list.get(yinsePosition).getYinseNums();
    }

    /**
     * The position, not the device value, is what sendAllData writes at byte 30.
     */
    @Subscriber(tag = "YINSESORTPOSITION")
    private void yinsePosition(int position) {
        this.yinsePosition = position;
        sendAllData();
    }

    /**
     * Stored as the zero-based value and shown one higher, matching setAllData.
     */
    @Subscriber(tag = "MIDIPOSITION")
    private void MIDINum(int position) {
        this.midiNum = position;
        tv_midi.setText((midiNum + 1) + "");
        sendAllData();
    }
    /**
     * Stored as the zero-based value and shown one higher, then sent.
     */
    @Subscriber(tag = "HUXICURVENUM")
    private void huxiCurveNum(int position) {
        this.huxiCurveNum = position;
        tv_huxicurve.setText((huxiCurveNum + 1) + "");
        sendAllData();
    }

    /**
     * Stored as an offset; the label adds 435 in the same way setAllData does.
     */
    @Subscriber(tag = "VOICEFREQUENCYPOSITION")
    private void voicefrequencyNum(int position) {
        this.voiceFrequencyNum = position;
        tv_voiceFrequency.setText((voiceFrequencyNum + 435) + "Hz");
        sendAllData();
    }

    /**
     * Stores the preset without sending; the write happens when GLIDESPEADNUM arrives.
     */
    @Subscriber(tag = "GLIDESPEADTYPENUM")
    private void glideSpeadTypeNum(int position) {
        this.glideSpeadNum = position;

    }

    /**
     * Stores the custom glide value and sends the whole packet, including the preset stored just
     * before.
     */
    @Subscriber(tag = "GLIDESPEADNUM")
    private void glideSpeadNum(int position) {
        this.glideSpeadCustom = position;
        sendAllData();

    }

    /**
     * The label prefix is the custom value plus one when the preset is 5, and otherwise the preset
     * index plus one.
     */
    @Subscriber(tag = "GLIDESPEADSTR")
    private void glideSpeadStr(String str) {
        if (glideSpeadNum == 5) {
            tv_glidespead.setText((glideSpeadCustom + 1) + str);
        } else {
            tv_glidespead.setText((glideSpeadNum + 1) + str);
        }
    }
    /**
     * The two ARBITRARILY values are stored only, then sent at bytes 46 and 47 with the next
     * write.
     */
    @Subscriber(tag = "ARBITRARILYYINSE")
    private void arbitrarilyYinseNum(int num) {
        this.arbitrarilyYinse = num;
    }
    @Subscriber(tag = "ARBITRARILYYIDIAO")
    private void arbitrarilyYiDiaoNum(int num) {
        this.arbitrarilyYiDiao = num;
    }
    /**
     * Left empty, so a lost or missing connection does not change this screen.
     */
    @Override
    public void disconnect() {

    }

    @Override
    public void connectError() {

    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {

    }

    @Override
    public void onErrors(String s) {

    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    @Override
    public void setPresenter(DeviceGc2hContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Sets the awaited state and asks for the full settings again, so the reply updates every
     * field and view through setAllData.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(byte[] data) {
        bluetoothState = READALLPRESET;
        BluetoothUtils.sendMessage(readAllBytes);
        Log.d("gc2h", "REFRESH==恢复出厂设置之后读取数据==========" + ConvertUtils.bytes2HexString(readAllBytes));
    }
    /**
     * Feeds the given bytes through the same chunk handling as data received over Bluetooth.
     */
    @Subscriber(tag = "REFRESHALLDATA")
    private void refreshAlldata(byte[] data) {
        Log.d("gc2h", "REFRESH==设置所有数据==========");
        dateChange(data);
    }

}
