/*
 * Drives a floating mini player that plays a list of sheet-music tracks as MIDI through a
 * SoundFont software synthesizer, using one shared instance. A track's mid URL flows from initData
 * into playUrl, then startPlay either opens the cached file or downloads it, and loadMidiFile
 * parses it and builds a JMidiPlayer. The player's event batches go through a single-thread
 * executor to setEvent, which sends note messages to the synthesizer receiver. Player state
 * changes come back on the UI thread to update playState and advance the list. init must run first
 * because it creates the synthesizer and binds the views that the public control methods click.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sherlock.com.sun.media.sound.SF2Soundbank;
import cn.sherlock.com.sun.media.sound.SoftSynthesizer;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay.MIDIMuSicPlayActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;
import com.evratix.thinksnsplus.widget.tango.JMidiEvent;
import com.evratix.thinksnsplus.widget.tango.JMidiFile;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.kshoji.javax.sound.midi.InvalidMidiDataException;
import jp.kshoji.javax.sound.midi.MidiUnavailableException;
import jp.kshoji.javax.sound.midi.Receiver;
import jp.kshoji.javax.sound.midi.ShortMessage;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;

public class MusicPlayMIDView{
    /**
     * Created eagerly when the class loads; getInstance hands out this same object, so the list,
     * positions and player are shared by every caller.
     */
    private static MusicPlayMIDView musicPlayView = new MusicPlayMIDView();
    public Context context;
    private View view;

    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;
    /**
     * Holds one of the four MEDIA_PLAYER_* values; the start button and the STATE_STOPPED handler
     * branch on it.
     */
    public int playState = MEDIA_PLAYER_IDLE;
    public boolean isDetial = false;
    /**
     * Current queue. playAllSize must match its size, because the next, random and wrap checks use
     * playAllSize rather than mList.size().
     */
    private List<SheetMusicListBean> mList;
    private SheetMusicListBean playBean;
    private String playUrl;
    private int playType = 1;// 0 顺序播放 1 列表循环  2 单曲循环 3 随机播放
    private int playAllSize = 0;//播放总数量
    private int currentPlayPosition = 0;//当前列表播放位置
    /**
     * Set by callers and reset to 0 whenever the track is skipped or completes.
     */
    private int currentPosition;//当前单击Position
    private boolean isHuifuPlay = false;
    private MusicSongsPlayMusicDialog musicSongsPlayMusicDialog;
    private CustomRoundImageVIew music_avater_iv;
    private TextView tv_name;
    private TextView tv_author;
    private ImageView iv_top;
    private ImageView iv_pause;
    private ImageView iv_next_music;
    private ImageView iv_start;
    private ImageView iv_close_musicview;
    private LinearLayout ll_all;
    private LinearLayout ll_left;
    private RelativeLayout rl_sc;
    private ImageView cb_box;
    private SoftSynthesizer synth;
    private Receiver receiver;
    /**
     * Every note, controller and program message in this class goes to this one synthesizer
     * channel.
     */
    private int channel = 0;
    /**
     * Used as the velocity of every note-on and note-off sent by clickPlayMid.
     */
    private int volumeNum = 126;
    /**
     * Program number for the channel, switched between 0 and 72 by setYinSeType.
     */
    private int programNum = 0;
    private ObjectAnimator animator;
    /**
     * Id of the last bean that initData loaded with a mid; it is posted with UPDATAPLAYIDUI so
     * listeners can mark that track.
     */
    private int playId;
    public static void resetInstance() {
    }
    public static MusicPlayMIDView getInstance() {
        return musicPlayView;
    }


    /**
     * The context argument is not used; the application context is stored instead. It must be
     * assigned before initMidiSF2, which reads the SoundFont from its assets.
     */
    public View init(Context context) {
        this.context = AppApplication.getContext();
        initMidiSF2();
        view = LayoutInflater.from(AppApplication.getContext()).inflate(R.layout.audio_player,
                null);
        music_avater_iv = view.findViewById(R.id.music_avater_iv);
        tv_name = view.findViewById(R.id.tv_name);
        tv_author = view.findViewById(R.id.tv_author);
        cb_box = view.findViewById(R.id.cb_box);
        rl_sc = view.findViewById(R.id.rl_sc);
        iv_next_music = view.findViewById(R.id.iv_next_music);
        iv_top = view.findViewById(R.id.iv_top);
        iv_pause = view.findViewById(R.id.iv_pause);
        iv_start = view.findViewById(R.id.iv_start);
        iv_close_musicview = view.findViewById(R.id.iv_close_musicview);
        ll_all = view.findViewById(R.id.ll_all);
        ll_left = view.findViewById(R.id.ll_left);

        // Only builds the rotation animator on the cover; startPlay starts or resumes it.
        startAnimation(music_avater_iv);
        //如果本地存有 直接播放最后停留的一首
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            // Restores the saved queue, so the bar shows the last track without starting playback.
            mList = AppApplication.getContext().getCurrentMusicData();
            playAllSize = mList.size();
            //存在也要做一下处理 现在播放到那个位置
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
                // Both the saved position and the play mode come from the stored play message.
                currentPlayPosition = AppApplication.getContext().getCurrentMusicPlayMessage().getPlayPosition();
                playType = AppApplication.getContext().getCurrentMusicPlayMessage().getPlayMode();
            } else {
                // With no saved message, one is created and saved pointing at entry 0, so later
                // updataLocalPosition calls have a message to update.
                currentPlayPosition = 0;
                MusicPlayMessageBean musicPlayMessageBean = new MusicPlayMessageBean();
                musicPlayMessageBean.setPlayPosition(0);
                musicPlayMessageBean.setPlayMusicId("" + mList.get(currentPlayPosition).getId());
                AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);//就是0 个
            }
            // A saved position can be past the end when the stored list has shrunk; for example,
            // position 7 with 5 entries falls back to 0.
            if (currentPlayPosition > mList.size() - 1) {
                currentPlayPosition = 0;
            }
            playBean = mList.get(currentPlayPosition);
            initData(playBean);

        } else {
            // No stored queue means nothing to show, so the window is hidden.
            hideWindowView();
        }
        // Pause: only acts while the player is actually playing, so a second tap does nothing.
        iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppApplication.isPlayMusic = false;
                if (midiPlayer != null && midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                    midiPlayer.pause();
                    // Controller 123 is the MIDI All Notes Off message. Pausing the sequencer
                    // stops new events, but notes already sent to the synthesizer would keep
                    // sounding without it.
                    ShortMessage forwardMeg = new ShortMessage();
                    try {
                        forwardMeg.setMessage(0xb0 | channel, 123,0);
                        receiver.send(forwardMeg, -1);
                    } catch (InvalidMidiDataException e) {
                        e.printStackTrace();
                    }
                    iv_pause.setVisibility(View.GONE);
                    iv_start.setVisibility(View.VISIBLE);
                    playState = MEDIA_PLAYER_PAUSE;
                    // The UPDATAPLAYIDUI event carries the track id, and PAUSEDETAIL carries the
                    // bean, so list and detail screens can update their play state.
                    EventBus.getDefault().post(playId,"UPDATAPLAYIDUI");
                    //通知详情界面改变为停止状态
                    EventBus.getDefault().post(playBean, "PAUSEDETAIL");

                    // The cover rotation is paused, not cancelled, so resuming keeps its angle.
                    if (animator.isRunning()) {
                        animator.pause();
                    }
                }
            }
        });
        // Start: a paused track resumes where it stopped; an idle or completed one reloads through
        // startPlay. In MEDIA_PLAYER_START the tap changes nothing but the isPlayMusic flag.
        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppApplication.isPlayMusic = true;
                if (playState == MEDIA_PLAYER_PAUSE) {
                    Log.d("====", "MEDIA_PLAYER_PAUSE---------------");
                    midiPlayer.play();
                    playState = MEDIA_PLAYER_START;
                    EventBus.getDefault().post(playId,"UPDATAPLAYIDUI");
                    Log.d("==============", "iv_start////////////");
                    //通知详情界面改变为播放状态
                    EventBus.getDefault().post(playBean, "STARTDETAIL");
                    iv_pause.setVisibility(View.VISIBLE);
                    iv_start.setVisibility(View.GONE);
                    if (animator.isPaused()) {
                        animator.resume();
                    }
                } else if (playState == MEDIA_PLAYER_COMPLETE || playState == MEDIA_PLAYER_IDLE) {
                    //播放列表中的歌曲
                    Log.d("====", "idle com--------------------------");
                    iv_start.setVisibility(View.GONE);
                    iv_pause.setVisibility(View.VISIBLE);
                    startPlay();
                }
            }
        });
        // Tapping the bar opens the detail screen for the current bean and hides the floating
        // view, marking isDetial.
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean's play state becomes 2 while playing and 1 otherwise; with no player it
                // keeps its previous value.
                if (playBean != null) {
                    if (midiPlayer != null) {
                        if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                            playBean.setPlayState(2);
                        } else {
                            playBean.setPlayState(1);
                        }
                    }
                    // The list position travels with the bean so the detail screen knows where it
                    // is in the queue.
                    playBean.setPlayNum(currentPlayPosition);
                    MIDIMuSicPlayActivity.startActivitys((Activity) context, playBean);
                    isDetial = true;
                    hideWindowView();
                }
            }
        });
        // Previous track. Modes 1 and 2 step back with wrap-around; mode 3 picks a random
        // different entry; any other mode leaves the position unchanged but still saves and posts.
        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList != null && mList.size() != 0) {
                    // Skipping a track resets the clicked position to 0.
                    currentPosition = 0;
                    if (playType == 1 || playType == 2) {
                        // Wrap example: with 5 entries, stepping back from 0 gives -1, which
                        // becomes 4.
                        currentPlayPosition--;
                        if (currentPlayPosition < 0) {
                            currentPlayPosition = mList.size() - 1;
                        }
                        playBean = mList.get(currentPlayPosition);
                        // Only entries whose mid has a non-empty URL are loaded and played.
                        if (playBean.getMid() != null && !TextUtils.isEmpty(playBean.getMid().getUrl())) {
                            initData(mList.get(currentPlayPosition));
                            startPlay();
                        } else if (hasPlayableEntry()) {
                            // Entries without a mid URL are skipped by clicking again, which moves
                            // one more step in the same direction, while any entry has one.
                            iv_top.performClick();//上一首
                        }
                    } else if (playType == 3) {
                        // The loop redraws until the index differs from the current one; with a
                        // single entry there is nothing else to pick, so the loop is skipped to
                        // avoid spinning forever.
                        Random random = new Random();
                        if (mList.size() != 1) {
                            int nextInt;
                            do {
                                nextInt = random.nextInt(playAllSize);
                            } while (nextInt == currentPlayPosition);
                            currentPlayPosition = nextInt;
                        }
                        playBean = mList.get(currentPlayPosition);
                        if (playBean.getMid() != null && !TextUtils.isEmpty(playBean.getMid().getUrl())) {
                            initData(mList.get(currentPlayPosition));
                            startPlay();
                        } else if (hasPlayableEntry()) {
                            // Because the nested click also saves and posts, an entry without
                            // audio can lead to several saves and TOPDETAIL posts, the last of
                            // them with the entry finally chosen.
                            iv_top.performClick();//上一首
                        }
                    }
                    // Persists the new position and id so a later init restores this track.
                    updataLocalPosition();
                    EventBus.getDefault().post(playBean,"TOPDETAIL");

                }
            }
        });
        // Next track, mirroring the previous-track handler in the other direction; it is also what
        // auto-advance clicks when a track finishes.
        iv_next_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mList != null && mList.size() != 0) {
                    currentPosition = 0;
                    if (playType == 1 || playType == 2) {
                        currentPlayPosition++;
                        // Wrap example: with 3 entries, position 2 steps to 3, which equals
                        // playAllSize, so it becomes 0.
                        if (currentPlayPosition >= playAllSize) {
                            currentPlayPosition = 0;
                        }
                        playBean = mList.get(currentPlayPosition);
                        if (playBean.getMid() != null && !TextUtils.isEmpty(playBean.getMid().getUrl())) {
                            initData(mList.get(currentPlayPosition));
                            startPlay();
                        } else if (hasPlayableEntry()) {
                            iv_next_music.performClick();
                        }
                    } else if (playType == 3) {
                        // Same random pick as in the previous-track handler: a uniform index
                        // redrawn until it differs from the current one when there is more than
                        // one entry.
                        Random random = new Random();
                        if (mList.size() != 1) {
                            int nextInt;
                            do {
                                nextInt = random.nextInt(playAllSize);
                            } while (nextInt == currentPlayPosition);
                            currentPlayPosition = nextInt;
                        }
                        playBean = mList.get(currentPlayPosition);
                        if (playBean.getMid() != null && !TextUtils.isEmpty(playBean.getMid().getUrl())) {
                            initData(mList.get(currentPlayPosition));
                            startPlay();
                        } else if (hasPlayableEntry()) {
                            // Clicks again to move past an entry without audio, as long as
                            // hasPlayableEntry finds one that has it.
                            iv_next_music.performClick();
                        }
                    }
                    updataLocalPosition();
                    //playBean里面有mid地址，所以传到详情界面去播放
                    EventBus.getDefault().post(playBean,"NEXTDETAIL");
                }
            }
        });
        // Collect button: on page 1 the click is only forwarded through SCCLICK; elsewhere it
        // opens a dialog for adding the track to a song list. The bar is hidden in both cases.
        rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageNum == 1) {
                    ll_all.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(pageNum, "SCCLICK");
                } else {
                    ll_all.setVisibility(View.INVISIBLE);
                    musicSongsPlayMusicDialog = new MusicSongsPlayMusicDialog(context);
                    musicSongsPlayMusicDialog.setType(0);
                    musicSongsPlayMusicDialog.setAddMusicToSongList(new MusicSongsPlayMusicDialog.AddMusicToSongList() {
                        @Override
                        public void addMuSicToSong(String songListId) {
                            // Adds the current track to the chosen song list through the user
                            // repository.
                            AppApplication.getContext().getUserInfoRepository().addMusicToSong(songListId, "" + playBean.getId()).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
                                @Override
                                public void onSuccess(MusicAddBean data) {
                                    if (data != null) {
                                        ToastUtil.showToast(data.getMessage());
                                        // A message containing that marker text triggers a
                                        // UPDATAMUSICLIST refresh.
                                        if (data.getMessage().contains("默认收藏")) {
                                            EventBus.getDefault().post(true, "UPDATAMUSICLIST");
                                        }
                                    }

                                    // The flag is set on the playing bean and on the matching id
                                    // in the stored queue, which is then saved, so a restored
                                    // queue keeps the collected state.
                                    playBean.setIn_collection(true);
                                    List<SheetMusicListBean> mData = AppApplication.getContext().getCurrentMusicData();
                                    if (mData != null && mData.size() > 0) {
                                        for (int i = 0; i < mData.size(); i++) {
                                            SheetMusicListBean mPlayBean = mData.get(i);
                                            if (playBean.getId() == mPlayBean.getId()) {
                                                mPlayBean.setIn_collection(true);
                                                break;
                                            }
                                        }
                                    }
                                    AppApplication.getContext().saveCurrentMusicData(mData);
                                }
                            });
                        }

                        @Override
                        public void success() {
                            playBean.setIn_collection(true);
                        }
                    });
                    // Dismissing the dialog shows the bar again and clears the dialog reference.
                    musicSongsPlayMusicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            musicSongsPlayMusicDialog = null;
                            ll_all.setVisibility(View.VISIBLE);
                        }
                    });
                    musicSongsPlayMusicDialog.show();
                }
            }
        });
        return view;
    }
    /**
     * Hiding is done by clicking ll_left, so the effect is whatever click listener that view has.
     */
    public void hideWindowView() {
        if (ll_left != null) {
            ll_left.performClick();
        }
    }
    public int getCurrentPosition() {
        return currentPosition;
    }
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
    /**
     * Expects mList to be set and the index in range. It only refreshes the bar and does not start
     * playback.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
        // The local shadows the field, but initData still assigns the field playBean.
        SheetMusicListBean playBean = mList.get(currentPlayPosition);
        initData(playBean);
    }
    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }
    /**
     * Set by callers; rl_sc branches on whether it equals 1.
     */
    private int pageNum;
    public void setCurrentPage(int pageNum) {
        this.pageNum = pageNum;
    }
    public int getPlayState() {
        return playState;
    }
    /**
     * top and next replay the button clicks, so all skip logic stays in the listeners; before init
     * the buttons are null and nothing happens.
     */
    public void top() {
        if (iv_top != null) {
            iv_top.performClick();
        }
    }
    public void next() {
        if (iv_next_music != null) {
            iv_next_music.performClick();
        }
    }
    /**
     * 初始化播放条数据
     *
     * @param bean
     */
    private void initData(SheetMusicListBean bean) {
        // Sets the current bean even when it has no mid.
        playBean = bean;
        if (bean.getCover() != null) {
            RequestOptions myOptions = new RequestOptions();
            // A corner radius of 100dp rounds the cover into a circle.
            myOptions.transform(new RoundedCorners(ConvertUtils.dp2px(100)));
            Glide.with(AppApplication.getContext()).load(bean.getCover().getUrl()).apply(myOptions).into(music_avater_iv);
        }
        tv_name.setText(TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        if (bean.getAuthor() != null) {
            tv_author.setText(TextUtils.isEmpty(bean.getAuthor().getName()) ? "" : bean.getAuthor().getName());
        }
        // playUrl and playId are left unchanged when the bean has no mid.
        if (bean.getMid() != null) {
            playUrl = bean.getMid().getUrl();
            playId = bean.getId();
        }

    }
    public void setPlayType(int playType) {
        this.playType = playType;
    }
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
    public void stopHide() {
        if(iv_close_musicview!=null){
        iv_close_musicview.performClick();
        }
    }
    /**
     * Restores the position and bar from a saved message without starting playback; null is
     * ignored.
     */
    public void updataPlayMusic(MusicPlayMessageBean musicPlayMessageBean) {
        if (musicPlayMessageBean != null) {
            currentPlayPosition = musicPlayMessageBean.getPlayPosition();
            initData(musicPlayMessageBean.getSheetMusicListBean());
        }
    }
    /**
     * Only sets isHuifuPlay to true; nothing else is done.
     */
    public void playMusic()
    {
        isHuifuPlay = true;
    }
    /**
     * Plays a single bean without changing mList or currentPlayPosition.
     */
    public void playMusic(SheetMusicListBean bean) {
        Log.d("playmidfile", "999999999名称和地址========" + bean.getTitle() + "=====" + (bean.getMid() != null ? bean.getMid().getUrl() : null));
        playBean = bean;
        // A bean without a mid is not played, but the view-shown flag is still saved.
        if (playBean != null && playBean.getMid() != null) {
            initData(playBean);
            startPlay();
        }
        setPlayViewShowOrHide();

    }
    /**
     * Updates the stored message only if one exists; it does not create one.
     */
    private void setPlayViewShowOrHide() {
        MusicPlayMessageBean mPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (mPlayMessageBean != null) {
            mPlayMessageBean.setViewShowOrHide(true);
            AppApplication.getContext().saveCurrentMusicPlayMessage(mPlayMessageBean);
        }
    }
    /**
     * Pauses playback and then clicks the cover, whose listener decides how the window is shown.
     */
    public void showAndStopWindowView() {

        if (music_avater_iv != null) {
            stopPlyay();
            music_avater_iv.performClick();
        }
    }
    /**
     * Shows the window only when there is a current bean and a non-empty queue.
     */
    public void showWindowView() {
        Log.d("playmidfile", "====2222=======");
        if (playBean != null && mList != null && mList.size() != 0) {
            Log.d("playmidfile", "====33333=======");
            if (music_avater_iv != null) {
                music_avater_iv.performClick();
            }
        }
    }
    /**
     * Hides the window and stops the player rather than pausing it.
     */
    public void stopResumePlay() {
        hideWindowView();
        AppApplication.isPlayMusic = false;
        if (midiPlayer != null && midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
            // midiPlayer is cleared before stop, so the STATE_STOPPED callback sees player !=
            // midiPlayer and does not auto-advance to the next track.
            JMidiPlayer stoppedPlayer = midiPlayer;
            midiPlayer = null;
            stoppedPlayer.stop();

            iv_pause.setVisibility(View.GONE);
            iv_start.setVisibility(View.VISIBLE);
            playState = MEDIA_PLAYER_IDLE;

            // Sends All Notes Off (controller 123) so notes already sounding on the synthesizer
            // are cut.
            ShortMessage forwardMeg = new ShortMessage();
            try {
                forwardMeg.setMessage(0xb0 | channel, 123,0);
            } catch (InvalidMidiDataException e) {
                e.printStackTrace();
            }
            receiver.send(forwardMeg, -1);
            midiPlayer = null;
        }
    }
    /**
     * Pauses rather than stops, leaving the state MEDIA_PLAYER_PAUSE so the start button can
     * resume; nothing happens unless the player is playing.
     */
    public void stopPlyay() {
        Log.d("==============", "stopPlyay////////////" + midiPlayer);
        AppApplication.isPlayMusic = false;
        if (midiPlayer != null) {
            Log.d("==============", "stopPlyay////////////" + midiPlayer.getState());
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {

                if (animator.isRunning()) {
                    animator.pause();
                }
                midiPlayer.pause();
                iv_pause.setVisibility(View.GONE);
                iv_start.setVisibility(View.VISIBLE);
                playState = MEDIA_PLAYER_PAUSE;
                EventBus.getDefault().post(playId,"UPDATAPLAYIDUI");
                Log.d("==============", "stopPlyay////////////");
                EventBus.getDefault().post(playBean, "PAUSEDETAIL");
                // Sends All Notes Off so notes already sounding are silenced.
                ShortMessage forwardMeg = new ShortMessage();
                try {
                    forwardMeg.setMessage(0xb0 | channel, 123,0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
                receiver.send(forwardMeg, -1);
            }
        }
    }
    /**
     * startMusic and pauseMusic replay the button clicks, so they follow the same state checks.
     */
    public void startMusic() {
        if (iv_start != null) {
            iv_start.performClick();
        }
    }
    public void pauseMusic() {
        if (iv_pause != null) {
            iv_pause.performClick();
        }
    }
    /**
     * 发一首歌曲list
     *
     * @param bean
     */
    public void playMusicList(List<SheetMusicListBean> bean) {

        // Playing a list needs permission to draw overlays; without it only a PERMISSION event is
        // posted and the current queue stays as it was.
        if (PermissionUtils.isGrantedDrawOverlays()){
            if (music_avater_iv != null) {
                music_avater_iv.performClick();
            }
            Log.d("playmidfile", "====7777777=======");
            // A null or empty list keeps the old queue but still marks the view as shown.
            if (bean != null && bean.size() > 0) {
                currentPlayPosition = 0;
                mList = bean;
                playAllSize = mList.size();
                SheetMusicListBean musicListBean = bean.get(0);//就是0 个
                playMusic(musicListBean);
                Log.d("playmidfile", "====88888=======");
            }
            setPlayViewShowOrHide();
        }else {
            // The PERMISSION event lets a listener ask the user for the overlay permission.
            EventBus.getDefault().post("PERMISSION","PERMISSION");
        }

    }

    /**
     * Same steps as playMusic(bean) without the log line: set the bean, play it if it has a mid,
     * save the view-shown flag.
     */
    public void playNewMusic(SheetMusicListBean bean) {
        playBean = bean;
        if (playBean != null && playBean.getMid() != null) {
            initData(playBean);
            startPlay();
        }
        setPlayViewShowOrHide();
    }
    public List<SheetMusicListBean> getmList() {
        return mList;
    }
    /**
     * Keeps playAllSize in step with the list; a null list gives 0.
     */
    public void setmList(List<SheetMusicListBean> list) {
        this.mList = list;
        // Must follow the list change, because the skip handlers bound their indexes with
        // playAllSize.
        playAllSize = list == null ? 0 : list.size();
    }
    public View getView() {
        return view;
    }
    public SheetMusicListBean getPlayBean() {
        return playBean;
    }
    /**
     * One thread runs the event batches in the order they were submitted, so the notes reach the
     * synthesizer in sequence.
     */
    private final ExecutorService eventExecutor = Executors.newSingleThreadExecutor();//单线程按顺序发送
    private static final int VIEW_EVENTS_LIMIT = 20;
    public int getPlayType() {
        return this.playType;
    }
    /**
     * Replaced on every load; the STATE_STOPPED handler compares against it to ignore callbacks
     * from an older player.
     */
    private JMidiPlayer midiPlayer;
    private JMidiFile midiFile;
    public boolean isLoad = false;
    public JMidiPlayer getMidiPlayer() {
        return midiPlayer;
    }
    public MusicPlayMIDView() {
        playState = MEDIA_PLAYER_IDLE;
    }
    /**
     * Parses the stream into a JMidiFile and builds a fresh player for it. A parse failure returns
     * early and leaves the previous file and player in place.
     */
    private void loadMidiFile(InputStream openRawResource) {
        Log.d("path", "开始加载 midi 文件");

        try {
            midiFile = new JMidiFile(openRawResource);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("path", "加载 midi 文件失败");
            return;
        }
        Log.d("path", "加载 midi 文件成功");
        // initPlayer reads midiFile, so it must come after the successful parse.
        initPlayer();
        midiFile.getDuration(-1);
        // Toggles the new player: if it reports playing it is paused, otherwise it starts and the
        // bar and listeners are told playback began.
        if (midiPlayer != null) {
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                midiPlayer.pause();
                Log.d("path", "pause");
            } else {
                midiPlayer.play();
                playState = MEDIA_PLAYER_START;
                EventBus.getDefault().post(playId,"UPDATAPLAYIDUI");
                Log.d("==============", "onDownLoadSaveSuccess////////////");
                //通知详情界面改变为播放状态
                iv_start.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                // PALYMUSICDETAIL passes the player itself so the detail screen can follow its
                // progress.
                EventBus.getDefault().post(midiPlayer, "PALYMUSICDETAIL");
            }
        }

    }
    /**
     * Builds a JMidiPlayer for the current midiFile and registers the callbacks that route notes
     * to the synthesizer and react to playback state.
     */
    private void initPlayer() {
        if (midiFile == null) {
            return;
        }
        midiPlayer = new JMidiPlayer(midiFile, false);
        midiPlayer.addEventListener(new JMidiPlayer.EventListener() {
            private void handleEvents(List<JMidiEvent> events) {
                for (JMidiEvent event : events) {
                    //运行事件
                    setEvent(event);
                }
            }
            // Runs on the player's side; it queues the batch rather than sending to the
            // synthesizer from this callback.
            @Override
            public void onEvents(JMidiPlayer player, int index, final List<JMidiEvent> events, boolean isSeek) {
                // Hands each batch to the pool so onEvents returns without sending to the
                // synthesizer itself. The single thread sends batches to the receiver one at a
                // time, in order.
                eventExecutor.submit(() -> handleEvents(events));
            }
            @Override
            public void onStateChange(JMidiPlayer player, final int oldState, final int newState) {

                Log.d("eeeee", "oldState" + oldState + "====newState======" + newState);
                // State callbacks are moved to the UI thread because they touch views and fields
                // that the click handlers also use.
                ViewUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (newState == JMidiPlayer.STATE_PLAYING) {
                            Log.d("========", "播放中------===1");
                            playState = MEDIA_PLAYER_START;
                        } else if (newState == JMidiPlayer.STATE_PAUSED) {
                            // On pause, All Notes Off is sent so held notes stop sounding.
                            playState = MEDIA_PLAYER_PAUSE;
                            Log.d("========", "暂停中------===0");
                            ShortMessage forwardMeg = new ShortMessage();
                            try {
                                forwardMeg.setMessage(0xb0 | channel, 123,0);
                                receiver.send(forwardMeg, -1);
                            } catch (InvalidMidiDataException e) {
                                e.printStackTrace();
                            }
                        } else if (newState == JMidiPlayer.STATE_STOPPED && player == midiPlayer && playState != MEDIA_PLAYER_PAUSE) {
                            // Only a stop of the current player that did not follow a pause counts
                            // as the track finishing.
                            Log.d("========", "STATE_STOPPED------midwenjian===0");
                            EventBus.getDefault().post(midiPlayer, "COMPLETIONMUSICDETAIL");
                            playState = MEDIA_PLAYER_COMPLETE;
                            iv_pause.setVisibility(View.GONE);
                            iv_start.setVisibility(View.VISIBLE);
                            // Completion resets the clicked position, then mode 2 replays the same
                            // URL and any other mode clicks next.
                            currentPosition = 0;
                            if (playType == 2)//单曲循环
                            {
                                startPlay();
                            } else {
                                iv_next_music.performClick();
                            }
                        }
                    }
                });
            }
            @Override
            public void onUpdate(JMidiPlayer player, long ms) {
                // Posts the player on every progress update so a seek bar can read its position.
                EventBus.getDefault().post(player, "SEEKBARPOSITION");
            }
            @Override
            public void onJMidFiles(JMidiFile jMidiFile) {
                Log.d("aaaa", "开始解析文件");
                Log.d("ttt", "onJMidFiles====" + jMidiFile.getTrackCount());
            }
        });
    }
    /**
     * Toggles the current player, sending All Notes Off when pausing; when no player exists it
     * downloads the bean's mid URL.
     */
    private void startMidFile() {
        if (midiPlayer != null) {
            if (midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                midiPlayer.pause();
                Log.d("path", "pause");

                ShortMessage forwardMeg = new ShortMessage();
                try {
                    forwardMeg.setMessage(0xb0 | channel, 123,0);
                } catch (InvalidMidiDataException e) {
                    e.printStackTrace();
                }
                receiver.send(forwardMeg, -1);
            } else {
                // Before resuming, the channel is set back to bank 121, program 0, whatever
                // setYinSeType chose.
                synth.getChannels()[channel].programChange(121, 0);
                midiPlayer.play();
                Log.d("path", "play");
            }
        } else {
            // The download only starts playback if this URL still equals playUrl when it finishes.
            downloadFile(playBean.getMid().getUrl());
        }
    }
    /**
     * Makes the bar visible again, the reverse of the INVISIBLE set by the collect button.
     */
    public void allVisibility() {
        if (ll_all != null) {
            ll_all.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Formats milliseconds as mm:ss, rounded to the nearest second.
     */
    public static String toMinSecStr(long timeMillis) {
        if (timeMillis < 0) {
            timeMillis = 0;
        }
        // Rounding example: 61499 ms gives 61.999, truncated to 61, so "01:01"; 61500 ms gives 62,
        // so "01:02". Negative input gives "00:00".
        long time = (long) (timeMillis / 1000.0 + 0.5);
        long min = time / 60;
        long sec = time - 60 * min;
        // Minutes are not capped, so 6000000 ms gives "100:00".
        return String.format("%02d:%02d", min, sec);
    }
    public void setPlayState(int playState) {
        this.playState = playState;
    }
    /**
     * Loads the SoundFont asset into a software synthesizer and keeps its receiver for all later
     * messages.
     */
    public void initMidiSF2() {

        try {
            // Reads from context, so init must set context before calling this.
            InputStream opn = context.getAssets().open("TimGM6mb.sf2");
            SF2Soundbank sf2 = new SF2Soundbank(opn);
            // If any step throws, the exception is only printed; synth may be set while receiver
            // stays null, and later sends depend on receiver.
            synth = new SoftSynthesizer();
            synth.open();
            synth.loadAllInstruments(sf2);
            //第一个参数为音色库 bank，第二个参数为音色
            synth.getChannels()[channel].programChange(121, programNum);

            // clickPlayMid, setEvent and the All Notes Off messages all send through this
            // receiver.
            receiver = synth.getReceiver();
            ShortMessage shortMessage0 = new ShortMessage();
            //延音踏板控制
            shortMessage0.setMessage(0xb0 | channel, 64, 0);

            // Controller 64 with value 0 releases the sustain pedal, so notes end when their
            // note-off arrives.
            receiver.send(shortMessage0, 0);

        } catch (IOException | MidiUnavailableException | InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends a note-on or a note-off for each key on the shared channel, with velocity volumeNum.
     */
    private void clickPlayMid(int[] keys, boolean noteOn) {
        for (int i = 0; i < keys.length; i++) {
            try {

                ShortMessage shortMessage3 = new ShortMessage();
                if (noteOn) {
                    // Command 144 is MIDI note-on and 128 is note-off; the note-off carries the
                    // same velocity as the note-on.
                    shortMessage3.setMessage(144, channel, keys[i], volumeNum);
                } else {
                    shortMessage3.setMessage(128, channel, keys[i], volumeNum);
                }
                // A timestamp of 0 is passed for each note.
                receiver.send(shortMessage3, 0);
            } catch (InvalidMidiDataException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Configures a 0 to 360 degree rotation of the cover that repeats without end; startPlay and
     * the pause paths start, pause and resume it.
     */
    private void startAnimation(CustomRoundImageVIew music_avater_iv) {
        animator = ObjectAnimator.ofFloat(music_avater_iv, "rotation", 0f, 360.0f);
        animator.setDuration(9000);//动画旋转一周的时间为9秒
        animator.setRepeatCount(ValueAnimator.INFINITE);//-1表示设置动画无限循环
        animator.setInterpolator(new LinearInterpolator());//匀速旋转
    }
    /**
     * Plays playUrl: updates the bar and cover rotation, pauses any playing track, then loads the
     * cached file or starts a download.
     */
    private void startPlay() {//音乐播放地址
        Log.d("===========", "当前地址========" + playUrl);
        // The pause button and rotation switch on only when a URL is present; an empty URL just
        // shows a toast.
        if (!TextUtils.isEmpty(playUrl)) {
            iv_start.setVisibility(View.GONE);
            iv_pause.setVisibility(View.VISIBLE);
            if (animator.isPaused()) {
                animator.resume();
            } else {
                if (!animator.isRunning()) {
                    animator.start();
                }
            }
        }

        // The old player is paused before a new file replaces it, so two players never play at
        // once.
        if (midiPlayer != null && midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
            Log.d("=========", "播放中就停止");
            midiPlayer.pause();
        }
        if (TextUtils.isEmpty(playUrl)) {
            ToastUtil.showToast("暂无音频");
            if (midiPlayer != null && midiPlayer.getState() == JMidiPlayer.STATE_PLAYING) {
                Log.d("=========", "播放中就停止");
                midiPlayer.pause();
            }
        } else {
            // The cache file name is derived from the URL, so the same URL reuses a file
            // downloaded earlier.
            File file = getOutputFile(playUrl);
            if (file.exists()) {
                Log.d("downloadmusic", "存在存在存在文件名称=======================");
                try {
                    loadMidiFile(new FileInputStream(file));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("downloadmusic", "不不不不不不存在文件名称=======================");
                // The download callback sets isLoad again when it completes.
                isLoad = true;
                downloadFile(playUrl);
            }
        }
    }
    /**
     * Downloads fileUrl through the system repository, saves it to the cache path, and plays it if
     * it is still the current track.
     */
    public void downloadFile(String fileUrl) {
        AppApplication.getContext().getSystemRepository().downloadFile(fileUrl).subscribe(new BaseSubscribeForV2<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                // isLoad stays true after a failure or error and becomes false only on success.
                isLoad = true;
                super.onError(e);
                Log.d("down", "下载onError");
            }

            @Override
            public void onFailure(String message, int code) {
                isLoad = true;
                super.onFailure(message, code);
                Log.d("down", "下载onFailure");
            }

            @Override
            public void onSuccess(ResponseBody response) {
                isLoad = false;
                Log.d("down", "下载成功");
                boolean success = writeResponseBodyToDisk(response, fileUrl);
                // A download that finishes after the user moved to another track is saved to disk
                // but not played.
                if (success && TextUtils.equals(fileUrl, playUrl)) {
                    onDownLoadSaveSuccess();
                }
            }
        });
    }
    /**
     * Maps a URL to a file in the app's external music directory, guessing a name from the URL and
     * ensuring it ends in ".mid".
     */
    private File getOutputFile(String origUrl) {
        String fMimeType = (MimeTypeMap.getFileExtensionFromUrl(origUrl));
        String fileName = URLUtil.guessFileName(origUrl, null, fMimeType);

        Log.d("downloadmusic", "文件名称=======================" + fileName);
        File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        // A guessed name that already ends in ".mid" is kept; any other name gets ".mid" appended.
        if (!fileName.endsWith(".mid")) {
            fileName += ".mid";
        }
        return new File(fileDir, fileName);
    }
    /**
     * Opens the cache file for the current playUrl and plays it through loadMidiFile; a missing
     * file is only logged.
     */
    public void onDownLoadSaveSuccess() {
        File file = getOutputFile(playUrl);
        try {
            loadMidiFile(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d("path", "加载写入的文件失败");
        }

    }

    /**
     * Copies the response body to the cache file in 4096-byte chunks and reports whether it
     * succeeded.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileUrl) {
        try {
            File outputFile = getOutputFile(fileUrl);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // contentLength is only logged next to the bytes read and can be -1 when the size
                // is unknown.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(outputFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.w("saveFile", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                // Flushes before returning true so the data is written before
                // onDownLoadSaveSuccess opens the file.
                outputStream.flush();

                return true;
            } catch (IOException e) {
                // A failed copy deletes the partial file, so startPlay does not find a truncated
                // cache file later.
                outputFile.delete();
                return false;
            } finally {
                // The streams are closed in finally; an IOException from closing reaches the outer
                // catch and makes the result false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
    /**
     * Runs on the event executor thread for each event of a batch.
     */
    public void setEvent(final JMidiEvent event) {
        String line = String.format("[%s]", toMinSecStr(event.ms));
        for (int i = 0; i < event.data.length; i++) {
            line += String.format(" %02x", event.data[i]);
        }

        // Only note-on and note-off events are turned into a single key press using their pitch.
        // Velocity 0 becomes a note-off, following the MIDI rule that a note-on with velocity 0
        // ends a note.
        int eventType = event.getEventType();
        // Other event types, such as controllers or program changes, are not sent to the
        // synthesizer.
        if (eventType == 144 || eventType == 128) {
            clickPlayMid(new int[]{event.getPitch()}, eventType == 144 && event.getVelocity() > 0);
        }
    }
    /**
     * Maps an event type to a display label, with notes labelled on or off by velocity; types not
     * listed keep the default label.
     */
    private static String getName(JMidiEvent event) {
        String type = "未知";
        int evetyoe = event.getEventType();
        // Types 240 and 247 are grouped as sysex and 255 as meta.
        if (evetyoe == 247 || evetyoe == 240) {
            type = "sysex";
        } else if (evetyoe == 255) {
            type = "meta";
        } else if (evetyoe == 128 || evetyoe == 144) {
            type = String.format("note %d %s", event.getPitch(), event.getVelocity() > 0 ? "on" : "off");
        } else if (evetyoe == 160) {
            type = "颤音";
        } else if (evetyoe == 176) {
            type = "CC";
        } else if (evetyoe == 192) {
            type = "音色配置";
        } else if (evetyoe == 208) {
            type = "通道压力";
        } else if (evetyoe == 224) {
            type = "弯音轮";
        }
        return type;
    }
    /**
     * 音乐音色类型：1 使用音色 0，其他使用音色 72
     *
     * @param yinse
     */
    public void setYinSeType(int yinse) {
        // Needs initMidiSF2 to have created synth; the change applies at once to the shared
        // channel.
        if (yinse == 1) {
            this.programNum = 0;
        } else {
            this.programNum = 72;
        }

        synth.getChannels()[channel].programChange(121, programNum);
    }
    /**
     * Saves the current position and track id into the stored play message, if one exists, so init
     * can restore them.
     */
    private void updataLocalPosition() {
        MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (musicPlayMessageBean != null) {
            musicPlayMessageBean.setPlayPosition(currentPlayPosition);
            musicPlayMessageBean.setPlayMusicId("" + playBean.getId());
            AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
        }
    }
    /**
     * Returns true if any entry has a mid with a non-empty URL. The skip handlers check this
     * before clicking again, so an entry with audio exists to end the repeated clicks.
     */
    private boolean hasPlayableEntry() {
        for (SheetMusicListBean bean : mList) {
            if (bean.getMid() != null && !TextUtils.isEmpty(bean.getMid().getUrl())) {
                return true;
            }
        }
        return false;
    }
}
