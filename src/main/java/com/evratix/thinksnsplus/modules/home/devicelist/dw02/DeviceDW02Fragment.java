/*
 * Shows and edits the settings of one Bluetooth device. Each setting is held in an int field and
 * mirrored in the views. On any change, all the fields are packed into one fixed 27-byte frame and
 * written with BluetoothUtils.onWrite2. initView registers for EventBus and Bluetooth callbacks,
 * then sends the fixed read request. Reply packets arrive in dateChange, which joins them into one
 * hex string up to the 0xF7 end byte; setAllData then unpacks bytes 10 to 24 of that frame into
 * the same fields and views. Choices made on other screens come back as EventBus events whose
 * subscribers update a field and mostly resend the frame. Once isBack is set, incoming data is
 * ignored.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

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
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02.FnDW02Activity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead.GlideSpeadActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve.HuxiCurveActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum.RecycleNumActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort.YinseSortListActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.hint.DeviceHintActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.DeviceYiDiaoDialog2;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

public class DeviceDW02Fragment extends TSFragment<DeviceDW02Contract.Presenter> implements DeviceDW02Contract.View, OnRefreshLoadMoreListener, BluetoothUtils.OnBluetoothUtilsListener {


    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.iv_hint)
    public ImageView iv_hint;

    @Override
    public boolean setUseSatusbar() {
        return true;

    }

    @Override
    public boolean showToolbar() {
        return false;

    }

    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_next)
    public TextView tv_next;

    @BindView(R.id.tv_next2)
    public TextView tv_next2;

    private DeviceYiDiaoDialog2 yiDiaoDialog;
    /**
     * Transposition labels used when zhifaNum is 0. The stored value is 11 minus the list
     * position, so stored 11 shows index 0 and stored 0 shows index 11.
     */
    private String[] yiDiaoStr0 = new String[]{"G♭", "F", "E", "E♭", "D", "D♭", "C", "B", "B♭", "A", "A♭", "G"};
    /**
     * Same layout as yiDiaoStr0, but used when zhifaNum is 1, so one stored transposition value
     * gets a different label in each fingering mode.
     */
    private String[] yiDiaoStr1 = new String[]{"D♭", "C", "B", "B♭", "A", "A♭", "G", "G♭", "F", "E", "E♭", "D"};

    /**
     * Labels for huxiNUm. The device value is used directly as the index, so only 0 to 2 can be
     * shown.
     */
    private String[] huxiStr = new String[]{"1(轻)", "2(标准)", "3(重)"};

    private String[] closePhoneStr = new String[]{"关闭", "15分钟", "30分钟", "60分钟"};
    /**
     * Working copy of the device settings. Each field fills one payload byte in sendAllData and is
     * filled back from the same byte offset in setAllData, so the two layouts must stay in step.
     */
    private int yinseNum = 0;
    private int hunxiangNum = 0;
    private int yidiaoNum = 0;
    private int volumeNum = 0;
    private int eightNum = 0;
    private int zhifaNum = 0;
    private int huxiNUm = 0;
    private int midiNum = 0;
    private int huxiCurveNum = 0;
    private int glideSpeadNum = 0;
    private int pitchBendNum = 0;

    /**
     * Fixed read request sent at start and on REFRESH. The device's reply is handled by
     * dateChange.
     */
    private byte[] readAllBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, (byte) 0x25, (byte) 0x35,
            (byte) 0x0, (byte) 0x1, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x80, (byte) 0xf7};

    /**
     * Set to READALLPRESET before each read request is sent.
     */
    private int bluetoothState = 0;
    public static int READALLPRESET=105;
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_device_dw02;
    }

    @BindView(R.id.seekbar)
    public SeekBar seekbar;


    @BindView(R.id.seekbar_pitchBendspead)
    public SeekBar seekbar_pitchBendspead;

    @BindView(R.id.seekbar_pitchBend)
    public SeekBar seekbar_pitchBend;

    @BindView(R.id.cardview_eight0)
    public TextView cardview_eight0;
    @BindView(R.id.cardview_eight1)
    public TextView cardview_eight1;
    @BindView(R.id.cardview_eight2)
    public TextView cardview_eight2;

    private TextView currentEight;
    private TextView currentHunxiang;
    private TextView currentZhifa;


    @BindView(R.id.cardview_zhifa0)
    public TextView cardview_zhifa0;
    @BindView(R.id.cardview_zhifa1)
    public TextView cardview_zhifa1;

    @BindView(R.id.iv_jian)
    public ImageView iv_jian;

    @BindView(R.id.iv_add)
    public ImageView iv_add;

    @BindView(R.id.tv_volumenum)
    public TextView tv_volumenum;

    @BindView(R.id.tv_yinse_name)
    public TextView tv_yinse_name;

    @BindView(R.id.tv_yidiao_name)
    public TextView tv_yidiao_name;

    @BindView(R.id.tv_fn)
    public TextView tv_fn;

    @BindView(R.id.tv_midi)
    public TextView tv_midi;
    @BindView(R.id.tv_huxicurve)
    public TextView tv_huxicurve;

    @BindView(R.id.tv_huxi)
    public TextView tv_huxi;

    @BindView(R.id.tv_glidespead)
    public TextView tv_glidespead;


    @BindView(R.id.tv_pitchbend_jian)
    public ImageView tv_pitchbend_jian;
    @BindView(R.id.tv_pitchbend_add)
    public ImageView tv_pitchbend_add;

    @BindView(R.id.tv_pitchBend)
    public TextView tv_pitchBend;

    @BindView(R.id.tv_pitchbendspead_jian)
    public ImageView tv_pitchbendspead_jian;
    @BindView(R.id.tv_pitchbendspead_add)
    public ImageView tv_pitchbendspead_add;

    @BindView(R.id.tv_pitchBendSpead)
    public TextView tv_pitchBendSpead;

    @BindView(R.id.ll_huxi)
    public LinearLayout ll_huxi;
    @BindView(R.id.ll_yidiao)
    public LinearLayout ll_yidiao;
    @BindView(R.id.ll_yinse)
    public LinearLayout ll_yinse;
    @BindView(R.id.ll_midi)
    public LinearLayout ll_midi;

    @BindView(R.id.ll_fn)
    public LinearLayout ll_fn;

    @BindView(R.id.ll_huxi_curve)
    public LinearLayout ll_huxi_curve;
    @BindView(R.id.ll_glidespean)
    public LinearLayout ll_glidespean;
    @BindView(R.id.ll_other)
    public LinearLayout ll_other;

    @BindView(R.id.cardview_hunxiang0)
    public TextView cardview_hunxiang0;
    @BindView(R.id.cardview_hunxiang1)
    public TextView cardview_hunxiang1;
    @BindView(R.id.cardview_hunxiang2)
    public TextView cardview_hunxiang2;
    @BindView(R.id.cardview_hunxiang3)
    public TextView cardview_hunxiang3;
    /**
     * Labels for glideSpeadNum 0 to 3. Index 3 is the custom case, whose label is prefixed with
     * glideSpeadCustom + 1.
     */
    private String[] speadStr = new String[]{"慢", "中", "快", "自定义"};
    /**
     * Custom glide value, sent as payload byte 24. It only affects the label when glideSpeadNum is
     * 3.
     */
    private int glideSpeadCustom;


    /**
     * Display names of the function options, indexed by list position rather than by the device
     * code.
     */
    private String[] fnStr = new String[]{"下一个音色", "上一个音色", "向上弯音", "向下弯音", "切换为指定调", "技法", "滑音"};
    /**
     * Maps list position to device fn code. For example, position 2 sends code 5. initView builds
     * fnMap as the inverse, so code 5 maps back to position 2 and shows fnStr[2].
     */
    private int[] fnStrPosition = new int[]{1, 0, 5, 6, 2, 3, 4};
    // device fn code -> index into fnStr
    private Map<Integer, Integer> fnMap=new HashMap<>();

    /**
     * Builds the whole frame from the current fields every time, so any single change also resends
     * every other setting. Each value is cast to byte, which keeps only its low 8 bits.
     */
    private void sendAllData() {
        sendAllBytes[0] = (byte) 0x80;
        sendAllBytes[1] = (byte) 0x80;

        sendAllBytes[2] = (byte) 0xf0;// 头
        sendAllBytes[3] = (byte) 0x25;
        sendAllBytes[4] = (byte) 0x35;
        sendAllBytes[5] = (byte) 0x0;
        sendAllBytes[6] = (byte) 0x2;
        sendAllBytes[7] = (byte) 0x0;
        sendAllBytes[8] = (byte) 0xb;
        sendAllBytes[9] = (byte) 0x0;

        sendAllBytes[10] = (byte) yinseNum;// 音色

        sendAllBytes[11] = (byte) hunxiangNum;// 混响

        sendAllBytes[12] = (byte) yidiaoNum;// 移调

        sendAllBytes[13] = (byte) volumeNum;// 音量
        sendAllBytes[14] = (byte) eightNum;// 八度
        sendAllBytes[15] = (byte) zhifaNum;// 指法
        sendAllBytes[16] = (byte) huxiNUm;// 呼吸

        // Bytes 17 to 24 carry the remaining settings in the same offsets that setAllData reads
        // them from.
        sendAllBytes[17] = (byte) midiNum;
        sendAllBytes[18] = (byte) huxiCurveNum;
        sendAllBytes[19] = (byte) fnNum;
        sendAllBytes[20] = (byte) arbitrarilyYiDiao;


        sendAllBytes[21] = (byte) glideSpeadNum;
        sendAllBytes[22] = (byte) pitchBendSpeadNum;
        sendAllBytes[23] = (byte) pitchBendNum;
        sendAllBytes[24] = (byte) glideSpeadCustom;


        sendAllBytes[25] = (byte) 0x80;
        sendAllBytes[26] = (byte) 0xf7;// 结束
        Log.d("dw02", "发送dw02===" + ConvertUtils.bytes2HexString(sendAllBytes));

        // Writes the shared 27-byte buffer. Every index 0 to 26 was overwritten above, so nothing
        // stale from an earlier frame is left.
        BluetoothUtils.onWrite2(sendAllBytes);
    }


    private int pitchBendSpeadNum;
    private int arbitrarilyYiDiao;
    private int fnNum;

    private String[] huxiArray = new String[]{"", ""};

    private String[] dwo2YinseStr = new String[]{
            "中音萨克斯", "次中音萨克斯", "高音萨克斯", "曲笛", "二胡", "巴乌", "葫芦丝", "唢呐", "埙", "短笛", "长笛", "排箫", "单簧管", "双簧管", "巴松", "爱尔兰高音哨笛", "小号", "长号", "大号", "小提琴"
    };
    /**
     * Reused output buffer, one slot per frame byte: 2 lead bytes, the fixed header, 15 setting
     * bytes at 10..24, then 0x80 and 0xF7.
     */
    private byte[] sendAllBytes = new byte[27];

    @Override
    public void initData() {
        super.initData();
    }

    private boolean isBack = false;

    /**
     * When the REMOVEDEVICE event arrives, closes the host activity. If the fragment is already
     * detached, it does nothing.
     */
    @Subscriber(tag = "REMOVEDEVICE")
    private void removeDevice(String s) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The device bean comes from the host activity's intent, not from fragment arguments. It
        // may be null, and the hint and next handlers check for that.
        deviceListBean = getActivity().getIntent().getParcelableExtra("currentOnClickDeviceBean");

        // Builds the code-to-position inverse of fnStrPosition. It must be filled before any reply
        // frame reaches setAllData, which looks up fnMap.
        for(int i=0;i<fnStrPosition.length;i++){
            fnMap.put(fnStrPosition[i],i);
        }

        // Registering here lets the @Subscriber methods below receive events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        currentEight = new TextView(getActivity());
        currentHunxiang = new TextView(getActivity());
        currentZhifa = new TextView(getActivity());
        // These three references must point at real buttons before setAllData or any click calls
        // the set*State helpers, which restyle the previous selection.
        currentEight = cardview_eight0;
        currentHunxiang = cardview_hunxiang0;
        currentZhifa = cardview_zhifa0;

        // Opens with the fingering-0 labels. onYidiaoClick swaps the list each time it is shown.
        yiDiaoDialog = new DeviceYiDiaoDialog2(getActivity());
        yiDiaoDialog.setData(yiDiaoStr0);

        yiDiaoDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String yDiaoStr, int positin) {
                tv_yidiao_name.setText(yDiaoStr);
                // Turns the dialog position back into the device value. For example, position 2
                // gives 11 - 2 = 9, and setAllData later shows yiDiaoStr0[11 - 9], which is the
                // same entry.
                yidiaoNum = 11 - positin;
                sendAllData();
            }
        });


        // A second instance of the same dialog class, reused as a plain list picker for huxiStr.
        huxiDialog = new DeviceYiDiaoDialog2(getActivity());
        huxiDialog.setData(huxiStr);
        huxiDialog.setDeviceYidiaoListiner(new DeviceYiDiaoDialog2.DeviceYidiaoListiner() {
            @Override
            public void itemClick(String xiStr, int position) {
                tv_huxi.setText(xiStr);

                // The list position is stored as the device value as is, matching huxiStr[huxiNUm]
                // in setAllData.
                huxiNUm=position;
                sendAllData();
            }
        });



        // The Bluetooth listener and the view listeners are set before the read request, so the
        // reply can reach dateChange and update views that are already wired.
        initBlue();
        initListener();

        // Marks that a full read is pending, then sends the read request. The reply comes back
        // asynchronously through dateChange.
        bluetoothState = READALLPRESET;
        BluetoothUtils.sendMessage(readAllBytes);
        Log.d("dw02", "读取命令============" + ConvertUtils.bytes2HexString(readAllBytes));


    }


    @Override
    public View getContentView() {
        return super.getContentView();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onSucess(List<TiXianBean> tiXianBeans) {

    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void setPresenter(DeviceDW02Contract.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    public void disconnect() {

    }

    @Override
    public void connectError() {

    }

    @Override
    public void connectSuccess(BleDevice bleDevice) {

    }


    /**
     * Takes Bluetooth callbacks only while the fragment is visible. With no connected device it
     * calls disconnect(), which is empty in this class.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice == null) {
                disconnect();
            }
        }
    }

    /**
     * Unregisters from EventBus so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    private DeviceYiDiaoDialog2 huxiDialog;

    /**
     * Passes the current function code, the chosen key and the fingering mode to the function
     * screen.
     */
    private void onFnClick(Void aVoid) {
        FnDW02Activity.startActivitys(getActivity(), fnNum, arbitrarilyYiDiao, zhifaNum);

    }

    private void onHuxiCurveClick(Void aVoid) {
        HuxiCurveActivity.startActivitys(getActivity(), huxiCurveNum);

    }

    /**
     * Passes 1 and the current midiNum. MIDINum below updates the field from the MIDIPOSITION
     * event.
     */
    private void onRecycleNumClick(Void aVoid) {
        pageType = 1;
        RecycleNumActivity.startActivitys(getActivity(), 1, midiNum);
    }

    private int pageType;

    /**
     * Passes the current glide choice, the custom value and 2 to the glide screen.
     */
    private void onGlideSpeadClick(Void aVoid) {
        GlideSpeadActivity.startActivitys(getActivity(), glideSpeadNum, glideSpeadCustom, 2);
    }

    /**
     * Closes the hint overlay before opening the hint screen. The screen opens only when the
     * intent supplied a device bean.
     */
    private void onNextClick(Void aVoid) {
        ll_hint.setVisibility(View.GONE);
        if(deviceListBean!=null){
            DeviceHintActivity.startActivitys(getActivity(),deviceListBean);
        }
    }

    /**
     * Same as onNextClick, but leaves the hint overlay as it is.
     */
    private void onNext2Click(Void aVoid) {
        if(deviceListBean!=null){
            DeviceHintActivity.startActivitys(getActivity(),deviceListBean);
        }
    }


    /**
     * Sets isBack first so that dateChange drops any packet arriving while the activity is
     * finishing. Then it posts DEVICESETTINGBACK.
     */
    private void onBackClick(Void aVoid) {
        isBack = true;
        EventBus.getDefault().post(true, "DEVICESETTINGBACK");
        getActivity().finish();
    }

    private DeviceListBean deviceListBean;

    /**
     * Shows the overlay. onHintCloseClick and onNextClick hide it again.
     */
    private void onHintClick(Void aVoid) {
        ll_hint.setVisibility(View.VISIBLE);
    }

    private void onOtherClick(Void aVoid) {
        DeviceOtherActivity.startActivitys(getActivity(),"DW02",deviceListBean);
    }

    private void onHintCloseClick(Void aVoid) {
        ll_hint.setVisibility(View.GONE);
    }

    /**
     * Passes the sound index and its current label, trimmed, to the sound list screen.
     */
    private void onYinseClick(Void aVoid) {

        YinseSortListActivity.startActivitys(getActivity(), 1, yinseNum, tv_yinse_name.getText().toString().trim());
    }

    /**
     * Hex text of the frame being assembled across calls to dateChange.
     */
    private String contentString = "";

    // Reassembles a SysEx message (F0 ... F7) that may arrive split over several packets
    @Override
    public void dateChange(byte[] bytes) {
        // After onBackClick, packets are ignored completely, so the buffer and the fields stay as
        // they were.
        if (isBack) {
            return;
        }
        // Works on upper-case hex text, two characters per byte, so packets can be joined as
        // strings.
        String all = ConvertUtils.bytes2HexString(bytes);
        Log.d("dw02", "所有数据============" + all);
        // The 0xF0 start byte is checked at index 2, after the two lead bytes, as in the outgoing
        // frame layout. A packet that both starts and ends a frame replaces the buffer and is
        // parsed at once.
        if (bytes[2] == (byte) 0xf0 && bytes[bytes.length - 1] == (byte) 0xf7) {
            contentString = "";
            contentString = all;
            dataChangeContent(contentString);

        } else if (bytes[bytes.length - 1] == (byte) 0xf7) {
            // A final packet drops its first byte, the two hex characters, before it is appended,
            // so the joined offsets match a single-packet frame. The frame is then parsed.
            String content = all.substring(2);
            contentString = contentString + content;
            dataChangeContent(contentString);

        } else if (bytes[2] == (byte) 0xf0) {
            // A start packet without the end byte resets the buffer and waits for more packets.
            contentString = "";
            contentString = all;
        } else {
            // A middle packet is appended without its first byte and is not parsed yet.
            String content = all.substring(2);
            contentString = contentString + content;
        }
    }

    /**
     * Stores the chosen MIDI index, shows it 1-based (index 0 shows "1"), and resends the frame.
     */
    @Subscriber(tag = "MIDIPOSITION")
    private void MIDINum(int midiIndex) {
        this.midiNum = midiIndex;
        tv_midi.setText("" + (this.midiNum + 1));
        sendAllData();
    }


    /**
     * Only records the glide type. It reaches the device with the next frame sent, for example
     * after GLIDESPEADNUM.
     */
    @Subscriber(tag = "GLIDESPEADTYPENUM")
    private void glideSpeadTypeNum(int num) {
        glideSpeadNum = num;

    }


    /**
     * Copies payload bytes 10 to 24 of an assembled reply into the fields and refreshes the
     * matching views, using the same offsets as sendAllData.
     */
    private void setAllData(byte[] bytes) {
        // Returns early when the views are not bound yet, so nothing is applied.
        if(tv_yinse_name==null){
            return;
        }
        // The & 0xff mask turns the signed Java byte into 0 to 255 before it is used as an index.
        yinseNum = bytes[10] & 0xff;

        // The value is used directly as an index, so it has to be within the 20 names.
        tv_yinse_name.setText(dwo2YinseStr[yinseNum]);


        hunxiangNum = bytes[11] & 0xff;

        // Only values 0 to 3 restyle a button. Any other value is kept in hunxiangNum but leaves
        // the old button highlighted.
        if (hunxiangNum == 0) {
            setHunXiangState(cardview_hunxiang0);
        } else if (hunxiangNum == 1) {
            setHunXiangState(cardview_hunxiang1);
        } else if (hunxiangNum == 2) {
            setHunXiangState(cardview_hunxiang2);
        } else if (hunxiangNum == 3) {
            setHunXiangState(cardview_hunxiang3);
        }

        // Read before zhifaNum, because the fingering branch below uses 11 - yidiaoNum to pick the
        // label.
        yidiaoNum = bytes[12] & 0xff;

        volumeNum = bytes[13] & 0xff;
        // This volume seek bar's listener only updates the label and the field. The frame is sent
        // from onStopTrackingTouch, so applying device data here does not echo a frame back.
        seekbar.setProgress(volumeNum);

        eightNum = bytes[14] & 0xff;

        if (eightNum == 0) {
            setEightState(cardview_eight0);
        } else if (eightNum == 1) {
            setEightState(cardview_eight1);
        } else if (eightNum == 2) {
            setEightState(cardview_eight2);
        }

        // The fingering mode decides which label array shows the same transposition value. For
        // example, yidiaoNum 9 shows index 2 of either array.
        zhifaNum = bytes[15] & 0xff;
        if (zhifaNum == 0) {
            tv_yidiao_name.setText(yiDiaoStr0[11 - yidiaoNum]);
            setZhifaState(cardview_zhifa0);

        } else if (zhifaNum == 1) {
            tv_yidiao_name.setText(yiDiaoStr1[11 - yidiaoNum]);
            setZhifaState(cardview_zhifa1);

        }

        // Value used directly as an index into huxiStr.
        huxiNUm = bytes[16] & 0xff;
        tv_huxi.setText(huxiStr[huxiNUm]);

        // Shown 1-based: device value 0 is displayed as "1".
        midiNum = bytes[17] & 0xff;
        tv_midi.setText("" + (midiNum + 1));


        huxiCurveNum = bytes[18] & 0xff;
        tv_huxicurve.setText("" + (huxiCurveNum + 1));


        // Device fn code. fnMap converts it to the fnStr position, so code 5 displays fnStr[2].
        fnNum = bytes[19] & 0xff;


        tv_fn.setText(fnStr[fnMap.get(fnNum)]);


        arbitrarilyYiDiao = bytes[20] & 0xff;


        // Used directly as an index into speadStr. Value 3 gets the custom label below.
        glideSpeadNum = bytes[21] & 0xff;

        tv_glidespead.setText(speadStr[glideSpeadNum]);


        pitchBendSpeadNum = bytes[22] & 0xff;
        tv_pitchBendSpead.setText("" + (pitchBendSpeadNum + 1));
        pitchBendNum = bytes[23] & 0xff;
        glideSpeadCustom = bytes[24] & 0xff;
        // setProgress fires the seek bar listener, which calls sendAllData, but only when the
        // progress actually changes. pitchBendNum and glideSpeadCustom are read above, so that
        // frame carries the device's values.
        seekbar_pitchBendspead.setProgress(pitchBendSpeadNum);


        seekbar_pitchBend.setProgress(pitchBendNum);
        // With glideSpeadCustom 4, the expression evaluates 4 + 1 = 5 before joining the string,
        // giving "5" followed by the custom label.
        if (glideSpeadNum == 3) {
            tv_glidespead.setText(glideSpeadCustom + 1 + speadStr[glideSpeadNum]);
        }
    }

    /**
     * Parses the assembled hex back to bytes, so index 10 in the result is the first setting byte.
     */
    private void dataChangeContent(String string) {
        byte[] bytes = ConvertUtils.hexString2Bytes(string);
        // A reply is applied only when its hex contains the fixed marker. Both branches do the
        // same thing, so bluetoothState does not change the result.
        if(bluetoothState==READALLPRESET&&string.contains("F02535100100")) {
            setAllData(bytes);

        }else {
            if(string.contains("F02535100100")) {
                setAllData(bytes);
            }
        }
    }

    /**
     * throttleFirst with 1 ms only drops a second click within the same millisecond, so nearly
     * every click reaches its handler.
     */
    public void initListener() {
        // The hint icon shows the overlay, and tv_cancel hides it.
        RxView.clicks(iv_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHintClick(aVoid));
        RxView.clicks(tv_cancel).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHintCloseClick(aVoid));
        // swallow clicks on the hint overlay
        RxView.clicks(ll_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> {
        });
        RxView.clicks(tv_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onNextClick(aVoid));
        RxView.clicks(tv_next2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onNext2Click(aVoid));

        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onBackClick(aVoid));

        RxView.clicks(ll_other).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onOtherClick(aVoid));

        RxView.clicks(ll_yinse).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onYinseClick(aVoid));
        RxView.clicks(ll_yidiao).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onYidiaoClick(aVoid));
        RxView.clicks(ll_huxi).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHuxiClick(aVoid));
        RxView.clicks(iv_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onVolumeDownClick(aVoid));
        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onVolumeUpClick(aVoid));

        // Volume: dragging only updates the label and volumeNum. The frame is written once, when
        // the drag ends.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the raw progress, 0-based, unlike the pitch-bend labels, which
                // add 1.
                tv_volumenum.setText("" + (progress));

                volumeNum = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendAllData();

            }
        });
        RxView.clicks(tv_pitchbend_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onPitchBendDownClick(aVoid));
        RxView.clicks(tv_pitchbend_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onPitchBendUpClick(aVoid));
        // Pitch bend sends a frame on every progress change, whether from a drag, a button or
        // setAllData.
        seekbar_pitchBend.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_pitchBend.setText((progress + 1) + "半音");
                pitchBendNum = progress;
                // Because setProgress calls this listener, the up and down buttons send one frame
                // here and another from their own sendAllData call.
                sendAllData();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        RxView.clicks(tv_pitchbendspead_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onPitchBendSpeadDownClick(aVoid));
        RxView.clicks(tv_pitchbendspead_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onPitchBendSpeadUpClick(aVoid));
        // Pitch-bend speed: the label is progress + 1, while the stored value stays 0-based. For
        // example, progress 4 shows "5" and stores 4.
        seekbar_pitchBendspead.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The pre-increment and pre-decrement cancel out, so pitchBendSpeadNum gets the
                // original progress.
                tv_pitchBendSpead.setText(++progress + "");

                pitchBendSpeadNum = --progress;
                sendAllData();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each octave, reverb or fingering button sets its field to a fixed index, restyles the
        // group and sends.
        RxView.clicks(cardview_eight0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onEight0Click(aVoid));
        RxView.clicks(cardview_eight1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onEight1Click(aVoid));
        RxView.clicks(cardview_eight2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onEight2Click(aVoid));

        RxView.clicks(cardview_hunxiang0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHunxiang0Click(aVoid));
        RxView.clicks(cardview_hunxiang1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHunxiang1Click(aVoid));
        RxView.clicks(cardview_hunxiang2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHunxiang2Click(aVoid));
        RxView.clicks(cardview_hunxiang3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHunxiang3Click(aVoid));

        RxView.clicks(cardview_zhifa0).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onZhifa0Click(aVoid));
        RxView.clicks(cardview_zhifa1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onZhifa1Click(aVoid));
        RxView.clicks(ll_huxi_curve).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onHuxiCurveClick(aVoid));
        RxView.clicks(ll_fn).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onFnClick(aVoid));
        RxView.clicks(ll_midi).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onRecycleNumClick(aVoid));
        RxView.clicks(ll_glidespean).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe((Action1<Void>) aVoid -> onGlideSpeadClick(aVoid));

    }


    /**
     * Reverb choices 0 to 3 match the values setAllData maps back to the same four buttons.
     */
    private void onHunxiang3Click(Void aVoid) {
        hunxiangNum = 3;
        setHunXiangState(cardview_hunxiang3);
        sendAllData();

    }

    private void onHunxiang2Click(Void aVoid) {
        hunxiangNum = 2;
        setHunXiangState(cardview_hunxiang2);
        sendAllData();

    }

    private void onHunxiang1Click(Void aVoid) {
        hunxiangNum = 1;
        setHunXiangState(cardview_hunxiang1);
        sendAllData();

    }

    private void onHunxiang0Click(Void aVoid) {
        hunxiangNum = 0;
        setHunXiangState(cardview_hunxiang0);
        sendAllData();

    }

    /**
     * Switching fingering relabels the current transposition from the other array without changing
     * yidiaoNum, then sends.
     */
    private void onZhifa0Click(Void aVoid) {
        zhifaNum = 0;
        tv_yidiao_name.setText(yiDiaoStr0[11 - yidiaoNum]);
        setZhifaState(cardview_zhifa0);
        sendAllData();

    }

    private void onZhifa1Click(Void aVoid) {
        zhifaNum = 1;
        tv_yidiao_name.setText(yiDiaoStr1[11 - yidiaoNum]);
        setZhifaState(cardview_zhifa1);
        sendAllData();

    }

    private void onHuxiClick(Void aVoid) {
        if (huxiDialog != null) {
            huxiDialog.show();

        }

    }

    /**
     * The up and down buttons keep pitch bend between 0 and 10 and move one step per click. The
     * setProgress call triggers the listener, which updates the label and the field.
     */
    private void onPitchBendUpClick(Void aVoid) {
        int af = seekbar_pitchBend.getProgress();
        if (af >= 10) {
            return;
        }
        seekbar_pitchBend.setProgress(++af);
        sendAllData();

    }

    private void onPitchBendDownClick(Void aVoid) {
        int af = seekbar_pitchBend.getProgress();
        if (af <= 0) {
            return;
        }
        seekbar_pitchBend.setProgress(--af);
        sendAllData();

    }

    /**
     * Keeps pitch-bend speed between 0 and 88, one step per click.
     */
    private void onPitchBendSpeadUpClick(Void aVoid) {
        int af = seekbar_pitchBendspead.getProgress();
        if (af >= 88) {
            return;
        }

        seekbar_pitchBendspead.setProgress(++af);
        sendAllData();

    }

    private void onPitchBendSpeadDownClick(Void aVoid) {
        int af = seekbar_pitchBendspead.getProgress();
        if (af <= 0) {
            return;
        }
        seekbar_pitchBendspead.setProgress(--af);
        sendAllData();

    }

    /**
     * Octave choices 0 to 2, matching setAllData.
     */
    private void onEight2Click(Void aVoid) {
        eightNum = 2;
        setEightState(cardview_eight2);
        sendAllData();

    }

    private void onEight1Click(Void aVoid) {
        eightNum = 1;
        setEightState(cardview_eight1);
        sendAllData();

    }

    private void onEight0Click(Void aVoid) {
        eightNum = 0;
        setEightState(cardview_eight0);
        sendAllData();
    }

    /**
     * Resets the previously selected button to the plain style, highlights the new one and
     * remembers it. The three set*State helpers work the same way, one per button group.
     */
    private void setEightState(TextView textView) {
        currentEight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentEight.setTextColor(Color.parseColor("#868686"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        textView.setTextColor(Color.parseColor("#16AE80"));

        currentEight = textView;
    }


    private void setHunXiangState(TextView textView) {
        currentHunxiang.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentHunxiang.setTextColor(Color.parseColor("#868686"));

        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        textView.setTextColor(Color.parseColor("#16AE80"));

        currentHunxiang = textView;
    }

    private void setZhifaState(TextView textView) {
        currentZhifa.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bxf4f4f4));
        currentZhifa.setTextColor(Color.parseColor("#868686"));

        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_bx10));
        textView.setTextColor(Color.parseColor("#16AE80"));

        currentZhifa = textView;
    }

    /**
     * Volume buttons keep the value between 0 and 10. setProgress updates the label and volumeNum
     * through the listener, then the frame is sent here, because that listener does not send while
     * the progress changes.
     */
    private void onVolumeUpClick(Void aVoid) {
        int volume = seekbar.getProgress();
        if (volume >= 10) {
            return;
        }

        seekbar.setProgress(++volume);
        sendAllData();

    }

    private void onVolumeDownClick(Void aVoid) {
        int volume = seekbar.getProgress();
        if (volume <= 0) {
            return;
        }
        seekbar.setProgress(--volume);
        sendAllData();

    }

    /**
     * The dialog opens on the current value's position, 11 - yidiaoNum, and uses the label array
     * that matches the fingering mode.
     */
    private void onYidiaoClick(Void aVoid) {
        if (yiDiaoDialog != null) {
            yiDiaoDialog.setNumPosition(11 - yidiaoNum);
            yiDiaoDialog.setData(zhifaNum == 0 ? yiDiaoStr0 : yiDiaoStr1);
            yiDiaoDialog.show();
        }
    }

    /**
     * Creates a new fragment without arguments. Its device data comes from the host activity's
     * intent in initView.
     */
    public static DeviceDW02Fragment getInstance() {
        return new DeviceDW02Fragment();
    }


    /**
     * Sends the read request again. The reply goes through dateChange and setAllData as it does at
     * start.
     */
    @Subscriber(tag = "REFRESH")
    private void refresh(byte[] s) {
        bluetoothState = READALLPRESET;
        BluetoothUtils.sendMessage(readAllBytes);
        Log.d("dw02", "读取命令============" + ConvertUtils.bytes2HexString(readAllBytes));
    }


    /**
     * Feeds the bytes carried by the event through dateChange as if they had come from Bluetooth,
     * so they are joined and parsed in the same way.
     */
    @Subscriber(tag = "REFRESHALLDATA")
    private void refreshAlldata(byte[] s) {
        Log.d("gc2h", "REFRESH==设置所有数据==========");
        dateChange(s);
    }

    /**
     * Stores the custom glide value and sends it, along with any glide type recorded earlier by
     * GLIDESPEADTYPENUM.
     */
    @Subscriber(tag = "GLIDESPEADNUM")
    private void glideSpeadNum(int num) {
        glideSpeadCustom = num;
        sendAllData();
    }

    /**
     * Stores the breath curve, shows it 1-based and sends.
     */
    @Subscriber(tag = "HUXICURVENUM")
    private void huxiCurveNum(int num) {
        huxiCurveNum = num;
        tv_huxicurve.setText("" + (huxiCurveNum + 1));
        sendAllData();

    }

    /**
     * Builds the glide label from the numeric part plus the received text. For custom type 3 with
     * value 4, it shows "5" plus the text; otherwise type 1 shows "2" plus the text.
     */
    @Subscriber(tag = "GLIDESPEADSTR")
    private void glideSpeadStr(String speadStrs) {

        if (glideSpeadNum == 3) {
            tv_glidespead.setText(glideSpeadCustom + 1 + speadStrs);
        } else {
            tv_glidespead.setText(glideSpeadNum + 1 + speadStrs);

        }

    }

    /**
     * Only records the chosen key, which goes out with the next frame, for example the one
     * ROCKERCHOOSETYPE sends.
     */
    @Subscriber(tag = "ROCKERCHOOSEDIAO")
    private void rockerDiaoNum(int num) {
        arbitrarilyYiDiao = num;

    }

    @Subscriber(tag = "ROCKERCHOOSETYPE")
    private void rockerNum(int num) {
        // Converts the list position into the device code before sending. For example, position 2
        // sends fn code 5.
        fnNum = fnStrPosition[num];
        sendAllData();

    }

    /**
     * Only updates the label. The code comes from the int overload above.
     */
    @Subscriber(tag = "ROCKERCHOOSETYPESTR")
    private void rockerNum(String fn) {
        tv_fn.setText(fn);
    }


    /**
     * Only updates the label. The index arrives separately through YINSESORTPOSITION.
     */
    @Subscriber(tag = "YINSESORTNAME")
    private void yinseName(String yiName) {

        tv_yinse_name.setText(yiName);

    }

    /**
     * Stores the sound index and sends it. The label is set by the YINSESORTNAME event.
     */
    @Subscriber(tag = "YINSESORTPOSITION")
    private void yinsePosition(int yinsePosition) {
        yinseNum = yinsePosition;
        sendAllData();


    }
}
