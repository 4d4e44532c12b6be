/*
 * Runs a beginner music-making screen: it parses the song's time-tagged lyric text into lines with
 * chord positions, and offers chord pads, a piano keyboard, a guitar fret grid and up to two score
 * pages shown in web views. Pads, keys and frets sound through a SoftSynthesizer, and while
 * recording is on each note is appended as TimeData to the list of the selected track
 * (currentMusicNum, one of five) and drawn on that track's wave view through the main-thread
 * handler. Stopping, deleting or re-recording calls testWrite, which rebuilds test.mid from all
 * five lists; that file feeds the play button and the publish screen. Bluetooth MIDI packets are
 * parsed on a one-thread pool and reach the keyboard, the score page and the track lists through
 * the same handler and helpers. The lyric parsing runs from a delayed handler message sent in
 * initView and creates the lyric adapter that initViewSet needs, so it must run before any view
 * toggle.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.AudioGuiTypeBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricGenTanBean;
import com.evratix.thinksnsplus.data.beans.tango.MidColorBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.data.beans.tango.TimeData;
import com.evratix.thinksnsplus.modules.dynamic.send.dialog.HintDialog;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.BluetoothUtils;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.mode.DiziDataMode;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.BluetoothPopup;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.popup.SelecetePopup;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.SuoDialog;
import com.evratix.thinksnsplus.modules.tango.make.TangoMakeActivity;
import com.evratix.thinksnsplus.modules.tango.make.adapter.EasySingDiaoAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.GuitarAdapter;
import com.evratix.thinksnsplus.modules.tango.make.adapter.MakeLyricAdapter;
import com.evratix.thinksnsplus.modules.tango.make.chord.ChordAdaptationActivity;
import com.evratix.thinksnsplus.modules.tango.make.send.TangoSendActivity;
import com.evratix.thinksnsplus.modules.tango.make.view.NewHandVolumeDialog;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.make.view.YueQiTypeDialog;
import com.evratix.thinksnsplus.modules.tool.ToolsUtils;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.Key;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiTrack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Serves as the listener for the chord pad adapter, the guitar grid, both Bluetooth popups and
 * BluetoothUtils; its callbacks below share the synth, the track lists and the handler held in its
 * fields.
 */
