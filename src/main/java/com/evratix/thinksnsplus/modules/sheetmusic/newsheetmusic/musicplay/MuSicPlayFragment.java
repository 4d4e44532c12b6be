/*
 * Shows the player screen for one sheet-music track: its cover, title, author and collection icon,
 * a seek bar with time labels, and a top layout that spins with an infinite ValueAnimator while
 * music plays. Play, pause, next, previous and seeking are handed to the shared MusicPlayView
 * singleton, whose player and playState the fragment reads to sync its buttons and seek bar. That
 * singleton and the presenter report back through EventBus subscribers, keyed by string tags, and
 * through the MuSicPlayContract.View callbacks; both swap the shown track and refresh the playlist
 * and song dialogs. The isBack flag is shared by the animator listener, the progress handlers and
 * a timer task, and stops their view updates while it is true. A second path plays the track URL
 * on the fragment's own MediaPlayer through startPlay, with a Timer pushing progress, and the
 * screen background advances once per day through SharedPreferences.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu.LookQuPuActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayListDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicSongsDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MuSicPlayFragment extends TSFragment<MuSicPlayContract.Presenter> implements MuSicPlayContract.View {
  @BindView(R.id.iv)
  public ImageView iv;

  @BindView(R.id.rl_back)
  public RelativeLayout rl_back;

  @BindView(com.jalsaren.mp.R.id.iv_back)
  public ImageView iv_back;

  @BindView(R.id.iv_paly_type)
  public ImageView iv_paly_type;

  @BindView(R.id.iv_qp)
  public ImageView iv_qp;

  @BindView(R.id.iv_paly_list)
  public ImageView iv_paly_list;

  @BindView(com.jalsaren.mp.R.id.ll_all)
  public LinearLayout ll_all;

  @BindView(R.id.seekbar)
  public SeekBar seekbar;

  @BindView(R.id.iv_play)
  public ImageView iv_play;

  @BindView(R.id.iv_pause)
  public ImageView iv_pause;

  @BindView(com.jalsaren.mp.R.id.tv_name)
  public TextView tv_name;

  @BindView(R.id.tv_author)
  public TextView tv_author;

  @BindView(R.id.tv_vip)
  public TextView tv_vip;

  @BindView(R.id.tv_totalTime)
  public TextView tv_totalTime;

  @BindView(R.id.tv_curTime)
  public TextView tv_curTime;

  @BindView(R.id.iv_next)
  public ImageView iv_next;

  @BindView(R.id.rl_top)
  public RelativeLayout rl_top;

  @BindView(R.id.iv_top)
  public ImageView iv_top;
  @BindView(R.id.contraint)
  public ConstraintLayout contraint;

  /**
   * Track currently shown; set by initMusic, onSucess and updataViewData, then passed to the score
   * screen and used for its id when adding to a song list.
   */
  private SheetMusicListBean sheetMusicListBean;
  /**
   * Fragment-local player, separate from MusicPlayView's player; created in initView, recreated in
   * playAudio after completion has released it, and released in onDestroy.
   */
  private MediaPlayer mediaPlayer;
  private boolean isCompletion = false;
  private Timer timer;
  private TimerTask timerTask;
  private String playUrl;

  /**
   * State values for the local player, switched on in startPlay; the same numbers 2 and 3 are how
   * MusicPlayView.playState is read as playing and paused.
   */
  private final int MEDIA_PLAYER_IDLE = 1;
  private final int MEDIA_PLAYER_START = 2;
  private final int MEDIA_PLAYER_PAUSE = 3;
  private final int MEDIA_PLAYER_COMPLETE = 4;
  private int playState = MEDIA_PLAYER_IDLE;
  private MusicPlayListDialog musicPlayListDialog;
  /**
   * Play mode 1, 2 or 3, cycled by switchPlayType; in the local completion listener, mode 2
   * replays the same track and the others move to the next one.
   */
  private int playType = 1;
  private int deleteSize = 0;
  private int currentDetelePositon = 0;
  private int currentPlayPosition = 0;
  private int currentPlayState;
  /**
   * Song-list id for the playlist dialog; "-1001" stands for the locally held current-play list
   * instead of a list fetched by id.
   */
  private String currentSongId;
  /**
   * Set when the rotation was paused to open the score screen, so onResume resumes it once and
   * clears the flag.
   */
  private boolean skipPlayState = false;
  private int playMusicPosition = 0;
  private int currentPlayAllSzie = 0;
  private List<SheetMusicListBean> currentPlayList;
  @BindView(R.id.cb_sc)
  public ImageView cb_sc;
  private SheetMusicListBean bean;
  private MusicSongsDialog musicSongsDialog;
  /**
   * Score images of the shown track; only replaced when the new track has a non-empty list, so a
   * track without images leaves the earlier list in place.
   */
  private List<DynamicDetailBean.ImagesBean> img_data;

  /**
   * Sets isBack first so animator frames and progress updates are ignored, then cancels and drops
   * the animator before closing the host activity.
   */
  private void onBackClick(Void v) {
    isBack = true;
    if (animator != null) {
      if (animator.isRunning()) {
        animator.cancel();
      }
      animator.addUpdateListener(null);
      animator = null;
    }
    getActivity().finish();
  }

  public static MuSicPlayFragment getInstance() {
    return new MuSicPlayFragment();
  }

  /**
   * Cancels and nulls both the task and the timer; a cancelled java.util.Timer cannot schedule
   * again, so onPrepared always builds a new one.
   */
  private void destoryTimer() {
    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  /**
   * True while the user drags the seek bar; the timer task skips its progress writes and
   * MusicPlayView is told the same through setSeekbarchange.
   */
  private boolean isSeekbarChaning;
  private ValueAnimator animator;

  @Override
  public View getContentView() {
    return super.getContentView();
  }

  @Override
  public int getBodyLayoutId() {
    return R.layout.fragment_music_play;
  }

  @Override
  public boolean showToolbar() {
    return false;
  }

  @Override
  public boolean setUseSatusbar() {
    return true;
  }


  @Override
  public boolean setUseCenterLoading() {
    return false;
  }

  @Override
  public void initData() {
    super.initData();

  }

  /**
   * Only opens the score screen when the track has images, otherwise shows a toast. A visible
   * pause button means playback is on, so clicking it runs pauseMusic2 through the throttled click
   * stream before the new activity starts.
   */
  private void openLookQuPu(Void v) {
    if (img_data != null && img_data.size() > 0) {
      if (iv_pause.getVisibility() == View.VISIBLE) {
        iv_pause.performClick();
      }

      // Remembers that the rotation was paused here, so onResume can resume it from the same
      // angle.
      if (animator.isRunning()) {
        skipPlayState = true;
        animator.pause();
      }

      LookQuPuActivity.startActivitys(getActivity(), sheetMusicListBean);
    } else {
      ToastUtil.showToast("当前曲谱暂无图片");
    }
  }

  /**
   * Compares the saved day with today's "yyyy-MM-dd" string. With no saved day it stores today
   * with index 0 and leaves the layout background alone. A later day advances the index. On the
   * same day nothing changes.
   */
  private void checkAndUpdateDateAndNum() {
    SharedPreferences prefs =
        AppApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    String savedDate = prefs.getString(KEY_DATE, null);
    String currentDate =
        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

    if (savedDate == null) {
      saveCurrentDateAndNum(currentDate, DEFAULT_NUM);
    } else if (isCurrentDateGreater(currentDate, savedDate)) {
      int savedNum = prefs.getInt(KEY_NUM, DEFAULT_NUM);
      processSavedNum(savedNum);
    }
  }

  private static final String PREFS_NAME = "MyPrefs";
  private static final String KEY_DATE = "savedDate";
  private static final String KEY_NUM = "savedNum";

  /**
   * Parses both strings back into dates at midnight, so after() is true only for a strictly later
   * day; an unparsable string counts as not later.
   */
  private boolean isCurrentDateGreater(String currentDate, String savedDate) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    try {
      Date current = sdf.parse(currentDate);
      Date saved = sdf.parse(savedDate);
      return current.after(saved);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Moves to the next background and wraps around: with three backgrounds, a saved 0 becomes 1 and
   * a saved 2 gives i = 3 > 2, which becomes 0. It then applies that background and stores it
   * under today's date.
   */
  private void processSavedNum(int savedNum) {
    // 在这里处理已保存的 num

    System.out.println("处理保存的 num: " + savedNum);
    int i = savedNum + 1;
    if (i > bgArray.length-1) {
      DEFAULT_NUM = 0;
    } else {
      DEFAULT_NUM = i;
    }
    contraint.setBackgroundResource(bgArray[DEFAULT_NUM]);
    saveCurrentDateAndNum(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), DEFAULT_NUM);
  }

  /**
   * apply() writes asynchronously, so the values are readable right away from the same
   * SharedPreferences object, but the disk write may still be pending.
   */
  private void saveCurrentDateAndNum(String date, int num) {
    SharedPreferences prefs =
        AppApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(KEY_DATE, date);
    editor.putInt(KEY_NUM, num);
    editor.apply();
  }

  /**
   * Backgrounds cycled once per day; DEFAULT_NUM holds the index in use, starting at 0.
   */
  private int[] bgArray = {R.mipmap.ic_musicplay_bg, R.mipmap.ic_musicplay_bg2,R.mipmap.ic_musicplay_bg3};
  private int DEFAULT_NUM = 0;
  /**
   * Registers with EventBus before anything else so tagged events can reach the subscribers below.
   * The intent must carry a Serializable "bean". The animator turns 0 to 360 degrees every 9
   * seconds forever, and a null interpolator makes that turn linear.
   */
  @Override
  public void initView(View rootView) {
    super.initView(rootView);
    EventBus.getDefault().register(this);
    checkAndUpdateDateAndNum();
    animator = ValueAnimator.ofFloat(0, 360);
    animator.setDuration(9000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(null);
    animator.addUpdateListener(animation -> rotateTopLayout(animation));
    bean = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("bean");

    if (bean.getAuthor()!=null) {
      tv_author.setText(bean.getAuthor().getName());
    }

    currentPlayPosition = bean.getCurrentPosition();
    currentPlayState = bean.getPlayState();
    // On first use a play message is saved with mode 1, this track's id and position 0; otherwise
    // the saved mode is restored, with 0 read as 1 and its icon shown.
    if (AppApplication.getContext().getCurrentMusicPlayMessage() == null) {
      MusicPlayMessageBean musicPlayMessageBean = new MusicPlayMessageBean();
      musicPlayMessageBean.setPlayMode(playType);
      musicPlayMessageBean.setPlayMusicId(bean.getId() + "");
      musicPlayMessageBean.setPlayPosition(0);
      AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean);
    } else {
      playType = AppApplication.getContext().getCurrentMusicPlayMessage().getPlayMode() == 0 ? 1
          : AppApplication.getContext().getCurrentMusicPlayMessage().getPlayMode();
      if (playType == 1) {
        iv_paly_type.setImageResource(R.mipmap.ic_music_type1);
      } else if (playType == 2) {
        iv_paly_type.setImageResource(R.mipmap.ic_music_type2);
      } else if (playType == 3) {
        iv_paly_type.setImageResource(R.mipmap.ic_music_type3);
      }
    }
    // Snapshot of MusicPlayView's current index and list; ADDMUSICTOLOCAL and
    // UPDATACURRENTPLAYMUSIC refresh the list later.
    playMusicPosition = MusicPlayView.getInstance().getCurrentPlayPosition();
    currentPlayList = MusicPlayView.getInstance().getmList();
    if (currentPlayList != null && currentPlayList.size() > 0) {
      currentPlayAllSzie = currentPlayList.size();
    }
    // Posted to the view's message queue, so initMusic and updataState run after initView returns,
    // on the UI thread.
    iv_back.post(new Runnable() {
      @Override
      public void run() {
        initMusic(bean);
        updataState();
      }
    });
    initListener();
    // The dialog's mode button clicks iv_paly_type, so a mode change from the dialog runs through
    // the same throttled switchPlayType.
    musicPlayListDialog = new MusicPlayListDialog(getContext(), mPresenter);
    musicPlayListDialog.setPlayTypeListner(new MusicPlayListDialog.PlayTypeListner() {
      @Override
      public void playTypeClick() {
        iv_paly_type.performClick();
      }
    });
    musicSongsDialog = new MusicSongsDialog(getContext(), mPresenter);
    mediaPlayer = new MediaPlayer();
  }

  public void initListener() {
    seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        if (MusicPlayView.getInstance().mediaPlayer != null) {
          int max = (MusicPlayView.getInstance().mediaPlayer.getDuration() / 1000);
          int cur = (MusicPlayView.getInstance().mediaPlayer.getCurrentPosition());
          tv_curTime.setText(
              calculateTime(cur / 1000) + "");
          tv_totalTime.setText(calculateTime(max) + "");
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {
        // Stops MusicPlayView from pushing SEEKBARPOSITION updates while the thumb is held, so the
        // thumb does not jump back during the drag.
        isSeekbarChaning = true;
        MusicPlayView.getInstance().setSeekbarchange(isSeekbarChaning);
      }

      //滚动完毕后,应当让后台定时器从当前位置开始
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        isSeekbarChaning = false;
        MusicPlayView.getInstance().setSeekbarchange(isSeekbarChaning);
        if (MusicPlayView.getInstance().mediaPlayer != null) {
          // The seek bar max is set to the duration in milliseconds, so its progress can be passed
          // to seekTo without any conversion.
          MusicPlayView.getInstance().mediaPlayer.seekTo(seekBar.getProgress());
          tv_curTime.setText(calculateTime(
              MusicPlayView.getInstance().mediaPlayer.getCurrentPosition() / 1000) + "");
        }
      }
    });

    // throttleFirst passes the first tap and drops further taps within the next 400 ms, which
    // keeps double taps from finishing or toggling twice.
    RxView.clicks(rl_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onBackClick(v));

    RxView.clicks(iv_paly_type)
        .throttleFirst(400, TimeUnit.MILLISECONDS)
        .subscribe(v -> switchPlayType(v));
    RxView.clicks(iv_qp).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> openLookQuPu(v));
    RxView.clicks(iv_paly_list)
        .throttleFirst(400, TimeUnit.MILLISECONDS)
        .subscribe(v -> showPlayListDialog(v));

    RxView.clicks(iv_play).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> playMusic(v));
    RxView.clicks(iv_pause)
        .throttleFirst(400, TimeUnit.MILLISECONDS)
        .subscribe(v -> pauseMusic2(v));

    // Opens the song dialog in type 0; the MUSICLISTTYPE subscriber uses type 1 and the
    // list-to-song path uses type 2.
    cb_sc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (musicSongsDialog != null) {
          musicSongsDialog.setType(0);
          musicSongsDialog.show();
        }
      }
    });
    iv_next.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clears isBack so rotation frames and seek bar updates apply again for the next track.
        isBack = false;
        MusicPlayView.getInstance().next();
      }
    });
    iv_top.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        MusicPlayView.getInstance().top();
      }
    });
  }

  /**
   * Sets the app-wide playing flag, starts MusicPlayView and either resumes the rotation at its
   * paused angle or starts it from 0 degrees.
   */
  private void playMusic(Void v) {
    AppApplication.isPlayMusic = true;
    isBack = false;
    MusicPlayView.getInstance().startMusic();
    if (animator.isPaused()) {
      animator.resume();
    } else {
      animator.start();
    }
  }

  /**
   * Clears the app-wide playing flag and pauses MusicPlayView; the rotation pauses only if it is
   * running.
   */
  private void pauseMusic2(Void v) {
    AppApplication.isPlayMusic = false;

    MusicPlayView.getInstance().pauseMusic();
    if (animator.isRunning()) {
      animator.pause();
    }
  }

  /**
   * 显示播放列表
   *
   * @param v
   */
  private void showPlayListDialog(Void v) {
    if (musicPlayListDialog != null) {
      currentSongId = "-1001";
      musicPlayListDialog.setSongId("-1001");
      musicPlayListDialog.setPlayPosition(playMusicPosition, bean.getId() + "");
      musicPlayListDialog.setData(AppApplication.getContext().getCurrentMusicData());
      musicPlayListDialog.show();
    }
  }

  /**
   * Releases the local player and timer, and unregisters from EventBus so no tagged event reaches
   * this destroyed fragment; MusicPlayView is not touched here.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    if (timerTask != null) {
      timerTask.cancel();
      timerTask = null;
    }
    EventBus.getDefault().unregister(this);
    if (musicPlayListDialog != null) {
      musicPlayListDialog = null;
    }
    if (musicSongsDialog != null) {
      musicPlayListDialog = null;
    }
  }

  /**
   * Pauses only the local player and sets isBack, so rotation frames and progress pushes are
   * ignored while the screen is hidden.
   */
  @Override
  public void onPause() {
    super.onPause();
    pauseAudio();
    isBack = true;
  }

  /**
   * Clears isBack, resumes a rotation paused for the score screen, then matches the animator to
   * MusicPlayView: 2 is treated as playing, so it starts, and 3 as paused, so a running rotation
   * pauses.
   */
  @Override
  public void onResume() {
    super.onResume();
    isBack = false;
    if (skipPlayState) {
      if (animator != null) {
        animator.resume();
      }
      skipPlayState = false;
    }
    if (MusicPlayView.getInstance().playState == 2) {
      if (animator != null) {
        animator.start();
      }
    } else if (MusicPlayView.getInstance().playState == 3) {
      if (animator != null) {
        if (animator.isRunning()) {
          animator.pause();
        }
      }
    }

  }

  /**
   * Syncs the buttons and seek bar with MusicPlayView after initView. The max comes from its
   * player's duration in milliseconds, and setSeekbarchange(false) lets progress pushes resume.
   * Any state other than 2 or 3 leaves the layout defaults.
   */
  private void updataState() {
    if (MusicPlayView.getInstance().playState == 2) {
      iv_play.setVisibility(View.GONE);
      iv_pause.setVisibility(View.VISIBLE);
      animator.start();
      isBack = false;
      int mx = MusicPlayView.getInstance().mediaPlayer.getDuration();
      seekbar.setMax(mx);
      MusicPlayView.getInstance().setSeekbarchange(false);
    } else if (MusicPlayView.getInstance().playState == 3) {
      int mx = MusicPlayView.getInstance().mediaPlayer.getDuration();
      seekbar.setMax(mx);
      MusicPlayView.getInstance().setSeekbarchange(false);
    }
  }

  /**
   * Copies the track into the views: the audio URL, the cover (center-cropped with 200dp rounded
   * corners), the title, the author, the collection icon and the score images. A null track only
   * hides the loading view and shows the content.
   */
  private void initMusic(SheetMusicListBean sheet_music_listBean) {
    closeLoadingView();
    ll_all.setVisibility(View.VISIBLE);
    if (sheet_music_listBean != null) {
      sheetMusicListBean = sheet_music_listBean;
      if (sheet_music_listBean.getAudio() != null) {
        playUrl = sheet_music_listBean.getAudio().getUrl();
      }
      if (sheet_music_listBean.getCover() != null) {
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200f)));
        Glide.with(getContext())
            .load(sheet_music_listBean.getCover().getUrl())
            .apply(options)
            .into(iv);
      }

      tv_name.setText(sheet_music_listBean.getTitle());
      if (sheet_music_listBean.getAuthor()!=null) {
        tv_author.setText(sheet_music_listBean.getAuthor().getName());
      }
      if (sheet_music_listBean.isIn_collection()) {
        cb_sc.setImageResource(R.mipmap.ic_qa_sc_true);
      } else {
        cb_sc.setImageResource(R.mipmap.ic_qa_sc_false);
      }

      if (sheet_music_listBean.getImg_data() != null && sheet_music_listBean.getImg_data().size() > 0) {
        img_data = sheet_music_listBean.getImg_data();
      }
    }
  }

  @Override
  public void onErrors(String msg) {
  }

  /**
   * 开启播放声音
   */
  private void playAudio() {
    destoryTimer();
    if (!TextUtils.isEmpty(playUrl)) {
      isBack = false;
      iv_play.setVisibility(View.GONE);
      iv_pause.setVisibility(View.VISIBLE);
      if (mediaPlayer == null) {
        mediaPlayer = new MediaPlayer();
      }
      resetMusci();
      try {
        mediaPlayer.setDataSource(playUrl);
      } catch (IOException e) {
        e.printStackTrace();
      }
      mediaPlayer.prepareAsync();
      //设置监听回调
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer player) {
          // Starts from MusicPlayView's current position, so local playback continues where the
          // shared player is.
          currentPlayPosition = MusicPlayView.getInstance().getCurrentPosition();
          mediaPlayer.seekTo(currentPlayPosition);
          mediaPlayer.start();
          playState = MEDIA_PLAYER_START;
          int mx = player.getDuration();
          seekbar.setMax(mx);
          timer = new Timer();
          timerTask = new TimerTask() {
            @Override
            public void run() {
              // The task runs on the Timer's thread every 500 ms after a 5 ms delay. It skips the
              // update while the screen is away, after the player has been released, or while the
              // user drags the seek bar.
              if (isBack) {
                return;
              }
              if (mediaPlayer == null) {
                return;
              }
              if (isSeekbarChaning) {
                return;
              }
              if (mediaPlayer != null) {
                seekbar.setProgress(mediaPlayer.getCurrentPosition());
              }
            }
          };
          timer.schedule(timerTask, 5, 500);
        }
      });
      //播放完成的监听事件
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer1) {
          // The player is released and nulled here, so the next playAudio builds a new one. Mode 2
          // replays the same URL at once; every other mode clicks next, which goes to
          // MusicPlayView.
          isBack = true;
          mediaPlayer.release();
          mediaPlayer = null;
          playState = MEDIA_PLAYER_COMPLETE;
          iv_pause.setVisibility(View.GONE);
          iv_play.setVisibility(View.VISIBLE);
          destoryTimer();

            if (playType == 2) {
              playAudio();
            }else{
              iv_next.performClick();
            }
        }
      });
    }
  }

  /**
   * 暂停播放
   */
  private void pauseAudio() {
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      playState = MEDIA_PLAYER_PAUSE;
      iv_pause.setVisibility(View.GONE);
      iv_play.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 继续播放
   */
  private void resumeAudio() {
    mediaPlayer.start();
    playState = MEDIA_PLAYER_START;
    iv_play.setVisibility(View.GONE);
    iv_pause.setVisibility(View.VISIBLE);
  }

  /**
   * Toggles the local player: idle or completed loads and plays the URL, started pauses, paused
   * resumes.
   */
  private void startPlay() {
    switch (playState) {
      case MEDIA_PLAYER_IDLE:
      case MEDIA_PLAYER_COMPLETE:
        playAudio();
        break;
      case MEDIA_PLAYER_START:
        pauseAudio();
        break;
      case MEDIA_PLAYER_PAUSE:
        resumeAudio();
        break;
    }
  }

  /**
   * 重置播放器
   */
  private void resetMusci() {
    if (mediaPlayer.isPlaying()) {         //正在播放，直接重置
      mediaPlayer.stop();
      mediaPlayer.reset();
    } else if (playState == MEDIA_PLAYER_PAUSE) {
      mediaPlayer.reset();
    }
  }

  /**
   * 秒数转换成时间
   *
   * @param totalSeconds 总时间
   * @return 分：秒
   */
  public String calculateTime(int totalSeconds) {
    // 初始化分钟
    String minutes = "";

    // 判断是否为分钟时间
    if (totalSeconds >= 60) {
      // Splits seconds into minutes and seconds and pads each part to two digits: 75 gives
      // "01:15", 605 gives "10:05", 6000 gives "100:00"; anything under 60 gives "00:07" or
      // "00:45".
      minutes = String.valueOf(totalSeconds / 60);
      totalSeconds = totalSeconds % 60;
      if (Integer.parseInt(minutes) < 10) {
        if (totalSeconds < 10) {
          return "0" + minutes + ":" + "0" + totalSeconds;
        } else {
          return "0" + minutes + ":" + totalSeconds;
        }
      } else {
        if (totalSeconds < 10) {
          return minutes + ":" + "0" + totalSeconds;
        } else {
          return minutes + ":" + totalSeconds + "";
        }
      }
    } else if (totalSeconds >= 0 && totalSeconds < 10) {
      return "00:" + "0" + totalSeconds;
    } else {
      return "00:" + totalSeconds;
    }
  }

  /*专辑图片旋转*/
  private void rotateTopLayout(ValueAnimator animation) {
    // Frames that arrive while isBack is set are dropped, but the animator keeps running, so the
    // angle jumps to its current value when updates resume.
    if (isBack) {
      return;
    }
    float rotationProgress = (float) animation.getAnimatedValue();
    if (rl_top != null) {
      rl_top.setRotation(rotationProgress);
    }
  }

  //----------------------------MuSicPlayContract.View------------------------
  @Override
  public void onSucess(SheetMusicListBean sheet_music_listBean) {
    // Presenter callback for the track detail; it fills the views the same way initMusic does, so
    // the collection icon updates after a detail reload.
    closeLoadingView();
    ll_all.setVisibility(View.VISIBLE);
    if (sheet_music_listBean != null) {
      sheetMusicListBean = sheet_music_listBean;
      if (sheet_music_listBean.getAudio() != null) {
        playUrl = sheet_music_listBean.getAudio().getUrl();
      }
      if (sheet_music_listBean.getCover() != null) {
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200f)));
        Glide.with(getContext())
            .load(sheet_music_listBean.getCover().getUrl())
            .apply(options)
            .into(iv);
      }

      tv_name.setText(sheet_music_listBean.getTitle());

      if (sheet_music_listBean.getAuthor()!=null) {
        tv_author.setText(sheet_music_listBean.getAuthor().getName());
      }
      if (sheet_music_listBean.isIn_collection()) {
        cb_sc.setImageResource(R.mipmap.ic_qa_sc_true);
      } else {
        cb_sc.setImageResource(R.mipmap.ic_qa_sc_false);
      }
      if (sheet_music_listBean.getImg_data() != null && sheet_music_listBean.getImg_data().size() > 0) {
        img_data = sheet_music_listBean.getImg_data();
      }
    }
  }

  @Override
  public void onSucessMusicList(List<SheetMusicListBean> musicListBeans) {
    if (musicPlayListDialog != null) {
      musicPlayListDialog.updataData(musicListBeans);
    }
  }

  @Override
  public void setPresenter(MuSicPlayContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override
  public void onSucessAddMusicToSong() {
    // Sets currentPlayState to 9, then reloads the song lists and this track's detail so the
    // dialog and the collection icon show the new state.
    ToastUtil.showToast("收藏成功");
    currentPlayState = 9;
    mPresenter.getMusicSongs();
    mPresenter.getMuisicDetail(bean.getId() + "");
  }

  @Override
  public void onSucessDeteleMusic() {
    // Reloads the list whose id DETELEMUSICTOSONG stored in currentSongId.
    musicPlayListDialog.getMusicList(currentSongId);
  }

  @Override
  public void onSucessAddSong() {
    mPresenter.getMusicSongs();
  }

  @Override
  public void OnSucessSongs(List<SheetMusicListBean> listBeans) {
    // A null or empty result leaves the song dialog's data as it was.
    if (listBeans != null && listBeans.size() > 0) {
      if (musicSongsDialog != null) {
        musicSongsDialog.setData(listBeans);
      }
    }
  }

  @Override
  public void onSucessAddMusicListToSong() {
    musicPlayListDialog.getMusicList(currentSongId);
  }

  /**
   * MusicPlayView reports that a track started: the views switch to it and the pause button shows;
   * the rotation is not changed here.
   */
  @Subscriber(tag = "STARTDETAIL")
  private void startMusicDetail(SheetMusicListBean bean) {

    Log.d("===", "------STARTDETAIL------");
    this.bean = bean;
    updataViewData(bean);
    iv_pause.setVisibility(View.VISIBLE);
    iv_play.setVisibility(View.GONE);
  }

  @Subscriber(tag = "PAUSEDETAIL")
  private void pauseMusicDetail(SheetMusicListBean bean) {
    Log.d("===", "-------PAUSEDETAIL-----");
    this.bean = bean;
    updataViewData(bean);
    iv_pause.setVisibility(View.GONE);
    iv_play.setVisibility(View.VISIBLE);
  }

  /**
   * Receives the shared player and sets the seek bar max to its duration in milliseconds, so later
   * SEEKBARPOSITION values fall inside the range.
   */
  @Subscriber(tag = "PALYMUSICDETAIL")
  private void playMusicDetail(MediaPlayer mediaPlayer) {

    iv_play.setVisibility(View.GONE);
    iv_pause.setVisibility(View.VISIBLE);
    isBack = false;
    int mx = mediaPlayer.getDuration();
    seekbar.setMax(mx);
  }

  @Subscriber(tag = "NEXTDETAIL")
  private void nextMusicDetail(SheetMusicListBean bean) {

    this.bean = bean;
    updataViewData(bean);
  }

  @Subscriber(tag = "TOPDETAIL")
  private void topMusicDetail(SheetMusicListBean bean) {

    this.bean = bean;
    updataViewData(bean);
  }

  @Subscriber(tag = "COMPLETIONMUSICDETAIL")
  private void completionMusicDetail(MediaPlayer bean) {
    // Sets isBack, so rotation frames and seek bar pushes stop until play, next or onResume clears
    // it.
    isBack = true;
    iv_pause.setVisibility(View.GONE);
    iv_play.setVisibility(View.VISIBLE);
  }

  @Subscriber(tag = "SEEKBARPOSITION")
  private void seekbarMusicDetail(int position) {
    // The null check covers a seek bar that is not bound; positions are ignored while isBack is
    // set.
    if (seekbar != null) {
      if (!isBack) {
        seekbar.setProgress(position);
      }
    }
  }

  /**
   * Same view refresh as initMusic without touching the loading view or the content's visibility.
   */
  private void updataViewData(SheetMusicListBean quqiu) {

    if (quqiu != null) {
      sheetMusicListBean = quqiu;
      if (quqiu.getAudio() != null) {
        playUrl = quqiu.getAudio().getUrl();
      }
      if (quqiu.getCover() != null) {
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200f)));
        Glide.with(getContext())
            .load(quqiu.getCover().getUrl())
            .apply(options)
            .into(iv);
      }
      tv_name.setText(quqiu.getTitle());
      if (quqiu.getAuthor()!=null) {
        tv_author.setText(quqiu.getAuthor().getName());
      }
      if (quqiu.isIn_collection()) {
        cb_sc.setImageResource(R.mipmap.ic_qa_sc_true);
      } else {
        cb_sc.setImageResource(R.mipmap.ic_qa_sc_false);
      }

      if (quqiu.getImg_data() != null && quqiu.getImg_data().size() > 0) {
        img_data = quqiu.getImg_data();
      }
    }
  }

  @Subscriber(tag = "MUSICLISTTOSONGLIST")
  private void musicListToSongList(ChooseMusicBean bean) {
    if (musicSongsDialog != null) {
      musicSongsDialog.setType(2);
      musicSongsDialog.setChooseSongAddMusic(bean);
      musicSongsDialog.show();
    }
  }

  @Subscriber(tag = "CHOOSEMUSICADDTOSONG")
  private void chooseMusicToSong(ChooseMusicBean bean) {
    // Sends every character of getSongIdStr() except the last; for "3,7," that is "3,7".
    mPresenter.addMusiListToSong(bean.getSongId(), bean.getSongIdStr().substring(0,bean.getSongIdStr().length()-1));
  }

  @Subscriber(tag = "MUSICLISTTYPE")
  private void showSongList(String bean) {
    // Requests the song lists first so OnSucessSongs can fill the dialog while it is shown in type
    // 1.
    if (musicSongsDialog != null) {
      musicSongsDialog.setType(1);
      mPresenter.getMusicSongs();
      musicSongsDialog.show();
    }
  }

  @Subscriber(tag = "ADDMUSICTOSONG")
  private void addMusicToSong(String bean) {
    // The event carries a song-list id; the track added is the one shown now.
    mPresenter.addMusicToSong(bean, sheetMusicListBean.getId() + "");
  }

  @Subscriber(tag = "DETELEMUSICTOSONG")
  private void deleteMusicToSong(ChooseMusicBean bean) {
    // Stores the list id so onSucessDeteleMusic reloads that list, and records how many items were
    // sent for deletion.
    currentSongId = bean.getSongId();
    deleteSize = bean.getListBeans().size();
    mPresenter.deletdMusicToSong(bean.getSongId(), bean.getSongIdStr());
  }

  @Subscriber(tag = "MUSICLIST")
  private void getMusicList(String songId) {
    currentSongId = songId;
    if (musicPlayListDialog != null) {
      // "-1001" shows the locally held current-play list at once; any other id asks the dialog to
      // load that list.
      if (songId.equals("-1001")) {
        musicPlayListDialog.setSongId(songId);
        List<SheetMusicListBean> data = AppApplication.getContext().getCurrentMusicData();
        musicPlayListDialog.updataData(data);
        musicPlayListDialog.show();
      } else {
        musicPlayListDialog.setSongId(songId);
        musicPlayListDialog.getMusicList(songId);
        musicPlayListDialog.show();
      }
    }
  }

  @Subscriber(tag = "UPDATASONGLIST")
  private void updataSongList(String songId) {
    if (musicPlayListDialog != null) {
      musicPlayListDialog.setData(AppApplication.getContext().getCurrentMusicData());
    }
  }

  @Subscriber(tag = "ADDMUSICTOLOCAL")
  private void musicListToSongList(String songId) {
    // Refreshes the playlist snapshot; an empty or null list keeps the earlier size.
    currentPlayList = AppApplication.getContext().getCurrentMusicData();
    if (currentPlayList != null && currentPlayList.size() > 0) {
      currentPlayAllSzie = currentPlayList.size();
    }
  }

  @Subscriber(tag = "UPDATACURRENTPLAYMUSIC")
  private void musicListToSongList(MusicPlayMessageBean bean) {
    // Resumes a paused rotation or starts it, shows the chosen track and asks MusicPlayView to
    // play it.
    if (animator != null) {
      if (animator.isPaused()) {
        animator.resume();
      } else {
        animator.start();
      }
    }
    this.bean = bean.getSheetMusicListBean();
    initMusic(this.bean);
    MusicPlayView.getInstance().playNewMusic(this.bean);
    // While the current-play list is open, the track is not saved into the current music data
    // again.
    if (currentSongId.equals("-1001")) {
      return;
    }
    AppApplication.getContext().saveCurrentMusicData(bean.getSheetMusicListBean());
    currentPlayList = AppApplication.getContext().getCurrentMusicData();
  }


  /**
   * Cycles the mode 1 → 2 → 3 → 1 with its icon, pushes it to MusicPlayView and stores it in the
   * saved play message so initView restores it next time.
   */
  private void switchPlayType(Void v) {
    if (playType == 1) {
      playType = 2;
      iv_paly_type.setImageResource(R.mipmap.ic_music_type2);
    } else if (playType == 2) {
      playType = 3;
      iv_paly_type.setImageResource(R.mipmap.ic_music_type3);
    } else if (playType == 3) {
      playType = 1;
      iv_paly_type.setImageResource(R.mipmap.ic_music_type1);
    }
    MusicPlayView.getInstance().setPlayType(playType);
    MusicPlayMessageBean playMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
    if (playMessage != null) {
      playMessage.setPlayMode(playType);
      AppApplication.getContext().saveCurrentMusicPlayMessage(playMessage);
    }
  }

  /**
   * Shared pause flag for view updates. Back, onPause and completion set it; play, next, onResume,
   * updataState and PALYMUSICDETAIL clear it.
   */
  private boolean isBack = false;
}
