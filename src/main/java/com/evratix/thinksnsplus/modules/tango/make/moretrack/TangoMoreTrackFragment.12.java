package com.evratix.thinksnsplus.modules.tango.make.moretrack;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.BarUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 多音轨
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    @BindView(R.id.iv_yueqi1)
    public ImageView iv_yueqi1;

    @BindView(R.id.ll_user_volume)
    public LinearLayout ll_user_volume;

    private ImageView currentImagev;
    private LinearLayout currentTypeLL;


    private Handler handler;
    private int bluetoothState;

    //录制曲谱是一个一个的自动向下翻取音色的     yueqiYinSeNum记录当前翻到的音色
    private int yueqiYinSeNum;

    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    //录制状态
    private int luzhiState;
    //当前录制轨道
    private int currentLuzhiNum = 1;
    //当前和弦还是扫弦
    private String currentTypeName;
    //MIDI播放器
    private JMidiPlayer midiPlayer;
    //传过来的对象
    private TangoDetailBean tangoDetailBean;

    private int numnum;
    private List<TimeData> timeDataList, timeDataList2, timeDataList3, timeDataList4, timeDataList5;
    private int[][] mids;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    private int currentLyricPage;
    private BluetoothPopup bluetoothPopup;
    private int mLastPositionInIDLE;
    private int yueqiTypePosition;
    private PagerSnapHelper mSnapHelper;//LinearLayoutRecycleview的一个辅助类
    private CenterLayoutManager linearLayoutManager;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_moretrack;
    }

    @Override
    public void onErrors(String message) {

    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();


        // The launching intent must carry a TangoDetailBean under "data". Only its music score and
        // author are null-checked here.
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        BarUtils.setNavBarVisibility(getActivity(), false);
        EventBus.getDefault().register(this);
        // A missing title or author name shows as empty text. The author line is prefixed with a
        // dash only when a name exists.
        if (tangoDetailBean.getMusic_score() != null) {
            tv_title.setText(TextUtils.isEmpty(tangoDetailBean.getMusic_score().getTitle()) ? "" : tangoDetailBean.getMusic_score().getTitle());
            if (tangoDetailBean.getMusic_score().getAuthor() != null) {
                tv_author.setText(TextUtils.isEmpty(tangoDetailBean.getMusic_score().getAuthor().getName()) ? "" : "—" + tangoDetailBean.getMusic_score().getAuthor().getName());
            }
        }

        // The first instrument icon and the user volume row start as the current selection.
        currentImagev = iv_yueqi1;
        currentTypeLL = ll_user_volume;

        initRecycleview();
        initRecycleChorcd();
        initRecycleStrumming();
        initPiano();
        initMidiSF2();
        initBlue();
        initRecord();
        initYinseDialog();
        initViewpager();


        // PagerSnapHelper makes the lyric list stop on one item at a time, which the idle handler
        // relies on to find a single page.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(lyricrecycle);
        // 1 = vertical orientation
        linearLayoutManager = new CenterLayoutManager(getActivity(), 1, false);
        lyricrecycle.setLayoutManager(linearLayoutManager);
        lyricrecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //判断是否是滑动结束后的第一个被选中的position，并且去掉重复点击的position

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // The snapped child's adapter position is taken as the current lyric page. The
                    // scroll listener is added after the layout manager is set, because it reads
                    // linearLayoutManager.
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(linearLayoutManager));
                    currentLyricPage = position;
                    Log.i(TAG, "[SCROLL_STATE_IDLE] mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    // Only a change of snapped position clicks the item. Settling again on the
                    // same page, or the repeated calls from onScrolled at the list ends, selects
                    // nothing twice.
                    if (mLastPositionInIDLE != position) {
                        mSnapHelper.findSnapView(linearLayoutManager).findViewById(com.jalsaren.mp.R.id.llall).performClick();
                        mLastPositionInIDLE = position;

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At the top or bottom end the list may not go through a normal settle, so
                // reaching either end is handled as if scrolling had stopped.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
        // The 0x99 message runs one second after setup, and onSucess posts it again when new data
        // arrives. onDestroy removes it.
        Message message = new Message();
        message.what = 0x99;
        handler.sendMessageDelayed(message, 1000);
    }


    @Override
    public void onSucess( TangoDetailBean tangoDetailBean) {
        // The bean from the presenter replaces the one read from the intent.
        this.tangoDetailBean=tangoDetailBean;
        Message message = new Message();
        message.what = 0x99;
        handler.sendMessageDelayed(message, 1000);

    }

    @Override
    public void onSucessSendDraft(Object data) {
        ToastUtil.showToast("保存成功");
        PortfolioActivity.startActivitys(getActivity(), 0);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Returning true for ACTION_DOWN is what makes Android deliver the matching ACTION_UP to
        // this view. Down plays the pad with isshort true. Up plays it with isshort false and
        // passes the pad's first note to pianoData.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
                    // Pads rl_pad0 to rl_pad6 read mids rows 0 to 6, so mids needs at least 7
                    // rows, each with at least one note.
                    case R.id.rl_pad0:
                        clickPlayMid(mids[0], false);
                        pianoData(mids[0][0]);
                        break;
                    case R.id.rl_pad1:
                        clickPlayMid(mids[1], false);
                        pianoData(mids[1][0]);
                        break;
                    case R.id.rl_pad2:
                        clickPlayMid(mids[2], false);
                        pianoData(mids[2][0]);
                        break;
                    case R.id.rl_pad3:
                        clickPlayMid(mids[3], false);
                        pianoData(mids[3][0]);
                        break;
                    case R.id.rl_pad4:
                        clickPlayMid(mids[4], false);
                        pianoData(mids[4][0]);
                        break;
                    case R.id.rl_pad5:
                        clickPlayMid(mids[5], false);
                        pianoData(mids[5][0]);
                        break;
                    case R.id.rl_pad6:
                        clickPlayMid(mids[6], false);
                        pianoData(mids[6][0]);
                        break;
                    default:
                        break;
                }
            }
        } else {
            switch (view.getId()) {
                case R.id.rl_pad0:
                    clickPlayMid(mids[0], true);
                    break;
                case R.id.rl_pad1:
                    clickPlayMid(mids[1], true);
                    break;
                case R.id.rl_pad2:
                    clickPlayMid(mids[2], true);
                    break;
                case R.id.rl_pad3:
                    clickPlayMid(mids[3], true);
                    break;
                case R.id.rl_pad4:
                    clickPlayMid(mids[4], true);
                    break;
                case R.id.rl_pad5:
                    clickPlayMid(mids[5], true);
                    break;
                case R.id.rl_pad6:
                    clickPlayMid(mids[6], true);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void onConvert() {
        // The current device is dropped before the popup rescans, so the user can pick another
        // one.
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    @Override
    public void onRefresh() {
        scanDevice();
    }

    /**
     * 搜索设备
     */
    public void scanDevice() {
        // Each scan stops after 500 ms, and onScanFinished then ends the popup's refresh.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setScanTimeOut(500).build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {


            }

            @Override
            public void onScanning(BleDevice bleDevice) {

                // Devices with a null or empty getName() are never offered in the popup.
                if (bleDevice.getName() == null || bleDevice.getName().isEmpty()) {
                    return;
                }

                bluetoothPopup.setBleDevice(bleDevice);


            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {

                bluetoothPopup.finishRefresh();
            }
        });
    }

    //设置和弦调色
    public void setChordYinse(int num) {
        // Bytes 10 to 15 of the packet all get the same value. The cast keeps only the low 8 bits,
        // so num 300 is sent as 44.
        apx2ChordYinseBytes[10] = (byte) num;
        apx2ChordYinseBytes[11] = (byte) num;
        apx2ChordYinseBytes[12] = (byte) num;
        apx2ChordYinseBytes[13] = (byte) num;
        apx2ChordYinseBytes[14] = (byte) num;
        apx2ChordYinseBytes[15] = (byte) num;
        // bluetoothState is set just before each send, so it names the packet most recently sent.
        // After this method it is left at APX2CURRENTYINSEPRESET.
        bluetoothState = APX2CHORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2ChordYinseBytes);
        bluetoothState = APX2CURRENTYINSEPRESET;
        BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
        Log.d("aaaa", "和弦========音色音色音色音色配置");
    }

    //设置键盘调色
    public void setKeybordYinse(int num) {


        apx2KeyBordYinseBytes[10] = (byte) num;
        apx2KeyBordYinseBytes[11] = (byte) num;
        apx2KeyBordYinseBytes[12] = (byte) num;
        apx2KeyBordYinseBytes[13] = (byte) num;
        apx2KeyBordYinseBytes[14] = (byte) num;
        apx2KeyBordYinseBytes[15] = (byte) num;

        bluetoothState = APX2KEYBORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2KeyBordYinseBytes);
        bluetoothState = APX2CURRENTYINSEPRESET;
        BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
        Log.d("aaaa", "键盘=============音色音色音色音色配置");


    }

    //设置扫弦音色
    public void setStrummingYinse(int num) {
        // The strumming packet carries the value only in bytes 10 and 11.
        apx2StrummingYinseBytes[10] = (byte) num;
        apx2StrummingYinseBytes[11] = (byte) num;
        bluetoothState = APX2STRUMMINGYINSEPRESET;
        BluetoothUtils.sendMessage(apx2StrummingYinseBytes);
        Log.d("aaaa", "扫扫扫扫============音色音色音色音色配置");

    }

    //设置移调
    public void setYidiao(int num) {
        apx2DiaoBytes[10] = (byte) num;
        bluetoothState = APX2CHORDDIAOPRESET;
        BluetoothUtils.sendMessage(apx2DiaoBytes);
        Log.d("aaaa", "移调");
    }

    //设置简易和弦
    public void setChordModle(int num) {
        apx2ChordModelBytes[10] = (byte) num;
        bluetoothState = APX2CHORDModelPRESET;
        BluetoothUtils.sendMessage(apx2ChordModelBytes);
    }

    //设置和弦延音
    public void setChordYanyin(boolean ischeck) {
        // Checked writes 1 into bytes 10 and 11, unchecked writes 0. Both branches send the same
        // packet.
        if (ischeck) {
            apx2YanyinBytes[10] = (byte) 1;
            apx2YanyinBytes[11] = (byte) 1;
            bluetoothState = APX2CHORDYanyinPRESET;
            BluetoothUtils.sendMessage(apx2YanyinBytes);
        } else {
            apx2YanyinBytes[10] = (byte) 0;
            apx2YanyinBytes[11] = (byte) 0;
            bluetoothState = APX2CHORDYanyinPRESET;
            BluetoothUtils.sendMessage(apx2YanyinBytes);

        }

    }

    //设置八度
    public void setEight(int num) {
        apx2EightBytes[10] = (byte) num;
        bluetoothState = APX2EIGHTPRESET;
        BluetoothUtils.sendMessage(apx2EightBytes);
        Log.d("aaaa", "八度");
    }


    /**
     * These codes are only stored in bluetoothState to mark which packet was last sent. Each one
     * must stay distinct from the others.
     */
    public static int APX2OPENPRESET = 0x79;

    public static int APX2CLOSEPRESET = 0x80;
    public static int APX2CHORDYINSEPRESET = 0x81;//音色
    public static int APX2CHORDDIAOPRESET = 0x83;//调号
    public static int APX2CHORDModelPRESET = 0x85;//和弦模式 简易和弦
    public static int APX2STRUMMINGYINSEPRESET = 0x86;//扫弦音色
    public static int APX2KEYBORDYINSEPRESET = 0x87;//键盘音色
    public static int APX2EIGHTPRESET = 0x88;//八度
    public static int APX2CURRENTYINSEPRESET = 0x89;//当前音色
    public static int APX2CHORDYanyinPRESET = 0x84;//和弦延音

    //设置设备音量
    public void setDeviceVolum(boolean isOpen) {

        if (isOpen) {
            bluetoothState = APX2OPENPRESET;
            BluetoothUtils.sendMessage(apx2CloseVolumBytes);
        } else {
            bluetoothState = APX2CLOSEPRESET;
            BluetoothUtils.sendMessage(apx2OpenVolumBytes);
        }
    }

    public void setEvent(JMidiEvent event) {
        // Output looks like "[time] 3c 05": each data value is written as two hex digits with a
        // leading zero.
        String msg = String.format("[%s]", toMinSecStr(event.ms));
        for (int i = 0; i < event.data.length; i++) {
            msg += String.format(" %02x", event.data[i]);
        }
        Log.d("data", "title====" + msg + "====name=======" + getName(event));

    }

    @Override
    public void playShortMid(String lyricStr, ChordsBean chordsBean, boolean isshort) {
        clickPlayMid(chordsBean.getMidis(), isshort);
        // A take is recorded only while luzhiState is 1, and only from the isshort false call. The
        // stored time is the current epoch milliseconds.
        if (luzhiState == 1 && isshort == false) {

            TimeData timeData = new TimeData();
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setMids(chordsBean.getMidis());
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(numnum);


            // currentLuzhiNum picks one of five track lists. Any value outside 1 to 5 stores
            // nothing, but the 0x89 message is still posted.
            if (currentLuzhiNum == 1) {
                timeDataList.add(timeData);
            } else if (currentLuzhiNum == 2) {
                timeDataList2.add(timeData);

            } else if (currentLuzhiNum == 3) {
                timeDataList3.add(timeData);

            } else if (currentLuzhiNum == 4) {
                timeDataList4.add(timeData);
            } else if (currentLuzhiNum == 5) {
                timeDataList5.add(timeData);
            }
            // The played notes are posted to the handler as message 0x89.
            Message message = new Message();
            message.what = 0x89;
            message.obj = chordsBean.getMidis();

            handler.sendMessage(message);

        }
        // The lyric advances only on the short call, so a press that is recorded does not also
        // move the lyric.
        if (isshort) {
            gentanLyric(lyricStr);
        }

    }


    /**
     * The first argument is divided by the second. A negative scale is raised to 0, and rounding
     * mode 4 is HALF_UP. For example, ("1","3",2) gives "0.33" and ("7","2",-1) gives "4". A "0"
     * second argument throws ArithmeticException.
     */
    public String remainder(String divisor, String dividend, int scale) {
        //scale 小数位数
        if (scale < 0) {
            scale = 0;
        }
        return new BigDecimal(divisor).divide(new BigDecimal(dividend), scale, 4).toString();
    }


    @Override
    public void playShortMid(int[] mids, boolean isshort) {

        clickPlayMid(mids, isshort);
        if (luzhiState == 1 && isshort == false) {

            TimeData timeData = new TimeData();
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setMids(mids);
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(numnum);

            if (currentLuzhiNum == 1) {
                timeDataList.add(timeData);
            } else if (currentLuzhiNum == 2) {
                timeDataList2.add(timeData);

            } else if (currentLuzhiNum == 3) {
                timeDataList3.add(timeData);

            } else if (currentLuzhiNum == 4) {
                timeDataList4.add(timeData);
            } else if (currentLuzhiNum == 5) {
                timeDataList5.add(timeData);
            }
            Message message = new Message();
            message.what = 0x89;
            message.obj = mids;
            handler.sendMessage(message);

        }
    }

    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(int position) {
        // The position is saved before closing, so it is already set for any dismiss handling.
        yueqiTypePosition = position;
        apx2ChordYinSeDialog.dismiss();
    }

    @Override
    public void setPresenter(TangoMoreTrackContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    public byte[] apx2ChordYinseBytes;
    public byte[] apx2CurrentYinseBytes;

    public byte[] apx2ChordModelBytes;
    public byte[] apx2YanyinBytes;
    public byte[] apx2DiaoBytes;
    public byte[] apx2EightBytes;
    public byte[] apx2KeyBordYinseBytes;
    public byte[] apx2StrummingYinseBytes;
    private byte[] apx2OpenVolumBytes;
    private byte[] apx2CloseVolumBytes;
    public Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Delayed messages are removed so none of them run after the fragment is gone.
        handler.removeMessages(0x81);
        handler.removeMessages(0x82);
        handler.removeMessages(0x86);
        handler.removeMessages(0x99);
        handler.removeMessages(0x111);
        handler.removeMessages(0x112);
        handler.removeMessages(0x158);
        handler.removeMessages(0x159);
        handler.removeMessages(0x160);
        // This pairs with the register call in initView, so the subscriber is not kept after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDownLoadSaveSuccess() {
        ToastUtil.showToast("下载保存成功");
        // The file is read from the app's external files directory under the fixed name
        // currentmidfile.mid.
        String filePath = getActivity().getExternalFilesDir(null) + File.separator + "currentmidfile.mid";
        String path = filePath; // 要读取的文件路径

        try {

            loadMidiFile(new FileInputStream(path));


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d("path", "加载写入的文件失败");
        }


        if (midiPlayer != null) {
            // 1 = playing
            if (midiPlayer.getState() == 1) {
                midiPlayer.pause();
                Log.d("path", "play");
            } else {
                midiPlayer.play();
                Log.d("path", "pause");
            }
        }

    }

}
