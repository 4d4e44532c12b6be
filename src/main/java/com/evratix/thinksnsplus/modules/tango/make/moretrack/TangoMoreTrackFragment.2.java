package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.zlw.main.recorderlib.RecordManager;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

/**
 * This fragment records up to five tracks. Each track keeps its own type, file path, time data and
 * wave view, selected by track number 1 to 5.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View
        , OnRefreshLoadMoreListener
        , ChordAdapter.ChordListiner
        , BluetoothPopup.OnBluetoothPopupListener
        , SelecetePopup.OnSelecetePopupListener
        , BluetoothUtils.OnBluetoothUtilsListener
        , StrummingAdapter.ChordListiner
        , PortroitStrummingAdapter.ChordListiner, View.OnTouchListener{

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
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

    @BindView(R.id.ll_time)
    public LinearLayout ll_time;

    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_toleft)
    public ImageView iv_toleft;
    @BindView(R.id.iv_strumming)
    public ImageView iv_strumming;
    private ImageView currentRightIv;
    @BindView(R.id.ll_right_strumming)
    public LinearLayout ll_right_strumming;
    private LinearLayout currentRightLl;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;


    /********************************************/
    /**
     * 当前录制第几个轨道
     */
    private int currentLuzhiNum = 1;
    /**
     * 第一轨的类型
     */
    private int trackType1 = 5;
    /**
     * 第二轨的类型
     */
    private int trackType2 = 2;
    /**
     * 第三轨的类型
     */
    private int trackType3 = 2;
    /**
     * 第四轨的类型
     */
    private int trackType4 = 2;
    /**
     * 第五轨的类型
     */
    private int trackType5 = 2;
    /**
     * This is sent as the MIDI note velocity, so it must stay within 0 to 127.
     */
    private int volumeNum = 126;

    /********************************************/
    /*pageNum 下标*/
    private int pageKey = 0;
    /**
     * 录音之后的路径
     */
    private String recordPath1;
    private String recordPath2;
    private String recordPath3;
    private String recordPath4;
    private String recordPath5;
    //录制是否开始标识位
    private final int LUZHISTRAT = 1;
    /**
     * 录制是否停止标识位
     */
    private final int LUZHISTOP = 2;
    /**
     * 录制是否开始
     */
    private int luzhiState = LUZHISTOP;
    /*录制乐器音色值*/
    private int yueqiYinSeNum = 0;
    /*当前录制器的名字*/
    private String currentTypeName = "原声大钢琴";
    /**
     * 用户是否录制标识位 默认false
     */
    private boolean isLuzhi = false;


    /**
     * Scales pageKey into a keyboard position when the piano scrolls.
     */
    private float ratio = 0.5f;

    /**
     * 录音的时间数据
     */
    private List<TimeData> timeDataList = new ArrayList<>();
    private List<TimeData> timeDataList2 = new ArrayList<>();
    private List<TimeData> timeDataList3 = new ArrayList<>();
    private List<TimeData> timeDataList4 = new ArrayList<>();
    private List<TimeData> timeDataList5 = new ArrayList<>();

    private int[] colors = new int[]{
            Color.parseColor("#FE8282"),
            Color.parseColor("#FEAE7B"),
            Color.parseColor("#FFE371"),
            Color.parseColor("#81F385"),
            Color.parseColor("#58EBBE"),
            Color.parseColor("#8AC9FF"),
            Color.parseColor("#9EA8FF"),
            Color.parseColor("#FF7B5F"),
            Color.parseColor("#1CE4FF"),
            Color.parseColor("#FE9DE9")};
    /**
     * Same ten RGB values, in the same order as colors, each with alpha 0x3D (about 24% opacity).
     * An index into colors therefore picks the matching faded background here, and bgs also has
     * ten entries.
     */
    private int[] colorsBg = new int[]{
            Color.parseColor("#3DFE8282"),
            Color.parseColor("#3DFEAE7B"),
            Color.parseColor("#3DFFE371"),
            Color.parseColor("#3D81F385"),
            Color.parseColor("#3D58EBBE"),
            Color.parseColor("#3D8AC9FF"),
            Color.parseColor("#3D9EA8FF"),
            Color.parseColor("#3DFF7B5F"),
            Color.parseColor("#3D1CE4FF"),
            Color.parseColor("#3DFE9DE9")
    };
    private int[] bgs = new int[]{
            R.mipmap.ic_bg_mids1, R.mipmap.ic_bg_mids2,
            R.mipmap.ic_bg_mids3, R.mipmap.ic_bg_mids4,
            R.mipmap.ic_bg_mids5, R.mipmap.ic_bg_mids6,
            R.mipmap.ic_bg_mids7, R.mipmap.ic_bg_mids8,
            R.mipmap.ic_bg_mids9, R.mipmap.ic_bg_mids10};
    private int[][] mids = new int[][]{{36}, {38}, {42}, {46}, {47}, {50}, {49}};
    /*歌词分页*/
    private int currentLyricPage = 0;


    /**
     * 播放状态值
     */
    private int mLastPositionInIDLE = -1;
    /**
     * These values are the states stored in playState and in each playStateTrack field, and every
     * one starts out idle.
     */
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;
    /**
     * 记录播放状态
     */
    private int playState = MEDIA_PLAYER_IDLE;
    private float currentSpeedExample = 1;

    private int currentGenTanPosition = 0;
    private int currentGenTanListPostion = 0;


    private RecordManager recordManager = RecordManager.getInstance();
    private boolean isChangeTangoOriginali = false;

    private int style = 1;

    private int in_tango = 0;

    private String name = "创意编配";
    private int type = 3;

    // 当前的bar数
    private int currentPataNum = 0;

    // 总音量
    private int allVolume = 80;

    // 键盘音量
    private int keybordVolume = 80;

    // 和弦音量
    private int chordVolume = 80;

    // 扫弦音量
    private int strummingVolume = 80;

    // pad 音量
    private int padVolume = 80;

    // 用户音量
    private int userVolume = 80;

    // 当前的拍数.默认一拍
    private int currentPaiNum = 1;

    // 是否是改调了
    private int changeDiao = 0;
    // 当前的调
    private int currentDiao = 6;

    /**
     * Twelve values descending from 6 to -5. The default currentDiao of 6 equals element 0.
     */
    private int[] diaoNum = new int[]{6, 5, 4, 3, 2, 1, 0, -1, -2, -3, -4, -5};

    // 选择的乐器类型位置
    private int yueqiTypePosition = 0;

    // 乐器的音色
    private int currentYinseNum = 0;

    // 当前轨道的midi集合
    public List<Integer> currentMidList = new ArrayList<>();


    public List<LyricBean> lyricList = new ArrayList<>();
    public List<String> musical = new ArrayList<>();
    public List<MidColorBean> colorBeans = new ArrayList<>();
    private int countdownNums = 4;
    /*编曲的轨道列表*/
    private List<SendTangoBean.TracksBean> tracksList = new ArrayList<>();

    private int paiTop = 3;
    private int paiBottom = 4;

    private int currentSpeed = 60;
    public LinkedList<JMidiEvent> eventsList = new LinkedList<>();
    /**
     * At most 3 threads stay alive, and idle extra threads end after 100 ms. Because the queue is
     * bounded at 100, threads 4 to 7 start only once 100 tasks are already waiting. With 7 busy
     * threads and a full queue, further submits are rejected by the default abort policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 7, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));
    /**
     * This Handler binds to the Looper of the thread that constructs the fragment, and every case
     * below touches views, so messages must be handled on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 344:
                    ll_time.setVisibility(View.GONE);
                    break;
                case 273:
                    // The position is truncated to an int. For example, pageKey 7 with ratio 0.5
                    // moves to 3.
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    break;

                case 352:
                    // A countdown of 0 shows "GO". Any other value shows the number itself, such
                    // as "4".
                    tv_num1.setText(countdownNums == 0 ? "GO" : countdownNums + "");
                    break;
                case 274:
                case 276:
                    break;
                case 345:
                    startLuzhiInit();
                    break;
                case 153:
                    jisuanNum();
                    break;
                case 137:
                    // msg.obj must be an int[], or the cast throws. Values go to the wave view of
                    // the track being recorded. A currentLuzhiNum outside 1 to 5 drops them
                    // silently.
                    int[] waveData = (int[]) msg.obj;
                    for (int i1 = 0; i1 < waveData.length; i1++) {
                        if (currentLuzhiNum == 1) {
                            waveview1.putValue(waveData[i1]);
                        } else if (currentLuzhiNum == 2) {
                            waveview2.putValue(waveData[i1]);
                        } else if (currentLuzhiNum == 3) {
                            waveview3.putValue(waveData[i1]);
                        } else if (currentLuzhiNum == 4) {
                            waveview4.putValue(waveData[i1]);
                        } else if (currentLuzhiNum == 5) {
                            waveview5.putValue(waveData[i1]);
                        }
                    }

                    break;
                case 150:
                    // Cases 149, 150, 151, 152 and 256 feed fixed views 1, 2, 3, 4 and 5,
                    // regardless of currentLuzhiNum.
                    int[] mp3WaveData2 = (int[]) msg.obj;
                    for (int i1 = 0; i1 < mp3WaveData2.length; i1++) {
                        waveview2.putValue(mp3WaveData2[i1]);
                    }

                    break;
                case 151:
                    int[] mp3WaveData3 = (int[]) msg.obj;
                    for (int i1 = 0; i1 < mp3WaveData3.length; i1++) {
                        waveview3.putValue(mp3WaveData3[i1]);
                    }

                    break;
                case 152:
                    int[] mp3WaveData = (int[]) msg.obj;
                    for (int i1 = 0; i1 < mp3WaveData.length; i1++) {
                        waveview4.putValue(mp3WaveData[i1]);
                    }

                    break;
                case 256:
                    int[] mp3WaveData5 = (int[]) msg.obj;
                    for (int i1 = 0; i1 < mp3WaveData5.length; i1++) {
                        waveview5.putValue(mp3WaveData5[i1]);
                    }
                    break;
                case 149:
                    int[] mp3WaveData6 = (int[]) msg.obj;
                    for (int i1 = 0; i1 < mp3WaveData6.length; i1++) {
                        waveview1.putValue(mp3WaveData6[i1]);
                    }
                    break;

                case 130:// 音符按下

                    try {
                        ShortMessage message = new ShortMessage();
                        // MIDI data bytes must be 0 to 127. If msg.arg1 or volumeNum falls outside
                        // that range, ShortMessage throws, and the note is only logged, never
                        // sent.
                        message.setMessage(ShortMessage.NOTE_ON, (int) 0, msg.arg1, volumeNum);
                        // Per the javax.sound.midi Receiver contract, the second argument is a
                        // timestamp in microseconds.
                        receiver.send(message, 1000L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;

                case 129:// 音符松开
                    try {
                        ShortMessage message = new ShortMessage();
                        // Same range rule as the note-on message: an out-of-range key or velocity
                        // drops the release. A key whose release is dropped keeps sounding.
                        message.setMessage(ShortMessage.NOTE_OFF, (int) 0, msg.arg1, volumeNum);
                        receiver.send(message, 1000L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;

                default:

                    // Returning false lets the Handler's own handleMessage see unknown codes. The
                    // listed codes return true and are consumed, including 274 and 276, which do
                    // nothing.
                    return false;
            }

            return true;
        }
    });
    /*拿到歌词*/
    public List<LyricBean> lyricData = new ArrayList<>();
    private int playStateTrack1 = MEDIA_PLAYER_IDLE;
    private int playStateTrack2 = MEDIA_PLAYER_IDLE;
    private int playStateTrack4 = MEDIA_PLAYER_IDLE;
    private int playStateTrack5 = MEDIA_PLAYER_IDLE;
    private int playStateTrack3 = MEDIA_PLAYER_IDLE;
    private int numnum = 75;
    /**
     * 吉他六根弦的音高
     */

    private int[] guitarInter = new int[]{76, 71, 67, 62, 57, 52};
    private int bluetoothState = 0;
    private Receiver receiver;
    public byte[] apx2ChordYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 3, 6, 0, 0, 0, 0, 0, 0, 0, -128, -9};//和弦音色

    public byte[] apx2CurrentYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 12, 3, 0, 0, 0, 0, -128, -9};//当前音色

    public byte[] apx2ChordModelBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 7, 1, 0, 0, -128, -9};//和弦模式

    public byte[] apx2YanyinBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 14, 2, 0, 0, 0, -128, -9};//原声


    private byte[] apx2ChordsListBytes = new byte[82];//和弦列表

    public byte[] apx2DiaoBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 2, 1, 0, 0, -128, -9};//调

    public byte[] apx2EightBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 1, 1, 0, 0, -128, -9};//八度

    public byte[] apx2KeyBordYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 4, 6, 0, 0, 0, 0, 0, 0, 0, -128, -9};//琴键音色
    public byte[] apx2StrummingYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 5, 2, 0, 0, 0, -128, -9};//扫弦音色

    private byte[] apx2OpenVolumBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 13, 1, 0, 0, -128, -9};//打开音量
    private byte[] apx2CloseVolumBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 13, 1, 0, 1, -128, -9};//关闭音量

    private void startRecordWithPermission(Void aVoid) {
        // Recording is refused while playback runs. Without permission, the explanation dialog
        // comes first, and the system request is made only after the user confirms it.
        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }

        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            startLuzhi();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("录音权限说明", "用于制作、上传、发布音频、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(aBoolean -> onLocationPermissionResult(aBoolean));
                }

                private void onLocationPermissionResult(Boolean aBoolean) {
                    // A denial only shows a message, and recording does not start.
                    if (aBoolean) {
                        startLuzhi();
                    } else {
                        ToastUtil.showToast("录制时需要提供录制音频权限");
                    }
                }
            });
            hintDialog.show();
        }
    }

    private void showStrummingTab(Void aVoid) {
        // currentRightIv and currentRightLl must already hold the previously selected tab. They
        // are hidden or cleared, then replaced by the strumming pair.
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_strumming.setVisibility(View.VISIBLE);
        currentRightIv = iv_strumming;

        currentRightLl.setBackground(null);
        ll_right_strumming.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_strumming;

        // The strumming tab is page 2 of the ViewPager.
        viewpager.setCurrentItem(2);
    }

    private void playRecordedTracks(Void aVoid) {
        // Recording is checked before playback, so a recording in progress shows its own message
        // even while something is also playing.
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }

        // Once isLuzhi is true it is never cleared here, so a single non-empty path unlocks
        // playback from then on.
        if (!TextUtils.isEmpty(recordPath1) || !TextUtils.isEmpty(recordPath2) || !TextUtils.isEmpty(recordPath3) || !TextUtils.isEmpty(recordPath4) || !TextUtils.isEmpty(recordPath5)) {
            isLuzhi = true;
        }
        if (!isLuzhi) {
            ToastUtil.showToast("请先进行录制");
            return;
        }

        // Tracks of type 5 play from their recorded file. Each is started independently, even when
        // its path is empty.
        if (trackType1 == 5) {
            playMp3Music1(recordPath1);
        }
        if (trackType2 == 5) {
            playMp3Music2(recordPath2);
        }
        if (trackType3 == 5) {
            playMp3Music3(recordPath3);
        }
        if (trackType4 == 5) {
            playMp3Music4(recordPath4);
        }
        if (trackType5 == 5) {
            playMp3Music5(recordPath5);
        }
        // When every track is of type 5, the file playback above is everything, and MIDI playback
        // is skipped.
        if (trackType1 == 5 && trackType2 == 5 && trackType3 == 5 && trackType4 == 5 && trackType5 == 5) {
            return;
        }

        // MIDI playback starts only if at least one of the five time lists holds data. Null and
        // empty lists count the same.
        if (timeDataList == null || timeDataList.size() == 0) {
            if (timeDataList2 == null || timeDataList2.size() == 0) {
                if (timeDataList3 == null || timeDataList3.size() == 0) {
                    if (timeDataList4 == null || timeDataList4.size() == 0) {
                        if (timeDataList5 == null || timeDataList5.size() == 0) {
                            return;
                        }
                    }
                }
            }
        }

        playMidMusic();
    }

    private void finishPage(Void aVoid) {
        getActivity().finish();
    }

    private void clickPlayButton(Void aVoid) {
        iv_play.performClick();
    }

    private void openPortfolio(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {// 正在录制
            ToastUtil.showToast("正在录制中");
            return;
        }

        // Like playback, the portfolio opens only when neither recording nor playback is active.
        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }


        PortfolioActivity.startActivitys(getActivity(), 0);
    }

    private void clickLeftButton(Void aVoid) {
        iv_toleft.performClick();
    }

}
