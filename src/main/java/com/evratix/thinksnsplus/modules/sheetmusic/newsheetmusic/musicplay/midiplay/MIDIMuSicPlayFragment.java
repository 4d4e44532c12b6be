/*
 * Drives the full-screen player for a sheet-music track: it shows cover, title, author and a
 * rotating cover disc, and turns user taps into calls on the MusicPlayMIDView singleton and its
 * JMidiPlayer. Playback news flows back in as EventBus events, whose tags route to the @Subscriber
 * methods that swap the current bean, refresh views and flip the play and pause buttons. Song-list
 * and playlist work goes through the contract presenter, whose success callbacks refresh the two
 * dialogs. A separate MediaPlayer path streams playUrl on its own timer. initView must run first,
 * because it registers with EventBus, builds the animator and dialogs, and reads the required
 * "bean" intent extra.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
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
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.ChooseMusicBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayListDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicSongsDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.widget.tango.JMidiPlayer;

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

/**
 * 播放midi音乐
 */
public class MIDIMuSicPlayFragment extends TSFragment<MIDIMuSicPlayContract.Presenter> implements MIDIMuSicPlayContract.View {
    /**
     * Target for the cover image; initMusic and updataViewData load the track cover into it
     * through Glide.
     */
    @BindView(R.id.iv)
    public ImageView iv;
    /**
     * Separate from the MIDI player: only the startPlay, playAudio, pauseAudio and resumeAudio
     * path uses it. The completion listener releases it and sets it to null, and playAudio then
     * builds a new one.
     */
    private MediaPlayer mediaPlayer;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(com.jalsaren.mp.R.id.ll_all)
    public LinearLayout ll_all;
    private boolean isCompletion = false;
    /**
     * The four values below are the states of the MediaPlayer path kept in playState; startPlay
     * dispatches on them.
     */
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;//播放状态
    /**
     * Tracks only the local MediaPlayer and is unrelated to MusicPlayMIDView.playState, which
     * onResume and updataState read.
     */
    private int playState = MEDIA_PLAYER_IDLE;
    /**
     * When true, it stops UI refresh while the screen is hidden or stopped: rotateTop skips
     * rotation, updateProgress posts nothing and the MediaPlayer timer task skips its tick.
     * Pausing, exiting, completion and the COMPLETIONMUSICDETAIL event set it; resuming, play,
     * next and PALYMUSICDETAIL clear it.
     */
    private boolean isBack = false;
    /**
     * 播放类型 1 顺序播放  2  单曲循环  3 随机播放
     */
    private int playType = 1;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.iv_paly_list)
    public ImageView iv_paly_list;
    @BindView(R.id.iv_qp)
    public ImageView iv_qp;
    @BindView(R.id.iv_pause)
    public ImageView iv_pause;
    @BindView(R.id.iv_paly_type)
    public ImageView iv_paly_type;
    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;
    @BindView(R.id.rl_back)
    public RelativeLayout rl_back;
    /**
     * Created in onPrepared to push MediaPlayer progress to the seek bar every 500 ms;
     * destoryTimer and onDestroy cancel both the timer and the task.
     */
    private Timer timer;
    private TimerTask timerTask;
    @BindView(R.id.tv_totalTime)
    public TextView tv_totalTime;
    @BindView(R.id.tv_curTime)
    public TextView tv_curTime;
    @BindView(R.id.cb_sc)
    public ImageView cb_sc;
    @BindView(R.id.seekbar)
    public SeekBar seekbar;
    /**
     * Page images of the current sheet. openSheetDetail requires a non-empty list before it opens
     * the detail screen.
     */
    private List<DynamicDetailBean.ImagesBean> img_data;
    private MusicSongsDialog musicSongsDialog;
    private MusicPlayListDialog musicPlayListDialog;
    @BindView(R.id.iv_next)
    public ImageView iv_next;
    /**
     * Spins rl_top one full turn every 9 seconds through rotateTop. exitPlayer sets it to null, so
     * later users must check it first.
     */
    private ValueAnimator animator;
    @BindView(R.id.tv_vip)
    public TextView tv_vip;
    /**
     * Size of the last delete request's track list, recorded by deleteMusicToSong.
     */
    private int deleteSize = 0;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    private int currentDetelePositon = 0;
    @BindView(R.id.contraint)
    public ConstraintLayout contraint;
    /**
     * Read from the intent bean in initView, then overwritten in onPrepared with
     * MusicPlayMIDView's position, which the MediaPlayer seeks to before it starts.
     */
    private int currentPlayPosition = 0;
    private int currentPlayState;
    /**
     * The song-list id the playlist dialog is showing; the delete and add callbacks reload that
     * list. showPlayList sets it, and so do the MUSICLIST and DETELEMUSICTOSONG events.
     */
    private String currentSongId;
    /**
     * Set by openSheetDetail when it pauses the spinning animator before opening the detail
     * screen, so that onResume resumes it once.
     */
    private boolean skipPlayState = false;
    private int playMusicPosition = 0;//当前播放第几个位置
    /**
     * Cached copy of the current play queue, taken from MusicPlayMIDView at start and later from
     * AppApplication's current music data.
     */
    private List<SheetMusicListBean> currentPlayList;
    private int currentPlayAllSzie = 0;//总首数
    /**
     * Audio URL of the current bean, used only by the MediaPlayer path; playAudio does nothing
     * while it is empty.
     */
    private String playUrl;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    /**
     * The bean the views currently show. initMusic and updataViewData set it, and addMusicToSong
     * and openSheetDetail read its id and data.
     */
    private SheetMusicListBean sheetMusicListBean;
    /**
     * Preference file and keys that store the last visit date and the index of the background
     * chosen on that date.
     */
    private static final String PREFS_NAME = "MyPrefs";
    private static final String KEY_DATE = "savedDate";
    private static final String KEY_NUM = "savedNum";
    /**
     * Backgrounds that processSavedNum steps through, one per new calendar day.
     */
    private int[] bgArray = {R.mipmap.ic_musicplay_bg, R.mipmap.ic_musicplay_bg2, R.mipmap.ic_musicplay_bg3};
    /**
     * Despite the constant-style name, this changes: it holds the background index that
     * processSavedNum chose, and it is the default when no saved index exists.
     */
    private int DEFAULT_NUM = 0;
    /**
     * Whether the MIDI player was playing when the user grabbed the seek bar, so that releasing it
     * resumes only in that case.
     */
    private boolean wasPlaying;
    private SheetMusicListBean bean;
    /**  当前滑动条是否滚动*/
    private boolean isSeekbarChaning;

    private boolean isStart;

    /**
     * Creates a bare fragment with no arguments; everything it shows comes from the host
     * activity's "bean" extra in initView.
     */
    public static MIDIMuSicPlayFragment getInstance() {
        MIDIMuSicPlayFragment fragment = new MIDIMuSicPlayFragment();
        return fragment;
    }

    @Override
    public void setPresenter(MIDIMuSicPlayContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_play;
    }

    @Override
    public void onErrors(String errorMsg) {
    }

    @Override
    public void onSongErrors(String errorMsg) {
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Wires every control. initView calls it after the bean and dialogs are ready. Each RxView
     * stream uses throttleFirst(400 ms), so a second tap within 400 ms of a handled tap is
     * dropped.
     */
    public void initListener() {
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Seek bar values are relative to the player's getCurrentDuration offset (see
            // updateProgressView), so the offset is added back before seeking. Example: progress
            // 60000 with offset 30000 seeks to 90000.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MusicPlayMIDView.getInstance().getMidiPlayer().seek(seekBar.getProgress() + MusicPlayMIDView.getInstance().getMidiPlayer().getCurrentDuration());
                // 恢复播放
                if (wasPlaying) {
                    MusicPlayMIDView.getInstance().getMidiPlayer().play();
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // Pauses the MIDI player while the thumb is dragged, so playback does not move the bar
            // under the finger, and records whether to resume on release.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                wasPlaying = MusicPlayMIDView.getInstance().getMidiPlayer().getState() == JMidiPlayer.STATE_PLAYING;
                MusicPlayMIDView.getInstance().getMidiPlayer().pause();
            }

        });
        /**  返回按钮事件*/
        RxView.clicks(rl_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> exitPlayer(aVoid));
        /**  切换播放类型*/
        RxView.clicks(iv_paly_type).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> togglePlayType(aVoid));
        /**  该区域是乐谱详情页跳转*/
        RxView.clicks(iv_qp).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openSheetDetail(aVoid));
        /**  歌曲列表dialog*/
        RxView.clicks(iv_paly_list).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> showPlayList(aVoid));
        /**  开始播放*/
        RxView.clicks(iv_play).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> startPlayback(aVoid));
        // Pause button; it is also clicked from code by openSheetDetail.
        RxView.clicks(iv_pause).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> pausePlayback(aVoid));
        /**  添加到歌单*/
        cb_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, a failure toast appears but the dialog still opens in type 0;
                // nothing happens before musicSongsDialog exists.
                if (musicSongsDialog != null) {
                    if (!AppApplication.isNetWorkState) {
                        ToastUtil.showToast("加载失败");
                    }
                    musicSongsDialog.setType(0);
                    musicSongsDialog.show();
                }
            }
        });
        /**  播放下一首*/
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears isBack so progress updates and rotation resume for the next track.
                isBack = false;
                MusicPlayMIDView.getInstance().next();
            }
        });
        /**  置顶*/
        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MusicPlayMIDView.getInstance().top();
            }
        });

    }

    /**
     * Registers for EventBus before anything else, so events posted while the view is built reach
     * the subscriber methods. The host activity must carry a SheetMusicListBean under "bean";
     * without one, bean.getAuthor() throws a NullPointerException.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        //每次进来检查当前日期和本地保存的日期，如果早于当前日期就累加，否则不累加
        EventBus.getDefault().register(this);

        // May replace the root background once per new day; see processSavedNum.
        checkAndUpdateDateAndNum();
        //初始化动画
        animator = ValueAnimator.ofFloat(0f, 360f);
        //设置持续时间
        animator.setDuration(9000);
        //设置重复循环次数和模式（无限循环）
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // A null interpolator gives ValueAnimator linear interpolation, so the disc turns at a
        // steady 40 degrees per second (360 over 9 s).
        animator.setInterpolator(null);
        //设置动画监听器
        animator.addUpdateListener(valueAnimator -> rotateTop(valueAnimator));
        bean = (SheetMusicListBean) getActivity().getIntent().getSerializableExtra("bean");
        if (bean.getAuthor() != null) {
            tv_author.setText(bean.getAuthor().getName());
        }
        currentPlayPosition = bean.getCurrentPosition();
        currentPlayState = bean.getPlayState();

        // On first use it stores a play message with the current mode, this track's id and
        // position 0. Later entries restore the saved mode instead, with a stored 0 read as 1
        // (sequential). A value other than 1, 2 or 3 leaves the layout's default icon.
        if (AppApplication.getContext().getCurrentMusicPlayMessage() == null) {
            MusicPlayMessageBean messageBean = new MusicPlayMessageBean();
            messageBean.setPlayMode(playType);//播放模型
            messageBean.setPlayMusicId(bean.getId() + "");//当前播放的音乐id
            messageBean.setPlayPosition(0);//播放到第几个
            //存储到本地
            AppApplication.getContext().saveCurrentMusicPlayMessage(messageBean);
        } else {
            //还原信息
            playType = AppApplication.getContext().getCurrentMusicPlayMessage().getPlayMode() == 0 ? 1 : AppApplication.getContext().getCurrentMusicPlayMessage().getPlayMode();
            if (playType == 1) {
                //顺序播放类型
                iv_paly_type.setImageResource(R.mipmap.ic_music_type1);
            } else if (playType == 2) {
                //单曲循环
                iv_paly_type.setImageResource(R.mipmap.ic_music_type2);
            } else if (playType == 3) {
                //随机播放
                iv_paly_type.setImageResource(R.mipmap.ic_music_type3);
            }
        }
        // Takes the queue position and list from the shared MIDI player; the total count is only
        // set when the list is non-empty.
        playMusicPosition = MusicPlayMIDView.getInstance().getCurrentPlayPosition();
        currentPlayList = MusicPlayMIDView.getInstance().getmList();
        if (currentPlayList != null && currentPlayList.size() > 0) {
            currentPlayAllSzie = currentPlayList.size();
        }
        // Posting to the view's queue runs initMusic and updataState after initView returns, when
        // the animator, listeners and dialogs below all exist.
        iv_back.post(new Runnable() {
            @Override
            public void run() {
                initMusic(bean);
                updataState();
            }
        });
        if (mPresenter != null) {
            mPresenter.getMuisicDetail(bean.getId() + "");
        }
        initListener();
        musicPlayListDialog = new MusicPlayListDialog(getContext(), mPresenter);
        // Tapping the mode control inside the playlist dialog clicks iv_paly_type, so it goes
        // through the same throttled togglePlayType handler.
        musicPlayListDialog.setPlayTypeListner(new MusicPlayListDialog.PlayTypeListner() {
            @Override
            public void playTypeClick() {
                iv_paly_type.performClick();
            }
        });

        musicSongsDialog = new MusicSongsDialog(getContext(), mPresenter);
        mediaPlayer = new MediaPlayer();
    }

    /**
     * 初始化音乐
     *
     * @param sheetMusicListBean
     */
    private void initMusic(SheetMusicListBean sheetMusicListBean) {
        closeLoadingView();
        ll_all.setVisibility(View.VISIBLE);
        if (sheetMusicListBean != null) {
            this.sheetMusicListBean = sheetMusicListBean;
            if (sheetMusicListBean.getAudio() != null) {
                playUrl = sheetMusicListBean.getAudio().getUrl();
            }
            // CenterCrop followed by a 200 dp corner radius, converted to pixels with
            // ConvertUtils.dp2px.
            if (sheetMusicListBean.getCover() != null) {
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200f)));
                Glide.with(getContext()).load(sheetMusicListBean.getCover().getUrl())
                        .apply(options)
                        .into(iv);
            }
            tv_name.setText(sheetMusicListBean.getTitle());
            if (sheetMusicListBean.getAuthor() != null) {
                tv_author.setText(sheetMusicListBean.getAuthor().getName());
            }
            // A null or empty image list keeps whatever img_data already held.
            if (sheetMusicListBean.getImg_data() != null && sheetMusicListBean.getImg_data().size() > 0) {
                img_data = sheetMusicListBean.getImg_data();
            }
        }
    }

    @Override
    public void onSucessMusicList(List<SheetMusicListBean> data) {
        //更新歌曲列表
        if (musicPlayListDialog != null) {
            musicPlayListDialog.updataData(data);
        }

    }

    @Override
    public void onSucessDeteleMusic() {
        //更新歌曲列表
        musicPlayListDialog.getMusicList(currentSongId);

    }

    @Override
    public void onSucessAddMusicToSong() {
        ToastUtil.showToast("收藏成功");
        // Refreshes both the song lists and this track's detail, so the collection icon can
        // update.
        currentPlayState = 9;
        mPresenter.getMusicSongs();
        mPresenter.getMuisicDetail(bean.getId() + "");
    }

    @Override
    public void onSucessAddSong() {
        //更新歌单列表
        mPresenter.getMusicSongs();
    }

    @Override
    public void onSucessAddMusicListToSong() {
        //更新歌曲列表
        musicPlayListDialog.getMusicList(currentSongId);
    }

    @Override
    public void OnSucessSongs(List<SheetMusicListBean> result) {
        // An empty or null result leaves the dialog's previous data in place.
        if (result != null && result.size() > 0) {
            if (musicSongsDialog != null) {
                musicSongsDialog.setData(result);
            }
        }
    }

    @Subscriber(tag = "ADDMUSICTOLOCAL")
    private void musicListToSongList(String dataBean) {
        //重新赋值
        currentPlayList = AppApplication.getContext().getCurrentMusicData();
        if (currentPlayList != null && currentPlayList.size() > 0)
            currentPlayAllSzie = currentPlayList.size();
    }



    @Subscriber(tag = "ADDMUSICTOSONG")
    private void addMusicToSong(String dataBean) {
        // dataBean is the target song-list id; the track id comes from sheetMusicListBean, which
        // must already have been filled by initMusic or updataViewData.
        mPresenter.addMusicToSong(dataBean, sheetMusicListBean.getId() + "");
    }

    @Subscriber(tag = "MUSICLISTTOSONGLIST")
    private void musicListToSongList(ChooseMusicBean dataBean) {
        if (musicSongsDialog != null) {
            // Type 2 opens the dialog in the mode that adds the chosen tracks (dataBean) to a song
            // list.
            musicSongsDialog.setType(2);
            musicSongsDialog.setChooseSongAddMusic(dataBean);
            musicSongsDialog.show();
        }

    }

    @Subscriber(tag = "CHOOSEMUSICADDTOSONG")
    private void chooseMusicToSong(ChooseMusicBean dataBean) {
        // Drops the last character of getSongIdStr: a 6-character string passes its first 5. An
        // empty string makes substring(0, -1) throw StringIndexOutOfBoundsException.
        mPresenter.addMusiListToSong(dataBean.getSongId(), dataBean.getSongIdStr().substring(0, dataBean.getSongIdStr().length() - 1));
    }

    @Subscriber(tag = "MUSICLISTTYPE")
    private void showSongList(String dataBean) {
        if (musicSongsDialog != null) {
            // Type 1 opens the song-list view and requests fresh lists, which arrive later through
            // OnSucessSongs.
            musicSongsDialog.setType(1);
            mPresenter.getMusicSongs();
            musicSongsDialog.show();
        }


    }

    @Subscriber(tag = "MUSICLIST")
    private void getMusicList(String songId) {
        currentSongId = songId;
        if (musicPlayListDialog != null) {
            // For "-1001" the dialog is filled at once from AppApplication's current music data.
            // Any other id triggers a fetch of that song list before the dialog is shown.
            if (songId.equals("-1001")) {
                musicPlayListDialog.setSongId(songId);
                List<SheetMusicListBean> data = AppApplication.getContext().getCurrentMusicData();
                musicPlayListDialog.updataData(data);
                musicPlayListDialog.show();
            } else {
                musicPlayListDialog.setSongId(songId);
                //获取歌单歌曲列表
                musicPlayListDialog.getMusicList(songId);
                musicPlayListDialog.show();
            }

        }

    }

    @Subscriber(tag = "DETELEMUSICTOSONG")
    private void deleteMusicToSong(ChooseMusicBean dataBean) {
        // Stores the list id so onSucessDeteleMusic reloads the same list once the delete
        // succeeds.
        currentSongId = dataBean.getSongId();
        deleteSize = dataBean.getListBeans().size();
        mPresenter.deletdMusicToSong(dataBean.getSongId(), dataBean.getSongIdStr());
    }
    @Subscriber(tag = "COMPLETIONMUSICDETAIL")
    private void completionMusicDetail(JMidiPlayer jMidiPlayer) {
        // Stops seek bar updates after the MIDI track ends, until a play or next event clears the
        // flag.
        isBack = true;
        iv_pause.setVisibility(View.GONE);
        iv_play.setVisibility(View.VISIBLE);
    }


    /**
     * Parses both strings with the yyyy-MM-dd pattern and compares them as dates. Unparseable
     * input returns false, so no background change happens.
     */
    private boolean isCurrentDateGreater(String currentDate, String savedDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date current = dateFormat.parse(currentDate);
            Date saved = dateFormat.parse(savedDate);
            return current.after(saved);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The first run saves today's date with the index in DEFAULT_NUM (0 at this point). Later runs
     * advance the background only when today is strictly after the saved date, so repeat visits on
     * the same day change nothing here.
     */
    private void checkAndUpdateDateAndNum() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String savedDate = sharedPreferences.getString(KEY_DATE, null);
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        if (savedDate == null) {
            // 首次运行，保存当前日期和 num 初始值
            saveCurrentDateAndNum(currentDate, DEFAULT_NUM);
        } else {
            if (isCurrentDateGreater(currentDate, savedDate)) {
                // 当前日期晚于保存的日期，执行相加操作
                int num = sharedPreferences.getInt(KEY_NUM, DEFAULT_NUM);
                processSavedNum(num);
            }
        }
    }

    private void saveCurrentDateAndNum(String date, int num) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_DATE, date);
        editor.putInt(KEY_NUM, num);
        editor.apply();
    }

    /**
     * Advances the index and wraps past the end of bgArray. With three backgrounds, a saved 0
     * becomes 1, 1 becomes 2, and 2 gives 3, which is above 2 and so wraps to 0. It then saves
     * today's date together with the new index.
     */
    private void processSavedNum(int num) {
        System.out.println("处理保存的 num: " + num);
        int number = num + 1;
        if (number > bgArray.length - 1) {
            DEFAULT_NUM = 0;
        } else {
            DEFAULT_NUM = number;
        }
        contraint.setBackgroundResource(bgArray[DEFAULT_NUM]);
        // 更新保存的 num 和当前日期
        saveCurrentDateAndNum(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), DEFAULT_NUM);
    }

    /**
     * The check runs before posting, and the view update itself is posted to uiHandler, so events
     * from other threads still touch views on that handler's thread.
     */
    private void updateProgress(JMidiPlayer jMidiPlayer) {
        if (seekbar != null && !isBack) {
            uiHandler.post(() -> {
                updateProgressView(jMidiPlayer);
            });
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private Handler uiHandler = new Handler();

    /**
     * Shows progress relative to getCurrentDuration. Example: duration 180000, offset 30000 and
     * current time 90000 give a max of 150000, progress 60000, and the labels "01:00" and "02:30".
     */
    private void updateProgressView(JMidiPlayer jMidiPlayer) {
        long currentPlayMidiDuration = jMidiPlayer.getCurrentTime() - jMidiPlayer.getCurrentDuration();
        long totalDuration = jMidiPlayer.duration - jMidiPlayer.getCurrentDuration();
        seekbar.setMax((int) (totalDuration));
        seekbar.setProgress((int) currentPlayMidiDuration);
        tv_curTime.setText(formatTime(currentPlayMidiDuration));
        tv_totalTime.setText(formatTime(totalDuration));
    }

    /**
     * Whole minutes, then the seconds left over: 125000 ms gives 2 and 125 − 120 = 5, so "02:05".
     * %02d only pads, so 100 minutes or more prints wider.
     */
    private String formatTime(long milliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only the local MediaPlayer; the MIDI player is left as it is. isBack then
        // suppresses rotation and progress updates while the screen is hidden.
        pauseAudio();
        isBack = true;
    }

    private void pauseAudio() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playState = MEDIA_PLAYER_PAUSE;
            //隐藏暂停按钮
            iv_pause.setVisibility(View.GONE);
            //显示开始按钮
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isBack = false;
        // Resumes a rotation that openSheetDetail paused. The following checks then match the
        // animator to the MIDI player's playState: 2 starts it and 3 pauses it if running.
        if (skipPlayState) {
            if (animator != null) {
                animator.resume();
            }
            skipPlayState = false;
        }
        if(MusicPlayMIDView.getInstance().playState==2){
            if (animator != null) {
                animator.start();
            }
        }else if(MusicPlayMIDView.getInstance().playState==3){
            if (animator != null&&animator.isRunning()) {
                animator.pause();
            }
        }
    }

    @Subscriber(tag = "SEEKBARPOSITION")
    private void seekbarMusicDetail(JMidiPlayer jMidiPlayer) {
        updateProgress(jMidiPlayer);
    }
    /**
     * 播放数据
     */
    @Subscriber(tag = "STARTDETAIL")
    private void startMusicDetail(SheetMusicListBean sheetMusicListBean) {
        // Each of the events below replaces bean and refreshes the views; only the start and pause
        // events also swap the play and pause buttons.
        Log.d("===","------STARTDETAIL------");
        this.bean=sheetMusicListBean;
        updataViewData(sheetMusicListBean);
        iv_pause.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.GONE);
    }
    /**
     * 暂停数据
     */
    @Subscriber(tag = "PAUSEDETAIL")
    private void pauseMusicDetail(SheetMusicListBean sheetMusicListBean) {
        Log.d("===","-------PAUSEDETAIL-----");
        this.bean=sheetMusicListBean;
        updataViewData(sheetMusicListBean);
        iv_pause.setVisibility(View.GONE);
        iv_play.setVisibility(View.VISIBLE);
    }
    /**
     * 上一首和下一首数据
     */
    @Subscriber(tag = "PALYMUSICDETAIL")
    private void playMusicDetail(JMidiPlayer jMidiPlayer) {
        iv_play.setVisibility(View.GONE);
        iv_pause.setVisibility(View.VISIBLE);
        isBack = false;
        //开始播放
        long totalDuration = jMidiPlayer.duration - jMidiPlayer.getCurrentDuration();
        seekbar.setMax((int) (totalDuration));
    }
    /**
     *
     * 置顶切换数据
     */
    @Subscriber(tag = "TOPDETAIL")
    private void topMusicDetail(SheetMusicListBean sheetMusicListBean) {
        this.bean=sheetMusicListBean;
        updataViewData(sheetMusicListBean);
    }
    /**
     *
     * 播放上一首、或下一首
     */
    @Subscriber(tag = "NEXTDETAIL")
    private void nextMusicDetail(SheetMusicListBean sheetMusicListBean) {
        this.bean=sheetMusicListBean;
        updataViewData(sheetMusicListBean);
    }

    /**
     * Same view refresh as initMusic, plus the collection icon from isIn_collection. It leaves the
     * loading view and the ll_all visibility unchanged.
     */
    private void updataViewData(SheetMusicListBean sheetMusicListBean) {
        if (sheetMusicListBean != null) {
            this.sheetMusicListBean=sheetMusicListBean;
            if (sheetMusicListBean.getAudio() != null) {
                playUrl=sheetMusicListBean.getAudio().getUrl();
            }
            if (sheetMusicListBean.getCover() != null) {
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(200f)));
                Glide.with(getContext()).load(sheetMusicListBean.getCover().getUrl())
                        .apply(options)
                        .into(iv);
            }
            tv_name.setText(sheetMusicListBean.getTitle());
            if (sheetMusicListBean.getAuthor() != null) {
                tv_author.setText(sheetMusicListBean.getAuthor().getName());
            }
            if (sheetMusicListBean.isIn_collection()) {
                cb_sc.setImageResource(R.mipmap.ic_qa_sc_true);
            } else {
                cb_sc.setImageResource(R.mipmap.ic_qa_sc_false);
            }
            if (sheetMusicListBean.getImg_data() != null && sheetMusicListBean.getImg_data().size() > 0) {
                img_data = sheetMusicListBean.getImg_data();
            }
        }
    }

    /**
     * Formats whole seconds as mm:ss. 125 gives minutes 2 and seconds 5, so "02:05"; 600 gives
     * "10:00"; 45 gives "00:45"; 7 gives "00:07". A negative value falls to the last branch and is
     * appended as is.
     */
    public String calculateTime(int totalSeconds) {
        if (totalSeconds >= 60) {
            // 计算分钟和秒数
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + minutes + ":" + "0" + seconds;
                } else {
                    return "0" + minutes + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    return minutes + ":" + "0" + seconds;
                } else {
                    return minutes + ":" + seconds;
                }
            }
        } else if (totalSeconds >= 0 && totalSeconds < 10) {
            return "00" + ":" + "0" + totalSeconds;
        } else {
            return "00" + ":" + totalSeconds;
        }
    }

    /**
     * 数据设置
     *
     * @param sheetMusicListBean
     */
    @Override
    public void onSucess(SheetMusicListBean sheetMusicListBean) {
        // Success callback of the contract; it hides loading and shows the content before filling
        // the views.
        closeLoadingView();
        ll_all.setVisibility(View.VISIBLE);
        updataViewData(sheetMusicListBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the local MediaPlayer and stops both timer objects. Unregistering from EventBus
        // matches the register call in initView.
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
        if (musicPlayListDialog != null)
            musicPlayListDialog = null;
        if (musicSongsDialog != null)
            musicPlayListDialog = null;
    }

    /**
     * 以下是音频播放
     */
    private void startPlay() {
        // Dispatches on the MediaPlayer state: idle (1) or complete (4) start a fresh play,
        // started (2) pauses, and paused (3) resumes.
        if (playState == 1 || playState == 4) {
            playAudio();
        } else if (playState == 2) {
            pauseAudio();
        } else if (playState == 3) {
            resumeAudio();
        }
    }

    /**
     * Returns the player to the idle state so setDataSource can be called again; from any other
     * state it is left untouched.
     */
    private void resetMusci() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        } else {
            if (playState == MEDIA_PLAYER_PAUSE) {
                mediaPlayer.reset();
            }
        }
    }

    private void playAudio() {
        // Stops any previous progress timer before a new one is created in onPrepared.
        destoryTimer();
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        isBack = false;
        // 隐藏开始按钮
        iv_play.setVisibility(View.GONE);
        // 显示暂停按钮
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
        // Preparation runs asynchronously; onPrepared then seeks to MusicPlayMIDView's current
        // position, starts playback, sizes the seek bar to the track duration and schedules
        // progress ticks 5 ms later and then every 500 ms.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                currentPlayPosition = MusicPlayMIDView.getInstance().getCurrentPosition();
                mediaPlayer.seekTo(currentPlayPosition);
                mediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                int duration = mp.getDuration();
                seekbar.setMax(duration);
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The tick is skipped while the screen is in the background, after
                        // release, or while the seek bar is being dragged.
                        if (isBack || mediaPlayer == null) {
                            return;
                        }
                        if (!isSeekbarChaning && mediaPlayer != null) {
                            seekbar.setProgress(mediaPlayer.getCurrentPosition());
                        }

                    }
                };
                timer.schedule(timerTask, 5, 500);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is released and set to null here, so the next playAudio creates a new
                // one. Single-track repeat (playType 2) replays the same URL; any other mode
                // clicks iv_next, which moves the MIDI player to its next track.
                isBack = true;
                mediaPlayer.release();
                mediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                //隐藏暂停按钮
                iv_pause.setVisibility(View.GONE);
                //显示开始按钮
                iv_play.setVisibility(View.VISIBLE);
                destoryTimer();
                if (playType == 2) {
                    //单曲循环，重新播放当前曲目
                    playAudio();
                } else {
                    //非单曲循环状态，播放下一首
                    iv_next.performClick();
                }
            }
        });
    }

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

    private void resumeAudio() {
        // Requires a player that was paused, which is the state startPlay checks before it calls
        // this.
        mediaPlayer.start();
        playState = MEDIA_PLAYER_START;
        // 隐藏开始按钮
        iv_play.setVisibility(View.GONE);
        // 显示暂停按钮
        iv_pause.setVisibility(View.VISIBLE);
    }

    /**
     * 旋转
     *
     * @param valueAnimator
     */
    private void rotateTop(ValueAnimator valueAnimator) {
        // Skips rotation while the screen is backgrounded; rl_top is checked for null before use.
        if (isBack) {
            return;
        }
        float progress = (float) valueAnimator.getAnimatedValue();
        if (rl_top != null) {
            rl_top.setRotation(progress);
        }
    }


    private void showPlayList(Void v) {
        // Opens the dialog on the "-1001" list id with the current queue, marking the playing
        // position and this bean's id.
        if (musicPlayListDialog != null) {
            currentSongId = "-1001";
            musicPlayListDialog.setSongId("-1001");
            musicPlayListDialog.setPlayPosition(playMusicPosition, bean.getId() + "");
            musicPlayListDialog.setData(AppApplication.getContext().getCurrentMusicData());
            musicPlayListDialog.show();
        }
    }

    private void startPlayback(Void v) {
        // Sets the app-wide isPlayMusic flag, starts the MIDI player and resumes a paused spin or
        // starts one from 0 degrees.
        AppApplication.isPlayMusic=true;
        isBack = false;
        MusicPlayMIDView.getInstance().startMusic();
        if(animator.isPaused()){
            animator.resume();
        }else{
            animator.start();
        }
    }

    private void pausePlayback(Void v) {
        AppApplication.isPlayMusic=false;
        MusicPlayMIDView.getInstance().pauseMusic();
        if (animator.isRunning())
            animator.pause();
    }

    private void togglePlayType(Void v) {
        // Cycles 1 → 2 → 3 → 1, updates the icon and toast, and passes the new mode to the MIDI
        // player. The mode is saved only when a play message already exists.
        if (playType == 1) {
            //顺序播放类型
            playType = 2;
            iv_paly_type.setImageResource(R.mipmap.ic_music_type2);
            ToastUtil.showMusicToast("已切换到单曲循环");
        } else if (playType == 2) {
            //单曲循环
            playType = 3;
            iv_paly_type.setImageResource(R.mipmap.ic_music_type3);
            ToastUtil.showMusicToast("已切换到随机播放");
        } else if (playType == 3) {
            //随机播放
            playType = 1;
            iv_paly_type.setImageResource(R.mipmap.ic_music_type1);
            ToastUtil.showMusicToast("已切换到顺序播放");
        }
        MusicPlayMIDView.getInstance().setPlayType(playType);
        //存储到本地
        MusicPlayMessageBean messageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
        if (messageBean != null) {
            messageBean.setPlayMode(playType);
            AppApplication.getContext().saveCurrentMusicPlayMessage(messageBean);
        }
    }

    private void openSheetDetail(Void v) {
        // Pauses playback through the pause button when it is showing, and marks a running
        // animator for onResume. A sheet without images shows a toast instead.
        if (img_data != null && img_data.size() > 0) {
            if(iv_pause.getVisibility()==View.VISIBLE){
                iv_pause.performClick();
            }
            if (animator.isRunning()) {
                skipPlayState=true;
                animator.pause();
            }
            SheetMusicDetailActivity.startActivitys(getActivity(), sheetMusicListBean);
        } else {
            ToastUtil.showToast("当前曲谱暂无图片");
        }
    }

    private void exitPlayer(Void v) {
        // Stops and drops the animator before leaving, calls showWindowView on the MIDI player,
        // then finishes the host activity.
        isBack = true;
        if (animator != null) {
            if (animator.isRunning())
                animator.cancel();
            animator.addUpdateListener(null);
            animator = null;
        }
        MusicPlayMIDView.getInstance().showWindowView();
        getActivity().finish();
    }
    /**
     * Matches the buttons, rotation and seek bar range to the MIDI player. playState 2 shows
     * pause, starts the spin and sets the range; 3 only sets the range.
     */
    private void updataState() {
        if (MusicPlayMIDView.getInstance().playState == 2) {
            iv_play.setVisibility(View.GONE);
            iv_pause.setVisibility(View.VISIBLE);
            animator.start();
            isBack=false;
            int totalDuration = (int) (MusicPlayMIDView.getInstance().getMidiPlayer().duration - MusicPlayMIDView.getInstance().getMidiPlayer().getCurrentDuration());
            seekbar.setMax(totalDuration);
        } else if (MusicPlayMIDView.getInstance().playState == 3) {
            int totalDuration = (int) (MusicPlayMIDView.getInstance().getMidiPlayer().duration - MusicPlayMIDView.getInstance().getMidiPlayer().getCurrentDuration());
            seekbar.setMax(totalDuration);
        }
    }
    @Subscriber(tag = "UPDATACURRENTPLAYMUSIC")
    private void musicListToSongList(MusicPlayMessageBean dataBean) {
        // Restarts the spin, switches to the chosen track and hands it to the MIDI player. Only
        // when a song list other than "-1001" is open is the track also saved into the current
        // music data and the cached queue refreshed.
        if (animator != null) {
            if(animator.isPaused()){
                animator.resume();
            }else{
                animator.start();
            }
        }
        bean=dataBean.getSheetMusicListBean();
        initMusic(bean);
        MusicPlayMIDView.getInstance().playNewMusic(bean);
        // currentSongId must already be set by showPlayList or a MUSICLIST or DETELEMUSICTOSONG
        // event, because equals() is called on it.
        if(currentSongId.equals("-1001")){
            return;
        }
        AppApplication.getContext().saveCurrentMusicData(dataBean.getSheetMusicListBean());
        currentPlayList = AppApplication.getContext().getCurrentMusicData();
    }
    @Subscriber(tag = "UPDATASONGLIST")
    private void updataSongList(String position) {
        // Reloads the playlist dialog from AppApplication's current music data.
        if (musicPlayListDialog != null) {
            musicPlayListDialog.setData(AppApplication.getContext().getCurrentMusicData());
        }
    }

}
