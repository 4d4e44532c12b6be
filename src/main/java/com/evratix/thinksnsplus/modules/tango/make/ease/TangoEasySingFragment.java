/*
 * Runs a sing-along screen where the user plays a song's chords on a chord grid, an on-screen
 * piano, a guitar grid or a Bluetooth MIDI device, hears them through a SoundFont synthesizer, and
 * can record the microphone while playing. One second after initView, jisuanNum parses the song's
 * lyric text into lines and chord pieces, builds the list of distinct chords with colors, and
 * sends that list to the connected device. Every played chord or note passes through gentanLyric,
 * which compares it with the expected piece and moves the highlighted lyric row and piece forward.
 * A main-thread Handler carries out the countdown, the recording start and the delayed device
 * setup steps. Device packets are joined into frames in dateChange and decoded in
 * dataChangeContent, which also spots the reply to the device query.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.make.TangoMakeActivity;
import com.evratix.thinksnsplus.modules.tango.make.adapter.EasySingDiaoAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.GuitarAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.chordedit.TangoChordEditActivity;
import com.evratix.thinksnsplus.modules.tango.make.moretrack.TangoMoreTrackActivity;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.make.view.RightMoreDialog;
import com.evratix.thinksnsplus.modules.tango.make.view.VolumeDialog;
import com.evratix.thinksnsplus.modules.tango.make.view.YueQiTypeDialog;
import com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.DSVOrientation;
import com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.HorizontalView;
import com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.InfiniteScrollAdapter;
import com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.transform.ScaleTransformer;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter.HuoDongAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.Key;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.PianoSeekBar;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One instance is the callback target for the chord grid, the guitar grid, both Bluetooth popups
 * and BluetoothUtils. Input from every source therefore reaches the same clickPlayMid, gentanLyric
 * and TimeData capture paths. The refresh and load-more callbacks have empty bodies.
 */
public class TangoEasySingFragment extends TSFragment<TangoEasySingContract.Presenter> implements TangoEasySingContract.View, OnRefreshLoadMoreListener, EasySingDiaoAdapter.EasySingDiaoListiner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, GuitarAdapter.GuitarClickListner, PortroitStrummingAdapter.ChordListiner {
    /**
     * Marker held in bluetoothState while the device query is pending. dataChangeContent accepts a
     * reply containing "APX" only while bluetoothState holds this value, then resets it to 0 so
     * later frames are not read as the reply.
     */
    public static int APX2XLHPRESET = 361;

    //handler 消息类型
    private static final int STOP_EVENT = 129;
    /**
     * PLAY_EVENT and STOP_EVENT expect the MIDI note in arg1 and play on synth channel 0, whatever
     * the channel field that clickPlayMid uses holds.
     */
    private static final int PLAY_EVENT = 130;
    /**
     * Carries the audio URL in obj; the handler passes it to playHepaiV.
     */
    private static final int LUZHI2 = 134;
    /**
     * Posted once from initView with a 1000 ms delay to run jisuanNum. Until then
     * makeLyricAdapter, gentanList and the chord list are unset.
     */
    private static final int TM_ZHUOCHI = 153;
    /**
     * Moves the keyboard to pageKey * ratio, the same position the seek bar listener computes.
     */
    private static final int SEEK_PROGRESS = 273;
    /**
     * Sends whatever apx2ChordSTRBytes holds when the message is handled, 200 ms after setCHordStr
     * filled it.
     */
    private static final int APX2XHL = 275;
    /**
     * Hides the countdown overlay ll_time.
     */
    private static final int START_TIME = 344;
    /**
     * Posted 1000 ms after START_TIME; handling it calls startLuzhi.
     */
    private static final int TM_THE_END = 345;
    /**
     * The message carries no value, so the handler reads countdownNums when it runs, not when the
     * message was sent.
     */
    private static final int TIME_NUMS = 352;
    /**
     * Sets bluetoothState to APX2XLHPRESET and sends the query frame apx2XLHBytes; posted 200 ms
     * after a connection is seen.
     */
    private static final int APX2TIME = 353;
    /**
     * Resends the chord list to the device if any chords exist; posted 300 ms after
     * connectSuccess.
     */
    private static final int APX2TIME354 = 354;
    /**
     * Posted 200 ms after a query reply is recognised; sets chord mode 1 on the device.
     */
    private static final int APX2TIME355 = 355;

