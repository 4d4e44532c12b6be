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

/**
 * Multi-track Tango fragment: instrument sub-fragments and popups, the bound views for the
 * track, chord, piano and volume controls, the media players and recorders, and the playback
 * and editing state.
 */
public class TangoMoreTrackFragment extends TSFragment<TangoMoreTrackContract.Presenter> implements TangoMoreTrackContract.View, OnRefreshLoadMoreListener, ChordAdapter.ChordListiner,
        BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener, StrummingAdapter.ChordListiner, PortroitStrummingAdapter.ChordListiner, View.OnTouchListener {


    // 开启弹窗设置
    public static int APX2OPENPRESET = 121;
    //选择器（乐器）
    public static int APX2CHORDYINSEPRESET = 129;
    /**
     * Like the other preset codes here, this is static but not final. A write anywhere changes it
     * for every instance, and it cannot be used as a switch case label.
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
    /**
     * Both image references are null until a selection assigns them.
     */
    private ImageView currentImagev;
    private ImageView currentRightIv;

    /**
     * Each instrument sub-fragment is null until created.
     */
    private TongYongFragment tongYongFragment;
    private Apx2PADFragment apx2PADFragment;
    private Apx2ChordFragment apx2ChordFragment;
    private Apx2StrummingFragment apx2StrummingFragment;
    private Apx2KeyBoardFragment apx2KeyBoardFragment;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    // 添加扒谱音轨
    @BindView(R.id.ic_add_track)
    public ImageView ic_add_track;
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
    @BindView(R.id.transcribeview)
    public TranscribeView transcribeview;
    @BindView(R.id.transcribeview2)
    public TranscribeView2 transcribeview2;
    @BindView(R.id.tv_num1)
    public TextView tv_num1;
    @BindView(R.id.seekbar1)
    public SeekBar seekbar1;
    @BindView(R.id.seekbar3)
    public SeekBar seekbar3;
    @BindView(R.id.seekbar4)
    public SeekBar seekbar4;
    @BindView(R.id.seekbar5)
    public SeekBar seekbar5;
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

    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.tv_piano_top)
    public TextView tv_piano_top;
    @BindView(R.id.tv_piano_next)
    public TextView tv_piano_next;
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;


    @BindView(R.id.ll_keyboard)
    public LinearLayout ll_keyboard;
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
    @BindView(R.id.iv_jian_diao)
    public ImageView iv_jian_diao;
    @BindView(R.id.iv_keyboard)
    public ImageView iv_keyboard;
    @BindView(R.id.iv_pad)
    public ImageView iv_pad;
    @BindView(R.id.iv_save)
    public ImageView iv_save;
    @BindView(R.id.iv_send)
    public ImageView iv_send;
    @BindView(R.id.iv_speed_add)
    public ImageView iv_speed_add;
    @BindView(R.id.iv_speed_jian)
    public ImageView iv_speed_jian;
    @BindView(R.id.iv_strumming)
    public ImageView iv_strumming;
    @BindView(R.id.iv_tongyong)
    public ImageView iv_tongyong;
    @BindView(R.id.iv_yanyin)
    public ImageView iv_yanyin;
    @BindView(R.id.ll_chorc_change)
    public LinearLayout ll_chorc_change;
    @BindView(R.id.ll_easysing)
    public LinearLayout ll_easysing;
    @BindView(R.id.ll_nums)
    public LinearLayout ll_nums;
    @BindView(R.id.ll_qiege)
    public LinearLayout ll_qiege;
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
     * Null until the track list is set up.
     */
    private MultiTrackAdapter multiTrackAdapter;
    private PagerSnapHelper mSnapHelper;

    /**
     * Null until assigned. Check it before iterating.
     */
    private List<SendTangoBean.TracksBean> dataTracksList;


    /**
     * All three ids start null.
     */
    private String music_score_id, cover, music_score_data_id;
    /**
     * Starts at 1, not 0.
     */
    private int musicNum = 1;


    /**
     * Each MediaPlayer holds native playback resources until release() is called on it. Each of
     * the six players here must be released on its own.
     */
    private MediaPlayer mMediaPlayer;
    private MediaPlayer mediaPlayerTarck1;
    private MediaPlayer mediaPlayerTarck2;
    private MediaPlayer mediaPlayerTarck3;
    private MediaPlayer mediaPlayerTarck4;
    private MediaPlayer mediaPlayerTarck5;

    /**
     * All five paths start null. A track without a recorded file keeps a null path.
     */
    private String recordPath1, recordPath2, recordPath3, recordPath4, recordPath5;
    /**
     * Starts at 1, not 0, matching the fields suffixed 1 to 5.
     */
    private int currentLuzhiNum = 1;

    /**
     * A SoundPool also keeps native resources until release().
     */
    private SoundPool soundPool;
    /**
     * The first track starts with a different type value from tracks two to five, which share one.
     */
    private int trackType1 = 5, trackType2 = 2, trackType3 = 2, trackType4 = 2, trackType5 = 2;
    private int width = 45;

    private SelecetePopup selecetePopup;
    /**
     * Computed once when the instance is built: 45 / 2 is 22 in integer division. A later change
     * to width does not move this value or currentcribeViewX2. Because Java runs field
     * initializers in textual order, width must stay declared above these two lines.
     */
    private int currentcribeViewX = width / 2;
    private int currentcribeViewX2 = width / 2;
    private MakeLyricAdapter makeLyricAdapter;


    private List<Fragment> mFragmentList;
    public TSViewPagerAdapter tsViewPagerAdapter;


    private CenterLayoutManager linearLayoutManager;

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

    @BindView(R.id.ll_music1)
    public LinearLayout ll_music1;

    /**
     * Defaults to false.
     */
    public boolean isDeviceSetting;
    public Apx2ChordYinSeDialog apx2ChordYinSeDialog;

    /**
     * Both flags default to false, so neither panel counts as shown at start.
     */
    private boolean isShowJiePaiView;
    private boolean isShowVolumsView;

    @BindView(com.jalsaren.mp.R.id.view_top)
    public View view_top;

    /**
     * This list is created up front, so it is empty rather than null before any chords load. The
     * other lists in this class stay null until assigned.
     */
    private List<ChordsBean> chordsBeansList = new ArrayList<>();
    private ChordAdapter chordAdapter;
    private Receiver receiver;


    private int volumeNum = 126;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    private String name;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;
    @BindView(com.jalsaren.mp.R.id.iv_more)
    public ImageView iv_more;
    private int numnum;
    @BindView(R.id.iv_add_diao)
    public ImageView iv_add_diao;
    private String tangoDraftName;
    private String tangoDraftId;

    //合成器
    private JMidiFile midiFile;
    /**
     * Null until a player is created.
     */
    private JMidiPlayer midiPlayer;
    // 延时任务
    private Timer timer;
    /**
     * A float field defaults to 0.0f. Dividing by it gives Infinity or NaN, not an exception.
     */
    private float ratio;
    //合成声道数 对应当前乐器
    private int channel = 0;

    private int pageKey = 0;

    /**
     * All five time lists stay null until filled.
     */
    private List<TimeData> timeDataList;
    private List<TimeData> timeDataList2;
    private List<TimeData> timeDataList3;
    private List<TimeData> timeDataList4;
    private List<TimeData> timeDataList5;
    private int[] colors;
    private int[] colorsBg;
    private int[] bgs;
    private int[][] mids;
    private int currentLyricPage;

    private int currentPianoPage = 2;
    private int currentPianoFirstNum = 0;

    //---------------------------------播放使用--------------------------------------//
    //MediaPlayerIDLE状态下的播放器所处的位置（第一次播放开始位置从头播放）
    private int mLastPositionInIDLE;
    //播放器状态
    //idle标志
    private final int MEDIA_PLAYER_IDLE;
    //start状态标志
    private final int MEDIA_PLAYER_START;
    //pause状态标志
    private final int MEDIA_PLAYER_PAUSE;
    //complete状态标志
    private final int MEDIA_PLAYER_COMPLETE;

    /**
     * An int field starts at 0 until code assigns it one of the player state flags below.
     */
    private int playState;

    //记录当前旋律倍数
    private float currentSpeedExample;
    private int currentGenTanPosition;
    private int currentGenTanListPostion;
    private int currentGenTanListSize;

    private List<LyricGenTanBean> gentanList;
    //---------------------------------------录音----------------------------------------//
    //开始录音
    private final int LUZHISTRAT;
    //结束录音
    private final int LUZHISTOP;
    //记录当前录音状态
    private int luzhiState;
    //是否已经开始单次录音存储音符时间
    private boolean isLuzhi;
    /**
     * Null until detail data arrives. Code reading it earlier must handle null.
     */
    private TangoDetailBean tangoDetailBean;

    /**
     * Null until the recorder is obtained.
     */
    private RecordManager recordManager;

    // 选择弹框
    private BluetoothPopup bluetoothPopup;
    /**
     * Null until the synthesizer is created.
     */
    private SoftSynthesizer synth;

    //--------------------------------------读取音色数据-----------------------------------------------//
    private int yueqiYinSeNum;

    private boolean isChangeTangoOriginali;
    private String currentTypeName;

    /**
     * Null until a type row is selected.
     */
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
    @BindView(R.id.ll_choose_type)
    public LinearLayout ll_choose_type;
    @BindView(R.id.ll_right_strumming)
    public LinearLayout ll_right_strumming;
    @BindView(R.id.ll_right_tongyong)
    public LinearLayout ll_right_tongyong;
    @BindView(R.id.ll_right_pad)
    public LinearLayout ll_right_pad;
    @BindView(R.id.ll_right_keyboard)
    public LinearLayout ll_right_keyboard;
    /**
     * The page number and the volume fields all default to 0 until set.
     */
    private int currentPataNum;
    private int allVolume;
    private int keybordVolume;
    private int chordVolume;
    private int strummingVolume;

    @BindView(R.id.iv_devicesetting)
    public ImageView iv_devicesetting;

    @BindView(R.id.tv_speed)
    public TextView tv_speed;

    /**
     * Null until a right-side panel is selected.
     */
    private LinearLayout currentRightLl;

    /**
     * All three default to 0.
     */
    private int style;
    private int in_tango;
    private int type;

}
