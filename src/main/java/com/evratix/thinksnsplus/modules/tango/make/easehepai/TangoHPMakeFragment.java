/*
 * Runs a screen where the user plays chords, piano keys or drum pads along with a song's lyric
 * sheet, records a vocal take over a backing track, then previews and sends it. Lyric text from
 * the detail bean is parsed into lines and tagged chord steps. The distinct tags become colored
 * chord buttons and per-line step lists, and a cursor walks those steps as matching notes are
 * played. Notes from the on-screen controls and from a Bluetooth MIDI device all go through
 * clickPlayMid to a SoundFont synthesizer, and the chord list and mode are written back to the
 * device. A main-thread Handler runs numbered messages for delayed setup, the countdown and device
 * writes, while Timers move seek bars and scroll lyrics; two MediaPlayers each keep their own
 * state field.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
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
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.apx2.DeviceApx2SettingActivity;
import com.evratix.thinksnsplus.modules.home.devicelist.view.Apx2ChordYinSeDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.bean.AudioMsg;
import com.evratix.thinksnsplus.modules.tango.cutaudio.service.AudioTaskCreator;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.make.adapter.EasySingDiaoAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.GuitarAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.chord.ChordAdaptationActivity;
import com.evratix.thinksnsplus.modules.tango.make.chordedit.TangoChordEditActivity;
import com.evratix.thinksnsplus.modules.tango.make.newhand.TangoNewHandActivity;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.make.view.RightMoreDialog;
import com.evratix.thinksnsplus.modules.tango.make.view.VolumeHpDialog;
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
 * @Describe 简易合派
 */
