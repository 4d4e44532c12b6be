/*
 * Runs a multi-track MIDI arranging screen. Notes come from the on-screen piano, the chord and
 * strumming lists, seven drum pads, or key data from a Bluetooth device shown on the piano, and
 * they sound through a SoftSynthesizer loaded from a soundbank asset. While luzhiState is
 * LUZHISTRAT, each played note or chord is stamped with the wall-clock time and appended to one of
 * four TimeData lists chosen by currentLuzhiNum. Stopping a take makes testWrite turn every
 * non-empty list into files/test.mid, which MediaPlayer plays back and the presenter uploads as a
 * draft. Drafts that arrive over EventBus are downloaded, parsed back into the lists by the
 * JMidiPlayer listener and rewritten the same way. Timer threads drive the count-in and the
 * cursors and post part of their view work to the handler; luzhiState, playState and isLuzhi
 * decide which buttons act.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.SendTangoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord.Apx2ChordFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard.Apx2KeyBoardFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.Apx2PADFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming.Apx2StrummingFragment;
import com.evratix.thinksnsplus.modules.home.devicelist.other.DeviceOtherActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.make.view.VolumeUtils;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter.MultiTrackAdapter;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.ChordAdapter;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter.StrummingAdapter;
import com.evratix.thinksnsplus.modules.tango.portfolio.PortfolioActivity;
import com.evratix.thinksnsplus.modules.tango.portfolio.dialog.AddPortfolioDialog;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.Key;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiChannel;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OriginalityArrangerFragment extends TSFragment<OriginalityArrangerContract.Presenter>
        implements OriginalityArrangerContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner,
        StrummingAdapter.ChordListiner, View.OnTouchListener, BluetoothUtils.OnBluetoothUtilsListener,
        BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener {
    /**
     * Caps eventsList: onEvents removes the oldest entry once the size reaches this value and then
     * adds the new event at the front, so the list holds at most the 20 newest events.
     */
    private static final int VIEW_EVENTS_LIMIT = 20;


    /**
     * ll_volume_bottom is the per-track volume panel that toggleVolumeBar and
     * toggleVolumeBarOnClick show and hide; ll_speed is the tempo and meter panel that
     * toggleSpeedBar shows and hides.
     */
    @BindView(R.id.ll_volume_bottom)
    public LinearLayout ll_volume_bottom;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_speed)
    public LinearLayout ll_speed;

    /**
     * seekbar_volume drives the system STREAM_MUSIC volume as a percentage of its maximum. The
     * four track seekbars below only store a percentage, which is read when a single track is
     * auditioned in testWriteOneAudioTrack.
     */
    @BindView(R.id.seekbar_volume)
    public SeekBar seekbar_volume;
    @BindView(R.id.tv_all_volum)
    public TextView tv_all_volum;
    @BindView(R.id.tv_keybord_volum)
    public TextView tv_keybord_volum;
    @BindView(R.id.seekbar_keybord)
    public SeekBar seekbar_keybord;
    @BindView(R.id.tv_chord_volum)
    public TextView tv_chord_volum;
    @BindView(R.id.seekbar_chord)
    public SeekBar seekbar_chord;
    @BindView(R.id.tv_strumming_volum)
    public TextView tv_strumming_volum;
    @BindView(R.id.seekbar_strumming)
    public SeekBar seekbar_strumming;
    @BindView(R.id.tv_pad_volum)
    public TextView tv_pad_volum;
    @BindView(R.id.seekbar_pad)
    public SeekBar seekbar_pad;

    /**
     * iv_jiepai shows and hides ll_speed, and iv_volum shows and hides the volume panel. The two
     * speed buttons step currentSpeed within 30..500 and tv_speed shows the result.
     */
    @BindView(R.id.iv_jiepai)
    public ImageView iv_jiepai;
    @BindView(R.id.iv_volum)
    public ImageView iv_volum;
    @BindView(R.id.iv_speed_jian)
    public ImageView iv_speed_jian;
    @BindView(R.id.tv_speed)
    public TextView tv_speed;
    @BindView(R.id.iv_speed_add)
    public ImageView iv_speed_add;

    /**
     * These buttons step currentPaiNum within 1..3; tv_pai shows the resulting paiTop/paiBottom
     * written by setCurrentPai.
     */
    @BindView(R.id.iv_pai_top)
    public ImageView iv_pai_top;
    @BindView(R.id.tv_pai)
    public TextView tv_pai;
    @BindView(R.id.iv_pai_next)
    public ImageView iv_pai_next;

    /**
     * Transport and file buttons. The images of iv_record, iv_play and iv_toleft are swapped to
     * show whether a take is recording, playing or idle.
     */
    @BindView(R.id.ll_volume)
    public LinearLayout ll_volume;
    @BindView(R.id.iv_blue)
    public ImageView iv_blue;
    @BindView(R.id.iv_toleft)
    public ImageView iv_toleft;
    @BindView(R.id.iv_record)
    public ImageView iv_record;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.iv_save)
    public ImageView iv_save;
    @BindView(R.id.iv_send)
    public ImageView iv_send;
    @BindView(R.id.iv_yueqi)
    public ImageView iv_yueqi;
    @BindView(R.id.ll_other)
    public LinearLayout ll_other;
    /**
     * This id and iv_back's id come from a different R class than the app's own R, so both must
     * exist in that layout resource set.
     */
    @BindView(com.jalsaren.mp.R.id.iv_phone)
    public ImageView iv_phone;
    @BindView(R.id.iv_devicesetting)
    public ImageView iv_devicesetting;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * Hosts MultiTrackAdapter. Its width is the right-hand limit of the recording cursor in
     * startTranscribeView.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * ll_pad holds the seven pad views; onTouch maps rl_pad0..rl_pad6 to rows 0..6 of mids.
     */
    @BindView(R.id.ll_pad)
    public LinearLayout ll_pad;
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
    @BindView(R.id.waveview_pad)
    public WaveView waveview_pad;

    /**
     * Buttons that switch the instrument panel and the pager page, followed by the piano paging
     * and scrolling controls.
     */
    @BindView(R.id.iv_KeyBoard)
    public ImageView iv_KeyBoard;
    @BindView(R.id.iv_chord)
    public ImageView iv_chord;
    @BindView(R.id.iv_strumming)
    public ImageView iv_strumming;
    @BindView(R.id.iv_pad)
    public ImageView iv_pad;
    @BindView(R.id.tv_piano_next)
    public TextView tv_piano_next;
    @BindView(R.id.tv_piano_top)
    public TextView tv_piano_top;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;
    /**
     * On-screen keyboard. Its key callbacks are wired in initPiano, and dateChange also drives it
     * through keyDown/keyUp.
     */
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;

    /**
     * recycler_chord uses ChordAdapter over chordsBeansList and recycler_strumming uses
     * StrummingAdapter; both report notes back through this fragment.
     */
    @BindView(R.id.recycler_chord)
    public RecyclerView recycler_chord;
    @BindView(R.id.recycler_strumming)
    public RecyclerView recycler_strumming;

    /**
     * Count-in digits. startTimer highlights them one per tick and handler message 345 hides the
     * row.
     */
    @BindView(R.id.ll_nums)
    public LinearLayout ll_nums;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;
    @BindView(R.id.tv_num2)
    public TextView tv_num2;
    @BindView(R.id.tv_num3)
    public TextView tv_num3;

    /**
     * transcribeview draws the recording cursor at currentcribeViewX and transcribeview2 draws the
     * playback cursor at currentcribeViewX2. horizontal_scroll is scrolled so the recording cursor
     * stays in view.
     */
    @BindView(R.id.transcribeview)
    public TranscribeView transcribeview;
    @BindView(R.id.transcribeview2)
    public TranscribeView2 transcribeview2;
    @BindView(R.id.horizontal_scroll)
    public HorizontalScrollView horizontal_scroll;

    /**
     * showViewPager and tongyongView swap between this scroll view and viewpager, so exactly one
     * of the two is visible after either call.
     */
    @BindView(R.id.scroll_originality)
    public NestedScrollView scroll_originality;

    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;

    /**
     * viewpager holds the four instrument fragments built in initViewpager. The wave views show
     * one waveform per track and get their values through the handler.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.waveview_keyboard)
    public WaveView waveview_keyboard;
    @BindView(R.id.waveview_chord)
    public WaveView waveview_chord;
    @BindView(R.id.waveview_sturmming)
    public WaveView waveview_sturmming;

    @BindView(R.id.ll_one_chord)
    public LinearLayout ll_one_chord;

    /**
     * Tapping one of these rows picks the track that the next take records into; a long press
     * opens the play/delete popup for that track.
     */
    @BindView(R.id.ll_record_KeyBoard)
    public LinearLayout ll_record_KeyBoard;
    @BindView(R.id.ll_record_chord)
    public LinearLayout ll_record_chord;
    @BindView(R.id.ll_record_sturmming)
    public LinearLayout ll_record_sturmming;
    @BindView(R.id.ll_record_pad)
    public LinearLayout ll_record_pad;

    /**
     * Device settings panel; toggleDeviceSetting shows it only while a Bluetooth device is
     * connected.
     */
    @BindView(R.id.scroll_devicesetting)
    public NestedScrollView scroll_devicesetting;
    @BindView(R.id.ll_devicesetting)
    public LinearLayout ll_devicesetting;

    /**
     * Set from piano_pb.getMaxMovePosition in initPiano. Handler message 273 moves the keyboard to
     * pageKey * ratio, so a maximum of 100 with ratio 0.5 moves it to 50.
     */
    private int pageKey = 0;// 键盘最大可移动位置
    /**
     * Kept within 1..6 by showPreviousPianoPage and showNextPianoPage, which move piano_pb by one
     * page per press.
     */
    private int currentPianoPage = 2;// 当前键盘页码
    /**
     * Kept within 0..42 by movePianoLeft and movePianoRight, which pass it to
     * piano_pb.moveToPosition.
     */
    private int currentPianoFirstNum = 0;// 当前第一个键盘编号

    /**
     * Tempo in BPM, kept within 30..500. currentSpeedExample holds seconds per beat, 60 /
     * currentSpeed rounded to two places (60 gives 1.00, 90 gives 0.67). It sets the period of
     * both timers and scales millisecond offsets in the MIDI writers.
     */
    private int currentSpeed = 60;// 当前播放速度
    private float currentSpeedExample = 1;
    /**
     * 1, 2 and 3 select 3/4, 4/4 and 6/8 in setCurrentPai; paiTop and paiBottom are written as the
     * time signature of every MIDI file.
     */
    private int currentPaiNum = 1;// 当前拍子选项
    private int paiTop = 3;
    private int paiBottom = 4;
    private int currentLuzhiNum = 1;// 1.键盘  2.和弦 3.扫弦 4.pad

    /**
     * Each tab button flips only its own flag, so a tab's next press inverts its own last state
     * whatever was pressed in between.
     */
    private boolean isChooseIVkebord = true;
    private boolean isChooseIVchord = false;
    private boolean isChooseIVstrumming = false;
    private boolean isChooseIVpad = false;
    private int currentIvButtonTypeNum;


    /**
     * playState becomes MEDIA_PLAYER_START in onPrepared and MEDIA_PLAYER_COMPLETE on completion;
     * it returns to MEDIA_PLAYER_IDLE when onToLeftClick or deletePopupTrack stops playback. Only
     * MEDIA_PLAYER_START blocks recording, saving, sending and the portfolio.
     */
    private final int MEDIA_PLAYER_IDLE = 1;// 播放器空闲
    private final int MEDIA_PLAYER_START = 2;// 播放器开始播放
    private final int MEDIA_PLAYER_PAUSE = 3;// 播放器暂停
    private final int MEDIA_PLAYER_COMPLETE = 4;// 播放结束
    private int playState = MEDIA_PLAYER_IDLE;
    /**
     * startLuzhi toggles luzhiState between the two values. LUZHISTRAT makes pianoData and both
     * playShortMid overloads append to a track list and blocks play, save, send and rewind.
     */
    private final int LUZHISTRAT = 1;// 录制开始
    private final int LUZHISTOP = 2;// 录制停止
    private int luzhiState = LUZHISTOP;
    /**
     * Stamped into every recorded TimeData; testWrite uses only the first entry's value as the
     * instrument of the whole track.
     */
    private int yueqiTypePosition = 0;
    private int yueqiYinSeNum = 0;
    private String currentTypeName = "原声大钢琴";
    /**
     * Plays files/test.mid. It is released and set to null on completion or when playback is
     * stopped, so playMidMusic creates a fresh one next time.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Shared by the count-in and the cursor timer: startTimer assigns it, and its fifth tick
     * cancels itself and replaces it through startTranscribeView. Any cancel must set it to null,
     * because the other code only checks for null.
     */
    private Timer timer;
    /**
     * One list per track, in the order keyboard, chord, strumming, pad (currentLuzhiNum 1..4).
     * Entries are appended in play order, so the first entry is the time origin for testWrite.
     * onDestroy sets the lists to null.
     */
    private List<TimeData> timeDataList = new ArrayList<>();
    private List<TimeData> timeDataList2 = new ArrayList<>();
    private List<TimeData> timeDataList3 = new ArrayList<>();
    private List<TimeData> timeDataList4 = new ArrayList<>();

    /**
     * Created inside initRecycleview's posted runnable, so it stays null until that runnable has
     * run; setCurrentPai calls setPaiSize on it.
     */
    private MultiTrackAdapter multiTrackAdapter;
    private float ratio = 0.5f;// 计算比例
    /**
     * Velocity used for every live note-on and note-off and for every note written by the MIDI
     * writers.
     */
    private int volumeNum = 126;// 默认音符响度

    private List<Fragment> mFragmentList;
    private Apx2KeyBoardFragment apx2KeyBoardFragment;
    private Apx2ChordFragment apx2ChordFragment;
    private Apx2StrummingFragment apx2StrummingFragment;
    private Apx2PADFragment apx2PADFragment;
    public TSViewPagerAdapter tsViewPagerAdapter;

    private ChordAdapter chordAdapter;
    private List<ChordsBean> chordsBeansList = new ArrayList<>();
    /**
     * Set to true when a loaded draft carries tracks, and never set back to false in this code. It
     * prefills the save dialog's name and makes audioSuccess change the existing draft instead of
     * creating a new one.
     */
    private boolean isChangeTangoOriginali = false;

    /**
     * Cycled by index in jisuanNum: with these ten colors the eleventh chord wraps back to
     * colors[0].
     */
    private int[] colors = new int[]{Color.parseColor("#FE8282"), Color.parseColor("#FEAE7B"), Color.parseColor("#FFE371"),
            Color.parseColor("#80F384"), Color.parseColor("#58EABD"), Color.parseColor("#89C9FF"),
            Color.parseColor("#9DA7FE"),
            Color.parseColor("#FF7B5F"),
            Color.parseColor("#1CE4FF"),
            Color.parseColor("#FE9DE9")};

    /**
     * Rows are arrays because clickPlayMid sounds every note of a row; each row here holds one
     * note, and onTouch records only mids[n][0].
     */
    private int[][] mids = new int[][]{{36}, {38}, {42}, {46}, {47}, {50}, {49}};// 打击垫音符 36 底鼓 38 军鼓 42 闭合踩镲
    // 46 开放踩镲 47 中通鼓 50 高通鼓 49 吊镲

    private int allVolume = 80;
    /**
     * Percentages from the track seekbars. The audition player divides the matching value by 100,
     * so 80 becomes a MediaPlayer volume of 0.8.
     */
    private int keybordVolume = 80;
    private int chordVolume = 80;
    private int strummingVolume = 80;
    private int padVolume = 80;
    /**
     * isHasVolume follows the device sound switch (iv_yueqi) and isHasPhoneVolume the phone sound
     * switch (iv_phone).
     */
    private boolean isHasVolume = true;
    private boolean isHasPhoneVolume = true;


    /**
     * Newest-first list of played events, filled on the UI thread by the JMidiPlayer listener and
     * capped at VIEW_EVENTS_LIMIT.
     */
    public LinkedList<JMidiEvent> eventsList = new LinkedList<>();
    /**
     * Set to null by its own dismiss listener, so a non-null value means a track popup is
     * currently showing.
     */
    private PopupWindow popupWindow;
    /**
     * Counts count-in ticks: 1 to 3 highlight the digits, 4 hides them, and the fifth tick resets
     * it to 0 and starts the cursor.
     */
    private int countdownNums = 0;

    /**
     * Cursor step in pixels. Integer division makes width / 2 equal 22, so both cursors start at
     * 22 and move 22 pixels per timer tick.
     */
    private int width = 45;
    private int currentcribeViewX = width / 2;
    private int currentcribeViewX2 = width / 2;

    // 创意编配草稿
    private TangoDetailBean tangoDetailBean;
    /**
     * Tracks of the loaded draft; setTrackData uses each entry's index (0..3) to route parsed
     * tracks into the matching list.
     */
    private List<SendTangoBean.TracksBean> dataTracksList;
    /**
     * Fixed values passed to sendTangoDraft and changeTangoDraft in audioSuccess; name is replaced
     * by whatever the user enters in the save dialog.
     */
    private int style = 1;
    private int in_tango = 0;
    private String name = "创意编配";
    private int type = 2;
    private String music_score_id;
    private String music_score_data_id;
    private String cover;
    /**
     * Rebuilt by each testWrite run with one entry per non-empty track, index and type 0..3 in
     * track order; it is sent with the draft.
     */
    private List<SendTangoBean.TracksBean> tracksList = new ArrayList<>();
    /**
     * Set from the draft received in portfolioDarft. The id chooses which draft changeTangoDraft
     * updates and the name prefills the save dialog.
     */
    private String tangoDraftId;
    private String tangoDraftName;
    private int currentVolum;

    /**
     * Handles messages on the looper of the thread that constructs the fragment; Timer and
     * player callbacks post here instead of touching views. The default branch returns false so
     * unknown messages fall through to the Handler's own handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Moves the keyboard to the fraction ratio of its maximum scroll position.
                case 273:
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    break;
                case 274:

                    break;
                case 276:

                    break;
                // arg1 carries the key number. The last argument of Receiver.send is a timestamp
                // in microseconds, so both note cases pass 1000.
                case 129:
                    try {
                        ShortMessage message2 = new ShortMessage();
                        message2.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, volumeNum);
                        receiver.send(message2, 1000L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;
                case 130:
                    try {
                        ShortMessage message3 = new ShortMessage();
                        message3.setMessage(ShortMessage.NOTE_ON, 0, msg.arg1, volumeNum);
                        receiver.send(message3, 1000L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;
                // Posted by the fourth count-in tick, from the Timer thread, to hide the countdown
                // digits.
                case 345:
                    ll_nums.setVisibility(View.GONE);
                    break;
                // Adds each note of one recorded event to the waveform of the current track.
                // currentLuzhiNum is read when the message is handled, not when it was posted.
                case 137:// 录音数据
                    int[] midsData1 = (int[]) msg.obj;
                    for (int i = 0; i < midsData1.length; i++) {
                        if (currentLuzhiNum == 1) {
                            waveview_keyboard.putValue(midsData1[i]);
                        } else if (currentLuzhiNum == 2) {
                            waveview_chord.putValue(midsData1[i]);
                        } else if (currentLuzhiNum == 3) {
                            waveview_sturmming.putValue(midsData1[i]);
                        } else if (currentLuzhiNum == 4) {
                            waveview_pad.putValue(midsData1[i]);
                        }

                    }
                    break;
                // Messages 149 to 152 always target the keyboard, chord, strumming and pad
                // waveforms respectively. setTrackWaveView uses them because it changes
                // currentLuzhiNum between posts.
                case 149:// 绘制键盘
                    int[] midsData2 = (int[]) msg.obj;
                    for (int i = 0; i < midsData2.length; i++) {
                        waveview_keyboard.putValue(midsData2[i]);
                    }
                    break;
                case 150:
                    int[] midsData3 = (int[]) msg.obj;
                    for (int i = 0; i < midsData3.length; i++) {
                        waveview_chord.putValue(midsData3[i]);
                    }
                    break;
                case 151:
                    int[] midsData4 = (int[]) msg.obj;
                    for (int i = 0; i < midsData4.length; i++) {
                        waveview_sturmming.putValue(midsData4[i]);
                    }
                    break;
                case 152:
                    int[] midsData5 = (int[]) msg.obj;
                    for (int i = 0; i < midsData5.length; i++) {
                        waveview_pad.putValue(midsData5[i]);
                    }
                    break;
                // Posted one second after onSucess; builds the chord list and the lyric colors
                // from the loaded detail.
                case 153:
                    jisuanNum();
                    break;
                default:
                    return false;
            }

            // Returning true marks the message as handled.
            return true;
        }
    });

    /**
     * midiPlayer and midiFile hold a downloaded draft; synth and receiver sound live notes.
     * channel is 9 while the pad panel is open and 0 otherwise.
     */
    private JMidiPlayer midiPlayer;
    private JMidiFile midiFile;
    private SoftSynthesizer synth;
    private Receiver receiver;
    private int channel = 0;
    /**
     * True only after testWrite has found at least one non-empty track and saved test.mid; play,
     * save and send all refuse to act while it is false.
     */
    private boolean isLuzhi = false;
    /**
     * Plays files/audition.mid for one track. currentplayNum is the track being auditioned and
     * topPlayNum the track of the previous audition request.
     */
    private MediaPlayer mMediaPlayerOnlyOne;
    private int currentplayNum;
    private int topPlayNum;
    /**
     * Written into every TimeData and into the controller events of the MIDI writers.
     */
    private int sustainValue = 75;
    public List<LyricBean> lyricList = new ArrayList<>();
    /**
     * musical collects each distinct chord tag found by getLyRicList; colorBeans pairs each tag
     * with a display color for setLyricColor.
     */
    public List<String> musical = new ArrayList<>();// 和弦
    public List<MidColorBean> colorBeans = new ArrayList<>();// 文字颜色
    public List<LyricBean> lyricData = new ArrayList<>();
    public boolean isDeviceSetting;
    private BluetoothPopup bluetoothPopup;
    private SelecetePopup selecetePopup;
    /**
     * Track 1..4 whose record row was long-pressed; initPopupWindow anchors to it and the popup
     * actions act on it.
     */
    private int longNum;

    /**
     * Set to one of the preset constants below just before each BluetoothUtils.sendMessage call;
     * the code shown only writes it.
     */
    private int bluetoothState = 0;
    /**
     * Message templates sent through BluetoothUtils.sendMessage. The setter methods overwrite
     * payload bytes from index 10 onward and leave every other byte as written here.
     */
    public byte[] apx2ChordYinseBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x03, 6, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    public byte[] apx2CurrentYinseBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x0c, 3, 0x00, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    public byte[] apx2ChordModelBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x07, 1, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    public byte[] apx2YanyinBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x0e, 2, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    /**
     * Filled by setChordList: ten header bytes, seven 10-byte chord slots at indices 10..79, and
     * two closing bytes at 80 and 81.
     */
    private byte[] apx2ChordsListBytes = new byte[82];
    public byte[] apx2DiaoBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x02, 1, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    public byte[] apx2EightBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x01, 1, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    public byte[] apx2KeyBordYinseBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x04, 6, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    public byte[] apx2StrummingYinseBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x05, 2, 0x00, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    private byte[] apx2OpenVolumBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x0d, 1, 0x00, 0x00, (byte) 0x80, (byte) 0xf7};
    private byte[] apx2CloseVolumBytes = new byte[]{(byte) 0x80, (byte) 0x80, (byte) 0xf0, 0x37, 0x35, 0x00, 0x02, 0x0d, 1, 0x00, 0x01, (byte) 0x80, (byte) 0xf7};
    /**
     * Values only ever stored in bluetoothState before a send.
     */
    public static int APX2CHORDYINSEPRESET = 129;
    public static int APX2CHORDPEIZHIPRESET = 130;
    public static int APX2CLOSEPRESET = 128;
    public static int APX2OPENPRESET = 121;
    public static int APX2CHORDDIAOPRESET = 131;
    public static int APX2CHORDYanyinPRESET = 132;
    public static int APX2CHORDModelPRESET = 133;
    public static int APX2STRUMMINGYINSEPRESET = 134;
    public static int APX2KEYBORDYINSEPRESET = 135;
    public static int APX2CURRENTYINSEPRESET = 137;
    public static int APX2EIGHTPRESET = 136;

    /**
     * Seeds the master bar from the current music volume as a percentage, using integer math
     * (volume 7 of 15 gives 700 / 15 = 46). It then wires the seekbars, the cursor drag, every
     * button click, the long presses and the pad touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        int maxVolume = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        seekbar_volume.setProgress(volume * 100 / maxVolume);
        tv_all_volum.setText("" + volume * 100 / maxVolume);
        // The listener is attached after setProgress, so seeding the bar does not write the volume
        // back. A change maps back to a volume step: 60% of a maximum of 15 sets 15 * 60 / 100 =
        // 9.
        seekbar_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                allVolume = progress;
                tv_all_volum.setText("" + progress);
                VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, maxVolume * allVolume / 100, AudioManager.FLAG_SHOW_UI);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_keybord.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only stores the track level; it takes effect the next time this track is
                // auditioned.
                keybordVolume = progress;
                tv_keybord_volum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_chord.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                chordVolume = progress;
                tv_chord_volum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_strumming.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                strummingVolume = progress;
                tv_strumming_volum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekbar_pad.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                padVolume = progress;
                tv_pad_volum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A drag on the playback cursor stores its x, and the playback timer advances from that
        // position while playing; onPrepared resets it to 0 when playback starts.
        transcribeview2.setTranscribeListiner(new TranscribeView2.TranscribeListiner() {
            @Override
            public void onTouchListiner(boolean isTouch) {

            }

            @Override
            public void onTouchCurrentX(int currentX) {
                currentcribeViewX2 = currentX;
            }
        });

        // throttleFirst with one millisecond only drops clicks that arrive in the same
        // millisecond; each click is routed to the private handler named in the lambda.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            finishActivity(aVoid);
        });
        RxView.clicks(iv_blue).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onBluetoothClick(aVoid);
        });
        RxView.clicks(iv_speed_jian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            decreaseSpeed(aVoid);
        });
        RxView.clicks(iv_speed_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            increaseSpeed(aVoid);
        });
        RxView.clicks(iv_pai_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            decreasePaiNum(aVoid);
        });
        RxView.clicks(iv_pai_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            increasePaiNum(aVoid);
        });
        RxView.clicks(iv_jiepai).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleSpeedBar(aVoid);
        });
        RxView.clicks(iv_volum).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleVolumeBar(aVoid);
        });
        RxView.clicks(ll_volume_bottom).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleVolumeBarOnClick(aVoid);
        });
        RxView.clicks(iv_toleft).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onToLeftClick(aVoid);
        });
        RxView.clicks(iv_play).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onPlayClick(aVoid);
        });
        RxView.clicks(iv_record).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onRecordClick(aVoid);
        });
        RxView.clicks(iv_file).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openPortfolio(aVoid);
        });
        RxView.clicks(iv_save).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onSaveClick(aVoid);
        });
        RxView.clicks(iv_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onSendClick(aVoid);
        });
        RxView.clicks(iv_devicesetting).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleDeviceSetting(aVoid);
        });

        RxView.clicks(ll_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showViewPager(aVoid);
        });
        RxView.clicks(iv_KeyBoard).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectKeyboardTab(aVoid);
        });
        RxView.clicks(iv_chord).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectChordTab(aVoid);
        });
        RxView.clicks(iv_strumming).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleStrummingPanel(aVoid);
        });
        RxView.clicks(iv_pad).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            togglePadPanel(aVoid);
        });

        RxView.clicks(ll_record_KeyBoard).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectKeyboardRecordTrack(aVoid);
        });
        RxView.clicks(ll_record_chord).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectChordRecordTrack(aVoid);
        });
        RxView.clicks(ll_record_sturmming).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectStrummingRecordTrack(aVoid);
        });
        RxView.clicks(ll_record_pad).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectPadRecordTrack(aVoid);
        });

        RxView.clicks(tv_top_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showPreviousPianoPage(aVoid);
        });
        RxView.clicks(tv_next_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showNextPianoPage(aVoid);
        });
        RxView.clicks(tv_piano_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            movePianoLeft(aVoid);
        });
        RxView.clicks(tv_piano_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            movePianoRight(aVoid);
        });

        // Each long press records the row's track in longNum before building the popup. Returning
        // true consumes the press, so the row's click handler does not also fire.
        ll_record_KeyBoard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longNum = 1;
                initPopupWindow();
                return true;
            }
        });
        ll_record_chord.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longNum = 2;
                initPopupWindow();
                return true;
            }
        });
        ll_record_sturmming.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longNum = 3;
                initPopupWindow();
                return true;
            }
        });
        ll_record_pad.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longNum = 4;
                initPopupWindow();
                return true;
            }
        });

        // All seven pads share onTouch, which tells them apart by view id.
        rl_pad0.setOnTouchListener(this);
        rl_pad1.setOnTouchListener(this);
        rl_pad2.setOnTouchListener(this);
        rl_pad3.setOnTouchListener(this);
        rl_pad4.setOnTouchListener(this);
        rl_pad5.setOnTouchListener(this);
        rl_pad6.setOnTouchListener(this);


    }

    /**
     * Ignored while recording. During playback it stops and releases the full-mix player and
     * restores the idle images, but only if the player is actually playing. When not playing it
     * rewinds both cursors to 22.
     */
    private void onToLeftClick(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
                playState = MEDIA_PLAYER_IDLE;
                iv_record.setImageResource(R.mipmap.ic_tango_recording);
                iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
                iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);
            }

        } else {
            currentcribeViewX = width / 2;
            currentcribeViewX2 = width / 2;
            transcribeview.setData(currentcribeViewX);
            transcribeview2.setData(currentcribeViewX2);
        }

    }

    /**
     * Checks run in order: recording, playing, no take, no detail bean. The last check returns
     * silently, while the others show a toast. The bean is passed on with the test.mid path and
     * the draft id, so the next screen can update an existing draft.
     */
    private void onSendClick(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }

        if (!isLuzhi) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        if (tangoDetailBean == null) {
            return;
        }

        // Same path that testWrite saves to; isLuzhi guarantees the file was written by the last
        // successful testWrite.
        String pathName = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";

        tangoDetailBean.setCurrentRecordPath(pathName);// 录制文件本地路径
        tangoDetailBean.setAudioType(1);// 1 是 mid
        tangoDetailBean.setDraftId(tangoDraftId);
        tangoDetailBean.setChangeDraft(isChangeTangoOriginali);

        TangoSendActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    /**
     * Same guards as sending. On confirm it keeps the entered name and uploads test.mid; the
     * upload result comes back in audioSuccess, which then creates or changes the draft.
     */
    private void onSaveClick(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }

        if (!isLuzhi) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        if (tangoDetailBean == null) {
            return;
        }

        AddPortfolioDialog addPortfolioDialog = new AddPortfolioDialog(getActivity());
        if (isChangeTangoOriginali) {
            addPortfolioDialog.setNmae(tangoDraftName);
        }
        addPortfolioDialog.setAddPortfolioListiner(new AddPortfolioDialog.AddPortfolioListiner() {
            @Override
            public void addOnSucess(String name) {
                OriginalityArrangerFragment.this.name = name;
                String pathName = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
                mPresenter.uploadAudio(pathName, 1, 1);
            }
        });
        addPortfolioDialog.show();
    }

    /**
     * Plain factory with no arguments. The fragment reads its data from the host Activity's intent
     * in initView instead.
     */
    public static OriginalityArrangerFragment getInstance() {
        return new OriginalityArrangerFragment();
    }

    /**
     * Reads the music volume once. That captured value is what togglePhoneVolume restores when the
     * sound is switched back on: 9 at setup restores 9 even if the level was changed later, and 0
     * at setup restores 0.
     */
    private void initTongyong() {
        int volume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);
        if (volume > 0) {
            iv_phone.setImageResource(R.mipmap.btn_open);
            isHasPhoneVolume = true;
        } else {
            iv_phone.setImageResource(R.mipmap.btn_close);
            isHasPhoneVolume = false;
        }
        RxView.clicks(iv_yueqi).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleInstrumentVolume(aVoid);
        });
        RxView.clicks(iv_phone).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            togglePhoneVolume(volume, aVoid);
        });

        RxView.clicks(ll_other).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openOtherDevice(aVoid);
        });
    }

    /**
     * The adapter is created in a posted runnable, so it exists only after the view has processed
     * that post; calls to multiTrackAdapter before then find it null.
     */
    private void initRecycleview() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                multiTrackAdapter = new MultiTrackAdapter(getActivity());
                recyclerView.setAdapter(multiTrackAdapter);
            }
        });

    }

    /**
     * The adapter shares chordsBeansList with jisuanNum, and this fragment receives its note
     * callbacks through the ChordListiner interface.
     */
    private void initRecycleChorcd() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler_chord.setLayoutManager(linearLayoutManager1);
        chordAdapter = new ChordAdapter(getContext(), chordsBeansList);
        chordAdapter.setChordListiner(this);
        recycler_chord.setAdapter(chordAdapter);
    }

    private void initRecycleStrumming() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler_strumming.setLayoutManager(linearLayoutManager1);
        StrummingAdapter strummingAdapter = new StrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycler_strumming.setAdapter(strummingAdapter);
    }


    /**
     * Refuses to play while recording, while already playing, or before any take has been written
     * to test.mid.
     */
    private void onPlayClick(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }


        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }

        if (!isLuzhi) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        playMidMusic();
    }

    /**
     * Reuses mMediaPlayer if it exists, otherwise creates one, then prepares it asynchronously.
     * onPrepared starts the sound, sets the cursor to 0 and starts the cursor timer in its
     * playback branch; completion releases the player and stops that timer.
     */
    private void playMidMusic() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            String cacheDir = getActivity().getFilesDir().getAbsolutePath();
            String mPath = cacheDir + "/test.mid";

            mMediaPlayer.setDataSource(mPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaPlayer.prepareAsync();

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                iv_record.setImageResource(R.mipmap.ic_tango_recording_hui);
                iv_play.setImageResource(R.mipmap.ic_tango_play);
                iv_toleft.setImageResource(R.mipmap.iv_toleft_pause);
                currentcribeViewX2 = 0;
                startTranscribeView();
            }
        });
        // Releasing and setting the player to null here means the next play builds a fresh
        // MediaPlayer instead of reusing a released one.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                iv_record.setImageResource(R.mipmap.ic_tango_recording);
                iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
                iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
        });

    }

    /**
     * Pressing during a take also comes through here, and startLuzhi then stops it, because
     * startLuzhi toggles the state. Without microphone permission, an explanation dialog comes
     * first and the request is made only after the user confirms it.
     */
    private void onRecordClick(Void aVoid) {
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
                    mRxPermissions.request(
                            Manifest.permission.RECORD_AUDIO)
                            .subscribe(granted -> {
                                if (granted) {
                                    startLuzhi();
                                } else {
                                    ToastUtil.showToast("录制时需要提供录制音频权限");
                                }
                            });

                }

            });
            hintDialog.show();

        }

    }

    /**
     * Each call toggles the take. Starting clears only the selected track's list and waveform;
     * other tracks keep earlier takes, and testWrite writes them again. Stopping closes the track
     * and rebuilds test.mid through testWrite.
     */
    private void startLuzhi() {
        luzhiState = luzhiState == LUZHISTOP ? LUZHISTRAT : LUZHISTOP;
        if (luzhiState == LUZHISTRAT) {
            iv_record.setImageResource(R.mipmap.ic_recording_stop);
            iv_play.setImageResource(R.mipmap.ic_tango_play);
            iv_toleft.setImageResource(R.mipmap.ic_tango_toleft);

            currentcribeViewX = width / 2;
            currentcribeViewX2 = width / 2;
            // Notes played during the count-in are recorded too, since pianoData checks only
            // luzhiState.
            ll_nums.setVisibility(View.VISIBLE);
            startTimer();
            if (currentLuzhiNum == 1) {
                timeDataList.clear();
                waveview_keyboard.resetPaint();
            } else if (currentLuzhiNum == 2) {
                timeDataList2.clear();
                waveview_chord.resetPaint();
            } else if (currentLuzhiNum == 3) {
                timeDataList3.clear();
                waveview_sturmming.resetPaint();
            } else if (currentLuzhiNum == 4) {
                timeDataList4.clear();
                waveview_pad.resetPaint();
            }

        } else if (luzhiState == LUZHISTOP) {
            iv_record.setImageResource(R.mipmap.ic_tango_recording);
            iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
            iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);
            // 光标走到末尾时计时器已停止
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // A closing entry with the single note 0 at the stop time, so the written track runs
            // until the stop press. It copies the instrument of the track's first entry.
            int[] mids = new int[]{0};
            TimeData timeData = new TimeData();
            timeData.setMids(mids);
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
            timeData.setControllerNum(sustainValue);

            if (currentLuzhiNum == 1) {
                // With nothing played on the selected track, the method returns before testWrite,
                // so test.mid and isLuzhi keep their previous state.
                if (timeDataList == null || timeDataList.size() == 0) {
                    return;
                }
                timeData.setYueqiYinSeNum(timeDataList.get(0).getYueqiYinSeNum());
                timeDataList.add(timeData);
                waveview_keyboard.setHasOver(true);
            } else if (currentLuzhiNum == 2) {
                if (timeDataList2 == null || timeDataList2.size() == 0) {
                    return;
                }
                timeData.setYueqiYinSeNum(timeDataList2.get(0).getYueqiYinSeNum());
                timeDataList2.add(timeData);
                waveview_chord.setHasOver(true);
            } else if (currentLuzhiNum == 3) {
                if (timeDataList3 == null || timeDataList3.size() == 0) {
                    return;
                }
                timeData.setYueqiYinSeNum(timeDataList3.get(0).getYueqiYinSeNum());
                timeDataList3.add(timeData);
                waveview_sturmming.setHasOver(true);

            } else if (currentLuzhiNum == 4) {
                if (timeDataList4 == null || timeDataList4.size() == 0) {
                    return;
                }
                timeData.setYueqiYinSeNum(timeDataList4.get(0).getYueqiYinSeNum());
                timeDataList4.add(timeData);
                waveview_pad.setHasOver(true);
            }
            testWrite();
        }
    }

    /**
     * Ticks at once and then every currentSpeedExample seconds. Ticks 1 to 3 highlight the digits,
     * tick 4 posts 345, and tick 5 resets the count, cancels this timer and starts the cursor. At
     * 60 BPM the cursor starts at 4000 ms; at 120 BPM (0.5 s) it starts at 2000 ms.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownNums++;
                if (countdownNums == 1) {
                    setNumState(tv_num1, tv_num2, tv_num3);
                } else if (countdownNums == 2) {
                    setNumState(tv_num2, tv_num1, tv_num3);
                } else if (countdownNums == 3) {
                    setNumState(tv_num3, tv_num1, tv_num2);

                } else if (countdownNums == 4) {
                    Message message = new Message();
                    message.what = 345;
                    handler.sendMessage(message);

                } else {
                    countdownNums = 0;
                    timer.cancel();
                    timer = null;
                    startTranscribeView();
                }

            }
        }, 0, (long) (currentSpeedExample * 1000));
    }

    /**
     * Makes the first view white and the other two grey, so exactly one countdown digit stands
     * out.
     */
    private void setNumState(TextView nowNum, TextView num1, TextView num2) {
        nowNum.setTextColor(Color.parseColor("#ffffffff"));
        num1.setTextColor(Color.parseColor("#C1C1C1"));
        num2.setTextColor(Color.parseColor("#C1C1C1"));

    }

    /**
     * Same period as the count-in. While recording, the record cursor moves 22 px per tick, and
     * the playback cursor copies it, until it passes recyclerView's width. The timer then stops
     * and both cursors reset, but the take itself keeps recording. While playing, only the
     * playback cursor moves, and only up to where the last take ended.
     */
    private void startTranscribeView() {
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

                    // Keeps the cursor centred once it passes half the spare width. On a 1080 px
                    // screen the offset is (1080 - 342) / 2 = 369, so a cursor at 500 scrolls to
                    // 131, as long as 500 + 369 still fits within the list width.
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
     * At the lower bound the value is clamped back to 1 and setCurrentPai is skipped, so the
     * display is left unchanged.
     */
    private void decreasePaiNum(Void aVoid) {
        currentPaiNum--;
        if (currentPaiNum < 1) {
            currentPaiNum = 1;
        } else {
            setCurrentPai();
        }
    }

    private void increasePaiNum(Void aVoid) {
        currentPaiNum++;
        if (currentPaiNum > 3) {
            currentPaiNum = 3;
        } else {
            setCurrentPai();
        }
    }

    /**
     * Besides the signature text, it tells the track adapter how many cells make up a bar: 6 for
     * 3/4, 8 for 4/4 and 6 for 6/8.
     */
    private void setCurrentPai() {
        if (currentPaiNum == 1) {
            paiTop = 3;
            paiBottom = 4;
            multiTrackAdapter.setPaiSize(6);
        } else if (currentPaiNum == 2) {
            paiTop = 4;
            paiBottom = 4;
            multiTrackAdapter.setPaiSize(8);
        } else if (currentPaiNum == 3) {
            paiTop = 6;
            paiBottom = 8;
            multiTrackAdapter.setPaiSize(6);
        }
        tv_pai.setText(paiTop + "/" + paiBottom);
    }

    /**
     * Flips isShowJiePaiView and shows or hides the tempo panel to match.
     */
    private void toggleSpeedBar(Void aVoid) {
        isShowJiePaiView = isShowJiePaiView ? false : true;
        if (isShowJiePaiView) {
            ll_speed.setVisibility(View.VISIBLE);
        } else {
            ll_speed.setVisibility(View.GONE);
        }
    }

    /**
     * Capped at 500; each step recomputes seconds per beat (61 BPM gives 60 / 61 = 0.98). Timers
     * already running keep their old period, and only the next start picks up the new one.
     */
    private void increaseSpeed(Void aVoid) {
        currentSpeed++;
        if (currentSpeed > 500) {
            currentSpeed = 500;
        } else {
            tv_speed.setText("" + currentSpeed);
            currentSpeedExample = Float.parseFloat(quotient("60", "" + currentSpeed, 2).trim());
        }
    }

    /**
     * Floored at 30, the lowest divisor quotient ever receives, and recomputes seconds per beat
     * the same way (45 BPM gives 1.33).
     */
    private void decreaseSpeed(Void aVoid) {
        currentSpeed--;
        if (currentSpeed < 30) {
            currentSpeed = 30;
        } else {
            tv_speed.setText("" + currentSpeed);
            currentSpeedExample = Float.parseFloat(quotient("60", "" + currentSpeed, 2).trim());
        }
    }

    private boolean isShowVolumsView;
    private boolean isShowJiePaiView;

    /**
     * This toggle and toggleVolumeBar flip the same flag, so either button opens or closes the
     * same panel.
     */
    private void toggleVolumeBarOnClick(Void aVoid) {
        isShowVolumsView = isShowVolumsView ? false : true;
        if (isShowVolumsView) {
            ll_volume_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_volume_bottom.setVisibility(View.GONE);
        }
    }

    private void toggleVolumeBar(Void aVoid) {
        isShowVolumsView = isShowVolumsView ? false : true;
        if (isShowVolumsView) {
            ll_volume_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_volume_bottom.setVisibility(View.GONE);
        }
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_originality;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean usePermisson() {
        return true;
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

    /**
     * Order matters. Listeners are wired before the intent's "data" bean is read, and that bean
     * must be non-null with a music score, because its id is dereferenced for the detail request.
     * The synthesizer must be ready before any note can sound. initBlue runs last and creates the
     * popups that the Bluetooth callbacks use.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);// 隐藏状态栏
        // Registers the @Subscriber methods (PROTFOLIODRAFT, CHOOSECHORD, CHOOSECHORDPOSITION);
        // onDestroy unregisters them.
        EventBus.getDefault().register(this);
        initListener();
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        if (mPresenter != null) {
            mPresenter.getTangoMusicDetail("" + tangoDetailBean.getMusic_score().getId());
        }


        initTongyong();
        initRecycleview();
        initRecycleChorcd();
        initRecycleStrumming();
        initViewpager();
        initPiano();
        initMidiSF2();
        initBlue();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * 设置页面显示
     */
    public void tongyongView() {
        // Inverse of showViewPager: shows the arranger scroll view and hides the instrument pager.
        scroll_originality.setVisibility(View.VISIBLE);
        viewpager.setVisibility(View.GONE);
    }

    private void setDevicesettingViewState() {

    }

    private void setLeftStateBackGroud() {

    }

    /**
     * Takes over BluetoothUtils callbacks only while visible and shows the icon for the current
     * connection. disconnect() can run here before bluetoothPopup exists, which is why it checks
     * for null.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                iv_blue.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
            } else {
                disconnect();
            }
        }
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
    }

    /**
     * Needs both location permissions. After they are granted, either directly or through the
     * dialog, the same three-way choice follows: enable Bluetooth if it is off, show the device
     * menu if a device is connected, or open the scan popup and refresh it.
     */
    private void onBluetoothClick(Void aVoid) {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(granted -> {
                                if (granted) {
                                    if (BleManager.getInstance().isBlueEnable()) {
                                        if (BluetoothUtils.bleDevice != null) {
                                            selecetePopup.show();
                                        } else {
                                            bluetoothPopup.autoRefresh();
                                            bluetoothPopup.show();
                                        }
                                    } else {
                                        BleManager.getInstance().enableBluetooth();
                                    }
                                } else {
                                    ToastUtil.showToast("连接蓝牙设备时需要提供位置权限");
                                }
                            });


                }
            });
            hintDialog.show();
        } else {
            if (BleManager.getInstance().isBlueEnable()) {
                if (BluetoothUtils.bleDevice != null) {
                    selecetePopup.show();
                } else {
                    bluetoothPopup.autoRefresh();
                    bluetoothPopup.show();
                }
            } else {
                BleManager.getInstance().enableBluetooth();
            }
        }
    }

    /**
     * Its first parameter is the volume captured in initTongyong, not the stream maximum. Muting
     * sets the stream to 0 and unmuting restores that captured value.
     */
    private void togglePhoneVolume(int maxVolume, Void aVoid) {
        if (isHasPhoneVolume) {
            iv_phone.setImageResource(R.mipmap.btn_close);
            isHasPhoneVolume = false;
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI);
        } else {

            iv_phone.setImageResource(R.mipmap.btn_open);
            isHasPhoneVolume = true;
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_SHOW_UI);

        }
    }

    /**
     * Opens the other-device screen with a fixed device-type string and no extra data.
     */
    private void openOtherDevice(Void aVoid) {
        DeviceOtherActivity.startActivitys(getActivity(), "APX2", null);
    }

    /**
     * Flips the switch image and the flag, then sends the new state to the device through
     * setDeviceVolum.
     */
    private void toggleInstrumentVolume(Void aVoid) {

        if (isHasVolume) {
            iv_yueqi.setImageResource(R.mipmap.btn_close);
            isHasVolume = false;
            setDeviceVolum(false);
        } else {
            iv_yueqi.setImageResource(R.mipmap.btn_open);
            isHasVolume = true;
            setDeviceVolum(true);
        }
    }

    /**
     * The panel toggles only when Bluetooth is on and a device is connected; otherwise a toast is
     * shown and isDeviceSetting is left unchanged.
     */
    private void toggleDeviceSetting(Void aVoid) {
        if (BleManager.getInstance().isBlueEnable()) {
            if (BluetoothUtils.bleDevice == null) {
                ToastUtil.showToast("暂未找到可用设备");
            } else {
                isDeviceSetting = isDeviceSetting ? false : true;
                if (isDeviceSetting) {
                    scroll_devicesetting.setVisibility(View.VISIBLE);
                } else {
                    scroll_devicesetting.setVisibility(View.GONE);
                }
            }
        } else {
            ToastUtil.showToast("暂未找到可用设备");
        }

    }

    /**
     * Loads the soundbank asset into a SoftSynthesizer, selects the program on channel 0, and
     * keeps the receiver that clickPlayMid and the handler send to. If the asset or the
     * synthesizer fails, the exception is only printed and receiver stays null.
     */
    public void initMidiSF2() {
        try {
            InputStream accessSESF = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank soundbankES = new SF2Soundbank(accessSESF);
            try {
                synth = new SoftSynthesizer();
                synth.open();
                synth.loadAllInstruments(soundbankES);
                MidiChannel[] mcESArray = synth.getChannels();
                int inst = 121;
                mcESArray[0].programChange(inst, 0);

                receiver = synth.getReceiver();
                ShortMessage msg = new ShortMessage();
                // 0xB0 ORed with the channel is a MIDI control-change status; with channel 0 it is
                // 0xB0, followed by the controller and value shown.
                msg.setMessage(0xB0 | (channel & 0xf), 40, 75);
                receiver.send(msg, 0L);

            } catch (MidiUnavailableException e) {
                e.printStackTrace();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops queued handler messages so none of them touches views after destruction. It then
     * releases both players, cancels the shared timer and closes the synthesizer. The
     * BluetoothUtils listener is cleared only if it still points here, so a listener that another
     * screen registered meanwhile stays in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(273);
        handler.removeMessages(274);
        handler.removeMessages(129);
        handler.removeMessages(130);
        handler.removeMessages(137);
        handler.removeMessages(149);
        handler.removeMessages(150);
        handler.removeMessages(151);
        handler.removeMessages(152);
        handler.removeMessages(153);
        handler.removeMessages(345);

        timeDataList = null;
        timeDataList2 = null;
        timeDataList3 = null;
        timeDataList4 = null;
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMediaPlayerOnlyOne != null) {
            if (mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.stop();
            }
            mMediaPlayerOnlyOne.release();
            mMediaPlayerOnlyOne = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (synth != null) {
            synth.close();
        }
        if (BluetoothUtils.onBluetoothUtilsListener == this) {
            BluetoothUtils.setOnBluetoothUtilsListener(null);
        }
    }

    /**
     * EventBus entry for a draft picked in the portfolio. It empties all tracks, keeps the draft's
     * id and name, and for each data entry of type 1 keeps its tracks and downloads its file. The
     * download result arrives in onDownLoadSaveSuccess. With several type-1 entries, the last
     * one's tracks win.
     */
    @Subscriber(tag = "PROTFOLIODRAFT")
    private void portfolioDarft(TangoDetailBean tangoDetailBean) {
        if (tangoDetailBean != null && tangoDetailBean.getTango_datas() != null) {
            clearLuzhiAudio();
            tangoDraftId = tangoDetailBean.getId();
            tangoDraftName = tangoDetailBean.getName();

            for (int i = 0; i < tangoDetailBean.getTango_datas().size(); i++) {
                TangoDetailBean.TangoDatas tangoDatas = tangoDetailBean.getTango_datas().get(i);
                if (tangoDatas.getType() == 1) {
                    dataTracksList = tangoDatas.getTracks();
                    if (dataTracksList != null && dataTracksList.size() > 0) {
                        isChangeTangoOriginali = true;
                    }
                    DynamicDetailBean.ImagesBean imagesBean = tangoDatas.getRes();
                    mPresenter.downloadFile(imagesBean.getUrl());
                }
            }
        }
    }

    /**
     * Empties all four tracks and waveforms and rewinds both cursors. test.mid and isLuzhi are
     * left untouched until the next testWrite.
     */
    private void clearLuzhiAudio() {
        timeDataList.clear();
        waveview_keyboard.resetPaint();
        timeDataList2.clear();
        waveview_chord.resetPaint();
        timeDataList3.clear();
        waveview_sturmming.resetPaint();
        timeDataList4.clear();
        waveview_pad.resetPaint();

        currentcribeViewX = width / 2;
        currentcribeViewX2 = width / 2;
        transcribeview.setData(currentcribeViewX);
        transcribeview2.setData(currentcribeViewX2);
    }

    /**
     * Reads the scroll range once at setup. A key press is sent to the Bluetooth device and
     * recorded; a release is only sent to the device. After one second the keyboard is moved one
     * page forward.
     */
    private void initPiano() {
        pageKey = piano_pb.getMaxMovePosition();
        piano_pb.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(Key key) {
                BluetoothUtils.send90(key.getKeyCode());
                pianoData(key.getKeyCode());
            }

            @Override
            public void onKeyUp(Key key) {
                BluetoothUtils.send80(key.getKeyCode());
            }

            @Override
            public void currentFirstKeyPosition(int current) {

            }
        });
        piano_pb.postDelayed(new Runnable() {
            @Override
            public void run() {
                piano_pb.showNext();
            }
        }, 1000);
    }

    /**
     * Records only while a take is running. Each call stores one note with the current instrument
     * and a millisecond timestamp in the selected track, and posts it to the handler for the
     * waveform. The piano calls this on key press and the pads call it on release.
     */
    private void pianoData(int keyCode) {
        if (luzhiState == LUZHISTRAT) {
            int[] mids = new int[]{keyCode};
            TimeData timeData = new TimeData();
            timeData.setMids(mids);
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            timeData.setControllerNum(sustainValue);
            timeData.setDiff(new Date(System.currentTimeMillis()).getTime());

            if (currentLuzhiNum == 1) {
                timeDataList.add(timeData);
            } else if (currentLuzhiNum == 2) {
                timeDataList2.add(timeData);
            } else if (currentLuzhiNum == 3) {
                timeDataList3.add(timeData);
            } else if (currentLuzhiNum == 4) {
                timeDataList4.add(timeData);
            }
            Message message = new Message();
            message.what = 137;
            message.obj = mids;
            handler.sendMessage(message);
        }
    }

    /**
     * Builds the four instrument pages in keyboard, chord, strumming, pad order; the tab methods
     * rely on that order for pages 0..3. The offscreen limit of size - 1 keeps all four pages
     * alive.
     */
    private void initViewpager() {
        mFragmentList = new ArrayList<>();
        apx2KeyBoardFragment = Apx2KeyBoardFragment.newInstance();
        Bundle keybordbundle = new Bundle();
        keybordbundle.putInt("pagetype", 2);
        apx2KeyBoardFragment.setArguments(keybordbundle);
        mFragmentList.add(apx2KeyBoardFragment);

        apx2ChordFragment = Apx2ChordFragment.newInstance();
        Bundle chordbundle = new Bundle();
        chordbundle.putInt("pagetype", 2);
        apx2ChordFragment.setArguments(chordbundle);
        mFragmentList.add(apx2ChordFragment);

        apx2StrummingFragment = Apx2StrummingFragment.newInstance();
        Bundle strummingbundle = new Bundle();
        strummingbundle.putInt("pagetype", 2);
        apx2StrummingFragment.setArguments(strummingbundle);
        mFragmentList.add(apx2StrummingFragment);

        apx2PADFragment = Apx2PADFragment.newInstance();
        Bundle PADbundle = new Bundle();
        PADbundle.putInt("pagetype", 2);
        apx2PADFragment.setArguments(PADbundle);
        mFragmentList.add(apx2PADFragment);

        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        tsViewPagerAdapter.bindData(mFragmentList);
        viewpager.setOffscreenPageLimit(mFragmentList.size() - 1);
        viewpager.setAdapter(tsViewPagerAdapter);
    }

    /**
     * Inverse of tongyongView: shows the instrument pager and hides the arranger.
     */
    private void showViewPager(Void aVoid) {
        viewpager.setVisibility(View.VISIBLE);
        scroll_originality.setVisibility(View.GONE);
    }

    /**
     * Flips the keyboard flag, highlights the tab, shows the piano only when the flag is on, hides
     * the other panels and moves the pager to page 0. Live notes go to channel 0.
     */
    private void selectKeyboardTab(Void aVoid) {
        isChooseIVkebord = isChooseIVkebord ? false : true;
        setIvButtonState(iv_KeyBoard, iv_chord, iv_strumming, iv_pad, isChooseIVkebord);
        ll_pinao.setVisibility(isChooseIVkebord ? View.VISIBLE : View.GONE);
        channel = 0;
        recycler_chord.setVisibility(View.GONE);
        recycler_strumming.setVisibility(View.GONE);
        ll_pad.setVisibility(View.GONE);
        viewpager.setCurrentItem(0);
    }

    /**
     * Besides showing the chord list, it hides the keyboard tab and the keyboard record row while
     * that list is visible; the pager moves to page 1.
     */
    private void selectChordTab(Void aVoid) {
        isChooseIVchord = isChooseIVchord ? false : true;
        setIvButtonState(iv_chord, iv_KeyBoard, iv_strumming, iv_pad, isChooseIVchord);
        recycler_chord.setVisibility(isChooseIVchord ? View.VISIBLE : View.GONE);
        channel = 0;
        iv_KeyBoard.setVisibility(recycler_chord.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_record_KeyBoard.setVisibility(recycler_chord.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_pinao.setVisibility(View.GONE);
        recycler_strumming.setVisibility(View.GONE);
        ll_pad.setVisibility(View.GONE);
        viewpager.setCurrentItem(1);
    }


    /**
     * While the strumming list is visible, the keyboard and chord tabs and their record rows are
     * hidden; the pager moves to page 2.
     */
    private void toggleStrummingPanel(Void aVoid) {
        isChooseIVstrumming = isChooseIVstrumming ? false : true;
        setIvButtonState(iv_strumming, iv_KeyBoard, iv_chord, iv_pad, isChooseIVstrumming);
        recycler_strumming.setVisibility(isChooseIVstrumming ? View.VISIBLE : View.GONE);
        channel = 0;
        iv_KeyBoard.setVisibility(recycler_strumming.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_record_KeyBoard.setVisibility(recycler_strumming.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_chord.setVisibility(recycler_strumming.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_record_chord.setVisibility(recycler_strumming.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_pinao.setVisibility(View.GONE);
        recycler_chord.setVisibility(View.GONE);
        ll_pad.setVisibility(View.GONE);
        viewpager.setCurrentItem(2);
    }

    /**
     * Opening the pad panel sends live notes on channel 9, the General MIDI percussion channel,
     * and closing it returns to 0. The other three tabs and record rows are hidden while the pads
     * show; the pager moves to page 3.
     */
    private void togglePadPanel(Void aVoid) {
        isChooseIVpad = isChooseIVpad ? false : true;
        setIvButtonState(iv_pad, iv_KeyBoard, iv_chord, iv_strumming, isChooseIVpad);
        ll_pad.setVisibility(isChooseIVpad ? View.VISIBLE : View.GONE);
        channel = isChooseIVpad ? 9 : 0;
        iv_KeyBoard.setVisibility(ll_pad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_record_KeyBoard.setVisibility(ll_pad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_chord.setVisibility(ll_pad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_record_chord.setVisibility(ll_pad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        iv_strumming.setVisibility(ll_pad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_record_sturmming.setVisibility(ll_pad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ll_pinao.setVisibility(View.GONE);
        recycler_chord.setVisibility(View.GONE);
        recycler_strumming.setVisibility(View.GONE);
        viewpager.setCurrentItem(3);
    }

    /**
     * The first view gets the light highlight only when isChoose is true; the other three always
     * lose their background.
     */
    private void setIvButtonState(ImageView selesctIV, ImageView resetIV, ImageView resetIV2, ImageView resetIV3, boolean isChoose) {
        if (isChoose) {
            selesctIV.setBackgroundColor(Color.parseColor("#F6F6F6"));
        } else {
            selesctIV.setBackground(null);
        }
        resetIV.setBackground(null);
        resetIV2.setBackground(null);
        resetIV3.setBackground(null);
    }

    /**
     * Selects the track for the next take. Changing it mid-take sends later notes to the new list,
     * because every recorder reads currentLuzhiNum when it appends.
     */
    private void selectKeyboardRecordTrack(Void aVoid) {
        currentLuzhiNum = 1;
        setAllBackGround(ll_record_KeyBoard, ll_record_chord, ll_record_sturmming, ll_record_pad);
    }

    private void selectChordRecordTrack(Void aVoid) {
        currentLuzhiNum = 2;
        setAllBackGround(ll_record_chord, ll_record_KeyBoard, ll_record_sturmming, ll_record_pad);
    }

    private void selectStrummingRecordTrack(Void aVoid) {
        currentLuzhiNum = 3;
        setAllBackGround(ll_record_sturmming, ll_record_KeyBoard, ll_record_chord, ll_record_pad);
    }

    private void selectPadRecordTrack(Void aVoid) {
        currentLuzhiNum = 4;
        setAllBackGround(ll_record_pad, ll_record_KeyBoard, ll_record_chord, ll_record_sturmming);
    }

    /**
     * The first row gets the blue outline and the other three the grey one.
     */
    private void setAllBackGround(LinearLayout select, LinearLayout reset, LinearLayout reset2, LinearLayout reset3) {
        select.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_blue));
        reset.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        reset2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));
        reset3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_cb_line_hui));

    }

    /**
     * Does nothing on page 1; otherwise moves the keyboard back one page and updates the page
     * label.
     */
    private void showPreviousPianoPage(Void aVoid) {
        if (currentPianoPage == 1) {
            return;
        } else {
            piano_pb.showPrevious();
            currentPianoPage--;
            tv_page_num.setText("" + currentPianoPage);
        }
    }

    /**
     * Does nothing on page 6; otherwise moves the keyboard forward one page and updates the page
     * label.
     */
    private void showNextPianoPage(Void aVoid) {
        if (currentPianoPage == 6) {
            return;
        } else {
            piano_pb.showNext();
            currentPianoPage++;
            tv_page_num.setText("" + currentPianoPage);
        }
    }

    /**
     * Scrolls the keyboard left one key position, stopping at 0.
     */
    private void movePianoLeft(Void aVoid) {
        if (currentPianoFirstNum == 0) {
            return;
        } else {
            currentPianoFirstNum--;
            piano_pb.moveToPosition(currentPianoFirstNum);
        }
    }

    /**
     * Scrolls the keyboard right one key position, stopping at 42.
     */
    private void movePianoRight(Void aVoid) {
        if (currentPianoFirstNum == 42) {
            return;
        } else {
            currentPianoFirstNum++;
            piano_pb.moveToPosition(currentPianoFirstNum);
        }
    }

    /**
     * Rebuilds test.mid from all four lists. A first track holds the time signature, a controller
     * and the tempo. Each non-empty list then adds a track with a controller, its first entry's
     * instrument and one note-on per note, plus an entry in tracksList. isLuzhi ends true only if
     * some track was written and saving succeeded.
     */
    private void testWrite() {
        isLuzhi = false;
        tracksList.clear();
        JMidiFile jMidiFile = new JMidiFile(240);
        JMidiTrack tempTimeTrack = new JMidiTrack();
        JMidiEvent event = new JMidiEvent(0);
        event.setTimeSign(paiTop, paiBottom);
        tempTimeTrack.add(event);

        JMidiEvent event5 = new JMidiEvent(0);
        event5.setController(9, sustainValue);
        tempTimeTrack.add(event5);

        JMidiEvent tempoEvent = new JMidiEvent(0);
        tempoEvent.setBPM(currentSpeed);
        tempTimeTrack.add(tempoEvent);

        jMidiFile.addTrack(tempTimeTrack);

        if (timeDataList != null && timeDataList.size() > 0) {
            isLuzhi = true;
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(0);
            tracksBean.setType(0);
            tracksList.add(tracksBean);

            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent vEvent = new JMidiEvent(0);
            vEvent.setController(0, sustainValue);
            jMidiTrack.add(vEvent);

            JMidiEvent event1 = new JMidiEvent(0);
            event1.setTimbre(0, timeDataList.get(0).getYueqiYinSeNum());
            jMidiTrack.add(event1);

            for (int i = 0; i < timeDataList.size(); i++) {

                TimeData timeData = timeDataList.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {

                    // Offsets are measured from the track's first entry and scaled by seconds per
                    // beat. Entries at +0, +500 and +1250 ms at 90 BPM (0.67) land at 0, 335 and
                    // 837, since the cast truncates 837.5.
                    long allmis = (timeData.getDiff() - timeDataList.get(0).getDiff());
                    JMidiEvent keyboardevent = new JMidiEvent((long) (allmis * currentSpeedExample));
                    keyboardevent.setNoteOn(0, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(keyboardevent);

                }
            }

            jMidiFile.addTrack(jMidiTrack);
        }
        if (timeDataList2 != null && timeDataList2.size() > 0) {
            isLuzhi = true;
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(1);
            tracksBean.setType(1);
            tracksList.add(tracksBean);

            JMidiTrack jMidiTrack2 = new JMidiTrack();
            JMidiEvent vEvent2 = new JMidiEvent(0);
            vEvent2.setController(1, sustainValue);
            jMidiTrack2.add(vEvent2);

            JMidiEvent event2 = new JMidiEvent(0);
            event2.setTimbre(1, timeDataList2.get(0).getYueqiYinSeNum());
            jMidiTrack2.add(event2);

            for (int i = 0; i < timeDataList2.size(); i++) {
                TimeData timeData = timeDataList2.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    long allmis = (timeData.getDiff() - timeDataList2.get(0).getDiff());
                    JMidiEvent keyboardevent2 = new JMidiEvent((long) (allmis * currentSpeedExample));
                    keyboardevent2.setNoteOn(0, timeData.getMids()[j], volumeNum);
                    jMidiTrack2.add(keyboardevent2);
                }
            }

            jMidiFile.addTrack(jMidiTrack2);
        }
        if (timeDataList3 != null && timeDataList3.size() > 0) {
            isLuzhi = true;
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(2);
            tracksBean.setType(2);
            tracksList.add(tracksBean);

            JMidiTrack jMidiTrack3 = new JMidiTrack();
            JMidiEvent vEvent3 = new JMidiEvent(0);
            vEvent3.setController(2, sustainValue);
            jMidiTrack3.add(vEvent3);

            JMidiEvent event3 = new JMidiEvent(0);
            event3.setTimbre(2, timeDataList3.get(0).getYueqiYinSeNum());
            jMidiTrack3.add(event3);

            for (int i = 0; i < timeDataList3.size(); i++) {
                TimeData timeData = timeDataList3.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    long allmis = (timeData.getDiff() - timeDataList3.get(0).getDiff());
                    JMidiEvent keyboardevent3 = new JMidiEvent((long) (allmis * currentSpeedExample));
                    keyboardevent3.setNoteOn(0, timeData.getMids()[j], volumeNum);
                    jMidiTrack3.add(keyboardevent3);

                }
            }

            jMidiFile.addTrack(jMidiTrack3);
        }
        if (timeDataList4 != null && timeDataList4.size() > 0) {
            isLuzhi = true;
            SendTangoBean.TracksBean tracksBean = new SendTangoBean.TracksBean();
            tracksBean.setIndex(3);
            tracksBean.setType(3);
            tracksList.add(tracksBean);

            JMidiTrack jMidiTrack4 = new JMidiTrack();
            JMidiEvent vEvent4 = new JMidiEvent(0);
            // The pad track writes its controller, instrument and notes on channel 9, which
            // matches live pad playing.
            vEvent4.setController(9, sustainValue);
            jMidiTrack4.add(vEvent4);

            JMidiEvent event4 = new JMidiEvent(0);
            event4.setTimbre(9, timeDataList4.get(0).getYueqiYinSeNum());
            jMidiTrack4.add(event4);

            for (int i = 0; i < timeDataList4.size(); i++) {
                TimeData timeData = timeDataList4.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    long allmis = (timeData.getDiff() - timeDataList4.get(0).getDiff());
                    JMidiEvent keyboardevent4 = new JMidiEvent((long) (allmis * currentSpeedExample));
                    keyboardevent4.setNoteOn(9, timeData.getMids()[j], volumeNum);
                    jMidiTrack4.add(keyboardevent4);

                }
            }

            jMidiFile.addTrack(jMidiTrack4);
        }

        // With every list empty, nothing is saved and the old test.mid stays on disk, but isLuzhi
        // is false, so play, save and send refuse it.
        if (!isLuzhi) {
            return;
        }

        // save(s) to a file
        String cacheDir = getActivity().getFilesDir().getAbsolutePath();

        String mPath = cacheDir + "/test.mid";

        try {
            jMidiFile.save(mPath);

        } catch (IOException e) {
            e.printStackTrace();
            isLuzhi = false;
        }
    }

    /**
     * topPlayNum is updated only after the audition call, so inside that call it still holds the
     * previous track. That difference is how a second press on the same track becomes a
     * pause/resume toggle instead of a reload.
     */
    private void playPopupTrack(Void aVoid) {
        if (longNum == 1) {
            currentplayNum = 1;
            testWriteOneAudioTrack(timeDataList);
        } else if (longNum == 2) {
            currentplayNum = 2;
            testWriteOneAudioTrack(timeDataList2);
        } else if (longNum == 3) {
            currentplayNum = 3;
            testWriteOneAudioTrack(timeDataList3);
        } else if (longNum == 4) {
            currentplayNum = 4;
            testWriteOneAudioTrack(timeDataList4);
        }
        topPlayNum = currentplayNum;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    /**
     * Writes one track to files/audition.mid using the same timing rule as testWrite, on channel 0
     * and without the controller in the tempo track. It then reuses, resets or creates
     * mMediaPlayerOnlyOne. An empty list only shows a toast.
     */
    private void testWriteOneAudioTrack(List<TimeData> mTimeDataList) {


        if (mTimeDataList == null || mTimeDataList.size() == 0) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        JMidiFile jMidiFile = new JMidiFile(240);
        JMidiTrack tempTimeTrack = new JMidiTrack();
        JMidiEvent event = new JMidiEvent(0);
        event.setTimeSign(paiTop, paiBottom);
        tempTimeTrack.add(event);

        JMidiEvent event2 = new JMidiEvent(0);
        event2.setBPM(currentSpeed);
        tempTimeTrack.add(event2);

        jMidiFile.addTrack(tempTimeTrack);

        if (mTimeDataList != null && mTimeDataList.size() > 0) {
            JMidiTrack jMidiTrack = new JMidiTrack();
            JMidiEvent vEvent = new JMidiEvent(0);
            vEvent.setController(0, sustainValue);
            jMidiTrack.add(vEvent);

            JMidiEvent event1 = new JMidiEvent(0);
            event1.setTimbre(0, mTimeDataList.get(0).getYueqiYinSeNum());
            jMidiTrack.add(event1);


            for (int i = 0; i < mTimeDataList.size(); i++) {

                TimeData timeData = mTimeDataList.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {

                    long allmis = (timeData.getDiff() - mTimeDataList.get(0).getDiff());
                    JMidiEvent keyboardevent = new JMidiEvent((long) (allmis * currentSpeedExample));
                    keyboardevent.setNoteOn(0, timeData.getMids()[j], volumeNum);
                    jMidiTrack.add(keyboardevent);

                }
            }
            jMidiFile.addTrack(jMidiTrack);
        }

        // save(s) to a file
        String cacheDir = getActivity().getFilesDir().getAbsolutePath();
        String mPath = cacheDir + "/audition.mid";
        try {
            jMidiFile.save(mPath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Same track as last time with a live player: the file was rewritten, but the player only
        // toggles pause and start without reloading it. A different track resets the player so it
        // can load the new file.
        if (mMediaPlayerOnlyOne != null && topPlayNum == currentplayNum) {
            if (mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.pause();
            } else {
                mMediaPlayerOnlyOne.start();
            }

            return;
        } else if (mMediaPlayerOnlyOne != null && topPlayNum != currentplayNum) {
            mMediaPlayerOnlyOne.reset();
        }
        if (mMediaPlayerOnlyOne == null) {
            mMediaPlayerOnlyOne = new MediaPlayer();
        }
        try {
            String cacheDir1 = getActivity().getFilesDir().getAbsolutePath();
            String mPath1 = cacheDir1 + "/audition.mid";

            if (TextUtils.isEmpty(mPath1)) {
                return;
            }
            mMediaPlayerOnlyOne.setDataSource(mPath1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaPlayerOnlyOne.prepareAsync();
        mMediaPlayerOnlyOne.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The volume depends on the track: a chord seekbar at 45 plays at 0.45 on both
                // channels. 80 is used only if currentplayNum is outside 1..4.
                int volum = 80;
                if (currentplayNum == 1) {
                    volum = keybordVolume;
                } else if (currentplayNum == 2) {
                    volum = chordVolume;
                } else if (currentplayNum == 3) {
                    volum = strummingVolume;
                } else if (currentplayNum == 4) {
                    volum = padVolume;
                }
                mMediaPlayerOnlyOne.setVolume(volum / 100F, volum / 100F);
                mMediaPlayerOnlyOne.start();
            }

        });
        mMediaPlayerOnlyOne.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing and setting the player to null on completion makes the next press on
                // the same track build a fresh player, rather than toggling a finished one.
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;
            }
        });

    }

    /**
     * Stops full playback if it is running. It stops the audition only when the audition is this
     * track. It then empties the track and rebuilds test.mid through testWrite. Deleting the only
     * track leaves isLuzhi false, and the old file is not rewritten.
     */
    private void deletePopupTrack(Void aVoid) {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_record.setImageResource(R.mipmap.ic_tango_recording);
            iv_play.setImageResource(R.mipmap.ic_tango_play_blue);
            iv_toleft.setImageResource(R.mipmap.ic_tango_toleft_blue);
        }
        if (currentplayNum == longNum) {
            if (mMediaPlayerOnlyOne != null) {
                if (mMediaPlayerOnlyOne.isPlaying()) {
                    mMediaPlayerOnlyOne.stop();
                }
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;
            }
        }
        if (longNum == 1) {
            timeDataList.clear();
            waveview_keyboard.resetPaint();
        } else if (longNum == 2) {
            timeDataList2.clear();
            waveview_chord.resetPaint();
        } else if (longNum == 3) {
            timeDataList3.clear();
            waveview_sturmming.resetPaint();
        } else if (longNum == 4) {
            timeDataList4.clear();
            waveview_pad.resetPaint();
        }
        testWrite();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Inflates a fresh popup on each long press, with both actions throttled to one per 400 ms. -2
     * is ViewGroup.LayoutParams.WRAP_CONTENT for both sizes. The popup drops down under the row
     * matching longNum.
     */
    private void initPopupWindow() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_deleteorplay_music, null);
        TextView tv_play = (TextView) popView.findViewById(R.id.tv_play);
        TextView tv_delete = (TextView) popView.findViewById(com.jalsaren.mp.R.id.tv_delete);
        RxView.clicks(tv_play).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            playPopupTrack(aVoid);
        });
        RxView.clicks(tv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            deletePopupTrack(aVoid);
        });
        popupWindow = new PopupWindow(popView, -2, -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        if (longNum == 1) {
            popupWindow.showAsDropDown(ll_record_KeyBoard, 0, 0);
        } else if (longNum == 2) {
            popupWindow.showAsDropDown(ll_record_chord, 0, 0);
        } else if (longNum == 3) {
            popupWindow.showAsDropDown(ll_record_sturmming, 0, 0);
        } else if (longNum == 4) {
            popupWindow.showAsDropDown(ll_record_pad, 0, 0);
        }

    }

    /**
     * Parses the lyric of the loaded detail, then builds one color bean and one ChordsBean per
     * collected chord tag. pst and pstttt advance together, so the lyric color and the chord
     * button color agree; with 12 tags, tags 10 and 11 get colors 0 and 1. All lists are appended,
     * never cleared.
     */
    private void jisuanNum() {
        lyricList = getLyRicList(tangoDetailBean.getLyric());

        int pst = 0;
        int pstttt = 0;
        for (int i = 0; i < musical.size(); i++) {// 和弦
            MidColorBean midColorBean = new MidColorBean();

            midColorBean.setName(musical.get(i));
            if (pst >= colors.length) {
                pst = 0;
            }
            midColorBean.setColor(colors[pst++]);
            colorBeans.add(midColorBean);


            // 和弦添加

            ChordsBean chordsBean = new ChordsBean();

            String chordsLenth = musical.get(i);

            // Names from getLyRicList are always longer than six characters. The first six are
            // dropped and the rest is split into its parts.
            if (chordsLenth.length() > 6) {
                String allChords = chordsLenth.substring(6, chordsLenth.length());
                if (allChords.contains("/")) {
                    // The main part runs up to the slash and the bass follows it: "C#m7/G" gives
                    // "C#m7" and "G", "Am7/G" gives "Am7" and "G".
                    String mainChords = allChords.substring(0, allChords.indexOf("/"));
                    String secondChords = allChords.substring(allChords.indexOf("/") + 1, allChords.length());
                    chordsBean.setMainChords(mainChords);
                    chordsBean.setSecondChords(secondChords);
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secondChords));
                } else {
                    // Without a slash the first character is the root and the rest is the suffix,
                    // so "Am7" gives "A" and "m7". A one-character name such as "C" gets an empty
                    // suffix and passes null to the converter.
                    if (allChords.length() > 1) {
                        String mainChords = allChords.substring(0, 1);
                        String secondChords = allChords.substring(1, allChords.length());
                        chordsBean.setMainChords(mainChords);
                        chordsBean.setSecondChords(secondChords);
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secondChords));
                    } else {
                        chordsBean.setMainChords(allChords);
                        chordsBean.setSecondChords("");
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(allChords, null));
                    }

                }

            }
            if (pstttt >= colors.length) {
                pstttt = 0;
            }
            chordsBean.setColors(colors[pstttt++]);
            chordsBeansList.add(chordsBean);
        }
        chordAdapter.setData(chordsBeansList);

        setLyricColor();

    }

    /**
     * For every segment of every line, a tag equal to a color bean's name takes that color;
     * segments without a tag keep their default. The cost is lines × segments × tags.
     */
    private void setLyricColor() {
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> lyricBeans = lyricList.get(i).getLyricList();
            for (int j = 0; j < lyricBeans.size(); j++) {
                LyricBean lyricBean = lyricBeans.get(j);
                for (int k = 0; k < colorBeans.size(); k++) {
                    MidColorBean midColorBean = colorBeans.get(k);
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().equals(midColorBean.getName())) {
                        lyricBean.setColor(midColorBean.getColor());
                    }
                }
            }
        }
    }

    /**
     * Splits the text into lines; each line must be at least 10 characters long, or the timestamp
     * substring throws. The text after the first ']' is split on '[' and each piece on ']'. One
     * part means plain text or a tag with no text after it; two parts mean a tag followed by text.
     * The plain text of all pieces forms the line's lyric.
     */
    private List<LyricBean> getLyRicList(String lyric) {
        List<LyricBean> lyricBeanList = new ArrayList<>();
        String[] sTemp = lyric.split("\n");

        for (int i = 0; i < sTemp.length; i++) {
            LyricBean lyricBean = new LyricBean();

            LyricBean midLyricBean = new LyricBean();
            // 得到时间
            String stamp = sTemp[i];
            String mTime = stamp.substring(0, 10);
            lyricBean.setTime(mTime);
            // 得到歌词
            String sLyric = sTemp[i].substring(sTemp[i].indexOf("]") + 1, sTemp[i].length());

            List<LyricBean> lyricBeans = new ArrayList<>();

            // Example: "[chord_Am]hi [chord_G]yo" splits into "", "chord_Am]hi " and "chord_G]yo".
            // The empty piece adds a blank segment. chord_Am goes at position 0 with "hi ",
            // because the first piece has no tag. chord_G goes at 0 + 3 = 3 with "yo". The line
            // lyric becomes "hi yo".
            String[] chords = sLyric.split("\\[");

            String mLyric = "";
            Boolean isHead = true;
            for (int j = 0; j < chords.length; j++) {

                String[] strLyric = chords[j].split("]");

                if (strLyric.length == 1) {
                    if (!strLyric[0].contains("chord")) {
                        mLyric += strLyric[0];
                    }
                } else if (strLyric.length == 2) {
                    mLyric += strLyric[1];
                }
                lyricBean.setLyric(mLyric);
                midLyricBean.setLyric(mLyric);

                LyricBean midLyricBeanList = new LyricBean();
                // A tag with no text after it gets "wu" as its lyric marker. Its position is one
                // past the previous tag if that one was also text-less, or the previous position
                // plus the previous text length otherwise.
                if (strLyric.length == 1) {// 只有和弦标记、没有歌词的片段
                    if (strLyric[0].contains("chord")) {
                        if (j - 1 >= 0) {
                            if (!TextUtils.isEmpty(lyricBeans.get(j - 1).getLyric()) && lyricBeans.get(j - 1).getLyric().contains("wu")) {
                                midLyricBeanList.setHexuanWeizhi(lyricBeans.get(j - 1).getHexuanWeizhi() + 1);
                            } else if (!TextUtils.isEmpty(lyricBeans.get(j - 1).getLyric())) {
                                midLyricBeanList.setHexuanWeizhi(lyricBeans.get(j - 1).getHexuanWeizhi() + lyricBeans.get(j - 1).getLyric().length());
                            }

                        } else {
                            midLyricBeanList.setHexuanWeizhi(j);
                        }

                        midLyricBeanList.setHexuanStr(strLyric[0]);
                        midLyricBeanList.setLyric("wu");
                    }

                } else {
                    // The first text-carrying tag of a line is marked "head" at position 0. When
                    // one or two text-less tags come before it (j of 1 or 2), those earlier
                    // segments get positions -1 and -2, so they sit before the head.
                    if (isHead && j == 0) {
                        midLyricBeanList.setHexuanWeizhi(0);
                        midLyricBeanList.setHexuanStr(strLyric[0]);
                        midLyricBeanList.setLyric(strLyric[1]);
                        midLyricBeanList.setHexuanType("head");
                        isHead = false;
                    } else if (isHead && j == 1) {
                        if (chords[0].contains("chord")) {
                            lyricBeans.get(j - 1).setHexuanWeizhi(-1);
                            midLyricBeanList.setHexuanWeizhi(0);
                            midLyricBeanList.setHexuanStr(strLyric[0]);
                            midLyricBeanList.setLyric(strLyric[1]);
                            midLyricBeanList.setHexuanType("head");
                        } else {
                            midLyricBeanList.setHexuanWeizhi(chords[0].length());
                            midLyricBeanList.setHexuanStr(strLyric[0]);
                            midLyricBeanList.setLyric(strLyric[1]);
                        }
                        isHead = false;
                    } else if (isHead && j == 2) {
                        lyricBeans.get(j - 2).setHexuanWeizhi(-2);
                        lyricBeans.get(j - 1).setHexuanWeizhi(-1);
                        midLyricBeanList.setHexuanWeizhi(0);
                        midLyricBeanList.setHexuanStr(strLyric[0]);
                        midLyricBeanList.setLyric(strLyric[1]);
                        midLyricBeanList.setHexuanType("head");
                        isHead = false;
                    } else {
                        midLyricBeanList.setHexuanStr(strLyric[0]);
                        midLyricBeanList.setHexuanWeizhi(lyricBeans.get(j - 1).getHexuanWeizhi() + lyricBeans.get(j - 1).getLyric().length());
                        midLyricBeanList.setLyric(strLyric[1]);

                    }

                }
                // Collects each distinct tag longer than six characters that contains "chord",
                // except "chord_0", for jisuanNum to build buttons from.
                if (!TextUtils.isEmpty(midLyricBeanList.getHexuanStr()) && midLyricBeanList.getHexuanStr().length() > 6
                        && !musical.contains(midLyricBeanList.getHexuanStr()) && !midLyricBeanList.getHexuanStr().equals("chord_0") && midLyricBeanList.getHexuanStr().contains("chord")) {
                    musical.add(midLyricBeanList.getHexuanStr());
                }

                lyricBeans.add(midLyricBeanList);

                lyricBean.setLyricList(lyricBeans);
            }

            // Lines with no lyric text are left out of both the result and lyricData, so the two
            // lists can be shorter than the line count.
            if (!TextUtils.isEmpty(lyricBean.getLyric())) {
                lyricBeanList.add(lyricBean);
            }
            if (!TextUtils.isEmpty(midLyricBean.getLyric()))
                lyricData.add(midLyricBean);
        }

        return lyricBeanList;
    }

    private static String getName(JMidiEvent evt) {
        switch (evt.getEventType()) {
            case 0x80: // Note off
            case 0x90: // Note on
                return String.format("note %d %s", evt.getPitch(), evt.getVelocity() > 0 ? "on" : "off");
            case 0xa0: // Poly Pressure
                return "颤音";
            case 0xb0: // Controller
                return "CC";
            case 0xc0: // Program Change
                return "音色配置";
            case 0xd0: // Channel Pressure
                return "通道压力";
            case 0xe0: // Pitch Wheel
                return "弯音轮";
            case 0xf0: // Sys ex
            case 0xf7: // Sys ex in 2 parts
                return "sysex";
            case 0xff: // META
                return "meta";
            default:
                return "未知";
        }
    }

    /**
     * ACTION_DOWN sounds the pad's row; ACTION_UP silences it and records it, so a pad's timestamp
     * is its release time. Returning true for every action is what keeps the ACTION_UP events
     * coming to this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                switch (v.getId()) {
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
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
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
                }
                break;

        }

        return true;
    }

    /**
     * Sends note-on or note-off for every note in the array, on the current channel, at volumeNum,
     * with timestamp 0. The channel is whatever the last tab selection set, so the same chord
     * sounds on channel 9 while the pad panel is open.
     */
    private void clickPlayMid(int mid[], boolean isDown) {
        for (int i = 0; i < mid.length; i++) {
            if (isDown) {
                try {
                    ShortMessage message = new ShortMessage();
                    message.setMessage(ShortMessage.NOTE_ON, channel, mid[i], volumeNum);
                    receiver.send(message, 0);
                } catch (InvalidMidiDataException e1) {
                    e1.printStackTrace();
                }
            } else {
                try {
                    ShortMessage message = new ShortMessage();
                    message.setMessage(ShortMessage.NOTE_OFF, channel, mid[i], volumeNum);
                    receiver.send(message, 0);
                } catch (InvalidMidiDataException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    /**
     * Callback for notes from an adapter or fragment. It sounds them at once, but records only on
     * release: the whole array becomes one TimeData, so a chord is written as note-ons that share
     * one tick.
     */
    @Override
    public void playShortMid(int[] mids, boolean isStart) {
        clickPlayMid(mids, isStart);
        if (luzhiState == LUZHISTRAT && !isStart) {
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
            }
            Message message = new Message();
            message.what = 137;
            message.obj = mids;
            handler.sendMessage(message);
        }

    }

    /**
     * EventBus entry for a chosen chord set. It hands the list to the chord page, then packs the
     * chords into apx2ChordsListBytes and sends the packet to the device.
     */
    @Subscriber(tag = "CHOOSECHORD")
    private void setChordList(List<ChordsBean> data) {
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setChordsBeanList(data);
        }

        apx2ChordsListBytes[0] = (byte) 0x80;
        apx2ChordsListBytes[1] = (byte) 0x80;
        apx2ChordsListBytes[2] = (byte) 0xf0;
        apx2ChordsListBytes[3] = 0x37;
        apx2ChordsListBytes[4] = 0x35;
        apx2ChordsListBytes[5] = 0x00;
        apx2ChordsListBytes[6] = 0x02;
        apx2ChordsListBytes[7] = 0x09;
        apx2ChordsListBytes[8] = 0x46;
        apx2ChordsListBytes[9] = 0x00;

        // Slot i occupies indices (i + 1) * 10 to (i + 1) * 10 + 9; slot 0 is 10..19 and slot 6 is
        // 70..79. Each slot holds up to ten MIDI numbers of a chord, and any unused byte is zero.
        for (int i = 0; i < 7; i++) {
            if (i < data.size() - 1) {
                ChordsBean chordsBean = data.get(i);
                for (int j = 0; j < 10; j++) {
                    if (j < chordsBean.getMidis().length) {
                        apx2ChordsListBytes[j + (i + 1) * 10] = (byte) chordsBean.getMidis()[j];
                    } else {
                        apx2ChordsListBytes[j + (i + 1) * 10] = 0x00;
                    }

                }
            } else {
                for (int j = 0; j < 10; j++) {
                    apx2ChordsListBytes[j + (i + 1) * 10] = 0x00;
                }
            }
        }
        apx2ChordsListBytes[80] = (byte) 0x80;
        apx2ChordsListBytes[81] = (byte) 0xF7;
        bluetoothState = APX2CHORDPEIZHIPRESET;

        BluetoothUtils.sendMessage(apx2ChordsListBytes);
    }

    /**
     * EventBus entry. It updates the chord page label, writes the position into byte 10 of
     * apx2DiaoBytes (the same array setYidiao uses) and sends it.
     */
    @Subscriber(tag = "CHOOSECHORDPOSITION")
    private void setChordPosition(int flagPosition) {
        if (apx2ChordFragment != null) {
            apx2ChordFragment.setDiaoText(flagPosition);
        }

        apx2DiaoBytes[10] = (byte) flagPosition;
        bluetoothState = APX2CHORDDIAOPRESET;
        BluetoothUtils.sendMessage(apx2DiaoBytes);
    }

    /**
     * Sets bytes 10 and 11 together to 1 or 0 and sends the array.
     */
    public void setChordYanyin(boolean ischoosenum) {
        if (ischoosenum) {
            apx2YanyinBytes[10] = 0x01;
            apx2YanyinBytes[11] = 0x01;
        } else {
            apx2YanyinBytes[10] = 0x00;
            apx2YanyinBytes[11] = 0x00;
        }
        bluetoothState = APX2CHORDYanyinPRESET;
        BluetoothUtils.sendMessage(apx2YanyinBytes);
    }

    /**
     * Writes the position into byte 10 and sends it; the int is cast to byte.
     */
    public void setChordModle(int position) {
        apx2ChordModelBytes[10] = (byte) position;
        bluetoothState = APX2CHORDModelPRESET;
        BluetoothUtils.sendMessage(apx2ChordModelBytes);
    }

    /**
     * Fills bytes 10..15 with the same value and sends the packet. It then sends
     * apx2CurrentYinseBytes unchanged, so bluetoothState ends as APX2CURRENTYINSEPRESET.
     */
    public void setChordYinse(int yinseNum) {
        apx2ChordYinseBytes[10] = (byte) yinseNum;
        apx2ChordYinseBytes[11] = (byte) yinseNum;
        apx2ChordYinseBytes[12] = (byte) yinseNum;
        apx2ChordYinseBytes[13] = (byte) yinseNum;
        apx2ChordYinseBytes[14] = (byte) yinseNum;
        apx2ChordYinseBytes[15] = (byte) yinseNum;
        bluetoothState = APX2CHORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2ChordYinseBytes);

        bluetoothState = APX2CURRENTYINSEPRESET;
        BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
    }

    /**
     * Same pattern as setChordYinse on the keyboard array: six identical bytes, then the unchanged
     * current-instrument packet.
     */
    public void setKeybordYinse(int yinseNum) {
        apx2KeyBordYinseBytes[10] = (byte) yinseNum;
        apx2KeyBordYinseBytes[11] = (byte) yinseNum;
        apx2KeyBordYinseBytes[12] = (byte) yinseNum;
        apx2KeyBordYinseBytes[13] = (byte) yinseNum;
        apx2KeyBordYinseBytes[14] = (byte) yinseNum;
        apx2KeyBordYinseBytes[15] = (byte) yinseNum;
        bluetoothState = APX2KEYBORDYINSEPRESET;
        BluetoothUtils.sendMessage(apx2KeyBordYinseBytes);

        bluetoothState = APX2CURRENTYINSEPRESET;
        BluetoothUtils.sendMessage(apx2CurrentYinseBytes);
    }

    /**
     * Fills bytes 10 and 11 with the same value and sends the strumming array.
     */
    public void setStrummingYinse(int yinseNum) {
        apx2StrummingYinseBytes[10] = (byte) yinseNum;
        apx2StrummingYinseBytes[11] = (byte) yinseNum;
        bluetoothState = APX2STRUMMINGYINSEPRESET;
        BluetoothUtils.sendMessage(apx2StrummingYinseBytes);
    }

    /**
     * Writes the value into byte 10 of apx2EightBytes and sends it.
     */
    public void setEight(int eightNum) {
        apx2EightBytes[10] = (byte) eightNum;
        bluetoothState = APX2EIGHTPRESET;
        BluetoothUtils.sendMessage(apx2EightBytes);
    }

    /**
     * Shares apx2DiaoBytes with setChordPosition, so the byte last written by either call is the
     * one stored in the array.
     */
    public void setYidiao(int diaoNum) {
        apx2DiaoBytes[10] = (byte) diaoNum;
        bluetoothState = APX2CHORDDIAOPRESET;
        BluetoothUtils.sendMessage(apx2DiaoBytes);
    }

    /**
     * Sends one of two fixed arrays that differ only at byte 10, recording the matching preset in
     * bluetoothState before the send.
     */
    public void setDeviceVolum(boolean isOpen) {
        if (isOpen) {
            bluetoothState = APX2OPENPRESET;
            BluetoothUtils.sendMessage(apx2CloseVolumBytes);
        } else {
            bluetoothState = APX2CLOSEPRESET;
            BluetoothUtils.sendMessage(apx2OpenVolumBytes);
        }
    }

    /**
     * Divides dividend by divisor to scale decimals, rounding half up, and returns the plain
     * string: ("60", "90", 2) gives "0.67". A negative scale is treated as 0. A divisor of "0"
     * throws ArithmeticException; the tempo callers never pass below 30.
     */
    public String quotient(String dividend, String divisor, int scale) {

        if (scale < 0) {

            scale = 0;

        }

        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).toString();

    }

    /**
     * Popup callback for a chosen device. The outcome arrives later in connectSuccess or
     * connectError.
     */
    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    /**
     * Drops the current connection and reopens the scan popup with a fresh refresh.
     */
    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void setPresenter(OriginalityArrangerContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Chord-button version of playShortMid with the same rule: sound on press, record the chord's
     * whole note array as one TimeData on release.
     */
    @Override
    public void playShortMid(String name, ChordsBean chordsBean, boolean isStart) {
        clickPlayMid(chordsBean.getMidis(), isStart);
        if (luzhiState == LUZHISTRAT && !isStart) {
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
            }
            Message message = new Message();
            message.what = 137;
            message.obj = chordsBean.getMidis();
            handler.sendMessage(message);
        }

    }

    /**
     * Keeps the loaded detail, then builds chords and lyric colors one second later on the
     * handler's thread through message 153.
     */
    @Override
    public void onSucess(TangoDetailBean tangoDetailBean) {
        this.tangoDetailBean = tangoDetailBean;
        Message message = new Message();
        message.what = 153;
        handler.sendMessageDelayed(message, 1000);
    }

    /**
     * After a draft is stored, it shows a toast and opens the portfolio screen.
     */
    @Override
    public void onSucessSendDraft(Object data) {
        ToastUtil.showToast("保存成功");
        PortfolioActivity.startActivitys(getActivity(), 1);
    }

    /**
     * Opens currentmidfile.mid from the app's external files directory. loadMidiFile parses it and
     * toggles the player once; this method then toggles midiPlayer again. A missing file is only
     * printed.
     */
    @Override
    public void onDownLoadSaveSuccess() {
        ToastUtil.showToast("下载保存成功");
        String filesDir = getActivity().getExternalFilesDir(null) + File.separator + "currentmidfile.mid";
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(filesDir);
            loadMidiFile(fileInputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (midiPlayer != null) {
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                midiPlayer.pause();
            } else {
                midiPlayer.play();
            }
        }
    }

    /**
     * Parses the stream into midiFile; getDuration(-1) is called and its result is not kept. A
     * read error leaves midiPlayer as it was and returns.
     */
    private void loadMidiFile(InputStream stream) {
        try {
            midiFile = new JMidiFile(stream);
            midiFile.getDuration(-1);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        initPlayer();
        if (midiPlayer != null) {
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                midiPlayer.pause();
            } else {
                midiPlayer.play();
            }
        }
    }

    /**
     * Builds a player over midiFile. Its onJMidFiles callback rebuilds the recorded tracks from
     * the file, and onEvents feeds eventsList on the UI thread. Nothing happens without a parsed
     * file.
     */
    private void initPlayer() {
        if (midiFile == null) {
            return;
        }

        midiPlayer = new JMidiPlayer(midiFile, false);
        midiPlayer.addEventListener(new JMidiPlayer.EventListener() {
            @Override
            public void onJMidFiles(JMidiFile listJMidiFile) {
                List<TimeData> tempTimeData = new ArrayList<>();
                for (int i = 0; i < listJMidiFile.getTrackCount(); i++) {
                    JMidiTrack jMidiTrack = listJMidiFile.getTrack(i);
                    // Track 0 is skipped and so is any track with fewer than three events. This
                    // matches testWrite's layout: a header track first, then per-track controller,
                    // instrument and notes. The k-th kept track is the k-th non-empty list that
                    // was written.
                    if (i > 0 && jMidiTrack.events.size() >= 3) {
                        TimeData timeData = new TimeData();
                        List<TimeData> timeDatas = new ArrayList<>();
                        int controllerNum = 75;
                        int yueqiNum = 0;
                        int indext = 0;
                        for (int j = 0; j < jMidiTrack.events.size(); j++) {
                            JMidiEvent evt = jMidiTrack.events.get(j);
                            // Event 0 supplies the controller and event 1 the channel and
                            // instrument; every later event becomes one TimeData whose time is the
                            // event's ms and whose single note is its pitch.
                            if (j == 0) {
                                controllerNum = evt.getController();
                            } else if (j == 1) {
                                indext = evt.getTimbre()[0];
                                yueqiNum = evt.getTimbre()[1];
                            } else {
                                TimeData timeDataContent = new TimeData();
                                timeDataContent.setYueqiYinSeNum(yueqiNum);
                                timeDataContent.setDiff(evt.ms);
                                timeDataContent.setControllerNum(controllerNum);
                                timeDataContent.setChannal(indext);

                                int[] mids = new int[]{evt.getPitch()};

                                timeDataContent.setMids(mids);
                                timeDatas.add(timeDataContent);
                            }

                        }
                        timeData.setList(timeDatas);
                        tempTimeData.add(timeData);
                    }

                }
                setTrackData(tempTimeData);


            }

            @Override
            public void onEvents(JMidiPlayer midiPlayer, int channel, final List<JMidiEvent> events, boolean update) {
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (JMidiEvent event : events) {
                            // An event without data ends the whole batch, and no later events in
                            // it are added.
                            if (event.data == null) {
                                return;
                            }
                            if (eventsList.size() == VIEW_EVENTS_LIMIT) {
                                eventsList.removeLast();
                            }
                            setEvent(event);
                            eventsList.addFirst(event);
                        }
                    }
                });
            }

            @Override
            public void onUpdate(JMidiPlayer midiPlayer, long currentMillis) {

            }

            @Override
            public void onStateChange(JMidiPlayer midiPlayer, int oldState, int newState) {
                if (newState != JMidiPlayer.STATE_PLAYING) {
                    ViewUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }

    /**
     * Walks the draft's track entries in order, routing the next parsed track to the list chosen
     * by the entry's index. With indices [0, 2], the first parsed track fills timeDataList and the
     * second fills timeDataList3. currentLuzhiNum ends on the last restored track, so the next
     * take records there. testWrite then rebuilds test.mid and sets isLuzhi.
     */
    private void setTrackData(List<TimeData> tempTimeData) {
        if (dataTracksList != null && dataTracksList.size() > 0) {
            int index = 0;
            for (int i = 0; i < dataTracksList.size(); i++) {
                SendTangoBean.TracksBean tracksBean = dataTracksList.get(i);
                if (index < tempTimeData.size()) {
                    if (tracksBean.getIndex() == 0) {
                        timeDataList.addAll(tempTimeData.get(index).getList());
                        index++;
                        currentLuzhiNum = 1;
                        setTrackWaveView();
                    } else if (tracksBean.getIndex() == 1) {
                        timeDataList2.addAll(tempTimeData.get(index).getList());
                        index++;
                        currentLuzhiNum = 2;
                        setTrackWaveView();
                    } else if (tracksBean.getIndex() == 2) {
                        timeDataList3.addAll(tempTimeData.get(index).getList());
                        index++;
                        currentLuzhiNum = 3;
                        setTrackWaveView();
                    } else if (tracksBean.getIndex() == 3) {
                        timeDataList4.addAll(tempTimeData.get(index).getList());
                        index++;
                        currentLuzhiNum = 4;
                        setTrackWaveView();
                    }
                }
            }
            testWrite();
        }
    }

    /**
     * Posts one message per entry with a fixed code per track, not 137. Those messages are handled
     * after setTrackData has already moved currentLuzhiNum on, and code 137 would draw them on the
     * wrong waveform.
     */
    private void setTrackWaveView() {
        if (currentLuzhiNum == 1) {
            for (int i = 0; i < timeDataList.size(); i++) {
                int[] mids = timeDataList.get(i).getMids();
                Message message = new Message();
                message.what = 149;
                message.obj = mids;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 2) {
            for (int i = 0; i < timeDataList2.size(); i++) {
                int[] mids = timeDataList2.get(i).getMids();
                Message message = new Message();
                message.what = 150;
                message.obj = mids;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 3) {
            for (int i = 0; i < timeDataList3.size(); i++) {
                int[] mids = timeDataList3.get(i).getMids();
                Message message = new Message();
                message.what = 151;
                message.obj = mids;
                handler.sendMessage(message);
            }
        } else if (currentLuzhiNum == 4) {
            for (int i = 0; i < timeDataList4.size(); i++) {
                int[] mids = timeDataList4.get(i).getMids();
                Message message = new Message();
                message.what = 152;
                message.obj = mids;
                handler.sendMessage(message);
            }
        }
    }

    public void setEvent(JMidiEvent evt) {
        String sLine = String.format("[%s]", toMinSecStr(evt.ms));

        for (int i = 0; i < evt.data.length; i++) {
            sLine += String.format(" %02x", evt.data[i]);
        }
    }

    /**
     * Rounds to the nearest second and formats minutes and seconds: 61500 ms gives 62 s, shown as
     * "01:02". Negative input counts as 0.
     */
    public static String toMinSecStr(long time) {
        if (time < 0) {
            time = 0;
        }

        long second = (long) (time / 1000.0 + 0.5);
        long m = second / 60;
        long s = second - m * 60;

        return String.format("%02d:%02d", m, s);
    }

    /**
     * Refuses to leave while recording or playing; otherwise opens the portfolio list.
     */
    private void openPortfolio(Void aVoid) {
        if (luzhiState == LUZHISTRAT) {
            ToastUtil.showToast("正在录制中");
            return;
        }

        if (playState == MEDIA_PLAYER_START) {
            ToastUtil.showToast("正在播放中");
            return;
        }
        PortfolioActivity.startActivitys(getActivity(), 1);
    }

    /**
     * Runs after test.mid has been uploaded. It changes the loaded draft when
     * isChangeTangoOriginali is set and creates a new one otherwise. Either way it passes
     * tracksList from the last testWrite and the uploaded file's node.
     */
    @Override
    public void audioSuccess(UploadTaskResult result, int i) {
        ToastUtil.showToast("上传音频文件成功");

        if (isChangeTangoOriginali) {
            mPresenter.changeTangoDraft(tangoDraftId, tangoDetailBean.getId(), music_score_data_id, null, null, style, tracksList, in_tango, name, type, result.getNode());
        } else {
            mPresenter.sendTangoDraft(tangoDetailBean.getId(), music_score_data_id, null, null, style, tracksList, in_tango, name, type, result.getNode());

        }


    }

    @Override
    public void onErrors(String message) {

    }

    /**
     * The popup's refresh callback starts a new scan.
     */
    @Override
    public void onRefresh() {
        scanDevice();
    }

    /**
     * Scans for 500 ms. Only devices with a non-empty name are offered to the popup, and the
     * popup's refresh ends when the scan finishes.
     */
    public void scanDevice() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)
                .build();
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
                if (bleDevice.getName() != null && !bleDevice.getName().isEmpty()) {
                    bluetoothPopup.setBleDevice(bleDevice);
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothPopup.finishRefresh();
            }
        });
    }

    /**
     * Shows the disconnected icon and clears the popup's connected device.
     */
    @Override
    public void connectError() {
        iv_blue.setImageResource(R.mipmap.ic_tango_blue);
        bluetoothPopup.setConnected(null);
    }

    /**
     * Turns incoming device data into key presses and releases on piano_pb. The parsing is posted
     * to piano_pb's thread, not run on the calling thread.
     */
    @Override
    public void dateChange(byte[] datas) {
        // The whole packet is checked as hex first, and any packet whose hex text contains F03735
        // is ignored.
        String data = ConvertUtils.bytes2HexString(datas);
        if (!TextUtils.isEmpty(data) && data.contains("F03735")) {
            return;
        }
        if (datas == null) {
            return;
        }
        // Packets of three bytes or fewer are ignored. Byte 2 is compared as an unsigned value, so
        // (byte) 0xF0, which Java holds as -16, reads as 240 and matches the first test.
        if (datas.length > 3) {
            int key = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{datas[2]}), 16);
            if (key == Integer.parseInt("F0", 16) || key == Integer.parseInt("BF", 16)
                    || key == Integer.parseInt("8F", 16)
            ) {
            } else {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // The first two bytes are removed and the rest is read in pairs at even
                        // positions; position 2 is never examined, because i / 2 == 1 matches
                        // neither branch.
                        byte[] temp = ArrayUtils.remove(datas, 0);
                        temp = ArrayUtils.remove(temp, 0);
                        List<Byte> bytes = new ArrayList<>();
                        for (int i = 0; i < temp.length; i++) {
                            bytes.add(temp[i]);
                        }
                        boolean isStart = false;
                        boolean isOver = false;
                        int number;
                        for (int i = 0; i < bytes.size(); i++) {
                            if (i % 2 == 0) {
                                if (i / 2 > 1) {
                                    // A byte above 127 starts a new pair, and BluetoothUtils
                                    // decides whether its next byte is a key to press or to
                                    // release. A byte of 127 or less is running data, and the byte
                                    // before it is taken as the key. That key is pressed if the
                                    // last status pressed and no status has ended the run, and
                                    // released otherwise.
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i)}), 16) > 127) {
                                        if (i + 1 < bytes.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i)}), 16))) {
                                            number = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i + 1)}), 16);
                                            if (number > 0) {
                                                piano_pb.keyDown(number);
                                                isStart = true;
                                            }
                                        } else if (i + 1 < bytes.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i)}), 16))) {
                                            number = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i + 1)}), 16);
                                            if (number > 0) {
                                                piano_pb.keyUp(number);
                                            }
                                        } else {
                                            isStart = false;
                                        }
                                        isOver = true;
                                    } else {
                                        if (isStart && !isOver) {
                                            number = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i - 1)}), 16);
                                            if (number > 0) {
                                                piano_pb.keyDown(number);
                                            }
                                        } else {
                                            number = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i - 1)}), 16);
                                            if (number > 0) {
                                                piano_pb.keyUp(number);
                                            }
                                        }
                                    }
                                } else if (i / 2 == 0) {
                                    if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i)}), 16))) {
                                        number = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i + 1)}), 16);
                                        if (number > 0) {
                                            piano_pb.keyDown(number);
                                            isStart = true;
                                        }
                                    } else if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i)}), 16))) {
                                        number = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{bytes.get(i + 1)}), 16);
                                        if (number > 0) {
                                            piano_pb.keyUp(number);
                                        }
                                    }
                                }
                            }
                        }
                    }
                };
                // Posting runs the parsing on piano_pb's thread, so all keyDown and keyUp calls
                // reach the view in packet order.
                piano_pb.post(runnable);
            }
        }
    }

    /**
     * Shows the connected icon, hands the device to the popup and closes the popup.
     */
    @Override
    public void connectSuccess(BleDevice bleDevice) {
        iv_blue.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
    }

    /**
     * Shows the disconnected icon. The null check covers calls from initBlue that happen before
     * bluetoothPopup is created.
     */
    @Override
    public void disconnect() {
        iv_blue.setImageResource(R.mipmap.ic_tango_blue);
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }
    }
}