public class TangoNewHandFragment extends TSFragment<TangoNewHandContract.Presenter> implements TangoNewHandContract.View, OnRefreshLoadMoreListener, EasySingDiaoAdapter.EasySingDiaoListiner, GuitarAdapter.GuitarClickListner, BluetoothPopup.OnBluetoothPopupListener, SelecetePopup.OnSelecetePopupListener, BluetoothUtils.OnBluetoothUtilsListener {
    @BindView(R.id.tv_chords)
    public TextView tv_chords;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_piano)
    public ImageView iv_piano;
    @BindView(R.id.tv_top_page)
    public TextView tv_top_page;
    @BindView(R.id.tv_next_page)
    public TextView tv_next_page;
    @BindView(R.id.piano_pb)
    public PianoKeyBoard piano_pb;
    @BindView(R.id.iv_suo)
    public ImageView iv_suo;
    @BindView(R.id.tv_gm)
    public TextView tv_gm;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.webView)
    public WebView vbContent;
    @BindView(R.id.webView2)
    public WebView vbContent2;
    @BindView(R.id.tv_qupu)
    public TextView tv_qupu;
    @BindView(R.id.tv_lyrid)
    public TextView tv_lyrid;
    @BindView(R.id.iv_paly)
    public ImageView iv_paly;
    @BindView(R.id.lyricrecycle)
    public RecyclerView lyricrecycle;
    @BindView(R.id.tv_add_music)
    public TextView tv_add_music;
    @BindView(R.id.rl_music1)
    public RelativeLayout rl_music1;
    @BindView(R.id.ll_music1)
    public LinearLayout ll_music1;
    @BindView(R.id.rl_music2)
    public RelativeLayout rl_music2;
    @BindView(R.id.ll_music2)
    public LinearLayout ll_music2;
    @BindView(R.id.rl_music3)
    public RelativeLayout rl_music3;
    @BindView(R.id.rl_music4)
    public RelativeLayout rl_music4;
    @BindView(R.id.rl_music5)
    public RelativeLayout rl_music5;
    @BindView(R.id.tv_volume)
    public TextView tv_volume;
    @BindView(R.id.blue_iv)
    public ImageView blue_iv;
    @BindView(R.id.tv_change_sing)
    public TextView tv_change_sing;
    @BindView(R.id.tv_model)
    public TextView tv_model;
    @BindView(R.id.ll_rerecording)
    public LinearLayout ll_rerecording;
    @BindView(R.id.ll_send)
    public LinearLayout ll_send;
    @BindView(R.id.tv_page_num)
    public TextView tv_page_num;
    @BindView(R.id.tv_yueqi_type)
    public TextView tv_yueqi_type;
    @BindView(R.id.tv_piano_top)
    public TextView tv_piano_top;
    @BindView(R.id.tv_piano_next)
    public TextView tv_piano_next;
    @BindView(R.id.tv_pianolist)
    public TextView tv_pianolist;
    @BindView(R.id.ll_pinao)
    public LinearLayout ll_pinao;
    @BindView(R.id.waveview)
    public WaveView waveview;
    @BindView(R.id.waveview2)
    public WaveView waveview2;
    @BindView(R.id.waveview3)
    public WaveView waveview3;
    @BindView(R.id.waveview4)
    public WaveView waveview4;
    @BindView(R.id.waveview5)
    public WaveView waveview5;
    @BindView(R.id.recycle_guitar)
    public RecyclerView recycle_guitar;
    @BindView(R.id.iv_stop_bottom)
    public ImageView iv_stop_bottom;
    @BindView(R.id.iv_start_bottom)
    public ImageView iv_start_bottom;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    /**
     * Song read from the activity intent in initView; supplies title, author, score SVG URLs and
     * lyric text, and is handed on to the make, chord-adaptation and publish screens, the last
     * with the test.mid path set on it.
     */
    private TangoDetailBean tangoDetailBean;
    private boolean isShowLyric = true;//控制歌词显隐
    private boolean isPiano = false;//控制键盘、钢琴显隐
    private boolean isSuo = false;//钢琴是否锁定
    private boolean isPlay = false;//控制播放还是暂停
    /**
     * Lyric lines with text, each carrying its per-segment chord entries in getLyricList; built by
     * jisuanNum and replaced wholesale by a CHANGELYRIC event, after which the chord grid and
     * follow list are rebuilt from it.
     */
    public List<LyricBean> lyricList = new ArrayList<>();
    private MakeLyricAdapter makeLyricAdapter;

    private SoftSynthesizer synth;//合成器
    /**
     * Filled by getLyRicList with each distinct chord string that contains "chord", is longer than
     * 6 characters and is not "chord_0"; jisuanNum turns each into a colored entry, so its order
     * decides which color each chord gets.
     */
    public List<String> musical = new ArrayList<>();//存储歌词和弦列表
    /**
     * Same order as musical; setLyricColor looks up a lyric entry's chord string here by exact
     * name to color it.
     */
    public List<MidColorBean> colorBeans = new ArrayList<>();//和弦及其颜色
    /**
     * Chord pads shown by the grid adapter; jisuanNum appends to it, while updataMidAdapterData
     * clears and refills this same list object.
     */
    public List<ChordsBean> chordsBeansList = new ArrayList<>();
    private EasySingDiaoAdapter adapter;
    /**
     * Every live note goes to this synth channel, and it stays 0; the written MIDI files instead
     * use channels 0 to 4, one per track.
     */
    private int channel = 0;
    /**
     * Taken from synth in initMidiSF2 and fetched again after each instrument change; all live
     * note messages are sent through it with timestamp 0.
     */
    private Receiver receiver;
    /**
     * Handed out in turn, one per distinct chord: with ten chords, the ninth and tenth get the
     * first and second colors again.
     */
    private int[] colors = {Color.parseColor("#FE8282"),
            Color.parseColor("#58EBBE"),
            Color.parseColor("#FEAE7B"),
            Color.parseColor("#8AC9FF"),
            Color.parseColor("#FFE371"),
            Color.parseColor("#9EA8FF"),
            Color.parseColor("#81F385"),
            Color.parseColor("#C0AEFF")};
    private SelecetePopup selecetePopup;

    private int yueqiTypePosition = 0;//乐器分类：0-钢琴，1-吉他
    /**
     * Copied into every new TimeData, so each entry remembers the instrument it was played with;
     * testWrite uses the first entry's value for the whole track.
     */
    private int yueqiYinSeNum = 0;//gm的通道对应音色值

    private String svgUrl;//第一张乐谱
    private String svgUrl2;//第二张乐谱
    private boolean isShowWebView = false;//是否显示乐谱
    private int currentPage = 1;//钢琴键盘当前页
    private int currentPianoFirstNum = 0;//钢琴键盘起始位置

    private PopupWindow pianoPopupWindow;
    private PopupWindow popupWindow;

    private float ratio = 0.5f;//钢琴键盘位置比例
    private NewHandVolumeDialog volumeDialog;
    /**
     * Velocity for every live note-on and note-off and for every written note; no code here
     * assigns it after this line.
     */
    private int volumeNum = 126;
    private String currentTypeName = "原声大钢琴";//当前乐器名称
    private MediaPlayer mMediaPlayer;
    private MediaPlayer mMediaPlayerOnlyOne;
    private boolean isLuzhi = false;//是否有录制内容
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final  int MEDIA_PLAYER_PAUSE = 3;
    private final  int MEDIA_PLAYER_COMPLETE = 4;
    /**
     * IDLE and COMPLETE both send togglePlay to playMidMusic for a fresh player; START and PAUSE
     * mean mMediaPlayer holds a prepared player to pause or resume.
     */
    private int playState = MEDIA_PLAYER_IDLE;//播放状态
    private final int LUZHISTRAT = 1;//开始录制
    private final int LUZHISTOP = 2;//结束录制
    /**
     * Notes are stored only while this equals LUZHISTRAT; pianoData, guitarClick, guitarMidOne and
     * playShortMid all test it, and startLuzhi and stopRecord are the only places that switch it.
     */
    private int luzhiState = LUZHISTOP;
    private String score_author;//作者
    private String score_title;//标题
    /**
     * Starts at 1 and rises by one per added track, so it runs one above the number of added
     * tracks: addMusicTrack refuses once it exceeds 5, that is after five additions, and
     * startRecord refuses while it is still 1.
     */
    private int musicNum = 1;//几条音轨
    /**
     * Selects the track (1 to 5) that recording, re-recording, follow mode and waveform drawing
     * act on; the initial 0 selects none, so notes still sound but are stored nowhere.
     */
    private int currentMusicNum = 0;//目前选的是哪条音轨
    /**
     * Starts as a detached placeholder layout so the first setAudioTrack call has a previous row
     * to reset.
     */
    private RelativeLayout currentAudioTrack;//当前选中的音轨
    /**
     * Track number (1 to 5) of the last long-pressed row; the play/delete popup anchors to it and
     * both popup actions read it.
     */
    private int longNum;
    /**
     * One list per track. Each entry is a note or chord with its instrument number and name. diff
     * holds absolute milliseconds for chord-mode and piano keyboard entries and hold time for
     * guitar entries.
     */
    private List<TimeData> timeDataList = new ArrayList<>();
    private List<TimeData> timeDataList2 = new ArrayList<>();
    private List<TimeData> timeDataList3 = new ArrayList<>();
    private List<TimeData> timeDataList4 = new ArrayList<>();
    private List<TimeData> timeDataList5 = new ArrayList<>();
    /**
     * Track being auditioned by the single-track player; playSelectedTrack sets it before writing
     * audition.mid.
     */
    private int currentplayNum;
    /**
     * Track auditioned on the previous popup play, copied from currentplayNum only after
     * testWriteOneAudioTrack returns; during that call, equal values mean the same track was
     * tapped again, which pauses or resumes instead of reloading.
     */
    private int topPlayNum;
    private int currentGenTanPosition = 0;//当前跟弹的行
    private LinearLayoutManager linearLayoutManager;
    /**
     * Snaps the target lyric row to the top of the list when playShortMid advances the follow
     * line.
     */
    private LinearSmoothScroller smoothScroller;
    private int currentGenTanListSize ;//当前弹奏的曲调列表大小
    private int currentGenTanListPostion ;//当前弹奏的曲调列表位置
    private int[] guitarInter = {76, 71, 67, 62, 57, 52};//吉他一至六弦空弦的midi
    /**
     * One entry per lyric line, holding only that line's chord entries; playShortMid walks it line
     * by line in follow mode.
     */
    private List<LyricGenTanBean> gentanList;
    /**
     * Plain lyric lines without chord lists, shown instead of lyricList when the keyboard or
     * guitar grid is active; getLyRicList appends to it and nothing here clears it.
     */
    public List<LyricBean> lyricData = new ArrayList<>();
    /**
     * Height of the first image of the chosen score page, read in initView; the matching web view
     * is set to three times this value.
     */
    private int webviewHeight;
    private int webviewHeight2;

    public static TangoNewHandFragment getInstance() {
        TangoNewHandFragment tangoNewHandFragment = new TangoNewHandFragment();
        return tangoNewHandFragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_newhand;
    }

    @Override
    public boolean usePermisson() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Wires every button through RxView; a 1 ms throttleFirst drops only taps that arrive within
     * the same millisecond. The track rows also get long-press listeners that store the row in
     * longNum and open the play/delete popup; returning true consumes the long press, so the row's
     * click, which would select the track, does not fire as well.
     */
    public void initListener() {
        RxView.clicks(tv_qupu).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::toggleWebView);//显示/隐藏乐谱
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::backToHome);//返回首页
        RxView.clicks(ll_rerecording).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::rerecord);//重新录制
        RxView.clicks(ll_send).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::sendTango);//发布唐歌
        RxView.clicks(tv_lyrid).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::toggleLyric);//显示/关闭歌词
        RxView.clicks(tv_add_music).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::addMusicTrack);//添加音轨
        RxView.clicks(rl_music1).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectTrack1);//选中第1条音轨
        RxView.clicks(rl_music2).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectTrack2);//选中第2条音轨
        RxView.clicks(rl_music3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectTrack3);//选中第3条音轨
        RxView.clicks(rl_music4).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectTrack4);//选中第4条音轨
        RxView.clicks(rl_music5).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectTrack5);//选中第5条音轨
        rl_music1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longNum = 1;
                initPopupWindow();
                return true;
            }
        });
        rl_music2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longNum = 2;
                initPopupWindow();
                return true;
            }
        });
        rl_music3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longNum = 3;
                initPopupWindow();
                return true;
            }
        });
        rl_music4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longNum = 4;
                initPopupWindow();
                return true;
            }
        });
        rl_music5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longNum = 5;
                initPopupWindow();
                return true;
            }
        });
        RxView.clicks(tv_change_sing).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openChangeSing);//换歌
        RxView.clicks(tv_model).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openMakeActivity);//打开制作页
        RxView.clicks(tv_chords).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openChordAdaptation);//打开智能编配
        RxView.clicks(iv_piano).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onPianoClick);//钢琴
        RxView.clicks(tv_gm).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onGmClick);//GM
        RxView.clicks(iv_suo).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::toggleSuo);//开启/关闭锁定
        RxView.clicks(tv_top_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::prevPage);//钢琴上一页
        RxView.clicks(tv_next_page).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::nextPage);//钢琴下一页
        RxView.clicks(tv_piano_top).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::pianoPrev);//钢琴键盘左移一位
        RxView.clicks(tv_piano_next).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::pianoNext);//钢琴键盘右移一位
        RxView.clicks(tv_yueqi_type).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showYueqiTypeDialog);//选择乐器分类
        RxView.clicks(tv_pianolist).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showPianoListPopup);//乐器列表
        RxView.clicks(tv_volume).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showVolumeDialog);//音量
        RxView.clicks(blue_iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::onBluetoothClick);//打开蓝牙
        RxView.clicks(iv_paly).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::togglePlay);//播放/暂停
        RxView.clicks(iv_start_bottom).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::startRecord);//开始录制
        RxView.clicks(iv_stop_bottom).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::stopRecord);//结束录制
    }

    @Override
    public void initView(View rootView) {


        super.initView(rootView);
        // Registers the @Subscriber methods below (instrument choice, lyric change, volume
        // sliders); onDestroy unregisters them.
        EventBus.getDefault().register(this);
        currentAudioTrack = new RelativeLayout(getActivity());
        volumeDialog = new NewHandVolumeDialog(getActivity());

        BarUtils.setNavBarVisibility(getActivity(), false);
        initListener();
        // The synth and receiver must exist before any key, pad or fret can sound, so this comes
        // before the views are filled with data.
        initMidiSF2();

        // The hosting activity must put a TangoDetailBean under "data"; it and its getters are
        // used below without a null check, except for the author.
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("data");
        tv_title.setText(TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : tangoDetailBean.getTitle());
        score_title = TextUtils.isEmpty(tangoDetailBean.getTitle()) ? "" : tangoDetailBean.getTitle();
        if (tangoDetailBean.getAuthor() != null) {
            score_author = TextUtils.isEmpty(tangoDetailBean.getAuthor().getName()) ? "" : tangoDetailBean.getAuthor().getName();
            tv_author.setText(TextUtils.isEmpty(tangoDetailBean.getAuthor().getName()) ? "" : "—" + tangoDetailBean.getAuthor().getName());
        }
        // Only the score entry whose tag equals the song's current tag is used. In each of its
        // score groups, item 0 gives the first page's SVG URL and height and item 1 the second's,
        // so a later group overwrites an earlier one; each item must have an SVG and at least one
        // image.
        if (tangoDetailBean.getMusic_score_datas() != null && tangoDetailBean.getMusic_score_datas().size() > 0) {
            for (int i = 0; i < tangoDetailBean.getMusic_score_datas().size(); i++) {
                TangoDetailBean temp = tangoDetailBean.getMusic_score_datas().get(i);
                if (temp.getTag() == tangoDetailBean.getCurrentTag() && temp.getScore_data() != null && temp.getScore_data().size() > 0) {
                    for (int j = 0; j < temp.getScore_data().size(); j++) {
                        List<TangoDetailBean> scoreList = temp.getScore_data().get(j);
                        if (scoreList != null && scoreList.size() > 0) {
                            for (int k = 0; k < scoreList.size(); k++) {
                                if (k == 0) {
                                    svgUrl = scoreList.get(k).getSvg().getUrl();
                                    webviewHeight = scoreList.get(k).getImg_data().get(0).getDimension().getHeight();
                                } else if (k == 1) {
                                    svgUrl2 = scoreList.get(k).getSvg().getUrl();
                                    webviewHeight2 = scoreList.get(k).getImg_data().get(0).getDimension().getHeight();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Chord pads are shown four to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new EasySingDiaoAdapter(getActivity(), chordsBeansList);
        adapter.setEasySingDiaoListiner(this);
        recyclerView.setAdapter(adapter);
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // Kept in a field because playShortMid scrolls the lyric list through it.
        linearLayoutManager = new LinearLayoutManager(getActivity());

        lyricrecycle.setLayoutManager(linearLayoutManager);
        // Message 153 runs jisuanNum one second later on the handler's thread; until then
        // makeLyricAdapter is null and initViewSet must not be called.
        Message message = new Message();
        message.what = 153;
        handler.sendMessageDelayed(message, 1000);
        initPiano();
        // initBlue may call disconnect before bluetoothPopup is built on the next line, which is
        // why disconnect checks the popup for null.
        initBlue();
        bluetoothPopup = new BluetoothPopup(getActivity(), this);
        selecetePopup = new SelecetePopup(getActivity(), this);
        // The screen starts in keyboard mode, but the views only reflect it once jisuanNum calls
        // initViewSet.
        isPiano = true;
        // Both pages load after svgUrl, svgUrl2 and their heights were read above, because the
        // page callbacks and the height settings use those values.
        initWebview();
        initWebview2();

    }

    /**
     * Registers this fragment as the BluetoothUtils listener so packets reach dateChange, then
     * sets the icon from the current connection; a hidden fragment skips both.
     */
    public void initBlue() {
        if (!isHidden()) {
            BluetoothUtils.setOnBluetoothUtilsListener(this);
            if (BluetoothUtils.bleDevice != null) {
                blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
            } else {
                disconnect();
            }
        }
    }

    /**
     * Loads the score page for the first track. When the page finishes it is asked, through
     * window.loadSvgScore, to load svgUrl, and the page calls back into JSInterface under the name
     * "android". DOM storage, database and app cache are off for this view, unlike the second one.
     */
    public void initWebview() {
        vbContent.getSettings().setJavaScriptEnabled(true);
        // The software layer type makes this WebView draw without hardware acceleration.
        vbContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        vbContent.getSettings().setDomStorageEnabled(false);
        vbContent.getSettings().setDatabaseEnabled(false);
        vbContent.getSettings().setAppCacheEnabled(false);
        vbContent.getSettings().setAllowFileAccess(true);
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        vbContent.setHorizontalScrollBarEnabled(false);
        vbContent.setVerticalScrollBarEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent.getSettings().setLoadsImagesAutomatically(false);
        }
        vbContent.addJavascriptInterface(new JSInterface(), "android");
        vbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(svgUrl) && vbContent != null) {
                    vbContent.loadUrl("javascript:window.loadSvgScore" + "(" + "'" + svgUrl + "'" + ")");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Per-client flag, so each page gets at most one automatic reload; the loading view is
            // still closed and the error state shown on every error, including the one that
            // triggers the reload.
            private boolean reloaded = false;

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (vbContent != null) {
                    if (!reloaded) {
                        reloaded = true;
                        vbContent.reload();
                    }
                    closeLoadingView();
                    showLoadViewLoadError();
                }
            }
        });
        // The login token goes into the query string, so a logged-in auth object must exist when
        // the screen opens.
        String url = ApiConfig.APP_DOMAIN + "score-tango?token=" + AppApplication.getmCurrentLoginAuth().getToken();
        vbContent.loadUrl(url);
        Log.d("aaa","height======="+webviewHeight);
        // Sets the height to three times the score image height read in initView; with no matching
        // score, webviewHeight is 0 and so is the height.
        ViewGroup.LayoutParams layoutParams = vbContent.getLayoutParams();
        layoutParams.height = webviewHeight*3;

    }

    /**
     * Same setup as initWebview for the second score page, but with DOM storage, database and app
     * cache turned on and a high render priority; its onPageFinished asks the page to load
     * svgUrl2.
     */
    public void initWebview2() {
        vbContent2.getSettings().setJavaScriptEnabled(true);
        vbContent2.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        vbContent2.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        vbContent2.getSettings().setDomStorageEnabled(true);
        vbContent2.getSettings().setDatabaseEnabled(true);
        vbContent2.getSettings().setAppCacheEnabled(true);
        vbContent2.getSettings().setAllowFileAccess(true);
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());
        vbContent2.setHorizontalScrollBarEnabled(false);
        vbContent2.setVerticalScrollBarEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            vbContent2.getSettings().setLoadsImagesAutomatically(true);
        } else {
            vbContent2.getSettings().setLoadsImagesAutomatically(false);
        }
        vbContent2.addJavascriptInterface(new JSInterface(), "android");
        vbContent2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!TextUtils.isEmpty(svgUrl2) && vbContent2 != null) {
                    vbContent2.loadUrl("javascript:window.loadSvgScore" + "(" + "'" + svgUrl2 + "'" + ")");
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            private boolean reloaded = false;

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (vbContent2 != null) {
                    if (!reloaded) {
                        reloaded = true;
                        vbContent2.reload();
                    }
                    closeLoadingView();
                    showLoadViewLoadError();
                }
            }
        });
        String url = ApiConfig.APP_DOMAIN + "score-tango?token=" + AppApplication.getmCurrentLoginAuth().getToken();
        vbContent2.loadUrl(url);
        Log.d("aaa","height======="+webviewHeight2);
        ViewGroup.LayoutParams layoutParams = vbContent2.getLayoutParams();
        layoutParams.height = webviewHeight2*3;
    }

    /**
     * Loads the TimGM6mb.sf2 asset into a SoftSynthesizer, then sends a program change and one
     * controller message on channel 0 before any note plays. An IO or MIDI failure is only
     * printed, so receiver may stay unset.
     */
    public void initMidiSF2() {
        InputStream is;
        try {
            is = this.getActivity().getAssets().open("TimGM6mb.sf2");
            SF2Soundbank sb = new SF2Soundbank(is);
            is.close();
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(sb);
            // The program change passes bank 121 and program 0; chooseYueqiNum later changes only
            // the program number within the same bank.
            synth.getChannels()[channel].programChange(121, 0);
            receiver = synth.getReceiver();
            ShortMessage re = new ShortMessage();
            re.setMessage(ShortMessage.CONTROL_CHANGE | channel, 0x28, 75, 0);
            receiver.send(re, 0L);


        } catch (IOException | MidiUnavailableException e) {
            e.printStackTrace();
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds 60 fret cells, ten per string, each holding a MIDI number that starts at the string's
     * open note and rises by one per fret: the first row runs 76 to 85 and the sixth 52 to 61. The
     * grid has ten columns, so each row is one string.
     */
    private void initGuitarRecycleView() {
        List<Integer> guitarList = new ArrayList<>();
        for (int i = 0; i < guitarInter.length; i++) {
            int currentGuitarInter = guitarInter[i];
            for (int j = 0; j < 10; j++) {
                guitarList.add(currentGuitarInter);
                currentGuitarInter++;
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 10);
        recycle_guitar.setLayoutManager(gridLayoutManager);
        GuitarAdapter guitarAdapter = new GuitarAdapter(getActivity(), guitarList);
        guitarAdapter.setGuitarClickListner(this);
        recycle_guitar.setAdapter(guitarAdapter);
    }

    /**
     * Methods here are called by the score page's JavaScript on a WebView background thread, which
     * is why playnotes posts its keyboard update to the handler.
     */
    public final class JSInterface {
        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void pageFinished() {
            handler.sendEmptyMessageDelayed(0x337, 100);
        }

        /**
         * 下发的midi列表
         *
         * @param notes
         */
        @JavascriptInterface
        public void playnotes(String notes) {
            Log.d("ccc", "下发的乐谱" + notes);

            // Entries with note 0 are removed in place, stepping i back so the entry that slides
            // into the gap is not skipped; for notes 60, 0, 64 the keyboard gets hints for 60 and
            // 64.
            List<DiziDataMode> data = JSON.parseArray(notes, DiziDataMode.class);
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getNote() == 0) {
                    data.remove(i);
                    i--;
                }
            }
            int[] mids = new int[data.size()];
            for (int i = 0; i < data.size(); i++) {
                mids[i] = data.get(i).getNote();
            }
            if (mids.length > 0) {
                handler.post(() -> piano_pb.setHintDown(mids));
            }
            if (data.size() > 0) {
                // Both branches pick the last entry; endNote becomes true only when that last
                // entry's end flag is 1, and false on an empty list.
                int index = data.size() == 1 ? 0 : data.size() - 1;
                if (data.get(index).getEnd() == 1) {
                    endNote = true;
                } else {
                    endNote = false;
                }
            } else {
                endNote = false;
            }
        }
    }

    /**
     * Largest position the keyboard can move to, read once in initPiano.
     */
    private int pageKey = 0;

    private void initPiano() {
        // The keyboard itself plays no sound; each press and release is sounded through
        // clickPlayMid instead, so it uses the instrument chosen on the synth channel.
        piano_pb.setIsPlaySound(false);
        pageKey = piano_pb.getMaxMovePosition();
        piano_pb.setKeyListener(new PianoKeyBoard.KeyListener() {
            @Override
            public void onKeyPressed(Key key) {
                // A press goes to the Bluetooth device, to the score page for follow checking, to
                // the current track if recording, and to the synth, in that order; a release goes
                // only to the device and the synth.
                BluetoothUtils.send90(key.getKeyCode());//发送key按下的指令
                uploadNote(JSON.toJSONString(key.getKeyCode()));
                pianoData(key.getKeyCode());


                int[] mids = new int[1];
                mids[0] = key.getKeyCode();
                clickPlayMid(mids, true);

            }

            @Override
            public void onKeyUp(Key key) {
                BluetoothUtils.send80(key.getKeyCode());//发送key抬起的指令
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
     * 跟随乐谱：将弹奏的音符传给网页检查
     *
     * @param noteStr
     */
    public void uploadNote(String noteStr) {
        // The note number is sent as its JSON text, so key 60 becomes
        // window.checkFollowNote('60').
        String callJS = "javascript:window.checkFollowNote(" + "'" + noteStr + "'" + ")";
        Log.d("ccc", "checkFollowNote==" + callJS);
        if (getActivity() != null) {
            // evaluateJavascript must be called on the UI thread; posting through runOnUiThread
            // keeps that true for any caller, and a detached fragment sends nothing.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (vbContent != null) {
                        vbContent.evaluateJavascript(callJS, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Lists one entry per non-empty track, named after the instrument of its first note and tagged
     * with the track index 0 to 4; with all tracks empty no popup appears.
     */
    private void initPianoListPopupWindow() {
        List<AudioGuiTypeBean> pianoListBeans = new ArrayList<>();
        List<TimeData> timeDataList1 = timeDataList;
        if (timeDataList1 != null && timeDataList1.size() > 0) {
            AudioGuiTypeBean audioGuiTypeBean = new AudioGuiTypeBean();
            audioGuiTypeBean.setName(timeDataList.get(0).getTypeName());
            audioGuiTypeBean.setPositionNum(0);
            pianoListBeans.add(audioGuiTypeBean);
        }
        List<TimeData> timeDataList2 = this.timeDataList2;
        if (timeDataList2 != null && timeDataList2.size() > 0) {
            AudioGuiTypeBean audioGuiTypeBean = new AudioGuiTypeBean();
            audioGuiTypeBean.setName(timeDataList2.get(0).getTypeName());
            audioGuiTypeBean.setPositionNum(1);
            pianoListBeans.add(audioGuiTypeBean);
        }
        List<TimeData> timeDataList3 = this.timeDataList3;
        if (timeDataList3 != null && timeDataList3.size() > 0) {
            AudioGuiTypeBean audioGuiTypeBean = new AudioGuiTypeBean();
            audioGuiTypeBean.setName(timeDataList3.get(0).getTypeName());
            audioGuiTypeBean.setPositionNum(2);
            pianoListBeans.add(audioGuiTypeBean);
        }
        List<TimeData> timeDataList4 = this.timeDataList4;
        if (timeDataList4 != null && timeDataList4.size() > 0) {
            AudioGuiTypeBean audioGuiTypeBean = new AudioGuiTypeBean();
            audioGuiTypeBean.setName(timeDataList4.get(0).getTypeName());
            audioGuiTypeBean.setPositionNum(3);
            pianoListBeans.add(audioGuiTypeBean);
        }

        List<TimeData> timeDataList5 = this.timeDataList5;
        if (timeDataList5 != null && timeDataList5.size() > 0) {
            AudioGuiTypeBean audioGuiTypeBean = new AudioGuiTypeBean();
            audioGuiTypeBean.setName(timeDataList5.get(0).getTypeName());
            audioGuiTypeBean.setPositionNum(4);
            pianoListBeans.add(audioGuiTypeBean);
        }

        if (pianoListBeans.size() == 0) {
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_piano_list, null);
        RecyclerView recycleView = view.findViewById(R.id.recycleview);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycleView.setLayoutManager(llm);
        PianoListAdapter adapter = new PianoListAdapter(pianoListBeans);
        recycleView.setAdapter(adapter);
        // Each call builds a new popup; dismissal clears the field so the adapter's click always
        // dismisses the window that is showing.
        pianoPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pianoPopupWindow.setOutsideTouchable(true);
        pianoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                pianoPopupWindow = null;
            }
        });

        pianoPopupWindow.showAsDropDown(tv_pianolist, 0, 0);

    }

    /**
     * Popup for the long-pressed track; tracks 1 and 2 anchor to their inner layouts and tracks 3
     * to 5 to their rows. Play and delete use a 400 ms throttle, unlike the 1 ms on the main
     * buttons.
     */
    private void initPopupWindow() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_deleteorplay_music, null);
        TextView tv_play = view.findViewById(R.id.tv_play);
        TextView tv_delete = view.findViewById(com.jalsaren.mp.R.id.tv_delete);
        RxView.clicks(tv_play).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::playSelectedTrack);//播放所选音轨
        RxView.clicks(tv_delete).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(this::deleteSelectedTrack);//删除所选音轨
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });

        if (longNum == 1) {
            popupWindow.showAsDropDown(ll_music1, 0, 0);
        } else if (longNum == 2) {
            popupWindow.showAsDropDown(ll_music2, 0, 0);
        } else if (longNum == 3) {
            popupWindow.showAsDropDown(rl_music3, 0, 0);
        } else if (longNum == 4) {
            popupWindow.showAsDropDown(rl_music4, 0, 0);
        } else if (longNum == 5) {
            popupWindow.showAsDropDown(rl_music5, 0, 0);
        }
    }

    /**
     * Writes the long-pressed track alone to audition.mid and plays, pauses or resumes it; a track
     * number outside 1 to 5 plays nothing but still updates topPlayNum.
     */
    private void playSelectedTrack(Void aVoid) {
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
        } else if (longNum == 5) {
            currentplayNum = 5;
            testWriteOneAudioTrack(timeDataList5);
        }
        // Set after the call so testWriteOneAudioTrack still sees the previous track in
        // topPlayNum.
        topPlayNum = currentplayNum;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Stops full playback if running, stops the audition only when it is playing the deleted
     * track, clears the track's notes and waveform, and hides its slot so addMusicTrack can fill
     * it again. testWrite then rebuilds test.mid from the remaining tracks.
     */
    private void deleteSelectedTrack(Void aVoid) {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly);
        }
        if (currentplayNum == longNum) {
            if (mMediaPlayerOnlyOne != null && mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.stop();
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;
            }
        }
        // Keeps musicNum in step with the freed slot so addMusicTrack allows another track.
        musicNum--;
        if (musicNum <= 0) {
            isLuzhi = false;
        }
        if (longNum == 1) {
            timeDataList.clear();
            rl_music1.setBackground(getResources().getDrawable(R.drawable.bg_make_bg));
            ll_music1.setVisibility(View.GONE);
            waveview.resetPaint();
        } else if (longNum == 2) {
            timeDataList2.clear();
            rl_music2.setBackground(getResources().getDrawable(R.drawable.bg_make_bg));
            ll_music2.setVisibility(View.GONE);
            waveview2.resetPaint();
        } else if (longNum == 3) {
            timeDataList3.clear();
            rl_music3.setBackground(getResources().getDrawable(R.drawable.bg_make_bg));
            rl_music3.setVisibility(View.GONE);
            waveview3.resetPaint();
        } else if (longNum == 4) {
            timeDataList4.clear();
            rl_music4.setBackground(getResources().getDrawable(R.drawable.bg_make_bg));
            rl_music4.setVisibility(View.GONE);
            waveview4.resetPaint();
        } else if (longNum == 5) {
            timeDataList5.clear();
            rl_music5.setBackground(getResources().getDrawable(R.drawable.bg_make_bg));
            rl_music5.setVisibility(View.GONE);
            waveview5.resetPaint();
        }
        testWrite();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void toggleLyric(Void aVoid) {
        isShowLyric = !isShowLyric;
        initViewSet();
    }

    /**
     * Shows the first hidden track slot, in order 1 to 5, and selects it; tracks 1 and 2 also show
     * their score page when scores are visible. With five tracks added musicNum is 6, so the limit
     * toast appears.
     */
    private void addMusicTrack(Void aVoid) {
        if (musicNum > 5) {
            ToastUtil.showToast("最多添加5条音轨");
            return;
        }
        if (ll_music1.getVisibility() == View.GONE) {
            currentMusicNum = 1;
            ll_music1.setVisibility(View.VISIBLE);
            setAudioTrack(rl_music1);
            vbContent.setVisibility(isShowWebView ? View.VISIBLE : View.GONE);
        } else if (ll_music2.getVisibility() == View.GONE) {
            currentMusicNum = 2;
            ll_music2.setVisibility(View.VISIBLE);
            setAudioTrack(rl_music2);
            vbContent2.setVisibility(isShowWebView ? View.VISIBLE : View.GONE);
        } else if (rl_music3.getVisibility() == View.GONE) {
            currentMusicNum = 3;
            rl_music3.setVisibility(View.VISIBLE);
            setAudioTrack(rl_music3);
        } else if (rl_music4.getVisibility() == View.GONE) {
            currentMusicNum = 4;
            rl_music4.setVisibility(View.VISIBLE);
            setAudioTrack(rl_music4);
        } else if (rl_music5.getVisibility() == View.GONE) {
            currentMusicNum = 5;
            rl_music5.setVisibility(View.VISIBLE);
            setAudioTrack(rl_music5);
        }
        musicNum++;
    }

    /**
     * Flips score visibility; each page is shown or hidden here only if its SVG URL is set.
     */
    private void toggleWebView(Void aVoid) {
        isShowWebView = !isShowWebView;
        initViewSet();
        if (!TextUtils.isEmpty(svgUrl)) {
            vbContent.setVisibility(isShowWebView ? View.VISIBLE : View.GONE);
        }
        if (!TextUtils.isEmpty(svgUrl2)) {
            vbContent2.setVisibility(isShowWebView ? View.VISIBLE : View.GONE);
        }
    }

    private void selectTrack1(Void aVoid) {
        currentMusicNum = 1;
        setAudioTrack(rl_music1);
    }

    private void selectTrack2(Void aVoid) {
        currentMusicNum = 2;
        setAudioTrack(rl_music2);
    }

    /**
     * Marks one track row as selected: the previous row gets the normal background, the new one
     * the highlighted background, and the field then points to the new row.
     */
    private void setAudioTrack(RelativeLayout relativeLayout) {
        currentAudioTrack.setBackground(getResources().getDrawable(R.drawable.bg_make_bg));
        relativeLayout.setBackground(getResources().getDrawable(R.drawable.bg_make_bg2));
        currentAudioTrack = relativeLayout;
    }

    private void selectTrack3(Void aVoid) {
        currentMusicNum = 3;
        setAudioTrack(rl_music3);

    }

    private void selectTrack4(Void aVoid) {
        currentMusicNum = 4;
        setAudioTrack(rl_music4);

    }

    private void selectTrack5(Void aVoid) {
        currentMusicNum = 5;
        setAudioTrack(rl_music5);

    }

    private void openChangeSing(Void aVoid) {
        TangoMusicActivity.startActivitys(getActivity());
    }

    private void openMakeActivity(Void aVoid) {
        TangoMakeActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    /**
     * Hands the current chord pads and lyric lines to the chord adaptation screen.
     */
    private void openChordAdaptation(Void aVoid) {
        ChordAdaptationActivity.startCommonChords(getActivity(), tangoDetailBean, chordsBeansList, lyricList);
    }

    /**
     * Switching to the keyboard is immediate once locked; otherwise SuoDialog must be confirmed
     * first, and its callback both switches and turns the lock on.
     */
    private void onPianoClick(Void aVoid) {
        if (isSuo) {
            isPiano = true;
            initViewSet();
        } else {
            SuoDialog suoDialog = new SuoDialog(getActivity());
            suoDialog.setDeleteSongListiner(new SuoDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    isPiano = true;
                    isSuo = true;
                    initViewSet();
                }
            });
            suoDialog.setNewHand(true);
            suoDialog.show();
        }

    }

    /**
     * Mirror of onPianoClick for switching back to chord pad mode.
     */
    private void onGmClick(Void aVoid) {
        if (isSuo) {
            isPiano = false;
            initViewSet();
        } else {
            SuoDialog suoDialog = new SuoDialog(getActivity());
            suoDialog.setDeleteSongListiner(new SuoDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    isPiano = false;
                    isSuo = true;
                    initViewSet();
                }
            });
            suoDialog.setNewHand(true);
            suoDialog.show();
        }
    }

    /**
     * Only flips the lock and refreshes its icon; the current mode stays as it is.
     */
    private void toggleSuo(Void aVoid) {
        isSuo = !isSuo;
        initViewSet();
    }

    /**
     * Keeps the page number between 1 and 6, moving the keyboard one page per tap.
     */
    private void prevPage(Void aVoid) {
        if (currentPage == 1) {
            return;
        }
        piano_pb.showPrevious();
        currentPage--;
        tv_page_num.setText("" + currentPage);
    }

    private void nextPage(Void aVoid) {

        if (currentPage == 6) {
            return;
        }
        piano_pb.showNext();
        currentPage++;
        tv_page_num.setText("" + currentPage);
    }

    /**
     * Keeps the first visible key index between 0 and 42, moving the keyboard one key per tap.
     */
    private void pianoPrev(Void aVoid) {
        if (currentPianoFirstNum == 0) {
            return;
        }
        currentPianoFirstNum--;
        piano_pb.moveToPosition(currentPianoFirstNum);
    }

    private void pianoNext(Void aVoid) {
        if (currentPianoFirstNum == 42) {
            return;
        }
        currentPianoFirstNum++;
        piano_pb.moveToPosition(currentPianoFirstNum);
    }

    /**
     * Opens the instrument dialog in new-hand mode with the current instrument name and category
     * preselected.
     */
    private void showYueqiTypeDialog(Void aVoid) {
        YueQiTypeDialog yueQiTypeDialog = new YueQiTypeDialog(getActivity());
        yueQiTypeDialog.setNewHand(true);
        yueQiTypeDialog.setData(currentTypeName, yueqiTypePosition);
        yueQiTypeDialog.show();
    }

    /**
     * 选择乐器
     *
     * @param typeName
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(String typeName) {
        // Only relabels and sets the name stored with new notes; the sound itself changes through
        // chooseYueqiNum.
        currentTypeName = typeName;
        tv_yueqi_type.setText(typeName);
        tv_pianolist.setText(typeName);
    }

    /**
     * 选择乐器分类
     *
     * @param position
     */
    @Subscriber(tag = "YUEQICHOOSE")
    private void chooseYueqi(int position) {
        // Shares the YUEQICHOOSE tag with the String handler above; the posted value's type
        // decides which one runs. Position 0 shows the piano keyboard and 1 the guitar grid
        // whenever keyboard mode is on.
        yueqiTypePosition = position;
        adapter.setMusicType(yueqiTypePosition);
        initViewSet();
    }

    @Subscriber(tag = "YUEQINUM")
    private void chooseYueqiNum(int num) {
        // Changes the channel 0 program within bank 121 to num, so live notes use the new sound at
        // once; the number is also kept for new TimeData, which is how testWrite gives each track
        // its instrument.
        yueqiYinSeNum = num;
        synth.getChannels()[channel].programChange(121, num);
        try {
            receiver = synth.getReceiver();
        } catch (MidiUnavailableException e) {
            e.printStackTrace();
        }
    }

    private void showPianoListPopup(Void aVoid) {
        initPianoListPopupWindow();
    }

    @Subscriber(tag = "CHANGELYRIC")
    private void changeLyric(List<LyricBean> data) {
        // Ignores null or empty lists. Otherwise replaces lyricList and rebuilds the follow list
        // and the chord pads from it; the lyric adapter must already exist, so this relies on
        // jisuanNum having run.
        if (data != null && data.size() > 0) {
            lyricList = data;
            makeLyricAdapter.setData(lyricList);
            gentanList = getGenTanList(lyricList);
            chordsBeansList = updataMidAdapterData();
            Log.d("tttt","size=="+chordsBeansList.size());
            adapter.setData(chordsBeansList);
        }
    }
    /**
     * Written as the value of controller 9 in the conductor track of test.mid.
     */
    public int sustainValue=75;
    @Subscriber(tag = "SEEKARPROGRESS")
    private void seekbarVolume(int[] volume) {
        // Keeps the per-track slider values the dialog sends back, so reopening the dialog shows
        // them.
        seekbarVolume = volume;
    }

    /**
     * Gives the dialog the recording flag, slider values, the five track views and the five note
     * lists each time it opens.
     */
    private void showVolumeDialog(Void aVoid) {
        if (volumeDialog == null) {
            volumeDialog = new NewHandVolumeDialog(getActivity());
        }
        volumeDialog.setLuZHIState(isLuzhi);
        volumeDialog.setVolumeNum(seekbarVolume);
        volumeDialog.setView(ll_music1, ll_music2, rl_music3, rl_music4, rl_music5);
        volumeDialog.setData(timeDataList, timeDataList2, timeDataList3, timeDataList4, timeDataList5);
        volumeDialog.show();
    }

    private BluetoothPopup bluetoothPopup;

    /**
     * Needs both location permissions and an enabled adapter: when connected it opens the select
     * popup, otherwise the scan popup. Without permissions a hint dialog asks first, and the same
     * checks run once they are granted. A disabled adapter is only switched on, and the user taps
     * again to continue.
     */
    private void onBluetoothClick(Void aVoid) {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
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

    /**
     * Sets every mode-dependent view from the flags. In keyboard mode the chord grid and tv_chords
     * hide and yueqiTypePosition picks the piano (0) or guitar grid (1); otherwise the chord grid
     * shows. The lyric list shows plain lines in keyboard mode and chord-marked lines otherwise,
     * so makeLyricAdapter must exist.
     */
    private void initViewSet() {
        lyricrecycle.setVisibility(isShowLyric ? View.VISIBLE : View.INVISIBLE);
        tv_qupu.setTextColor(isShowWebView ? Color.parseColor("#6EC5FF") : Color.parseColor("#ff888888"));
        tv_lyrid.setTextColor(isShowLyric ? Color.parseColor("#6EC5FF") : Color.parseColor("#ff888888"));
        iv_suo.setImageResource(isSuo ? R.mipmap.ic_tango_easy_sing_suo_true : R.mipmap.ic_tango_easy_sing_suo);
        iv_paly.setImageResource(isPlay ? R.mipmap.ic_tango_easy_sing_paly_true : R.mipmap.ic_tango_easy_sing_paly);
        iv_piano.setVisibility(isPiano ? View.GONE : View.VISIBLE);
        recyclerView.setVisibility(isPiano ? View.GONE : View.VISIBLE);
        tv_gm.setVisibility(isPiano ? View.VISIBLE : View.GONE);
        piano_pb.setVisibility(isPiano && yueqiTypePosition == 0 ? View.VISIBLE : View.GONE);
        ll_pinao.setVisibility(isPiano && yueqiTypePosition == 0 ? View.VISIBLE : View.GONE);
        recycle_guitar.setVisibility(isPiano && yueqiTypePosition == 1 ? View.VISIBLE : View.GONE);
        tv_chords.setVisibility(isPiano ? View.GONE : View.VISIBLE);
        if (isPiano) {
            makeLyricAdapter.setData(lyricData);
        } else {
            makeLyricAdapter.setData(lyricList);
        }

    }

    /**
     * Opens the home screen and finishes the host activity.
     */
    private void backToHome(Void aVoid) {
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }


    private void jisuanNum() {
        // Parses the lyric text, turns each distinct chord string into a colored pad and a
        // name-to-color entry, colors the lyric chords, then builds the lyric adapter, the follow
        // list and the guitar grid, and applies the view state. It only appends to musical,
        // colorBeans, chordsBeansList and lyricData, so it expects them empty.
        lyricList = getLyRicList(tangoDetailBean.getLyric());

        int chordsNum = 0;
        int midsNum = 0;
        for (int i = 0; i < musical.size(); i++) {
            MidColorBean midColorBean = new MidColorBean();
            midColorBean.setName(musical.get(i));
            // chordsNum and midsNum advance together, so pad i and color entry i share a color;
            // the eighth chord gets the last color and the ninth the first again.
            if (chordsNum >= colors.length) {
                chordsNum = 0;
            }
            midColorBean.setColor(colors[chordsNum]);
            chordsNum++;
            colorBeans.add(midColorBean);

            ChordsBean chordsBean = new ChordsBean();
            String midStr = musical.get(i);
            // Chord strings start with the 6-character prefix "chord_", which is cut off. With
            // '/', the part before the slash is the main chord and the part after it the second:
            // "Am7/G" gives "Am7" and "G", "C#m7/G" gives "C#m7" and "G". Without '/', the
            // first letter is the main chord and the rest the second part: "Am7" gives "A" and
            // "m7". A single letter gets an empty second part, and null is passed to the
            // converter.
            if (midStr.length() > 6) {
                String chordsName = midStr.substring(6, midStr.length());
                if (chordsName.contains("/")) {
                    String mainChords = chordsName.substring(0, chordsName.indexOf("/"));
                    String secondChords = chordsName.substring(chordsName.indexOf("/") + 1, chordsName.length());
                    chordsBean.setMainChords(mainChords);
                    chordsBean.setSecondChords(secondChords);
                    chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secondChords));
                } else {
                    if (chordsName.length() > 1) {
                        String mainChords = chordsName.substring(0, 1);
                        String secondChords = chordsName.substring(1, chordsName.length());
                        chordsBean.setMainChords(mainChords);
                        chordsBean.setSecondChords(secondChords);
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secondChords));
                    } else {
                        chordsBean.setMainChords(chordsName);
                        chordsBean.setSecondChords("");
                        chordsBean.setMidis(ToolsUtils.choudStringConvortMidis(chordsName, null));
                    }
                }
            }
            if (midsNum >= colors.length) {
                midsNum = 0;
            }
            chordsBean.setColors(colors[midsNum]);
            midsNum++;
            chordsBeansList.add(chordsBean);
        }


        // The lyric entries are colored only after colorBeans is complete, since setLyricColor
        // matches against it.
        adapter.setData(chordsBeansList);
        setLyricColor();
        makeLyricAdapter = new MakeLyricAdapter(getActivity(), lyricList);
        lyricrecycle.setAdapter(makeLyricAdapter);
        gentanList = getGenTanList(lyricList);
        initGuitarRecycleView();
        initViewSet();
    }


    /**
     * Worked example: "[00:01.00][chord_C]love[chord_G]you" gives time "[00:01.00]" and segments
     * "", "chord_C]love", "chord_G]you". The empty segment adds an empty entry; "chord_C" gets
     * offset 0, the length of that empty first segment, with lyric "love"; "chord_G" gets 0 + 4 =
     * 4, where "you" starts. The text "loveyou" goes to lyricBeanList with the entry list and to
     * lyricData without it.
     */
    private List<LyricBean> getLyRicList(String lyric) {
        List<LyricBean> lyricBeanList = new ArrayList<>();
        String[] split = lyric.split("\n");
        for (int i = 0; i < split.length; i++) {
            LyricBean lyricBean = new LyricBean();
            LyricBean lyricBean1 = new LyricBean();
            List<LyricBean> lyricBeans = new ArrayList<>();
            // Each lyric line starts with a 10-character time tag such as "[00:01.00]"; a shorter
            // (e.g. blank) line is taken whole as its time. Text after the first ']' is split at
            // '[' into segments like "chord_C]love".
            String timeStr = split[i].substring(0, Math.min(10, split[i].length()));
            lyricBean.setTime(timeStr);
            String lyric_text = split[i].substring(split[i].indexOf("]") + 1, split[i].length());

            String[] lyricDetail = lyric_text.split("\\[");
            String lyricStr = "";
            boolean isFirstNote = true;
            for (int j = 0; j < lyricDetail.length; j++) {
                Log.d("ddd", "数组===" + lyricDetail[j]);
                // Splitting on ']' gives one part for plain text or a bare chord ("chord_C]" also
                // yields one part, since trailing empty strings are dropped) and two parts for a
                // chord followed by text.
                String[] lyricSingle = lyricDetail[j].split("]");

                if (lyricSingle.length == 1) {
                    String s = lyricSingle[0].contains("chord") ? "" : lyricSingle[0];
                    lyricStr = lyricStr + s;
                } else if (lyricSingle.length == 2) {
                    lyricStr = lyricStr + lyricSingle[1];
                }
                lyricBean.setLyric(lyricStr);
                lyricBean1.setLyric(lyricStr);
                LyricBean lyricBean2 = new LyricBean();
                // A bare chord gets the placeholder lyric "wu". Its offset is one past a previous
                // placeholder, or the previous offset plus the previous text length; when the
                // previous entry has no text, no offset is set here.
                if (lyricSingle.length == 1) {
                    if (lyricSingle[0].contains("chord")) {
                        if (j - 1 >= 0) {
                            if (!TextUtils.isEmpty(lyricBeans.get(j - 1).getLyric()) && lyricBeans.get(j - 1).getLyric().contains("wu")) {
                                lyricBean2.setHexuanWeizhi(lyricBeans.get(j - 1).getHexuanWeizhi() + 1);
                            } else {
                                if (!TextUtils.isEmpty(lyricBeans.get(j - 1).getLyric())) {
                                    lyricBean2.setHexuanWeizhi(lyricBeans.get(j - 1).getHexuanWeizhi() + lyricBeans.get(j - 1).getLyric().length());
                                }
                            }
                        } else {
                            lyricBean2.setHexuanWeizhi(j);
                        }
                        lyricBean2.setHexuanStr(lyricSingle[0]);
                        lyricBean2.setLyric("wu");
                    }
                } else {
                    // The first chord with text gets offset 0 and type "head", and chord-only
                    // entries before it in the line are marked -1 and -2. If plain text precedes
                    // it at j 1, its offset is that text's length and no head type is set.
                    if (isFirstNote && j == 0) {
                        lyricBean2.setHexuanWeizhi(0);
                        lyricBean2.setHexuanStr(lyricSingle[0]);
                        lyricBean2.setLyric(lyricSingle[1]);
                        lyricBean2.setHexuanType("head");
                        isFirstNote = false;
                    } else if (isFirstNote && j == 1) {
                        if (lyricDetail[0].contains("chord")) {
                            lyricBeans.get(j - 1).setHexuanWeizhi( - 1);
                            lyricBean2.setHexuanWeizhi(0);
                            lyricBean2.setHexuanStr(lyricSingle[0]);
                            lyricBean2.setLyric(lyricSingle[1]);
                            lyricBean2.setHexuanType("head");
                        } else {
                            lyricBean2.setHexuanWeizhi(lyricDetail[0].length());
                            lyricBean2.setHexuanStr(lyricSingle[0]);
                            lyricBean2.setLyric(lyricSingle[1]);
                        }
                        isFirstNote = false;
                    } else if (isFirstNote && j == 2) {
                        lyricBeans.get(j - 2).setHexuanWeizhi( - 2);
                        lyricBeans.get(j - 1).setHexuanWeizhi( - 1);
                        lyricBean2.setHexuanWeizhi(0);
                        lyricBean2.setHexuanStr(lyricSingle[0]);
                        lyricBean2.setLyric(lyricSingle[1]);
                        lyricBean2.setHexuanType("head");
                        isFirstNote = false;
                    } else {
                        Log.d("ddd", "=================" + j);
                        lyricBean2.setHexuanStr(lyricSingle[0]);
                        // Later chords sit right after the previous entry's text: previous offset
                        // plus previous lyric length, as in 0 + 4 = 4 after "love".
                        lyricBean2.setHexuanWeizhi(lyricBeans.get(j - 1).getHexuanWeizhi() + lyricBeans.get(j - 1).getLyric().length());
                        lyricBean2.setLyric(lyricSingle[1]);
                    }
                }

                // Collects distinct chord strings for the pads, skipping "chord_0" and anything of
                // 6 characters or fewer.
                if (!TextUtils.isEmpty(lyricBean2.getHexuanStr()) && lyricBean2.getHexuanStr().length() > 6) {
                    if (!musical.contains(lyricBean2.getHexuanStr())) {
                        if (!lyricBean2.getHexuanStr().equals("chord_0")) {
                            if (lyricBean2.getHexuanStr().contains("chord")) {
                                musical.add(lyricBean2.getHexuanStr());
                            }
                        }
                        Log.d("mmm", musical.toString());
                    }
                }

                lyricBeans.add(lyricBean2);
                lyricBean.setLyricList(lyricBeans);
            }
            // Lines whose text is empty, such as blank lines or lines holding only chords, are
            // left out of both lists, though their chords have already reached musical.
            if (!TextUtils.isEmpty(lyricBean.getLyric())) {
                lyricBeanList.add(lyricBean);
            }
            if (!TextUtils.isEmpty(lyricBean1.getLyric())) {
                lyricData.add(lyricBean1);
            }
        }
        Log.d("aaa", lyricBeanList.toString());
        return lyricBeanList;
    }

    /**
     * Colors each chord entry by exact match of its full string, such as "chord_C", against
     * colorBeans; entries without a chord keep their default color.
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
     * 重新录制
     *
     * @param aVoid
     */
    private void rerecord(Void aVoid) {
        // Releases the full-track player, stops the audition if it is playing the current track,
        // then empties the selected track and rewrites test.mid; the track slot stays visible.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly);
        }
        if (currentplayNum == currentMusicNum) {
            if (mMediaPlayerOnlyOne != null && mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.stop();
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;
            }
        }
        if (currentMusicNum == 1) {
            timeDataList.clear();
            waveview.resetPaint();
        } else if (currentMusicNum == 2) {
            timeDataList2.clear();
            waveview2.resetPaint();
        } else if (currentMusicNum == 3) {
            timeDataList3.clear();
            waveview3.resetPaint();
        } else if (currentMusicNum == 4) {
            timeDataList4.clear();
            waveview4.resetPaint();
        } else if (currentMusicNum == 5) {
            timeDataList5.clear();
            waveview5.resetPaint();
        }
        testWrite();
    }

    /**
     * 发布唐歌
     *
     * @param aVoid
     */
    private void sendTango(Void aVoid) {
        // Publishing needs isLuzhi, which only a successful testWrite with data sets; the publish
        // screen gets test.mid's path and audio type 1.
        if (!isLuzhi) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        String currentRecordPath = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
        tangoDetailBean.setCurrentRecordPath(currentRecordPath);
        tangoDetailBean.setAudioType(1);
        TangoSendActivity.startActivitys(getActivity(), tangoDetailBean);
    }

    /**
     * Multiplier on note offsets in testWrite; at 1 an offset of 750 ms is written as 750.
     */
    private float currentSpeedExample = 1;

    /**
     * Sends a note-on when isDown, else a note-off, for each number on channel 0 with velocity
     * volumeNum; a three-note chord becomes three messages. A bad value only prints its exception
     * and the remaining notes are still sent.
     */
    private void clickPlayMid(int[] mids, boolean isDown) {
        for (int i = 0; i < mids.length; i++) {
            if (isDown) {
                try {
                    ShortMessage meg = new ShortMessage();
                    meg.setMessage(ShortMessage.NOTE_ON, channel, mids[i], volumeNum);
                    receiver.send(meg, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    ShortMessage meg = new ShortMessage();
                    meg.setMessage(ShortMessage.NOTE_OFF, channel, mids[i], volumeNum);
                    receiver.send(meg, 0L);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void testWrite() {
        Log.d("aaaa", "开始测试写入文件");
        isLuzhi = false;
        // Rebuilds test.mid from all five lists every time. It writes a conductor track (6/8, BPM
        // 60, controller 9 set to sustainValue), then one track per non-empty list, using each
        // list's first entry for the instrument. isLuzhi ends true only if some list has data and the
        // save succeeds. With every list empty, the previous file is left as it was.
        JMidiFile midiFile = new JMidiFile(240);
        JMidiTrack track = new JMidiTrack();
        JMidiEvent event = new JMidiEvent(0);
        event.setTimeSign(6, 8);
        track.add(event);

        JMidiEvent event4 = new JMidiEvent(0);
        event4.setController(9, sustainValue);
        track.add(event4);


        JMidiEvent event1 = new JMidiEvent(0);
        event1.setBPM(60);
        track.add(event1);
        midiFile.addTrack(track);

        if (timeDataList != null && timeDataList.size() > 0) {
            isLuzhi = true;

            Log.d("www", "旋律1");

            JMidiTrack track1 = new JMidiTrack();
            JMidiEvent event2 = new JMidiEvent(0);
            // Track slot n writes its instrument and notes on MIDI channel n - 1, taking the
            // instrument from the list's first entry.
            event2.setTimbre(0, timeDataList.get(0).getYueqiYinSeNum());
            track1.add(event2);
            for (int i = 0; i < timeDataList.size(); i++) {
                TimeData timeData = timeDataList.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    // Offsets count from the first entry: entries at 10000, 10750 and 11200 ms
                    // become 0, 750 and 1200. A chord entry writes one note-on per number at the
                    // same offset.
                    long offSet = timeData.getDiff() - timeDataList.get(0).getDiff();
                    JMidiEvent event3 = new JMidiEvent((long) (offSet * currentSpeedExample));
                    event3.setNoteOn(0, timeData.getMids()[j], volumeNum);
                    track1.add(event3);
                }
            }
            midiFile.addTrack(track1);
        }
        if (timeDataList2 != null && timeDataList2.size() > 0) {
            isLuzhi = true;

            Log.d("www", "旋律2");
            JMidiTrack track1 = new JMidiTrack();
            JMidiEvent event2 = new JMidiEvent(0);
            event2.setTimbre(1, timeDataList2.get(0).getYueqiYinSeNum());
            track1.add(event2);
            for (int i = 0; i < timeDataList2.size(); i++) {
                TimeData timeData = timeDataList2.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offSet = timeData.getDiff() - timeDataList2.get(0).getDiff();
                    JMidiEvent event3 = new JMidiEvent((long) (offSet * currentSpeedExample));
                    event3.setNoteOn(1, timeData.getMids()[j], volumeNum);
                    track1.add(event3);
                }
            }
            midiFile.addTrack(track1);
        }

        if (timeDataList3 != null && timeDataList3.size() > 0) {
            isLuzhi = true;

            Log.d("www", "旋律3");
            JMidiTrack track1 = new JMidiTrack();
            JMidiEvent event2 = new JMidiEvent(0);
            event2.setTimbre(2, timeDataList3.get(0).getYueqiYinSeNum());
            track1.add(event2);
            for (int i = 0; i < timeDataList3.size(); i++) {
                TimeData timeData = timeDataList3.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offSet = timeData.getDiff() - timeDataList3.get(0).getDiff();
                    JMidiEvent event3 = new JMidiEvent((long) (offSet * currentSpeedExample));
                    event3.setNoteOn(2, timeData.getMids()[j], volumeNum);
                    track1.add(event3);
                }
            }
            midiFile.addTrack(track1);
        }

        if (timeDataList4 != null && timeDataList4.size() > 0) {
            isLuzhi = true;

            Log.d("www", "旋律4");
            JMidiTrack track1 = new JMidiTrack();
            JMidiEvent event2 = new JMidiEvent(0);
            event2.setTimbre(3, timeDataList4.get(0).getYueqiYinSeNum());
            track1.add(event2);
            for (int i = 0; i < timeDataList4.size(); i++) {
                TimeData timeData = timeDataList4.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offSet = timeData.getDiff() - timeDataList4.get(0).getDiff();
                    JMidiEvent event3 = new JMidiEvent((long) (offSet * currentSpeedExample));
                    event3.setNoteOn(3, timeData.getMids()[j], volumeNum);
                    track1.add(event3);
                }
            }
            midiFile.addTrack(track1);
        }

        if (timeDataList5 != null && timeDataList5.size() > 0) {
            isLuzhi = true;
            Log.d("www", "旋律5");
            JMidiTrack track1 = new JMidiTrack();
            JMidiEvent event2 = new JMidiEvent(0);
            event2.setTimbre(4, timeDataList5.get(0).getYueqiYinSeNum());
            track1.add(event2);
            for (int i = 0; i < timeDataList5.size(); i++) {
                TimeData timeData = timeDataList5.get(i);

                for (int j = 0; j < timeData.getMids().length; j++) {
                    long offSet = timeData.getDiff() - timeDataList5.get(0).getDiff();
                    JMidiEvent event3 = new JMidiEvent((long) (offSet * currentSpeedExample));
                    event3.setNoteOn(4, timeData.getMids()[j], volumeNum);
                    track1.add(event3);
                }
            }
            midiFile.addTrack(track1);
        }
        if (!isLuzhi) {
            return;
        }
        String currentRecordPath = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
        Log.d("aaaa", currentRecordPath);
        try {
            midiFile.save(currentRecordPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", "写入测试文件失败");
            isLuzhi = false;
            return;
        }
        Log.d("aaaa", "测试写入成功");
    }

    /**
     * Writes one track alone to audition.mid with the same time signature and tempo as testWrite
     * but without the controller event, then plays it through mMediaPlayerOnlyOne. An empty or
     * null list only shows a toast.
     */
    private void testWriteOneAudioTrack(List<TimeData> timeDataList) {
        if (timeDataList == null||timeDataList.size() == 0) {
            ToastUtil.showToast("请先进行录制");
            return;
        }
        JMidiFile midiFile = new JMidiFile(240);
        JMidiTrack track = new JMidiTrack();
        JMidiEvent event = new JMidiEvent(0);
        event.setTimeSign(6, 8);
        track.add(event);
        JMidiEvent event1 = new JMidiEvent(0);
        event1.setBPM(60);
        track.add(event1);
        midiFile.addTrack(track);

        if (timeDataList != null && timeDataList.size() > 0) {
            JMidiTrack track1 = new JMidiTrack();
            JMidiEvent event2 = new JMidiEvent(0);
            event2.setTimbre(0, timeDataList.get(0).getYueqiYinSeNum());
            track1.add(event2);
            for (int i = 0; i < timeDataList.size(); i++) {
                TimeData timeData = timeDataList.get(i);
                for (int j = 0; j < timeData.getMids().length; j++) {
                    // Timing ignores diff: entry i is placed at i * 500, so three entries land at
                    // 0, 500 and 1000.
                    JMidiEvent event3 = new JMidiEvent(i * 500L);
                    event3.setNoteOn(0, timeData.getMids()[j], volumeNum);
                    track1.add(event3);
                }
            }
            midiFile.addTrack(track1);
        }
        String currentRecordPath = getActivity().getFilesDir().getAbsolutePath() + "/audition.mid";

        try {
            midiFile.save(currentRecordPath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Same track as the previous audition with the player still alive: toggles pause and
        // resume and returns without reloading the file just written. A different track resets the
        // existing player so a new source can be set.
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
            String currentRecordPath2 = getActivity().getFilesDir().getAbsolutePath() + "/audition.mid";
            Log.d("aaa", "auditionPath===" + currentRecordPath2);
            if (TextUtils.isEmpty(currentRecordPath2)) {
                return;
            }
            mMediaPlayerOnlyOne.setDataSource(currentRecordPath2);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
            mMediaPlayerOnlyOne.release();
            mMediaPlayerOnlyOne = null;
            return;
        }

        // prepareAsync returns at once; the listeners set right after still catch the callbacks,
        // since MediaPlayer delivers them on this thread's looper after the method returns.
        mMediaPlayerOnlyOne.prepareAsync();

        mMediaPlayerOnlyOne.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayerOnlyOne.start();
            }
        });

        // 为播放文件设置完成监听
        mMediaPlayerOnlyOne.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion releases and clears the player, so the next audition builds a new
                // one.
                mMediaPlayerOnlyOne.release();
                mMediaPlayerOnlyOne = null;

            }
        });
    }

    /**
     * Needs at least one added track. In piano keyboard mode with the lock on, the score page of
     * track 1 or 2 starts follow mode first; recording itself starts only once audio recording
     * permission is granted, after a hint dialog if needed.
     */
    private void startRecord(Void aVoid) {
        if (musicNum == 1) {
            ToastUtil.showToast("请先添加音轨");
            return;
        }
        if (isPiano && yueqiTypePosition == 0 && isSuo) {
            followPlay();
        }
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            startLuzhi();
        } else {
            HintDialog hintDialog = new HintDialog(getActivity());
            hintDialog.setData("录音权限说明", "用于制作、上传、发布音频、视频和聊天等场景");
            hintDialog.setHintOnclick(new HintDialog.HintOnclick() {
                @Override
                public void sureClick() {
                    mRxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(aBoolean -> {
                        if (aBoolean) {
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
     * Starting a take stops full playback and empties the selected track, so a new recording
     * replaces that track's previous one; the buttons then swap to show stop.
     */
    private void startLuzhi() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly);
        }
        if (currentMusicNum == 1) {
            timeDataList.clear();
            waveview.resetPaint();
        } else if (currentMusicNum == 2) {
            timeDataList2.clear();
            waveview2.resetPaint();
        } else if (currentMusicNum == 3) {
            timeDataList3.clear();
            waveview3.resetPaint();
        } else if (currentMusicNum == 4) {
            timeDataList4.clear();
            waveview4.resetPaint();
        } else if (currentMusicNum == 5) {
            timeDataList5.clear();
            waveview5.resetPaint();
        }
        luzhiState = LUZHISTRAT;
        iv_start_bottom.setVisibility(View.GONE);
        iv_stop_bottom.setVisibility(View.VISIBLE);

    }

    /**
     * Ends the take, stops follow mode in piano keyboard mode, then appends a closing entry and
     * rewrites test.mid; for tracks 1 to 4 with no recorded notes it returns before writing.
     */
    private void stopRecord(Void aVoid) {
        luzhiState = LUZHISTOP;
        iv_stop_bottom.setVisibility(View.GONE);
        iv_start_bottom.setVisibility(View.VISIBLE);
        if (isPiano && yueqiTypePosition == 0) {
            followClose();
        }

        TimeData timeData = new TimeData();
        // The closing entry sounds 60, 64, 67 and 72 together at the stop time with the track's
        // first instrument, and setHasOver marks that wave view as finished.
        timeData.setMids(new int[]{60, 64, 67, 72});
        timeData.setDiff(System.currentTimeMillis());
        if (currentMusicNum == 1) {
            if (timeDataList == null || timeDataList.size() == 0) {
                return;
            } else {
                timeData.setYueqiYinSeNum(timeDataList.get(0).getYueqiYinSeNum());
                timeDataList.add(timeData);
                waveview.setHasOver(true);
            }
        } else if (currentMusicNum == 2) {
            if (timeDataList2 == null || timeDataList2.size() == 0) {
                return;
            } else {
                timeData.setYueqiYinSeNum(timeDataList2.get(0).getYueqiYinSeNum());
                timeDataList2.add(timeData);
                waveview2.setHasOver(true);
            }
        } else if (currentMusicNum == 3) {
            if (timeDataList3 == null || timeDataList3.size() == 0) {
                return;
            } else {
                timeData.setYueqiYinSeNum(timeDataList3.get(0).getYueqiYinSeNum());
                timeDataList3.add(timeData);
                waveview3.setHasOver(true);
            }
        } else if (currentMusicNum == 4) {
            if (timeDataList4 == null || timeDataList4.size() == 0) {
                return;
            } else {
                timeData.setYueqiYinSeNum(timeDataList4.get(0).getYueqiYinSeNum());
                timeDataList4.add(timeData);
                waveview4.setHasOver(true);
            }
        } else if (currentMusicNum == 5) {
            if (timeDataList5.size() > 0) {

                if (timeDataList5 == null || timeDataList5.size() == 0) {
                    return;
                } else {
                    timeData.setYueqiYinSeNum(timeDataList5.get(0).getYueqiYinSeNum());
                    timeDataList5.add(timeData);
                    waveview5.setHasOver(true);
                }
            }
        }
        testWrite();
    }

    /**
     * 播放/暂停
     *
     * @param aVoid
     */

    private void togglePlay(Void aVoid) {
        // Without a saved recording the tap only shows a toast and releases any player. Otherwise
        // it pauses in START, resumes in PAUSE, and in IDLE or COMPLETE loads test.mid afresh.
        if (isLuzhi) {
            if (playState == MEDIA_PLAYER_START) {//播放状态
                // This branch dereferences mMediaPlayer without a null check. rerecord, startLuzhi,
                // deleteSelectedTrack and onPause set playState to IDLE whenever they release the player.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    playState = MEDIA_PLAYER_PAUSE;
                    iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly);
                }
            } else if (playState == MEDIA_PLAYER_PAUSE) {//暂停状态
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                    playState = MEDIA_PLAYER_START;
                    iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly_true);
                }
            } else {
                playMidMusic();
            }
        } else {
            ToastUtil.showToast("请先进行录制");
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
                playState = MEDIA_PLAYER_IDLE;
            }
        }

    }

    /**
     * Loads test.mid into a new or existing player and prepares it asynchronously; onPrepared
     * starts playback and sets START. A failed setDataSource releases the player and leaves
     * playState as it was.
     */
    private void playMidMusic() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        try {
            String currentRecordPath = getActivity().getFilesDir().getAbsolutePath() + "/test.mid";
            mMediaPlayer.setDataSource(currentRecordPath);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("aaaa", e.getMessage());
            mMediaPlayer.release();
            mMediaPlayer = null;
            return;
        }


        mMediaPlayer.prepareAsync();

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                mMediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly_true);
            }
        });

        // 为播放文件设置完成监听
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mMediaPlayer.release();
                mMediaPlayer = null;
                // COMPLETE, like IDLE, makes the next tap reload test.mid from the start.
                playState = MEDIA_PLAYER_COMPLETE;
                iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly);
            }
        });
    }

    /**
     * Press time of the last guitar fret or guitar chord, shared by guitarClick and guitarMidOne;
     * the release subtracts it to get the hold time stored in diff.
     */
    public Date curDate = null;
    public Date endDate = null;

    //动态线程池
    public final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS
            , new LinkedBlockingQueue<Runnable>(100));

    /**
     * Created without a looper argument, so it runs on the looper of the thread that builds the
     * fragment, normally the main thread; the parsing thread and the JavaScript bridge use it to
     * reach views and the score page.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 129://松开音符
                    try {
                        ShortMessage meg = new ShortMessage();
                        meg.setMessage(ShortMessage.NOTE_OFF, channel, msg.arg1, volumeNum);
                        receiver.send(meg, 0L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    return true;
                case 130://按下音符
                    try {
                        ShortMessage meg = new ShortMessage();
                        meg.setMessage(ShortMessage.NOTE_ON, channel, msg.arg1, volumeNum);
                        receiver.send(meg, 0L);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    return true;
                // Draws each number on the wave view of the track selected when the message is
                // handled, not when it was sent.
                case 137://在当前音轨上画波形
                    int[] mids = (int[]) msg.obj;
                    for (int i = 0; i < mids.length; i++) {
                        if (currentMusicNum == 1) {
                            waveview.putValue(mids[i]);
                        } else if (currentMusicNum == 2) {
                            waveview2.putValue(mids[i]);
                        } else if (currentMusicNum == 3) {
                            waveview3.putValue(mids[i]);
                        } else if (currentMusicNum == 4) {
                            waveview4.putValue(mids[i]);
                        } else if (currentMusicNum == 5) {
                            waveview5.putValue(mids[i]);
                        }
                    }
                    return true;
                case 153://解析歌词与和弦
                    jisuanNum();
                    return true;
                case 273:
                    piano_pb.moveToPosition((int) (pageKey * ratio));
                    return true;
                case 274://将音符传给网页
                    uploadNote(msg.getData().getString("midi"));
                    return true;
                case 276:
                    return true;
                default:
                    return false;
            }
        }
    });

    /**
     * 扫描蓝牙
     */
    public void scanDevice() {
        // Scans for 500 ms; each named device found is passed to the scan popup, whose refresh
        // indicator stops when the scan ends.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(500)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice result) {
                if (result.getName() != null && !result.getName().isEmpty()) {
                    bluetoothPopup.setBleDevice(result);
                }
            }

            @Override
            public void onLeScan(BleDevice device) {

            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                bluetoothPopup.finishRefresh();
            }
        });
    }

    /**
     * Tears down in order: both web views, the event subscriptions, pending handler messages, the
     * track lists, both players and the synth. After this the track lists are null.
     */
    @Override
    public void onDestroy() {
        if (vbContent != null) {
            vbContent.destroy();
            vbContent = null;
        }
        if (vbContent2 != null) {
            vbContent2.destroy();
            vbContent2 = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeMessages(273);
        handler.removeMessages(274);
        handler.removeMessages(129);
        handler.removeMessages(130);
        handler.removeMessages(137);
        handler.removeMessages(153);
        timeDataList = null;
        timeDataList2 = null;
        timeDataList3 = null;
        timeDataList4 = null;
        timeDataList5 = null;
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
        if (synth != null) {
            synth.close();
        }
        if (vbContent != null) {
            vbContent.removeAllViews();
        }
        if (vbContent2 != null) {
            vbContent2.removeAllViews();
        }


    }

    /**
     * Leaving the screen releases both players and resets the play state, so coming back starts
     * playback from the beginning.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
            playState = MEDIA_PLAYER_IDLE;
            iv_paly.setImageResource(R.mipmap.ic_tango_easy_sing_paly);
        }
        if (mMediaPlayerOnlyOne != null) {
            if (mMediaPlayerOnlyOne.isPlaying()) {
                mMediaPlayerOnlyOne.stop();
            }
            mMediaPlayerOnlyOne.release();
            mMediaPlayerOnlyOne = null;
        }
    }

    @Override
    public void onErrors(String msg) {

    }

    @Override
    public void setPresenter(TangoNewHandContract.Presenter presenter) {
        this.mPresenter = presenter;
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
    public boolean showToolbar() {
        return false;
    }

    /**
     * Shows the connected icon, records the device in the scan popup and closes it.
     */
    @Override
    public void connectSuccess(BleDevice bleDevice) {
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth_true);
        bluetoothPopup.setConnected(bleDevice);
        bluetoothPopup.dismiss();
    }

    @Override
    public void connectError() {
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth);
        bluetoothPopup.setConnected(null);
    }

    /**
     * bluetoothPopup can be null here because initBlue runs before the popup is built in initView.
     */
    @Override
    public void disconnect() {
        blue_iv.setImageResource(R.mipmap.ic_tango_easy_sing_bluetooth);
        if (bluetoothPopup != null) {
            bluetoothPopup.setConnected(null);
        }
    }

    @Override
    public void dateChange(byte[] data) {
        // Packets of four bytes or fewer, or whose third byte is 0xF0, 0xBF or 0x8F, are ignored.
        // Since data is longer than 3, the two-byte-shorter temp holds at least 2 bytes, so index
        // 1 exists for the first status check.
        if (data.length > 3) {
            // Converting through hex reads the byte as unsigned, 0 to 255, instead of Java's
            // signed -128 to 127.
            int thirdByte = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{data[2]}), 16);
            if (thirdByte != Integer.parseInt("F0", 16) && thirdByte != Integer.parseInt("BF", 16) && thirdByte != Integer.parseInt("8F", 16)) {
                // Parsing runs on threadPoolExecutor, off the main thread. Notes reach the score
                // page only through collectNote's handler message. The pool has a single thread, so
                // packets are parsed in arrival order.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // The first two bytes are dropped; the rest is walked looking only at even
                        // indices, each paired with the byte after or before it.
                        byte[] temp = ArrayUtils.remove(data, 0);
                        temp = ArrayUtils.remove(temp, 0);
                        List<Byte> list = new ArrayList<>();
                        for (int i = 0; i < temp.length; i++) {
                            list.add(temp[i]);
                        }
                        Log.d("midi指令", ConvertUtils.bytes2HexString(temp));
                        int note = -1;
                        boolean isDown = false;
                        boolean hasStatus = false;//是否已读到过状态字节
                        // Status bytes accepted by filterMidiChannl press the following note
                        // (score page, keyboard, track); those accepted by filterDownMidiChannl
                        // only lift it on the keyboard. Index 2 matches neither branch and is
                        // skipped, and from index 4 on a value of 127 or less is treated as
                        // running data.
                        for (int i = 0; i < list.size(); i++) {
                            if (i % 2 == 0) {
                                if (i / 2 > 1) {
                                    int evenByte = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16);
                                    if (evenByte > 127) {//状态字节
                                        if (i + 1 < list.size() && BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                            note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);

                                            if (note > 0) {
                                                collectNote(note);
                                                postKey(note, true);
                                                pianoData(note);
                                                isDown = true;

                                            }
                                        } else if (i + 1 < list.size() && BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                            note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                            if (note > 0) {
                                                postKey(note, false);
                                            }
                                        } else {
                                            isDown = false;
                                        }
                                        hasStatus = true;

                                    } else {
                                        // Running data after a press, with no status byte seen
                                        // from index 4 on, presses the byte before this one again;
                                        // otherwise that byte goes to the score page and is lifted
                                        // on the keyboard.
                                        if (isDown && !hasStatus) {
                                            int previousNote = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i - 1)}), 16);
                                            if (previousNote > 0) {
                                                collectNote(previousNote);
                                                postKey(previousNote, true);
                                                pianoData(previousNote);
                                            }
                                        } else {
                                            int previousNote = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i - 1)}), 16);
                                            if (previousNote > 0) {
                                                collectNote(previousNote);
                                                postKey(previousNote, false);
                                            }
                                        }

                                    }
                                } else if (i / 2 == 0) {
                                    if (BluetoothUtils.filterMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                        note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                        if (note > 0) {
                                            collectNote(note);
                                            postKey(note, true);
                                            pianoData(note);
                                            isDown = true;
                                        }
                                    } else {
                                        if (BluetoothUtils.filterDownMidiChannl(Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i)}), 16))) {
                                            note = Integer.parseInt(ConvertUtils.bytes2HexString(new byte[]{list.get(i + 1)}), 16);
                                            if (note > 0) {
                                                postKey(note, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                };
                // With the one thread busy and 100 tasks queued, execute throws
                // RejectedExecutionException on the caller's thread.
                threadPoolExecutor.execute(task);
            }
        }
    }

    /**
     * Hands the note to the score page through handler message 274, so uploadNote runs on the
     * handler's thread; note 60 travels as the string "60".
     */
    public void collectNote(int note) {
        Log.d("midi指令1","解析midi"+note);
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("midi", JSON.toJSONString(note));
        message.what = 274;
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Posts the key animation to the handler's thread because dateChange calls this from the
     * parsing thread.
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

    private void pianoData(int note) {
        // Records only while luzhiState equals LUZHISTRAT on the piano keyboard, with diff set
        // to the current time in milliseconds. The same mids array is the drawing payload. With
        // currentMusicNum 0, nothing is stored.
        if (luzhiState == LUZHISTRAT && isPiano && yueqiTypePosition == 0) {

            // Reached from key presses on the main thread and from Bluetooth parsing on the pool
            // thread.
            int[] mids = new int[1];
            mids[0] = note;
            TimeData timeData = new TimeData();
            timeData.setDiff(System.currentTimeMillis());
            timeData.setMids(mids);
            timeData.setYueqiYinSeNum(yueqiYinSeNum);
            timeData.setTypeName(currentTypeName);
            if (currentMusicNum == 1) {
                timeDataList.add(timeData);
            } else if (currentMusicNum == 2) {
                timeDataList2.add(timeData);
            } else if (currentMusicNum == 3) {
                timeDataList3.add(timeData);
            } else if (currentMusicNum == 4) {
                timeDataList4.add(timeData);
            } else if (currentMusicNum == 5) {
                timeDataList5.add(timeData);
            }

            Message message4 = new Message();
            message4.what = 137;
            message4.obj = mids;
            handler.sendMessage(message4);
        }
    }

    @Override
    public void onConn(BleDevice bleDevice) {
        BluetoothUtils.connBluetooth(bleDevice);
    }

    @Override
    public void onRefresh() {
        scanDevice();
    }

    @Override
    public void onDisBle() {
        BluetoothUtils.disconnectBluetooth();
    }

    @Override
    public void onConvert() {
        BluetoothUtils.disconnectBluetooth();
        bluetoothPopup.autoRefresh();
        bluetoothPopup.show();
    }

    /**
     * Sounds the fret at once. While recording in the guitar grid (keyboard mode, category 1), a
     * press stores its time and the release stores a TimeData whose diff is the hold time: press
     * at 5000 ms and release at 5320 ms gives 320.
     */
    @Override
    public void guitarClick(int group, int note, boolean isDown) {
        int[] mids = new int[1];
        mids[0] = note;
        clickPlayMid(mids, isDown);

        if (luzhiState == LUZHISTRAT && isPiano && yueqiTypePosition == 1) {
            if (isDown) {
                curDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "curDate==============" + curDate.getTime());
            } else {
                endDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "endDate==============" + endDate.getTime());
                long diff = endDate.getTime() - curDate.getTime();
                Log.d("aaaa", "diff==============" + diff);

                TimeData timeData = new TimeData();
                timeData.setDiff(diff);
                timeData.setMids(mids);
                timeData.setYueqiYinSeNum(yueqiYinSeNum);
                timeData.setTypeName(currentTypeName);
                if (currentMusicNum == 1) {
                    timeDataList.add(timeData);
                } else if (currentMusicNum == 2) {
                    timeDataList2.add(timeData);
                } else if (currentMusicNum == 3) {
                    timeDataList3.add(timeData);
                } else if (currentMusicNum == 4) {
                    timeDataList4.add(timeData);
                } else if (currentMusicNum == 5) {
                    timeDataList5.add(timeData);
                }
                Message message4 = new Message();
                message4.what = 137;
                message4.obj = mids;
                handler.sendMessage(message4);
            }
        }
    }

    /**
     * Sounds the chord pad's notes. While recording in chord mode, the release stores an entry
     * with the release time in diff, and the press drives follow mode below.
     */
    @Override
    public void playShortMid(String lyricStr, ChordsBean chordsBean, boolean isPlay) {

        clickPlayMid(chordsBean.getMidis(), isPlay);
        if (luzhiState == LUZHISTRAT && !isPiano) {
            if (!isPlay) {
                TimeData timeData = new TimeData();
                timeData.setDiff(new Date(System.currentTimeMillis()).getTime());
                timeData.setMids(chordsBean.getMidis());
                timeData.setYueqiYinSeNum(yueqiYinSeNum);
                timeData.setTypeName(currentTypeName);
                if (currentMusicNum == 1) {
                    timeDataList.add(timeData);
                } else if (currentMusicNum == 2) {
                    timeDataList2.add(timeData);
                } else if (currentMusicNum == 3) {
                    timeDataList3.add(timeData);
                } else if (currentMusicNum == 4) {
                    timeDataList4.add(timeData);
                } else if (currentMusicNum == 5) {
                    timeDataList5.add(timeData);
                }

                Message message4 = new Message();
                message4.what = 137;
                message4.obj = chordsBean.getMidis();
                handler.sendMessage(message4);
            }
        }


        if (isPlay && luzhiState == LUZHISTRAT && !isPiano) {
            // Follow mode checks the pressed chord against the current line's expected chord at
            // currentGenTanListPostion, comparing names without the "chord_" prefix. A match moves
            // to the next chord; the last match of a line resets to 0 and scrolls the next line to
            // the top. For a line with C then G, pressing C then G moves on; a wrong chord changes
            // nothing, and a line without chords is skipped by any press.
            if (gentanList != null && gentanList.size() > 0 && currentGenTanPosition < gentanList.size()) {
                Log.d("eee", "歌词总行数===" + gentanList.size());
                List<LyricBean> gentanListDetail = gentanList.get(currentGenTanPosition).getList();
                Log.d("eee", "第" + currentGenTanPosition + "行，的调个数为==" + gentanListDetail.size());
                if (gentanListDetail == null || gentanListDetail.size() <= 0) {
                    currentGenTanPosition = currentGenTanPosition + 1;
                    Log.d("eee", "点击之后当前歌词行数===" + currentGenTanPosition);
                    if (currentGenTanPosition >= gentanList.size()) {
                        return;
                    } else {
                        smoothScroller.setTargetPosition(currentGenTanPosition);
                        linearLayoutManager.startSmoothScroll(smoothScroller);
                    }
                } else {
                    currentGenTanListSize = gentanListDetail.size();
                    String lyricStr2 = gentanListDetail.get(currentGenTanListPostion).getHexuanStr();
                    Log.d("eee", (currentGenTanPosition) + "行" + currentGenTanListPostion + "个===" + lyricStr2);
                    Log.d("eee", lyricStr + "===lyricStr====" + lyricStr2);
                    if (lyricStr2.length() > 6) {
                        lyricStr2 = lyricStr2.substring(6, lyricStr2.length());
                    }
                    if (lyricStr2.equals(lyricStr)) {
                        if (currentGenTanListPostion + 1 == currentGenTanListSize) {
                            Log.d("eee", "当前曲调位置和size一样，那就进入下一行");
                            currentGenTanListPostion = 0;
                            currentGenTanPosition = currentGenTanPosition + 1;
                            if (currentGenTanPosition >= gentanList.size()) {
                                return;
                            } else {
                                smoothScroller.setTargetPosition(currentGenTanPosition);
                                linearLayoutManager.startSmoothScroll(smoothScroller);
                            }
                        } else {
                            currentGenTanListPostion++;
                            Log.d("eee", "当前曲调位置和size不一样，那就进行下一个曲调==" + currentGenTanListPostion);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void stopShortMid(String lyricStr, ChordsBean chordsBean, boolean isPlay) {

    }

    /**
     * Follow mode exists only for the two score pages, so tracks 3 to 5 send nothing.
     */
    public void followPlay() {
        if (currentMusicNum == 1) {
            if (vbContent != null) {
                vbContent.loadUrl("javascript:window.startFollowPlay()");
            }
        } else if (currentMusicNum == 2) {
            if (vbContent2 != null) {
                vbContent2.loadUrl("javascript:window.startFollowPlay()");
            }
        }
    }

    public void followClose() {
        if (currentMusicNum == 1) {
            if (vbContent != null) {
                vbContent.loadUrl("javascript:window.stopFollowPlay()");
            }
        } else if (currentMusicNum == 2) {
            if (vbContent2 != null) {
                vbContent2.loadUrl("javascript:window.stopFollowPlay()");
            }
        }
    }

    /**
     * Plays one of the chord's four guitar voicings (position 1 to 4); any other position plays
     * nothing and keeps an empty array. Recording needs chord mode with the guitar category: the
     * press stores its time, the release stores the hold time, and the wave view message is sent
     * on both press and release.
     */
    @Override
    public void guitarMidOne(ChordsBean chordsBean, boolean isDown, int position) {
        int[] guitarMids = new int[0];

        if (position == 1) {
            clickPlayMid(chordsBean.getGuitarOneMidis(), isDown);
            guitarMids = chordsBean.getGuitarOneMidis();
        } else if (position == 2) {
            clickPlayMid(chordsBean.getGuitarTwoMidis(), isDown);
            guitarMids = chordsBean.getGuitarTwoMidis();
        } else if (position == 3) {
            clickPlayMid(chordsBean.getGuitarThreeMidis(), isDown);
            guitarMids = chordsBean.getGuitarThreeMidis();
        } else if (position == 4) {
            clickPlayMid(chordsBean.getGuitarFourMidis(), isDown);
            guitarMids = chordsBean.getGuitarFourMidis();
        }

        if (luzhiState == LUZHISTRAT && !isPiano && yueqiTypePosition == 1) {

            if (isDown) {
                curDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "curDate==============" + curDate.getTime());
            } else {
                endDate = new Date(System.currentTimeMillis());
                Log.d("aaaa", "endDate==============" + endDate.getTime());
                long diff = endDate.getTime() - curDate.getTime();
                Log.d("aaaa", "diff==============" + diff);

                TimeData timeData = new TimeData();
                timeData.setDiff(diff);
                timeData.setMids(guitarMids);
                timeData.setYueqiYinSeNum(yueqiYinSeNum);
                timeData.setTypeName(currentTypeName);
                if (currentMusicNum == 1) {
                    timeDataList.add(timeData);
                } else if (currentMusicNum == 2) {
                    timeDataList2.add(timeData);
                } else if (currentMusicNum == 3) {
                    timeDataList3.add(timeData);
                } else if (currentMusicNum == 4) {
                    timeDataList4.add(timeData);
                } else if (currentMusicNum == 5) {
                    timeDataList5.add(timeData);
                }
            }

            Message message4 = new Message();
            message4.what = 137;
            message4.obj = guitarMids;
            handler.sendMessage(message4);
        }
    }

    /**
     * Rebuilds chord pads from the current lyric lines: one pad per distinct full chord string in
     * first-appearance order, with the color index advancing only for new ones. For chords C, G,
     * C, Am the pads are C, G, Am with colors 0, 1, 2. It clears and refills chordsBeansList and
     * returns that same list.
     */
    private List<ChordsBean> updataMidAdapterData() {
        List<String> strings = new ArrayList<>();
        chordsBeansList.clear();
        int midsNum = 0;
        for (int i = 0; i < lyricList.size(); i++) {
            List<LyricBean> lyricBeans = lyricList.get(i).getLyricList();
            if (lyricBeans != null && lyricBeans.size() > 0) {
                for (int j = 0; j < lyricBeans.size(); j++) {
                    LyricBean chordsBean = lyricBeans.get(j);
                    String midStr = chordsBean.getHexuanStr();
                    if (!TextUtils.isEmpty(midStr) && midStr.length() > 6) {
                        ChordsBean chordsBean1 = new ChordsBean();
                        String chordsName = midStr.substring(6, midStr.length());
                        if (chordsName.contains("/")) {
                            String mainChords = chordsName.substring(0, chordsName.indexOf("/"));
                            String secondChords = chordsName.substring(chordsName.indexOf("/") + 1, chordsName.length());
                            chordsBean1.setMainChords(mainChords);
                            chordsBean1.setSecondChords(secondChords);
                            chordsBean1.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secondChords));
                        } else {
                            if (chordsName.length() > 1) {
                                String mainChords = chordsName.substring(0, 1);
                                String secondChords = chordsName.substring(1, chordsName.length());
                                chordsBean1.setMainChords(mainChords);
                                chordsBean1.setSecondChords(secondChords);
                                chordsBean1.setMidis(ToolsUtils.choudStringConvortMidis(mainChords, secondChords));
                            } else {
                                chordsBean1.setMainChords(chordsName);
                                chordsBean1.setSecondChords("");
                                chordsBean1.setMidis(ToolsUtils.choudStringConvortMidis(chordsName, null));
                            }
                        }
                        if (midsNum >= colors.length) {
                            midsNum = 0;
                        }
                        chordsBean1.setColors(colors[midsNum]);
                        if (!TextUtils.isEmpty(midStr) && midStr.length() > 6) {
                            if (!strings.contains(midStr)) {
                                strings.add(midStr);
                                midsNum++;
                                chordsBeansList.add(chordsBean1);
                            }
                        }
                    }
                }
            }
        }
        return chordsBeansList;
    }

    /**
     * Makes one follow entry per lyric line, keeping its position and only entries whose chord
     * string contains "chord_" and is longer than 6 characters; a line without chords gets an
     * empty list, which playShortMid skips.
     */
    private List<LyricGenTanBean> getGenTanList(List<LyricBean> lyricList) {
        List<LyricGenTanBean> gentanList = new ArrayList<>();
        for (int i = 0; i < lyricList.size(); i++) {
            LyricGenTanBean lyricGenTanBean = new LyricGenTanBean();
            lyricGenTanBean.setPisition(i);
            List<LyricBean> lyricBeanList = new ArrayList<>();
            List<LyricBean> lyricBeans = lyricList.get(i).getLyricList();
            if (lyricBeans != null && lyricBeans.size() > 0) {
                for (int j = 0; j < lyricBeans.size(); j++) {
                    LyricBean lyricBean = lyricBeans.get(j);
                    String midStr = lyricBean.getHexuanStr();
                    if (!TextUtils.isEmpty(midStr) && midStr.contains("chord_")) {
                        if (midStr.length() > 6) {
                            lyricBeanList.add(lyricBean);
                        }
                    }
                }
            }
            lyricGenTanBean.setList(lyricBeanList);
            gentanList.add(lyricGenTanBean);
        }
        return gentanList;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    }

    @Override
    public void onSucess(List<TiXianBean> list) {
    }


    /**
     * Adapter for the instrument-per-track popup; tapping an entry sets the instrument labels and
     * name, clicks the matching track row to select it, then dismisses the popup.
     */
    public class PianoListAdapter extends RecyclerView.Adapter<PianoListAdapter.PianoListViewHolder> {

        public List<AudioGuiTypeBean> list;

        public PianoListAdapter(List<AudioGuiTypeBean> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PianoListViewHolder holder, int position) {
            AudioGuiTypeBean pianoListBean = list.get(position);
            if (pianoListBean == null) return;
            holder.tv.setText(pianoListBean.getName());
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_pianolist.setText(pianoListBean.getName());
                    tv_yueqi_type.setText(pianoListBean.getName());
                    currentTypeName = pianoListBean.getName();
                    if (pianoListBean.getPositionNum() == 0) {
                        rl_music1.performClick();
                    } else if (pianoListBean.getPositionNum() == 1) {
                        rl_music2.performClick();
                    } else if (pianoListBean.getPositionNum() == 2) {
                        rl_music3.performClick();
                    } else if (pianoListBean.getPositionNum() == 3) {
                        rl_music4.performClick();
                    } else if (pianoListBean.getPositionNum() == 4) {
                        rl_music5.performClick();
                    }
                    // pianoPopupWindow is the window currently showing this adapter, since each
                    // popup gets its own adapter and dismissal clears the field.
                    pianoPopupWindow.dismiss();
                }
            });

        }

        @NonNull
        @Override
        public PianoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pianolist, parent, false);
            return new PianoListViewHolder(view);
        }


        public class PianoListViewHolder extends RecyclerView.ViewHolder {
            private TextView tv;

            public PianoListViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }

    /**
     * Per-track slider values for the volume dialog, one per track slot, updated by SEEKARPROGRESS
     * events.
     */
    public int[] seekbarVolume = {126, 126, 126, 126, 126};

    /**
     * Set by playnotes from the end flag of the last note the score page sent.
     */
    private boolean endNote = false;
}