    @BindView(R.id.iv_paly)
    public ImageView iv_paly;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_model)
    public TextView tv_model;
    @BindView(R.id.iv_gif)
    public ImageView iv_gif;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.ll_rerecording)
    public LinearLayout ll_rerecording;
    @BindView(R.id.ll_send)
    public LinearLayout ll_send;
    @BindView(R.id.horizontalview)
    public HorizontalView horizontalview;
    @BindView(R.id.ll_nums)
    public LinearLayout ll_nums;
    @BindView(R.id.tv_yueqi_type)
    public TextView tv_yueqi_type;
    @BindView(R.id.tv_volume)
    public TextView tv_volume;
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;
    @BindView(R.id.tv_chords)
    public TextView tv_chords;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;
    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.view_top)
    public View view_top;
    @BindView(R.id.tv_change_sing)
    public TextView tv_change_sing;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.ll_pad)
    public LinearLayout ll_pad;
    @BindView(R.id.ll_complete)
    public LinearLayout ll_complete;
    @BindView(R.id.ll_luzhi)
    public LinearLayout ll_luzhi;
    @BindView(R.id.rl_start)
    public RelativeLayout rl_start;
    @BindView(R.id.rl_stop)
    public RelativeLayout rl_stop;
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    @BindView(R.id.recycle_guitar)
    public RecyclerView recycle_guitar;
    @BindView(R.id.blue_iv)
    public ImageView blue_iv;
    @BindView(R.id.blue_iv2)
    public ImageView blue_iv2;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_piano_next)
    public TextView tv_piano_next;
    @BindView(R.id.tv_piano_top)
    public TextView tv_piano_top;
    /**
     * Distinct chord strings in order of first appearance, filled while parsing. After jisuanNum,
     * index i here equals index i in chordsBeansList and colorBeans.
     */
    public List<String> musical = new ArrayList<>();
    /**
     * One color entry per musical entry; setLyricColor matches lyric pieces against these names.
     */
    public List<MidColorBean> colorBeans = new ArrayList<>();
    /**
     * The same list object is handed to EasySingDiaoAdapter in initView. updataMidAdapterData
     * clears and refills it in place.
     */
    public List<ChordsBean> chordsBeansList = new ArrayList<>();
    /**
     * Maps a raw chord string such as "chord_Am" to its index in chordsBeansList, so gentanLyric
     * can mark the next chord in the grid.
     */
    public Map<String, Integer> gentanMapPosition = new HashMap<>();
    private EasySingDiaoAdapter adapter;
    /**
     * Ten colors used in a cycle; a chord's index modulo ten picks the same slot in colors,
     * colorsBg and bgs.
     */
    private int[] colors = new int[]{0xFFFE8282, 0xFFFEAE7B, 0xFFFFE371, 0xFF81F385, 0xFF58EBBE, 0xFF8AC9FF, 0xFF9EA8FF, 0xFFFF7B5F, 0xFF1CE4FF, 0xFFFE9DE9};
    /**
     * The same RGB values as colors, with alpha byte 0x3D instead of 0xFF.
     */
    private int[] colorsBg = new int[]{0x3DFE8282, 0x3DFEAE7B, 0x3DFFE371, 0x3D81F385, 0x3D58EBBE, 0x3D8AC9FF, 0x3D9EA8FF, 0x3DFF7B5F, 0x3D1CE4FF, 0x3DFE9DE9};
    private int[] bgs = new int[]{R.mipmap.ic_bg_mids1, R.mipmap.ic_bg_mids2, R.mipmap.ic_bg_mids3, R.mipmap.ic_bg_mids4, R.mipmap.ic_bg_mids5, R.mipmap.ic_bg_mids6, R.mipmap.ic_bg_mids7, R.mipmap.ic_bg_mids8, R.mipmap.ic_bg_mids9, R.mipmap.ic_bg_mids10};
    @BindView(R.id.piano_sb)
    public PianoSeekBar piano_sb;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;
    /**
     * Layout manager of lyricrecycle, not of the chord grid; its positions match lyric rows and
     * gentanList rows.
     */
    private CenterLayoutManager linearLayoutManager;
    /**
     * Attached to lyricrecycle, so findSnapView gives the centered lyric row view.
     */
    private PagerSnapHelper mSnapHelper;
    private SelecetePopup selecetePopup;
    private LinearSmoothScroller smoothScroller;
    private TangoDetailBean tangoDetailBean;
    /**
     * Keyboard page shown in tv_page_num, kept within 1..6 by the page buttons.
     */
    private int currentPage = 1;
    /**
     * Fine-tune keyboard position, kept within 0..42 by the two fine-tune buttons.
     */
    private int currentPianoFirstNum = 0;
    private float ratio = 0.5f;
    /**
     * Largest keyboard move position, read in initPiano; the seek bar and SEEK_PROGRESS scale it
     * by ratio.
     */
    private int pageKey = 0;
    private VolumeDialog volumeDialog;
    private BluetoothPopup bluetoothPopup;
    private SoundPool soundPool;
    private RightMoreDialog rightMoreDialog;
    private MediaPlayer mMediaPlayer;
    /**
     * Preview states: IDLE before any playback or after a release, START and PAUSE while a player
     * exists, and COMPLETE after playback ended and the player was released.
     */
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;
    private int playState = MEDIA_PLAYER_IDLE;
    /**
     * Only LUZHISTRAT makes playShortMid, guitarClick and guitarMidOne append captured notes to
     * timeDataList.
     */
    private final int LUZHISTRAT = 1;
    private final int LUZHISTOP = 2;
    private int luzhiState = LUZHISTOP;
    private Timer timer;
    /**
     * Set true only by testWrite after a successful save, and false by reRecord; the volume dialog
     * receives it.
     */
    private boolean isLuzhi = false;
    /**
     * synth and receiver are created in initMidiSF2. Every note goes to receiver, and
     * chooseYueqiNum fetches it again after a program change.
     */
    private SoftSynthesizer synth;
    /**
     * Parsed lyric lines with text, each holding its chord pieces; replaced by jisuanNum and by
     * the CHANGELYRIC event.
     */
    public List<LyricBean> lyricList = new ArrayList<>();
    /**
     * Text-only copies of the same lines; getLyRicList appends to it and never clears it.
     */
    public List<LyricBean> lyricData = new ArrayList<>();
    private Receiver receiver;
    private String currentTypeName = "原声大钢琴";
    /**
     * Note velocity for every synth message; the SEEKARPROGRESS event replaces it.
     */
    private int volumeNum = 126;
    /**
     * Follow-along cursor: the row in gentanList (also the lyricrecycle position), the index of
     * the expected piece in that row, and that row's piece count.
     */
    private int currentGenTanPosition = 0;
    private int currentGenTanListSize = 0;
    private int currentGenTanListPostion = 0;
    private MakeLyricAdapter makeLyricAdapter;
    private int lyricColorNum = 0;
    /**
     * Set by the recorder's result callback and cleared by reRecord; an empty value means there is
     * nothing to preview or send.
     */
    private String recordPath;
    /**
     * Instrument index from the int YUEQICHOOSE event; the value 1 turns on capture of guitar
     * input.
     */
    private int yueqiTypePosition = 0;
    /**
     * Program number last applied by chooseYueqiNum and passed back to the timbre dialog.
     */
    private int currentYinseNum = 0;
    private RecordManager recordManager = RecordManager.getInstance();
    /**
     * Real carousel position: 0 is the chord grid (simple mode) and 1 is the piano. gentanLyric
     * picks its comparison from this value.
     */
    private int currentCenterPosition = 0;
    /**
     * Last transposition step from the right-hand menu, passed to both adapters.
     */
    private int changeDiao = 0;

    /**
     * Logs an analytics click, then opens the menu built by initRightMoreDialog; if that dialog is
     * null the tap is only logged.
     */
    private void showMoreMenu(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-更多操作");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (rightMoreDialog != null) {
            rightMoreDialog.show();
        }
    }

    private void openMusicList(Void aVoid) {
        TangoMusicActivity.startActivitys(getActivity());
    }

    private void openMakeActivity(Void aVoid) {
        TangoMakeActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    private void openChordEdit(Void aVoid) {
        TangoChordEditActivity.startActivitys(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
    }

    /**
     * recordPath is set only by the recorder's result callback after recording stops, so send
     * shows the "record first" toast until that result has arrived. Audio type 2 and the path are
     * stored on the shared TangoDetailBean before it is passed on.
     */
    private void sendRecording(Void aVoid) {
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-发布");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        tangoDetailBean.setCurrentRecordPath(recordPath);
        tangoDetailBean.setAudioType(2);
        TangoSendActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    /**
     * Returns the screen to its state before recording: it releases any preview player, drops
     * captured TimeData and the recorded path, shows the start button again and moves the
     * follow-along back to the first piece of row 0. It does not touch recordManager. The
     * multi-track confirmation also reaches it through ll_rerecording.performClick().
     */
    private void reRecord(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-重唱");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_play_452);
        }
        timeDataList.clear();
        luzhiState = LUZHISTOP;
        rl_stop.setVisibility(View.GONE);
        rl_start.setVisibility(View.VISIBLE);
        ll_complete.setVisibility(View.GONE);
        ll_luzhi.setVisibility(View.VISIBLE);
        isLuzhi = false;
        recordPath = null;
        currentGenTanPosition = 0;
        currentGenTanListSize = 0;
        currentGenTanListPostion = 0;
        // setNums takes the row and a 1-based piece number, so piece index 0 shows as piece 1.
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        int currentPosition = currentGenTanPosition;
        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentPosition);
        adapter.setNextPosition(0);
        // The snap helper belongs to lyricrecycle, so centerView is the centered lyric row and the
        // click goes to whatever listener that row's tv_hint view has. At least one lyric row must
        // be on screen.
        View centerView = mSnapHelper.findSnapView(linearLayoutManager);
        int pos = recyclerView.getChildAdapterPosition(centerView);
        TextView line_tv = centerView.findViewById(R.id.tv_hint);
        line_tv.performClick();
    }

    /**
     * Sends the current chord list to the device first. With microphone permission it starts the
     * countdown at once. Without it, an explanation dialog appears and its confirm button requests
     * the permission. Recording itself starts only when startTimer's countdown ends.
     */
    private void startRecordClick(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-录制");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        chordListData(chordsBeansList);
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            startTimer();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("录音权限说明", "用于制作、上传、发布音频、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                @Override
                public void sureClick() {
                    mRxPermissions
                            .request(
                                    Manifest.permission.RECORD_AUDIO
                            )
                            .subscribe(aBoolean -> {
                                onRecordPermissionResult(aBoolean);
                            });
                }

                // A denied request only shows a toast; the countdown does not start.
                private void onRecordPermissionResult(Boolean aBoolean) {
                    if (aBoolean) {
                        startTimer();
                    } else {
                        ToastUtil.showToast("录制时需要提供录制音频权限");
                    }
                }
            });
            hintDialog.show();
        }
    }

    /**
     * Returns true when midi is non-empty and holds every note of songChords; extra notes and
     * order do not matter. Example: songChords {60,64,67} with midi [48,60,64,67] gives true,
     * while midi [60,64] gives false because 67 is missing. An empty songChords with a non-empty
     * midi gives true.
     */
    private boolean arrayCompare(int[] songChords, List<Integer> midi) {
        if (songChords == null || midi == null) return false;
        if (midi.size() == 0) return false;
        for (int i = 0; i < songChords.length; i++) {
            if (!midi.contains(songChords[i])) return false;
        }
        return true;
    }

    /**
     * Replaces the parsed lyric lines from an event. It rebinds the lyric adapter, rebuilds
     * gentanList and the distinct chord list from the new lines, and pushes the chords to the
     * device. Null or empty input is ignored. The follow-along indices and colorBeans are not
     * reset here, and makeLyricAdapter must already exist, so jisuanNum must have run.
     */
    @Subscriber(tag = "CHANGELYRIC")
    private void changeLyric(List<LyricBean> lyricBeans) {
        if (lyricBeans != null && lyricBeans.size() > 0) {
            this.lyricList = lyricBeans;
            makeLyricAdapter.setData(lyricList);
            gentanList = getGenTanList(lyricList);
            chordsBeansList = updataMidAdapterData();
            Log.d("tttt", "size==" + chordsBeansList.size());
            adapter.setData(chordsBeansList);
            chordListData(chordsBeansList);
        }
    }

    /**
     * Only updates the displayed instrument name; the sound itself changes in chooseYueqiNum. It
     * shares its tag with chooseYueqi(int), and the two differ by parameter type.
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(String name) {
        this.currentTypeName = name;
        tv_yueqi_type.setText(name);
    }

    /**
     * Applies the chosen program, with bank argument 121, only to the synth channel held in
     * channel; other channels keep their program. The receiver is then fetched again, and a
     * MidiUnavailableException leaves the previous receiver in place.
     */
    @Subscriber(tag = "YUEQINUM")
    private void chooseYueqiNum(int num) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）区域（音色）切换");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        this.currentYinseNum = num;
        synth.getChannels()[channel].programChange(121, currentYinseNum);
        try {
            receiver = synth.getReceiver();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the 82-byte apx2ChordsListBytes frame, writes it to the device, then builds and queues
     * the chord-name text through setCHordStr. Bytes 0-9 are a fixed header, bytes 10-79 hold
     * seven 10-byte chord slots, and bytes 80-81 are a fixed trailer. Only the first seven chords
     * are sent; each slot takes the chord's notes in order, cut to ten and padded with zeros.
     * Example: a first chord with midis {60,64,67} writes 60, 64, 67 and seven zeros into bytes
     * 10-19.
     */
    private void chordListData(List<ChordsBean> chordsBeans) {
        apx2ChordsListBytes[0] = (byte) 0x80;
        apx2ChordsListBytes[1] = (byte) 0x80;
        apx2ChordsListBytes[2] = (byte) 0xF0;
        apx2ChordsListBytes[3] = (byte) 0x37;
        apx2ChordsListBytes[4] = (byte) 0x35;
        apx2ChordsListBytes[5] = (byte) 0x00;
        apx2ChordsListBytes[6] = (byte) 0x02;
        apx2ChordsListBytes[7] = (byte) 0x09;
        apx2ChordsListBytes[8] = (byte) 0x46;
        // index starts one below the first slot byte because each inner step increments before
        // writing; seven slots of ten end at index 79.
        int index = 9;
        apx2ChordsListBytes[9] = (byte) 0x00;
        for (int i = 0; i < 7; i++) {//7个和弦
            if (i < chordsBeans.size()) {//有和弦时
                ChordsBean bean = chordsBeans.get(i);
                for (int j = 0; j < 10; j++) {//一个和弦10个字节
                    index++;
                    Log.d("aaa", "==================" + index);
                    if (j < bean.getMidis().length) {
                        apx2ChordsListBytes[index] = (byte) bean.getMidis()[j];
                    } else {
                        apx2ChordsListBytes[index] = (byte) 0x00;
                    }
                }
            } else {//无和弦时
                for (int j = 0; j < 10; j++) {//一个和弦10个字节
                    index++;
                    Log.d("aaa", "==================" + index);
                    apx2ChordsListBytes[index] = (byte) 0x00;
                }
            }
        }
        apx2ChordsListBytes[80] = (byte) 0x80;
        apx2ChordsListBytes[81] = (byte) 0xF7;
        Log.d("apx2", "和弦配置设置============" + ConvertUtils.bytes2HexString(apx2ChordsListBytes));
        BluetoothUtils.onWrite2(apx2ChordsListBytes);
        setCHordStr(chordsBeans);
    }

    /**
     * Sends one NOTE_ON (down) or NOTE_OFF per note to the synth receiver, on the channel held in
     * the channel field, with volumeNum as velocity. dataChangeContent changes channel as device
     * frames arrive, so on-screen playing after device input uses the last device channel. An
     * InvalidMidiDataException skips only that note.
     */
    private void clickPlayMid(int[] mids, boolean down) {
        for (int i = 0; i < mids.length; i++) {
            if (down) {
                try {
                    ShortMessage message = new ShortMessage();
                    message.setMessage(ShortMessage.NOTE_ON, channel, mids[i], volumeNum);
                    receiver.send(message, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ShortMessage message = new ShortMessage();
                    message.setMessage(ShortMessage.NOTE_OFF, channel, mids[i], volumeNum);
                    receiver.send(message, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stops the recorder and swaps in the complete/rerecord panel. The file path is not known
     * here; it arrives later through the RecordResultListener set in initRecord. onPause and
     * onDestroy also reach this through rl_stop.performClick().
     */
    private void stopRecordClick(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-停止录制");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        luzhiState = LUZHISTOP;
        rl_start.setVisibility(View.VISIBLE);
        rl_stop.setVisibility(View.GONE);
        ll_luzhi.setVisibility(View.GONE);
        ll_complete.setVisibility(View.VISIBLE);
        view_top.setVisibility(View.GONE);
        recordManager.stop();
    }

    private boolean endNote = false;
    /**
     * Synth channel used by clickPlayMid and chooseYueqiNum. It starts at 0 and becomes 1, 2, 3 or
     * 9 according to the last device note frame.
     */
    private int channel = 0;
    /**
     * 82 bytes: a 10-byte header, seven 10-byte chord slots and a 2-byte trailer, filled by
     * chordListData.
     */
    private byte[] apx2ChordsListBytes = new byte[82];

    /**
     * Hex text of a device frame being joined across packets by dateChange.
     */
    private String contentString = "";

    /**
     * Decodes one joined device frame given as hex text. It first checks for the query reply, then
     * branches on the status byte at index 2. 0x90/0x80 play one note on channel 1; 0x91/0x81 and
     * 0x99/0x89 play a note group on channel 2 or 9; 0x92/0x82 play a group on channel 3 and feed
     * it to the chord comparison. Until the device has answered the query (isApx2), the frame is
     * also drawn on the piano keyboard.
     */
    private void dataChangeContent(String content) {
        byte[] bytes = ConvertUtils.hexString2Bytes(content);
        // Decoded with the platform default charset only so the reply text can be searched for
        // below.
        String result = new String(bytes);

        if (bluetoothState == APX2XLHPRESET && result.contains("APX")) {
            isApx2 = true;
            Message message = new Message();
            message.what = APX2TIME355;
            handler.sendMessageDelayed(message, 200);
            bluetoothState = 0;
        }
        // Frames of four bytes or fewer skip all note handling.
        if (bytes.length > 3) {
            int command = bytes[2] & 0xFF;

            if (command == ShortMessage.NOTE_ON || command == ShortMessage.NOTE_OFF) {
                // Moving from chord frames (channel 3) to single notes drops the chord notes
                // gathered so far, so gentanLyric compares notes from one input kind at a time;
                // the channel-3 branch below does the same in the other direction.
                if (channel == 3) {
                    currentMidList.clear();
                }
                channel = 1;
                int[] mid = new int[1];
                mid[0] = bytes[3] & 0xFF;
                if (command == ShortMessage.NOTE_ON) {
                    if (piano_pb.getVisibility() == View.VISIBLE) {
                        piano_pb.keyDown(mid[0]);
                    }
                    clickPlayMid(mid, true);
                    currentMidList.add(mid[0]);
                    // An empty forward string sends gentanLyric to the note-set comparison when
                    // the piano page is centered.
                    gentanLyric("");
                } else {
                    if (piano_pb.getVisibility() == View.VISIBLE) {
                        piano_pb.keyUp(mid[0]);
                    }
                    clickPlayMid(mid, false);
                }
            } else if (command == ShortMessage.NOTE_ON + 1 || command == ShortMessage.NOTE_OFF + 1) {//2通道
                channel = 2;
                if (command == ShortMessage.NOTE_ON + 1) {
                    // Group frames hold a note at every odd index from 3; the even bytes between
                    // them are skipped. The array size is ceil((length - 3) / 2): a 9-byte frame
                    // has six bytes after index 2, giving notes at indices 3, 5 and 7. blueMids is
                    // kept so the matching off frame, which is not parsed, releases the same
                    // notes.
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    int index = -1;
                    for (int i = 3; i < bytes.length; i++) {
                        if (i % 2 != 0) {
                            index++;
                            blueMids[index] = (bytes[i] & 0xFF);
                            Log.d("mids", "=====" + blueMids[index]);
                        }
                    }
                    clickPlayMid(blueMids, true);
                } else {
                    clickPlayMid(blueMids, false);
                }
            } else if (command == ShortMessage.NOTE_ON + 2 || command == ShortMessage.NOTE_OFF + 2) {//3通道
                if (channel == 1) {
                    currentMidList.clear();
                }
                channel = 3;
                if (command == ShortMessage.NOTE_ON + 2) {
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    int index = -1;
                    for (int i = 3; i < bytes.length; i++) {
                        if (i % 2 != 0) {
                            index++;
                            blueMids[index] = (bytes[i] & 0xFF);
                            // Chord notes also go into currentMidList, so arrayCompare can check
                            // the whole chord at once.
                            currentMidList.add((bytes[i] & 0xFF));
                        }
                    }
                    Log.d("mids", currentMidList.size() + "=====" + currentMidList.toString());
                    clickPlayMid(blueMids, true);
                    // Passing "chord" as forward makes gentanLyric use the note-set comparison
                    // whichever page is centered.
                    gentanLyric("chord");
                } else {
                    clickPlayMid(blueMids, false);
                }
            } else if (command == ShortMessage.NOTE_ON + 9 || command == ShortMessage.NOTE_OFF + 9) {
                channel = 9;
                if (command == ShortMessage.NOTE_ON + 9) {
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    int index = -1;
                    for (int i = 3; i < bytes.length; i++) {
                        if (i % 2 != 0) {
                            index++;
                            blueMids[index] = (bytes[i] & 0xFF);
                            Log.d("mids", "=====" + blueMids[index]);
                        }
                    }
                    clickPlayMid(blueMids, true);
                } else {
                    clickPlayMid(blueMids, false);
                }
            }
        }

        // Once the device has answered the query, keyboard drawing is skipped for its frames; the
        // note handling above has already run.
        if (isApx2) {
            return;
        }

        // Key drawing is posted to the keyboard view's thread, and only while the piano keyboard is shown.
        // Frames whose status is 0xF0, 0xBF or 0x8F are skipped.
        if (bytes.length > 3 && piano_pb.getVisibility() == View.VISIBLE) {
            String type = ConvertUtils.bytes2HexString(new byte[]{bytes[2]});
            int ty = Integer.parseInt(type, 16);
            if (ty != Integer.parseInt("F0", 16) && ty != Integer.parseInt("BF", 16) && ty != Integer.parseInt("8F", 16)) {
                // Works on a copy without the first two bytes, so list index 0 is the original
                // status byte at index 2. Only even indices are examined. Index 0 is judged by the
                // BluetoothUtils filters and index 2 is skipped. From index 4, a value above 127
                // counts as a new status whose next byte is the key, while a smaller value makes
                // the byte before it the key. key and note record whether a key-down was seen and
                // whether a later status byte appeared, which decides between keyDown and keyUp.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        byte[] bytes0 = ArrayUtils.remove(bytes, 0);
                        byte[] bytes1 = ArrayUtils.remove(bytes0, 0);

                        List<Byte> list = new ArrayList<>();
                        for (int i = 0; i < bytes1.length; i++) {
                            list.add(bytes1[i]);
                        }
                        Log.d("midi指令", ConvertUtils.bytes2HexString(bytes1));
                        int key = 0;
                        int note = 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (i % 2 == 0) {
                                int r = i / 2;
                                if (r > 1) {
                                    int nn = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16);
                                    if (nn > 127) {
                                        if (i + 1 < list.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                            int keyCode = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                            if (keyCode > 0) {
                                                piano_pb.keyDown(keyCode);
                                                key = 1;
                                            }
                                        } else if (i + 1 < list.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                            int keyCode = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                            if (keyCode > 0) {
                                                piano_pb.keyUp(keyCode);
                                            }
                                        } else {
                                            key = 0;
                                        }
                                        note = 1;
                                    } else {
                                        if (key != 0 && note == 0) {
                                            int keyCode = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i - 1)}), 16);
                                            if (keyCode > 0) {
                                                piano_pb.keyDown(keyCode);
                                            }
                                        } else {
                                            int keyCode = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i - 1)}), 16);
                                            if (keyCode > 0) {
                                                piano_pb.keyUp(keyCode);
                                            }
                                        }
                                    }
                                } else if (r == 0) {
                                    if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                        int keyCode = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                        if (keyCode > 0) {
                                            piano_pb.keyDown(keyCode);
                                            key = 1;
                                        }
                                    } else if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                        int keyCode = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                        if (keyCode > 0) {
                                            piano_pb.keyUp(keyCode);
                                        }
                                    }
                                }
                            }
                        }
                    }
                };
                piano_pb.post(runnable);
            }
        }
    }

    /**
     * A small state machine over playState: START pauses, PAUSE resumes, and IDLE or COMPLETE
     * starts a new playback of recordPath through playMidMusic. COMPLETE is set once playback ends
     * and the player has been released, so the next tap prepares a fresh player. START changes
     * state only if the player is still playing.
     */
    private void togglePreviewPlay(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-预览播放");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (playState == MEDIA_PLAYER_START) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                playState = MEDIA_PLAYER_PAUSE;
                iv_paly.setImageResource(R.mipmap.ic_play_452);
            }
        } else if (playState == MEDIA_PLAYER_PAUSE) {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                iv_paly.setImageResource(R.mipmap.ic_pause_45);
            }
        } else {
            if (TextUtils.isEmpty(recordPath)) {
                ToastUtil.showToast("请先进行录制");
                return;
            }
            playMidMusic();
        }
    }

    /**
     * Follow-along step. It checks whether the chord just played matches the expected piece at row
     * currentGenTanPosition, index currentGenTanListPostion of gentanList, and on a match moves to
     * the next piece or row. The check uses arrayCompare for forward "chord" or in piano mode, and
     * chord text equality in simple mode. Moving on updates the lyric highlight, scrolls
     * lyricrecycle to the row, marks the next chord in the grid and shows its notes on the piano.
     * Once the row index is past the end, every call does nothing.
     */
    private void gentanLyric(String forward) {
        if (gentanList == null || gentanList.size() <= 0 || currentGenTanPosition >= gentanList.size()) return;
        Log.d("eee", "歌词总行数===" + gentanList.size());
        // The row index also serves as the lyricrecycle position, because gentanList has one entry
        // per lyric line in the same order.
        List<LyricBean> lyricBeans = gentanList.get(currentGenTanPosition).getList();
        Log.d("eee", "第" + currentGenTanPosition + "行，的调个数为==" + lyricBeans.size());
        if (lyricBeans != null && lyricBeans.size() > 0) {
            // Recomputed on each call from the current row, because the row may have changed since
            // the last match.
            currentGenTanListSize = lyricBeans.size();
            int[] mids = lyricBeans.get(currentGenTanListPostion).getMidis();
            String chord = lyricBeans.get(currentGenTanListPostion).getMainChords() + lyricBeans.get(currentGenTanListPostion).getSecondChords();
            Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + chord);
            Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + mids.toString());

            boolean result = false;
            if (forward.equals("chord")) {//多轨和弦来的按音符对比
                result = arrayCompare(mids, currentMidList);
            } else {
                if (currentCenterPosition == 0) {//简易模式
                    // The expected text is the main chord plus the second chord, for example "A" +
                    // "m7" = "Am7". When it is longer than six characters, its first six are
                    // dropped, as for a raw "chord_" string; the result must then equal forward
                    // exactly.
                    if (chord.length() > 6) {
                        chord = chord.substring(6, chord.length());
                    }
                    if (chord.equals(forward)) {
                        result = true;
                    }
                } else if (currentCenterPosition == 1) {//钢琴模式
                    result = arrayCompare(mids, currentMidList);
                }
            }
            if (result) {
                // Cleared only on a match, so notes keep piling up across wrong attempts until
                // they cover the expected chord.
                currentMidList.clear();
                // Example: in a row of three chord pieces, a match at index 2 completes the row
                // and the cursor wraps to index 0 of the next row; a match at index 0 or 1 moves
                // to the next piece.
                if (currentGenTanListPostion + 1 == currentGenTanListSize) {
                    Log.d("eee", "当前曲调位置和size一样，那就进入下一行");
                    currentGenTanListPostion = 0;
                    currentGenTanPosition++;
                    // Lines without chords are skipped here until a line with chords or the end.
                    while (currentGenTanPosition < gentanList.size() && (gentanList.get(currentGenTanPosition).getList() == null || gentanList.get(currentGenTanPosition).getList().size() == 0)) {
                        currentGenTanPosition++;
                    }
                    // Past the last row the indices stay beyond the end, so later calls return at
                    // the first check until startLuzhi or reRecord resets them.
                    if (currentGenTanPosition >= gentanList.size()) {
                        return;
                    }
                    makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                    linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                    Log.d("easysing", "下一个chord等于是==========" + gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                    // Unboxing this lookup needs every chord string in gentanList to be a key of
                    // gentanMapPosition; jisuanNum and updataMidAdapterData fill both from the
                    // same lyric lines.
                    int position = gentanMapPosition.get(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                    adapter.setNextPosition(position);
                    setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                } else {
                    currentGenTanListPostion++;
                    Log.d("eee", "当前曲调位置和size不一样，那就进行下一个曲调==" + currentGenTanListPostion + "1");
                    makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                    Log.d("easysing", "下一个chord等于是==========" + gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                    int position = gentanMapPosition.get(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                    adapter.setNextPosition(position);

                    // Within a row the lyric list is not scrolled; only the snapped row's tv_hint
                    // view receives a click.
                    View centerView = mSnapHelper.findSnapView(linearLayoutManager);
                    int pos = recyclerView.getChildAdapterPosition(centerView);
                    TextView line_tv = centerView.findViewById(R.id.tv_hint);
                    line_tv.performClick();

                    setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                }
            }
        } else {
            // Reached when the current row has no chord pieces. The cursor moves to the next row
            // without comparing anything, and stops again if that row is empty too, waiting for
            // the next played chord.
            currentGenTanPosition++;
            Log.d("eee", "点击之后当前歌词行数===" + currentGenTanPosition);
            if (currentGenTanPosition >= gentanList.size()) {
                return;
            }
            currentGenTanListPostion = 0;
            Log.d("eee", "那就进入下一行===" + currentGenTanPosition + "----------" + currentGenTanListPostion);
            makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
            linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
            if (gentanList.get(currentGenTanPosition).getList().size() == 0) {
                return;
            }
            Log.d("easysing", "下一个chord等于是==========" + gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
            int position = gentanMapPosition.get(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
            adapter.setNextPosition(position);
            setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
        }


    }

    /**
     * One LyricGenTanBean per lyricList entry, in the same order; each holds only that line's
     * chord pieces, possibly none.
     */
    private List<LyricGenTanBean> gentanList;

    /**
     * Keeps a piece when its chord string contains "chord_", is longer than six characters and
     * does not contain "chord_0". A row is added even when it keeps nothing, so row indices stay
     * aligned with the lyric rows. Example: pieces "chord_G", "chord_0" and one with no chord give
     * a row holding only the "chord_G" piece.
     */
    private List<LyricGenTanBean> getGenTanList(List<LyricBean> lyricList) {
        //lyricList为切割好的歌词
        List<LyricGenTanBean> list = new ArrayList<>();
        for (int i = 0; i < lyricList.size(); i++) {
            LyricGenTanBean bean = new LyricGenTanBean();
            bean.setPisition(i);
            List<LyricBean> lyricBeans = new ArrayList<>();
            List<LyricBean> datas = lyricList.get(i).getLyricList();
            //datas  为具体某一行显示的歌词
            if (datas != null && datas.size() > 0) {
                for (int j = 0; j < datas.size(); j++) {
                    LyricBean bean1 = datas.get(j);
                    if (!TextUtils.isEmpty(bean1.getHexuanStr()) && bean1.getHexuanStr().contains("chord_") && bean1.getHexuanStr().length() > 6 && !bean1.getHexuanStr().contains("chord_0")) {
                        lyricBeans.add(bean1);
                    }
                }
            }
            bean.setList(lyricBeans);
            list.add(bean);
        }
        return list;
    }

    public static TangoEasySingFragment getInstance() {
        TangoEasySingFragment fragment = new TangoEasySingFragment();
        return fragment;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Parses lyric text line by line. Each line starts with a 10-character time tag such as
     * "[00:01.00]"; a shorter (e.g. blank) line is taken whole as its time. The rest is split
     * on '[' and each piece on ']'. Example: "[00:01.00]你好[chord_G]世界" gives the pieces "你好" and "chord_G]世界". The
     * line text becomes "你好世界", and chord_G gets position 2, the length of "你好". hexuanWeizhi is
     * the character offset of a chord within the line text.
     */
    private List<LyricBean> getLyRicList(String lyric) {
        List<LyricBean> data = new ArrayList<>();
        String[] strings = lyric.split("\\n");
        for (int i = 0; i < strings.length; i++) {
            LyricBean bean = new LyricBean();
            // bean2 gets only the line text and goes into lyricData; bean also keeps the list of
            // pieces.
            LyricBean bean2 = new LyricBean();
            String line = "";
            // questions grows by exactly one bean per piece, so questions.get(y - 1) is always the
            // bean of the previous piece.
            List<LyricBean> questions = new ArrayList<>();
            bean.setTime(strings[i].substring(0, Math.min(10, strings[i].length())));
            // The line text starts after the first ']', which on a timed line closes the time tag.
            String lyricTemp = strings[i].substring(strings[i].indexOf("]") + 1, strings[i].length());
            String[] contents = lyricTemp.split("\\[");
            // exashi stays 1 until the first piece that holds both a chord and text. That piece is
            // marked "head", and the special placement below applies only up to it.
            int exashi = 1;
            for (int y = 0; y < contents.length; y++) {
                Log.d("ddd", "数组===" + contents[y]);
                String[] parts = contents[y].split("]");
                if (parts.length == 1) {
                    if (!parts[0].contains("chord")) {
                        line = line + parts[0];
                    }
                } else if (parts.length == 2) {
                    line = line + parts[1];
                }
                bean.setLyric(line);
                bean2.setLyric(line);
                LyricBean questionBean = new LyricBean();
                if (parts.length == 1) {
                    // A chord-only piece gets the placeholder lyric "wu" and a position right
                    // after the previous piece. Such a piece comes from a trailing "[chord_G]" or
                    // from a chord followed directly by another chord. The position is the
                    // previous position plus the previous text length, or plus 1 when the previous
                    // piece was itself a placeholder. If the previous piece has no text, the
                    // position is not set.
                    if (parts[0].contains("chord")) {
                        if ((y - 1) >= 0) {
                            if (!TextUtils.isEmpty(questions.get(y - 1).getLyric())) {
                                if (questions.get(y - 1).getLyric().contains("wu")) {
                                    questionBean.setHexuanWeizhi(questions.get(y - 1).getHexuanWeizhi() + 1);
                                } else {
                                    questionBean.setHexuanWeizhi(questions.get(y - 1).getHexuanWeizhi() + questions.get(y - 1).getLyric().length());
                                }
                            }
                        } else {
                            questionBean.setHexuanWeizhi(y);
                        }
                        questionBean.setHexuanStr(parts[0]);
                        questionBean.setLyric("wu");
                    }
                } else {
                    if (exashi == 1 && y == 0) {
                        questionBean.setHexuanWeizhi(0);
                        questionBean.setHexuanStr(parts[0]);
                        questionBean.setLyric(parts[1]);
                        questionBean.setHexuanType("head");
                        exashi = 0;
                    } else if (exashi == 1 && y == 1) {
                        // Example: "[00:01.00][chord_C]你好" leaves "" as piece 0 (no chord, no
                        // text) and "chord_C]你好" as piece 1, which lands here with position
                        // contents[0].length() = 0. If piece 0 had been chord-only, it would get
                        // -1 and this piece would become the head at 0.
                        if (contents[0].contains("chord")) {
                            questions.get(y - 1).setHexuanWeizhi(-1);
                            questionBean.setHexuanWeizhi(0);
                            questionBean.setHexuanStr(parts[0]);
                            questionBean.setLyric(parts[1]);
                            questionBean.setHexuanType("head");
                        } else {
                            questionBean.setHexuanWeizhi(contents[0].length());
                            questionBean.setHexuanStr(parts[0]);
                            questionBean.setLyric(parts[1]);
                        }
                        exashi = 0;
                    } else if (exashi != 0 && y == 2) {
                        questions.get(y - 2).setHexuanWeizhi(-2);
                        questions.get(y - 1).setHexuanWeizhi(-1);
                        questionBean.setHexuanWeizhi(0);
                        questionBean.setHexuanStr(parts[0]);
                        questionBean.setLyric(parts[1]);
                        questionBean.setHexuanType("head");
                        exashi = 0;
                    } else {
                        Log.d("ddd", "=================" + y);
                        if ((y - 1) >= 0) {
                            questionBean.setHexuanStr(parts[0]);
                            questionBean.setHexuanWeizhi(questions.get(y - 1).getHexuanWeizhi() + questions.get(y - 1).getLyric().length());
                            questionBean.setLyric(parts[1]);
                        }
                    }
                }
                // musical collects each chord string once, in order of first appearance. It skips
                // "chord_0" and strings of six characters or fewer.
                if (!TextUtils.isEmpty(questionBean.getHexuanStr()) && questionBean.getHexuanStr().length() > 6) {
                    if (!musical.contains(questionBean.getHexuanStr())) {
                        if (!questionBean.getHexuanStr().equals("chord_0")) {
                            if (questionBean.getHexuanStr().contains("chord")) {
                                musical.add(questionBean.getHexuanStr());
                            }
                        }
                        Log.d("mmm", musical.toString());
                    }
                }

                // Splits the chord into main and second parts and looks up its notes, so each
                // piece carries the midis that gentanLyric later compares.
                if (!TextUtils.isEmpty(questionBean.getHexuanStr()) && questionBean.getHexuanStr().length() > 6) {
                    if (!questionBean.getHexuanStr().equals("chord_0")) {
                        setMainChordandSecondChord(questionBean.getHexuanStr(), questionBean);
                    }
                }
                questions.add(questionBean);
                bean.setLyricList(questions);
            }
            // Lines whose collected text is empty, such as chord-only lines, are dropped, so
            // lyricList indices count only lines with text.
            if (!TextUtils.isEmpty(bean.getLyric())) {
                data.add(bean);
            }
            if (!TextUtils.isEmpty(bean2.getLyric())) {
                lyricData.add(bean2);
            }
        }
        Log.d("aaa", data.toString());
        return data;
    }

    /**
     * Maps the five sharp names written with a leading ♯ to their flat equivalents, for example
     * "♯C" to "D♭". Any other input, including "C♯", is returned unchanged.
     */
    private String getMainStrChange(String chordStr) {
        switch (chordStr) {
            case "♯C":
                chordStr = "D♭";
                break;
            case "♯D":
                chordStr = "E♭";
                break;
            case "♯F":
                chordStr = "G♭";
                break;
            case "♯G":
                chordStr = "A♭";
                break;
            case "♯A":
                chordStr = "B♭";
                break;
        }
        return chordStr;
    }

    /**
     * currentPage counts keyboard pages from 1 to 6; showNextPianoPage holds the upper bound. It
     * is tracked apart from the seek bar ratio and the fine-tune offset, and the click is logged
     * even at the bound.
     */
    private void showPreviousPianoPage(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-弹奏器-钢琴键盘-左偏移1组");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (currentPage == 1) return;
        piano_pb.showPrevious();
        currentPage--;
        tv_page_num.setText(currentPage + "");
    }

    /**
     * Sets up the mode carousel over an infinite adapter; real position 0 shows the chord grid and
     * 1 shows the piano. Tapping the centered item opens the timbre dialog with the current
     * instrument and timbre, tapping another item scrolls to it, and the direction is logged for
     * analytics.
     */
    private void initBanner() {
        horizontalview.setOrientation(DSVOrientation.HORIZONTAL);
        horizontalview.setSlideOnFling(true);
        HuoDongAdapter personalJokeAdapter = new HuoDongAdapter(getActivity());
        personalJokeAdapter.setHuoDongClick(new HuoDongAdapter.HuoDongClick() {
            @Override
            public void onClickitem(int position, HuoDongAdapter.HuodongViewHolder viewHolder) {
                if (position > currentCenterPosition) {
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）区域切换（右）");
                    MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
                }else if(position < currentCenterPosition){
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）区域切换（左）");
                    MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
                }

                Log.d("aaa", "onClickitem===" + position + "---current=====" + currentCenterPosition);
                if (currentCenterPosition == position) {//点击自己是中间的时候弹窗
                    if (apx2ChordYinSeDialog != null) {
                        apx2ChordYinSeDialog.setType(0);
                        apx2ChordYinSeDialog.setYueqiType_YinseNum(yueqiTypePosition, currentYinseNum);
                        apx2ChordYinSeDialog.show();
                    }
                } else {
                    personalJokeAdapter.huadong(viewHolder);
                }
            }
        });
        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter.wrap(personalJokeAdapter);
        horizontalview.setAdapter(infiniteAdapter);
        horizontalview.setItemTransitionTimeMillis(150);
        horizontalview.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        horizontalview.addOnItemChangedListener(new HorizontalView.OnItemChangedListener<HuoDongAdapter.HuodongViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable HuoDongAdapter.HuodongViewHolder holder, int position) {
                // The infinite adapter repeats items, so the raw position is mapped back to the
                // underlying item index before use.
                position = infiniteAdapter.getRealPosition(position);
                Log.d("aaa", "onCurrentItemChanged===" + position);
                currentCenterPosition = position;
                piano_pb.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                ll_pinao.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                // The first time the piano appears, the next-page button is clicked twice after
                // 500 ms, moving currentPage up by two (from 1 to 3 if untouched), and the
                // expected chord is hinted. isInitPinao limits this to once.
                if (position == 1 && isInitPinao) {
                    piano_pb.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_next_page.performClick();
                            tv_next_page.performClick();
                            if (gentanList != null && gentanList.size() > 0) {
                                LyricGenTanBean lyricGenTanBean = gentanList.get(currentGenTanPosition);
                                if (lyricGenTanBean.getList() != null && lyricGenTanBean.getList().size() > 0) {
                                    setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                                }
                            }
                        }
                    }, 500);
                    isInitPinao = false;
                }
                recyclerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        horizontalview.addScrollStateChangeListener(new HorizontalView.ScrollStateChangeListener<HuoDongAdapter.HuodongViewHolder>() {
            @Override
            public void onScrollStart(@NonNull HuoDongAdapter.HuodongViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable HuoDongAdapter.HuodongViewHolder currentHolder, @Nullable HuoDongAdapter.HuodongViewHolder newCurrent) {
            }

            @Override
            public void onScrollEnd(@NonNull HuoDongAdapter.HuodongViewHolder currentItemHolder, int adapterPosition) {

            }
        });
    }

    private boolean isInitPinao = true;

    /**
     * Expands each value in guitarInter into ten rising notes, for example 76 into 76 to 85, 60
     * values in all. It then shows a 7-column grid with this fragment as its chord listener.
     */
    private void initGuitarRecycleView() {
        List<Integer> midis = new ArrayList<>();
        for (int i = 0; i < guitarInter.length; i++) {
            int midDati = guitarInter[i];
            for (int j = 0; j < 10; j++) {
                midis.add(midDati);
                midDati++;
            }
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 7);
        recycle_guitar.setLayoutManager(layoutManager);
        PortroitStrummingAdapter strummingAdapter = new PortroitStrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycle_guitar.setAdapter(strummingAdapter);
    }

    private int currentLyricPage = 0;
    /**
     * Starts at -1 so the first settled row always counts as a change.
     */
    private int mLastPositionInIDLE = -1;

    /**
     * Notes of the last multi-note device frame; off frames reuse it instead of parsing their own
     * notes.
     */
    private int[] blueMids;

    /**
     * Wires the on-screen keyboard. Each press is echoed to the device, played through the synth,
     * added to currentMidList and checked by gentanLyric. Each release is logged, and the matching
     * off is sent to the device and the synth. The seek bar maps a fraction to a keyboard
     * position: pageKey 40 at 0.5 gives 20.
     */
    private void initPiano() {
        pageKey = piano_pb.getMaxMovePosition();
        piano_pb.setIsPlaySound(false);
        piano_sb.setOnPianoSeekBarListener(new PianoSeekBar.OnPianoSeekBarListener() {
            @Override
            public void onSlidingPercentage(float percentage) {
                ratio = percentage;
                piano_pb.moveToPosition((int) (pageKey * ratio));
            }
        });
        piano_pb.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(Key key) {
                BluetoothUtils.send90(key.getKeyCode());
                int[] mids = new int[1];
                mids[0] = key.getKeyCode();
                clickPlayMid(mids, true);
                currentMidList.add(key.getKeyCode());
                gentanLyric("");
            }


            @Override
            public void onKeyUp(Key key) {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-弹奏器-钢琴键盘");
                MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
                BluetoothUtils.send80(key.getKeyCode());
                int[] mids = new int[1];
                mids[0] = key.getKeyCode();
                clickPlayMid(mids, false);
            }

            @Override
            public void currentFirstKeyPosition(int position) {
            }
        });
    }

    /**
     * Counts from 4 down to -1 during the countdown; the timer task resets it to 4 at the end.
     */
    private int countdownNums = 4;
    /**
     * Built with the Handler(Callback) constructor, which binds to the looper of the thread
     * creating the fragment. Work sent from the Timer thread and the delayed device steps
     * therefore run there. Each case is one step of the countdown, the recording or the device
     * setup.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case STOP_EVENT:
                    try {
                        ShortMessage message = new ShortMessage();
                        message.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, volumeNum);
                        receiver.send(message, 0);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;
                case START_TIME:
                    ll_time.setVisibility(View.GONE);
                    break;
                case PLAY_EVENT:
                    try {
                        ShortMessage message = new ShortMessage();
                        message.setMessage(ShortMessage.NOTE_ON, 0, msg.arg1, volumeNum);
                        receiver.send(message, 0);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;
                case TM_THE_END:
                    startLuzhi();
                    break;
                case TM_ZHUOCHI:
                    jisuanNum();
                    break;
                case LUZHI2:
                    String path = (String) msg.obj;
                    playHepaiV(path);
                    break;
                case SEEK_PROGRESS:
                    int progress = (int) (pageKey * ratio);
                    piano_pb.moveToPosition(progress);
                    break;
                // Codes 274 and 276 are accepted and ignored.
                case 274:
                case 276:
                    break;
                case APX2XHL:
                    Log.d("apx", "chordStr=====" + ConvertUtils.bytes2HexString(apx2ChordSTRBytes));
                    BluetoothUtils.onWrite2(apx2ChordSTRBytes);
                    break;
                case APX2TIME:
                    bluetoothState = APX2XLHPRESET;
                    BluetoothUtils.sendMessage(apx2XLHBytes);
                    break;
                case APX2TIME354:
                    if (chordsBeansList != null && chordsBeansList.size() > 0) {
                        chordListData(chordsBeansList);
                    }
                    break;
                case APX2TIME355:
                    setChordModle(1);
                    break;
                case TIME_NUMS:
                    tv_num1.setText(countdownNums == 0 ? "GO" : countdownNums + "");
                    break;
                // Returning false for unknown codes lets Handler fall back to its own
                // handleMessage.
                default:
                    return false;
            }
            return true;
        }
    });

    /**
     * Runs from TM_ZHUOCHI, one second after initView. Index i in musical becomes the index in
     * chordsBeansList and the value stored in gentanMapPosition under its hexuan string.
     */
    private void jisuanNum() {
        // Parsing also fills musical, so the loop below sees every distinct chord of the song.
        lyricList = getLyRicList(tangoDetailBean.getLyric());
        int a = 0;
        int b = 0;
        for (int i = 0; i < musical.size(); i++) {

            MidColorBean bean = new MidColorBean();
            bean.setName(musical.get(i));
            // Colors cycle through the ten entries, so the eleventh chord (i = 10) gets colors[0]
            // again. a and b advance together, so colorBeans and chordsBeansList give a chord the
            // same color.
            if (a >= colors.length) {
                a = 0;
            }
            bean.setColor(colors[a]);
            bean.setColorBg(colorsBg[a]);
            bean.setIvBg(bgs[a]);
            a++;
            colorBeans.add(bean);
            ChordsBean chordsBean = new ChordsBean();
            String chords = musical.get(i);
            // Chord strings begin with the six-character prefix "chord_", which is stripped before
            // splitting.
            if (chords.length() > 6) {
                chords = chords.substring(6, chords.length());
                Log.d("ccc", "name=====" + chords);
                // Slash chords split at the slash. "C#m7/G" gives "C#m7" and "G"; "Am7/G" gives
                // "Am7" and "G".
                if (chords.contains("/")) {
                    String fir = chords.substring(0, chords.indexOf("/"));
                    String sec = chords.substring(chords.indexOf("/") + 1, chords.length());
                    chordsBean.setMainChords(fir);
                    chordsBean.setSecondChords(sec);
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(fir, sec));
                } else {
                    if (chords.length() > 1) {
                        String fir = chords.substring(0, 1);
                        String sec = chords.substring(1, chords.length());
                        // With an accidental, the root takes two characters. "♯Cm" gives root "D♭"
                        // through getMainStrChange and second part "m", while "E♭m" keeps "E♭" and
                        // "m".
                        if (chords.contains("♭") || chords.contains("♯")) {
                            fir = getMainStrChange(chords.substring(0, 2));
                            sec = chords.substring(2, chords.length());
                        }
                        chordsBean.setMainChords(fir);
                        chordsBean.setSecondChords(sec);
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(fir, sec));
                    } else {
                        chordsBean.setMainChords(chords);
                        chordsBean.setSecondChords("");
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(chords, null));
                    }
                }
            }
            if (b >= colors.length) {
                b = 0;
            }
            chordsBean.setColors(colors[b]);
            chordsBean.setColorsBg(colorsBg[b]);
            chordsBean.setIvBg(bgs[b]);
            b++;
            Log.d("aaa", "mainsecond=======" + chordsBean.getMainChords() + chordsBean.getSecondChords() + "------" + i);
            gentanMapPosition.put(musical.get(i), i);
            Log.d("aaa", "mainsecond=======chord_" + chordsBean.getMainChords() + chordsBean.getSecondChords());
            chordsBeansList.add(chordsBean);
        }
        // From here the order matters. colorBeans must exist before setLyricColor, lyricList
        // before the lyric adapter, and gentanList before the cursor is reset and the first chord
        // is marked.
        adapter.setData(chordsBeansList);
        chordListData(chordsBeansList);
        setLyricColor();
        makeLyricAdapter = new MakeLyricAdapter(getActivity(), lyricList);
        lyricrecycle.setAdapter(makeLyricAdapter);
        linearLayoutManager.scrollToPosition(0);
        gentanList = getGenTanList(lyricList);
        currentGenTanPosition = 0;
        currentGenTanListSize = 0;
        currentGenTanListPostion = 0;
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        int currentPosition = currentGenTanPosition;
        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentPosition);
        // Grid item 0 is the first chord found while parsing.
        adapter.setNextPosition(0);
        initGuitarRecycleView();
    }

    /**
     * currentPianoFirstNum moves one step within 0..42, with fineTuneRight holding the upper
     * bound. It goes straight to moveToPosition, without regard to the seek bar ratio.
     */
    private void fineTuneLeft(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-弹奏器-钢琴键盘-左微调");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (currentPianoFirstNum == 0) return;
        currentPianoFirstNum--;
        piano_pb.moveToPosition(currentPianoFirstNum);
    }

    /**
     * The event value is a drawable resource id, shown in iv_bg before start1 fades it out.
     */
    @Subscriber(tag = "MIDSCLICK")
    private void midClick(int mids) {
        iv_bg.setImageResource(mids);

        start1();
    }

    /**
     * Shows iv_bg, plays the alpha animation and sets it INVISIBLE when the animation ends, which
     * keeps its layout space.
     */
    public void start1() {
        iv_bg.setVisibility(View.VISIBLE);
        Animation aa = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_midclick_alpha);
        //设置渐变效果完成后
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                iv_bg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_bg.startAnimation(aa);
    }


    private void fineTuneRight(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-弹奏器-钢琴键盘-右微调");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (currentPianoFirstNum == 42) return;
        currentPianoFirstNum++;
        piano_pb.moveToPosition(currentPianoFirstNum);
    }

    /**
     * Sets up the shared RecordManager to write MP3 files into the app's external music directory.
     * The result listener is the only place recordPath is set, and errors just show the recorder's
     * message.
     */
    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        String recordDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        recordManager.changeRecordDir(recordDir);
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
        recordManager.setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int db) {

            }
        });
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                recordPath = result.getAbsolutePath();
            }
        });
    }

    private void showYueqiTypeDialog(Void aVoid) {
        YueQiTypeDialog dialog = new YueQiTypeDialog(getActivity());
        dialog.setData(currentTypeName, yueqiTypePosition);
        dialog.show();
    }

    /**
     * Queues one LUZHI2 message per track with no delay, so the tracks start one after another on
     * the handler thread, each in its own MediaPlayer.
     */
    @Subscriber(tag = "PLAYHEPAI")
    private void playHepai(List<TangoDetailBean.TangoDatas> datas) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TangoDetailBean.TangoDatas tangoDatas = datas.get(i);
                Message message = new Message();
                message.what = LUZHI2;
                message.obj = tangoDatas.getRes().getUrl();
                handler.sendMessageDelayed(message, 0);
            }
        }

    }

    /**
     * Each player prepares asynchronously, starts when ready and releases itself on completion. No
     * reference to it is kept, so onPause and onDestroy do not stop it.
     */
    private void playHepaiV(String url) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.prepareAsync();

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.release();
            }
        });
    }

    /**
     * Plays the recorded file at recordPath through mMediaPlayer, creating the player if absent.
     * The prepared callback sets START and the pause icon. Completion releases the player, nulls
     * the field and sets COMPLETE, so togglePreviewPlay builds a new player next time.
     */
    private void playMidMusic() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            String savePath = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
            Log.d("aaa", "savePath===" + savePath);
            mMediaPlayer.setDataSource(recordPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
        }
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mMediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                iv_paly.setImageResource(R.mipmap.ic_pause_45);
            }
        });

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                iv_paly.setImageResource(R.mipmap.ic_play_452);
            }
        });
    }

    /**
     * Reuses one dialog and refreshes its recording flag, instrument name, velocity and recorded
     * path each time it opens.
     */
    private void showVolumeDialog(Void aVoid) {
        if (volumeDialog == null) {
            volumeDialog = new VolumeDialog(getActivity());
        }
        volumeDialog.setLuZHIState(isLuzhi);
        volumeDialog.setCurrentTypeName(currentTypeName);
        volumeDialog.setVolumeNum(volumeNum);
        volumeDialog.setRecordPath(recordPath);
        volumeDialog.show();
    }

    /**
     * The progress becomes the velocity of every later synth note. Values outside 0..127 make
     * ShortMessage.setMessage throw, which clickPlayMid catches, so those notes are skipped.
     */
    @Subscriber(tag = "SEEKARPROGRESS")
    private void seekbarVolume(int progress) {
        volumeNum = progress;
    }

    //设备查询指令，回复中含 "APX" 即为 APX2 设备
    private byte[] apx2XLHBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x00, 0x01, 0x71, 0x7F, (byte) 0x80, (byte) 0xF7};
    /**
     * 13-byte frame whose byte 10 setChordModle overwrites with the mode.
     */
    public byte[] apx2ChordModelBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x07, 0x01, 0x00, 0x00, (byte) 0x80, (byte) 0xF7};
    private int chordModuleNum = 1;
    /**
     * 67 bytes: a 10-byte header, 55 text bytes and a 2-byte trailer, filled by setCHordStr.
     */
    private byte[] apx2ChordSTRBytes = new byte[67];

    /**
     * Builds a line of chord names for the device: names joined by commas, then the key index in
     * brackets. For example, C, Am and G with diaoPosition 2 give "C,Am,G[2]". Every ♭ and ♯
     * becomes "-" and "+" before the byte cast, since those symbols do not fit in one byte. The
     * text fills bytes from index 10 and is padded with 0x2E. The trailer is written after the
     * loop and overwrites index 65, so at most 55 characters reach the device. APX2XHL sends the
     * frame 200 ms later.
     */
    private void setCHordStr(List<ChordsBean> chordsBeans) {
        String main = "";
        if (chordsBeans != null && chordsBeans.size() > 0) {
            for (int i = 0; i < chordsBeans.size(); i++) {
                ChordsBean bean = chordsBeans.get(i);
                if (i == chordsBeans.size() - 1) {
                    main = main + bean.getMainChords() + bean.getSecondChords();
                } else {
                    main = main + bean.getMainChords() + bean.getSecondChords() + ",";
                }
            }
        }
        // diaoPosition must stay within 0..11 to index diaoStr.
        String diao = diaoStr[diaoPosition];
        if (diao.contains("♭")) {
            diao = diao.replaceAll("♭", "-");
        }
        String chordStr = main + "[" + diaoPosition + "]";
        if (chordStr.contains("♭")) {
            chordStr = chordStr.replace("♭", "-");
        }
        if (chordStr.contains("♯")) {
            chordStr = chordStr.replace("♯", "+");
        }
        apx2ChordSTRBytes[0] = (byte) 0x80;
        apx2ChordSTRBytes[1] = (byte) 0x80;
        apx2ChordSTRBytes[2] = (byte) 0xF0;
        apx2ChordSTRBytes[3] = (byte) 0x37;
        apx2ChordSTRBytes[4] = (byte) 0x35;
        apx2ChordSTRBytes[5] = (byte) 0x00;
        apx2ChordSTRBytes[6] = (byte) 0x02;
        apx2ChordSTRBytes[7] = (byte) 0x0F;
        apx2ChordSTRBytes[8] = (byte) 0x38;
        apx2ChordSTRBytes[9] = (byte) 0x00;


        for (int j = 0; j < 56; j++) {
            if (j < chordStr.length()) {
                char a = chordStr.charAt(j);
                apx2ChordSTRBytes[10 + j] = (byte) a;
            } else {
                apx2ChordSTRBytes[10 + j] = (byte) 0x2E;
            }
        }
        apx2ChordSTRBytes[65] = (byte) 0x80;
        apx2ChordSTRBytes[66] = (byte) 0xF7;
        Message message = new Message();
        message.what = APX2XHL;
        handler.sendMessageDelayed(message, 200);
    }

    /**
     * Gives each lyric piece whose chord string equals a colorBeans name that chord's color;
     * pieces without a match keep their current color. The work grows with the number of pieces
     * times the number of distinct chords.
     */
    private void setLyricColor() {
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> beans = lyricList.get(i).getLyricList();
            for (int j = 0; j < beans.size(); j++) {
                LyricBean bean = beans.get(j);
                for (int k = 0; k < colorBeans.size(); k++) {
                    MidColorBean midColorBean = colorBeans.get(k);
                    if (!TextUtils.isEmpty(bean.getHexuanStr()) && bean.getHexuanStr().equals(midColorBean.getName())) {
                        bean.setColor(midColorBean.getColor());
                    }
                }
            }
        }
    }

    /**
     * Splits one lyric piece's chord the same way jisuanNum does. It strips "chord_", splits slash
     * chords at the slash, and otherwise takes a one-character root, or two characters when the
     * string contains ♭ or ♯ anywhere. Names and notes are stored on the bean. Strings of six
     * characters or fewer leave the bean untouched, and the same bean is returned.
     */
    private LyricBean setMainChordandSecondChord(String chords, LyricBean chordsBean) {
        if (chords.length() > 6) {
            chords = chords.substring(6, chords.length());
            Log.d("ccc", "name=====" + chords);
            if (chords.contains("/")) {
                String fir = chords.substring(0, chords.indexOf("/"));
                String sec = chords.substring(chords.indexOf("/") + 1, chords.length());
                chordsBean.setMainChords(fir);
                chordsBean.setSecondChords(sec);
                chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(fir, sec));
            } else {
                if (chords.length() > 1) {
                    String fir = chords.substring(0, 1);
                    String sec = chords.substring(1, chords.length());
                    if (chords.contains("♭") || chords.contains("♯")) {
                        fir = getMainStrChange(chords.substring(0, 2));
                        sec = chords.substring(2, chords.length());
                    }
                    chordsBean.setMainChords(fir);
                    chordsBean.setSecondChords(sec);
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(fir, sec));
                } else {
                    chordsBean.setMainChords(chords);
                    chordsBean.setSecondChords("");
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(chords, null));
                }
            }
        }
        return chordsBean;
    }

    /**
     * Moves the keyboard near the chord's middle note: mids[1] for three notes, mids[2] for four
     * or more. The position is half the maximum plus (note - 60) / 2 minus 3. Example: {60, 64,
     * 67} with a maximum of 40 gives 20 + 2 - 3 = 19; integer division rounds toward zero, so note
     * 55 adds -2. Shorter arrays only get the hint.
     */
    private void setPinao(int[] mids) {
        if (mids.length == 3) {
            int first = mids[1];
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 + ((first - 60) / 2) - 3);
        } else if (mids.length >= 4) {
            int second = mids[2];
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 + ((second - 60) / 2) - 3);
        }
        piano_pb.setHintDown(mids);
    }

    /**
     * Each call builds a new SoundPool and plays the countdown sound once loading completes;
     * startLuzhi releases it.
     */
    private void soundpoolPlay() {
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int soundID = soundPool.load(getActivity(), R.raw.tango_easyplay, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        });
    }

    /**
     * Runs from TM_THE_END when the countdown ends. It releases the countdown sound and any
     * preview, starts the recorder, clears captured TimeData, switches the buttons to stop, and
     * rewinds the cursor to the first piece of row 0. It hints that piece's notes on the piano if
     * row 0 has chords. makeLyricAdapter must exist, so jisuanNum must have run.
     */
    private void startLuzhi() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_play_452);
        }
        recordManager.start();
        timeDataList.clear();
        luzhiState = LUZHISTRAT;
        view_top.setVisibility(View.VISIBLE);
        rl_start.setVisibility(View.GONE);
        rl_stop.setVisibility(View.VISIBLE);
        currentGenTanPosition = 0;
        currentGenTanListSize = 0;
        currentGenTanListPostion = 0;
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        int currentPosition = currentGenTanPosition;
        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentPosition);
        adapter.setNextPosition(0);
        View centerView = mSnapHelper.findSnapView(linearLayoutManager);
        int pos = recyclerView.getChildAdapterPosition(centerView);
        TextView line_tv = centerView.findViewById(R.id.tv_hint);
        line_tv.performClick();
        if (gentanList != null && gentanList.size() > 0) {
            LyricGenTanBean lyricGenTanBean = gentanList.get(currentGenTanPosition);
            if (lyricGenTanBean.getList() != null && lyricGenTanBean.getList().size() > 0) {
                piano_pb.setHintDown(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
            }
        }
    }

    /**
     * Runs a Timer whose period is currentSpeedExample × 1000 ms, 1000 ms by default. Trace: the
     * first tick at 0 s plays the count sound and shows 3, and the next ticks show 2, 1 and GO at
     * 1, 2 and 3 s. The fifth tick at 4 s hides the overlay, resets the counter and cancels the
     * timer, and recording starts 1 s later. All UI changes go through handler because TimerTask
     * runs on the timer's own thread.
     */
    private void startTimer() {
        ll_time.setVisibility(View.VISIBLE);
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                if (countdownNums == 4) {
                    soundpoolPlay();
                }
                countdownNums--;
                Message message = new Message();
                message.what = TIME_NUMS;
                handler.sendMessage(message);
                if (countdownNums < 0) {
                    Message message1 = new Message();
                    message1.what = START_TIME;
                    handler.sendMessage(message1);

                    Message message2 = new Message();
                    message2.what = TM_THE_END;
                    handler.sendMessageDelayed(message2, 1000);

                    countdownNums = 4;
                    timer.cancel();
                    timer = null;
                }
            }
        };
        timer.schedule(task, 0, (long) (currentSpeedExample * 1000));
    }

    /**
     * Writes a two-track MIDI file named test.mid into the app files directory: a tempo track with
     * 3/4 time and 60 BPM, and a note track. Each note event is timed by its TimeData timestamp
     * minus the first one, scaled by currentSpeedExample. It first appends an entry holding notes
     * 60, 64, 67 and 72 to timeDataList. On success it sets isLuzhi and clears the list; on
     * IOException the list is left as is.
     */
    private void testWrite() {
        Log.d("aaaa", "开始测试写入文件");
        JMidiFile midi = new JMidiFile(240);
        JMidiTrack tempoTrack = new JMidiTrack();
        //设定节拍
        JMidiEvent volumeEvent = new JMidiEvent(0);
        volumeEvent.setTimeSign(3, 4);
        tempoTrack.add(volumeEvent);
        //设定BPM
        JMidiEvent tempoEvent = new JMidiEvent(0);
        tempoEvent.setBPM(60);
        tempoTrack.add(tempoEvent);
        midi.addTrack(tempoTrack);
        //模拟一组数据
        TimeData data1 = new TimeData();
        data1.setMids(new int[]{60, 64, 67, 72});
        timeDataList.add(data1);

        JMidiTrack track = new JMidiTrack();
        JMidiEvent pIns = new JMidiEvent(0);
        pIns.setTimbre(0, 0);
        track.add(pIns);
        for (int i = 0; i < timeDataList.size(); i++) {
            TimeData timeData = timeDataList.get(i);
            for (int j = 0; j < timeData.getMids().length; j++) {
                long difference = timeData.getDiff() - timeDataList.get(0).getDiff();
                JMidiEvent eventMine = new JMidiEvent((long) (difference * currentSpeedExample));
                eventMine.setNoteOn(0, timeData.getMids()[j], volumeNum);
                track.add(eventMine);
            }
        }
        midi.addTrack(track);
        String savePath = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
        Log.d("aaaa", savePath);
        try {
            midi.save(savePath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", "写入测试文件失败");
            return;
        }
        Log.d("aaaa", "测试写入成功");
        isLuzhi = true;
        timeDataList.clear();
    }

    /**
     * Opens device settings only after the device has answered the query; otherwise the tap is
     * just logged.
     */
    private void openApx2Setting(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-蓝牙");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (isApx2) {
            DeviceApx2SettingActivity.startActivitys(getActivity());
        }
    }

    /**
     * Rebuilds the distinct chord list from lyricList in place, first clearing chordsBeansList
     * (the list the grid adapter holds) and gentanMapPosition. Each new chord string, skipping
     * "chord_0" and repeats, gets the next index and the next of the ten colors. A bean is built
     * for every chord piece, but only first occurrences are kept. Unlike jisuanNum, it does not
     * rebuild colorBeans or musical.
     */
    private List<ChordsBean> updataMidAdapterData() {
        List<String> chords = new ArrayList<>();
        chordsBeansList.clear();
        gentanMapPosition.clear();
        int a = 0;
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> beans = lyricList.get(i).getLyricList();
            if (beans == null || beans.size() == 0) continue;
            for (int j = 0; j < beans.size(); j++) {
                String hexanStr = beans.get(j).getHexuanStr();
                if (!TextUtils.isEmpty(hexanStr) && hexanStr.length() > 6) {
                    ChordsBean chordsBean = new ChordsBean();
                    String chord = hexanStr.substring(6, hexanStr.length());
                    if (chord.contains("/")) {
                        String fir = chord.substring(0, chord.indexOf("/"));
                        String sec = chord.substring(chord.indexOf("/") + 1, chord.length());
                        chordsBean.setMainChords(fir);
                        chordsBean.setSecondChords(sec);
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(fir, sec));
                    } else {
                        if (chord.length() > 1) {
                            String fir = chord.substring(0, 1);
                            String sec = chord.substring(1, chord.length());
                            if (chord.contains("♭") || chord.contains("♯")) {
                                fir = getMainStrChange(chord.substring(0, 2));
                                sec = chord.substring(2, chord.length());
                            }
                            chordsBean.setMainChords(fir);
                            chordsBean.setSecondChords(sec);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(fir, sec));
                        } else {
                            chordsBean.setMainChords(chord);
                            chordsBean.setSecondChords("");
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(chord, null));
                        }
                    }
                    if (a >= colors.length) {
                        a = 0;
                    }
                    chordsBean.setColors(colors[a]);
                    chordsBean.setColorsBg(colorsBg[a]);
                    chordsBean.setIvBg(bgs[a]);
                    // a advances only when a chord is kept, so the eleventh distinct chord wraps
                    // to colors[0] however many repeats came before it.
                    if (!TextUtils.isEmpty(hexanStr) && hexanStr.length() > 6 && !chords.contains(hexanStr) && !hexanStr.equals("chord_0")) {
                        chords.add(hexanStr);
                        a++;
                        gentanMapPosition.put(hexanStr, chordsBeansList.size());
                        chordsBeansList.add(chordsBean);
                    }
                }
            }
        }
        return chordsBeansList;
    }

    /**
     * Needs both location permissions and Bluetooth switched on. With a device already connected
     * it opens the selection popup; otherwise it starts a refresh in the scan popup. With
     * Bluetooth off it only asks to enable it, and the user must tap again. Without the
     * permissions, a dialog explains and then requests them, and a denial shows a toast.
     */
    private void connectBluetoothClick(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-蓝牙");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (BleManager.getInstance().isBlueEnable()) {
                if (BluetoothUtils.bleDevice != null) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }
            } else
                BleManager.getInstance().enableBluetooth();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                @Override
                public void sureClick() {
                    mRxPermissions
                            .request(
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                    , Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                            .subscribe(aBoolean -> {
                                onLocationPermissionResult(aBoolean);
                            });
                }

                private void onLocationPermissionResult(Boolean aBoolean) {
                    if (aBoolean) {
                        if (BleManager.getInstance().isBlueEnable()) {
                            if (BluetoothUtils.bleDevice != null) {
                                selecetePopup.show();
                            } else {
                                bluetoothPopup.autoRefresh();
                                bluetoothPopup.show();
                            }
                        } else
                            BleManager.getInstance().enableBluetooth();
                    } else {
                        ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                    }
                }
            });
            hintDialog.show();
        }
    }


    /**
     * isBack is set before finishing, so Bluetooth callbacks that still arrive are ignored;
     * HomeActivity is started explicitly.
     */
    private void goBackHome(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-返回");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        isBack = true;
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Every click goes through RxView with throttleFirst(1 ms), which drops only repeats within
     * the same millisecond. view_top and ll_time get empty handlers. Setting a click listener
     * makes them clickable, so taps on these overlays are consumed and do not reach the views
     * below.
     */
    public void initListener() {
        RxView.clicks(view_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        RxView.clicks(ll_time).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> goBackHome(aVoid));
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showMoreMenu(aVoid));
        RxView.clicks(tv_change_sing).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicList(aVoid));
        RxView.clicks(tv_model).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMakeActivity(aVoid));
        RxView.clicks(tv_chords).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openChordEdit(aVoid));
        RxView.clicks(ll_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> sendRecording(aVoid));
        RxView.clicks(ll_rerecording).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> reRecord(aVoid));
        RxView.clicks(rl_start).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> startRecordClick(aVoid));
        RxView.clicks(rl_stop).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> stopRecordClick(aVoid));
        RxView.clicks(iv_paly).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> togglePreviewPlay(aVoid));
        RxView.clicks(tv_top_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showPreviousPianoPage(aVoid));
        RxView.clicks(tv_next_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showNextPianoPage(aVoid));
        RxView.clicks(tv_piano_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> fineTuneLeft(aVoid));
        RxView.clicks(tv_piano_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> fineTuneRight(aVoid));
        RxView.clicks(tv_yueqi_type).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showYueqiTypeDialog(aVoid));
        RxView.clicks(tv_volume).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showVolumeDialog(aVoid));
        RxView.clicks(blue_iv2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> openApx2Setting(aVoid));
        RxView.clicks(blue_iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> connectBluetoothClick(aVoid));
    }

    /**
     * Loads the bundled SF2 asset into a SoftSynthesizer, selects bank 121 program 0 on the
     * current channel (0 at this point), and keeps the receiver used for all note output. It then
     * sends controller 0x40, the sustain pedal in the MIDI standard, with value 75 on that
     * channel. A failure is only logged and may leave synth or receiver null.
     */
    public void initMidiSF2() {
        try {
            InputStream is = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundbank = new SF2Soundbank(is);
            is.close();
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(soundbank);
            synth.getChannels()[channel].programChange(121, 0);
            receiver = synth.getReceiver();
            ShortMessage shortMessage = new ShortMessage();
            shortMessage.setMessage(ShortMessage.CONTROL_CHANGE | channel, 0x40, 75, 0);
            receiver.send(shortMessage, 0);
        } catch (IOException | MidiUnavailableException | InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }

    private int bluetoothState = 0;
    /**
     * Set by goBackHome; device callbacks return at once while it is true.
     */
    private boolean isBack = false;

    /**
     * The TangoDetailBean must be in the activity intent under "bean". The synth is opened before
     * any note can play. The chord grid and lyric list start empty and get their data when
     * TM_ZHUOCHI runs jisuanNum one second later. initBlue uses adapter, so it comes after the
     * grid setup, while bluetoothPopup is created only after initBlue.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initYinseDialog();
        initRightMoreDialog();
        volumeDialog = new VolumeDialog(getActivity());
        initListener();
        initRecord();
        EventBus.getDefault().register(this);
        initMidiSF2();
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        tv_title.setText(TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : tangoDetailBean.getTitle());
        if (tangoDetailBean.getAuthor() != null) {
            tv_author.setText(!TextUtils.isEmpty(tangoDetailBean.getAuthor().getName()) ? tangoDetailBean.getAuthor().getName() : "");
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new EasySingDiaoAdapter(getActivity(), chordsBeansList);
        adapter.setEasySingDiaoListiner(this);
        recyclerView.setAdapter(adapter);

        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_ANY;
            }
        };

        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(lyricrecycle);
        linearLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lyricrecycle.setLayoutManager(linearLayoutManager);

        // When the lyric list settles on a new row, that row's llall view is clicked and the row
        // index goes into currentLyricPage. Scrolls started by gentanLyric also end here, and each
        // settle is logged for analytics.
        lyricrecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动选中
                    HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("buttonName", "tango制作页(弹唱、简易模式)-歌词区域");
                    MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(linearLayoutManager));
                    currentLyricPage = position;
                    Log.i(TAG, "[SCROLL_STATE_IDLE] mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    if (mLastPositionInIDLE != position) {
                        mSnapHelper.findSnapView(linearLayoutManager).findViewById(com.jalsaren.mp.R.id.llall).performClick();
                        mLastPositionInIDLE = position;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At either end of the list each scroll step is handled like a settle;
                // mLastPositionInIDLE limits the click to one per new row.
                if (!recyclerView.canScrollVertically(1)
                        || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
        Message message = new Message();
        message.what = TM_ZHUOCHI;
        handler.sendMessageDelayed(message, 1000);

        initPiano();
        initBlue();
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
        initBanner();
        Glide.with(getActivity()).asGif().load(R.mipmap.ic_luzhi).into(iv_gif);
    }

    /**
     * Runs only when the fragment is not hidden. With a device already connected, it shows the
     * connected icon, queues the device query 200 ms later and turns on setShowNums. Otherwise it
     * applies the disconnected state.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
                Message message = new Message();
                message.what = APX2TIME;
                handler.sendMessageDelayed(message, 200);
                adapter.setShowNums(true);
            } else {
                disconnect();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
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
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_easysing;
    }

    /**
     * During recording, a release appends a TimeData with the current time, the notes and the
     * instrument name; presses are played but not captured. This variant does not move the
     * follow-along cursor.
     */
    @Override
    public void playShortMid(int[] mids, boolean down) {
        clickPlayMid(mids, down);
        if (luzhiState == LUZHISTRAT && !down) {
            TimeData data = new TimeData();
            data.setDiff(new Date(System.currentTimeMillis()).getTime());
            data.setMids(mids);
            data.setTypeName(currentTypeName);
            timeDataList.add(data);
        }
    }

    private boolean isApx2 = false;

    /**
     * Captures the same way as the note variant and also stores yueqiYinSeNum. A press also runs
     * gentanLyric with type as the played chord.
     */
    @Override
    public void playShortMid(String type, ChordsBean bean, boolean down) {
        clickPlayMid(bean.getMidis(), down);
        if (luzhiState == LUZHISTRAT && !down) {
            TimeData data = new TimeData();
            data.setDiff(new Date(System.currentTimeMillis()).getTime());
            data.setMids(bean.getMidis());
            data.setYueqiYinSeNum(yueqiYinSeNum);
            data.setTypeName(currentTypeName);
            timeDataList.add(data);
        }
        if (down) {
            gentanLyric(type);
        }
    }

    @Override
    public void stopShortMid(String type, ChordsBean bean, boolean down) {
    }


    /**
     * A refresh in the popup starts a 500 ms BLE scan.
     */
    @Override
    public void onRefresh() {
        scanDevice();
    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    /**
     * Disconnects, then reopens the scan popup so another device can be picked.
     */
    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    /**
     * Cancels the countdown, drops pending handler messages, unregisters from events, closes the
     * synth and releases the preview. A running recording is stopped through rl_stop's click
     * handler before recordManager is cleared, because stopRecordClick still calls it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timer countdownTimer = timer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        handler.removeMessages(STOP_EVENT);
        handler.removeMessages(PLAY_EVENT);
        handler.removeMessages(LUZHI2);
        handler.removeMessages(TM_ZHUOCHI);
        handler.removeMessages(SEEK_PROGRESS);
        handler.removeMessages(274);
        handler.removeMessages(START_TIME);
        handler.removeMessages(TM_THE_END);
        handler.removeMessages(TIME_NUMS);
        handler.removeMessages(APX2TIME);
        handler.removeMessages(APX2TIME354);
        handler.removeMessages(APX2TIME355);
        EventBus.getDefault().unregister(this);
        if (synth != null) {
            synth.close();
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (recordManager != null) {
            if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
                rl_stop.performClick();
            }
            recordManager.setRecordStateListener(null);
            recordManager.setRecordSoundSizeListener(null);
            recordManager.setRecordResultListener(null);
            recordManager = null;
        }
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    /**
     * Leaving the screen releases the preview player and returns it to IDLE. A running recording
     * is stopped through the stop button's handler.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_play_452);
        }
        if (recordManager != null) {
            if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
                rl_stop.performClick();
            }
        }
    }

    /**
     * Plays a single note. While recording with yueqiTypePosition 1, a release is captured as
     * TimeData without an instrument name.
     */
    @Override
    public void guitarClick(int position, int chroma, boolean down) {
        int[] mid = new int[1];
        mid[0] = chroma;
        clickPlayMid(mid, down);
        if (luzhiState == LUZHISTRAT && yueqiTypePosition == 1 && !down) {
            TimeData data = new TimeData();
            data.setDiff(new Date(System.currentTimeMillis()).getTime());
            data.setMids(mid);
            timeDataList.add(data);
        }
    }

    /**
     * position 1 to 4 selects one of the bean's four guitar note sets. Any other value plays
     * nothing, yet while recording with yueqiTypePosition 1 an empty note array is still captured
     * on release.
     */
    @Override
    public void guitarMidOne(ChordsBean bean, boolean down, int position) {
        int[] mids = new int[0];
        if (position == 1) {
            mids = bean.getGuitarOneMidis();
            clickPlayMid(bean.getGuitarOneMidis(), down);
        } else if (position == 2) {
            mids = bean.getGuitarTwoMidis();
            clickPlayMid(bean.getGuitarTwoMidis(), down);
        } else if (position == 3) {
            mids = bean.getGuitarThreeMidis();
            clickPlayMid(bean.getGuitarThreeMidis(), down);
        } else if (position == 4) {
            mids = bean.getGuitarFourMidis();
            clickPlayMid(bean.getGuitarFourMidis(), down);
        }
        if (luzhiState == LUZHISTRAT && yueqiTypePosition == 1 && !down) {
            TimeData data = new TimeData();
            data.setDiff(new Date(System.currentTimeMillis()).getTime());
            data.setMids(mids);
            timeDataList.add(data);
        }
    }


    /**
     * Joins device frames from BLE packets as hex text; the packet needs at least three bytes. A
     * packet with 0xF0 at index 2 starts a frame and one ending in 0xF7 completes it; a packet
     * doing both is decoded at once. Continuation packets are appended without their first byte,
     * two hex characters. Example: a start packet, a middle packet and an end packet arrive; the
     * first is kept whole, the next two lose their first byte, and the joined text is decoded once
     * the last arrives.
     */
    @Override
    public void dateChange(byte[] bytes) {
        if (isBack) return;
        if (bytes == null) {
            return;
        }
        String content = ConvertUtils.bytes2HexString(bytes);
        Log.d("aaa", "========ssss======" + content);
        if (bytes[2] == -16 && bytes[bytes.length - 1] == -9) {
            contentString = "";
            contentString = content;
            dataChangeContent(content);
        } else if (bytes[bytes.length - 1] == -9) {
            String data = content.substring(2);
            contentString = contentString + data;
            dataChangeContent(contentString);
        } else if (bytes[2] == -16) {
            contentString = "";
            contentString = content;
        } else {
            String data = content.substring(2);
            contentString = contentString + data;
        }
    }

    @Override
    public void onErrors(String error) {

    }

    /**
     * Resets isApx2 so a new device must answer the query again, and updates the icon and the
     * popup. It then queues the query at 200 ms and a resend of the chord list at 300 ms.
     */
    @Override
    public void connectSuccess(BleDevice bleDevice) {
        if (isBack) return;
        isApx2 = false;
        adapter.setShowNums(true);
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
        Message message = new Message();
        message.what = APX2TIME;
        handler.sendMessageDelayed(message, 200);
        Message message1 = new Message();
        message1.what = APX2TIME354;
        handler.sendMessageDelayed(message1, 300);
    }


    @Override
    public void connectError() {
        if (isBack) return;
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth);
        bluetoothPopup.setConnected(null);
    }

    /**
     * Clears device-specific state: isApx2, the connected icon, the popup's device and the grid
     * numbers. bluetoothPopup can still be null here when initBlue calls this from initView.
     */
    @Override
    public void disconnect() {
        if (isBack) return;
        isApx2 = false;
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth);
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }
        adapter.setShowNums(false);
    }

    @Override
    public void setPresenter(TangoEasySingContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onSucess(List<TiXianBean> list) {

    }

    /**
     * Scans for 500 ms, adds only devices with a non-empty name to the popup, and ends the popup's
     * refresh when the scan finishes.
     */
    public void scanDevice() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                if (bleDevice.getName() != null && !bleDevice.getName().isEmpty())
                    bluetoothPopup.setBleDevice(bleDevice);
            }

            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothPopup.finishRefresh();
            }
        });
    }

    /**
     * Stores the mode and writes it into byte 10 of apx2ChordModelBytes before sending. The frame
     * is shared, so it keeps the last mode set.
     */
    public void setChordModle(int chordModuleNum) {
        this.chordModuleNum = chordModuleNum;
        apx2ChordModelBytes[10] = (byte) chordModuleNum;
        Log.d("apx2", "和弦模式设置============" + ConvertUtils.bytes2HexString(apx2ChordModelBytes));
        BluetoothUtils.sendMessage(apx2ChordModelBytes);
    }



    /**
     * Notes gathered from the keyboard and the device since the last match; arrayCompare checks
     * the expected chord against them.
     */
    public List<Integer> currentMidList = new ArrayList<>();
    /**
     * Six starting notes, one per guitar row, expanded in initGuitarRecycleView.
     */
    private int[] guitarInter = new int[]{76, 71, 67, 62, 57, 52};
    /**
     * Scales the countdown period in seconds and the event times in testWrite; 1.0 gives
     * one-second ticks.
     */
    private float currentSpeedExample = 1.0f;

    private void showNextPianoPage(Void aVoid) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("buttonName", "tango制作页（弹唱、简易模式）-弹奏器-钢琴键盘-右偏移1组");
        MobclickAgent.onEvent(getActivity(), "click_button", stringStringHashMap);
        if (currentPage == 6) return;
        piano_pb.showNext();
        currentPage++;
        tv_page_num.setText(currentPage + "");
    }

    private int yueqiYinSeNum = 0;
    /**
     * Captured notes with wall-clock timestamps; cleared by startLuzhi, reRecord and a successful
     * testWrite.
     */
    private List<TimeData> timeDataList = new ArrayList<>();

    /**
     * Stores the instrument index and dismisses apx2ChordYinSeDialog. Index 1 turns on capture in
     * guitarClick and guitarMidOne.
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(int position) {
        this.yueqiTypePosition = position;
        apx2ChordYinSeDialog.dismiss();
    }

    /**
     * Menu actions. Transposition steps go to both the lyric and grid adapters, so
     * makeLyricAdapter must exist. Two entries open the chord editor or the song list. The
     * multi-track entry asks for confirmation when a recording exists, clearing it through
     * ll_rerecording's handler before leaving.
     */
    private void initRightMoreDialog() {
        rightMoreDialog = new RightMoreDialog(getActivity());
        rightMoreDialog.setRightMoreOnclick(new RightMoreDialog.RightMoreOnclick() {
            @Override
            public void addDiao(int position) {
                changeDiao = position;
                makeLyricAdapter.addChangeDiao(changeDiao);
                adapter.addChangeDiao(changeDiao);
            }

            @Override
            public void jianDiao(int position) {
                changeDiao = position;
                makeLyricAdapter.jianChangeDiao(changeDiao);
                adapter.jianChangeDiao(changeDiao);
            }

            @Override
            public void chordChange() {
                TangoChordEditActivity.startActivitys(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
            }

            @Override
            public void qiege() {
                TangoMusicActivity.startActivitys(getActivity());
            }

            @Override
            public void newHand() {
                if (TextUtils.isEmpty(recordPath)) {
                    TangoMoreTrackActivity.startActivitys(getActivity(), tangoDetailBean);
                } else {
                    HintDialog hintDialog = new HintDialog(getActivity());
                    hintDialog.setData("提示", "进入多轨进阶模式将清空当前\n已录制内容，是否进入？", "是", "否");
                    hintDialog.setHintOnclick(new HintDialog.HintOnclick() {

                        @Override
                        public void sureClick() {
                            ll_rerecording.performClick();
                            TangoMoreTrackActivity.startActivitys(getActivity(), tangoDetailBean);
                        }
                    });
                    hintDialog.show();
                }
            }
        });
    }

    /**
     * Index into diaoStr (0..11); it takes effect the next time setCHordStr runs and is not sent
     * right away.
     */
    @Subscriber(tag = "CHOOSECHORDPOSITION")
    private void diaoPosition(int position) {
        this.diaoPosition = position;
    }

    private int diaoPosition = 0;
    /**
     * Twelve key names rising by semitone from C, with flats written as ♭.
     */
    private String[] diaoStr = new String[]{"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};

    private Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    private void initYinseDialog() {
        apx2ChordYinSeDialog = new Apx2ChordYinSeDialog(getActivity());
    }

}
