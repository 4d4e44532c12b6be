package com.evratix.thinksnsplus.modules.tango.make.moretrack;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;
import com.zlw.main.recorderlib.RecordManager;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Describe 多音轨，至多5个音轨
 */
public class TangoMoreTrackFragment extends
        TSFragment<TangoMoreTrackContract.Presenter>
        implements
        TangoMoreTrackContract.View,
        OnRefreshLoadMoreListener,
        ChordAdapter.ChordListiner,
        BluetoothPopup.OnBluetoothPopupListener,
        SelecetePopup.OnSelecetePopupListener,
        BluetoothUtils.OnBluetoothUtilsListener,
        StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    @BindView(R.id.recycler_chord)
    public RecyclerView recycler_chord;
    @BindView(R.id.recycler_strumming)
    public RecyclerView recycler_strumming;
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;
    @BindView(R.id.ll_pad_ui)
    public LinearLayout ll_pad_ui;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.ll_pinao_page)
    public LinearLayout ll_pinao_page;
    @BindView(R.id.horizontal_scroll)
    public HorizontalScrollView horizontal_scroll;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.iv_toleft)
    public ImageView iv_toleft;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;

    @BindView(R.id.waveview1)
    public WaveView waveview1;
    @BindView(R.id.waveview2)
    public WaveView waveview2;
    @BindView(R.id.waveview3)
    public WaveView waveview3;
    @BindView(R.id.waveview4)
    public WaveView waveview4;
    @BindView(R.id.waveview5)
    public WaveView waveview5;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.transcribeview)
    public TranscribeView transcribeview;
    @BindView(R.id.transcribeview2)
    public TranscribeView2 transcribeview2;
    //顶部遮罩
    @BindView(com.jalsaren.mp.R.id.view_top)
    public View view_top;

    //磨耳朵标准音谱
    private List<LyricGenTanBean> gentanList;
    //磨耳朵 控制当前歌词--整体
    private int currentGenTanPosition;
    //磨耳朵 控制当前歌词--单行
    private int currentGenTanListPostion;
    private MakeLyricAdapter makeLyricAdapter;

    private String recordPath1;
    private String recordPath2;
    private String recordPath3;
    private String recordPath4;
    private String recordPath5;
    //录制第几音轨 1 2 3 4 5
    private int currentLuzhiNum = 1;
    //当前录制音轨1音色
    private int trackType1 = 5;
    private int trackType2 = 2;
    private int trackType3 = 2;
    private int trackType4 = 2;
    private int trackType5 = 2;

    /**
     * The cursor step is half of this value, and the cursors start at that same half (22).
     */
    private int width = 45;
    //补位
    private int currentcribeViewX = width / 2;
    private int currentcribeViewX2 = width / 2;

    private Timer timer;
    private CenterLayoutManager linearLayoutManager;
    /**
     * Set by setYueQiUiState: 0x09 for percussion, 0x00 otherwise.
     */
    private int channel = 0x00;
    private RecordManager recordManager;

    private int luzhiState;
    /**
     * Counts down from 4. Past zero it starts the cursor timer.
     */
    private int countdownNums;//倒计时

    private List<TimeData> timeDataList;
    private List<TimeData> timeDataList2;
    private List<TimeData> timeDataList3;
    private List<TimeData> timeDataList4;
    private List<TimeData> timeDataList5;

    //播放按钮开始停止状态
    private int playState;

    private int numnum;
    private PagerSnapHelper mSnapHelper;
    /**
     * A new pool is created for each countdown click and released when recording starts.
     */
    private SoundPool soundPool;
    //当前标准params[i]表示音的/4拍
    private float currentSpeedExample;
    private Handler handler;

    /**
     * @param viewType 1 钢琴 2 吉他 3 扫弦 4 打击乐
     */
    private void setYueQiUiState(final int viewType) {
        // All panels are hidden first so that only the chosen group shows. An unknown viewType
        // leaves everything hidden and channel unchanged.
        ll_pinao.setVisibility(View.GONE);
        ll_pinao_page.setVisibility(View.GONE);
        recycler_chord.setVisibility(View.GONE);
        recycler_strumming.setVisibility(View.GONE);
        ll_pad_ui.setVisibility(View.GONE);
        switch (viewType) {
            case 1:
                ll_pinao.setVisibility(View.VISIBLE);
                ll_pinao_page.setVisibility(View.VISIBLE);

                channel = 0x00;
                break;
            case 2:
                recycler_chord.setVisibility(View.VISIBLE);

                channel = 0x00;
                break;
            case 3:
                recycler_strumming.setVisibility(View.VISIBLE);

                channel = 0x00;
                break;
            case 4:
                ll_pad_ui.setVisibility(View.VISIBLE);

                // 0x09 is the zero-based General MIDI percussion channel (channel 10). All other
                // instruments use channel 0x00.
                channel = 0x09;

                break;
            // Type 5 shows the same piano panels as type 1.
            case 5:
                ll_pinao.setVisibility(View.VISIBLE);
                ll_pinao_page.setVisibility(View.VISIBLE);
                channel = 0x00;
                break;
        }
    }

    private int[][] mids;

    /**
     * 直接绘制波形
     */
    private void setTrackWaveView() {
        // Each event's mids are posted as a separate message in list order. The codes are 0x95 to
        // 0x98 for tracks 1 to 4, and 0x0100 for track 5. handler must already exist.
        if (currentLuzhiNum == 1) {
            for (int i = 0; i < timeDataList.size(); i++) {
                int[] mids = timeDataList.get(i).getMids();
                Message message = new Message();
                message.obj = mids;
                message.what = 0x95;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 2) {
            for (int i = 0; i < timeDataList2.size(); i++) {
                int[] mids = timeDataList2.get(i).getMids();
                Message message = new Message();
                message.obj = mids;
                message.what = 0x96;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 3) {
            for (int i = 0; i < timeDataList3.size(); i++) {
                int[] mids = timeDataList3.get(i).getMids();
                Message message = new Message();
                message.obj = mids;
                message.what = 0x97;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 4) {
            for (int i = 0; i < timeDataList4.size(); i++) {
                int[] mids = timeDataList4.get(i).getMids();
                Message message = new Message();
                message.obj = mids;
                message.what = 0x98;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 5) {
            for (int i = 0; i < timeDataList5.size(); i++) {
                int[] mids = timeDataList5.get(i).getMids();
                Message message = new Message();
                message.obj = mids;
                message.what = 0x0100;
                handler.sendMessage(message);
            }
        }

    }

    /**
     * 节拍器
     */
    private void soundpoolPlay() {
        //创建SoundPool实例
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        //因为实例化需要时间，所以要加setOnLoadCompleteListener监听
        int soundId = soundPool.load(getActivity(), R.raw.tango_easyplay, 1);
        // Plays once at full left and right volume, priority 0, no loop, normal rate.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                //实例化完成，直接播放
                soundPool.play(soundId, 1, 1, 0, 0, 1);
            }
        });

    }


    /**
     * 录音开始时控件view状态顺序
     */
    private void startLuzhi() {
        // Toggles the state: 2 becomes 1 (start recording), and any other value, including the
        // initial 0, becomes 2, which runs the stop branch.
        luzhiState = luzhiState == 2 ? 1 : 2;
        if (luzhiState == 1) {
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }


            iv_record.setImageResource(R.mipmap.ic_recording_stop);
            iv_play.setImageResource(R.mipmap.ic_tango_play);
            iv_toleft.setImageResource(R.mipmap.ic_tango_toleft);
            // Both cursors restart at 22 so a new take draws from the left edge.
            currentcribeViewX = width / 2;
            currentcribeViewX2 = width / 2;
            ll_time.setVisibility(View.VISIBLE);
            startTimer();
        } else if (luzhiState == 2) {
            view_top.setVisibility(View.GONE);
            iv_record.setImageResource(R.mipmap.ic_tango_recording);
            iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
            iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);
            // the transcribe timer clears itself once the track end is reached
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // This is the end marker: mids {0}, diff set to the current epoch millis, controller
            // numnum, and the timbre copied from the track's first event.
            int[] mids = {0};
            TimeData timeData = new TimeData();
            timeData.setMids(mids);
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setControllerNum(numnum);
            if (currentLuzhiNum == 1) {
                //画停止的圈圈
                waveview1.setHasOver(true);
                // Type 5 tracks go through recordManager (start() at init, stop() at stop). Their event
                // list is cleared and nothing is written.
                if (this.trackType1 == 5) {
                    recordManager.stop();
                    timeDataList.clear();
                    return;
                } else {
                    // With no events recorded, stop returns early, so no end marker is added and
                    // testWrite() is not called.
                    if (timeDataList == null || timeDataList.size() == 0) {
                        return;
                    }
                    timeData.setYueqiYinSeNum(timeDataList.get(0).getYueqiYinSeNum());
                    timeDataList.add(timeData);
                }
            } else if (currentLuzhiNum == 2) {
                waveview2.setHasOver(true);
                if (this.trackType2 == 5) {
                    recordManager.stop();
                    timeDataList2.clear();
                    return;
                } else {
                    if (timeDataList2 == null || timeDataList2.size() == 0) {
                        return;
                    }
                    timeData.setYueqiYinSeNum(timeDataList2.get(0).getYueqiYinSeNum());
                    timeDataList2.add(timeData);
                }
            } else if (currentLuzhiNum == 3) {
                waveview3.setHasOver(true);
                if (this.trackType3 == 5) {
                    recordManager.stop();
                    timeDataList3.clear();
                    return;
                } else {
                    if (timeDataList3 == null || timeDataList3.size() == 0) {
                        return;
                    }
                    timeData.setYueqiYinSeNum(timeDataList3.get(0).getYueqiYinSeNum());
                    timeDataList3.add(timeData);
                }
            } else if (currentLuzhiNum == 4) {
                waveview4.setHasOver(true);
                if (this.trackType4 == 5) {
                    recordManager.stop();
                    timeDataList4.clear();
                    return;
                } else {
                    if (timeDataList4 == null || timeDataList4.size() == 0) {
                        return;
                    }
                    timeData.setYueqiYinSeNum(timeDataList4.get(0).getYueqiYinSeNum());
                    timeDataList4.add(timeData);
                }
            } else if (currentLuzhiNum == 5) {
                waveview5.setHasOver(true);
                if (this.trackType5 == 5) {
                    recordManager.stop();
                    timeDataList5.clear();
                    return;
                } else {
                    if (timeDataList5 == null || timeDataList5.size() == 0) {
                        return;
                    }
                    timeData.setYueqiYinSeNum(timeDataList5.get(0).getYueqiYinSeNum());
                    timeDataList5.add(timeData);
                }
            }

            testWrite();
        }
    }


    /**
     * 录音初始化
     */
    private void startLuzhiInit() {
        // Unlike stop, init calls clear() on the active track's list with no null check, so the
        // list must already exist.
        if (currentLuzhiNum == 1) {
            timeDataList.clear();
            waveview1.resetPaint();
            recordPath1 = null;
            if (this.trackType1 == 5) {
                recordManager.start();
            }
        } else if (currentLuzhiNum == 2) {
            timeDataList2.clear();
            waveview2.resetPaint();
            recordPath2 = null;
            if (this.trackType2 == 5) {
                recordManager.start();
            }
        } else if (currentLuzhiNum == 3) {
            timeDataList3.clear();
            waveview3.resetPaint();
            recordPath3 = null;
            if (this.trackType3 == 5) {
                recordManager.start();
            }
        } else if (currentLuzhiNum == 4) {
            timeDataList4.clear();
            waveview4.resetPaint();
            recordPath4 = null;
            if (this.trackType4 == 5) {
                recordManager.start();
            }
        } else if (currentLuzhiNum == 5) {
            timeDataList5.clear();
            waveview5.resetPaint();
            recordPath5 = null;
            if (this.trackType5 == 5) {
                recordManager.start();
            }
        }

        view_top.setVisibility(View.VISIBLE);
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        // This needs a snapped child in the lyric list. With none laid out, snapView is null and
        // the click below fails.
        View snapView = mSnapHelper.findSnapView(linearLayoutManager);
        recyclerView.getChildAdapterPosition(snapView);
        //初始化view
        snapView.findViewById(R.id.tv_hint).performClick();
        // currentGenTanPosition and currentGenTanListPostion must both be in range of gentanList
        // and its inner list.
        piano_pb.setHintDown(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
    }

    private void startTimer() {
        ll_time.setVisibility(View.VISIBLE);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // countdownNums starts at 0, so the first run drops below 0 on its first tick and
                // starts the cursor with no click. After that it is reset to 4, giving five ticks
                // (4→-1), with the click only on the first. A stop during the countdown leaves the
                // value where it was.
                if (countdownNums == 4) {
                    soundpoolPlay();
                }
                countdownNums--;

                Message msg = new Message();
                msg.what = 0x0160;
                handler.sendMessage(msg);

                if (countdownNums < 0) {
                    Message msg1 = new Message();
                    msg1.what = 0x0158;
                    handler.sendMessage(msg1);

                    Message msg2 = new Message();
                    msg2.what = 0x0159;
                    handler.sendMessageDelayed(msg2, 1000);

                    countdownNums = 4;
                    // The timer is nulled before startTranscribeView() assigns the new one.
                    // Swapping these two would drop the reference to the running cursor timer, and
                    // a later stop could not cancel it.
                    timer.cancel();
                    timer = null;
                    startTranscribeView();

                }
            }
        }, 0, (long) (currentSpeedExample * 1000));
    }

    //开始录音按钮开始跑
    private void startTranscribeView() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (luzhiState == 1) {
                    // Each tick moves the cursor by width / 2, which is 22 for width 45, so after
                    // n ticks x = 22 * (n + 1).
                    currentcribeViewX = currentcribeViewX + width / 2;
                    // While recording, both cursors move together. The recorded end in
                    // currentcribeViewX is then the limit for later playback.
                    currentcribeViewX2 = currentcribeViewX;
                    // Past the recycler's width the timer cancels itself and both cursors go back
                    // to 22. The scroll check below still runs once with the reset x.
                    if (recyclerView != null && currentcribeViewX <= recyclerView.getWidth()) {
                        transcribeview.setData(currentcribeViewX);
                        transcribeview2.setData(currentcribeViewX2);
                    } else {
                        timer.cancel();
                        timer = null;
                        currentcribeViewX = width / 2;
                        currentcribeViewX2 = width / 2;
                    }
                    // The view scrolls so the cursor stays (g() - 342) / 2 px from the left edge,
                    // once it passes that offset and until that offset would pass the far end. If
                    // g() gave 1080, the offset is 369 and x = 400 scrolls to 31.
                    if (currentcribeViewX > (ScreenUtils.getScreenWidth() - 342) / 2 && currentcribeViewX + (ScreenUtils.getScreenWidth() - 342) / 2 <= recyclerView.getWidth()) {
                        horizontal_scroll.smoothScrollTo(currentcribeViewX - (ScreenUtils.getScreenWidth() - 342) / 2, 0);
                    }

                } else if (playState == 2) {
                    currentcribeViewX2 = currentcribeViewX2 + width / 2;
                    if (currentcribeViewX2 <= currentcribeViewX) {
                        transcribeview2.setData(currentcribeViewX2);
                    }

                }
            }
        }, 0, (long) (currentSpeedExample * 1000));
    }


}