public class TangoHPMakeFragment extends TSFragment<TangoHPMakeContract.Presenter>
        implements TangoHPMakeContract.View, OnRefreshLoadMoreListener
        , EasySingDiaoAdapter.EasySingDiaoListiner,
        BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener,
        GuitarAdapter.GuitarClickListner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {
    /**
     * Distinct playable chord tags met while parsing lyrics, in first-seen order. A tag is added
     * only if it is longer than six characters, contains "chord" and is not "chord_0". jisuanNum
     * turns each entry into a color entry and a chord button, so this order fixes the button
     * order.
     */
    public List<String> musical = new ArrayList<>();//左上角得谱子
    /**
     * One entry per musical tag, pairing the tag name with a color cycled from colors.
     * setLyricColor matches lyric steps against these names to tint them.
     */
    public List<MidColorBean> colorBeans = new ArrayList<>();////谱子和谱子颜色得集合
    /**
     * Chord buttons shown in the grid and sent to the device by chordListData. The index of each
     * tag here is stored in gentanMapPosition. updataMidAdapterData clears and refills this same
     * list object.
     */
    public List<ChordsBean> chordsBeansList = new ArrayList<>();//谱子得排列
    /**
     * Ten foreground colors. The builders wrap their counter back to 0 at colors.length, so the
     * eleventh distinct chord reuses the first color.
     */
    private int[] colors=new int[]{Color.parseColor("#FE8282"),Color.parseColor("#FEAE7B"),Color.parseColor("#FFE371"),Color.parseColor("#81F385")
    ,Color.parseColor("#58EBBE"),Color.parseColor("#8AC9FF")
    ,Color.parseColor("#9EA8FF"),Color.parseColor("#FF7B5F"),Color.parseColor("#1CE4FF"),Color.parseColor("#FE9DE9")
    };
    /**
     * Partly transparent 8-digit ARGB versions of the same hues. They are indexed in lockstep with
     * colors, so colorsBg[k] always goes with colors[k].
     */
    private int[] colorsBg=new int[]{Color.parseColor("#3DFE8282"),Color.parseColor("#3DFEAE7B"),Color.parseColor("#3DFFE371"),Color.parseColor("#3D81F385")
            ,Color.parseColor("#3D58EBBE"),Color.parseColor("#3D8AC9FF")
            ,Color.parseColor("#3D9EA8FF"),Color.parseColor("#3DFF7B5F"),Color.parseColor("#3D1CE4FF"),Color.parseColor("#3DFE9DE9")};
    /**
     * Background images paired by index with colors and colorsBg. One counter indexes all three
     * arrays, so they must stay the same length.
     */
    private int[] bgs=new int[]{R.mipmap.ic_bg_mids1,R.mipmap.ic_bg_mids2,R.mipmap.ic_bg_mids3,R.mipmap.ic_bg_mids4
            ,R.mipmap.ic_bg_mids5,R.mipmap.ic_bg_mids6
            ,R.mipmap.ic_bg_mids7,R.mipmap.ic_bg_mids8,R.mipmap.ic_bg_mids9,R.mipmap.ic_bg_mids10};
    /**
     * Chord grid adapter created in initSetData. initBlue, disconnect and jisuanNum call it
     * without a null check, so they rely on initSetData having run.
     */
    private EasySingDiaoAdapter adapter;

    @BindView(R.id.ll_load)
    public LinearLayout ll_load;
    @BindView(R.id.load_img)
    public ImageView load_img;
    @BindView(R.id.blue_iv)
    public ImageView blue_iv;//蓝牙图标
    private BluetoothPopup bluetoothPopup;//蓝牙连接弹出框
    private SelecetePopup selecetePopup;//已连接蓝牙，点击弹出框 断开连接或者重新选择
    @BindView(R.id.blue_iv2)
    public ImageView blue_iv2;
    private Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    /**
     * Set only when a reply to the serial query contains "APX" (see dataChangeContent), and
     * cleared on each new connection or disconnect. While it is true, dataChangeContent returns
     * before its keyboard-highlight pass.
     */
    private boolean isApx2 = false;//是否时apx2设备
    /**
     * Holds APX2XLHPRESET from the moment handler message 353 sends the serial query until a reply
     * containing "APX" arrives. dataChangeContent looks for that text only while this has that
     * value, then resets it to 0.
     */
    private int bluetoothState = 0;
    /**
     * Marker stored in bluetoothState. It is only compared for equality, so its value has no other
     * use here.
     */
    public static int APX2XLHPRESET = 0x000169;//合派
    /**
     * Fixed query frame written to the device by handler message 353. The reply is recognised in
     * dataChangeContent.
     */
    private byte[] apx2XLHBytes = new byte[]{(byte) 128, (byte) 128, (byte) 240, (byte) 0, (byte) 1, (byte) 113, (byte) 127, (byte) 128, (byte) 247};

    /**
     * Created by soundpoolPlay on the first countdown tick and released in startLuzhi just before
     * recording starts.
     */
    private SoundPool soundPool;
    /**
     * Notes played since the last matched lyric step. gentanLyric compares it with the current
     * step's notes and clears it on a match. Device messages that switch between the single-note
     * and chord channels also clear it, so notes from one mode never count toward a match in the
     * other.
     */
    public List<Integer> currentMidList = new ArrayList<>();//记录弹奏的midis
    /**
     * Lines with non-empty lyric text, appended by getLyRicList; nothing here clears it.
     */
    public List<LyricBean> lyricData = new ArrayList<>();//对应midis的字和lyric

    /**
     * Start time of each lyric line of ten or more characters, in ms from 00:00. The drum-mode
     * timer in startLuzhi scrolls the lyric list when the elapsed seconds, times 1000, equal the
     * entry at its current index.
     */
    public List<Long> timerList = new ArrayList<>();
    /**
     * Set by JSInterface.playnotes from the end flag of the last note in each batch.
     */
    private boolean endNote = false;
    @BindView(R.id.tv_time_audio)
    public TextView tv_time_audio;
    @BindView(R.id.seekbar_audio)
    public SeekBar seekbar_audio;
    @BindView(R.id.seekbar_hp)
    public SeekBar seekbar_hp;//录制前进度条
    @BindView(R.id.seekbar_hp_bottom)
    public SeekBar seekbar_hp_bottom;//顶部
    @BindView(R.id.tv_time_hp)
    public TextView tv_time_hp;
    @BindView(R.id.iv_play_hp)
    public ImageView iv_play_hp;//播放合派
    @BindView(R.id.iv_pause_hp)
    public ImageView iv_pause_hp;//暂停合派
    @BindView(R.id.horizontalview)
    public HorizontalView horizontalview;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;//合弦列表
    @BindView(R.id.rl_pad0)
    public RelativeLayout rl_pad0;//圆形色块
    @BindView(R.id.rl_pad1)
    public RelativeLayout rl_pad1;//圆形色块
    @BindView(R.id.rl_pad2)
    public RelativeLayout rl_pad2;//圆形色块
    @BindView(R.id.rl_pad3)
    public RelativeLayout rl_pad3;//圆形色块
    @BindView(R.id.rl_pad4)
    public RelativeLayout rl_pad4;//圆形色块
    @BindView(R.id.rl_pad5)
    public RelativeLayout rl_pad5;//圆形色块
    @BindView(R.id.rl_pad6)
    public RelativeLayout rl_pad6;//圆形色块
    @BindView(R.id.recycle_guitar)
    public RecyclerView recycle_guitar;//吉他和弦
    /**
     * Seconds into the backing track, truncated, at the moment the countdown began (set in
     * startTimer). Together with endLuzhiHePaiTime it bounds the range cutAudio checks and trims.
     */
    private int startLuzhiHePaiTime;//开始时间
    /**
     * Seconds into the backing track when recording stopped, or the full length when no backing
     * player existed (set in onStopRecordClick).
     */
    private int endLuzhiHePaiTime;//结束时间


    @BindView(R.id.iv_gif)
    public ImageView iv_gif;//gif动画
    @BindView(R.id.ll)
    public LinearLayout ll;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.iv_paly)
    public ImageView iv_paly;
    @BindView(R.id.iv_play_hp_volume)
    public ImageView iv_play_hp_volume;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(R.id.ll_hp)
    public LinearLayout ll_hp;
    @BindView(R.id.ll_luzhi)
    public LinearLayout ll_luzhi;
    @BindView(R.id.ll_luzhi_audio)
    public LinearLayout ll_luzhi_audio;
    @BindView(R.id.ll_nums)
    public LinearLayout ll_nums;
    @BindView(R.id.ll_pad)
    public LinearLayout ll_pad;
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;
    @BindView(R.id.ll_rerecording)
    public LinearLayout ll_rerecording;
    @BindView(R.id.ll_send)
    public LinearLayout ll_send;
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.piano_sb)
    public PianoSeekBar piano_sb;
    @BindView(R.id.rl_start)
    public RelativeLayout rl_start;
    @BindView(R.id.rl_stop)
    public RelativeLayout rl_stop;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_change_sing)
    public TextView tv_change_sing;
    @BindView(R.id.tv_chords)
    public TextView tv_chords;
    @BindView(R.id.tv_model)
    public TextView tv_model;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;
    @BindView(R.id.tv_piano_next)
    public TextView tv_piano_next;
    @BindView(R.id.tv_piano_top)
    public TextView tv_piano_top;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_volume)
    public TextView tv_volume;
    @BindView(R.id.tv_yueqi_type)
    public TextView tv_yueqi_type;
    @BindView(com.jalsaren.mp.R.id.view_top)
    public View view_top;

    /**
     * 82-byte frame rebuilt by chordListData. It holds a 10-byte header at indices 0..9, seven
     * 10-byte chord slots at indices 10..79 and two closing bytes at 80 and 81.
     */
    private byte[] apx2ChordsListBytes = new byte[82];
    /**
     * Mode frame sent by setChordModle, which overwrites only index 10 with the chosen mode before
     * writing it.
     */
    public byte[] apx2ChordModelBytes = new byte[]{(byte) 128, (byte) 128, (byte) 240, (byte) 55, (byte) 53, (byte) 0, (byte) 2, (byte) 7, (byte) 1, (byte) 0, (byte) 0, (byte) 128, (byte) 247};
    /**
     * URL of the last tango_datas entry with type 2, set in onSucessTangoDetail. cutAudio trims
     * this source.
     */
    private String hepaiUrl;

    /**
     * These three fields form the lyric cursor into gentanList: the line index, that line's step
     * count and the step index within it. gentanLyric advances them, and startLuzhi,
     * onReRecordClick and jisuanNum each reset all three to 0.
     */
    private int currentGenTanPosition = 0;//gentan曲调现在是第几行
    private int currentGenTanListSize = 0;//gentan曲调每行lsit的个数
    private int currentGenTanListPostion;//gentan曲调每行list 当前的位置

    public List<LyricBean> lyricList = new ArrayList<>();
    /**
     * Current instrument name, changed by the String form of the YUEQICHOOSE event. It is shown in
     * tv_yueqi_type, handed to the volume dialog and stored on each TimeData from the array-based
     * playShortMid.
     */
    private String currentTypeName = "原声钢琴";
    /**
     * Velocity for every note-on and note-off this fragment sends: 0x7e, which is 126.
     */
    private int volumeNum = 0x7e;//音量

    private int lyricColorNum = 0;
    /**
     * Instrument index from the int form of the YUEQICHOOSE event. guitarClick and guitarMidOne
     * record tap timings only while it is 1, and it is also passed to the tone dialog.
     */
    private int yueqiTypePosition = 0;
    private MediaPlayer mMediaPlayer;
    private List<TangoDetailBean.TangoDatas> tangoDatasList;
    private MediaPlayer mHpMediaPlayer;
    /**
     * Every clickPlayMid note goes out on this channel. The carousel sets it to 9 on the drum page
     * and 0 on the others, and device messages set it to 1, 2, 3 or 9 by status byte. It is also
     * the synth channel index that program changes apply to.
     */
    private int channel = 0;//保存当前回话需要加载的乐器声色通道

    private RightMoreDialog rightMoreDialog;
    /**
     * True while the user drags seekbar_hp or seekbar_hp_bottom. The backing-track progress task
     * skips its updates then, so the thumb is not pulled back under the finger.
     */
    private boolean isSeekbarChaning;
    /**
     * Same drag flag for seekbar_audio, which the recorded-take progress task checks.
     */
    private boolean isSeekbarChaning2;
    /**
     * Backing-track progress timer and task. They are created in playHpMusic2's onPrepared and
     * cancelled by destoryTimer or onDestroy.
     */
    private Timer timerHp;
    private TimerTask timerTaskHp;
    /**
     * Recorded-take progress timer and task. They are created in playMidMusic's onPrepared and
     * cancelled when that player completes.
     */
    private Timer timerHpAudio;
    private TimerTask timerHpAudioTask;
    private long timecurrentTimeMillis;
    /**
     * Last slider fraction from piano_sb, from 0 to 1. The keyboard is scrolled to pageKey *
     * ratio, truncated.
     */
    private float ratio = 0.5F;
    /**
     * The keyboard's maximum scroll position, read once in initPiano.
     */
    private int pageKey = 0;
    /**
     * Countdown tick length in seconds. startTimer ticks every currentSpeedExample * 1000 ms,
     * which is 1000 ms at 1.0.
     */
    private float currentSpeedExample = 1.0F;

    /**
     * Shifts the keyboard one page left and decrements the page label. Page 1 is the lower bound,
     * so a click there only logs the analytics event.
     */
    private void onLeftOctaveClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-钢琴键盘-左偏移1组");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (currentPage == 1)
            return;
        piano_pb.showPrevious();
        currentPage--;
        tv_page_num.setText("" + currentPage);
    }

    /**
     * Mirror of onLeftOctaveClick, capped at page 6. The first centring of the keyboard page
     * clicks tv_next_page twice, which runs this twice and moves the page from 1 to 3.
     */
    private void onRightOctaveClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-钢琴键盘-右偏移1组");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (currentPage == 6)
            return;
        piano_pb.showNext();
        currentPage++;
        tv_page_num.setText("" + currentPage);
    }

    /**
     * Page shown in tv_page_num, kept in 1..6 by the two octave handlers. Only those handlers
     * change it; moveToPosition calls elsewhere leave it as is.
     */
    private int currentPage = 1;

    /**
     * Moves the keyboard's first visible key one position left with moveToPosition, stopping at 0.
     */
    private void onLeftFineTuneClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-钢琴键盘-左微调");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (currentPianoFirstNum == 0) {
            return;
        } else {
            currentPianoFirstNum--;
            piano_pb.moveToPosition(currentPianoFirstNum);
        }

    }

    /**
     * Fine-tune offset stepped one key per click within 0..42. Like currentPage, only the
     * fine-tune handlers change it; the slider and setPinao do not.
     */
    private int currentPianoFirstNum = 0;

    /**
     * Mirror of onLeftFineTuneClick, stopping at 42.
     */
    private void onRightFineTuneClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-钢琴键盘-右微调");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (currentPianoFirstNum == 42) {
            return;
        } else {
            currentPianoFirstNum++;
            piano_pb.moveToPosition(currentPianoFirstNum);
        }
    }


    /**
     * A new instrument picker is created on every click rather than reused.
     */
    private void showYueqiTypeDialog(Void view) {
        YueQiTypeDialog yueQiTypeDialog = new YueQiTypeDialog(getActivity());
        yueQiTypeDialog.show();
    }

    private VolumeHpDialog volumeDialog;

    /**
     * The dialog is created once and then refreshed before each show with the recording state,
     * instrument name, per-track volumes, backing data and recorded path, so it always reflects
     * current values.
     */
    private void showVolumeDialog(Void view) {
        if (volumeDialog == null) {
            volumeDialog = new VolumeHpDialog(getActivity());
        }
        volumeDialog.setLuZHIState(isLuzhi);
        volumeDialog.setCurrentTypeName(currentTypeName);
        volumeDialog.setVolumeNum(seekbarVolume);
        volumeDialog.setTangoDatas(tangoDatasList);
        volumeDialog.setRecordPath(recordPath);
        volumeDialog.show();
    }

    /**
     * Device settings open only when the connected device answered the serial query as APX2.
     * Otherwise the click only logs the analytics event.
     */
    private void onBluetoothSettingClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页(合唱、简易模式)-蓝牙");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (isApx2) {
            DeviceApx2SettingActivity.startActivitys(getActivity());
        }
    }

    /**
     * Bluetooth scanning here requires both location permissions. With them granted and the
     * adapter on, a connected device opens the disconnect/switch popup, and no device starts a
     * refresh and opens the scan popup. With the adapter off it only asks BleManager to enable it,
     * so the user must tap again. Without permission it first shows an explanation, then requests
     * both and repeats the same branch on grant.
     */
    private void onBluetoothClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页(合唱、简易模式)-蓝牙");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // BluetoothUtils.bleDevice is static, so a device connected on another screen counts
            // as connected here.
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
            // The explanation dialog comes before the system request. Denial shows a toast and
            // nothing else.
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("蓝牙权限说明", "用于连接蓝牙设备、检测设备位置等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(aBoolean -> {
                        if (aBoolean) {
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
        }
    }

    private void onBackClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页(合唱、简易模式)-返回");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        // isBack is set before finishing so device callbacks and player timer tasks, which check
        // it, stop touching the views.
        isBack=true;
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    /**
     * rightMoreDialog is built in initView, so the null check matters only for a click before
     * that.
     */
    private void onMoreClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页(合唱、简易模式)-更多操作");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (rightMoreDialog != null) {
            rightMoreDialog.show();
        }
    }

    private void onChordAdaptationClick(Void view) {
        ChordAdaptationActivity.startCommonChords(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
    }

    @BindView(R.id.tv_num1)
    public TextView tv_num1;

    private void onReRecordClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页(合唱、简易模式)-重唱");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_play_452);
        }
        if (mHpMediaPlayer != null) {
            if (mHpMediaPlayer.isPlaying())
                mHpMediaPlayer.stop();
            mHpMediaPlayer.release();
            mHpMediaPlayer = null;
            playHpState = MEDIA_PLAYER_IDLE;
        }
        seekbar_hp.setProgress(0);
        seekbar_hp_bottom.setProgress(0);
        // allAudioTime is in ms, and calculateTime takes seconds. For example 185000 ms gives 185
        // s and shows "03:05".
        tv_time_hp.setText(calculateTime(allAudioTime / 1000));
        seekbar_audio.setProgress(0);
        tv_time_audio.setText("00:00");
        ll_hp.setVisibility(View.VISIBLE);
        ll_luzhi_audio.setVisibility(View.GONE);
        timeDataList.clear();
        luzhiState = LUZHISTOP;
        rl_stop.setVisibility(View.GONE);
        rl_start.setVisibility(View.VISIBLE);
        ll_complete.setVisibility(View.GONE);
        ll_luzhi.setVisibility(View.VISIBLE);
        isLuzhi = false;
        recordPath = null;

        // The same cursor reset that startLuzhi and jisuanNum perform, followed by the same
        // highlight refresh.
        currentGenTanPosition = 0;
        currentGenTanListSize = 0;
        currentGenTanListPostion = 0;
        // setNums takes a 1-based step number, hence the + 1; step index 0 is shown as 1.
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
        adapter.setNextPosition(0);
        // Clicks the tv_hint view in the lyric row the snap helper currently holds. gentanLyric
        // and startLuzhi do the same after moving the cursor.
        View v = mSnapHelper.findSnapView(linearLayoutManager);
        int position = recyclerView.getChildAdapterPosition(v);
        View point = v.findViewById(R.id.tv_hint);
        point.performClick();
    }

    /**
     * Same refresh-and-show as showVolumeDialog, plus an analytics event. It is wired to
     * iv_play_hp_volume.
     */
    private void showVolumeDialogAfterRecord(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-录制后【收起展开音量】");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (volumeDialog == null) {
            volumeDialog = new VolumeHpDialog(getActivity());
        }

        volumeDialog.setLuZHIState(isLuzhi);
        volumeDialog.setCurrentTypeName(currentTypeName);
        volumeDialog.setVolumeNum(seekbarVolume);
        volumeDialog.setTangoDatas(tangoDatasList);
        volumeDialog.setRecordPath(recordPath);
        volumeDialog.show();
    }

    @BindView(R.id.ll_complete)
    public LinearLayout ll_complete;

    /**
     * Receives an edited lyric list from the CHANGELYRIC event and rebuilds what depends on it:
     * adapter text, the per-line step lists, the chord buttons and their gentanMapPosition
     * indices. A null or empty list is ignored and the current sheet stays. The cursor fields are
     * not reset here.
     */
    @Subscriber(tag = "CHANGELYRIC")
    private void changeLyric(List<LyricBean> lyricList) {
        if (lyricList != null && lyricList.size() > 0) {
            this.lyricList = lyricList;
            makeLyricAdapter.setData(this.lyricList);
            // gentanList must be rebuilt before the chord buttons, since gentanLyric looks up each
            // step's tag in the map that updataMidAdapterData refills.
            gentanList = getGenTanList(lyricList);
            chordsBeansList = updataMidAdapterData();
            Log.d("tttt", "size==" + chordsBeansList.size());
            adapter.setData(chordsBeansList);
        }
    }

    /**
     * Shares its tag with chooseYueqi(int) further down; the two take different payload types.
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(String currentTypeName) {
        this.currentTypeName = currentTypeName;
        tv_yueqi_type.setText(currentTypeName);
    }


    /**
     * Switches the synth program on the current channel to num from the YUEQINUM event, then
     * fetches the receiver that clickPlayMid sends to again. The change applies only to whichever
     * channel was active at that moment.
     */
    @Subscriber(tag = "YUEQINUM")
    private void chooseYueqiNum(int num) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）区域（音色）切换");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        // Program 0 on this call is what initMidiSF2 sets at startup; the first argument is the
        // same in both places.
        synth.getChannels()[channel].programChange(121, num);
        try {
            this.receiver = synth.getReceiver();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing while the fragment is hidden. With a device already connected it updates the
     * icon, queues the serial query (message 353 after 200 ms) and shows note numbers on the chord
     * buttons. With no device it runs disconnect to reset the icon and popup. It needs adapter, so
     * it must run after the grid is built.
     */
    public void initBlue() {
        if (isHidden()) {
            return;
        }
        BluetoothUtils.setOnBluetoothUtilsListener(this);
        if (BluetoothUtils.bleDevice != null) {
            blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
            Message message2 = new Message();
            message2.what = 353;
            // The query is delayed 200 ms rather than sent inline; the reply is handled in
            // dataChangeContent.
            handler.sendMessageDelayed(message2, 200);
            adapter.setShowNums(true);
        } else {
            disconnect();
        }
    }

    /**
     * Reassembles device notifications into whole messages in contentString before parsing. A
     * packet whose byte 2 is 0xF0 starts a new message, and a packet whose last byte is 0xF7 ends
     * one. A packet that does both is parsed alone. Middle and final packets drop their first
     * byte, two hex characters, before being appended. Example: a start packet "80 80 F0 .." then
     * a final packet "80 .. F7" yields the first packet's hex followed by the second's hex without
     * its leading "80".
     */
    @Override
    public void dateChange(byte[] bytes) {
        if (isBack)
            return;
        if (bytes == null)
            return;
        String st = ConvertUtils.bytes2HexString(bytes);
        Log.d("aaa", "========ssss======" + st);
        // contentString is reset here so the remains of an unfinished earlier message are dropped.
        if (bytes[2] == (byte) 0xf0 && bytes[bytes.length - 1] == (byte) 0xf7) {
            contentString = "";
            contentString = st;
            dataChangeContent(st);
        } else if (bytes[bytes.length - 1] == (byte) 0xf7) {
            // st is upper-case hex with two characters per byte, so substring(2) removes exactly
            // one byte.
            String strings = st.substring(2);
            contentString = contentString + strings;
            dataChangeContent(contentString);
        } else if (bytes[2] == (byte) 0xf0) {
            contentString = "";
            contentString = st;
        } else {
            String strings = st.substring(2);
            contentString = contentString + strings;
        }

    }

    /**
     * Notes from the last key-down of the 0x91, 0x92 or 0x99 kind. The matching key-up sends
     * note-off for this same array rather than reading notes from the key-up packet.
     */
    private int[] blueMids;

    /**
     * Parses one reassembled message. It first checks for the serial reply, then dispatches on
     * byte 2 as a status: 0x90, 0x91, 0x92 and 0x99 press notes, and 0x80, 0x81, 0x82 and 0x89
     * release them. Only 0x90 and 0x92 also try to advance the lyric cursor. At the end, unless
     * the device is APX2, it schedules key highlighting on the on-screen keyboard.
     */
    private void dataChangeContent(String contentString) {
        byte[] bytes = ConvertUtils.hexString2Bytes(contentString);
        String apx2 = new String(bytes);
        // The serial check runs only while a query is outstanding. new String uses the platform
        // default charset, and only the "APX" substring test matters.
        if (bluetoothState == APX2XLHPRESET) {
            if (apx2.contains("APX")) {
                Log.d("aaa", "========序列号======" + contentString);
                isApx2 = true;
                Message message2 = new Message();
                message2.what = 355;
                handler.sendMessageDelayed(message2, 200);
                bluetoothState = 0;
            }
        }
        // Index 2 holds the status and index 3 the first note, so a message of three bytes or
        // fewer carries no note and skips the dispatch.
        if (bytes.length > 3) {
            int isOpenDown = bytes[2] & 0xff;
            if (isOpenDown == 0x90 || isOpenDown == 0x80) {
                // Switching from chord channel 3 to single notes drops the notes collected in
                // chord mode, so they cannot complete the next single-note match.
                if (channel == 3) {
                    currentMidList.clear();
                }
                // channel serves both as the memory of the last message kind and as the output
                // channel clickPlayMid uses.
                channel = 1;
                int mids = bytes[3] & 0xff;
                int midChannel[] = {mids};
                if (isOpenDown == 0x90) {
                    if (piano_pb.getVisibility() == View.VISIBLE) {
                        piano_pb.keyDown(mids);
                    }
                    clickPlayMid(midChannel, true);
                    currentMidList.add(mids);
                    gentanLyric("");
                } else {
                    if (piano_pb.getVisibility() == View.VISIBLE) {
                        piano_pb.keyUp(mids);
                    }
                    clickPlayMid(midChannel, false);
                }
            } else if (isOpenDown == 0x91 || isOpenDown == 0x81) {
                channel = 2;
                if (isOpenDown == 0x91) {
                    // Notes sit at odd indices from 3 on (3, 5, 7...), and the byte after each is
                    // skipped. For an 8-byte message, indices 3..7 span 5 bytes, which rounds up
                    // to 3 slots, filled from indices 3, 5 and 7.
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    int count = -1;
                    for (int i = 3; i < bytes.length; i++) {
                        if (i % 2 != 0) {
                            count++;
                            blueMids[count] = bytes[i] & 0xff;
                            Log.d("mids", "=====" + blueMids[count]);
                        }
                    }
                    clickPlayMid(blueMids, true);
                } else {
                    clickPlayMid(blueMids, false);
                }
            } else if (isOpenDown == 0x92 || isOpenDown == 0x82) {
                // The reverse switch, from single-note channel 1 to chord channel 3, also clears
                // the collected notes.
                if (channel == 1) {
                    currentMidList.clear();
                }
                channel = 3;
                if (isOpenDown == 0x92) {
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    int count = -1;
                    for (int i = 3; i < bytes.length; i++) {
                        if (i % 2 != 0) {
                            count++;
                            blueMids[count] = bytes[i] & 0xff;
                            // Unlike the 0x91 and 0x99 branches, these notes also go into
                            // currentMidList so gentanLyric("chord") can compare them with the
                            // current step.
                            currentMidList.add(bytes[i] & 0xff);
                        }
                    }
                    Log.d("mids", currentMidList.size() + "=====" + currentMidList.toString());
                    clickPlayMid(blueMids, true);
                    gentanLyric("chord");
                } else {
                    clickPlayMid(blueMids, false);
                }
            } else if (isOpenDown == 0x99 || isOpenDown == 0x89) {
                // The drum channel is set for both the press and the release of this kind.
                channel = 9;
                //合弦仿弹和鼓仿弹
                if (isOpenDown == 0x99) {
                    blueMids = new int[(bytes.length - 3) % 2 == 0 ? (bytes.length - 3) / 2 : (bytes.length - 3) / 2 + 1];
                    int count = -1;
                    for (int i = 3; i < bytes.length; i++) {
                        if (i % 2 != 0) {
                            count++;
                            blueMids[count] = bytes[i] & 0xff;
                            Log.d("mids", "=====" + blueMids[count]);
                        }
                    }
                    clickPlayMid(blueMids, true);
                } else {
                    clickPlayMid(blueMids, false);
                }
            }
        }


        // APX2 devices stop here, and only other devices get the keyboard-highlight pass.
        if (isApx2) {
            return;
        }
        // Runs only while the keyboard is shown. Messages whose byte 2 is 0xF0, 0xBF or 0x8F are
        // skipped by the empty branch.
        if (bytes.length > 3 && piano_pb != null && piano_pb.getVisibility() == View.VISIBLE) {
            String result = ConvertUtils.bytes2HexString(new byte[]{bytes[2]});
            int key = Integer.parseInt(result, 16);
            int downKey = Integer.parseInt("F0", 16);
            int downMidiKey = Integer.parseInt("BF", 16);
            int downJMidiKey = Integer.parseInt("8F", 16);
            if (key == downKey || key == downMidiKey || key == downJMidiKey) {

            } else {
                // The parse is posted to the keyboard view's thread. It keeps its own press flags, so
                // consecutive frames do not share state.
                Runnable pianoRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Removing bytes 0 and 1 puts the status at index 0 of contentBytes and
                        // the first note at index 1.
                        byte[] sixBytes = ArrayUtils.remove(bytes, 0);
                        byte[] hasOpen = ArrayUtils.remove(sixBytes, 0);
                        List<Byte> contentBytes = new ArrayList<>();
                        for (int i = 0; i < hasOpen.length; i++) {
                            contentBytes.add(hasOpen[i]);
                        }
                        Log.d("midi指令", ConvertUtils.bytes2HexString(hasOpen));
                        boolean isHasDown = false;
                        boolean isSetHintUp = false;
                        // Only even indices are read. Index 0 is a status with its note at index
                        // 1, and it presses or releases that key depending on which BluetoothUtils
                        // filter accepts the status. Index 2 matches neither branch. From index 4
                        // on, a byte above 127 is treated as a new status with its note after it.
                        // A lower byte reuses the byte just before it as a key: pressed while
                        // isHasDown is set and no later status has appeared, released otherwise.
                        // isSetHintUp stays true once set.
                        for (int i = 0; i < contentBytes.size(); i++) {
                            if (i % 2 == 0) {
                                if (i / 2 > 1) {
                                    if (Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i)}), 16) > 127) {
                                        int isOpenDown1 = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i)}), 16);
                                        if (i + 1 < contentBytes.size() && BluetoothUtils.filterMidiChannl(isOpenDown1)) {
                                            int downUp = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i + 1)}), 16);
                                            if (downUp > 0) {
                                                isHasDown = true;
                                                piano_pb.keyDown(downUp);
                                            }
                                        } else if (i + 1 < contentBytes.size() && BluetoothUtils.filterDownMidiChannl(isOpenDown1)) {
                                            int downUp = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i + 1)}), 16);
                                            if (downUp > 0)
                                                piano_pb.keyUp(downUp);
                                        } else {
                                            isHasDown = false;
                                        }
                                        isSetHintUp = true;
                                    } else if (isHasDown && !isSetHintUp) {
                                        int downUp = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i - 1)}), 16);
                                        if (downUp > 0)
                                            piano_pb.keyDown(downUp);
                                    } else {
                                        int downUp = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i - 1)}), 16);
                                        if (downUp > 0)
                                            piano_pb.keyUp(downUp);
                                    }
                                } else if (i / 2 == 0) {
                                    int isOpenDown1 = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i)}), 16);
                                    if (BluetoothUtils.filterMidiChannl(isOpenDown1)) {
                                        int downUp = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i + 1)}), 16);
                                        if (downUp > 0) {
                                            isHasDown = true;
                                            piano_pb.keyDown(downUp);
                                        }
                                    } else if (BluetoothUtils.filterDownMidiChannl(isOpenDown1)) {
                                        int downUp = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{contentBytes.get(i + 1)}), 16);
                                        if (downUp > 0)
                                            piano_pb.keyUp(downUp);
                                    }
                                }
                            }
                        }
                    }
                };
                piano_pb.post(pianoRunnable);

            }
        }
    }

    /**
     * Stores per-track volumes from the SEEKARPROGRESS event. The array reference itself is kept
     * and handed to the volume dialog on its next show.
     */
    @Subscriber(tag = "SEEKARPROGRESS")
    private void seekbarVolume(int[] numbers) {
        this.seekbarVolume = numbers;
    }


    /**
     * Checks the recorded range in whole seconds, then starts a trim of the backing track at
     * hepaiUrl. Start must be at least 0, end above 0 and start below end. For example 12 to 40
     * passes, while 40 to 40 or 0 to 0 shows a toast and stops.
     */
    private void cutAudio() {
        Log.d("cutaudio", "开始时间==" + startLuzhiHePaiTime + "结束时间===" + endLuzhiHePaiTime);
        String audioPath = hepaiUrl;
        if (TextUtils.isEmpty(audioPath)) {
            ToastUtil.showToast("音频路径为空");
            Log.d("cutaudio", "音频路径为空");
            return;
        }
        // The two int fields are widened to float because the task creator takes float times.
        float startTime = Float.valueOf(startLuzhiHePaiTime);
        float endTime = Float.valueOf(endLuzhiHePaiTime);
        if (startTime < 0) {
            ToastUtil.showToast("时间不对");
            Log.d("cutaudio", "startTime时间不对");
            return;
        }
        if (endTime <= 0) {
            ToastUtil.showToast("时间不对");
            Log.d("cutaudio", "endTime时间不对");
            return;
        }
        if (startTime >= endTime) {
            ToastUtil.showToast("时间不对");
            Log.d("cutaudio", "startTimeendTime时间不对");
            return;
        }
        AudioTaskCreator.createCutAudioTask(getContext(), audioPath, startTime, endTime);
    }


    /***********************************DEVICE BLE****************************/

    @Override
    public void connectSuccess(BleDevice bleDevice) {
        if (isBack)
            return;
        // Reset here because a previous device may have been APX2.
        isApx2 = false;
        adapter.setShowNums(true);
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);

        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
        Message message2 = new Message();
        message2.what = 353;
        handler.sendMessageDelayed(message2, 200);
        Message message4 = new Message();
        message4.what = 354;
        handler.sendMessageDelayed(message4, 300);
    }


    @Override
    public void connectError() {
        if (isBack)
            return;
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth);
        bluetoothPopup.setConnected(null);

    }

    @Override
    public void disconnect() {
        if (isBack)
            return;
        isApx2 = false;
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth);
        if (bluetoothPopup != null)
            bluetoothPopup.setConnected(null);
        adapter.setShowNums(false);
    }

    /**
     * Drops the current device and reopens the scan popup with a new refresh.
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

    /**
     * A pull-to-refresh in the popup starts a new BLE scan through scanDevice.
     */
    @Override
    public void onRefresh() {
        scanDevice();
    }

    /**
     * Connection results come back through connectSuccess or connectError.
     */
    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    /**************************MIDI*************************************/
    private Receiver receiver;
    private SoftSynthesizer synth;
    /**
     * Drum pad notes, one single-note array per pad from rl_pad0 to rl_pad6, indexed in that order
     * by onTouch.
     */
    private int[][] mids = new int[][]{{36}, {38}, {42}, {46}, {47}, {50}, {49}};

    /**
     * Sends one note-on or note-off per entry, all on the shared channel field at volumeNum, with
     * timestamp 0 meaning immediately. An empty array sends nothing. A bad note value is only
     * logged, and later notes in the array are still sent.
     */
    private void clickPlayMid(int[] midis, boolean isDown) {
        for (int i = 0; i < midis.length; i++) {
            if (isDown) {
                try {
                    ShortMessage tempMessage = new ShortMessage();
                    //通道，音符 ，音量
                    tempMessage.setMessage(ShortMessage.NOTE_ON, channel, midis[i], volumeNum);
                    // receiver comes from initMidiSF2 and is replaced by chooseYueqiNum after a
                    // program change.
                    receiver.send(tempMessage, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ShortMessage tempMessage = new ShortMessage();
                    //通道，音符 ，音量
                    tempMessage.setMessage(ShortMessage.NOTE_OFF, channel, midis[i], volumeNum);
                    receiver.send(tempMessage, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }

            }
        }

    }


    @Override
    public boolean usePermisson() {
        return true;
    }

    /**
     * Carousel pages, with 0 for chords, 1 for the keyboard and 2 for drum pads.
     * onCurrentItemChanged relies on this order to show the right panel.
     */
    private String[] names = new String[]{"和弦", "键盘", "鼓"};
    private int[] images = new int[]{R.mipmap.ic_tango_chord, R.mipmap.ic_tango_keyboard, R.mipmap.ic_tango_pad};
    /**
     * Real index of the centred carousel page, 0..2. gentanLyric also reads it to decide how a
     * step is matched.
     */
    private int currentCenterPosition = 0;
    /**
     * Transpose amount last chosen in the more-menu, passed to both adapters.
     */
    private int changeDiao = 0;
    /**
     * Builds the infinite carousel that switches between the chord grid, keyboard and drum pads.
     * Clicking the centred page opens the tone dialog, and clicking a side page scrolls to it.
     * When a page becomes centred, the panel visibility and the output channel follow it.
     */
    private void initBanner() {
        horizontalview.setOrientation(DSVOrientation.HORIZONTAL);
        horizontalview.setSlideOnFling(true);
        HuoDongAdapter huoDongAdapter = new HuoDongAdapter(getActivity(), names, images);
        huoDongAdapter.setHuoDongClick(new HuoDongAdapter.HuoDongClick() {
            @Override
            public void onClickitem(int position, HuoDongAdapter.HuodongViewHolder view) {
                Log.d("aaa", "onClickitem===" + position + "---current=====" + currentCenterPosition);
                if (position > currentCenterPosition) {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）区域切换（右）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                } else if (position < currentCenterPosition) {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）区域切换（左）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                }
                // A click on the already-centred page opens the tone dialog with the current
                // instrument and tone numbers. Any other position is scrolled to by the adapter.
                if (currentCenterPosition == position) {
                    if (apx2ChordYinSeDialog != null) {
                        apx2ChordYinSeDialog.setType(0);
                        apx2ChordYinSeDialog.setYueqiType_YinseNum(yueqiTypePosition, currentYinseNum);
                        apx2ChordYinSeDialog.show();
                    }
                } else {
                    huoDongAdapter.huadong(view);
                }
            }
        });
        // Wrapped in InfiniteScrollAdapter, the three pages repeat, so positions reported later
        // must be mapped back with getRealPosition.
        InfiniteScrollAdapter infiniteAdapter = InfiniteScrollAdapter.wrap(huoDongAdapter);
        horizontalview.setAdapter(infiniteAdapter);
        horizontalview.setItemTransitionTimeMillis(150);
        horizontalview.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());

        horizontalview.addOnItemChangedListener(new HorizontalView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder holder, int adapterPosition) {
                // Maps the wrapped adapter position to an index into names.
                int positions = infiniteAdapter.getRealPosition(adapterPosition);
                Log.d("aaa", "onCurrentItemChanged===" + positions);
                currentCenterPosition = positions;
                piano_pb.setVisibility(positions == 1 ? View.VISIBLE : View.GONE);
                ll_pinao.setVisibility(positions == 1 ? View.VISIBLE : View.GONE);
                // The first time the keyboard page is centred, after 500 ms, it moves two pages
                // right and highlights the current lyric step's notes. The flag is then cleared,
                // so later visits keep the user's position.
                if (positions == 1 && isInitPinao) {
                    piano_pb.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_next_page.performClick();
                            tv_next_page.performClick();
                            if (gentanList != null && gentanList.size() > 0) {
                                LyricGenTanBean genTanBean = gentanList.get(currentGenTanPosition);
                                if (genTanBean.getList() != null && genTanBean.getList().size() > 0) {
                                    setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                                }
                            }
                        }
                    }, 500);
                    isInitPinao = false;
                }
                ll_pad.setVisibility(positions == 2 ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(positions == 0 ? View.VISIBLE : View.GONE);
                // Channel 9 for drums and 0 for every other page; this overwrites any channel a
                // device message set.
                channel = positions == 2 ? 9 : 0;
            }
        });
        horizontalview.addScrollStateChangeListener(new HorizontalView.ScrollStateChangeListener<HuoDongAdapter.HuodongViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable HuoDongAdapter.HuodongViewHolder currentHolder, @Nullable HuoDongAdapter.HuodongViewHolder newCurrent) {

            }

            @Override
            public void onScrollEnd(@NonNull HuoDongAdapter.HuodongViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollStart(@NonNull HuoDongAdapter.HuodongViewHolder currentItemHolder, int adapterPosition) {

            }
        });

    }

    /**
     * Sets up the 7-column strumming grid, whose taps come back to this fragment through the
     * ChordListiner callbacks.
     */
    private void initGuitarRecycleView() {
        List<Integer> guitarMidis = new ArrayList<>();
        for (int i = 0; i < guitarInter.length; i++) {
            int midi = guitarInter[i];
            for (int j = 0; j < 10; j++) {
                guitarMidis.add(midi);
                midi++;
            }
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 7);
        recycle_guitar.setLayoutManager(manager);
        PortroitStrummingAdapter strummingAdapter = new PortroitStrummingAdapter(getActivity());
        strummingAdapter.setChordListiner(this);
        recycle_guitar.setAdapter(strummingAdapter);
    }


    /**
     * Wires every control. Most clicks go through RxView with throttleFirst: 400 ms for the load
     * area, the volume button and the two backing-track buttons, and 1 ms elsewhere, so only the
     * 400 ms buttons drop quick repeat taps. Drum pads use raw touch so press and release map to
     * note-on and note-off.
     */
    public void initListener() {
        // The empty subscriptions on ll_load, view_top and ll_time make those views clickable, so
        // they take taps that would otherwise reach the views below.
        RxView.clicks(ll_load).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        RxView.clicks(iv_play_hp_volume).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showVolumeDialogAfterRecord(aVoid);
        });
        seekbar_audio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the player position, not the progress argument, so during a
                // drag it shows where playback is rather than the thumb.
                if (mMediaPlayer != null) {
                    int audioAllTime = mMediaPlayer.getDuration() / 1000;
                    int currentTime = mMediaPlayer.getCurrentPosition();
                    tv_time_audio.setText(calculateTime(currentTime / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning2 = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning2 = false;
                if (mMediaPlayer != null) {
                    // seekTo takes ms, which matches the bar max set from getDuration.
                    mMediaPlayer.seekTo(seekBar.getProgress());
                    int currentTime = mMediaPlayer.getCurrentPosition();
                    tv_time_audio.setText(calculateTime(currentTime / 1000));
                }
            }
        });
        seekbar_hp.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The upper bar updates its label only while not recording; the bottom bar below
                // updates it in both states.
                if (luzhiState == LUZHISTOP && mHpMediaPlayer != null) {
                    int audioAllTime = mHpMediaPlayer.getDuration() / 1000;
                    int currentTime = mHpMediaPlayer.getCurrentPosition();
                    tv_time_hp.setText(calculateTime(currentTime / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                HashMap<String, String> pramater = new HashMap<>();
                pramater.put("buttonName", "tango制作页（合唱、简易模式）-录制前进度条");
                MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                isSeekbarChaning = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning = false;
                if (mHpMediaPlayer != null)
                    mHpMediaPlayer.seekTo(seekBar.getProgress());
            }
        });

        seekbar_hp_bottom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mHpMediaPlayer != null) {
                    int audioAllTime = mHpMediaPlayer.getDuration() / 1000;
                    int currentTime = mHpMediaPlayer.getCurrentPosition();
                    tv_time_hp.setText(calculateTime(currentTime / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarChaning = false;
                if (mHpMediaPlayer != null)
                    mHpMediaPlayer.seekTo(seekBar.getProgress());
            }
        });
        // Throttling at 1 ms lets nearly every tap through; these buttons guard repeat taps
        // through their own state fields instead.
        RxView.clicks(view_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        RxView.clicks(ll_time).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onBackClick(aVoid);
        });
        RxView.clicks(iv_more).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onMoreClick(aVoid);
        });
        RxView.clicks(tv_change_sing).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ToastUtil.showToast("当前模式无法切歌");
        });

        RxView.clicks(tv_model).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            ToastUtil.showToast("当前模式无法切换模式");
        });
        RxView.clicks(tv_chords).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onChordAdaptationClick(aVoid);
        });

        RxView.clicks(ll_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onSendClick(aVoid);
        });
        RxView.clicks(ll_rerecording).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onReRecordClick(aVoid);
        });

        // rl_start and rl_stop swap visibility in startLuzhi and onStopRecordClick, so only one of
        // them is tappable at a time.
        RxView.clicks(rl_start).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onStartRecordClick(aVoid);
        });
        RxView.clicks(rl_stop).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onStopRecordClick(aVoid);
        });
        RxView.clicks(iv_play_hp).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onPlayOriginalClick(aVoid);
        });
        RxView.clicks(iv_pause_hp).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onPauseOriginalClick(aVoid);
        });
        RxView.clicks(iv_paly).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onPreviewPlayClick(aVoid);
        });

        RxView.clicks(tv_top_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onLeftOctaveClick(aVoid);
        });
        RxView.clicks(tv_next_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onRightOctaveClick(aVoid);
        });
        RxView.clicks(tv_piano_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onLeftFineTuneClick(aVoid);
        });
        RxView.clicks(tv_piano_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onRightFineTuneClick(aVoid);
        });

        RxView.clicks(tv_yueqi_type).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showYueqiTypeDialog(aVoid);
        });
        RxView.clicks(tv_volume).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            showVolumeDialog(aVoid);
        });
        RxView.clicks(blue_iv2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onBluetoothSettingClick(aVoid);
        });
        RxView.clicks(blue_iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            onBluetoothClick(aVoid);
        });

        // Drum pads share one touch listener, onTouch, which tells them apart by view id.
        rl_pad0.setOnTouchListener(this);
        rl_pad1.setOnTouchListener(this);
        rl_pad2.setOnTouchListener(this);
        rl_pad3.setOnTouchListener(this);
        rl_pad4.setOnTouchListener(this);
        rl_pad5.setOnTouchListener(this);
        rl_pad6.setOnTouchListener(this);

    }

    /**
     * Shows the given image in iv_bg and fades it out through start1.
     */
    @Subscriber(tag = "MIDSCLICK")
    private void midClick(int resoId) {
        iv_bg.setImageResource(resoId);
        start1();
    }


    /**
     * Makes iv_bg visible for one run of the alpha animation. When it ends the view becomes
     * INVISIBLE, which keeps its space in the layout.
     */
    public void start1() {
        iv_bg.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.anim_midclick_alpha);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE, so the layout does not shift after each flash.
                iv_bg.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_bg.startAnimation(animation);
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @BindView(R.id.ll_time)
    public LinearLayout ll_time;

    /**
     * 开始录制
     *
     * @param view
     */
    private void onStartRecordClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-录制");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);

        // The chord list is sent on every start, so the device holds the current chords even after
        // edits.
        chordListData(chordsBeansList);

        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            startTimer();
        } else {
            HintDialog dialog = new HintDialog(getActivity());
            dialog.setData("录音权限说明", "用于制作、上传、发布音频、视频和聊天等场景");
            dialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                        if (aBoolean) {
                            startTimer();
                        } else {
                            ToastUtil.showToast("录制时需要提供录制音频权限");
                        }
                    });
                }
            });
            dialog.show();
        }
    }

    /**
     * Countdown value shown in tv_num1. Each tick decrements it before showing it, so ticks
     * display 3, 2, 1, then GO at 0. The tick that takes it below 0 hides the overlay, schedules
     * startLuzhi one second later and resets it to 4. At 1 s per tick, recording starts about 5 s
     * after the tap.
     */
    private int countdownNums = 4;

    /**
     * Pauses the backing track if it is playing and stores its position as the recording start.
     * Then it shows the countdown overlay and ticks every currentSpeedExample seconds on a Timer
     * thread, handing UI work to the handler. If no backing player exists, startLuzhiHePaiTime
     * keeps its previous value.
     */
    private void startTimer() {

        // iv_play_hp is hidden first, and the pause branch shows it again, so it ends up visible
        // only when playback was paused here.
        iv_play_hp.setVisibility(View.GONE);
        if (mHpMediaPlayer != null) {
            // Truncated to whole seconds: 12.9 s into the track gives 12.
            startLuzhiHePaiTime = mHpMediaPlayer.getCurrentPosition() / 1000;
            if (mHpMediaPlayer.isPlaying()) {
                mHpMediaPlayer.pause();
                playHpState = MEDIA_PLAYER_PAUSE;
                iv_play_hp.setVisibility(View.VISIBLE);
                iv_pause_hp.setVisibility(View.GONE);
            }
        }
        ll_time.setVisibility(View.VISIBLE);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The countdown sound is started only on the first tick, while the value is still
                // 4.
                if (countdownNums == 4) {
                    soundpoolPlay();
                }
                countdownNums--;
                Message msg = new Message();
                msg.what = 352;
                handler.sendMessage(msg);
                // Past zero: hide the overlay now, start recording after one more second, reset
                // the counter and cancel this timer from inside its own task.
                if (countdownNums < 0) {
                    Message msg1 = new Message();
                    msg1.what = 344;
                    handler.sendMessage(msg1);
                    Message msg2 = new Message();
                    msg2.what = 345;
                    handler.sendMessageDelayed(msg2, 1000);

                    countdownNums = 4;
                    timer.cancel();
                    timer = null;
                }
            }
        }, 0, (long) (currentSpeedExample * 1000));
    }


    /**
     * 停止录制
     *
     * @param view
     */
    private void onStopRecordClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-停止录制");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        if (mHpMediaPlayer != null)
            endLuzhiHePaiTime = mHpMediaPlayer.getCurrentPosition() / 1000;

        else {
            endLuzhiHePaiTime = allAudioTime / 1000;
        }
        // playHpMusic2 toggles, so it is called only in the start state, where it pauses.
        if (playHpState == MEDIA_PLAYER_START)
            playHpMusic2();
        //控制播放合派按钮
        iv_play_hp.setVisibility(View.VISIBLE);
        ll_hp.setVisibility(View.GONE);
        ll_luzhi_audio.setVisibility(View.VISIBLE);

        luzhiState = LUZHISTOP;
        rl_start.setVisibility(View.VISIBLE);
        rl_stop.setVisibility(View.GONE);
        ll_luzhi.setVisibility(View.GONE);
        ll_complete.setVisibility(View.VISIBLE);
        view_top.setVisibility(View.GONE);

        //停止录音
        recordManager.stop();
        // A take spanning the whole track, from 0 to its full length in seconds, needs no trimmed
        // copy, so the cut path is cleared. For example, with allAudioTime 185400 ms the end must
        // be 185.
        if (startLuzhiHePaiTime == 0 && endLuzhiHePaiTime == allAudioTime / 1000) {
            tangoDetailBean.setCurrentRecordCutPath(null);
        }
    }

    /**
     * Stores the trimmed file path from a CUTAUDIO event on the detail bean, but only when the
     * message text is not empty.
     */
    @Subscriber(tag = "CUTAUDIO")
    public void onReceiveAudioMsg(AudioMsg msg) {
        if (msg != null && !TextUtils.isEmpty(msg.msg)) {
            Log.d("cutaudio", "msg====" + msg.msg);
            Log.d("cutaudio", "path=====" + msg.path);
            tangoDetailBean.setCurrentRecordCutPath(msg.path);
        }
    }

    /**
     * Passed to the volume dialog as the recording state. Only testWrite sets it and
     * onReRecordClick clears it.
     */
    private boolean isLuzhi = false;

    private void jisuanNum() {
        lyricList = getLyRicList(tangoDetailBean.getLyric());
        int colorNum = 0;
        int colorBgNum = 0;
        for (int i = 0; i < musical.size(); i++) {
            MidColorBean colorBean = new MidColorBean();
            colorBean.setName(musical.get(i));
            // Two counters, colorNum and colorBgNum, advance together and each wrap at
            // colors.length, so colorBeans and chordsBeansList give the same tag the same color.
            // With 12 tags, tags 10 and 11 reuse colors 0 and 1.
            if (colorNum >= colors.length) {
                colorNum = 0;
            }
            colorBean.setColor(colors[colorNum]);
            colorBean.setColorBg(colorsBg[colorNum]);
            colorBean.setIvBg(bgs[colorNum]);
            colorNum++;
            colorBeans.add(colorBean);

            ChordsBean chordsBean = new ChordsBean();
            String s = musical.get(i);
            // Tags are "chord_" plus a name, and substring(6) strips that six-character prefix;
            // "chord_Am7" gives "Am7".
            if (s.length() > 6) {
                String name = s.substring(6, s.length());
                // Slash names split at the slash. "Cm7/G" gives "Cm7" and "G", and "C#m7/G#" gives
                // "C#m7" and "G#".
                if (name.contains("/")) {
                    String main = name.substring(0, name.indexOf("/"));
                    String second = name.substring(name.indexOf("/") + 1, name.length());
                    chordsBean.setMainChords(main);
                    chordsBean.setSecondChords(second);
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(main, second));
                } else {
                    // Without a slash, the first character is the root and the rest the quality:
                    // "Am7" gives "A" and "m7". A name containing ♭ or ♯ takes two characters as
                    // the root: "♯Cm" gives root "♯C", mapped by getMainStrChange to "D♭", and
                    // quality "m". A one-character name such as "C" gets an empty quality.
                    if (name.length() > 1) {
                        String main = name.substring(0, 1);
                        String second = name.substring(1, name.length());
                        if (name.contains("♭") || name.contains("♯")) {
                            main = getMainStrChange(name.substring(0, 2));
                            second = name.substring(2, name.length());
                        }
                        chordsBean.setMainChords(main);
                        chordsBean.setSecondChords(second);
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(main, second));
                    } else {
                        chordsBean.setMainChords(name);
                        chordsBean.setSecondChords("");
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(name, null));
                    }
                }
            }
            // Wraps the same way as colorNum, so for each i both counters hold the same value.
            if (colorBgNum >= colors.length)
                colorBgNum = 0;

            chordsBean.setColors(colors[colorBgNum]);
            chordsBean.setColorsBg(colorsBg[colorBgNum]);
            chordsBean.setIvBg(bgs[colorBgNum]);
            colorBgNum++;

            // The key is the chord's tag, so "chord_Am" maps to its index i. gentanLyric uses this
            // map to light the next chord button.
            gentanMapPosition.put(musical.get(i), i);
            // The button index equals i, the index in musical, which matches the value just stored
            // in gentanMapPosition.
            chordsBeansList.add(chordsBean);
        }
        // The chord list is sent to the device here and again before each recording.
        adapter.setData(chordsBeansList);
        chordListData(chordsBeansList);
        setLyricColor();
        makeLyricAdapter = new MakeLyricAdapter(getActivity(), lyricList);
        lyricrecycle.setAdapter(makeLyricAdapter);
        // Scrolling to the top precedes the cursor reset, so the first line is in view when step 1
        // is highlighted.
        linearLayoutManager.scrollToPosition(0);

        // Built from the freshly parsed lyricList, so each gentanList index matches a lyric row.
        gentanList = getGenTanList(lyricList);

        currentGenTanPosition = 0;
        currentGenTanListSize = 0;
        currentGenTanListPostion = 0;
        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
        adapter.setNextPosition(0);

        initGuitarRecycleView();
    }

    /**
     * 返回主调的降调表示符
     *
     * @param name
     * @return
     */
    private String getMainStrChange(String name) {
        switch (name) {
            case "♯C":
                name = "D♭";
                break;
            case "♯D":
                name = "E♭";
                break;
            case "♯F":
                name = "G♭";
                break;
            case "♯G":
                name = "A♭";
                break;
            case "♯A":
                name = "B♭";
                break;
        }

        return name;
    }

    /**
     * Sets the recorder to write MP3 files into the app's external music folder. Errors are shown
     * as toasts. onResult stores the finished file's absolute path in recordPath, which preview
     * and send require.
     */
    private void initRecord() {
        recordManager.init(AppApplication.getContext(), true);
        recordManager.changeFormat(RecordConfig.RecordFormat.MP3);
        // getExternalFilesDir is app-specific storage, so writing there needs no storage
        // permission.
        final String filePath = getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath();

        recordManager.changeRecordDir(filePath);

        //状态监听
        recordManager.setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                switch (state) {
                    case PAUSE:

                        break;

                    case RECORDING:

                        break;
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showToast(error);
            }
        });
        RecordSoundSizeListener recordSoundSizeListener = new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {


            }
        };
        recordManager.setRecordSoundSizeListener(recordSoundSizeListener);
        // The result arrives after recordManager.stop(), either from onStopRecordClick or from
        // onPause and onDestroy clicking rl_stop.
        recordManager.setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                recordPath = result.getAbsolutePath();
            }
        });
    }

    /**
     * Stops and releases both players before checking recordPath, so playback stops even when the
     * send is refused for lack of a recording. With a take, it fills the detail bean with the
     * recorded path, the backing data, audio type 2 and the source tango id, then opens the send
     * screen.
     */
    private void onSendClick(Void view) {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_play_452);
        }
        if (mHpMediaPlayer != null) {
            if (mHpMediaPlayer.isPlaying()) {
                mHpMediaPlayer.stop();
            }
            mHpMediaPlayer.release();
            mHpMediaPlayer = null;
            playHpState = MEDIA_PLAYER_IDLE;
        }
        // The players are already released at this point, so a refused send still leaves playback
        // stopped.
        if (TextUtils.isEmpty(recordPath)) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页(合唱、简易模式)-发布");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        tangoDetailBean.setCurrentRecordPath(recordPath);
        tangoDetailBean.setTango_datas(tangoDatasList);
        // Fixed type value 2 for this screen; TangoSendActivity reads the bean it is given.
        tangoDetailBean.setAudioType(2);
        tangoDetailBean.setIn_tango(in_tango);
        TangoSendActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    /**
     * 播放合派音频
     *
     * @param view
     */
    private void onPlayOriginalClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-录制前播放试听原声");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
        playHpMusic2();
    }


    /**
     * 暂停播放合派音频
     *
     * @param view
     */
    private void onPauseOriginalClick(Void view) {
        playHpMusic2();
    }

    /**
     * 预览播放
     *
     * @param view
     */
    private void onPreviewPlayClick(Void view) {
        HashMap<String, String> pramater = new HashMap<>();
        pramater.put("buttonName", "tango制作页（合唱、简易模式）-预览播放");
        MobclickAgent.onEvent(getActivity(), "click_button", pramater);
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
            // The toast appears only when there is neither a recording nor backing data. With
            // backing data but no recording, playMidMusic returns without playing and without a
            // toast, since playType is 0.
            if (TextUtils.isEmpty(recordPath) && (tangoDatasList == null || tangoDatasList.size() == 0)) {
                ToastUtil.showToast("请先进行录制");
                return;
            }
            playType = 0;
            playMidMusic();
        }
    }

    /**
     * Launch mode from the intent. Value 2 fetches the detail through the presenter before the
     * sheet is built; any other value uses the passed bean directly.
     */
    private int type;


    public static TangoHPMakeFragment getInstance() {
        TangoHPMakeFragment fragment = new TangoHPMakeFragment();
        return fragment;
    }

    private TangoDetailBean topTangoDetailBean;
    private TangoDetailBean tangoDetailBean;
    private String recordPath;
    private int[] guitarInter = new int[]{76, 71, 67, 62, 57, 52};
    /**
     * Id of the bean passed in the intent, attached to the detail bean on send.
     */
    private String in_tango;
    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * Dialogs and listeners are set up first, then the recorder, event bus and synth, and only
     * then is the intent bean read. With type 2 a spinner runs while the presenter fetches the
     * detail, and setup continues in onSucess. Otherwise the passed bean is used at once. The
     * "bean" extra must be present, since its id is read immediately.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The hint overlay shows for 3 s, and ll stays invisible until onSucess shows it.
        ll_hint.setVisibility(View.VISIBLE);
        ll.setVisibility(View.INVISIBLE);
        ll_hint.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_hint.setVisibility(View.GONE);
            }
        }, 3000);
        // initListener subscribes ll_load, iv_play_hp_volume and other views at once, so the
        // dialogs it opens must already exist.
        initYinseDialog();
        initRightMoreDialog();
        volumeDialog = new VolumeHpDialog(getActivity());
        initListener();

        initRecord();
        EventBus.getDefault().register(this);
        initMidiSF2();
        // The launch bean is kept separately from tangoDetailBean, since onSucess copies its score
        // data id onto the fetched one.
        topTangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        type = getActivity().getIntent().getIntExtra("type", 0);
        in_tango = topTangoDetailBean.getId();
        Log.d("aaaaa", "============" + topTangoDetailBean.getId());
        // For type 2, onSucess later calls initSetData with the fetched bean.
        if (type == 2) {
            ll_load.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.knowmusic_practice_loading);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            load_img.startAnimation(animation);
            mPresenter.getTangoDetail(topTangoDetailBean.getId());
        } else {
            // Both fields point to the same object in this branch.
            tangoDetailBean = topTangoDetailBean;
            initSetData(tangoDetailBean);
        }
    }

    /**
     * Sets the header, creates the 2-column chord grid and the vertical snapping lyric list, and
     * schedules jisuanNum 500 ms later with message 153. The piano, Bluetooth state, popups,
     * carousel and recording GIF follow. initBlue needs adapter, so the grid must be created
     * before it.
     */
    private void initSetData(TangoDetailBean tangoDetailBean) {
        ll_hp.setVisibility(View.VISIBLE);
        tv_title.setText(TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : tangoDetailBean.getTitle());
        if (tangoDetailBean.getAuthor() != null) {
            tv_author.setText(TextUtils.isEmpty(tangoDetailBean.getAuthor().getName()) ? "" : tangoDetailBean.getAuthor().getName());
        }

        // The adapter starts with chordsBeansList, which jisuanNum later fills and passes again
        // through setData.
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

        // The pager snap helper keeps one lyric row centred; findSnapView is how other methods
        // find the current row.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(lyricrecycle);
        linearLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        lyricrecycle.setLayoutManager(linearLayoutManager);
        // When scrolling settles, the snapped row's position becomes currentLyricPage. If it
        // differs from the last settled position, the row's llall view is clicked.
        lyricrecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页(合唱、简易模式)-歌词区域");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    // An analytics event is sent on every idle state, including the forced calls
                    // from onScrolled below.
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(linearLayoutManager));
                    currentLyricPage = position;
                    Log.i(TAG, "[SCROLL_STATE_IDLE] mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    if (mLastPositionInIDLE != position) {
                        View v = mSnapHelper.findSnapView(linearLayoutManager);
                        View point = v.findViewById(com.jalsaren.mp.R.id.llall);
                        point.performClick();
                        mLastPositionInIDLE = position;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // At the top or bottom of the list the idle handling is also run from onScrolled,
                // for every scroll event that reaches an end.
                if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }

            }
        });

        // jisuanNum runs 500 ms later through the handler, after the lyric list has its layout
        // manager.
        Message msg = new Message();
        msg.what = 153;
        handler.sendMessageDelayed(msg, 500);
        initPiano();
        initBlue();
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
        initBanner();
        // The recording indicator is loaded as an animated GIF with Glide.
        Glide.with(getActivity())
                .asGif()
                .load(R.mipmap.ic_luzhi)
                .into(iv_gif);
    }


    /**
     * Drum-mode lyric timer state: currentNum is the line last scrolled to and miao the elapsed
     * seconds.
     */
    private int currentNum = 0;
    private int miao = 0;
    private Timer mTimer;//鼓模式下歌词滚动计时器
    private TimerTask mTimerTask;

    /**
     * Press and release times of the last chord or guitar tap. Their difference becomes a TimeData
     * duration while recording.
     */
    public Date curDate = null;
    public Date endDate = null;

    /******************************琴******************************/
    private int currentYinseNum = 0;
    /**
     * True until the keyboard page is first centred, when initBanner runs the one-time page shift
     * and clears it.
     */
    private boolean isInitPinao = true;

    /**
     * Wires the more-menu. Entering guided mode with an existing take asks first, then clicks
     * ll_rerecording to discard the take before leaving. Transpose up and down store the new
     * amount and pass it to both the lyric and chord adapters.
     */
    private void initRightMoreDialog() {
        rightMoreDialog = new RightMoreDialog(getActivity());
        rightMoreDialog.setHpState();
        rightMoreDialog.setRightMoreOnclick(new RightMoreDialog.RightMoreOnclick() {
            @Override
            public void newHand() {
                // Without a take there is nothing to lose, so guided mode opens directly.
                if (TextUtils.isEmpty(recordPath)) {
                    TangoNewHandActivity.startActivitys(getActivity(), tangoDetailBean);
                } else {
                    HintDialog dialog = new HintDialog(getActivity());
                    dialog.setData("提示", "进入多轨进阶模式将清空当前\n已录制内容，是否进入？", "是", "否");
                    dialog.setHintOnclick(new HintDialog.HintOnclick() {
                        @Override
                        public void sureClick() {
                            ll_rerecording.performClick();
                            TangoNewHandActivity.startActivitys(getActivity(), tangoDetailBean);
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void chordChange() {
                TangoChordEditActivity.startActivitys(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
            }

            @Override
            public void qiege() {
                TangoMusicActivity.startActivitys(getActivity());
            }

            // diao is the new absolute amount from the dialog, not a step, and it replaces
            // changeDiao.
            @Override
            public void addDiao(int diao) {
                changeDiao = diao;
                makeLyricAdapter.addChangeDiao(changeDiao);
                adapter.addChangeDiao(changeDiao);
            }

            @Override
            public void jianDiao(int diao) {
                changeDiao = diao;
                makeLyricAdapter.jianChangeDiao(changeDiao);
                adapter.jianChangeDiao(changeDiao);

            }
        });
    }

    private void initYinseDialog() {
        apx2ChordYinSeDialog = new Apx2ChordYinSeDialog(getActivity());
    }

    private int currentLyricPage = 0;
    /**
     * Starts at -1 so the first settled position always counts as a change.
     */
    private int mLastPositionInIDLE = -1;

    /**
     * Maps a chord tag to its index in chordsBeansList. Both builders store the index when they
     * append the button, so every value is a valid index into the list built with it.
     */
    public Map<String, Integer> gentanMapPosition = new HashMap<>();

    /**
     * 设置和弦样式为合弦加弹奏
     */
    public void setChordModle(int position) {//1合弦仿弹
        // Writes the mode into byte 10 of the mode frame and sends the whole frame. Handler
        // message 355 calls this with 1 after an APX2 serial reply.
        chordModuleNum = position;
        apx2ChordModelBytes[10] = (byte) position;
        Log.d("apx2", "和弦模式设置============" + ConvertUtils.bytes2HexString(apx2ChordModelBytes));
        BluetoothUtils.sendMessage(apx2ChordModelBytes);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_easysing;
    }


    /**
     * Drops pending handler messages so delayed steps such as jisuanNum, the countdown start or
     * device writes do not run against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        handler.removeMessages(129);
        handler.removeMessages(130);
        handler.removeMessages(134);
        handler.removeMessages(153);
        handler.removeMessages(273);
        handler.removeMessages(274);
        handler.removeMessages(344);
        handler.removeMessages(345);
        handler.removeMessages(352);
        handler.removeMessages(353);
        handler.removeMessages(354);
        handler.removeMessages(355);
    }

    /**
     * Set on back navigation. Device callbacks and player progress tasks check it and return
     * early.
     */
    private boolean isBack = false;

    /**
     * Loads the bundled SoundFont into a software synthesizer, sets the starting program on the
     * current channel (0 at this point) and keeps its receiver for clickPlayMid. One control
     * change is sent on the same channel at startup. Failures are only logged.
     */
    public void initMidiSF2() {
        try {
            InputStream is = getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank sf2 = new SF2Soundbank(is);
            is.close();
            synth = new SoftSynthesizer();
            synth.open();
            // Instruments must be loaded before the program change below, which selects from them.
            synth.loadAllInstruments(sf2);
            synth.getChannels()[channel].programChange(121, 0);//钢琴
            receiver = synth.getReceiver();

            ShortMessage tempMessage = new ShortMessage();

            // The status is CONTROL_CHANGE or-ed with the channel, and the last argument 0 is
            // ignored for a three-byte message.
            tempMessage.setMessage(ShortMessage.CONTROL_CHANGE | channel, 64, 75, 0);
            receiver.send(tempMessage, 0L);
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }

    /**
     * Filled only while luzhiState is LUZHISTRAT. It is cleared when each recording starts and on
     * re-record.
     */
    private List<TimeData> timeDataList = new ArrayList<>();//弹奏的时间差和弹奏的midis

    /*****************************************gentan開始****************************************************************************************/
    private List<LyricGenTanBean> gentanList;
    private LinearSmoothScroller smoothScroller;
    private PagerSnapHelper mSnapHelper;
    private LinearLayoutManager linearLayoutManager;
    private MakeLyricAdapter makeLyricAdapter;//歌调
    /**
     * Advances the lyric cursor when what was just played matches the current step. With content
     * "chord" the step's notes are checked against currentMidList. Otherwise, on the chord page
     * the chord name is compared, on the drum page the notes are checked, and on the keyboard page
     * nothing matches. On a match the collected notes are cleared, the next step is highlighted in
     * the lyric list and chord grid, and its notes are shown on the keyboard.
     */
    private void gentanLyric(String content) {
        if (gentanList != null && gentanList.size() > 0) {
            Log.d("eee", "歌词总行数===" + gentanList.size());
            LyricGenTanBean gentanLyric = gentanList.get(currentGenTanPosition);
            List<LyricBean> tempLyrics = gentanLyric.getList();

            Log.d("eee", "第" + currentGenTanPosition + "行，的调个数为==" + tempLyrics.size());
            // A line with no steps skips matching; the else branch at the end moves straight to
            // the next line.
            if (tempLyrics != null && tempLyrics.size() > 0) {
                currentGenTanListSize = tempLyrics.size();
                LyricBean bean = tempLyrics.get(currentGenTanListPostion);
                int[] currentPositionMids = bean.getMidis();
                // Root plus quality, e.g. "A" + "m7" = "Am7". The substring(6) below applies only
                // to names longer than six characters.
                String chords = bean.getMainChords() + bean.getSecondChords();
                Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + chords);
                Log.d("eee", currentGenTanPosition + "行" + currentGenTanListPostion + "个===" + currentPositionMids.toString());
                boolean isCurrentListItem = false;
                // The chord path is taken from any page, because device chord messages and the
                // keyboard both feed currentMidList.
                if (content.equals("chord")) {
                    isCurrentListItem = arrayCompare(currentPositionMids, this.currentMidList);
                } else {
                    // On the chord page a press matches when its name equals the step: chord
                    // button "Am7" matches a step whose root and quality join to "Am7".
                    if (currentCenterPosition == 0) {
                        if (chords.length() > 6) {
                            chords = chords.substring(6, chords.length());
                        }

                        isCurrentListItem = chords.equals(content);
                    } else if (currentCenterPosition == 2) {
                        isCurrentListItem = arrayCompare(currentPositionMids, this.currentMidList);
                    }
                }
                // A mismatch returns without touching the cursor, and currentMidList keeps growing
                // until some later note set covers the step.
                if (isCurrentListItem) {
                    currentMidList.clear();
                    // At the last step of a line the cursor moves to step 0 of the next line. The
                    // following lines with no chords are stepped over. Past the last line the
                    // method returns, leaving the cursor where it is.
                    if (currentGenTanListPostion + 1 == currentGenTanListSize) {
                        Log.d("eee", "当前曲调位置和size一样，那就进入下一行");
                        int nextGenTanPosition = currentGenTanPosition + 1;
                        while (nextGenTanPosition < gentanList.size() && (gentanList.get(nextGenTanPosition).getList() == null || gentanList.get(nextGenTanPosition).getList().size() == 0)) {
                            nextGenTanPosition++;
                        }
                        if (nextGenTanPosition >= gentanList.size()) {
                            return;
                        }
                        // The step index is reset before the line changes, so setNums and the
                        // lookup below read step 0 of the new line.
                        currentGenTanListPostion = 0;
                        currentGenTanPosition = nextGenTanPosition;
                        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                        // The step's tag must be a key of gentanMapPosition, which jisuanNum and
                        // updataMidAdapterData fill; the lookup is unboxed straight into an int.
                        int posi = gentanMapPosition.get(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                        adapter.setNextPosition(posi);
                        setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                    } else {
                        // Mid-line case: step forward by one. A line with 4 steps goes 0, 1, 2, 3,
                        // and the match at step 3 moves to the next line.
                        currentGenTanListPostion++;
                        Log.d("eee", "当前曲调位置和size不一样，那就进行下一个曲调==" + currentGenTanListPostion + 1);
                        makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                        int posi = gentanMapPosition.get(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                        adapter.setNextPosition(posi);

                        // Clicks the snapped lyric row's tv_hint view after the step changes.
                        // startLuzhi and onReRecordClick do the same after resetting.
                        View v = mSnapHelper.findSnapView(linearLayoutManager);
                        int position = recyclerView.getChildAdapterPosition(v);
                        View point = v.findViewById(R.id.tv_hint);
                        point.performClick();
                        setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
                    }
                } else {
                    return;
                }
            } else {
                // An empty current line moves to the next line without a match, unless it is the
                // last line. If the new line is also empty, it stops after scrolling there.
                if (currentGenTanPosition + 1 >= gentanList.size()) {
                    return;
                }
                currentGenTanPosition++;
                Log.d("eee", "点击之后当前歌词行数===" + currentGenTanPosition);
                currentGenTanListPostion = 0;
                Log.d("eee", "那就进入下一行===" + currentGenTanPosition + "----------" + currentGenTanListPostion);
                makeLyricAdapter.setNums(currentGenTanPosition, currentGenTanListPostion + 1);
                linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);
                // The line was just scrolled into view, but with no steps there is no button or
                // keyboard hint to set.
                if (gentanList.get(currentGenTanPosition).getList().size() == 0) {
                    return;
                }
                int posi = gentanMapPosition.get(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getHexuanStr());
                adapter.setNextPosition(posi);
                setPinao(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
            }

        }

    }

    /**
     * 把歌词里注入弹琴的时候，需要对应歌词行
     *
     * @param lyricList
     */
    private List<LyricGenTanBean> getGenTanList(List<LyricBean> lyricList) {
        List<LyricGenTanBean> tempLyrics = new ArrayList<>();
        for (int i = 0; i < lyricList.size(); i++) {
            LyricGenTanBean bean = new LyricGenTanBean();
            bean.setPisition(i);
            List<LyricBean> tempBeans = new ArrayList<>();
            List<LyricBean> oneLists = lyricList.get(i).getLyricList();
            if (oneLists != null && oneLists.size() > 0) {
                for (int j = 0; j < oneLists.size(); j++) {
                    LyricBean lyricBean = oneLists.get(j);
                    // Untagged steps, those with an empty tag, are dropped here.
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().contains("chord_")) {
                        if (lyricBean.getHexuanStr().length() > 6) {
                            if (!lyricBean.getHexuanStr().contains("chord_0")) {
                                tempBeans.add(lyricBean);
                            }
                        }
                    }
                }
            }

            bean.setList(tempBeans);
            tempLyrics.add(bean);
        }

        return tempLyrics;
    }

    /**
     * Chord-button callback. It plays the chord's notes. While recording, the press time is stored
     * and the release adds a TimeData with the held duration in ms: pressed at t and released at t
     * + 350 gives 350. Only presses drive the lyric cursor, using the chord name.
     */
    @Override
    public void playShortMid(String chordName, ChordsBean bean, boolean isDown) {
        Log.d("ccc", "playState===" + playState);
        clickPlayMid(bean.getMidis(), isDown);

        // Timing depends on curDate from the matching press; a release is paired with the most
        // recent press.
        if (luzhiState == LUZHISTRAT) {
            if (isDown) {
                curDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "curDate==============" + curDate.getTime());
            } else {
                endDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "endDate==============" + endDate.getTime());
                long disFF = endDate.getTime() - curDate.getTime();
                Log.d("aaaa", "diff==============" + disFF);
                TimeData data = new TimeData();
                data.setDiff(disFF);
                data.setMids(bean.getMidis());
                timeDataList.add(data);
            }
        }
        // Releases do not advance the cursor, so one tap counts once.
        if (isDown)
            gentanLyric(chordName);
    }

    /**
     * Schedules a note-off on channel 0 through handler message 129 300 ms later. The note is 70
     * for "G" and 60 for any other name, including "C".
     */
    @Override
    public void stopShortMid(String chordName, ChordsBean bean, boolean isDown) {
        int status = 60;
        if (!chordName.equals("C")) {
            if (chordName.equals("G"))
                status = 70;
        }

        Message handlerMessage = new Message();
        handlerMessage.what = 129;
        handlerMessage.arg1 = status;
        handler.sendMessageDelayed(handlerMessage, 300);
    }

    /**
     * Single-string tap: plays one note and, while recording with instrument position 1, stores
     * the press duration as chord buttons do.
     */
    @Override
    public void guitarClick(int guitarPosition, int midis, boolean isDown) {
        int[] m = new int[]{midis};
        clickPlayMid(m, isDown);
        if (luzhiState == LUZHISTRAT) {
            if (yueqiTypePosition == 1) {
                if (isDown) {
                    curDate = new Date(System.currentTimeMillis());
                    Log.d("aaaa", "curDate==============" + curDate.getTime());
                } else {
                    endDate = new Date(System.currentTimeMillis());
                    Log.d("aaaa", "endDate==============" + endDate.getTime());
                    long disFF = endDate.getTime() - curDate.getTime();
                    Log.d("aaaa", "diff==============" + disFF);
                    TimeData data = new TimeData();
                    data.setDiff(disFF);
                    data.setMids(m);
                    timeDataList.add(data);
                }
            }
        }

    }

    /**
     * Plays one of the chord's four stored guitar voicings, chosen by guitarPosition 1..4. Any
     * other value plays nothing, and while recording its release still adds a TimeData with no
     * notes.
     */
    @Override
    public void guitarMidOne(ChordsBean bean, boolean isDown, int guitarPosition) {
        // An empty default, so dd is never null when stored below.
        int[] dd = new int[]{};
        if (guitarPosition == 1) {
            dd = bean.getGuitarOneMidis();
            clickPlayMid(bean.getGuitarOneMidis(), isDown);
        } else if (guitarPosition == 2) {
            dd = bean.getGuitarTwoMidis();
            clickPlayMid(bean.getGuitarTwoMidis(), isDown);
        } else if (guitarPosition == 3) {
            dd = bean.getGuitarThreeMidis();
            clickPlayMid(bean.getGuitarThreeMidis(), isDown);
        } else if (guitarPosition == 4) {
            dd = bean.getGuitarFourMidis();
            clickPlayMid(bean.getGuitarFourMidis(), isDown);
        }
        // Same press-and-release pairing as guitarClick, recorded only for instrument position 1.
        if (luzhiState == LUZHISTRAT && yueqiTypePosition == 1) {
            if (isDown) {
                curDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "curDate==============" + curDate.getTime());
            } else {
                endDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "endDate==============" + endDate.getTime());
                long disFF = endDate.getTime() - curDate.getTime();
                Log.d("aaaa", "diff==============" + disFF);
                TimeData data = new TimeData();
                data.setDiff(disFF);
                data.setMids(dd);
                timeDataList.add(data);
            }
        }
    }

    /**
     * True when every note of numsA appears in numsB, in any order and with extra notes allowed.
     * False when either is null or numsB is empty. Step {60, 64, 67} matches played [67, 60, 64,
     * 72] but not [60, 64]. An empty numsA with a non-empty numsB gives true.
     */
    private boolean arrayCompare(int[] numsA, List<Integer> numsB) {
        if (numsA == null || numsB == null || numsB.size() == 0) {
            return false;
        }
        for (int i = 0; i < numsA.length; i++) {
            if (!numsB.contains(numsA[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs when the countdown ends. It releases the countdown sound and any preview player, starts
     * or resumes the backing track, starts the recorder and clears earlier timings. It then swaps
     * the buttons, rewinds the lyric cursor and hints the first step's notes on the keyboard. On
     * the drum channel it also starts a one-second timer that scrolls lyrics by line start times.
     */
    private void startLuzhi() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
        }
        // playHpMusic2 toggles on playHpState. Since startTimer paused a playing track, this
        // resumes it; from idle or complete it builds a new player.
        playHpMusic2();

        // The recorder starts right after the backing track is asked to play, and timings are
        // cleared so only this take's taps are kept.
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
        linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentGenTanPosition);

        adapter.setNextPosition(0);
        View v = mSnapHelper.findSnapView(linearLayoutManager);
        int position = recyclerView.getChildAdapterPosition(v);
        View point = v.findViewById(R.id.tv_hint);
        point.performClick();

        // The first step's notes are hinted without moving the keyboard, unlike setPinao.
        if (gentanList != null && gentanList.size() > 0) {
            LyricGenTanBean gentanLyric = gentanList.get(currentGenTanPosition);
            List<LyricBean> tempLyrics = gentanLyric.getList();
            if (tempLyrics != null && tempLyrics.size() > 0) {
                piano_pb.setHintDown(gentanList.get(currentGenTanPosition).getList().get(currentGenTanListPostion).getMidis());
            }
        }
        // Each tick adds one second and, when timerList at currentNum equals miao * 1000, scrolls
        // to the next line; an entry of 5000 matches on the fifth tick. The timer cancels itself
        // once recording stops, isBack is set, or currentNum reaches the second-to-last index.
        if (channel == 9) {
            miao = 0;
            currentNum = 0;
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // timerList holds Long values; comparing with the int product unboxes, so
                    // values are compared, not objects.
                    if (luzhiState != LUZHISTOP && currentNum < timerList.size() - 1 && !isBack) {
                        miao++;
                        if (timerList.get(currentNum) == miao * 1000) {
                            currentNum++;
                            linearLayoutManager.smoothScrollToPosition(lyricrecycle, null, currentNum);
                        }
                        return;
                    }
                    mTimerTask.cancel();
                    mTimerTask = null;

                    mTimer.cancel();
                    mTimer = null;
                }
            };
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Player state values shared by playState and playHpState. MEDIA_PLAYER_IDLE = 1 is declared
     * further down.
     */
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;


    /**
     * Rebuilds apx2ChordsListBytes from the first seven chords, ten note bytes per slot, and
     * writes it to the device. Shorter chords are zero-padded, so {60, 64, 67} fills three bytes
     * followed by seven zeros. Notes past the tenth and chords past the seventh are dropped, and
     * each note is cast to a byte.
     */
    private void chordListData(List<ChordsBean> chords) {
        apx2ChordsListBytes[0] = (byte) 128;
        apx2ChordsListBytes[1] = (byte) 128;
        apx2ChordsListBytes[2] = (byte) 240;
        apx2ChordsListBytes[3] = (byte) 55;
        apx2ChordsListBytes[4] = (byte) 53;
        apx2ChordsListBytes[5] = (byte) 0;
        apx2ChordsListBytes[6] = (byte) 2;
        apx2ChordsListBytes[7] = (byte) 9;
        apx2ChordsListBytes[8] = (byte) 70;
        apx2ChordsListBytes[9] = (byte) 0;
        // count points at the last written index, so the increment before each write makes slot 0
        // start at index 10.
        int count = 9;
        for (int i = 0; i < 7; i++) {
            // A slot is filled only while i < chords.size(). With 3 chords, slots 0 to 2 hold
            // chords and slots 3 to 6 are zero.
            if (i < chords.size()) {
                ChordsBean bean = chords.get(i);
                for (int j = 0; j < 10; j++) {
                    count++;
                    Log.d("aaa", "==================" + count);
                    // Only the first ten notes of a chord fit in its slot.
                    if (j < bean.getMidis().length) {
                        apx2ChordsListBytes[count] = (byte) bean.getMidis()[j];
                    } else {
                        apx2ChordsListBytes[count] = (byte) 0;
                    }
                }
            } else {
                for (int j = 0; j < 10; j++) {
                    count++;
                    Log.d("aaa", "==================" + count);
                    apx2ChordsListBytes[count] = (byte) 0;
                }
            }

        }
        // Indices 80 and 81 close the frame after the last slot, which ends at index 79.
        apx2ChordsListBytes[80] = (byte) 0x80;
        apx2ChordsListBytes[81] = (byte) 0xf7;
        Log.d("apx2", "和弦配置设置============" + ConvertUtils.bytes2HexString(apx2ChordsListBytes));
        // Sent on each call, including from onStartRecordClick, jisuanNum and handler message 354.
        BluetoothUtils.onWrite2(apx2ChordsListBytes);
    }

    /*
     *播放录制的音频
     */
    private void playMidMusic() {
        // The pause branch acts only if the player exists and is playing; otherwise nothing
        // changes.
        if (playState == MEDIA_PLAYER_START) {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    playState = MEDIA_PLAYER_PAUSE;
                    if (playType == 0) {
                        iv_paly.setImageResource(R.mipmap.ic_play_452);
                    } else if (volumeDialog != null) {
                        volumeDialog.setPlayState(false);
                    }
                }
            }
        } else if (playState == MEDIA_PLAYER_PAUSE) {
            if (mMediaPlayer != null) {
                mMediaPlayer.start();

                playState = MEDIA_PLAYER_START;
                if (playType == 0) {
                    iv_paly.setImageResource(R.mipmap.ic_pause_45);
                } else if (volumeDialog != null) {
                    volumeDialog.setPlayState(true);
                }
            }
        } else {
            // An existing player is reused; after completion the field is null and a new one is
            // made.
            if (mMediaPlayer == null)
                mMediaPlayer = new MediaPlayer();
            // The check comes after the player may have been created, so a missing take leaves an
            // unused player in mMediaPlayer.
            if (TextUtils.isEmpty(recordPath)) {
                if (playType == 3) {
                    ToastUtil.showToast("请先进行录制");
                }
                return;
            }

            try {
                mMediaPlayer.setDataSource(recordPath);
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("aaaa", e.getMessage());
                return;
            } catch (IllegalStateException e) {
                return;
            }
            mMediaPlayer.prepareAsync();
            // onPrepared starts playback, sets the state and sizes seekbar_audio to the duration
            // in ms so progress and seekTo share units.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    playState = MEDIA_PLAYER_START;
                    if (playType == 0) {
                        iv_paly.setImageResource(R.mipmap.ic_pause_45);
                    } else if (volumeDialog != null) {
                        volumeDialog.setPlayState(true);
                    }
                    int all = mp.getDuration();
                    seekbar_audio.setMax(all);
                    // A new progress timer is created on each preparation and cancelled in
                    // onCompletion.
                    timerHpAudio = new Timer();
                    timerHpAudioTask = new TimerTask() {
                        @Override
                        public void run() {
                            if (isBack)
                                return;
                            if (mMediaPlayer == null)
                                return;
                            // No update while the user drags the audio bar, so the thumb is not
                            // pulled back.
                            if (isSeekbarChaning2) {
                                //拖动状态
                            } else if (mMediaPlayer != null || mMediaPlayer.isPlaying()) {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                if (mMediaPlayer != null) {
                                    int current = mMediaPlayer.getCurrentPosition();
                                    seekbar_audio.setProgress(current);
                                }
                            }
                        }
                    };
                    timerHpAudio.schedule(timerHpAudioTask, 5, 500);
                }
            });
            // Completion releases the player and sets COMPLETE, which the toggle treats like idle,
            // so the next tap prepares the take again from the start.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    playState = MEDIA_PLAYER_COMPLETE;
                    iv_paly.setImageResource(R.mipmap.ic_play_452);
                    // The dialog is told playback stopped only when the backing track is also
                    // complete or idle.
                    if (playHpState == MEDIA_PLAYER_COMPLETE || playHpState == MEDIA_PLAYER_IDLE) {
                        if (playType == 0) {
                            iv_paly.setImageResource(R.mipmap.ic_play_452);
                        } else if (volumeDialog != null) {
                            volumeDialog.setPlayState(false);
                        }
                    }
                    if (timerHpAudioTask != null) {
                        timerHpAudioTask.cancel();
                        timerHpAudioTask = null;
                    }
                    if (timerHpAudio != null) {
                        timerHpAudio.cancel();
                        timerHpAudio = null;
                    }
                }
            });
        }
    }


    /**
     * Main-thread dispatcher keyed by msg.what. 129 and 130 send note-off and note-on on channel 0
     * with arg1 as the note, 134 plays a URL, and 153 runs jisuanNum. 273 moves the keyboard by
     * the slider ratio. 344, 345 and 352 drive the countdown; 353 sends the serial query, 354
     * resends the chords and 355 sets chord mode 1. 274 and 276 do nothing, and other codes return
     * false.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Always channel 0, regardless of the channel field, and at the current volumeNum.
                case 129:
                    try {
                        ShortMessage message = new ShortMessage();
                        // 状态，通道，音调，音量
                        message.setMessage(ShortMessage.NOTE_OFF, 0, msg.arg1, volumeNum);
                        receiver.send(message, 0L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;
                case 130:
                    try {
                        ShortMessage message = new ShortMessage();
                        // 状态，通道，音调，音量
                        message.setMessage(ShortMessage.NOTE_ON, 0, msg.arg1, volumeNum);
                        receiver.send(message, 0L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    break;
                // msg.obj carries the URL string posted by playHepai.
                case 134:
                    String url = (String) msg.obj;
                    playHepaiV(url);
                    break;
                // Same mapping as the slider listener: with pageKey 42 and ratio 0.5 it moves to
                // 21.
                case 273:
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    break;

                // Accepted and consumed without any action.
                case 274:
                case 276:
                    break;
                // Posted by initSetData 500 ms after setup.
                case 153:
                    jisuanNum();
                    break;

                // 344 hides the overlay at once, and 345 arrives one second later to start
                // recording.
                case 344:
                    ll_time.setVisibility(View.GONE);
                    break;
                case 345:
                    startLuzhi();
                    break;

                case 352:
                    // countdownNums is read when the message is handled, and 0 shows "GO".
                    tv_num1.setText((countdownNums == 0 ? "GO" : ("" + countdownNums)));
                    break;
                case 353:
                    // bluetoothState is set before the write, so a reply is recognised in
                    // dataChangeContent.
                    bluetoothState = APX2XLHPRESET;
                    BluetoothUtils.sendMessage(apx2XLHBytes);
                    break;

                // Resent only when there are chords; posted by connectSuccess 300 ms after
                // connecting.
                case 354:
                    if (chordsBeansList != null && chordsBeansList.size() > 0) {
                        chordListData(chordsBeansList);
                    }
                    break;
                // Reached only after dataChangeContent saw an APX reply to the serial query.
                case 355:
                    setChordModle(1);
                    break;
                default:
                    return false;
            }
            return true;
        }


    });

    /**
     * Plays a URL with a player that starts when prepared and releases itself on completion. No
     * field holds it, so the stop and pause code elsewhere does not reach it.
     */
    private void playHepaiV(String urls) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(urls);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (IllegalStateException e) {
            return;
        }
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
    }

    /**
     * Creates a SoundPool and plays the countdown sound once it has loaded, at full volume, with
     * no loop and normal rate. Loading is asynchronous, so play waits for the load callback.
     */
    private void soundpoolPlay() {
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        int soundId = soundPool.load(getActivity(), R.raw.tango_easyplay, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                soundPool.play(soundId, 1, 1, 0, 0, 1);
            }
        });

    }

    /**
     * Stops and releases both players and resets the icons. If the recorder is still running it
     * clicks stop, so the take ends through onStopRecordClick.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_play_452);
        }
        if (mHpMediaPlayer != null) {
            if (mHpMediaPlayer.isPlaying())
                mHpMediaPlayer.stop();
            mHpMediaPlayer.release();
            mHpMediaPlayer = null;
            playHpState = MEDIA_PLAYER_IDLE;
            iv_pause_hp.setVisibility(View.GONE);
            iv_play_hp.setVisibility(View.VISIBLE);
        }
        // recordManager is null after onDestroy, hence the check.
        if (recordManager != null) {
            if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
                rl_stop.performClick();
            }
        }
    }

    /**
     * Int form of YUEQICHOOSE: stores the instrument index and tells the chord adapter.
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(int position) {
        yueqiTypePosition = position;
        adapter.setMusicType(position);
    }

    /**
     * Recorder singleton, configured in initRecord. onDestroy clears its listeners and then sets
     * this field to null.
     */
    private RecordManager recordManager = RecordManager.getInstance();
    /**
     * Backing length in ms measured in onSucessTangoDetail; 0 until then.
     */
    private int allAudioTime = 0;
    private Timer timer;

    /**
     * Hex text of the device message being reassembled by dateChange.
     */
    private String contentString = "";

    /**
     * Posts one message 134 per entry, so each URL starts playing in its own untracked player at
     * about the same time.
     */
    @Subscriber(tag = "PLAYHEPAI")
    private void playHepai(List<TangoDetailBean.TangoDatas> datas) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                TangoDetailBean.TangoDatas datas1 = datas.get(i);
                Log.d("aaa", "===--" + datas1.getRes().getUrl());
                Message msg = new Message();
                msg.what = 134;
                msg.obj = datas1.getRes().getUrl();
                handler.sendMessageDelayed(msg, 0);
            }
        }
    }

    /**
     * Releases both players and sets both states to idle even when a player was already null.
     * Unlike onPause, it leaves the icons as they are.
     */
    @Subscriber(tag = "STOPMEIDAPLAYER")
    private void stopMediaplyer(boolean stop) {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        playState = MEDIA_PLAYER_IDLE;
        if (mHpMediaPlayer != null) {
            if (mHpMediaPlayer.isPlaying())
                mHpMediaPlayer.stop();
            mHpMediaPlayer.release();
            mHpMediaPlayer = null;
        }
        playHpState = MEDIA_PLAYER_IDLE;
    }

    /**
     * 0 means the main screen buttons show playback state; any other value routes state to the
     * volume dialog.
     */
    private int playType = 0;

    /**
     * Volume-dialog playback: 1 and 3 toggle the recorded take, 2 the backing track. playType is
     * stored first, so the toggles update the dialog rather than the main icons.
     */
    @Subscriber(tag = "HEPAIPLAYALLAUDIO")
    private void playAllAudio(int type) {
        this.playType = type;
        if (type == 1) {
            playMidMusic();
        } else if (type == 2) {
            playHpMusic2();
        } else if (type == 3) {
            playMidMusic();
        }
    }

    /**
     * Toggles the backing track in mHpMediaPlayer by playHpState: pause when playing, resume when
     * paused, and otherwise build a new player. While recording the pause icon stays hidden. The
     * progress task moves seekbar_hp only while not recording and seekbar_hp_bottom always,
     * skipping ticks while a bar is dragged.
     */
    private void playHpMusic2() {
        if (playHpState == MEDIA_PLAYER_START) {
            if (mHpMediaPlayer != null && mHpMediaPlayer.isPlaying()) {
                mHpMediaPlayer.pause();
                playHpState = MEDIA_PLAYER_PAUSE;
                iv_pause_hp.setVisibility(View.GONE);
                iv_play_hp.setVisibility(View.VISIBLE);
                if (playType != 0) {
                    if (volumeDialog != null)
                        volumeDialog.setPlayState(false);
                }
            }

        } else if (playHpState == MEDIA_PLAYER_PAUSE) {
            if (mHpMediaPlayer != null) {
                mHpMediaPlayer.start();
                playHpState = MEDIA_PLAYER_START;
                iv_play_hp.setVisibility(View.GONE);
                if (luzhiState == LUZHISTOP)
                    iv_pause_hp.setVisibility(View.VISIBLE);
                if (playType != 0) {
                    if (volumeDialog != null)
                        volumeDialog.setPlayState(true);
                }
            }
        } else {
            // Cancels any earlier progress timer before onPrepared creates a new one.
            destoryTimer();
            if (mHpMediaPlayer == null)
                mHpMediaPlayer = new MediaPlayer();
            // The loop overwrites on each pass, so the URL used is the last entry's, whatever its
            // type.
            String hepaiUrl = "";
            if (tangoDatasList != null && tangoDatasList.size() > 0) {
                for (int i = 0; i < tangoDatasList.size(); i++) {
                    TangoDetailBean.TangoDatas datas = tangoDatasList.get(i);
                    hepaiUrl = datas.getRes().getUrl();
                    Log.d("aaa", "===--" + datas.getRes().getUrl());
                }
            }
            // With no backing data it returns here without playing, leaving the state unchanged.
            if (TextUtils.isEmpty(hepaiUrl))
                return;
            try {
                mHpMediaPlayer.setDataSource(hepaiUrl);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } catch (IllegalStateException e) {
                return;
            }
            mHpMediaPlayer.prepareAsync();
            // Seek bar max values are set to the duration in ms, matching the units of seekTo and
            // getCurrentPosition.
            mHpMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mHpMediaPlayer.start();
                    playHpState = MEDIA_PLAYER_START;
                    iv_play_hp.setVisibility(View.GONE);
                    if (luzhiState == LUZHISTOP)
                        iv_pause_hp.setVisibility(View.VISIBLE);
                    if (playType != 0) {
                        if (volumeDialog != null)
                            volumeDialog.setPlayState(true);
                    }

                    int allTime = mp.getDuration();
                    seekbar_hp.setMax(allTime);
                    seekbar_hp_bottom.setMax(allTime);

                    // The timer fires every 500 ms after a 5 ms delay, and is replaced each time
                    // the player is rebuilt.
                    timerHp = new Timer();
                    timerTaskHp = new TimerTask() {
                        @Override
                        public void run() {
                            if (isBack)
                                return;
                            if (mHpMediaPlayer == null)
                                return;
                            if (isSeekbarChaning) {
                                //拖动状态
                            } else if (mHpMediaPlayer != null) {
                                int current = 0;
                                // While recording, the upper bar stays where recording started and
                                // only the bottom bar advances.
                                if (luzhiState == LUZHISTOP) {
                                    current = mHpMediaPlayer.getCurrentPosition();
                                    seekbar_hp.setProgress(current);
                                }
                                current = mHpMediaPlayer.getCurrentPosition();
                                seekbar_hp_bottom.setProgress(current);
                            }
                        }
                    };
                    timerHp.schedule(timerTaskHp, 5, 500);
                }
            });

            // Completion releases the player and sets COMPLETE, which the toggle treats like idle,
            // so the next tap builds a new player from the start.
            mHpMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mHpMediaPlayer.release();
                    mHpMediaPlayer = null;
                    playHpState = MEDIA_PLAYER_COMPLETE;
                    if (playHpState == MEDIA_PLAYER_COMPLETE || playHpState == MEDIA_PLAYER_IDLE) {
                        if (playType != 0) {
                            if (volumeDialog != null)
                                volumeDialog.setPlayState(false);
                        }
                    }
                    iv_play_hp.setVisibility(View.VISIBLE);
                    iv_pause_hp.setVisibility(View.GONE);
                    destoryTimer();
                }
            });
        }
    }

    /**
     * Cancels and clears the backing-track progress task and timer; calling it when both are
     * already null is harmless.
     */
    private void destoryTimer() {
        if (timerTaskHp != null) {
            timerTaskHp.cancel();
            timerTaskHp = null;
        }
        if (timerHp != null) {
            timerHp.cancel();
            timerHp = null;
        }
    }

    /**
     * Detail fetched for launch type 2. It copies the launch bean's score data id onto the fetched
     * bean, hides the spinner, shows the main layout and builds the screen.
     */
    @Override
    public void onSucess(TangoDetailBean tangoDetailBean) {
        this.tangoDetailBean = tangoDetailBean;
        // topTangoDetailBean holds the id the fetch started from; the fetched bean gets it as its
        // current tag.
        this.tangoDetailBean.setCurrentTagId(topTangoDetailBean.getMusic_score_data_id());

        ll.setVisibility(View.VISIBLE);
        load_img.clearAnimation();
        ll_load.setVisibility(View.GONE);

        initSetData(tangoDetailBean);
    }

    /**
     * Stores the backing entries and, for each type-2 entry, prepares it synchronously to read its
     * length in ms into allAudioTime and tv_time_hp. It then requests the music detail. With
     * several type-2 entries the last one wins. An IOException is logged and the loop goes on; an
     * IllegalStateException returns before the request.
     */
    @Override
    public void onSucessTangoDetail(TangoDetailBean data) {
        tangoDatasList = data.getTango_datas();
        if (tangoDatasList != null && tangoDatasList.size() > 0) {
            for (int i = 0; i < tangoDatasList.size(); i++) {
                TangoDetailBean.TangoDatas datas = tangoDatasList.get(i);
                // Only type-2 entries set hepaiUrl and the length; playHpMusic2 picks its URL
                // separately.
                if (datas.getType() == 2) {
                    hepaiUrl = datas.getRes().getUrl();
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setDataSource(hepaiUrl);
                        // prepare() blocks until the source is ready, so getDuration below returns
                        // the real length.
                        mediaPlayer.prepare();
                        allAudioTime = mediaPlayer.getDuration();
                        tv_time_hp.setText(calculateTime(mediaPlayer.getDuration() / 1000));
                        Log.d("aaa", "========--" + calculateTime(mediaPlayer.getDuration()) + "========总时长======" + mediaPlayer.getDuration());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        return;
                    }
                    mediaPlayer.release();
                }
            }
        }
        // The request uses the score id from the launch bean, not from data.
        mPresenter.getTangoMusicDetail(topTangoDetailBean.getMusic_score().getId() + "");


    }

    /**
     * Formats whole seconds as mm:ss with zero-padded fields: 5 gives "00:05", 42 gives "00:42",
     * 185 gives "03:05" and 754 gives "12:34". Minutes are not capped, so 6000 gives "100:00".
     */
    public String calculateTime(int time) {
        String timeStr = null;


        // From 60 s up, minutes and seconds are split. Below 60 s only the seconds field is
        // padded.
        if (time >= 60) {
            int minute = time / 60;
            int sencond = time % 60;


            if (minute < 10) {
                if (sencond < 10) {
                    timeStr = "0" + minute + ":" + "0" + sencond;
                } else {
                    timeStr = "0" + minute + ":" + sencond;
                }
            } else {
                if (sencond < 10) {
                    timeStr = minute + ":" + "0" + sencond;
                } else {
                    timeStr = minute + ":" + sencond;
                }
            }
        } else if (time >= 0 && time < 10) {
            timeStr = "00:0" + time;
        } else {
            timeStr = "00:" + time;
        }
        return timeStr;
    }

    @Override
    public void onErrors(String message) {

    }

    /**
     * Scans for BLE devices with a 500 ms timeout. Each device with a non-empty name is added to
     * the popup, and the popup's refresh ends when the scan finishes.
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
                // Devices without a name are not listed.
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

    /**
     * Chord mode last chosen. setChordModle stores it and writes it into the mode frame.
     */
    private int chordModuleNum = 1;//合弦模式

    /**
     * Gives each lyric step the color of the colorBeans entry whose name equals its tag. Steps
     * without a tag, or with an unmatched tag such as "chord_0", keep their current color. Each
     * parsed line carries a step list, since getLyRicList sets one for every piece it reads.
     */
    private void setLyricColor() {
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> oneLists = lyricList.get(i).getLyricList();
            for (int j = 0; j < oneLists.size(); j++) {
                LyricBean lyricBean = oneLists.get(j);
                for (int k = 0; k < colorBeans.size(); k++) {
                    MidColorBean colorBean = colorBeans.get(k);
                    // Every color entry is compared even after a match; names in colorBeans are
                    // distinct, so at most one matches.
                    if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().equals(colorBean.getName())) {
                        lyricBean.setColor(colorBean.getColor());
                    }
                }

            }
        }
    }

    /**
     * Same split as in jisuanNum, applied to a lyric step. Tags of six characters or fewer are
     * left untouched; longer ones set root, quality and notes on the step. Returns the same object
     * it was given.
     */
    private LyricBean setMainChordandSecondChord(String name, LyricBean chordsBean) {
        if (name.length() > 6) {
            name = name.substring(6, name.length());
            Log.d("ccc", "name=====" + name);
            if (name.contains("/")) {
                String main = name.substring(0, name.indexOf("/"));
                String second = name.substring(name.indexOf("/") + 1, name.length());
                chordsBean.setMainChords(main);
                chordsBean.setSecondChords(second);
                chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(main, second));
            } else {
                if (name.length() > 1) {
                    String main = name.substring(0, 1);
                    String second = name.substring(1, name.length());
                    if (name.contains("♭") || name.contains("♯")) {
                        main = getMainStrChange(name.substring(0, 2));
                        second = name.substring(2, name.length());
                    }
                    chordsBean.setMainChords(main);
                    chordsBean.setSecondChords(second);
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(main, second));
                } else {
                    chordsBean.setMainChords(name);
                    chordsBean.setSecondChords("");
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(name, null));
                }
            }
        }
        return chordsBean;
    }

    /**
     * 设置Pinaod的midi值
     *
     * @param midis
     */
    private void setPinao(int[] midis) {
        if (midis == null || midis.length == 0) {
            return;
        }
        // Integer division truncates toward zero, so a note of 57 gives (57 - 60) / 2 = -1.
        if (midis.length == 3) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 + (midis[1] - 60) / 2 - 3);
        } else if (midis.length >= 4) {
            piano_pb.moveToPosition(piano_pb.getMaxMovePosition() / 2 + (midis[2] - 60) / 2 - 3);
        }
        piano_pb.setHintDown(midis);
    }


    /**
     * 初始化pianoView
     */
    private void initPiano() {
        // Read once here, so pageKey keeps the range from the time of setup.
        pageKey = piano_pb.getMaxMovePosition();
        // Sound comes only through clickPlayMid, on the current channel and program.
        piano_pb.setIsPlaySound(false);
        piano_sb.setOnPianoSeekBarListener(new PianoSeekBar.OnPianoSeekBarListener() {
            @Override
            public void onSlidingPercentage(float ratio1) {
                ratio = ratio1;
                piano_pb.moveToPosition((int) (pageKey * ratio));
            }
        });

        // Presses and releases from the on-screen keyboard are also sent to a connected device.
        piano_pb.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(Key key) {
                // Sends the key to the device through BluetoothUtils before playing it locally.
                BluetoothUtils.send90(key.getKeyCode());
                int[] midis = new int[]{key.getKeyCode()};
                clickPlayMid(midis, true);
                currentMidList.add(key.getKeyCode());
                gentanLyric("");
            }

            @Override
            public void currentFirstKeyPosition(int currentKey) {

            }

            @Override
            public void onKeyUp(Key key) {
                HashMap<String, String> map = new HashMap<>();
                map.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-钢琴键盘");
                MobclickAgent.onEvent(getActivity(), "click_button", map);
                BluetoothUtils.send80(key.getKeyCode());
                int[] midis = new int[]{key.getKeyCode()};
                clickPlayMid(midis, false);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }


    /**
     * Final cleanup. It unregisters from the event bus, closes the synth and releases both
     * players. An active recording is stopped through rl_stop before the recorder's listeners are
     * cleared, so the result can still set recordPath. Then the recorder is dropped and the
     * countdown, backing and drum timers are cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (synth != null) {
            synth.close();
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mHpMediaPlayer != null) {
            if (mHpMediaPlayer.isPlaying())
                mHpMediaPlayer.stop();
            mHpMediaPlayer.release();
            mHpMediaPlayer = null;
        }
        if (recordManager != null) {
            if (recordManager.getState() == RecordHelper.RecordState.RECORDING) {
                // Must come before setRecordResultListener(null) below.
                rl_stop.performClick();
            }
            recordManager.setRecordStateListener(null);
            recordManager.setRecordSoundSizeListener(null);
            recordManager.setRecordResultListener(null);
            recordManager = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerHp != null) {
            timerHp.cancel();
            timerHp = null;
        }
        if (timerTaskHp != null) {
            timerTaskHp.cancel();
            timerTaskHp = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    /**
     * State 4, MEDIA_PLAYER_COMPLETE, falls into the same setup branch as idle in both toggles.
     */
    private int playState = 1;//1：播放停止，2：播放中，3：暂停
    private final int MEDIA_PLAYER_IDLE = 1;
    private int playHpState = 1;//1：播放停止，2：播放中，3：暂停

    /**
     * Recording state values. LUZHISTRAT is set only in startLuzhi, after the countdown.
     */
    private final int LUZHISTRAT = 1;
    private final int LUZHISTOP = 2;
    /**
     * Starts stopped, so taps before a recording add no timings.
     */
    private int luzhiState = LUZHISTOP;

    private long initTimer;

    /**
     * Parses the lyric text, one line per "\n". A line shorter than 10 characters (e.g. blank)
     * has no time tag and is skipped. Characters 0 to 9 are the time tag, and characters 1 to 5
     * of it are read as mm:ss.
     */
    private List<LyricBean> getLyRicList(String lyricContent) {//歌词解析
        // Parsing "00:00" gives the base value; subtracting it turns each tag into an offset, so
        // "[01:05.30]" gives 65000 ms.
        initTimer = TimeUtils.string2Millis("00:00", "mm:ss");
        List<LyricBean> tempLyrics = new ArrayList<>();
        String[] lyricgentan = lyricContent.split("\n");
        for (int i = 0; i < lyricgentan.length; i++) {
            LyricBean bean = new LyricBean();
            LyricBean lyricDataBean = new LyricBean();
            List<LyricBean> tempLists = new ArrayList<>();
            if (lyricgentan[i].length() < 10)
                continue;
            String time = lyricgentan[i].substring(0, 10);
            bean.setTime(time);
            Log.d("timer", "时间===" + time.substring(1, 6));
            timerList.add(TimeUtils.string2Millis(time.substring(1, 6), "mm:ss") - initTimer);
            // After the time tag the line is split on "[". Each piece is plain text, a bare tag,
            // or "tag]text". "[00:12.00]Hello [chord_C]world" gives the pieces "Hello " and
            // "chord_C]world".
            String aclyric = lyricgentan[i].substring(lyricgentan[i].indexOf("]") + 1, lyricgentan[i].length());
            String[] lyrics = aclyric.split("\\[");
            boolean isHead = true;
            String lyric = "";
            for (int j = 0; j < lyrics.length; j++) {
                Log.d("ddd", "数组===" + lyrics[j]);
                // One word means text or a bare tag, and two means a tag followed by text. Text is
                // appended to the line's lyric; a bare tag adds nothing to it.
                String[] words = lyrics[j].split("]");
                if (words.length == 1) {
                    if (!words[0].contains("chord")) {
                        lyric += words[0];
                    }
                } else if (words.length == 2) {
                    lyric += words[1];
                }
                bean.setLyric(lyric);
                lyricDataBean.setLyric(lyric);

                LyricBean bean1 = new LyricBean();
                // Each piece becomes one step, bean1, so tempLists index j matches piece j. A bare
                // tag becomes a step with lyric "wu", placed after the previous step's text, where
                // "wu" counts as one character.
                if (words.length == 1) {
                    if (words[0].contains("chord")) {
                        if (j - 1 >= 0) {
                            // A bare tag after another bare tag sits one place on; after text it
                            // sits that text's length on.
                            if (!TextUtils.isEmpty(tempLists.get(j - 1).getLyric()) && tempLists.get(j - 1).getLyric().contains("wu")) {
                                bean1.setHexuanWeizhi(tempLists.get(j - 1).getHexuanWeizhi() + 1);
                            } else if (!TextUtils.isEmpty(tempLists.get(j - 1).getLyric())) {
                                bean1.setHexuanWeizhi(tempLists.get(j - 1).getHexuanWeizhi() + tempLists.get(j - 1).getLyric().length());
                            }
                        } else {
                            bean1.setHexuanWeizhi(j);
                        }
                        bean1.setHexuanStr(words[0]);
                        bean1.setLyric("wu");
                    }
                } else {
                    if (isHead && j == 0) {
                        bean1.setHexuanWeizhi(0);
                        bean1.setHexuanStr(words[0]);
                        bean1.setLyric(words[1]);
                        bean1.setHexuanType("head");
                        isHead = false;
                    } else if (isHead && j == 1) {
                        // If plain text came first, the first tagged piece sits at that text's
                        // length: "Hi " then "chord_C]there" puts C at 3. If a bare tag came
                        // first, that tag is set to -1 and this one becomes the head at 0.
                        if (lyrics[0].contains("chord")) {
                            tempLists.get(j - 1).setHexuanWeizhi(-1);
                            bean1.setHexuanWeizhi(0);
                            bean1.setHexuanStr(words[0]);
                            bean1.setLyric(words[1]);
                            bean1.setHexuanType("head");
                        } else {
                            bean1.setHexuanWeizhi(lyrics[0].length());
                            bean1.setHexuanStr(words[0]);
                            bean1.setLyric(words[1]);
                        }
                        isHead = false;
                    } else if ((isHead && j == 2)) {
                        // Two bare tags before the first tagged text get -2 and -1, so both sit
                        // before the head at 0.
                        tempLists.get(j - 2).setHexuanWeizhi(-2);
                        tempLists.get(j - 1).setHexuanWeizhi(-1);
                        bean1.setHexuanWeizhi(0);
                        bean1.setHexuanStr(words[0]);
                        bean1.setLyric(words[1]);
                        bean1.setHexuanType("head");
                        isHead = false;
                    } else {
                        // Later tagged pieces follow the previous step: its position plus its
                        // lyric length, so a previous step at 0 with "there" puts this one at 5.
                        Log.d("ddd", "=================" + j);
                        bean1.setHexuanStr(words[0]);
                        bean1.setHexuanWeizhi((tempLists.get(j - 1).getHexuanWeizhi() + tempLists.get(j - 1).getLyric().length()));
                        bean1.setLyric(words[1]);
                    }
                }
                // Collects new playable tags into musical; the length check ignores a tag that is
                // only "chord_".
                if (!TextUtils.isEmpty(bean1.getHexuanStr()) && bean1.getHexuanStr().length() > 6) {
                    if (!musical.contains(bean1.getHexuanStr())) {
                        if (!bean1.getHexuanStr().equals("chord_0") && bean1.getHexuanStr().contains("chord")) {
                            musical.add(bean1.getHexuanStr());
                        }
                        Log.d("mmm", musical.toString());
                    }
                }
                if (!TextUtils.isEmpty(bean1.getHexuanStr()) && bean1.getHexuanStr().length() > 6) {
                    if (!bean1.getHexuanStr().equals("chord_0")) {
                        setMainChordandSecondChord(bean1.getHexuanStr(), bean1);
                    }
                }
                tempLists.add(bean1);
                bean.setLyricList(tempLists);

            }
            // Only lines with some lyric text are returned and added to lyricData.
            if (!TextUtils.isEmpty(bean.getLyric())) {
                tempLyrics.add(bean);
            }
            if (!TextUtils.isEmpty(lyricDataBean.getLyric())) {
                lyricData.add(lyricDataBean);
            }
        }
        Log.d("aaa", tempLyrics.toString());
        return tempLyrics;
    }


    /**
     * Rebuilds chordsBeansList and gentanMapPosition in place from the current lyricList. It makes
     * one button per distinct playable tag in first-seen order, colored by a counter that advances
     * only when a button is added. Unlike jisuanNum it leaves musical and colorBeans as they are.
     * Returns the same list object it filled.
     */
    private List<ChordsBean> updataMidAdapterData() {
        List<String> tempNames = new ArrayList<>();
        chordsBeansList.clear();
        gentanMapPosition.clear();
        int colorNum = 0;
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> oneLists = lyricList.get(i).getLyricList();
            if (oneLists != null && oneLists.size() > 0) {
                for (int j = 0; j < oneLists.size(); j++) {
                    LyricBean oneLyric = oneLists.get(j);
                    String hexuanStr = oneLyric.getHexuanStr();
                    // A bean is built for every long tag, but only first sightings other than
                    // "chord_0" are kept below.
                    if (!TextUtils.isEmpty(hexuanStr) && hexuanStr.length() > 6) {
                        ChordsBean bean = new ChordsBean();
                        String name = hexuanStr.substring(6, hexuanStr.length());
                        if (name.contains("/")) {
                            String main = name.substring(0, name.indexOf("/"));
                            String second = name.substring(name.indexOf("/") + 1, name.length());
                            bean.setMainChords(main);
                            bean.setSecondChords(second);
                            bean.setMidis(ToolsUtils.choudStringConvortMidis(main, second));
                        } else {
                            if (name.length() > 1) {
                                String main = name.substring(0, 1);
                                String second = name.substring(1, name.length());
                                if (name.contains("♭") || name.contains("♯")) {
                                    main = getMainStrChange(name.substring(0, 2));
                                    second = name.substring(2, name.length());
                                }
                                bean.setMainChords(main);
                                bean.setSecondChords(second);
                                bean.setMidis(ToolsUtils.choudStringConvortMidis(main, second));
                            } else {
                                bean.setMainChords(name);
                                bean.setSecondChords("");
                                bean.setMidis(ToolsUtils.choudStringConvortMidis(name, null));
                            }
                        }
                        // colorNum advances only on accepted tags, so the fourth distinct chord
                        // gets colors[3] however many repeats came before it.
                        if (colorNum >= colors.length)
                            colorNum = 0;

                        bean.setColors(colors[colorNum]);
                        bean.setColorsBg(colorsBg[colorNum]);
                        bean.setIvBg(bgs[colorNum]);

                        // The map value is taken before the add, so it equals the new button's
                        // index.
                        if (!TextUtils.isEmpty(hexuanStr) && hexuanStr.length() > 6 && !tempNames.contains(hexuanStr)) {
                            if (!hexuanStr.equals("chord_0")) {
                                tempNames.add(hexuanStr);
                                colorNum++;
                                gentanMapPosition.put(hexuanStr, chordsBeansList.size());
                                chordsBeansList.add(bean);

                            }
                        }
                    }
                }
            }
        }
        return chordsBeansList;
    }

    /**
     * Writes the recorded timings to test.mid in the app's files folder. The file has a tempo
     * track with a 6/8 signature and 90 BPM, then one track per note of each TimeData, with a
     * timbre event at tick 0 and a note-on at i * 500. A fixed four-note entry is appended before
     * the loop, so it is always the last. On success it sets isLuzhi and clears timeDataList; on
     * failure the list is kept.
     */
    private void testWrite() {
        Log.d("aaaa", "开始测试写入文件");
        JMidiFile file = new JMidiFile(240);
        JMidiTrack tempoTrack = new JMidiTrack();
        JMidiEvent startEvent = new JMidiEvent(0L);
        startEvent.setTimeSign(6, 8);
        tempoTrack.add(startEvent);
        JMidiEvent bpmEvent = new JMidiEvent(0L);
        bpmEvent.setBPM(90);
        tempoTrack.add(bpmEvent);
        file.addTrack(tempoTrack);
        TimeData testData = new TimeData();
        testData.setMids(new int[]{60, 64, 67, 72});
        timeDataList.add(testData);
        for (int i = 0; i < timeDataList.size(); i++) {
            TimeData data = timeDataList.get(i);
            for (int j = 0; j < data.getMids().length; j++) {
                JMidiTrack track = new JMidiTrack();
                JMidiEvent timbreEvent = new JMidiEvent(0L);
                timbreEvent.setTimbre(0, 0);
                track.add(timbreEvent);
                // Start time depends only on the entry index, not on its stored diff: the third
                // entry's notes start at tick 1000.
                JMidiEvent noteEvent = new JMidiEvent(i * 500L);
                noteEvent.setNoteOn(0, data.getMids()[j], volumeNum);
                track.add(noteEvent);
                file.addTrack(track);
            }
        }
        String path = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
        Log.d("aaaa", path);
        try {
            file.save(path);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", "写入测试文件失败");
            return;
        }
        Log.d("aaaa", "测试写入成功");
        // isLuzhi is set only after the file is saved.
        isLuzhi = true;
        timeDataList.clear();
    }

    /**
     * Array-based play callback. While recording, each release adds a TimeData whose diff is the
     * absolute release time in ms rather than a duration, tagged with the current instrument name.
     */
    @Override
    public void playShortMid(int[] val, boolean isDown) {
        clickPlayMid(val, isDown);
        if (luzhiState == LUZHISTRAT) {
            if (!isDown) {
                TimeData data = new TimeData();
                data.setDiff(new Date(System.currentTimeMillis()).getTime());
                data.setMids(val);
                data.setTypeName(currentTypeName);
                timeDataList.add(data);
            }
        }
    }

    /**
     * Per-track volumes: five values of 126 until a SEEKARPROGRESS event replaces the array.
     */
    public int[] seekbarVolume = new int[]{126, 126, 126, 126, 126};

    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;

    @Override
    public void setPresenter(TangoHPMakeContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * A press sends note-on and a release note-off for the pad's drum note on the current channel.
     * Only down and up act; other actions are consumed without sound.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.rl_pad0: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓1）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[0], true);
                    break;
                }
                case R.id.rl_pad1: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓2）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[1], true);
                    break;
                }
                case R.id.rl_pad2: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓3）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[2], true);
                    break;
                }
                case R.id.rl_pad3: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓4）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[3], true);
                    break;
                }
                case R.id.rl_pad4: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓5）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[4], true);
                    break;
                }
                case R.id.rl_pad5: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓6）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[5], true);
                    break;
                }
                case R.id.rl_pad6: {
                    HashMap<String, String> pramater = new HashMap<>();
                    pramater.put("buttonName", "tango制作页（合唱、简易模式）-弹奏器-圆形色块（鼓7）");
                    MobclickAgent.onEvent(getActivity(), "click_button", pramater);
                    clickPlayMid(mids[6], true);
                    break;
                }
                default:
                    break;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.rl_pad0:
                    clickPlayMid(mids[0], false);
                    break;
                case R.id.rl_pad1:
                    clickPlayMid(mids[1], false);
                    break;
                case R.id.rl_pad2:
                    clickPlayMid(mids[2], false);
                    break;
                case R.id.rl_pad3:
                    clickPlayMid(mids[3], false);
                    break;
                case R.id.rl_pad4:
                    clickPlayMid(mids[4], false);
                    break;
                case R.id.rl_pad5:
                    clickPlayMid(mids[5], false);
                    break;
                case R.id.rl_pad6:
                    clickPlayMid(mids[6], false);
                    break;
                default:
                    break;
            }
        }
        // Returning true consumes every event, so each pad keeps receiving the rest of its
        // gesture, including the release.
        return true;
    }

    public final class JSInterface {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void pageFinished() {
            handler.sendEmptyMessageDelayed(823, 100);
        }

        @JavascriptInterface
        public void playnotes(String notes) {
            Log.d("ccc", "下发的乐谱" + notes);
            // fastjson maps each array element onto a DiziDataMode.
            List<DiziDataMode> list = JSON.parseArray(notes, DiziDataMode.class);
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getNote() == 0) {
                    list.remove(i);
                }
            }
            int size = list.size();
            int[] midis = new int[size];
            for (int i = 0; i < list.size(); i++) {
                midis[i] = list.get(i).getNote();
            }
            if (size > 0) {
                piano_pb.setHintDown(midis);
            }
            // Both arms of the ternary give the last index, since with one entry that index is 0.
            if (list.size() > 0 && list.get(list.size() == 1 ? 0 : list.size() - 1).getEnd() == 1) {
                endNote = true;
            } else {
                endNote = false;
            }
        }
    }

}
