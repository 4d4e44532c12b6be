/*
 * A single shared floating player bar that plays a list of songs through one MediaPlayer and shows
 * the current song's cover, title and author. init inflates the bar, restores the saved list,
 * index and play mode from AppApplication, and wires click listeners that hold the control logic.
 * Most public methods (pauseMusic, startMusic, top, next, the show and hide calls) just click the
 * bar's views, so outside callers go through the same listener code. startPlay loads playUrl
 * asynchronously. Once prepared, it seeks to currentPosition, starts the rotation animation, and
 * posts the position over EventBus every 500 ms. On completion it releases the player, then either
 * replays the song or clicks next. init must run before any method that touches the views, the
 * animator or the player.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.MuSicPlayActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.io.IOException;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

public class MusicPlayView {

    /**
     * Released and set to null when a song completes; startPlay creates a new one when it finds
     * null.
     */
    public MediaPlayer mediaPlayer;
    private View view;
    /**
     * Holds one of the four MEDIA_PLAYER_ constants below, though setPlayState accepts any int;
     * the start button's switch chooses resume or reload from it.
     */
    public int playState;
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;

    private String playUrl;
    private CustomRoundImageVIew music_avater_iv;
    private TextView tv_name;
    private TextView tv_author;
    private SheetMusicListBean playBean;
    private ImageView iv_next_music;
    private ImageView iv_pause;
    private ImageView iv_start;
    private ImageView iv_top;
    private ObjectAnimator animator;
    /**
     * Id of the song whose URL is in playUrl; posted with UPDATAPLAYIDUI whenever playback starts
     * or pauses.
     */
    private int playId;
    private LinearLayout ll_all;
    private ImageView iv_close_musicview;
    private ImageView cb_box;
    private RelativeLayout rl_sc;
    private MusicSongsPlayMusicDialog musicSongsPlayMusicDialog;
    private LinearLayout ll_left;
    private boolean isHuifuPlay = false;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Millisecond offset handed to seekTo once the player is prepared. It differs from
     * currentPlayPosition, which is a list index. top, next and completion reset it to 0 so a new
     * song starts from the beginning.
     */
    private int currentPosition;
    /**
     * While true, the timer task skips posting SEEKBARPOSITION. onPrepared clears it, completion
     * sets it, and setSeekbarchange writes it.
     */
    public boolean isSeekbarChaning;
    public boolean isDetial = false;
    private List<SheetMusicListBean> mList;
    // 1: play through the list, 2: repeat the current song, 3: shuffle
    private int playType = 1;
    /**
     * Cached size of mList, used as the wrap bound in next and as the shuffle range in both
     * directions, so it must match mList.size(); init, playMusicList and setmList keep them in
     * step.
     */
    private int playAllSize = 0;
    /**
     * Index into mList of the current song; updataLocalPosition saves it to the application's play
     * message.
     */
    private int currentPlayPosition = 0;

    /**
     * Created eagerly at class load; the view fields stay null until init runs on this instance.
     */
    private static MusicPlayView musicPlayView = new MusicPlayView();

    public static MusicPlayView getInstance() {
        return musicPlayView;
    }

    /**
     * Only the state is set here; the player, views and animator come from init.
     */
    public MusicPlayView() {
        playState = MEDIA_PLAYER_IDLE;
    }

    /**
     * Each call makes a new MediaPlayer and a new view. context must be an Activity, because the
     * ll_all listener casts it to open the detail screen.
     */
    public View init(final Context context) {
        mediaPlayer = new MediaPlayer();
        view = LayoutInflater.from(AppApplication.getContext()).inflate(R.layout.audio_player, null);
        music_avater_iv = (CustomRoundImageVIew) view.findViewById(R.id.music_avater_iv);
        tv_name = (TextView) view.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_author = (TextView) view.findViewById(R.id.tv_author);
        cb_box = (ImageView) view.findViewById(R.id.cb_box);
        rl_sc = (RelativeLayout) view.findViewById(R.id.rl_sc);
        iv_next_music = (ImageView) view.findViewById(R.id.iv_next_music);
        iv_top = (ImageView) view.findViewById(R.id.iv_top);
        iv_pause = (ImageView) view.findViewById(R.id.iv_pause);
        iv_start = (ImageView) view.findViewById(R.id.iv_start);
        iv_close_musicview = (ImageView) view.findViewById(R.id.iv_close_musicview);
        ll_all = (LinearLayout) view.findViewById(com.jalsaren.mp.R.id.ll_all);
        ll_left = (LinearLayout) view.findViewById(R.id.ll_left);
        // Builds the animator, which startPlay and both pause paths dereference, so this must come
        // before any playback.
        startAnimation(music_avater_iv);
        if (null != AppApplication.getContext().getCurrentMusicData() && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            mList = AppApplication.getContext().getCurrentMusicData();
            playAllSize = mList.size();
            // A saved play message restores both the song index and the play mode.
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null) {
                currentPlayPosition = AppApplication.getContext().getCurrentMusicPlayMessage().getPlayPosition();
                playType = AppApplication.getContext().getCurrentMusicPlayMessage().getPlayMode();
            } else {
                currentPlayPosition = 0;
                // With no saved message, one is stored for index 0 and the first song's id, so
                // later calls to updataLocalPosition find a message to update.
                MusicPlayMessageBean musicPlayMessageBean = new MusicPlayMessageBean();
                musicPlayMessageBean.setPlayPosition(0);
                musicPlayMessageBean.setPlayMusicId(mList.get(currentPlayPosition).getId() + "");
                AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
            }
            // The saved index can outlast a shorter list; for example, a saved 5 with 3 songs
            // falls back to 0.
            if (currentPlayPosition > mList.size() - 1) {
                currentPlayPosition = 0;
            }
            playBean = mList.get(currentPlayPosition);
            // Only loads the display and URL; nothing plays until start is pressed.
            initData(playBean);
        } else {
            hideWindowView();
        }


        // Acts only when the player is actually playing; it mutes before pausing and sets the
        // PAUSE state that the start button checks.
        iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.isPlayMusic = false;
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.setVolume(0, 0);
                        mediaPlayer.pause();
                        iv_pause.setVisibility(View.GONE);
                        iv_start.setVisibility(View.VISIBLE);
                        playState = MEDIA_PLAYER_PAUSE;
                        EventBus.getDefault().post(playId, "UPDATAPLAYIDUI");
                        EventBus.getDefault().post(playBean, "PAUSEDETAIL");
                        // Pausing instead of cancelling keeps the cover's current angle, so resume
                        // continues from there.
                        if (animator.isRunning()) {
                            animator.pause();
                        }
                    }
                }
            }
        });
        // From PAUSE it resumes the same player where it stopped. From IDLE or COMPLETE it reloads
        // playUrl through startPlay. In START no case matches, so nothing happens.
        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApplication.isPlayMusic = true;
                switch (playState) {
                    case MEDIA_PLAYER_PAUSE:
                        Log.d("====", "MEDIA_PLAYER_PAUSE---------------");
                        // Undoes the mute applied when pausing.
                        mediaPlayer.setVolume(1, 1);
                        mediaPlayer.start();
                        playState = MEDIA_PLAYER_START;
                        EventBus.getDefault().post(playId, "UPDATAPLAYIDUI");
                        EventBus.getDefault().post(playBean, "STARTDETAIL");
                        iv_pause.setVisibility(View.VISIBLE);
                        iv_start.setVisibility(View.GONE);
                        if (animator.isPaused()) {
                            animator.resume();
                        }
                        break;
                    case MEDIA_PLAYER_COMPLETE:
                    case MEDIA_PLAYER_IDLE:
                        Log.d("====", "idle com--------------------------");
                        iv_start.setVisibility(View.GONE);
                        iv_pause.setVisibility(View.VISIBLE);
                        startPlay();
                        break;
                }
            }
        });
        // Before opening the detail screen, the bean records 2 if playing and 1 otherwise, the
        // millisecond position and the list index. When the player has been released after
        // completion, the state and position in the bean are left as they were.
        ll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (playBean != null) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            playBean.setPlayState(2);
                        } else {
                            playBean.setPlayState(1);

                        }
                        playBean.setCurrentPosition(mediaPlayer.getCurrentPosition());
                    }
                    playBean.setPlayNum(currentPlayPosition);
                    MuSicPlayActivity.startActivitys((Activity)context,playBean);
                    isDetial = true;
                    hideWindowView();
                }

            }
        });
        // Previous song. Modes 1 and 2 both step back, since repeat only matters on completion.
        // The step wraps: from index 0 in a list of 4, it goes to 3.
        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mList == null || mList.size() == 0) {
                    return;
                }
                currentPosition = 0;
                if (playType == 1 || playType == 2) {
                    currentPlayPosition--;
                    if (currentPlayPosition < 0) {
                        currentPlayPosition = mList.size() - 1;
                    }
                    playBean = mList.get(currentPlayPosition);
                    // A song with no audio URL is skipped by clicking again, which moves one more
                    // step in the same direction, while any song has one.
                    if (playBean.getAudio() == null || TextUtils.isEmpty(playBean.getAudio().getUrl())) {
                        // Without this check, a list where no song has a URL would recurse
                        // forever. When it returns false, nothing plays, yet the unplayable song
                        // stays in playBean and is saved below.
                        if (hasPlayableEntry()) {
                            iv_top.performClick();
                        }
                    } else {
                        initData(mList.get(currentPlayPosition));
                        startPlay();
                    }

                } else if (playType == 3) {
                    Random random = new Random();
                    int rand;
                    if (mList.size() != 1) {
                        do {
                            // nextInt needs playAllSize above zero and no larger than
                            // mList.size(). init, playMusicList and setmList set it.
                            rand = random.nextInt(playAllSize);
                        } while (rand == currentPlayPosition);//产生一个与上次播放下标不同的下标
                        currentPlayPosition = rand;
                    }
                    playBean = mList.get(currentPlayPosition);
                    if (playBean.getAudio() == null || TextUtils.isEmpty(playBean.getAudio().getUrl())) {
                        if (hasPlayableEntry()) {
                            iv_top.performClick();
                        }
                    } else {
                        initData(mList.get(currentPlayPosition));
                        startPlay();
                    }
                }
                // Each nested performClick also reaches these lines, so skipping songs posts
                // TOPDETAIL more than once, each time with the final playBean, since it is a
                // field.
                updataLocalPosition();
                EventBus.getDefault().post(playBean, "TOPDETAIL");
            }
        });
        // Next song, also clicked by the completion listener in modes 1 and 3. The wrap uses
        // playAllSize: from index 3 of 4, it goes to 0.
        iv_next_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mList == null || mList.size() == 0) {
                    return;
                }
                currentPosition = 0;
                if (playType == 1 || playType == 2) {
                    currentPlayPosition++;
                    if (currentPlayPosition >= playAllSize) {
                        currentPlayPosition = 0;
                    }
                    playBean = mList.get(currentPlayPosition);
                    if (playBean.getAudio() == null || TextUtils.isEmpty(playBean.getAudio().getUrl())) {
                        if (hasPlayableEntry()) {
                            iv_next_music.performClick();
                        }
                    } else {
                        initData(mList.get(currentPlayPosition));
                        startPlay();
                    }
                } else if (playType == 3) {
                    Random random = new Random();
                    int rand;
                    if (mList.size() != 1) {
                        do {
                            rand = random.nextInt(playAllSize);
                        } while (rand == currentPlayPosition);//产生一个与上次播放下标不同的下标
                        currentPlayPosition = rand;
                    }
                    playBean = mList.get(currentPlayPosition);
                    if (playBean.getAudio() == null || TextUtils.isEmpty(playBean.getAudio().getUrl())) {
                        if (hasPlayableEntry()) {
                            iv_next_music.performClick();
                        }
                    } else {
                        initData(mList.get(currentPlayPosition));
                        startPlay();
                    }
                }
                updataLocalPosition();
                EventBus.getDefault().post(playBean, "NEXTDETAIL");
            }
        });
        // Hides the bar while a song-list dialog of type 0 is open; the dismiss listener restores
        // the bar and drops the dialog reference.
        rl_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_all.setVisibility(View.INVISIBLE);
                musicSongsPlayMusicDialog = new MusicSongsPlayMusicDialog(context);
                musicSongsPlayMusicDialog.setType(0);
                musicSongsPlayMusicDialog.setAddMusicToSongList(new MusicSongsPlayMusicDialog.AddMusicToSongList() {
                    @Override
                    public void addMuSicToSong(String songId) {
                        // Adds the current song to the chosen list by its id; on success, the bean
                        // and the matching entry in the application's saved list are marked as
                        // collected.
                        AppApplication.getContext().getUserInfoRepository().addMusicToSong(songId, "" + playBean.getId()).subscribe(new BaseSubscribeForV2<MusicAddBean>() {
                            @Override
                            public void onSuccess(MusicAddBean data) {
                                if (data != null) {
                                    data.getMessage();
                                }
                                playBean.setIn_collection(true);

                                List<SheetMusicListBean> currentMusicData = AppApplication.getContext().getCurrentMusicData();
                                if (currentMusicData != null && currentMusicData.size() > 0) {
                                    // Matches by id and updates only the first entry that matches.
                                    for (int j = 0; j < currentMusicData.size(); j++) {
                                        SheetMusicListBean hotMusicListBean = currentMusicData.get(j);
                                        if (playBean.getId() == hotMusicListBean.getId()) {
                                            hotMusicListBean.setIn_collection(true);
                                            break;
                                        }
                                    }
                                }
                                AppApplication.getContext().saveCurrentMusicData(currentMusicData);
                            }
                        });
                    }

                    @Override
                    public void success() {
                        playBean.setIn_collection(true);
                    }

                });
                musicSongsPlayMusicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        musicSongsPlayMusicDialog = null;
                        ll_all.setVisibility(View.VISIBLE);
                    }
                });
                musicSongsPlayMusicDialog.show();
            }
        });
        return view;
    }


    /**
     * Updates the cover with rounded corners of 100 dp converted to pixels, then the title and the
     * author. playUrl and playId change only when audio is present; otherwise they keep the
     * previous song's values.
     */
    private void initData(SheetMusicListBean soundBean) {
        this.playBean = soundBean;
        if (soundBean.getCover() != null) {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.transform(new RoundedCorners(ConvertUtils.dp2px(100f)));
            Glide.with(AppApplication.getContext()).load(soundBean.getCover().getUrl()).apply(options).into(music_avater_iv);
        }
        tv_name.setText(TextUtils.isEmpty(soundBean.getTitle()) ? "" : soundBean.getTitle());
        if (soundBean.getAuthor() != null) {
            tv_author.setText(TextUtils.isEmpty(soundBean.getAuthor().getName()) ? "" : soundBean.getAuthor().getName());
        }
        if (soundBean.getAudio() != null) {
            playUrl = soundBean.getAudio().getUrl();
            playId = soundBean.getId();
        }
    }


    /**
     * Plays the bean only when it has audio, but the view is marked shown either way.
     */
    private void playMusic(SheetMusicListBean soundBean) {
        this.playBean = soundBean;
        if (soundBean != null) {
            if (soundBean.getAudio() != null) {
                initData(soundBean);
                startPlay();
            }
        }
        setPlayViewShowOrHide();
    }

    /**
     * stop then reset only when playing; reset alone otherwise. Either way the player returns to
     * Idle, the only state where setDataSource is allowed.
     */
    private void resetMusci() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } else {
            mediaPlayer.reset();
        }
    }

    /**
     * Marks the saved play message as showing the view; it does nothing when no message is saved.
     */
    private void setPlayViewShowOrHide() {
        MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (currentMusicPlayMessage != null) {
            currentMusicPlayMessage.setViewShowOrHide(true);
            AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage);
        }
    }

    /**
     * Creates the animator but does not start it; startPlay starts or resumes it, turning the
     * cover once every 9 s without end.
     */
    private void startAnimation(CustomRoundImageVIew avatarView) {
        animator = ObjectAnimator.ofFloat(avatarView, "rotation",
                0.0f, 360.0f);
        animator.setDuration(9000);//设置动画时间
        animator.setRepeatCount(ValueAnimator.INFINITE);//设置动画重复次数
        animator.setInterpolator(new LinearInterpolator());//动画时间线性渐变
    }


    /**
     * Cancels the previous position timer first, so at most one timer from this class runs at a
     * time.
     */
    private void startPlay() {
        destoryTimer();
        // An empty URL returns before any button, animation or state change.
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        iv_start.setVisibility(View.GONE);
        iv_pause.setVisibility(View.VISIBLE);
        // Resuming keeps the angle left by a pause; starting only when the animator is not running
        // avoids snapping the cover back to 0 degrees.
        if (animator.isPaused()) {
            animator.resume();
        } else {
            if (!animator.isRunning()) {
                animator.start();
            }
        }
        // Needed because completion releases the player and sets it to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        resetMusci();
        // A failed setDataSource returns quietly, leaving the player Idle, the pause button shown
        // and playState unchanged.
        try {
            mediaPlayer.setDataSource(playUrl);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        // Returns at once; onPrepared runs after the source is ready.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Seeks to 0 for a new song, or to an offset set through setCurrentPosition; for
                // example, 30000 resumes 30 s in.
                mediaPlayer.seekTo(currentPosition);
                mediaPlayer.setVolume(1, 1);
                mediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                EventBus.getDefault().post(playId, "UPDATAPLAYIDUI");
                iv_start.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                isSeekbarChaning = false;
                EventBus.getDefault().post(mp, "PALYMUSICDETAIL");
                // The first run is 5 ms after scheduling, then every 500 ms on the Timer's own
                // thread, each posting the player's position with SEEKBARPOSITION.
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Completion sets the player to null, so the task then cancels its own
                        // timer.
                        if (mediaPlayer == null) {
                            destoryTimer();
                            return;
                        }
                        if (!isSeekbarChaning) {
                            if (mediaPlayer != null) {
                                EventBus.getDefault().post(MusicPlayView.this.mediaPlayer.getCurrentPosition(), "SEEKBARPOSITION");
                            }
                        }
                    }
                };
                timer.schedule(timerTask, 5, 500);
            }
        });
        // The completion event is posted with the player before it is released. After the release,
        // mode 2 replays through startPlay, which builds a new player because this one is null;
        // every other mode clicks next.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Setting the flag stops position posts from a pending timer run while the player
                // is being released.
                isSeekbarChaning = true;
                EventBus.getDefault().post(mp, "COMPLETIONMUSICDETAIL");
                mediaPlayer.release();
                mediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                iv_pause.setVisibility(View.GONE);
                iv_start.setVisibility(View.VISIBLE);
                currentPosition = 0;
                destoryTimer();
                if (playType == 2) {
                    startPlay();
                } else {
                    iv_next_music.performClick();
                }
            }
        });
    }


    /**
     * Works by clicking ll_left, so it runs whatever listener is registered on that view; before
     * init, it does nothing.
     */
    public void hideWindowView() {
        if (ll_left != null) {
            ll_left.performClick();
        }
    }

    /**
     * Only acts when there is a current song and a non-empty list.
     */
    public void showWindowView() {
        if (playBean == null || mList == null || mList.size() == 0) {
            return;
        }
        if (music_avater_iv != null) {
            music_avater_iv.performClick();
        }
    }

    /**
     * Pauses first, then clicks the cover the same way showWindowView does.
     */
    public void showAndStopWindowView() {
        if (music_avater_iv != null) {
            stopPlyay();
            music_avater_iv.performClick();
        }
    }

    public void stopHide() {
        if (iv_close_musicview != null) {
            iv_close_musicview.performClick();
        }
    }

    /**
     * Without overlay permission, it posts a PERMISSION event and returns, leaving the list
     * unchanged. Otherwise it replaces the list, resets the index to 0, resizes playAllSize and
     * plays the first song.
     */
    public void playMusicList(List<SheetMusicListBean> data) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            EventBus.getDefault().post("PERMISSION", "PERMISSION");
            return;
        }
        if (null != music_avater_iv) {
            music_avater_iv.performClick();
        }
        if (data != null && data.size() > 0) {
            currentPlayPosition = 0;
            mList = data;
            playAllSize = data.size();
            playMusic(data.get(0));
        }
        setPlayViewShowOrHide();
    }

    /**
     * Runs the previous-song listener, including its mode handling and saving.
     */
    public void top() {
        if (null != iv_top) {
            iv_top.performClick();
        }
    }

    /**
     * Runs the next-song listener, including its mode handling and saving.
     */
    public void next() {
        if (null != iv_next_music) {
            iv_next_music.performClick();
        }
    }

    /**
     * Does the same as the pause button's listener, except that it leaves the rotation animation
     * running.
     */
    public void stopPlyay() {
        AppApplication.isPlayMusic = false;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.pause();
                iv_pause.setVisibility(View.GONE);
                iv_start.setVisibility(View.VISIBLE);
                playState = MEDIA_PLAYER_PAUSE;
                EventBus.getDefault().post(playId, "UPDATAPLAYIDUI");
                EventBus.getDefault().post(playBean, "PAUSEDETAIL");
            }
        }
    }

    public void pauseMusic() {
        if (null != iv_pause) {
            iv_pause.performClick();
        }
    }

    public void startMusic() {
        if (null != iv_start) {
            iv_start.performClick();
        }
    }

    public void playMusic() {
        isHuifuPlay = true;
    }

    /**
     * Cancels and clears both the task and the timer; once both are null, further calls do
     * nothing.
     */
    public void destoryTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public SheetMusicListBean getPlayBean() {
        return playBean;
    }

    /**
     * Sets the index and loads the message's song for display without playing it. The message's
     * song must be non-null, because initData dereferences it.
     */
    public void updataPlayMusic(MusicPlayMessageBean musicPlayMessageBean) {
        if (musicPlayMessageBean != null) {
            currentPlayPosition = musicPlayMessageBean.getPlayPosition();
            SheetMusicListBean musicDataBean = musicPlayMessageBean.getSheetMusicListBean();
            initData(musicDataBean);
        }
    }

    /**
     * Saves the index and song id; it does nothing when no play message exists.
     */
    private void updataLocalPosition() {
        MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (currentMusicPlayMessage != null) {
            currentMusicPlayMessage.setPlayPosition(currentPlayPosition);
            currentMusicPlayMessage.setPlayMusicId("" + playBean.getId());
            AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage);
        }
    }

    /**
     * Plays from currentPosition, which this method does not reset. Without audio, only playBean
     * changes and the view is marked shown.
     */
    public void playNewMusic(SheetMusicListBean soundBean) {
        this.playBean = soundBean;
        if (soundBean != null) {
            if (soundBean.getAudio() != null) {
                initData(soundBean);
                startPlay();
            }
        }
        setPlayViewShowOrHide();
    }

    public int getCurrentPlayPosition() {
        return currentPlayPosition;
    }

    /**
     * Takes effect on the next startPlay, which reads playUrl.
     */
    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * While true, the position timer stops posting.
     */
    public void setSeekbarchange(boolean isSeekbarChaning) {
        this.isSeekbarChaning = isSeekbarChaning;
    }

    /**
     * The next start click uses this to decide between resuming and reloading.
     */
    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * Expects 1, 2 or 3, as in the field comment. With any other value, top and next only reset
     * the offset, save and post.
     */
    public void setPlayType(int playType) {
        this.playType = playType;
    }

    /**
     * Keeps playAllSize in step with the list, but leaves currentPlayPosition unchanged, so it can
     * point past the end of a shorter list.
     */
    public void setmList(List<SheetMusicListBean> mList) {
        this.mList = mList;
        playAllSize = mList == null ? 0 : mList.size();
    }

    public List<SheetMusicListBean> getmList() {
        return mList;
    }

    /**
     * Millisecond offset used by the seekTo of the next prepare.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * The index must be within mList; this loads that song's display and URL without playing it.
     */
    public void setCurrentPlayPosition(int currentPlayPosition) {
        this.currentPlayPosition = currentPlayPosition;
        initData(mList.get(currentPlayPosition));
    }

    public View getView() {
        return view;
    }

    /**
     * Scans the whole list and returns true as soon as any song has audio with a non-empty URL.
     */
    private boolean hasPlayableEntry() {
        for (SheetMusicListBean bean : mList) {
            if (bean.getAudio() != null && !TextUtils.isEmpty(bean.getAudio().getUrl())) {
                return true;
            }
        }
        return false;
    }
}
