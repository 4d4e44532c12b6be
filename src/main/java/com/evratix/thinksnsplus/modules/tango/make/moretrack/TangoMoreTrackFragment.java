/*
 * Runs a five-row multi-track composer. While a take records, notes played on the on-screen piano,
 * the chord and strum lists or the drum pads sound through a SoftSynthesizer and are stored with
 * epoch-millisecond times in the current row's TimeData list, and voice rows are recorded to MP3
 * through RecordManager. Starting and stopping a take runs a Timer countdown and a cursor that
 * report through one Handler; stopping a note take calls testWrite, which writes every non-empty
 * list into test.mid. Playback, upload and draft loading reuse the recorded paths and test.mid,
 * and many handlers act on the row selected by currentLuzhiNum.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard.Apx2KeyBoardFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.Apx2PADFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.Apx2StrummingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong.TongYongFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter.MultiTrackAdapter;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.PortroitStrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.utils.CenterLayoutManager;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;
import com.zlw.main.recorderlib.RecordManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import jp.kshoji.javax.sound.midi.Receiver;
import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.blankj.utilcode.util.PermissionUtils;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.ShortMessage;
import android.util.Log;
import com.clj.fastble.BleManager;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.portfolio.dialog.AddPortfolioDialog;
import com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal.TangoChordEditHorizontalActivity;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import org.simple.eventbus.Subscriber;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.ViewUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.Key;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;
import android.os.Bundle;
import android.os.Environment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import android.media.AudioManager;
import com.blankj.utilcode.util.ScreenUtils;
import java.util.TimerTask;
import com.clj.fastble.data.BleDevice;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.modules.tango.make.view.VolumeUtils;
import android.view.MotionEvent;
import com.blankj.utilcode.util.BarUtils;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.math.BigDecimal;
import org.simple.eventbus.EventBus;

/**
 * Multi-track Tango fragment: instrument sub-fragments and popups, the bound views for the
 * track, chord, piano and volume controls, the media players and recorders, and the playback
 * and editing state.
 *
 * This fragment records up to five tracks. Each track keeps its own type, file path, time data and
 * wave view, selected by track number 1 to 5.
 *
 * Fragment that manages multi-track recording and playback.
 *
 * Multi-track recording screen. It keeps five takes, each with its own event list, recorded file
 * and volume, and is the listener for chord, strumming, popup, Bluetooth and touch events.
 *
 * Fragment that keeps five parallel track slots. Each slot has its own MediaPlayer, recording
 * path, track type and play state, and slot N is always handled through the fields ending in N.
 *
 * Screen for up to five tracks. Each track n has an icon iv_yueqiN, a row ll_musicN, a data list,
 * a type and a volume label.
 *
 * @Describe 多音轨，至多5个音轨
 *
 * Screen for recording up to five tracks over a score, with a chord list, a paged piano keyboard,
 * beat and speed controls, and a Bluetooth device popup.
 *
 * Screen for the multi-track editor. It turns incoming Bluetooth MIDI bytes into key presses on
 * piano_pb, binds every control in initListener, and loads the SF2 sound bank into a
 * SoftSynthesizer in initMidiSF2.
 *
 * 多音轨
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner,
        BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {


    // 开启弹窗设置
    public static int APX2OPENPRESET = 121;
    //选择器（乐器）
    public static int APX2CHORDYINSEPRESET = 129;
    /**
     * Stored in bluetoothState by setDeviceVolum when its flag is false. Each APX2 constant here
     * is written to bluetoothState just before the matching packet goes to
     * BluetoothUtils.sendMessage, so that field holds the kind of the last packet sent.
     */
    public static int APX2CLOSEPRESET = 128;
    //和弦设置
    public static int APX2CHORDPEIZHIPRESET = 130;
    //调设置
    public static int APX2CHORDDIAOPRESET = 131;
    //和弦演示
    public static int APX2CHORDYanyinPRESET = 132;
    //和弦模式设置
    public static int APX2CHORDModelPRESET = 133;
    //刷弦设置
    public static int APX2STRUMMINGYINSEPRESET = 134;
    //琴键设置
    public static int APX2KEYBORDYINSEPRESET = 135;
    //八度设置
    public static int APX2EIGHTPRESET = 136;
    //当前音色
    public static int APX2CURRENTYINSEPRESET = 137;
    //当前选中的轨道图标
    private ImageView currentImagev;
    /**
     * Arrow of the selected right-hand tab. Each tab handler hides the old arrow, shows its own
     * and stores it here, so initListener seeds it with iv_tongyong before any tab can be tapped;
     * a null value would fail the first setVisibility call.
     */
    private ImageView currentRightIv;

    /**
     * Pages of the instrument ViewPager, created in initViewpager in this order: tongYong at index
     * 0, chord 1, strumming 2, pad 3, keyboard 4. The tab handlers call setCurrentItem with these
     * same indexes, so changing the order means changing both places.
     */
    private TongYongFragment tongYongFragment;
    private Apx2PADFragment apx2PADFragment;
    private Apx2ChordFragment apx2ChordFragment;
    private Apx2StrummingFragment apx2StrummingFragment;
    private Apx2KeyBoardFragment apx2KeyBoardFragment;


    /**
     * Track area. Its adapter is attached inside a post, so it exists only after the first layout
     * pass, and its measured width is the limit at which startTranscribeView stops the recording
     * cursor.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    // 添加扒谱音轨
    @BindView(R.id.ic_add_track)
    public ImageView ic_add_track;
    /**
     * Record button; startLuzhi and the MIDI player's prepare and completion callbacks switch its
     * image between the idle, recording and grey states.
     */
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.seekbar2)
    public SeekBar seekbar2;
    @BindView(R.id.iv_play)
    public ImageView iv_play;


    @BindView(R.id.iv_play2)
    public ImageView iv_play2;
    /**
     * Wave views 1 to 5 belong to track rows 1 to 5. Handler messages put one value per note into
     * the view of a row, and resetPaint clears a view when a new take starts or a draft is loaded.
     */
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
    /**
     * Recording cursor, drawn at currentcribeViewX; transcribeview2 below is drawn at
     * currentcribeViewX2, the replay cursor, which a touch on it can also move.
     */
    @BindView(R.id.transcribeview)
    public TranscribeView transcribeview;
    @BindView(R.id.transcribeview2)
    public TranscribeView2 transcribeview2;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;
    /**
     * Per-row volume sliders: seekbar1 feeds keybordVolume, seekbar2 chordVolume, seekbar3
     * strummingVolume, seekbar4 padVolume and seekbar5 userVolume. These become the playback
     * volumes of rows 1 to 5 as value / 100.
     */
    @BindView(R.id.seekbar1)
    public SeekBar seekbar1;
    @BindView(R.id.seekbar3)
    public SeekBar seekbar3;
    @BindView(R.id.seekbar4)
    public SeekBar seekbar4;
    @BindView(R.id.seekbar5)
    public SeekBar seekbar5;
    /**
     * Master volume slider; initListener starts it at the device music-stream volume as a
     * percentage and writes each change back to that stream.
     */
    @BindView(R.id.seekbar_volume)
    public SeekBar seekbar_volume;

    // 试听音符
    @BindView(R.id.iv_toleft2)
    public ImageView iv_toleft2;

    private static final int VIEW_EVENTS_LIMIT = 20;
    @BindView(R.id.recycler_chord)
    public RecyclerView recycler_chord;

    @BindView(R.id.ll_user_volume)
    public LinearLayout ll_user_volume;
    @BindView(R.id.horizontal_scroll)
    public HorizontalScrollView horizontal_scroll;


    @BindView(R.id.recycler_strumming)
    public RecyclerView recycler_strumming;


    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.iv_pai_top)
    public ImageView iv_pai_top;
    @BindView(R.id.iv_pai_next)
    public ImageView iv_pai_next;
    @BindView(R.id.tv_pai)
    public TextView tv_pai;

    @BindView(R.id.iv_state_change)
    public ImageView iv_state_change;

    /**
     * On-screen keyboard. initPiano turns off its own sound; its key listener plays the
     * synthesizer, forwards the key to the Bluetooth device and records it during a take, and
     * incoming Bluetooth notes press its keys through postKey.
     */
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.tv_piano_top)
    public TextView tv_piano_top;
    @BindView(R.id.tv_piano_next)
    public TextView tv_piano_next;
    /**
     * Lyric list; initView gives it a vertical CenterLayoutManager and a PagerSnapHelper, and
     * jisuanNum attaches makeLyricAdapter once the lyric text is parsed.
     */
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;


    @BindView(R.id.ll_keyboard)
    public LinearLayout ll_keyboard;
    /**
     * Piano panel. Its visibility also selects how gentanLyric matches the follow target: while it
     * is visible, pressed keys are compared; otherwise chord names are.
     */
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;

    @BindView(R.id.ll_pinao_page)
    public LinearLayout ll_pinao_page;

    @BindView(R.id.ll_chord)
    public LinearLayout ll_chord;

    @BindView(R.id.ll_pad)
    public LinearLayout ll_pad;

    @BindView(R.id.ll_strumming)
    public LinearLayout ll_strumming;

    @BindView(R.id.iv_toleft)
    public ImageView iv_toleft;

    /**
     * This id comes from the com.jalsaren.mp resource class, not this module's R. The layout bound
     * to this fragment must contain a view with that id, because the binding is required.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_chored)
    public ImageView iv_chored;
    @BindView(R.id.iv_keyboard)
    public ImageView iv_keyboard;
    @BindView(R.id.iv_pad)
    public ImageView iv_pad;
    @BindView(R.id.iv_save)
    public ImageView iv_save;
    @BindView(R.id.iv_send)
    public ImageView iv_send;
    @BindView(R.id.iv_strumming)
    public ImageView iv_strumming;
    @BindView(R.id.iv_tongyong)
    public ImageView iv_tongyong;
    @BindView(R.id.ll_nums)
    public LinearLayout ll_nums;
    @BindView(R.id.ll_send2)
    public LinearLayout ll_send2;
    @BindView(R.id.ll_speed)
    public LinearLayout ll_speed;
    @BindView(R.id.ll_start1)
    public LinearLayout ll_start1;
    @BindView(R.id.ll_start2)
    public LinearLayout ll_start2;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;


    /**
     * Created inside the recyclerView post in initRecycleview, so it stays null until the first
     * layout; setCurrentPai calls it.
     */
    private MultiTrackAdapter multiTrackAdapter;

    /**
     * Track descriptors of a loaded draft's MIDI entry, set by portfolioDarft. setTrackData walks
     * them in order and hands each parsed MIDI track to the row named by the descriptor's index.
     */
    private List<SendTangoBean.TracksBean> dataTracksList;


    /**
     * music_score_data_id is passed to the presenter when a draft is created or changed in
     * audioSuccess.
     */
    private String music_score_id, cover, music_score_data_id;
    /**
     * Count of accepted add-track taps plus one. addMusicTrack refuses once it exceeds 5, so
     * starting from 1 the sixth tap is rejected; rows shown by a loaded draft do not change it.
     */
    private int musicNum = 1;


    /**
     * Plays test.mid for the note rows. It is created on demand and released and set to null when
     * playback completes, so the next play builds a fresh player.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * One player per voice row, used for the MP3 files in recordPath1 to recordPath5; each is
     * released and set to null on completion.
     */
    private MediaPlayer mediaPlayerTarck1;
    private MediaPlayer mediaPlayerTarck2;
    private MediaPlayer mediaPlayerTarck3;
    private MediaPlayer mediaPlayerTarck4;
    private MediaPlayer mediaPlayerTarck5;

    /**
     * 录音之后的路径
     */
    private String recordPath1, recordPath2, recordPath3, recordPath4, recordPath5;
    /**
     * 当前录制第几个轨道
     */
    private int currentLuzhiNum = 1;

    /**
     * Metronome click pool. soundpoolPlay makes a new one each time it runs, startLuzhi releases
     * and clears the one held here when a take starts, and onDestroy releases it.
     */
    private SoundPool soundPool;
    /**
     * 第一轨的类型
     * The first track starts with a different type value from tracks two to five, which share one.
     */
    private int trackType1 = 5, trackType2 = 2, trackType3 = 2, trackType4 = 2, trackType5 = 2;
    /**
     * Source of the cursor step: both cursors start at width / 2, which is 22 in integer division,
     * and move by 22 pixels per Timer tick, so the recording cursor goes 22, 44, 66 and on.
     */
    private int width = 45;

    /**
     * Options popup for a device that is already connected; checkBluetoothAndShow shows it instead
     * of the scan popup when BluetoothUtils.bleDevice is set. initBlue creates it.
     */
    private SelecetePopup selecetePopup;
    //补位
    private int currentcribeViewX = width / 2;
    /**
     * Replay cursor. While recording it follows currentcribeViewX; playMidMusic resets it to 0 and
     * it is then drawn only while it has not passed the recording cursor, so the recorded length
     * bounds the replay.
     */
    private int currentcribeViewX2 = width / 2;
    /**
     * Created in jisuanNum from the parsed lyric, so it is null until handler message 153 has run;
     * the transpose buttons, changeLyric, startLuzhiInit and gentanLyric all call it.
     */
    private MakeLyricAdapter makeLyricAdapter;


    private List<Fragment> mFragmentList;
    public TSViewPagerAdapter tsViewPagerAdapter;


    /**
     * Created in initView before the delayed jisuanNum run; it scrolls the lyric list and is the
     * layout the snap helper searches for the centred row.
     */
    private CenterLayoutManager linearLayoutManager;

    /**
     * Drum pads 0 to 6. Pad N plays the notes in mids[N] through onTouch, since the fragment is
     * installed as each pad's touch listener.
     */
    @BindView(R.id.rl_pad0)
    public RelativeLayout rl_pad0;
    @BindView(R.id.rl_pad1)
    public RelativeLayout rl_pad1;
    @BindView(R.id.rl_pad2)
    public RelativeLayout rl_pad2;
    @BindView(R.id.rl_pad3)
    public RelativeLayout rl_pad3;
    @BindView(R.id.rl_pad4)
    public RelativeLayout rl_pad4;
    @BindView(R.id.rl_pad5)
    public RelativeLayout rl_pad5;
    @BindView(R.id.rl_pad6)
    public RelativeLayout rl_pad6;
    // pading布局
    @BindView(R.id.ll_pad_ui)
    public LinearLayout ll_pad_ui;


    /**
     * Bluetooth button; its icon shows the connected image after connectSuccess or when initBlue
     * finds a device, and the plain one after connectError or disconnect.
     */
    @BindView(R.id.iv_blue)
    public ImageView iv_blue;
    @BindView(R.id.ll_devicesetting)
    public LinearLayout ll_devicesetting;
    @BindView(R.id.ll_blue1)
    public LinearLayout ll_blue1;
    @BindView(R.id.tv_volum1)
    public TextView tv_volum1;
    @BindView(R.id.tv_volum_name1)
    public TextView tv_volum_name1;
    @BindView(R.id.ll_volume_bottom)
    public LinearLayout ll_volume_bottom;
    @BindView(R.id.ll_name)
    public LinearLayout ll_name;

    /**
     * Track rows 1 to 5. addMusicTrack counts a row as free only while it is INVISIBLE, and the
     * selected row gets the blue outline from setAllBackGround.
     */
    @BindView(R.id.ll_music1)
    public LinearLayout ll_music1;

    /**
     * Whether the device settings panel is open; toggleDeviceSetting flips it only while Bluetooth
     * is on and a device is connected.
     */
    public boolean isDeviceSetting;
    /**
     * Timbre dialog; showYinseDialog passes it the current row's type before showing it.
     */
    public Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    /**
     * Whether the speed panel is shown; the iv_more button toggles it.
     */
    private boolean isShowJiePaiView;


    /**
     * Chord buttons shown by chordAdapter, which gets this list at creation and again after each
     * rebuild. jisuanNum appends to it, updataMidAdapterData clears and refills it, and
     * openChordEditor hands it to the editor screen.
     */
    private List<ChordsBean> chordsBeansList = new ArrayList<>();
    private ChordAdapter chordAdapter;
    /**
     * Input of the soft synthesizer; every note this screen plays is sent here. initMidiSF2
     * obtains it and chooseYueqiNum fetches it again after a program change; it stays null if the
     * sound bank fails to load.
     */
    private Receiver receiver;


    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;

    //合成器
    private JMidiFile midiFile;
    //MIDI播放器
    private JMidiPlayer midiPlayer;
    // 延时任务
    private Timer timer;
    //合成声道数 对应当前乐器
    private int channel = 0;



    /**
     * First visible key offset moved by the piano arrows, kept in 0..42 (12 * 3 + 6) by
     * movePianoBack and moveNextPianoKey; each tap moves the keyboard one position.
     */
    private int currentPianoFirstNum = 0;

    //---------------------------------播放使用--------------------------------------//


    private int currentGenTanListSize;

    //---------------------------------------录音----------------------------------------//
    //传过来的对象
    private TangoDetailBean tangoDetailBean;


    // 选择弹框
    private BluetoothPopup bluetoothPopup;
    /**
     * Software synthesizer loaded from the bundled SF2 file in initMidiSF2 and closed in
     * onDestroy.
     */
    private SoftSynthesizer synth;

    //--------------------------------------读取音色数据-----------------------------------------------//


    private LinearLayout currentTypeLL;

    @BindView(R.id.iv_volum)
    public ImageView iv_volum;//设置音量
    @BindView(R.id.iv_yueqi1)
    public ImageView iv_yueqi1;//设置乐器
    @BindView(R.id.iv_yueqi2)
    public ImageView iv_yueqi2;//设置乐器
    @BindView(R.id.iv_yueqi3)
    public ImageView iv_yueqi3;//设置乐器
    @BindView(R.id.iv_yueqi4)
    public ImageView iv_yueqi4;//设置乐器
    @BindView(R.id.iv_yueqi5)
    public ImageView iv_yueqi5;//设置乐器
    @BindView(R.id.iv_yueqi_type)
    public ImageView iv_yueqi_type;//音色选择
    @BindView(R.id.tv_volum2)
    public TextView tv_volum2;
    @BindView(R.id.tv_volum3)
    public TextView tv_volum3;
    @BindView(R.id.tv_volum4)
    public TextView tv_volum4;
    @BindView(R.id.tv_volum5)
    public TextView tv_volum5;
    @BindView(R.id.tv_volum_name2)
    public TextView tv_volum_name2;
    @BindView(R.id.tv_volum_name3)
    public TextView tv_volum_name3;
    @BindView(R.id.tv_volum_name4)
    public TextView tv_volum_name4;
    @BindView(R.id.tv_volum_name5)
    public TextView tv_volum_name5;
    @BindView(R.id.ll_lyric_yueqi)
    public LinearLayout ll_lyric_yueqi;
    @BindView(R.id.ll_music2)
    public LinearLayout ll_music2;
    @BindView(R.id.ll_music3)
    public LinearLayout ll_music3;
    @BindView(R.id.ll_music4)
    public LinearLayout ll_music4;
    @BindView(R.id.ll_music5)
    public LinearLayout ll_music5;
    @BindView(R.id.tv_all_volum)
    public TextView tv_all_volum;
    @BindView(R.id.ll_right_chord)
    public LinearLayout ll_right_chord;
    @BindView(R.id.ll_right_strumming)
    public LinearLayout ll_right_strumming;
    @BindView(R.id.ll_right_tongyong)
    public LinearLayout ll_right_tongyong;
    @BindView(R.id.ll_right_pad)
    public LinearLayout ll_right_pad;
    @BindView(R.id.ll_right_keyboard)
    public LinearLayout ll_right_keyboard;

    @BindView(R.id.iv_devicesetting)
    public ImageView iv_devicesetting;

    @BindView(R.id.tv_speed)
    public TextView tv_speed;

    /**
     * Background of the selected right-hand tab; the chosen tab turns white and the previous one
     * is cleared. initListener seeds it together with currentRightIv.
     */
    private LinearLayout currentRightLl;








    /**
     * Velocity of each note-on and note-off this screen sends to the synthesizer and writes into
     * test.mid; 126 sits just under the MIDI maximum of 127.
     */
    private int volumeNum = 126;

    /********************************************/
    /*pageNum 下标*/
    private int pageKey = 0;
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
     * Factor for handler message 273 (0x111): the keyboard moves to pageKey * ratio, and since
     * initPiano sets pageKey to the largest move position, the default 0.5 moves it halfway; the
     * int cast drops any fraction.
     */
    private float ratio = 0.5f;

    /**
     * 录音的时间数据
     */
    private List<TimeData> timeDataList = new ArrayList<>();
    //轨道数据
    private List<TimeData> timeDataList2 = new ArrayList<>();
    //轨道数据
    private List<TimeData> timeDataList3 = new ArrayList<>();
    //轨道数据
    private List<TimeData> timeDataList4 = new ArrayList<>();
    //轨道数据
    private List<TimeData> timeDataList5 = new ArrayList<>();

    /**
     * Ten chord colours used in turn; jisuanNum and updataMidAdapterData reset their counter at
     * 10, so the eleventh distinct chord reuses the first colour. colorsBg and bgs are read with
     * the same index.
     */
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
     * The same ten colours with alpha 0x3D in front, about 24 percent opaque, used as chord
     * backgrounds.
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
    /**
     * Background images picked with the same colour index as colors.
     */
    private int[] bgs = new int[]{
            R.mipmap.ic_bg_mids1, R.mipmap.ic_bg_mids2,
            R.mipmap.ic_bg_mids3, R.mipmap.ic_bg_mids4,
            R.mipmap.ic_bg_mids5, R.mipmap.ic_bg_mids6,
            R.mipmap.ic_bg_mids7, R.mipmap.ic_bg_mids8,
            R.mipmap.ic_bg_mids9, R.mipmap.ic_bg_mids10};
    /**
     * Notes of the seven drum pads: pad N sends mids[N]. Each entry is a one-note array, and
     * during a take onTouch records mids[N][0] when the pad is released.
     */
    private int[][] mids = new int[][]{{36}, {38}, {42}, {46}, {47}, {50}, {49}};
    /*歌词分页*/
    private int currentLyricPage = 0;


    /**
     * 播放状态值
     */
    private int mLastPositionInIDLE = -1;
    //播放器状态
    //idle标志
    private final int MEDIA_PLAYER_IDLE = 1;
    //start状态标志
    private final int MEDIA_PLAYER_START = 2;
    //pause状态标志
    private final int MEDIA_PLAYER_PAUSE = 3;
    //complete状态标志
    private final int MEDIA_PLAYER_COMPLETE = 4;
    /**
     * 记录播放状态
     */
    private int playState = MEDIA_PLAYER_IDLE;
    //记录当前旋律倍数
    private float currentSpeedExample = 1;

    //磨耳朵 控制当前歌词--整体
    private int currentGenTanPosition = 0;
    //磨耳朵 控制当前歌词--单行
    private int currentGenTanListPostion = 0;


    /**
     * Shared recorder singleton. initRecord configures it for MP3 in the app's external music
     * folder; startLuzhiInit starts and startLuzhi stops it, in both cases only for rows of type
     * 5.
     */
    private RecordManager recordManager = RecordManager.getInstance();
    //是否修改草稿
    private boolean isChangeTangoOriginali = false;

    /**
     * style, in_tango, name and type go unchanged to the presenter when a draft is saved, except
     * that submitPortfolio replaces name with the title typed in its dialog.
     */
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
     * Transpose values indexed by currentDiao, which starts at 6 where the value is 0. Index 0
     * shows 6 and index 11 shows -5; the transpose buttons move the index by one and stop at the
     * ends, and the adapters receive the index, not the value.
     */
    private int[] diaoNum = new int[]{6, 5, 4, 3, 2, 1, 0, -1, -2, -3, -4, -5};

    // 选择的乐器类型位置
    private int yueqiTypePosition = 0;

    // 乐器的音色
    private int currentYinseNum = 0;

    // 当前轨道的midi集合
    public List<Integer> currentMidList = new ArrayList<>();


    /**
     * Parsed lyric lines. jisuanNum fills it from the detail's lyric text and changeLyric replaces
     * it; each entry holds that line's chord items in getLyricList.
     */
    public List<LyricBean> lyricList = new ArrayList<>();
    /**
     * Distinct chord strings found by getLyRicList, in first-seen order; jisuanNum turns each into
     * one colour entry and one chord button. getLyRicList adds to it without clearing it first.
     */
    public List<String> musical = new ArrayList<>();
    /**
     * Pairs of chord name and colour built by jisuanNum; setLyricColor copies the colour onto each
     * lyric chord item with the same name.
     */
    public List<MidColorBean> colorBeans = new ArrayList<>();
    //倒计时
    private int countdownNums = 4;
    /*编曲的轨道列表*/
    private List<SendTangoBean.TracksBean> tracksList = new ArrayList<>();

    /**
     * Time signature written by testWrite; setCurrentPai sets 3/4 for currentPaiNum 1, 4/4 for 2
     * and 6/8 for 3.
     */
    private int paiTop = 3;
    private int paiBottom = 4;

    /**
     * Tempo in beats per minute, kept in 30..500 by the speed buttons. currentSpeedExample is 60
     * divided by it, rounded to two decimals, so 60 gives 1.00 and 120 gives 0.50; that factor is
     * the Timer period in seconds and scales note times in testWrite.
     */
    private int currentSpeed = 60;
    /**
     * Latest MIDI events logged by the draft player, newest first. initPlayer drops the oldest
     * once 20 are held, before adding the new one.
     */
    public LinkedList<JMidiEvent> eventsList = new LinkedList<>();
    /**
     * A single thread parses the packets, so they are handled in arrival order. With the thread
     * busy and 100 tasks queued, further submits are rejected by the default abort policy.
     */
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100));
    /**
     * Single dispatcher for timer ticks, wave updates and delayed work. Timer threads and the
     * packet thread post here, and Handler(Callback) ties it to the Looper of the thread that
     * builds the fragment. Cases are written in decimal here but senders use hex: 0x89 is 137,
     * 0x95 to 0x98 are 149 to 152, 0x0100 is 256, 0x99 is 153, 0x158 is 344, 0x159 is 345 and
     * 0x160 is 352.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Sent by the countdown once countdownNums drops below zero; hides the countdown
                // panel.
                case 344:
                    ll_time.setVisibility(View.GONE);
                    break;
                case 273:
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    break;

                // Countdown display, sent on each Timer tick right after countdownNums is
                // decremented; 3, 2 and 1 show as numbers and 0 shows as GO.
                case 352:
                    tv_num1.setText(countdownNums == 0 ? "GO" : countdownNums + "");
                    break;
                case 274:
                case 276:
                    break;
                // Posted one second after the countdown ends; clears the current row and starts
                // the take's recorder and lyric follow.
                case 345:
                    startLuzhiInit();
                    break;
                // Posted one second after initView and after onSucess; parses the lyric text and
                // builds the chord buttons.
                case 153:
                    jisuanNum();
                    break;
                // Notes just played: each pitch value goes into the wave view of the row selected
                // by currentLuzhiNum when the message is handled, so a three-note chord adds three
                // values.
                case 137:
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
                // Codes 149, 150, 151, 152 and 256 each feed one fixed wave view, rows 1, 2, 3, 4
                // and 5, whatever row is current; setTrackWaveView and datftSetTrackWaveView use
                // them to redraw a loaded row.
                case 150:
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

                // Note on for msg.arg1 on channel 0 with velocity volumeNum, sent with timestamp
                // 1000 where clickPlayMid uses 0; case 129 below is the matching note off.
                case 130:// 音符按下

                    try {
                        ShortMessage message = new ShortMessage();
                        message.setMessage(ShortMessage.NOTE_ON, 0, msg.arg1, volumeNum);
                        receiver.send(message, 1000L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;

                case 129:// 音符松开
                    try {
                        ShortMessage message = new ShortMessage();
                        message.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, volumeNum);
                        receiver.send(message, 1000L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;

                default:

                    // Other codes return false, which lets the Handler pass the message on to its
                    // own handleMessage.
                    return false;
            }

            return true;
        }
    });
    /*拿到歌词*/
    public List<LyricBean> lyricData = new ArrayList<>();
    /**
     * Play state of the per-row MP3 players, set to MEDIA_PLAYER_START when a player starts and
     * MEDIA_PLAYER_COMPLETE when it finishes; submitPortfolio and sendTango refuse while any of
     * them is START.
     */
    private int playStateTrack1 = MEDIA_PLAYER_IDLE;
    private int playStateTrack2 = MEDIA_PLAYER_IDLE;
    private int playStateTrack4 = MEDIA_PLAYER_IDLE;
    private int playStateTrack5 = MEDIA_PLAYER_IDLE;
    private int playStateTrack3 = MEDIA_PLAYER_IDLE;
    /**
     * Sustain value, 75 when on and 0 when off. toggleSustainPedal and initMidiSF2 send it as
     * controller 64, the MIDI sustain pedal; it is stored with each recorded note and passed to
     * each written track's first controller event.
     */
    private int sustainValue = 75;
    /**
     * 吉他六根弦的音高
     */

    private int[] guitarInter = new int[]{76, 71, 67, 62, 57, 52};
    /**
     * Kind of the last Bluetooth packet sent, set to one of the APX2 constants right before each
     * sendMessage call.
     */
    private int bluetoothState = 0;
    /**
     * Packet template; setChordYinse writes the timbre number into bytes 10 to 15 before sending.
     * All apx2 arrays share their first seven bytes and end with -128, -9.
     */
    public byte[] apx2ChordYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 3, 6, 0, 0, 0, 0, 0, 0, 0, -128, -9};//和弦音色

    /**
     * Sent unchanged after each chord or keyboard timbre packet.
     */
    public byte[] apx2CurrentYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 12, 3, 0, 0, 0, 0, -128, -9};//当前音色

    /**
     * setChordModle writes byte 10 before sending.
     */
    public byte[] apx2ChordModelBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 7, 1, 0, 0, -128, -9};//和弦模式

    /**
     * setChordYanyin sets bytes 10 and 11 together to 1 or 0.
     */
    public byte[] apx2YanyinBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 14, 2, 0, 0, 0, -128, -9};//原声


    /**
     * Filled completely by setChordList: eight header bytes, two fixed bytes, seven groups of ten
     * notes at indexes 10 to 79, and two closing bytes at 80 and 81.
     */
    private byte[] apx2ChordsListBytes = new byte[82];//和弦列表

    /**
     * Byte 10 is written by setYidiao and by setChordPosition before sending.
     */
    public byte[] apx2DiaoBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 2, 1, 0, 0, -128, -9};//调

    /**
     * setEight writes byte 10 before sending.
     */
    public byte[] apx2EightBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 1, 1, 0, 0, -128, -9};//八度

    /**
     * setKeybordYinse writes the timbre number into bytes 10 to 15.
     */
    public byte[] apx2KeyBordYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 4, 6, 0, 0, 0, 0, 0, 0, 0, -128, -9};//琴键音色
    /**
     * setStrummingYinse writes the timbre number into bytes 10 and 11.
     */
    public byte[] apx2StrummingYinseBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 5, 2, 0, 0, 0, -128, -9};//扫弦音色

    /**
     * setDeviceVolum sends one of these two fixed packets; they differ only at byte 10.
     */
    private byte[] apx2OpenVolumBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 13, 1, 0, 0, -128, -9};//打开音量
    private byte[] apx2CloseVolumBytes = new byte[]{-128, -128, -16, 55, 53, 0, 2, 13, 1, 0, 1, -128, -9};//关闭音量

    /**
     * Record button handler. It refuses while the MIDI player is playing; otherwise startLuzhi
     * toggles the take, so the tap that starts a take also stops it. Without RECORD_AUDIO an
     * explanation dialog appears first, and startLuzhi runs only if the permission is then
     * granted.
     */
    private void startRecordWithPermission(Void aVoid) {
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

    /**
     * The right-tab handlers share one pattern: hide the previous arrow and background, mark the
     * tapped tab, store both, then show the ViewPager page for that tab. This one shows page 2,
     * the strumming page.
     */
    private void showStrummingTab(Void aVoid) {
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_strumming.setVisibility(View.VISIBLE);
        currentRightIv = iv_strumming;

        currentRightLl.setBackground(null);
        ll_right_strumming.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_strumming;

        viewpager.setCurrentItem(2);
    }

    /**
     * Play button handler; it only starts playback, and stopping is left to each player's
     * completion. A take in progress or a running MIDI player blocks it.
     */
    private void playRecordedTracks(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }

        // A saved voice file counts as a recording even after testWrite cleared isLuzhi, because
        // testWrite looks only at the note lists.
        if (!TextUtils.isEmpty(recordPath1) || !TextUtils.isEmpty(recordPath2) || !TextUtils.isEmpty(recordPath3) || !TextUtils.isEmpty(recordPath4) || !TextUtils.isEmpty(recordPath5)) {
            isLuzhi = true;
        }
        if (!isLuzhi) {
            ToastUtil.showToast("请先进行录制");
            return;
        }

        // Tracks of type 5 play from their recorded file. Each is started independently; one
        // without a recorded file stays silent.
        if (trackType1 == 5 && !TextUtils.isEmpty(recordPath1)) {
            playMp3Music1(recordPath1);
        }
        if (trackType2 == 5 && !TextUtils.isEmpty(recordPath2)) {
            playMp3Music2(recordPath2);
        }
        if (trackType3 == 5 && !TextUtils.isEmpty(recordPath3)) {
            playMp3Music3(recordPath3);
        }
        if (trackType4 == 5 && !TextUtils.isEmpty(recordPath4)) {
            playMp3Music4(recordPath4);
        }
        if (trackType5 == 5 && !TextUtils.isEmpty(recordPath5)) {
            playMp3Music5(recordPath5);
        }
        // With all five rows set to voice there is nothing for the MIDI file to play.
        if (trackType1 == 5 && trackType2 == 5 && trackType3 == 5 && trackType4 == 5 && trackType5 == 5) {
            return;
        }

        // No note row has data, so test.mid is not played; with voice files on rows 1 and 2 and
        // empty lists elsewhere, only those two MP3 players start.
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

        // Plays test.mid, as written by the last testWrite, for all note rows together.
        playMidMusic();
    }

    private void finishPage(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Forwards to iv_play, so the second play button goes through the same throttled handler and
     * checks as the first.
     */
    private void clickPlayButton(Void aVoid) {
        iv_play.performClick();
    }

    /**
     * Opens the portfolio screen only while nothing is being recorded or played.
     */
    private void openPortfolio(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {// 正在录制
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }


        PortfolioActivity.startActivitys(getActivity(), 0);
    }

    private void clickLeftButton(Void aVoid) {
        iv_toleft.performClick();
    }




    private boolean isShowVolumsView;//是否正在显示音量调节
    @BindView(R.id.ll_choose_type)
    public LinearLayout ll_choose_type;//选择录制其他轨道





    private String tangoDraftName; //草稿箱的名称

    private String tangoDraftId; //草稿箱的id


    /**
     * 提交音频到服务器
     */
    private void submitPortfolio(Void unused) {
        // Save handler. The busy checks cover the take, the MIDI player and all five MP3 players,
        // exactly as in sendTango.
        if (luzhiState==LUZHISTRAT){
            ToastUtil.showToast("正在录制中");
            return;
        }
        if (playState==MEDIA_PLAYER_START||playStateTrack1==MEDIA_PLAYER_START||playStateTrack2==MEDIA_PLAYER_START||playStateTrack3==MEDIA_PLAYER_START||playStateTrack4==MEDIA_PLAYER_START||playStateTrack5==MEDIA_PLAYER_START){
            ToastUtil.showToast("正在播放中");
            return;
        }
        // A recorded voice track counts as a recording, as it does for play.
        if (!TextUtils.isEmpty(recordPath1) || !TextUtils.isEmpty(recordPath2) || !TextUtils.isEmpty(recordPath3) || !TextUtils.isEmpty(recordPath4) || !TextUtils.isEmpty(recordPath5)) {
            isLuzhi = true;
        }
        if (!isLuzhi){
            ToastUtil.showToast("请先进行录制");
            return;
        }
        // Nothing is saved without the detail from the host activity, whose id goes to the
        // presenter with the draft.
        if (tangoDetailBean==null){
            return;
        }
        // When an existing draft is being edited, the dialog starts with that draft's name.
        AddPortfolioDialog addPortfolioDialog = new AddPortfolioDialog(getActivity());
        if (isChangeTangoOriginali){
            addPortfolioDialog.setNmae(tangoDraftName);
        }
        addPortfolioDialog.setAddPortfolioListiner(new AddPortfolioDialog.AddPortfolioListiner() {
            @Override
            public void addOnSucess(String name) {
                // The typed title replaces the field name, which audioSuccess later passes to the
                // presenter as the draft name.
                TangoMoreTrackFragment.this.name = name;

                List<TangoDetailBean.TangoDatas> tangoDatasList = new ArrayList<>();

                // Voice rows with a recorded file become audio entries: index is the row number
                // minus one, and track type 4 is trackType 5 minus one, the same offset testWrite
                // uses and portfolioDarft undoes by adding one.
                if (trackType1==5&&!TextUtils.isEmpty(recordPath1)){


                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(0);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);
                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath1);
                    tangoDatas1.setRes(imagesBean);
                    // Entry type 2 marks a recorded audio file and type 1 the MIDI file;
                    // portfolioDarft branches on the same values when a draft comes back.
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }


                if (trackType2==5&&!TextUtils.isEmpty(recordPath2)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(1);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath2);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                if (trackType3==5&&!TextUtils.isEmpty(recordPath3)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(2);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath3);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                if (trackType4==5&&!TextUtils.isEmpty(recordPath4)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(3);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath4);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                if (trackType5==5&&!TextUtils.isEmpty(recordPath5)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

                    List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
                    SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
                    tracksBean.setIndex(4);
                    tracksBean.setType(4);
                    tracksBeanList.add(tracksBean);

                    tangoDatas1.setTracks(tracksBeanList);

                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(recordPath5);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatas1.setType(2);
                    tangoDatasList.add(tangoDatas1);
                }

                // One MIDI entry covers all note rows. Its track list is tracksList from the last
                // testWrite, and its file is test.mid in the app files folder, the path testWrite
                // saves to.
                if ((timeDataList!=null&&timeDataList.size()>0)
                        ||(timeDataList2!=null&&timeDataList2.size()>0)
                        ||(timeDataList3!=null&&timeDataList3.size()>0)
                        ||(timeDataList4!=null&&timeDataList4.size()>0)
                        ||(timeDataList5!=null&&timeDataList5.size()>0)){
                    TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();
                    tangoDatas1.setTracks(tracksList);
                    tangoDatas1.setType(1);
                    String path = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
                    DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
                    imagesBean.setUrl(path);
                    tangoDatas1.setRes(imagesBean);
                    tangoDatasList.add(tangoDatas1);
                }
                Log.d("send","====="+tangoDatasList.toString());
                // The detail carries the entries, the draft id, the edit flag and module type 3
                // into the upload chain and the final save.
                tangoDetailBean.setTango_datas(tangoDatasList);
                tangoDetailBean.setDraftId(tangoDraftId);
                tangoDetailBean.setChangeDraft(isChangeTangoOriginali);
                tangoDetailBean.setModuleType(3);

                if (tangoDetailBean.getTango_datas()!=null&&tangoDetailBean.getTango_datas().size()>0){
                    // Every save starts a new upload series at the first entry. The list order is
                    // fixed: recorded audio for tracks 1 to 5 in that order, then the MIDI entry
                    // last. For example, with only tracks 2 and 4 recorded plus notes, the list is
                    // [recordPath2, recordPath4, test.mid], and currentPataNum 0 uploads recordPath2.
                    currentPataNum = 0;
                    String path = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
                    // Only the first file is uploaded here; audioSuccess uploads each following
                    // entry and saves the draft after the last one.
                    mPresenter.uploadAudio(path,1, 1);
                }
            }
        });
        addPortfolioDialog.show();

    }

    /**
     * 显示和隐藏歌词乐器
     * @param unused
     */
    private void toggleLyricYueqiView(Void unused) {
        // Toggles the lyric and instrument panel, then derives the other views from its new
        // visibility: the name, first start group and Bluetooth group show together with it, while
        // the volume button, second start group and send group show only while it is hidden.
        ll_lyric_yueqi.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_name.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        ll_start1.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        ll_blue1.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        iv_volum.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_start2.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_send2.setVisibility(ll_lyric_yueqi.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // Opening the panel also closes the track-type chooser.
        if (ll_lyric_yueqi.getVisibility() == View.VISIBLE){
            ll_choose_type.setVisibility(View.GONE);
        }
    }

    /**
     * 直接发布动弹
     * @param unused
     */
    private void sendTango(Void unused) {
        // Publish handler. It runs the same checks as submitPortfolio and builds the same entry
        // list, but uploads nothing: the entries keep local file paths and go straight to
        // TangoSendActivity.
        if (luzhiState==LUZHISTRAT){
            ToastUtil.showToast("正在录制中");
            return;
        }
        if (playState==MEDIA_PLAYER_START||playStateTrack1==MEDIA_PLAYER_START||playStateTrack2==MEDIA_PLAYER_START||playStateTrack3==MEDIA_PLAYER_START||playStateTrack4==MEDIA_PLAYER_START||playStateTrack5==MEDIA_PLAYER_START){
            ToastUtil.showToast("正在播放中");
            return;
        }
        // A recorded voice track counts as a recording, as it does for play.
        if (!TextUtils.isEmpty(recordPath1) || !TextUtils.isEmpty(recordPath2) || !TextUtils.isEmpty(recordPath3) || !TextUtils.isEmpty(recordPath4) || !TextUtils.isEmpty(recordPath5)) {
            isLuzhi = true;
        }
        if (!isLuzhi){
            ToastUtil.showToast("请先进行录制");
            return;
        }
        if (tangoDetailBean==null){
            return;
        }

        List<TangoDetailBean.TangoDatas> tangoDatasList = new ArrayList<>();

        if (trackType1==5&&!TextUtils.isEmpty(recordPath1)){


            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(0);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);
            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath1);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }


        if (trackType2==5&&!TextUtils.isEmpty(recordPath2)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(1);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath2);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if (trackType3==5&&!TextUtils.isEmpty(recordPath3)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(2);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath3);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if (trackType4==5&&!TextUtils.isEmpty(recordPath4)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(3);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath4);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if (trackType5==5&&!TextUtils.isEmpty(recordPath5)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();

            List<SendTangoBean.TracksBean> tracksBeanList = new ArrayList<>();
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(4);
            tracksBean.setType(4);
            tracksBeanList.add(tracksBean);

            tangoDatas1.setTracks(tracksBeanList);

            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(recordPath5);
            tangoDatas1.setRes(imagesBean);
            tangoDatas1.setType(2);
            tangoDatasList.add(tangoDatas1);
        }

        if ((timeDataList!=null&&timeDataList.size()>0)
                ||(timeDataList2!=null&&timeDataList2.size()>0)
                ||(timeDataList3!=null&&timeDataList3.size()>0)
                ||(timeDataList4!=null&&timeDataList4.size()>0)
                ||(timeDataList5!=null&&timeDataList5.size()>0)){
            TangoDetailBean.TangoDatas tangoDatas1 = new TangoDetailBean.TangoDatas();
            // Same MIDI entry as in submitPortfolio, pointing at test.mid from the last testWrite.
            tangoDatas1.setTracks(tracksList);
            tangoDatas1.setType(1);
            String path = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
            DynamicDetailBean.ImagesBean imagesBean = new DynamicDetailBean.ImagesBean();
            imagesBean.setUrl(path);
            tangoDatas1.setRes(imagesBean);
            tangoDatasList.add(tangoDatas1);
        }
        Log.d("send","====="+tangoDatasList.toString());
        tangoDetailBean.setTango_datas(tangoDatasList);
        tangoDetailBean.setDraftId(tangoDraftId);
        tangoDetailBean.setChangeDraft(isChangeTangoOriginali);
        tangoDetailBean.setModuleType(3);


       TangoSendActivity.startActivitys(getActivity(), tangoDetailBean);
    }


    /**
     * 显示和隐藏音量调节
     * @param unused
     */
    private void toggleVolumeView(Void unused) {
        isShowVolumsView = !isShowVolumsView;
        if (isShowVolumsView) {
            ll_volume_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_volume_bottom.setVisibility(View.GONE);
        }
    }


    /**
     * 显示和隐藏节拍器
     * @param unused
     */
    private void toggleSpeedView(Void unused) {
        isShowJiePaiView = !isShowJiePaiView;
        if (isShowJiePaiView) {
            ll_speed.setVisibility(View.VISIBLE);
        } else {
            ll_speed.setVisibility(View.GONE);
        }
    }

    /**
     * 检查定位权限和蓝牙状态后显示蓝牙弹窗
     * @param unused
     */
    private void checkBluetoothAndShow(Void unused) {
        // Bluetooth button handler. Both location permissions must be granted; then, with
        // Bluetooth on, a connected device opens the options popup and otherwise a scan starts in
        // the device popup. With Bluetooth off the system is only asked to enable it, and no popup
        // opens on that tap.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)){
            if (BleManager.getInstance().isBlueEnable())
            {
                if (BluetoothUtils.bleDevice!=null){
                    selecetePopup.show();
                }else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }

            }
            else
            {
               BleManager.getInstance().enableBluetooth();
            }
        }else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明","用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    // After the explanation dialog, the same branch as above runs only if both
                    // permissions are granted.
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted){
                                    if (BleManager.getInstance().isBlueEnable())
                                    {
                                        if (BluetoothUtils.bleDevice!=null){
                                            selecetePopup.show();
                                        }else {
                                            bluetoothPopup.autoRefresh();
                                            bluetoothPopup.show();
                                        }

                                    }
                                    else
                                    {
                                        BleManager.getInstance().enableBluetooth();
                                    }
                                }else {
                                    ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                                }
                            });
                }
            });
            hintDialog.show();
        }

    }



    /**
     * 添加音轨
     */
    private void addMusicTrack(Void value) {
        // Reveals the first INVISIBLE row from 1 to 5, makes it current and outlines it. Row 1
        // keeps its icon state, while rows 2 to 5 also refresh their icon, type button and input
        // panel. musicNum grows on each accepted tap, even when no row was INVISIBLE.
        if (musicNum > 5) {
            ToastUtil.showToast("最多添加5条音轨");
            return;
        }
        if (ll_music1.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 1;
            ll_music1.setVisibility(View.VISIBLE);
            iv_yueqi1.setVisibility(View.VISIBLE);
            setAllBackGround(ll_music1, ll_music2, ll_music3, ll_music4, ll_music5);
        } else if (ll_music2.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 2;
            ll_music2.setVisibility(View.VISIBLE);
            iv_yueqi2.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi2, trackType2);
            setAllBackGround(ll_music2, ll_music1, ll_music3, ll_music4, ll_music5);
        } else if (ll_music3.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 3;
            ll_music3.setVisibility(View.VISIBLE);
            iv_yueqi3.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi3, trackType3);
            setAllBackGround(ll_music3, ll_music2, ll_music1, ll_music4, ll_music5);
        } else if (ll_music4.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 4;
            ll_music4.setVisibility(View.VISIBLE);
            iv_yueqi4.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi4, trackType4);
            setAllBackGround(ll_music4, ll_music2, ll_music3, ll_music1, ll_music5);
        } else if (ll_music5.getVisibility() == View.INVISIBLE) {
            currentLuzhiNum = 5;
            ll_music5.setVisibility(View.VISIBLE);
            iv_yueqi5.setVisibility(View.VISIBLE);
            setIvYueQiType(iv_yueqi5, trackType5);
            setAllBackGround(ll_music5, ll_music2, ll_music3, ll_music4, ll_music1);
        }
        musicNum++;
    }

    /**
     * Shows or hides the device settings panel, only while Bluetooth is on and a device is
     * connected; otherwise a toast reports that no device is available.
     */
    private void toggleDeviceSetting(Void value) {
        if (BleManager.getInstance().isBlueEnable()) {
            if (BluetoothUtils.bleDevice == null) {
                ToastUtil.showToast("暂未找到可用设备");
            } else {
                isDeviceSetting = !isDeviceSetting;
                if (isDeviceSetting) {
                    ll_devicesetting.setVisibility(View.VISIBLE);
                } else {
                    ll_devicesetting.setVisibility(View.GONE);
                }
            }

        } else {
            ToastUtil.showToast("暂未找到可用设备");
        }
    }

    /**
     * The track icon handlers for rows 1 to 5 share this form: make the row current, toggle the
     * type chooser, then highlight the icon and show the panel for the row's stored type. Later
     * type, timbre and record actions use the row chosen here.
     */
    private void toggleTrackOneChooser(Void value) {
        currentLuzhiNum = 1;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi1, trackType1);
    }

    /**
     * Opens the timbre dialog with the current row's track type. The final branch covers a
     * currentLuzhiNum outside 1..5 and passes the remembered instrument position and timbre
     * instead.
     */
    private void showYinseDialog(Void value) {
        if (apx2ChordYinSeDialog != null) {
            // 音轨类型为4时不弹出音色选择
            if (currentLuzhiNum == 1) {
                if (trackType1 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType1);
                }

            } else if (currentLuzhiNum == 2) {
                if (trackType2 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType2);
                }

            } else if (currentLuzhiNum == 3) {
                if (trackType3 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType3);
                }
            } else if (currentLuzhiNum == 4) {
                if (trackType4 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType4);
                }

            } else if (currentLuzhiNum == 5) {
                if (trackType5 == 4) {
                    return;
                } else {
                    apx2ChordYinSeDialog.setTypeTrack(trackType5);
                }
            } else {
                apx2ChordYinSeDialog.setYueqiType_YinseNum(
                        yueqiTypePosition, currentYinseNum);
            }
            apx2ChordYinSeDialog.show();
        }


    }

    private void toggleTrackTwoChooser(Void value) {
        currentLuzhiNum = 2;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi2, trackType2);
    }

    /**
     * Shows ViewPager page 3, the pad page.
     */
    private void selectPadTab(Void value) {
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_pad.setVisibility(View.VISIBLE);
        currentRightIv = iv_pad;
        currentRightLl.setBackground(null);
        ll_right_pad.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_pad;
        viewpager.setCurrentItem(3);
    }

    private void toggleTrackThreeChooser(Void value) {
        currentLuzhiNum = 3;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi3, trackType3);
    }

    /**
     * Shows ViewPager page 0, the tongYong page.
     */
    private void selectTongyongTab(Void value) {
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_tongyong.setVisibility(View.VISIBLE);
        currentRightIv = iv_tongyong;
        currentRightLl.setBackground(null);
        ll_right_tongyong.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_tongyong;
        viewpager.setCurrentItem(0);
    }

    private void toggleTrackFourChooser(Void value) {
        currentLuzhiNum = 4;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi4, trackType4);
    }

    /**
     * Event bus handler for an edited lyric. A null or empty list is ignored; otherwise the lyric
     * adapter, the follow list and the chord buttons are rebuilt from it. The follow position is
     * kept, and gentanLyric stops or startLuzhiInit restarts it when it lies past the new end.
     */
    @Subscriber(tag = "CHANGELYRIC")
    private void changeLyric(List<LyricBean> lyrictList) {
        if (lyrictList == null || lyrictList.size() <= 0) {
            return;
        }
        this.lyricList = lyrictList;
        makeLyricAdapter.setData(lyricList);

        gentanList = getGenTanList(lyricList);
        chordsBeansList = updataMidAdapterData();
        Log.d("tttt", "size==" + chordsBeansList.size());
        chordAdapter.setData(chordsBeansList);

    }

    /**
     * Remembers the instrument name that each recorded TimeData stores.
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(String string) {
        currentTypeName = string;
    }

    /**
     * Selects program num in bank 121 on the current channel, then fetches the receiver again so
     * later notes use the synthesizer's refreshed input. synth must have been created by
     * initMidiSF2.
     */
    @Subscriber(tag = "YUEQINUM")
    private void chooseYueqiNum(int num) {
        currentYinseNum = num;
        synth.getChannels()[channel].programChange(121, num);
        try {
            receiver = synth.getReceiver();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets all five rows before a draft is loaded: note lists, wave views, both cursors,
     * recorded file paths, and the track types back to their defaults, row 1 voice and rows 2 to 5
     * chord.
     */
    private void clearLuzhiAudio() {
        timeDataList.clear();
        waveview1.resetPaint();
        timeDataList2.clear();
        waveview2.resetPaint();
        timeDataList3.clear();
        waveview3.resetPaint();
        timeDataList4.clear();
        waveview4.resetPaint();
        timeDataList5.clear();
        waveview5.resetPaint();

        currentcribeViewX = width / 2;
        currentcribeViewX2 = width / 2;
        transcribeview.setData(currentcribeViewX);
        transcribeview2.setData(currentcribeViewX2);

        recordPath1 = null;
        recordPath2 = null;
        recordPath3 = null;
        recordPath4 = null;
        recordPath5 = null;

        trackType1 = 5;
        trackType2 = 2;
        trackType3 = 2;
        trackType4 = 2;
        trackType5 = 2;
    }

    /**
     * Sends a note on when flag is true, otherwise a note off, for each pitch on the current
     * channel with velocity volumeNum and timestamp 0. receiver must have been set by initMidiSF2;
     * an empty array sends nothing.
     */
    private void clickPlayMid(int noteIndex[], boolean flag) {
        for (int i = 0; i < noteIndex.length; i++) {
            if (flag) {
                try {
                    ShortMessage newShortMessage = new ShortMessage();
                    newShortMessage.setMessage(ShortMessage.NOTE_ON, channel, noteIndex[i], volumeNum);
                    receiver.send(newShortMessage, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ShortMessage newShortMessage = new ShortMessage();
                    newShortMessage.setMessage(ShortMessage.NOTE_OFF, channel, noteIndex[i], volumeNum);
                    receiver.send(newShortMessage, 0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The chooser's type handlers share one order: setTrackType first updates the current row's
     * icon, type and label, then the chooser icon and input panel follow, the chooser closes and
     * the type button is highlighted. This one selects type 1, keyboard.
     */
    private void selectKeyboardType(Void value) {
        setTrackType(1);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_keyboard);
        setYueQiUiState(1);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(1);
    }

    /**
     * Type 2, chord.
     */
    private void selectChordType(Void value) {
        setTrackType(2);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_chord);
        setYueQiUiState(2);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(2);
    }

    /**
     * Opens the horizontal chord editor with the detail, the current chord buttons and the parsed
     * lyric.
     */
    private void openChordEditor(Void value) {
        TangoChordEditHorizontalActivity.startActivitys(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
    }

    /**
     * Shows ViewPager page 1, the chord page.
     */
    private void selectChordTab(Void value) {
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_chored.setVisibility(View.VISIBLE);
        currentRightIv = iv_chored;
        currentRightLl.setBackground(null);
        ll_right_chord.setBackgroundColor(Color.WHITE);
        currentRightLl = ll_right_chord;
        viewpager.setCurrentItem(1);
    }

    /**
     * True when each note in list1 is among the pressed keys in list2; extra keys and their order
     * do not matter. For target {60, 64, 67}, pressed [64, 62, 60, 67] matches and [60, 64] does
     * not. A null argument or an empty list2 gives false, so nothing matches before a key is
     * pressed.
     */
    private boolean arrayCompare(int list1[], List<Integer> list2) {
        if (list1 == null || list2 == null || list2.size() == 0) {
            return false;
        }
        for (int i = 0; i < list1.length; i++) {
            if (!list2.contains(list1[i])) {
                return false;
            }
        }
        return true;
    }

    private void toggleTrackFiveChooser(Void value) {
        currentLuzhiNum = 5;
        ll_choose_type.setVisibility(ll_choose_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        setIvYueQiType(iv_yueqi5, trackType5);
    }

    // 以固定的样例数据刷新当前录制音轨的波形
    private void datftSetTrackWaveView() {

        // portfolioDarft calls this for audio rows, which have no notes to draw; the whole array
        // goes to the current row's view through code 149, 150, 151, 152 or 256 for rows 1 to 5.
        int[] n = {33, 38, 44, 46, 48, 50, 57, 65, 69, 76, 79, 88, 90, 56,
                48, 38, 60, 77, 72, 68, 62, 50, 46, 42, 38, 33, 29};
        if (currentLuzhiNum == 1) {
            Message message = new Message();
            message.what = 149;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 2) {
            Message message = new Message();
            message.what = 150;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 3) {
            Message message = new Message();
            message.what = 151;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 4) {
            Message message = new Message();
            message.what = 152;
            message.obj = n;
            handler.sendMessage(message);
        } else if (currentLuzhiNum == 5) {
            Message message = new Message();
            message.what = 256;
            message.obj = n;
            handler.sendMessage(message);
        }

    }


    /**
     * Creates the fragment with no arguments; initView later reads the detail from the host
     * activity's intent.
     */
    public static TangoMoreTrackFragment getInstance() {
        TangoMoreTrackFragment fragment = new TangoMoreTrackFragment();
        return fragment;
    }

    /**
     * Follow mode runs only while luzhiState is LUZHISTRAT. chordName comes from the chord buttons.
     * In piano mode the keys collected in currentMidList are compared with the target midis
     * instead.
     */
    private void gentanLyric(String chordName) {

        // Follow state is currentGenTanPosition, the row in gentanList, and
        // currentGenTanListPostion, the chord within it. A match moves to the next chord, or to
        // the first chord of the next non-empty row, tells the lyric adapter and marks the new
        // keys on the piano; a miss changes nothing.
        if (luzhiState == LUZHISTRAT) {
            // Past the last row there is nothing left to follow.
            if (gentanList != null && gentanList.size() > currentGenTanPosition) {
                Log.d("eee", "歌词总行数===" + gentanList.size());
                List<LyricBean> list = gentanList.get(currentGenTanPosition).getList();
                Log.d("eee", "第" + currentGenTanPosition + "行，的调个数为==" + list.size());
                if (list != null && list.size() > 0) {
                    currentGenTanListSize = list.size();
                    // Target of the current chord: its notes for piano mode, and main plus second
                    // chord name for chord mode.
                    int[] mids = list.get(currentGenTanListPostion).getMidis();
                    String hexuanStr = list.get(currentGenTanListPostion).getMainChords() + list.get(currentGenTanListPostion).getSecondChords();
                    Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + hexuanStr);
                    Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + mids.toString());
                    //比较是否包含这个调儿
                    boolean isContain = false;
                    // Chord mode applies whenever the piano panel is not visible.
                    if (ll_pinao.getVisibility() != View.VISIBLE) {
                        if (hexuanStr.length() > 6) {
                            // The first 6 characters of main plus second chords are dropped, and
                            // the rest must equal chordName exactly.
                            hexuanStr = hexuanStr.substring(6, hexuanStr.length());
                        }
                        isContain = hexuanStr.equals(chordName);
                    } else if (ll_pinao.getVisibility() == View.VISIBLE) {
                        isContain = arrayCompare(mids, currentMidList);
                    }
                    if (isContain) {
                        //相等就下一个
                        currentMidList.clear();
                        // The last chord of a row was matched, so move to the first chord of the
                        // next row. Every empty row on the way is skipped here.
                        if (currentGenTanListPostion + 1 == currentGenTanListSize) {
                            Log.d("eee", "当前曲调位置和size一样，那就进入下一行");
                            currentGenTanListPostion = 0;
                            currentGenTanPosition++;
                            while (currentGenTanPosition < gentanList.size() && (gentanList.get(currentGenTanPosition).getList() == null || gentanList.get(currentGenTanPosition).getList().size() == 0)) {
                                //说明当前的为空
                                currentGenTanPosition++;
                            }
                            // Past the last row the follow stops here until startLuzhiInit
                            // restarts it from the top.
                            if (currentGenTanPosition < gentanList.size()) {
                                makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                                linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                                setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                            }
                        } else {
                            // Next chord in the same row; after the adapter gets the new position,
                            // the hint view of the lyric row centred by the snap helper is
                            // clicked.
                            currentGenTanListPostion++;
                            Log.d("eee", "当前曲调位置和size不一样，那就进行下一个曲调==" + currentGenTanListPostion + 1);
                            makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                            View view = mSnapHelper.findSnapView(linearLayoutManager);
                            recyclerView.getChildAdapterPosition(view);
                            view.findViewById(R.id.tv_hint).performClick();

                            setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                        }

                    }
                } else {
                    // The current row holds no chords, so the follow steps to the next row and its
                    // first chord without waiting for a match.
                    currentGenTanPosition++;
                    Log.d("eee", "点击之后当前歌词行数===" + currentGenTanPosition);
                    if (currentGenTanPosition < gentanList.size()) {
                        currentGenTanListPostion = 0;
                        Log.d("eee", "那就进入下一行===" + currentGenTanPosition + "----------" + currentGenTanListPostion);
                        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                        setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                    }

                }


            }
        }
    }

    /**
     * Builds the follow list with one entry per lyric line, so entry i belongs to lyricList row i.
     * Each entry keeps only chord items whose chord text contains chord_, is longer than 6
     * characters and does not contain chord_0; chord_Am is kept and chord_0 is dropped. Lines
     * without such chords get an empty list, which gentanLyric skips.
     */
    private List<LyricGenTanBean> getGenTanList(List<LyricBean> lyricList) {
        List<LyricGenTanBean> list = new ArrayList<>();
        //行
        for (int i = 0; i < lyricList.size(); i++) {
            LyricGenTanBean lyricGenTanBean = new LyricGenTanBean();

            lyricGenTanBean.setPisition(i);
            List<LyricBean> lyricBeanList = new ArrayList<>();
            List<LyricBean> lyricBeans = lyricList.get(i).getLyricList();
            if (lyricBeans != null && lyricBeans.size() > 0) {
                for (int j = 0; j < lyricBeans.size(); j++) {
                    LyricBean lyricBean = lyricBeans.get(j);
                    //只保留有效的和弦，chord_0 开头的就不要了
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().contains("chord_") && lyricBean.getHexuanStr().length() > 6 && !lyricBean.getHexuanStr().contains("chord_0")) {
                        lyricBeanList.add(lyricBean);
                    }
                }
            }
            lyricGenTanBean.setList(lyricBeanList);
            list.add(lyricGenTanBean);
        }
        return list;
    }

    /**
     * Parses the lyric text line by line. The first ten characters are the time tag; everything
     * after the first ] is split at each [. One LyricBean per line gets the joined lyric text and
     * a list with one item per piece, holding the chord, its character position in the lyric and
     * the text after it.
     */
    private List<LyricBean> getLyRicList(String text) {
        //行
        List<LyricBean> list = new ArrayList<>();
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            LyricBean lyricBean = new LyricBean();
            LyricBean lyricDataBean = new LyricBean();
            List<LyricBean> lyricBeanList = new ArrayList<>();

            // The first 10 characters of each line are taken as the time tag, or the whole line
            // when it is shorter.
            lyricBean.setTime(lines[i].substring(0, Math.min(10, lines[i].length())));
            // Example: [00:01.00]hello[chord_C]world gives pieces hello and chord_C]world; the
            // line's lyric becomes helloworld, and chord_C gets position 5, the length of hello,
            // with lyric world.
            String[] pieces = lines[i].substring(lines[i].indexOf("]") + 1, lines[i].length()).split("\\[");
            String lyricStr = "";
            boolean isFirstLyric = true;
            for (int m = 0; m < pieces.length; m++) {
                Log.d("ddd", "数组===" + pieces[m]);
                // A piece splits at ] into one part, which is plain text or a chord with nothing
                // after it, or two parts, a chord and its text. Each piece adds exactly one item,
                // so item m - 1 is always the previous piece's item.
                String[] parts = pieces[m].split("]");
                if (parts.length == 1) {
                    if (!parts[0].contains("chord")) {
                        lyricStr += parts[0];
                    }
                } else if (parts.length == 2) {
                    lyricStr += parts[1];
                }
                //歌词
                lyricBean.setLyric(lyricStr);
                lyricDataBean.setLyric(lyricStr);
                LyricBean lyricBeanNext = new LyricBean();
                //如果长度等于1 说明只有和弦没有歌词
                if (parts.length == 1) {
                    if (parts[0].contains("chord")) {
                        int position = m - 1;
                        if (position >= 0) {
                            if (!TextUtils.isEmpty(lyricBeanList.get(position).getLyric()) && lyricBeanList.get(position).getLyric().contains("wu")) {
                                lyricBeanNext.setHexuanWeizhi(lyricBeanList.get(position).getHexuanWeizhi() + 1);
                            } else if (!TextUtils.isEmpty(lyricBeanList.get(position).getLyric())) {
                                //添加歌词长度
                                lyricBeanNext.setHexuanWeizhi(lyricBeanList.get(position).getHexuanWeizhi() + lyricBeanList.get(position).getLyric().length());
                            }

                        } else {
                            lyricBeanNext.setHexuanWeizhi(m);
                        }
                        lyricBeanNext.setHexuanStr(parts[0]);
                        lyricBeanNext.setLyric("wu");
                    }
                } else {
                    // The first piece with text is the line's head at position 0. Chords before it
                    // at m 1 or m 2 get negative positions, -1 for the nearest and -2 before that;
                    // when plain text precedes the first chord at m 1, the chord's position is
                    // that text's length.
                    if (isFirstLyric && m == 0) {
                        isFirstLyric = false;
                        lyricBeanNext.setHexuanWeizhi(0);
                        lyricBeanNext.setHexuanStr(parts[0]);
                        lyricBeanNext.setLyric(parts[1]);
                        lyricBeanNext.setHexuanType("head");
                    } else if (isFirstLyric && m == 1) {
                        //需要将上一个的位置减一
                        if (pieces[0].contains("chord")) {
                            lyricBeanList.get(m - 1).setHexuanWeizhi(-1);
                            lyricBeanNext.setHexuanWeizhi(0);
                            lyricBeanNext.setHexuanStr(parts[0]);
                            lyricBeanNext.setLyric(parts[1]);
                            lyricBeanNext.setHexuanType("head");
                        } else {
                            lyricBeanNext.setHexuanWeizhi(pieces[0].length());
                            lyricBeanNext.setHexuanStr(parts[0]);
                            lyricBeanNext.setLyric(parts[1]);
                        }
                        isFirstLyric = false;
                    } else if (isFirstLyric && m == 2) {
                        //前两个位置依次设为 -2、-1
                        lyricBeanList.get(m - 2).setHexuanWeizhi(-2);
                        lyricBeanList.get(m - 1).setHexuanWeizhi(-1);
                        lyricBeanNext.setHexuanWeizhi(0);
                        lyricBeanNext.setHexuanStr(parts[0]);
                        lyricBeanNext.setLyric(parts[1]);
                        lyricBeanNext.setHexuanType("head");
                        isFirstLyric = false;
                    } else {
                        Log.d("ddd", "=================" + m);
                        int position = m - 1;
                        if (position >= 0) {
                            //添加歌词长度
                            lyricBeanNext.setHexuanStr(parts[0]);
                            lyricBeanNext.setHexuanWeizhi(lyricBeanList.get(position).getHexuanWeizhi() + lyricBeanList.get(position).getLyric().length());
                            lyricBeanNext.setLyric(parts[1]);
                        }

                    }

                }
                // Distinct chord names longer than 6 characters that contain chord and are not
                // chord_0 are collected in musical for the colour and button lists.
                if (!TextUtils.isEmpty(lyricBeanNext.getHexuanStr()) && lyricBeanNext.getHexuanStr().length() > 6) {
                    //将所有的调处理
                    if (!musical.contains(lyricBeanNext.getHexuanStr())) {
                        if (!lyricBeanNext.getHexuanStr().equals("chord_0")) {
                            if (lyricBeanNext.getHexuanStr().contains("chord")) {
                                musical.add(lyricBeanNext.getHexuanStr());
                            }
                        }
                        Log.d("mmm", musical.toString());
                    }
                }

                // Such chord items also get their main chord, second chord and notes from
                // setMainChordandSecondChord.
                if (!TextUtils.isEmpty(lyricBeanNext.getHexuanStr()) && lyricBeanNext.getHexuanStr().length() > 6 && !lyricBeanNext.getHexuanStr().equals("chord_0")) {
                    setMainChordandSecondChord(lyricBeanNext.getHexuanStr(), lyricBeanNext);
                }
                lyricBeanList.add(lyricBeanNext);
                lyricBean.setLyricList(lyricBeanList);
            }

            // Lines whose joined text is empty are left out of the result and of lyricData, so
            // result indexes need not match line numbers of the source text.
            if (!TextUtils.isEmpty(lyricBean.getLyric())) {
                list.add(lyricBean);
            }
            if (!TextUtils.isEmpty(lyricDataBean.getLyric())) {
                lyricData.add(lyricDataBean);
            }
        }
        Log.d("aaa", list.toString());
        return list;
    }

    /**
     * Labels a MIDI event by its status byte for the log in setEvent. 0x80 and 0x90 both read as a
     * note, called on when velocity is above 0 and off otherwise; any status not listed gets the
     * final label.
     */
    private static String getName(JMidiEvent event) {
        switch (event.getEventType()) {
            case 0xff:
                return "meta";

            case 0xf0:
            case 0xf7:
                return "sysex";

            case 0x80:
            case 0x90:
                return String.format("note %d %s", event.getPitch(), event.getVelocity() > 0 ? "on" : "off");

            case 0xA0:
                return "颤音";

            case 0xB0:
                return "CC";

            case 0xC0:
                return "音色配置";

            case 0xD0:
                return "通道压力";

            case 0xE0:
                return "弯音轮";

        }
        return "未知";
    }

    /**
     * 切换延音踏板
     */
    private void toggleSustainPedal(Void v) {
        // Flips sustain between 75 and 0, updates the pedal icon and sends controller 64 with the
        // new value on the current channel. The status byte is (channel & 0xf) | 0xb0, since &
        // binds tighter than |; channel 9 gives 0xB9.
        sustainValue = sustainValue == 75 ? 0 : 75;
        if (sustainValue == 75) {
            iv_yanyin.setImageResource(R.mipmap.btn_open);
        } else {
            iv_yanyin.setImageResource(R.mipmap.btn_close);
        }
        ShortMessage message = new ShortMessage();
        try {
            message.setMessage(channel & 0xf | 0xb0, 64, sustainValue);
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }
        receiver.send(message, 0L);
    }

    /**
     * 选择扫弦类型
     */
    private void selectStrummingType(Void v) {
        // Type 3, strumming.
        setTrackType(3);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_strumming);
        setYueQiUiState(3);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(3);
    }

    private void initGuitarRecycleView() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < guitarInter.length; i++) {
            int num = guitarInter[i];
            for (int j = 0; j < 10; j++) {
                list.add(num);
                num++;
            }

        }
        // Replaces the strumming list with a seven-column grid and a PortroitStrummingAdapter that
        // reports to this fragment. jisuanNum calls this after initRecycleStrumming set the
        // horizontal adapter, so the grid is what remains on screen.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        recycler_strumming.setLayoutManager(manager);
        PortroitStrummingAdapter strummingAdapter = new PortroitStrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycler_strumming.setAdapter(strummingAdapter);
    }

    /**
     * Sets up the keyboard: pageKey takes the largest move position for handler message 273, the
     * view's own sound is off, and the key listener below produces all output. One second later
     * the keyboard shows its next page.
     */
    private void initPiano() {
        pageKey = piano_pb.getMaxMovePosition();
        piano_pb.setIsPlaySound(false);
        piano_pb.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(Key key) {
                // A press goes to the Bluetooth device, sounds on the synthesizer, joins
                // currentMidList, is checked against the follow target and, during a take, is
                // recorded. Adding it to currentMidList before gentanLyric lets this very press
                // complete a chord match.
                BluetoothUtils.send90(key.getKeyCode());
                int[] array = new int[]{key.getKeyCode()};
                clickPlayMid(array, true);
                currentMidList.add(key.getKeyCode());
                gentanLyric("");
                pianoData(key.getKeyCode());
            }

            @Override
            public void onKeyUp(Key key) {
                // A release only stops the sound; nothing is recorded on key up.
                BluetoothUtils.send80(key.getKeyCode());
                int[] array = new int[]{key.getKeyCode()};
                clickPlayMid(array, false);
            }

            @Override
            public void currentFirstKeyPosition(int position) {

            }
        });
        piano_pb.postDelayed(new Runnable() {
            @Override
            public void run() {
                piano_pb.showNext();
            }
        }, 1000L);
    }

    /**
     * Builds a player for the downloaded draft MIDI. Its callbacks log played events and, in
     * onJMidFiles, turn the file's tracks back into TimeData lists for setTrackData. Without a
     * parsed midiFile no player is built.
     */
    private void initPlayer() {
        if (midiFile == null) {
            return;
        }
        midiPlayer = new JMidiPlayer(midiFile, false);
        midiPlayer.addEventListener(new JMidiPlayer.EventListener() {
            @Override
            public void onEvents(JMidiPlayer player, final int track, final List<JMidiEvent> events, boolean fastMode) {
                // Logging runs on the UI thread through ViewUtils.runOnUiThread.
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null-data event ends the whole batch, not just that event, since
                        // return leaves run.
                        for (final JMidiEvent e : events) {
                            if (e.data == null) {
                                // 这消息无内容
                                return;
                            }
                            // Cap of 20: the oldest entry at the tail is dropped before the new
                            // one goes to the front.
                            if (eventsList.size() == 20) {
                                eventsList.removeLast();
                            }
                            setEvent(e);
                            eventsList.addFirst(e);
                        }
                    }
                });
            }

            @Override
            public void onStateChange(JMidiPlayer player, int oldState, int newState) {
                if (newState != JMidiPlayer.STATE_PLAYING) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }

            @Override
            public void onUpdate(JMidiPlayer player, long time) {
            }


            @Override
            public void onJMidFiles(JMidiFile jMidiFile) {
                // This local list shadows the row-1 field of the same name; it collects one entry
                // per note track and goes to setTrackData.
                List<TimeData> timeDataList = new ArrayList<>();
                //有多少个音轨
                Log.d("aaaa", "开始解析文件");
                Log.d("ttt", "onJMidFiles====" + jMidiFile.getTrackCount());
                // Reverses testWrite's layout: track 0 is the clock track and is skipped, and each
                // other track begins with a controller event and a timbre event before its note
                // events. Tracks with fewer than 3 events are skipped, so the output holds one
                // entry per note track in file order.
                for (int i = 0; i < jMidiFile.getTrackCount(); i++) {
                    //第几个音轨
                    JMidiTrack jMidiTrack = jMidiFile.getTrack(i);
                    if (i > 0) {
                        if (jMidiTrack.events.size() >= 3) {
                            TimeData timeData = new TimeData();
                            List<TimeData> listTemp = new ArrayList<>();
                            int control = 75;
                            int channalNum = 0;
                            int yueseNum = 0;
                            //每个轨道第几个
                            for (int m = 0; m < jMidiTrack.events.size(); m++) {
                                JMidiEvent event = jMidiTrack.events.get(m);
                                // Event 0 gives the sustain value, event 1 the channel and the
                                // timbre number testWrite wrote, and each later event becomes one
                                // single-pitch TimeData whose diff is the event's ms; testWrite
                                // subtracts the first diff, so relative times work like epoch
                                // ones.
                                if (m == 0) {
                                    control = event.getController();
                                    Log.d("ttt", "延音======" + control);
                                } else if (m == 1) {
                                    channalNum = event.getTimbre()[0];
                                    yueseNum = event.getTimbre()[1];
                                    Log.d("ttt", "音色======" + yueseNum);
                                } else {
                                    TimeData data = new TimeData();
                                    //音色
                                    data.setYueqiYinSeNum(yueseNum);
                                    //延时时间
                                    data.setDiff(event.ms);
                                    //延音标志
                                    data.setControllerNum(control);
                                    //通道数
                                    data.setChannal(channalNum);
                                    int[] mids = new int[]{event.getPitch()};
                                    data.setMids(mids);
                                    listTemp.add(data);

                                }
                            }
                            timeData.setList(listTemp);
                            timeDataList.add(timeData);
                        }
                    }

                }
                // setTrackData assigns these in order to the rows named by dataTracksList.
                setTrackData(timeDataList);

            }

        });
    }

    /**
     * Respells five sharp roots as flats, ♯C to D♭, ♯D to E♭, ♯F to G♭, ♯G to A♭ and ♯A to B♭; any
     * other string comes back unchanged.
     */
    private String getMainStrChange(String mainStr) {
        switch (mainStr) {
            case "♯C":
                mainStr = "D♭";
                break;
            case "♯D":
                mainStr = "E♭";
                break;
            case "♯F":
                mainStr = "G♭";
                break;
            case "♯G":
                mainStr = "A♭";
                break;
            case "♯A":
                mainStr = "B♭";
                break;
        }
        return mainStr;
    }






















    /**
     * Configures the shared recorder: MP3 files in the app's external music folder, errors shown
     * as toasts, and each finished file stored as the path of the row that is current when the
     * result arrives.
     */
    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        String wavRATH = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();

        recordManager.changeRecordDir(wavRATH);

        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                state.ordinal();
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

        // 监听录音结果
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                // The row is read when the result is delivered after stop, not when recording
                // began.
                if(currentLuzhiNum==1) {
                    recordPath1 = result.getAbsolutePath();
                }else if(currentLuzhiNum==2) {
                    recordPath2 = result.getAbsolutePath();
                }else if(currentLuzhiNum==3) {
                    recordPath3 = result.getAbsolutePath();
                }else if(currentLuzhiNum==4) {
                    recordPath4 = result.getAbsolutePath();
                }else if(currentLuzhiNum==5) {
                    recordPath5 = result.getAbsolutePath();
                }
            }
        });
    }

    /**
     * The adapter is built over chordsBeansList itself; jisuanNum later appends to that list and
     * calls setData.
     */
    private void initRecycleChorcd() {

        recycler_chord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        chordAdapter = new ChordAdapter(getContext(),chordsBeansList);
        chordAdapter.setChordListiner(this);
        recycler_chord.setAdapter(chordAdapter);

    }

    /**
     * Horizontal strumming list, used until jisuanNum replaces it with the grid from
     * initGuitarRecycleView.
     */
    private void initRecycleStrumming() {

        recycler_strumming.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        StrummingAdapter strummingAdapter = new StrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycler_strumming.setAdapter(strummingAdapter);
    }




    private void initRecycleview() {
    // Posted, so the layout manager and adapter are attached after the view is laid out;
    // multiTrackAdapter stays null until then.
    recyclerView.post(new Runnable() {
        @Override
        public void run() {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,false);
            recyclerView.setLayoutManager(mLayoutManager);
            multiTrackAdapter = new MultiTrackAdapter(getActivity());
            recyclerView.setAdapter(multiTrackAdapter);


        }
    });




    }

    /**
     * Builds the five instrument pages in tab order, each with pagetype 3 in its arguments. An
     * offscreen limit of size - 1, which is 4, keeps every page alive while tabs are switched.
     */
    private void initViewpager() {
        mFragmentList = new ArrayList<>();

        tongYongFragment = TongYongFragment.newInstance();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("pagetype", 3);
        tongYongFragment.setArguments(bundle1);
        mFragmentList.add(tongYongFragment);

        apx2ChordFragment = Apx2ChordFragment.newInstance();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("pagetype", 3);
        apx2ChordFragment.setArguments(bundle2);
        mFragmentList.add(apx2ChordFragment);


        apx2StrummingFragment = Apx2StrummingFragment.newInstance();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("pagetype", 3);
        apx2StrummingFragment.setArguments(bundle3);
        mFragmentList.add(apx2StrummingFragment);


        apx2PADFragment = Apx2PADFragment.newInstance();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("pagetype", 3);
        apx2PADFragment.setArguments(bundle4);
        mFragmentList.add(apx2PADFragment);


        apx2KeyBoardFragment = Apx2KeyBoardFragment.newInstance();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("pagetype", 3);
        apx2KeyBoardFragment.setArguments(bundle5);
        mFragmentList.add(apx2KeyBoardFragment);


        // Uses the child fragment manager, so the pages belong to this fragment.
        tsViewPagerAdapter= new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        viewpager.setOffscreenPageLimit(mFragmentList.size()-1);
        viewpager.setAdapter(tsViewPagerAdapter);
    }


    /**
     * Created once; showYinseDialog configures it for the current row before each show.
     */
    private void initYinseDialog() {
        apx2ChordYinSeDialog = new Apx2ChordYinSeDialog(getActivity());
    }



    /**
     * 切换到下一个调
     */
    private void increaseDiao(Void aVoid) {
        // Moves the transpose index one step toward the end of diaoNum, so the shown value drops:
        // index 6 (value 0) becomes 7 and shows -1. At index 11 it stops. Both adapters receive
        // the index through jianChangeDiao.
        if(currentDiao>=diaoNum.length-1){

            return;
        }
        currentDiao++;
        tv_num.setText(""+diaoNum[currentDiao]);
        changeDiao = currentDiao;
        makeLyricAdapter.jianChangeDiao(changeDiao);
        chordAdapter.jianChangeDiao(changeDiao);

    }

    /**
     * Runs from handler message 153. Parses the detail's lyric text, gives each distinct chord in
     * musical a colour entry and a chord button, colours the lyric chords, then attaches a new
     * lyric adapter, builds the follow list and swaps in the strumming grid. getLyric must be
     * non-null, since getLyRicList splits it.
     */
    private void jisuanNum() {
        lyricList = getLyRicList(tangoDetailBean.getLyric());


        int colorCount = 0;
        int colorCount2 = 0;
        for (int i = 0; i < musical.size(); i++) {
                MidColorBean linuBean = new MidColorBean();
                linuBean.setName(musical.get(i));
            // Both counters run from 0 to 9 and wrap together, so a chord's colour entry and its
            // button share index i % 10, and the eleventh chord takes the first colour again.
            if(colorCount >= colors.length) colorCount = 0;
            linuBean.setColor(colors[colorCount]);
            linuBean.setColorBg(colorsBg[colorCount]);
            linuBean.setIvBg(bgs[colorCount]);

                colorCount++;
                colorBeans.add(linuBean);



                ChordsBean chordsBean = new ChordsBean();
                String lyricBean = musical.get(i);
                if (lyricBean.length() > 6) {
                    String name = lyricBean.substring(6, lyricBean.length());
                    Log.d("ccc", "name=====" + name);
                    // Slash chord: split at the slash. For example, "C#m7/G" gives "C#m7" and "G",
                    // and "Am7/G" gives "Am7" and "G".
                    if (name.contains("/")) {//有两个音
                        String maindName = name.substring(0, name.indexOf("/"));
                        String newname = name.substring(name.indexOf("/") + 1, name.length());
                        chordsBean.setMainChords(maindName);
                        chordsBean.setSecondChords(newname);

                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(maindName,newname));
                    } else {
                        // Without a slash, the first character is the root and the rest the
                        // quality, so Am7 gives A and m7; when ♭ or ♯ appears anywhere the root is
                        // the first two characters with sharps respelled, so ♯Cm gives D♭ and m.
                        if (name.length() > 1) {
                            String maindName = name.substring(0, 1);
                            String newname = name.substring(1, name.length());
                            if (name.contains("♭") || name.contains("♯")) {
                                maindName = name.substring(0, 2);
                                maindName = getMainStrChange(maindName);
                                newname = name.substring(2, name.length());
                                }
                            chordsBean.setMainChords(maindName);
                            chordsBean.setSecondChords(newname);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(maindName,newname));

                        }else{
                            // A one-character name such as C has no quality and passes null as the
                            // second argument.
                            chordsBean.setMainChords(name);
                            chordsBean.setSecondChords("");
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(name,null));
                        }
                    }
                }
                if(colorCount2 >= colors.length) colorCount2 = 0;
                chordsBean.setColors(colors[colorCount2]);
                chordsBean.setColorsBg(colorsBg[colorCount2]);
                chordsBean.setIvBg(bgs[colorCount2]);
                colorCount2++;
                Log.d("aaa","======="+chordsBean.getMainChords());
                chordsBeansList.add(chordsBean);
            }
        chordAdapter.setData(chordsBeansList);
        setLyricColor();



        makeLyricAdapter = new MakeLyricAdapter(getActivity(),lyricList);
        makeLyricAdapter.setType(2);
        lyricrecycle.setAdapter(makeLyricAdapter);
        // Starts the lyric list at its first row.
        linearLayoutManager.scrollToPosition(0);
        gentanList = getGenTanList(lyricList);
        initGuitarRecycleView();
    }




    /**
     * 选中pad轨道
     * @param aVoid
     */
    private void selectPadTrack(Void aVoid) {
        // Type 4, pad; its panel plays on channel 9.
        setTrackType(4);
        iv_yueqi_type.setImageResource(R.mipmap.ic_tango_pad);
        setYueQiUiState(4);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(4);
    }
    /**
     * 减少调
     */
    private void decreaseDiao(Void aVoid) {
        // Moves the transpose index one step toward the start, so the shown value rises: index 6
        // (value 0) becomes 5 and shows 1. Index 0 is the floor. Both adapters receive the index
        // through addChangeDiao.
        if(currentDiao<=0){
            currentDiao = 0;
            return;
        }
        currentDiao--;
        tv_num.setText(""+diaoNum[currentDiao]);
        changeDiao = currentDiao;
        makeLyricAdapter.addChangeDiao(changeDiao);
        chordAdapter.addChangeDiao(changeDiao);

    }





    /*加载midi文件*/
    private void loadMidiFile(InputStream inputStream) {
        // Parses the MIDI stream, builds the player through initPlayer and then toggles playback.
        // A read error leaves midiFile as it was and returns before any player is built.
        Log.d("path", "开始加载 midi 文件");
        try {
            midiFile = new JMidiFile(inputStream);
            midiFile.getDuration(-1);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("path", "加载 midi 文件失败");
            return;
        }
        Log.d("path", "加载 midi 文件成功");
        initPlayer();
        if (null != midiPlayer) {
            // A playing player is paused and any other is started, so this call toggles between
            // pause and play.
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                midiPlayer.pause();
                Log.d("path", "play");
            } else {
                midiPlayer.play();
                Log.d("path", "pause");
            }
        }
    }

    /**
     * 选中话筒
     * @param aVoid
     */
    private void selectHuatongTrack(Void aVoid) {
        // Type 5, voice: a take on this row records the microphone through recordManager, and the
        // piano panel is shown.
        setTrackType(5);
        iv_yueqi_type.setImageResource(R.mipmap.ic_user_huatong);
        setYueQiUiState(5);
        ll_choose_type.setVisibility(View.GONE);
        setCurrentTrackType(5);
    }


    private void openTangoMusic(Void aVoid) {
        TangoMusicActivity.startActivitys(getActivity());
    }

    private void hideChooseType(Void aVoid) {
        ll_choose_type.setVisibility(View.GONE);
    }

    private void closeActivity(Void aVoid) {
        getActivity().finish();
    }

    private void pianoData(int midi) {
        // Key events are captured only while luzhiState is LUZHISTRAT, each as a single-note event.
        // They go into the list of the slot selected by currentLuzhiNum. A slot outside 1..5 stores
        // nothing, but the message is still sent.
        if(luzhiState==LUZHISTRAT) {
            int[] mids = new int[1];
            mids[0] = midi;
            TimeData timeData = new TimeData();
            timeData.setMids(mids);
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(sustainValue);
            // The diff holds absolute epoch milliseconds; testWrite later subtracts the row's
            // first time.
            Date date = new Date(System.currentTimeMillis());
            timeData.setDiff(date.getTime());
            if(currentLuzhiNum==1) {
                timeDataList.add(timeData);
            }else if(currentLuzhiNum==2) {
                timeDataList2.add(timeData);
            }else if(currentLuzhiNum==3) {
                timeDataList3.add(timeData);
            }else if(currentLuzhiNum==4) {
                timeDataList4.add(timeData);
            }else if(currentLuzhiNum==5) {
                timeDataList5.add(timeData);
            }


            // Message 137 (0x89) draws this note on the current row's wave view.
            Message message = new Message();
            message.what = 137;
            message.obj = mids;
            handler.sendMessage(message);
        }
    }

    /**
     * Plays test.mid with one volume for all note rows, taken from the current row: row 1 uses
     * keybordVolume, 2 chordVolume, 3 strummingVolume, 4 padVolume, 5 userVolume, and any other
     * value 80. userVolume 80 gives 0.8 on both channels.
     */
    private void playMidMusic() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            String musicPath = getActivity().getFilesDir().getAbsolutePath()+"/test.mid";//这里得到的是一个本地的音频文件

            mMediaPlayer.setDataSource(musicPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
            return;
        }
        // Prepared asynchronously; playback, the busy icons and the replay cursor start in
        // onPrepared.
        mMediaPlayer.prepareAsync();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                int tvoancha ;
                if(currentLuzhiNum == 1 ){
                    tvoancha = keybordVolume ;
                }else if(currentLuzhiNum == 2 ){
                    tvoancha = chordVolume ;
                }else if(currentLuzhiNum == 3 ){
                    tvoancha = strummingVolume ;
                }else if(currentLuzhiNum == 4 ){
                    tvoancha = padVolume ;
                }else if(currentLuzhiNum == 5 ){
                    tvoancha = userVolume ;
                }else{
                    tvoancha =80;
                }

                mMediaPlayer.setVolume(tvoancha/100f, tvoancha/100f);

                mMediaPlayer.start();
                // playState is MEDIA_PLAYER_START while playing and MEDIA_PLAYER_COMPLETE after it.
                playState = MEDIA_PLAYER_START;
                iv_record.setImageResource(R.mipmap.ic_tango_recording_hui);
                iv_play.setImageResource(R.mipmap.ic_tango_play);
                iv_toleft.setImageResource(R.mipmap.iv_toleft_pause);
                // The replay cursor restarts from 0, and startTranscribeView moves it each beat
                // while playState is START.
                currentcribeViewX2 =0;
                startTranscribeView();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The player is released and cleared, the idle icons come back and the cursor
                // timer stops.
                mMediaPlayer.release();
                mMediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                iv_record.setImageResource(R.mipmap.ic_tango_recording);
                iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
                iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);

                if(timer!=null){
                    timer.cancel();
                    timer = null;
                }
            }
        });
    }














    /**
     * The voice-row players share this shape: reuse or create the row's player, set the file,
     * prepare asynchronously, start in onPrepared at the row's slider value over 100, and release
     * and clear the player on completion. Row 1 uses keybordVolume, so 50 plays at 0.5.
     */
    private void playMp3Music1(final String mp3Path) {
        Log.d("www","mp3第一轨道=="+mp3Path);
        if (mediaPlayerTarck1 == null){
            mediaPlayerTarck1 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck1.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
            return;
        }
        // If setDataSource threw, the exception is logged and the track is not prepared; the idle
        // player is reused by the next call.
        mediaPlayerTarck1.prepareAsync();
        mediaPlayerTarck1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck1.setVolume(keybordVolume/100.0F,keybordVolume/100.0F);
                mediaPlayerTarck1.start();
                playStateTrack1 = MEDIA_PLAYER_START;
            }
        });
        mediaPlayerTarck1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck1.release();
                mediaPlayerTarck1 = null;
                playStateTrack1 = MEDIA_PLAYER_COMPLETE;
            }
        });

    }
    /**
     * Row 2, at chordVolume.
     */
    private void playMp3Music2(final String mp3Path) {
        Log.d("www","mp3第二轨道=="+mp3Path);
        if (mediaPlayerTarck2 == null){
            mediaPlayerTarck2 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck2.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
            return;
        }
        mediaPlayerTarck2.prepareAsync();
        mediaPlayerTarck2.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck2.setVolume(chordVolume/100.0F,chordVolume/100.0F);
                mediaPlayerTarck2.start();
                playStateTrack2 = MEDIA_PLAYER_START;
            }
        });
        mediaPlayerTarck2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck2.release();
                mediaPlayerTarck2 = null;
                playStateTrack2 = MEDIA_PLAYER_COMPLETE;
            }
        });

    }
    /**
     * Row 3, at strummingVolume.
     */
    private void playMp3Music3(final String mp3Path) {
        if (mediaPlayerTarck3 == null){
            mediaPlayerTarck3 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck3.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
            return;
        }
        mediaPlayerTarck3.prepareAsync();
        mediaPlayerTarck3.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck3.setVolume(strummingVolume/100.0F,strummingVolume/100.0F);
                mediaPlayerTarck3.start();
                playStateTrack3 = MEDIA_PLAYER_START;
            }
        });
        mediaPlayerTarck3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck3.release();
                mediaPlayerTarck3 = null;
                playStateTrack3 = MEDIA_PLAYER_COMPLETE;
            }
        });

    }
    /**
     * Row 4, at padVolume.
     */
    private void playMp3Music4(final String mp3Path) {
        if (mediaPlayerTarck4 == null){
            mediaPlayerTarck4 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck4.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
            return;
        }
        mediaPlayerTarck4.prepareAsync();
        mediaPlayerTarck4.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck4.setVolume(padVolume/100.0F,padVolume/100.0F);
                mediaPlayerTarck4.start();
                playStateTrack4 = MEDIA_PLAYER_START;
            }
        });
        mediaPlayerTarck4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck4.release();
                mediaPlayerTarck4 = null;
                playStateTrack4 = MEDIA_PLAYER_COMPLETE;
            }
        });

    }

    /**
     * Row 5, at userVolume.
     */
    private void playMp3Music5(final String mp3Path) {
        if (mediaPlayerTarck5 == null){
            mediaPlayerTarck5 = new MediaPlayer();
        }
        try {
            mediaPlayerTarck5.setDataSource(mp3Path);

        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa",e.getMessage());
            return;
        }
        mediaPlayerTarck5.prepareAsync();
        mediaPlayerTarck5.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayerTarck5.setVolume(userVolume/100.0F,userVolume/100.0F);
                mediaPlayerTarck5.start();
                playStateTrack5 = MEDIA_PLAYER_START;
            }
        });
        mediaPlayerTarck5.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaPlayerTarck5.release();
                mediaPlayerTarck5 = null;
                playStateTrack5 = MEDIA_PLAYER_COMPLETE;
            }
        });

    }


    /**
     * Event bus handler that loads a saved draft; a null draft or entry list changes nothing.
     * Otherwise each row is cleared, the draft id and name are kept for later saves, the MIDI
     * entry is downloaded, with its notes arriving later through onDownLoadSaveSuccess and
     * setTrackData, and each audio entry goes back onto its row.
     */
    @Subscriber(tag = "PROTFOLIODRAFT")
    private void portfolioDarft(TangoDetailBean tangoDetailBean){
        if (tangoDetailBean == null||tangoDetailBean.getTango_datas() == null){

        }else{
            clearLuzhiAudio();
            tangoDraftId = tangoDetailBean.getId();
            tangoDraftName = tangoDetailBean.getName();
            for (int i = 0; i < tangoDetailBean.getTango_datas().size(); i++) {
                TangoDetailBean.TangoDatas datas = tangoDetailBean.getTango_datas().get(i);
                if (datas.getType() == 1){
                    // A MIDI entry with track descriptors marks the load as an edit, so
                    // audioSuccess later changes this draft instead of creating one.
                    dataTracksList = datas.getTracks();
                    if (dataTracksList != null && dataTracksList.size()>0){
                        isChangeTangoOriginali = true;
                    }
                    DynamicDetailBean.ImagesBean imagesBean = datas.getRes();
                    Log.d("path",imagesBean.getUrl());
                    mPresenter.downloadFile(imagesBean.getUrl());


                }else if (datas.getType() ==2){
                    if (datas.getTracks() != null && datas.getTracks().size()>0) {
                        // The descriptor index picks the row, 0 for row 1 up to 4 for row 5, and
                        // the saved type plus one restores trackType, so a saved 4 is voice again.
                        // currentLuzhiNum is set first because the wave drawing and the type
                        // button click act on the current row.
                        if (datas.getTracks().get(0).getIndex() == 0) {
                            recordPath1 = datas.getRes().getUrl();
                            trackType1 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 1;
                            datftSetTrackWaveView();
                            // setTrackUIBT clicks the matching type button, which reruns
                            // setTrackType on the current row and shows its panel.
                            setTrackUIBT(trackType1,iv_yueqi1);
                            ll_music1.setVisibility(View.VISIBLE);
                            iv_yueqi1.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music1,ll_music2,ll_music3,ll_music4,ll_music5);
                            setCurrentTrackIv(iv_yueqi1);
                            Log.d("ttt","设置第一条轨道数据=="+recordPath1+"====类型====="+trackType1);

                        } else if (datas.getTracks().get(0).getIndex() == 1) {
                            recordPath2 = datas.getRes().getUrl();
                            trackType2 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 2;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType2,iv_yueqi2);
                            ll_music2.setVisibility(View.VISIBLE);
                            iv_yueqi2.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music2,ll_music1,ll_music3,ll_music4,ll_music5);
                            setCurrentTrackIv(iv_yueqi2);
                            Log.d("ttt","设置第二条轨道数据=="+recordPath2+"====类型====="+trackType2);
                        } else if (datas.getTracks().get(0).getIndex() == 2) {
                            recordPath3 = datas.getRes().getUrl();
                            trackType3 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 3;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType3,iv_yueqi3);
                            ll_music3.setVisibility(View.VISIBLE);
                            iv_yueqi3.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music3,ll_music1,ll_music2,ll_music4,ll_music5);
                            setCurrentTrackIv(iv_yueqi3);
                            Log.d("ttt","设置第三条轨道数据=="+recordPath3+"====类型====="+trackType3);
                        } else if (datas.getTracks().get(0).getIndex() == 3) {
                            recordPath4 = datas.getRes().getUrl();
                            trackType4 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 4;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType4,iv_yueqi4);
                            ll_music4.setVisibility(View.VISIBLE);
                            iv_yueqi4.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music4,ll_music1,ll_music3,ll_music2,ll_music5);
                            setCurrentTrackIv(iv_yueqi4);
                            Log.d("ttt","设置第四条轨道数据=="+recordPath4+"====类型====="+trackType4);
                        }else if (datas.getTracks().get(0).getIndex() == 4) {
                            recordPath5 = datas.getRes().getUrl();
                            trackType5 = datas.getTracks().get(0).getType()+1;
                            currentLuzhiNum = 5;
                            datftSetTrackWaveView();
                            setTrackUIBT(trackType5,iv_yueqi5);
                            ll_music5.setVisibility(View.VISIBLE);
                            iv_yueqi5.setVisibility(View.VISIBLE);
                            setAllBackGround(ll_music5,ll_music1,ll_music3,ll_music4,ll_music2);
                            setCurrentTrackIv(iv_yueqi5);
                            Log.d("ttt","设置第五条轨道数据=="+recordPath5+"====类型====="+trackType5);
                        }
                    }

                }

            }

        }

    }



    /**
     * Moves the keyboard one position left, stopping at 0.
     */
    private void movePianoBack(Void v){
        if (currentPianoFirstNum == 0){
            return;
        }else {
            currentPianoFirstNum--;
            piano_pb.moveToPosition(currentPianoFirstNum);
        }
    }




    /**
     * Lowers the tempo by one with a floor of 30; at the floor the text and factor stay as they
     * were. For 59 the factor is 60 / 59 = 1.0169, stored as 1.02.
     */
    private void decreaseSpeed(Void v){
        currentSpeed--;
        if (currentSpeed < 30){
            currentSpeed = 30;
        }else{
            tv_speed.setText(""+currentSpeed);
            // Float.parseFloat throws NumberFormatException if the trimmed string from quotient
            // is not a number.
            currentSpeedExample = Float.parseFloat(quotient("60",""+currentSpeed,2).trim());
        }
    }


    /**
     * Shows ViewPager page 4, the keyboard page.
     */
    private void switchToKeyboardTab(Void v){
        currentRightIv.setVisibility(View.INVISIBLE);
        iv_keyboard.setVisibility(View.VISIBLE);
        currentRightIv = iv_keyboard;
        currentRightLl.setBackground(null);
        ll_right_keyboard.setBackgroundColor(0xffffffff);
        currentRightLl = ll_right_keyboard;
        viewpager.setCurrentItem(4);
    }


    /**
     * selectedLl gets the blue outline and the other four get grey. This needs the fragment to be
     * attached, since getActivity() is used for resources.
     */
    private void setAllBackGround(LinearLayout selectedLl,LinearLayout otherLl1,LinearLayout otherLl2,LinearLayout otherLl3,LinearLayout otherLl4){
        selectedLl.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_blue));
        otherLl1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        otherLl2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        otherLl3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        otherLl4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));

    }


    /**
     * Event bus handler for a chosen chord set. The chord page gets the list, then the whole chord
     * packet is rebuilt and sent to the device; the list must be non-null, since its size is read.
     */
    @Subscriber(tag = "CHOOSECHORD" )
    private void setChordList(List<ChordsBean> list){
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setChordsBeanList(list);
        }
        apx2ChordsListBytes[0] = (byte) 0x80;//数据头
        apx2ChordsListBytes[1] = (byte) 0x80;
        apx2ChordsListBytes[2] = (byte) 0xf0;
        apx2ChordsListBytes[3] = (byte) 0x37;
        apx2ChordsListBytes[4] = 0x35;
        apx2ChordsListBytes[5] = (byte) 0x00;
        apx2ChordsListBytes[6] = (byte) 0x02;
        apx2ChordsListBytes[7] = (byte) 0x09;
        int dest = 9;


        apx2ChordsListBytes[8] = (byte) 0x46;//音阶组数
        apx2ChordsListBytes[9] = (byte) 0x00;
        // 7 chords of 10 midi notes each fill bytes 10..79, unused slots are zero
        for (int i = 0; i < 7; i++) {
            if (i < list.size() - 1){
                ChordsBean chordsBean = list.get(i);
                // Each group holds ten bytes: the chord's notes cast to byte, then zeros, so notes
                // past the tenth are not sent. dest starts at 9 and is incremented before each
                // write, so the writes cover indexes 10 to 79.
                for (int j = 0; j < 10; j++){
                    dest++;
                    Log.d("aaa","=================="+dest);
                    if (j < chordsBean.getMidis().length) {
                        apx2ChordsListBytes[dest] = (byte) (chordsBean.getMidis()[j]);
                    }else{
                        apx2ChordsListBytes[dest] = (byte) 0x00;
                    }
                }
            }else{
                for (int j = 0; j < 10; j++){
                    dest++;
                    Log.d("aaa","=================="+dest);
                    apx2ChordsListBytes[dest] = (byte) 0x00;
                }

            }

        }

        apx2ChordsListBytes[80] = (byte) 0x80;//数据结束
        apx2ChordsListBytes[81] = (byte)0xF7;


        bluetoothState = APX2CHORDPEIZHIPRESET;
        BluetoothUtils.sendMessage(apx2ChordsListBytes);
        Log.d("aaaa","和弦配置");

    }




    /**
     * Event bus handler for the chosen key: the chord page shows it, and byte 10 of the key packet
     * carries the position to the device.
     */
    @Subscriber(tag = "CHOOSECHORDPOSITION")
    private void setChordPosition(int position){
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setDiaoText(position);
        }
        apx2DiaoBytes[10] = (byte) (position);
        bluetoothState = APX2CHORDDIAOPRESET;
        BluetoothUtils.sendMessage(apx2DiaoBytes);
        Log.d("aaaa","和弦=====yiidao");

    }








    /**
     * Maps currentPaiNum to a time signature and the track grid's beat count: 1 gives 3/4 with 6,
     * 2 gives 4/4 with 8, 3 gives 6/8 with 6. Other values change nothing, and multiTrackAdapter
     * must already exist.
     */
    private void setCurrentPai() {
        if (currentPaiNum == 1) {
            paiTop = 3;
            paiBottom = 4;
            tv_pai.setText(paiTop + "/" + paiBottom);
            multiTrackAdapter.setPaiSize(6);
        } else if (currentPaiNum == 2) {
            paiTop = 4;
            paiBottom = 4;
            tv_pai.setText(paiTop + "/" + paiBottom);
            multiTrackAdapter.setPaiSize(8);
        } else if (currentPaiNum == 3) {
            paiTop = 6;
            paiBottom = 8;
            tv_pai.setText(paiTop + "/" + paiBottom);
            multiTrackAdapter.setPaiSize(6);
        }
    }

    /**
     * Moves the grey highlight from the previous track icon to this one; currentImagev must
     * already be set, and initView starts it at iv_yueqi1.
     */
    private void setCurrentTrackIv(ImageView imageView) {
        currentImagev.setBackgroundColor(Color.parseColor("#FFFFFF"));
        imageView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        currentImagev = imageView;
    }

    /**
     * Clears all five type buttons, then highlights the one for trackType 1 to 5, keyboard, chord,
     * strumming, pad or voice; any other value leaves them all cleared.
     */
    private void setCurrentTrackType(int trackType) {

        ll_keyboard.setBackground(null);
        ll_chord.setBackground(null);
        ll_strumming.setBackground(null);
        ll_pad.setBackground(null);
        ll_user_volume.setBackground(null);
        switch (trackType) {
            case 1:
                ll_keyboard.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 2:
                ll_chord.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 3:
                ll_strumming.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 4:
                ll_pad.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
            case 5:
                ll_user_volume.setBackground(getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_bt_tangoeasy3));
                break;
        }
    }

    /**
     * Selects a row's icon, highlights its type button and shows the input panel for that type,
     * without changing the stored type.
     */
    private void setIvYueQiType(ImageView imageView, int trackType) {
        setCurrentTrackIv(imageView);
        setCurrentTrackType(trackType);
        setYueQiUiState(trackType);

    }


    /**
     * 设置歌词  然后和和弦对上就行了
     */
    private void setLyricColor() {
        // Copies colours from colorBeans onto each lyric chord item whose chord string equals a
        // colour entry's name; items without a chord keep their colour.
        for (int j = 0; j < lyricList.size(); j++) {
            LyricBean lineLyricBean = lyricList.get(j);
            List<LyricBean> oneLyricList = lineLyricBean.getLyricList();
            for (int i = 0; i < oneLyricList.size(); i++) {
                LyricBean lyricBean = oneLyricList.get(i);
                for (int m = 0; m < colorBeans.size(); m++) {
                    MidColorBean midColorBean = colorBeans.get(m);
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().equals(midColorBean.getName())) {
                        lyricBean.setColor(midColorBean.getColor());
                    }
                }
            }
        }
    }


    /**
     * Fills main chord, second chord and notes of lyricBean from a chord string after dropping its
     * first six characters, the chord_ prefix in chord_Am; strings of six characters or fewer
     * leave the bean unchanged. Returns the same bean.
     */
    private LyricBean setMainChordandSecondChord(String lyricNeedName, LyricBean lyricBean) {
        if (lyricNeedName.length() > 6) {
            lyricNeedName = lyricNeedName.substring(6, lyricNeedName.length());
            Log.d("ccc", "name=====" + lyricNeedName);

            if (lyricNeedName.contains("/")) {
                // The main chord is the part before the slash and the second chord the part
                // after it. Example: "C#m7/E" gives "C#m7" and "E".
                String mainChords = lyricNeedName.substring(0, lyricNeedName.indexOf("/"));
                String secChords = lyricNeedName.substring(lyricNeedName.indexOf("/") + 1, lyricNeedName.length());
                lyricBean.setMainChords(mainChords);
                lyricBean.setSecondChords(secChords);
                lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secChords));
            } else {
                // Without a slash, the first character is the root and the rest the quality, so G7
                // gives G and 7; with ♭ or ♯ anywhere the root is two characters, respelled, so
                // ♯Fm gives G♭ and m.
                if (lyricNeedName.length() > 1) {
                    String mainChords = lyricNeedName.substring(0, 1);
                    String secChords = lyricNeedName.substring(1, lyricNeedName.length());
                    if (lyricNeedName.contains("♭") || lyricNeedName.contains("♯")) {
                        mainChords = getMainStrChange(lyricNeedName.substring(0, 2));
                        secChords = lyricNeedName.substring(2, lyricNeedName.length());
                    }
                    lyricBean.setMainChords(mainChords);
                    lyricBean.setSecondChords(secChords);
                    lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secChords));
                } else {
                    lyricBean.setMainChords(lyricNeedName);
                    lyricBean.setSecondChords("");
                    lyricBean.setMidis(ToolsUtils.choudStringConvortMidis(lyricNeedName, null));
                }
            }
        }
        return lyricBean;
    }

    /**
     * Scrolls the keyboard near the chord and marks its keys. Three notes use the middle one, four
     * or more use the third: for {60, 64, 67} the position is (64 - 60) / 2 + M / 2 - 3, which is
     * M / 2 - 1 where M is getMaxMovePosition(). With fewer than three notes only the keys are
     * marked.
     */
    private void setPinao(int[] midis) {
        if (midis.length == 3) {
            piano_pb.moveToPosition((midis[1] - 60) / 2 + (piano_pb.getMaxMovePosition() / 2) - 3);
        } else if (midis.length >= 4) {
            piano_pb.moveToPosition((midis[2] - 60) / 2 + (piano_pb.getMaxMovePosition() / 2) - 3);
        }
        piano_pb.setHintDown(midis);
    }



    /**
     * Puts parsed MIDI tracks back on their rows. Descriptors are walked in order and each one
     * with index 0..4 takes the next parsed track, so descriptor k pairs with note track k;
     * testWrite writes both in row order, which keeps them aligned. Once the parsed tracks run
     * out, the remaining descriptors are skipped, and testWrite then rebuilds test.mid from the
     * restored lists.
     */
    private void setTrackData(List<TimeData> dataList) {
        Log.d("aaaa", "设置轨道数据");
        if (dataTracksList != null && dataTracksList.size() > 0) {
            int index = 0;
            for (int i = 0; i < dataTracksList.size(); i++) {
                SendTangoBean.TracksBean tracksBean = dataTracksList.get(i);
                if (index < dataList.size()) {
                    // Each branch sets the row's type to the saved value plus one, appends the
                    // notes, makes the row current, redraws its wave from the notes, clicks the
                    // type button, and shows and outlines the row.
                    if (tracksBean.getIndex() == 0) {
                        trackType1 = tracksBean.getType() + 1;
                        timeDataList.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 1;
                        setTrackWaveView();
                        setTrackUIBT(trackType1, iv_yueqi1);
                        ll_music1.setVisibility(View.VISIBLE);
                        iv_yueqi1.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music1, ll_music2, ll_music3, ll_music4, ll_music5);
                        setCurrentTrackIv(iv_yueqi1);
                        Log.d("ttt", "设置第一条轨道数据==" + timeDataList.toString());

                    } else if (tracksBean.getIndex() == 1) {
                        trackType2 = tracksBean.getType() + 1;
                        timeDataList2.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 2;
                        setTrackWaveView();
                        setTrackUIBT(trackType2, iv_yueqi2);
                        ll_music2.setVisibility(View.VISIBLE);
                        iv_yueqi2.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music2, ll_music1, ll_music3, ll_music4, ll_music5);
                        setCurrentTrackIv(iv_yueqi2);
                        Log.d("ttt", "设置第二条轨道数据==" + timeDataList2.toString());
                    } else if (tracksBean.getIndex() == 2) {
                        trackType3 = tracksBean.getType() + 1;
                        timeDataList3.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 3;
                        setTrackWaveView();
                        setTrackUIBT(trackType3, iv_yueqi3);
                        ll_music3.setVisibility(View.VISIBLE);
                        iv_yueqi3.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music3, ll_music1, ll_music2, ll_music4, ll_music5);
                        setCurrentTrackIv(iv_yueqi3);
                        Log.d("ttt", "设置第三条轨道数据==" + timeDataList3.toString());
                    } else if (tracksBean.getIndex() == 3) {
                        trackType4 = tracksBean.getType() + 1;
                        timeDataList4.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 4;
                        setTrackWaveView();
                        setTrackUIBT(trackType4, iv_yueqi4);
                        ll_music4.setVisibility(View.VISIBLE);
                        iv_yueqi4.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music4, ll_music1, ll_music3, ll_music2, ll_music5);
                        setCurrentTrackIv(iv_yueqi4);
                        Log.d("ttt", "设置第四条轨道数据==" + timeDataList4.toString());
                    } else if (tracksBean.getIndex() == 4) {
                        trackType5 = tracksBean.getType() + 1;
                        timeDataList5.addAll(dataList.get(index).getList());
                        index++;
                        currentLuzhiNum = 5;
                        setTrackWaveView();
                        setTrackUIBT(trackType5, iv_yueqi5);
                        ll_music5.setVisibility(View.VISIBLE);
                        iv_yueqi5.setVisibility(View.VISIBLE);
                        setAllBackGround(ll_music5, ll_music1, ll_music3, ll_music4, ll_music2);
                        setCurrentTrackIv(iv_yueqi5);
                        Log.d("ttt", "设置K第五条轨道数据==" + timeDataList5.toString());
                    }
                }
            }
            testWrite();
        }
    }

    /**
     * 按当前录制的轨道设置其乐器图标、类型和名称
     */
    private void setTrackType(int type) {
        // Sets the icon, stored type and volume label of the current row only; a row or type
        // outside 1..5 changes nothing. The labels follow the types: 1 keyboard, 2 chord, 3
        // strumming, 4 PAD, 5 voice.
        switch (currentLuzhiNum) {
            case 1:
                switch (type) {
                    case 1:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType1 = 1;
                        tv_volum_name1.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType1 = 2;
                        tv_volum_name1.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType1 = 3;
                        tv_volum_name1.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType1 = 4;
                        tv_volum_name1.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi1.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType1 = 5;
                        tv_volum_name1.setText("人声");
                        break;
                }
                break;
            case 2:
                switch (type) {
                    case 1:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType2 = 1;
                        tv_volum_name2.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType2 = 2;
                        tv_volum_name2.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType2 = 3;
                        tv_volum_name2.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType2 = 4;
                        tv_volum_name2.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi2.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType2 = 5;
                        tv_volum_name2.setText("人声");
                        break;
                }
                break;
            case 3:
                switch (type) {
                    case 1:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType3 = 1;
                        tv_volum_name3.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType3 = 2;
                        tv_volum_name3.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType3 = 3;
                        tv_volum_name3.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType3 = 4;
                        tv_volum_name3.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi3.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType3 = 5;
                        tv_volum_name3.setText("人声");
                        break;
                }
                break;
            case 4:
                switch (type) {
                    case 1:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType4 = 1;
                        tv_volum_name4.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType4 = 2;
                        tv_volum_name4.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType4 = 3;
                        tv_volum_name4.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType4 = 4;
                        tv_volum_name4.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi4.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType4 = 5;
                        tv_volum_name4.setText("人声");
                        break;
                }
                break;
            case 5:
                switch (type) {
                    case 1:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_keyboard);
                        trackType5 = 1;
                        tv_volum_name5.setText("键盘");
                        break;
                    case 2:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_chord);
                        trackType5 = 2;
                        tv_volum_name5.setText("和弦");
                        break;
                    case 3:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_strumming);
                        trackType5 = 3;
                        tv_volum_name5.setText("扫弦");
                        break;
                    case 4:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_pad);
                        trackType5 = 4;
                        tv_volum_name5.setText("PAD");
                        break;
                    case 5:
                        iv_yueqi5.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_user_huatong);
                        trackType5 = 5;
                        tv_volum_name5.setText("人声");
                        break;
                }
                break;
        }
    }

    /**
     * Clicks the type button for the given type, so the chooser's own handler runs against the
     * current row; callers set currentLuzhiNum first. Types outside 1..5 do nothing.
     */
    private void setTrackUIBT(int type, ImageView view) {
        switch (type) {
            case 1:
                ll_keyboard.performClick();
                break;
            case 2:
                ll_chord.performClick();
                break;
            case 3:
                ll_strumming.performClick();
                break;
            case 4:
                ll_pad.performClick();
                break;
            case 5:
                ll_user_volume.performClick();
                break;

        }
    }


    //顶部遮罩
    @BindView(com.jalsaren.mp.R.id.view_top)
    public View view_top;

    //磨耳朵标准音谱
    private List<LyricGenTanBean> gentanList;








    /**
     * @param viewType 1 钢琴 2 吉他 3 扫弦 4 打击乐
     */
    private void setYueQiUiState(final int viewType) {
        // Hides all five input panels, then shows the one for the type and picks the synthesizer
        // channel: 9, the General MIDI percussion channel, for pad (4), and 0 otherwise. Voice (5)
        // shows the piano as well. Other values leave every panel hidden and the channel
        // unchanged.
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

                channel = 0x09;

                break;
            case 5:
                ll_pinao.setVisibility(View.VISIBLE);
                ll_pinao_page.setVisibility(View.VISIBLE);
                channel = 0x00;
                break;
        }
    }


    /**
     * 直接绘制波形
     */
    private void setTrackWaveView() {
        // Redraws the current row's wave from its stored notes: each TimeData's note array is
        // posted to that row's view, one message per entry, with codes 0x95 to 0x98 and 0x0100,
        // which are 149 to 152 and 256.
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
        // The click plays once the load finishes, at full volume on both sides, not looped and at
        // normal rate.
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
        // Flips between starting and stopping a take. Starting releases the last click pool, sets
        // the busy icons, resets both cursors and runs the countdown; the row itself is cleared
        // only when the countdown ends, so notes played during the countdown are recorded and then
        // dropped by startLuzhiInit. Stopping hides the overlay, restores the icons and stops the
        // cursor timer.
        luzhiState = luzhiState == LUZHISTOP ? LUZHISTRAT : LUZHISTOP;
        if (luzhiState == LUZHISTRAT) {
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }


            iv_record.setImageResource(R.mipmap.ic_recording_stop);
            iv_play.setImageResource(R.mipmap.ic_tango_play);
            iv_toleft.setImageResource(R.mipmap.ic_tango_toleft);
            currentcribeViewX = width / 2;
            currentcribeViewX2 = width / 2;
            ll_time.setVisibility(View.VISIBLE);
            startTimer();
        } else if (luzhiState == LUZHISTOP) {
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
            // sustainValue, and the timbre copied from the track's first event.
            int[] mids = {0};
            TimeData timeData = new TimeData();
            timeData.setMids(mids);
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setControllerNum(sustainValue);
            // Stopping then finalises the current row: voice rows stop the recorder and drop their
            // note list without writing the MIDI file, an empty note row ends here, and other rows
            // get the end marker before testWrite rewrites test.mid from all five lists.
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
        // Runs after the countdown through message 345 (0x159): clears the current row's notes,
        // wave and file path, and starts the microphone for voice rows. It then shows the overlay,
        // highlights the current follow chord in the lyric list and marks its keys on the piano.
        // It needs jisuanNum to have run and the current follow row to hold at least one chord.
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
        // A take after the lyrics were followed to their end follows them again from the top.
        if (currentGenTanPosition >= gentanList.size()) {
            currentGenTanPosition = 0;
            currentGenTanListPostion = 0;
        }
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        View snapView = mSnapHelper.findSnapView(linearLayoutManager);
        recyclerView.getChildAdapterPosition(snapView);
        //初始化view
        snapView.findViewById(R.id.tv_hint).performClick();
        piano_pb.setHintDown(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
    }

    /**
     * Countdown on a Timer thread, one tick per beat of currentSpeedExample seconds. The first
     * tick plays the click and shows 3; later ticks show 2, 1 and GO. On the fifth tick
     * countdownNums goes below zero: the panel hides, message 345 starts the take one second
     * later, the count resets to 4 and the cursor timer takes over. At 60 BPM GO shows at 3 s and
     * the cursor starts at 4 s.
     */
    private void startTimer() {
        ll_time.setVisibility(View.VISIBLE);

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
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
                    timer.cancel();
                    timer = null;
                    startTranscribeView();

                }
            }
        }, 0, (long) (currentSpeedExample * 1000));
    }

    //开始录音按钮开始跑
    private void startTranscribeView() {
        // Cursor timer, one tick per beat. During a take the recording cursor moves 22 pixels per
        // tick with the replay cursor beside it, and the view scrolls to keep it (screen width -
        // 342) / 2 from the left edge; once it would pass the track area's width the timer stops
        // and both cursors return to 22. During playback only the replay cursor moves, and
        // playMidMusic's completion cancels the timer.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (luzhiState == LUZHISTRAT) {
                    currentcribeViewX = currentcribeViewX + width / 2;
                    currentcribeViewX2 = currentcribeViewX;
                    if (recyclerView != null && currentcribeViewX <= recyclerView.getWidth()) {
                        transcribeview.setData(currentcribeViewX);
                        transcribeview2.setData(currentcribeViewX2);
                    } else {
                        timer.cancel();
                        timer = null;
                        currentcribeViewX = width / 2;
                        currentcribeViewX2 = width / 2;
                    }
                    if (currentcribeViewX > (ScreenUtils.getScreenWidth() - 342) / 2 && currentcribeViewX + (ScreenUtils.getScreenWidth() - 342) / 2 <= recyclerView.getWidth()) {
                        horizontal_scroll.smoothScrollTo(currentcribeViewX - (ScreenUtils.getScreenWidth() - 342) / 2, 0);
                    }

                } else if (playState == MEDIA_PLAYER_START) {
                    currentcribeViewX2 = currentcribeViewX2 + width / 2;
                    if (currentcribeViewX2 <= currentcribeViewX) {
                        transcribeview2.setData(currentcribeViewX2);
                    }

                }
            }
        }, 0, (long) (currentSpeedExample * 1000));
    }












    /**
     * Keyboard page shown in tv_page_num, kept in 1..6 by the page buttons.
     */
    private int currentPianoPage = 2;



    /**
     * Writes all note rows into test.mid in the app files folder. isLuzhi and tracksList are
     * rebuilt on each call. Track 0 holds the time signature, a controller and the tempo; each
     * non-empty row adds a track with a controller event, a timbre event and one note-on per
     * pitch, on channel row minus one, or 9 for pad rows. tracksList gets one descriptor per
     * written row, in row order, with type trackType minus one.
     */
    private void testWrite() {
        Log.d("aaaa", "开始测试写入文件");
        isLuzhi = false;
        tracksList.clear();
        JMidiFile jMidiFile = new JMidiFile(240);
        // Track 0 is the one onJMidFiles skips when a draft is read back.
        JMidiTrack jMidiTrackclock = new JMidiTrack();
        JMidiEvent timeSignEvent = new JMidiEvent(0);
        timeSignEvent.setTimeSign(paiTop, paiBottom);
        jMidiTrackclock.add(timeSignEvent);
        JMidiEvent clockControllerEvent = new JMidiEvent(0);
        clockControllerEvent.setController(9, sustainValue);
        jMidiTrackclock.add(clockControllerEvent);
        JMidiEvent tempoEvent = new JMidiEvent(0);
        tempoEvent.setBPM(currentSpeed);
        jMidiTrackclock.add(tempoEvent);
        jMidiFile.addTrack(jMidiTrackclock);

        if (timeDataList != null && timeDataList.size() > 0) {
            Log.d("wwww", "旋律1====" + timeDataList.toString());
            isLuzhi = true;
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(0);
            tracksBean.setType(trackType1 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律1");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent controllerEvent = new JMidiEvent(0);
            // The first event of a row is the controller with the sustain value, read back by
            // onJMidFiles as event 0.
            controllerEvent.setController(trackType1 == 4 ? 9 : 0, sustainValue);

            jMidiTrack.add(controllerEvent);
            JMidiEvent timbreEvent = new JMidiEvent(0);
            // The timbre stored with the row's first note stands for the whole row, and
            // onJMidFiles reads it back as event 1.
            timbreEvent.setTimbre(trackType1 == 4 ? 9 : 0, timeDataList.get(0).getYueqiYinSeNum());
            jMidiTrack.add(timbreEvent);

            for (int i = 0; i < timeDataList.size(); i++) {
                TimeData timeData = timeDataList.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offset = timeData.getDiff() - timeDataList.get(0).getDiff();
                    // Event time is the note's distance from the row's first note times
                    // currentSpeedExample: a note 500 ms after the first becomes 500 at 60 BPM and
                    // 250 at 120 BPM. All pitches of a chord share that time.
                    JMidiEvent noteOnEvent = new JMidiEvent((long) (offset * currentSpeedExample));
                    noteOnEvent.setNoteOn(trackType1 == 4 ? 9 : 0, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(noteOnEvent);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList2 != null && timeDataList2.size() > 0) {
            Log.d("wwww", "旋律22====" + timeDataList2.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(1);
            tracksBean.setType(trackType2 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律2");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent controllerEvent = new JMidiEvent(0);
            controllerEvent.setController(trackType2 == 4 ? 9 : 1, sustainValue);

            jMidiTrack.add(controllerEvent);
            JMidiEvent timbreEvent = new JMidiEvent(0);
            timbreEvent.setTimbre(trackType2 == 4 ? 9 : 1, timeDataList2.get(0).getYueqiYinSeNum());
            jMidiTrack.add(timbreEvent);

            for (int i = 0; i < timeDataList2.size(); i++) {
                TimeData timeData = timeDataList2.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offset = timeData.getDiff() - timeDataList2.get(0).getDiff();
                    JMidiEvent noteOnEvent = new JMidiEvent((long) (offset * currentSpeedExample));
                    noteOnEvent.setNoteOn(trackType2 == 4 ? 9 : 1, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(noteOnEvent);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList3 != null && timeDataList3.size() > 0) {
            Log.d("wwww", "旋律33====" + timeDataList3.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(2);
            tracksBean.setType(trackType3 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律3");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent controllerEvent = new JMidiEvent(0);
            controllerEvent.setController(trackType3 == 4 ? 9 : 2, sustainValue);

            jMidiTrack.add(controllerEvent);
            JMidiEvent timbreEvent = new JMidiEvent(0);
            timbreEvent.setTimbre(trackType3 == 4 ? 9 : 2, timeDataList3.get(0).getYueqiYinSeNum());
            jMidiTrack.add(timbreEvent);

            for (int i = 0; i < timeDataList3.size(); i++) {
                TimeData timeData = timeDataList3.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offset = timeData.getDiff() - timeDataList3.get(0).getDiff();
                    JMidiEvent noteOnEvent = new JMidiEvent((long) (offset * currentSpeedExample));
                    noteOnEvent.setNoteOn(trackType3 == 4 ? 9 : 2, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(noteOnEvent);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList4 != null && timeDataList4.size() > 0) {
            Log.d("wwww", "旋律444====" + timeDataList4.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(3);
            tracksBean.setType(trackType4 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律4");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent controllerEvent = new JMidiEvent(0);
            controllerEvent.setController(trackType4 == 4 ? 9 : 3, sustainValue);

            jMidiTrack.add(controllerEvent);
            JMidiEvent timbreEvent = new JMidiEvent(0);
            timbreEvent.setTimbre(trackType4 == 4 ? 9 : 3, timeDataList4.get(0).getYueqiYinSeNum());
            jMidiTrack.add(timbreEvent);

            for (int i = 0; i < timeDataList4.size(); i++) {
                TimeData timeData = timeDataList4.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offset = timeData.getDiff() - timeDataList4.get(0).getDiff();
                    JMidiEvent noteOnEvent = new JMidiEvent((long) (offset * currentSpeedExample));
                    noteOnEvent.setNoteOn(trackType4 == 4 ? 9 : 3, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(noteOnEvent);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        if (timeDataList5 != null && timeDataList5.size() > 0) {
            Log.d("wwww", "旋律555====" + timeDataList5.toString());
            isLuzhi = true;

            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(4);
            tracksBean.setType(trackType5 - 1);
            tracksList.add(tracksBean);
            Log.d("www", "旋律5");
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent controllerEvent = new JMidiEvent(0);
            controllerEvent.setController(trackType5 == 4 ? 9 : 4, sustainValue);

            jMidiTrack.add(controllerEvent);
            JMidiEvent timbreEvent = new JMidiEvent(0);
            timbreEvent.setTimbre(trackType5 == 4 ? 9 : 4, timeDataList5.get(0).getYueqiYinSeNum());
            jMidiTrack.add(timbreEvent);

            for (int i = 0; i < timeDataList5.size(); i++) {
                TimeData timeData = timeDataList5.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offset = timeData.getDiff() - timeDataList5.get(0).getDiff();
                    JMidiEvent noteOnEvent = new JMidiEvent((long) (offset * currentSpeedExample));
                    noteOnEvent.setNoteOn(trackType5 == 4 ? 9 : 4, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(noteOnEvent);
                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }

        // The file is written only if some row had notes.
        if (!isLuzhi) {//如果没有数据则不生成歌曲
            return;
        }
        String savePath = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
        Log.d("aaaa", savePath);

        try {
            jMidiFile.save(savePath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", "写入测试文件失败");
            // A failed save reports no recording, so play, save and publish refuse afterwards
            // unless a voice row has a file.
            isLuzhi = false;
            return;
        }
        Log.d("aaaa", "测试写入成功");

    }

    /**
     * 将毫秒数格式化为 分:秒
     */
    public static String toMinSecStr(long time) {
        // Rounds to the nearest whole second before splitting, so 59,500 ms gives 01:00 and 61,499
        // ms gives 01:01; negative times show 00:00.
        if (time < 0) {
            time = 0;

        }
        long totalSeconds = (long) (((double) time / 1000.0) + 0.5);
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60;
        return String.format("%02d:%02d", minute, second);
    }

    /**
     * 增加演奏速度
     *
     * @param v
     */
    private void increaseSpeed(Void v) {
        // Raises the tempo by one up to 500; past it the value is set back to 500 and the display
        // is left as it was. For 61 the factor is 60 / 61 = 0.9836, stored as 0.98.
        currentSpeed++;
        if (currentSpeed > 500) {
            currentSpeed = 500;
            return;
        }
        tv_speed.setText(currentSpeed + "");
        currentSpeedExample = Float.parseFloat(quotient("60", currentSpeed + "", 2).trim());
    }

    /**
     * 钢琴键盘右移一个位置
     */
    private void moveNextPianoKey(Void view) {
        // Moves the keyboard one position right, stopping at 42.
        if (currentPianoFirstNum == 12 * 3 + 6) {
            return;
        }
        currentPianoFirstNum = currentPianoFirstNum + 1;
        piano_pb.moveToPosition(currentPianoFirstNum);
    }

    /**
     * 更新和弦中lyricsList的数据
     *
     * @return
     */
    private List<ChordsBean> updataMidAdapterData() {
        // Rebuilds the chord buttons from the current lyric: each distinct chord string longer
        // than 6 characters, other than chord_0, becomes one button in first-seen order, parsed as
        // in setMainChordandSecondChord. The colour index advances only when a button is added, so
        // chords C, G, C, Am give three buttons with colours 0, 1 and 2.
        List<String> vi_alalayList = new ArrayList<>();
        int align = 0;
        chordsBeansList.clear();
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> lyricsBeanslist = lyricList.get(i).getLyricList();
            if (lyricsBeanslist != null && lyricsBeanslist.size() > 0) {
                for (int j = 0; j < lyricsBeanslist.size(); j++) {
                    String viStr = lyricsBeanslist.get(j).getHexuanStr();
                    if (!TextUtils.isEmpty(viStr) && viStr.length() > 6) {
                        ChordsBean chordsBean = new ChordsBean();
                        String viStrNoe = viStr.substring(6, viStr.length());
                        if (viStrNoe.contains("/")) {//判断有没有分子分母
                            // Slash chords are cut at the slash, so "C#m7/G" gives "C#m7" and
                            // "G".
                            String mainStr = viStrNoe.substring(0, viStrNoe.indexOf("/"));
                            String secondStr = viStrNoe.substring(viStrNoe.indexOf("/") + 1, viStrNoe.length());
                            chordsBean.setMainChords(mainStr);
                            chordsBean.setSecondChords(secondStr);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainStr, secondStr));
                        } else if (viStrNoe.length() > 1) {
                            String mainStr = viStrNoe.substring(0, 1);
                            String secondStr = viStrNoe.substring(1, viStrNoe.length());
                            if (viStrNoe.contains("♭") || viStrNoe.contains("♯")) {
                                mainStr = getMainStrChange(viStrNoe.substring(0, 2));
                                secondStr = viStrNoe.substring(2, viStrNoe.length());
                            }
                            chordsBean.setMainChords(mainStr);
                            chordsBean.setSecondChords(secondStr);
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainStr, secondStr));
                        } else {
                            chordsBean.setMainChords(viStrNoe);
                            chordsBean.setSecondChords("");
                            chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(viStrNoe, null));
                        }
                        if (align >= colors.length) {
                            align = 0;
                        }
                        chordsBean.setColors(colors[align]);
                        chordsBean.setColorsBg(colorsBg[align]);
                        chordsBean.setIvBg(bgs[align]);

                        if (!TextUtils.isEmpty(viStr) && viStr.length() > 6 && !vi_alalayList.contains(viStr) && !viStr.equals("chord_0")) {
                            vi_alalayList.add(viStr);
                            align++;
                            chordsBeansList.add(chordsBean);
                        }
                    }
                }
            }
        }
        return chordsBeansList;
    }

    /**
     * 上翻钢琴一页
     */
    private void showPreviousPianoPage(Void v) {
        // Shows the previous keyboard page, not below page 1.
        if (currentPianoPage == 1) {
            return;
        }
        piano_pb.showPrevious();
        currentPianoPage = currentPianoPage - 1;
        tv_page_num.setText(currentPianoPage + "");
    }

    /**
     * 每小节拍数减
     */
    private void decreasePaiNum(Void v) {
        // Lowers the beats setting with a floor of 1; at the floor setCurrentPai is not called.
        currentPaiNum = currentPaiNum - 1;
        if (currentPaiNum < 1) {
            currentPaiNum = 1;
            return;
        }
        setCurrentPai();

    }


    /**
     * 下翻钢琴一页
     */
    private void showNextPianoPage(Void v) {
        // Shows the next keyboard page, not beyond page 6.
        if (currentPianoPage == 6) {
            return;
        }
        piano_pb.showNext();
        currentPianoPage = currentPianoPage + 1;
        tv_page_num.setText(currentPianoPage + "");
    }

    /**
     * 每小节拍数加
     */
    private void increasePaiNum(Void v) {
        // Raises the beats setting with a cap of 3; at the cap setCurrentPai is not called.
        currentPaiNum = currentPaiNum + 1;
        if (currentPaiNum > 3) {
            currentPaiNum = 3;
            return;
        }
        setCurrentPai();

    }

    /**
     * Upload chain started by submitPortfolio. The returned node is stored on the entry just
     * uploaded, then the next entry's file is uploaded; after the last one the draft is changed or
     * created with the full entry list. With three entries: upload 0, its success stores node 0
     * and uploads 1, then 2, and the third success sends the draft with the last node.
     */
    @Override
    public void audioSuccess(UploadTaskResult result, int mCurrentId) {
        ToastUtil.showToast("上传音频文件成功");
        if (currentPataNum < tangoDetailBean.getTango_datas().size()) {
            tangoDetailBean.getTango_datas().get(currentPataNum).getRes().setNode(result.getNode());
        }
        currentPataNum = currentPataNum + 1;
        if (currentPataNum < tangoDetailBean.getTango_datas().size()) {
            String url = tangoDetailBean.getTango_datas().get(currentPataNum).getRes().getUrl();
            mPresenter.uploadAudio(url, 1, 1);
        } else {
            if (isChangeTangoOriginali) {
                mPresenter.changeTangoDraft(tangoDraftId, tangoDetailBean.getId(), music_score_data_id, null, null, style,
                        tangoDetailBean.getTango_datas(), in_tango, name, type, result.getNode());
            } else {
                mPresenter.sendTangoDraft(tangoDetailBean.getId(), music_score_data_id, null, null, style,
                        tangoDetailBean.getTango_datas(), in_tango, name, type, result.getNode());
            }
        }
    }

    /**
     * Shows the unconnected icon and clears the connected device in the scan popup.
     */
    @Override
    public void connectError() {
        iv_blue.setImageResource(R.mipmap.ic_tango_blue);
        bluetoothPopup.setConnected(null);
    }

    /**
     * Shows the connected icon, marks the device in the scan popup and closes it.
     */
    @Override
    public void connectSuccess(BleDevice bleDevice) {
        iv_blue.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
    }








    /*改和弦*/
    @BindView(com.evratix.thinksnsplus.R.id.ll_chorc_change)
    public LinearLayout ll_chorc_change;
    /*延音踏瓣*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_yanyin)
    public ImageView iv_yanyin;
    /*降音区*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_jian_diao)
    public ImageView iv_jian_diao;
    /*升音区*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_add_diao)
    public ImageView iv_add_diao;
    /*切歌*/
    @BindView(com.evratix.thinksnsplus.R.id.ll_qiege)
    public LinearLayout ll_qiege;
    /*关闭*/
    @BindView(com.evratix.thinksnsplus.R.id.ll_easysing)
    public LinearLayout ll_easysing;
    /*降速*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_speed_jian)
    public ImageView iv_speed_jian;
    /*增加*/
    @BindView(com.evratix.thinksnsplus.R.id.iv_speed_add)
    public ImageView iv_speed_add;



















    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * Registers as the Bluetooth listener and sets the icon from BluetoothUtils.bleDevice only
     * while the fragment is not hidden. The two popups are created on each call, after disconnect
     * has run, and disconnect checks bluetoothPopup for null.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);

            if (BluetoothUtils.bleDevice != null) {
                iv_blue.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_easy_sing_bluetooth_true);
            } else {
                disconnect();
            }
        }

        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
    }

    @Override
    public void disconnect() {
        iv_blue.setImageResource(com.evratix.thinksnsplus.R.mipmap.ic_tango_blue);
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }
    }

    /**
     * Bluetooth data callback. Packets whose hex form contains F03735, the byte run at indexes 2
     * to 4 of this class's apx2 arrays, are ignored, as are packets of three bytes or fewer and
     * packets whose third byte is F0, BF or 8F. The rest are parsed on the single worker thread,
     * and key changes are posted to the piano.
     */
    @Override
    public void dateChange(byte[] date) {
        String tmpCmd = ConvertUtils.bytes2HexString(date);
        Log.d("apx2", "ssssssss=======" + tmpCmd);
        if (!TextUtils.isEmpty(tmpCmd)) {
            if (tmpCmd.contains("F03735")) {
                Log.d("apx2", "=======" + tmpCmd);
                return;
            }
        }
        if (date == null) {
            return;
        }
        if (date.length > 3) {
            /*第三个字节为F0 BF 8F 的指令直接返回*/
            String typeStr = ConvertUtils.bytes2HexString(new byte[]{date[2]});
            int type = Integer.parseInt(typeStr, 16);
            if (type == Integer.parseInt("F0", 16) || type == Integer.parseInt("BF", 16) || type == Integer.parseInt("8F", 16)) {
                return;
            }
        } else {
            return;
        }

        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The parse works on the result of two ArrayUtils.remove passes rather than on the raw
                // packet. The indexes below refer to dateMid, not to date.
                byte[] tmp7E = ArrayUtils.remove(date, 0);
                byte[] dateMid = ArrayUtils.remove(tmp7E, 0);


                List<Byte> byteList = new ArrayList<>();
                for (int i = 0; i < dateMid.length; i++) {
                    byteList.add(dateMid[i]);
                }
                Log.d("midi指令", ConvertUtils.bytes2HexString(dateMid));

                boolean isDown = false;
                boolean isUp = false;
                // Bytes are read in pairs at even indexes, each turned into 0..255 by formatting
                // it as hex and parsing it back, so (byte) 0x90 is 144. Pair 0 is matched against
                // the channel filters with its note in the next byte, and pair 1 is skipped. From
                // pair 2 on, a byte above 127 starts a status with its note after it, while a
                // lower byte takes the byte before it as the note, pressed or released by the
                // isDown and isUp flags.
                for (int i = 0; i < byteList.size(); i++) {
                    if (i % 2 == 0)
                        /*解析一下midi指令*/
                        if ((i / 2 > 1)) {
                            /*根据MIDI/CH过滤指令*/

                            /*第一个指令码 >127 且第一个指令码是指定需要解析的midi通道*/
                            if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16) > 127) {
                                // filterMidiChannl marks a press and filterDownMidiChannl a
                                // release; a note of 0 posts nothing.
                                if (i + 1 < byteList.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {
                                        postKey(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16), true);
                                        isDown = true;
                                    }
                                } else if (i + 1 < byteList.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {
                                        postKey(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16), false);
                                    }
                                } else {
                                    isDown = false;
                                }
                                isUp = true;
                            } else {
                                if (isDown && !isUp) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16) > 0) {
                                        postKey(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16), true);
                                    }
                                } else {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16) > 0) {
                                        postKey(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i - 1)}), 16), false);
                                    }
                                }
                            }

                        } else {


                            if ((i / 2 == 0)) {
                                /*根据MIDI/CH过滤指令*/

                                /*第一个指令码是指定需要解析的midi通道*/

                                if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {

                                        postKey(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16), true);
                                        isDown = true;
                                    }
                                } else if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i)}), 16))) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16) > 0) {

                                        postKey(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{byteList.get(i + 1)}), 16), false);
                                    }
                                }
                            }

                        }
                }
            }
        });
    }

    /**
     * Moves the key change onto the handler's thread, where piano_pb is touched.
     */
    private void postKey(int note, boolean isDown) {
        handler.post(() -> {
            if (isDown) {
                piano_pb.keyDown(note);
            } else {
                piano_pb.keyUp(note);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Binds the controls. The tab fields are seeded first because each tab handler reads them.
     * throttleFirst with 1 ms passes nearly every tap, while the two transpose buttons use 400 ms
     * so quick repeats are dropped.
     */
    public void initListener() {
        currentRightIv = iv_tongyong;
        currentRightLl = ll_right_tongyong;
        RxView.clicks(ll_right_tongyong).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectTongyongTab(aVoid));
        RxView.clicks(ll_right_chord).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectChordTab(aVoid));
        RxView.clicks(ll_right_strumming).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showStrummingTab(aVoid));
        RxView.clicks(ll_right_pad).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> selectPadTab(aVoid));
        RxView.clicks(ll_right_keyboard).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> switchToKeyboardTab(aVoid));
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> toggleSpeedView(aVoid));

        RxView.clicks(iv_blue)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    checkBluetoothAndShow(aVoid);
                });
        RxView.clicks(iv_devicesetting)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleDeviceSetting(aVoid);
                });
        RxView.clicks(iv_yueqi_type)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showYinseDialog(aVoid);
                });
        // Empty handlers on ll_speed and the other panels make them clickable, so taps on them are
        // consumed instead of reaching views underneath.
        RxView.clicks(ll_speed)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(ll_chorc_change)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openChordEditor(aVoid);
                });
        RxView.clicks(iv_yanyin)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleSustainPedal(aVoid);
                });
        RxView.clicks(iv_jian_diao)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    increaseDiao(aVoid);
                });
        RxView.clicks(iv_add_diao)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    decreaseDiao(aVoid);
                });
        RxView.clicks(ll_qiege)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openTangoMusic(aVoid);
                });
        RxView.clicks(ll_easysing)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    closeActivity(aVoid);
                });
        RxView.clicks(iv_speed_jian)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    decreaseSpeed(aVoid);
                });
        RxView.clicks(iv_speed_add)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    increaseSpeed(aVoid);
                });
        RxView.clicks(iv_pai_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    decreasePaiNum(aVoid);
                });
        RxView.clicks(iv_pai_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    increasePaiNum(aVoid);
                });
        transcribeview2.setTranscribeListiner(new TranscribeView2.TranscribeListiner() {
            @Override
            public void onTouchCurrentX(int x) {
                currentcribeViewX2 = x;
            }

            @Override
            public void onTouchListiner(boolean isTouch) {

            }
        });


        // Slider positions are percentages of the music stream's maximum: volume 7 of 15 shows 46,
        // and moving the slider to 80 sets 15 * 80 / 100 = 12.
        int maxVolume = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);   //查找手机的最大音量值
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC); //获取当前手机的音量值
        int tmpVolume = volume * 100 / maxVolume;
        seekbar_volume.setProgress(tmpVolume);

        tv_all_volum.setText("" + (tmpVolume));
        Log.d("volume", "===============" + tmpVolume);

        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                allVolume = progress;
                tv_all_volum.setText("" + (progress));
                Log.d("volume", "===============" + (maxVolume * allVolume / 100));
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, maxVolume * allVolume / 100, AudioManager.FLAG_SHOW_UI);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The row sliders only store their value; it takes effect the next time a player that
        // reads it is prepared.
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                keybordVolume = progress;
                tv_volum1.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                chordVolume = progress;
                tv_volum3.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                strummingVolume = progress;
                tv_volum3.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                padVolume = progress;
                tv_volum4.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                userVolume = progress;
                tv_volum5.setText("" + (progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    finishPage(aVoid);
                });
        RxView.clicks(iv_file)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    openPortfolio(aVoid);
                });
        RxView.clicks(iv_save)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    submitPortfolio(aVoid);
                });
        RxView.clicks(ll_lyric_yueqi)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(iv_state_change)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleLyricYueqiView(aVoid);
                });
        RxView.clicks(iv_volum)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleVolumeView(aVoid);
                });
        RxView.clicks(ll_volume_bottom)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(ic_add_track)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    addMusicTrack(aVoid);
                });

        RxView.clicks(iv_yueqi1)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackOneChooser(aVoid);
                });
        RxView.clicks(iv_yueqi2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackTwoChooser(aVoid);
                });
        RxView.clicks(iv_yueqi3)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackThreeChooser(aVoid);
                });
        RxView.clicks(iv_yueqi4)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackFourChooser(aVoid);
                });
        RxView.clicks(iv_yueqi5)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    toggleTrackFiveChooser(aVoid);
                });

        RxView.clicks(ll_keyboard)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectKeyboardType(aVoid);
                });

        RxView.clicks(ll_chord)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectChordType(aVoid);
                });
        RxView.clicks(ll_strumming)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectStrummingType(aVoid);
                });
        RxView.clicks(ll_pad)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectPadTrack(aVoid);
                });
        RxView.clicks(ll_user_volume)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    selectHuatongTrack(aVoid);
                });

        RxView.clicks(ll_choose_type)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    hideChooseType(aVoid);
                });
        // The pads use raw touch so press and release can be told apart.
        rl_pad0.setOnTouchListener(this);
        rl_pad1.setOnTouchListener(this);
        rl_pad2.setOnTouchListener(this);
        rl_pad3.setOnTouchListener(this);
        rl_pad4.setOnTouchListener(this);
        rl_pad5.setOnTouchListener(this);
        rl_pad6.setOnTouchListener(this);
        RxView.clicks(tv_piano_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    movePianoBack(aVoid);
                });
        RxView.clicks(tv_piano_next)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    moveNextPianoKey(aVoid);
                });
        RxView.clicks(tv_top_page)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showPreviousPianoPage(aVoid);
                });
        RxView.clicks(tv_next_page)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    showNextPianoPage(aVoid);
                });
        RxView.clicks(iv_record)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    startRecordWithPermission(aVoid);
                });
        RxView.clicks(iv_play)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    playRecordedTracks(aVoid);
                });
        RxView.clicks(iv_play2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    clickPlayButton(aVoid);
                });
        RxView.clicks(iv_toleft2)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    clickLeftButton(aVoid);
                });
        RxView.clicks(ll_time)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });
        RxView.clicks(view_top)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });

        RxView.clicks(iv_send)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    sendTango(aVoid);
                });
    }

    // Method to initialize MIDI SF2 instruments
    public void initMidiSF2() {
        // Loads TimGM6mb.sf2 from assets into a new SoftSynthesizer, selects program 0 of bank 121
        // on channel 0, keeps the receiver for all note sending, and sends the current sustain
        // value as controller 64. If any step throws, the error is only printed and receiver may
        // stay null.
        try {
            InputStream file = getActivity().getAssets().open("TimGM6mb.sf2");
            // Load the SF2 sound bank
            SF2Soundbank sy = new SF2Soundbank(file);
            file.close();

            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(sy);
            synth.getChannels()[0].programChange(121, 0);

            receiver = synth.getReceiver();
            ShortMessage sm = new ShortMessage();
            sm.setMessage(0xB0 | (channel & 0x0F), 0x40, sustainValue);
            receiver.send(sm, 0L);


        } catch (IOException e) {
            e.printStackTrace();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }

    }









    /**
     * Snap helper of the lyric list; its centred row is the one gentanLyric, startLuzhiInit and
     * the scroll listener work on.
     */
    private PagerSnapHelper mSnapHelper;//LinearLayoutRecycleview的一个辅助类

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_moretrack;
    }

    @Override
    public void onErrors(String message) {

    }


    /**
     * Setup order: listeners, then the detail from the intent extra data, which must be present
     * since its score is read at once, event bus registration, lists, keyboard, synthesizer,
     * Bluetooth, recorder and pages, then the lyric list's snap helper and layout. Lyric parsing
     * runs one second later through message 0x99 (153).
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();


        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        BarUtils.setNavBarVisibility(getActivity(), false);
        EventBus.getDefault().register(this);
        if (tangoDetailBean.getMusic_score() != null) {
            tv_title.setText(TextUtils.isEmpty(tangoDetailBean.getMusic_score().getTitle()) ? "" : tangoDetailBean.getMusic_score().getTitle());
            if (tangoDetailBean.getMusic_score().getAuthor() != null) {
                tv_author.setText(TextUtils.isEmpty(tangoDetailBean.getMusic_score().getAuthor().getName()) ? "" : "—" + tangoDetailBean.getMusic_score().getAuthor().getName());
            }
        }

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

                    // When scrolling settles, the centred row becomes the current page, and a
                    // newly centred row has its llall view clicked once; mLastPositionInIDLE,
                    // starting at -1, keeps the same row from being clicked again.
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
                // At either end of the list the idle handling runs at once from onScrolled.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
        Message message = new Message();
        message.what = 0x99;
        handler.sendMessageDelayed(message, 1000);
    }


    /**
     * Takes a fresh detail from the presenter and schedules lyric parsing again one second later.
     */
    @Override
    public void onSucess( TangoDetailBean tangoDetailBean) {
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

    /**
     * Pad touch handler. Down sends note on for the pad's notes; up sends note off and, during a
     * take, records the pad's first note, so the stored time is the release time. Returning true
     * keeps the pad receiving the up event after down; other actions and views do nothing.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                switch (view.getId()) {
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

    /**
     * Disconnects and reopens the scan popup so another device can be picked.
     */
    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    /**
     * A refresh in the device popup starts a new scan.
     */
    @Override
    public void onRefresh() {
        scanDevice();
    }

    /**
     * 搜索设备
     */
    public void scanDevice() {
        // Scans for 500 ms, listing devices in the popup as they are found and ending the popup's
        // refresh when the scan finishes.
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
        // Writes the timbre number into bytes 10 to 15, where values above 127 wrap, so 200
        // becomes -56; then sends the chord timbre packet followed by the current timbre packet.
        apx2ChordYinseBytes[10] = (byte) num;
        apx2ChordYinseBytes[11] = (byte) num;
        apx2ChordYinseBytes[12] = (byte) num;
        apx2ChordYinseBytes[13] = (byte) num;
        apx2ChordYinseBytes[14] = (byte) num;
        apx2ChordYinseBytes[15] = (byte) num;
        bluetoothState = APX2CHORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2ChordYinseBytes);
        bluetoothState = APX2CURRENTYINSEPRESET;
        BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
        Log.d("aaaa", "和弦========音色音色音色音色配置");
    }

    //设置键盘调色
    public void setKeybordYinse(int num) {


        // Same as setChordYinse, for the keyboard packet.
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
        // Timbre number into bytes 10 and 11, then one send.
        apx2StrummingYinseBytes[10] = (byte) num;
        apx2StrummingYinseBytes[11] = (byte) num;
        bluetoothState = APX2STRUMMINGYINSEPRESET;
        BluetoothUtils.sendMessage(apx2StrummingYinseBytes);
        Log.d("aaaa", "扫扫扫扫============音色音色音色音色配置");

    }

    //设置移调
    public void setYidiao(int num) {
        // Key number into byte 10, then send; the same packet setChordPosition uses.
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
        // Bytes 10 and 11 become 1 when checked and 0 otherwise before the packet is sent.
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




    //设置设备音量
    public void setDeviceVolum(boolean isOpen) {

        // Sends one of the two fixed volume packets and records the matching state; neither packet
        // changes between calls.
        if (isOpen) {
            bluetoothState = APX2OPENPRESET;
            BluetoothUtils.sendMessage(apx2CloseVolumBytes);
        } else {
            bluetoothState = APX2CLOSEPRESET;
            BluetoothUtils.sendMessage(apx2OpenVolumBytes);
        }
    }

    /**
     * Logs an event as its time in mm:ss followed by its data bytes as two-digit hex, plus
     * getName's label. event.data must be non-null, and initPlayer stops a batch before such an
     * event.
     */
    public void setEvent(JMidiEvent event) {
        String msg = String.format("[%s]", toMinSecStr(event.ms));
        for (int i = 0; i < event.data.length; i++) {
            msg += String.format(" %02x", event.data[i]);
        }
        Log.d("data", "title====" + msg + "====name=======" + getName(event));

    }

    @Override
    public void playShortMid(String lyricStr, ChordsBean chordsBean, boolean isshort) {
        // isshort true is the press and sends note on; false is the release and sends note off.
        clickPlayMid(chordsBean.getMidis(), isshort);
        // A take is recorded only while luzhiState is LUZHISTRAT, and only from the isshort false
        // call. The stored time is the current epoch milliseconds.
        if (luzhiState == LUZHISTRAT && isshort == false) {

            TimeData timeData = new TimeData();
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setMids(chordsBean.getMidis());
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(sustainValue);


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
            // Message 137 draws the chord's notes on the current row's wave.
            Message message = new Message();
            message.what = 0x89;
            message.obj = chordsBean.getMidis();

            handler.sendMessage(message);

        }
        // The follow check runs on the press, with lyricStr as the chord name compared in
        // gentanLyric.
        if (isshort) {
            gentanLyric(lyricStr);
        }

    }


    /**
     * The first argument is divided by the second. A negative scale is raised to 0, and rounding
     * mode is HALF_UP. For example, ("1","3",2) gives "0.33" and ("7","2",-1) gives "4". A "0"
     * second argument throws ArithmeticException.
     */
    public String quotient(String dividend, String divisor, int scale) {
        //scale 小数位数
        if (scale < 0) {
            scale = 0;
        }
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).toString();
    }


    @Override
    public void playShortMid(int[] mids, boolean isshort) {

        // Same as the chord overload, for a raw note array and without the follow check.
        clickPlayMid(mids, isshort);
        if (luzhiState == LUZHISTRAT && isshort == false) {

            TimeData timeData = new TimeData();
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setMids(mids);
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(sustainValue);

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

    /**
     * Remembers the instrument position for showYinseDialog's fallback branch and closes the
     * dialog.
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(int position) {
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



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown and cursor timer is stopped first, so it posts no new messages.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Decimal values of the removed codes: 0x81 is 129, 0x82 130, 0x86 134, 0x99 153, 0x111
        // 273, 0x112 274, 0x158 344, 0x159 345 and 0x160 352.
        handler.removeMessages(0x81);
        handler.removeMessages(0x82);
        handler.removeMessages(0x86);
        handler.removeMessages(0x99);
        handler.removeMessages(0x111);
        handler.removeMessages(0x112);
        handler.removeMessages(0x158);
        handler.removeMessages(0x159);
        handler.removeMessages(0x160);
        if (synth != null) {
            synth.close();
        }
        // The players, the click sound, the draft's MIDI playback and the packet thread made by
        // this screen are released or stopped.
        for (MediaPlayer player : new MediaPlayer[]{mMediaPlayer, mediaPlayerTarck1, mediaPlayerTarck2, mediaPlayerTarck3, mediaPlayerTarck4, mediaPlayerTarck5}) {
            if (player != null) {
                player.release();
            }
        }
        if (soundPool != null) {
            soundPool.release();
        }
        if (midiPlayer != null) {
            midiPlayer.stop();
        }
        // Tasks already queued may still run, but no new packet tasks are accepted.
        threadPoolExecutor.shutdown();
        // The listener is cleared only if it is still this fragment, so a newer screen's
        // registration stays in place.
        if (BluetoothUtils.onBluetoothUtilsListener == this) {
            BluetoothUtils.setOnBluetoothUtilsListener(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Download finished: the MIDI is read from currentmidfile.mid in the app's external files
     * folder and loaded, which builds the player whose onJMidFiles callback restores the note
     * rows. A missing file is logged and nothing is loaded.
     */
    @Override
    public void onDownLoadSaveSuccess() {
        ToastUtil.showToast("下载保存成功");
        String filePath = getActivity().getExternalFilesDir(null) + File.separator + "currentmidfile.mid";
        String path = filePath; // 要读取的文件路径

        try {

            loadMidiFile(new FileInputStream(path));


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d("path", "加载写入的文件失败");
        }


        if (midiPlayer != null) {
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                midiPlayer.pause();
                Log.d("path", "play");
            } else {
                midiPlayer.play();
                Log.d("path", "pause");
            }
        }

    }

}
