/*
 * Binds a list of TangoDetailBean entries into item_tango_mine cards. Each card shows the author,
 * date, counts, cover, score image, a nested lyric list and an audio player row. One MediaPlayer
 * is shared by every row: playClickPosition and currentPosition record which row owns it, and the
 * current* view fields hold that row's controls so that a tap on another row can reset them. A tap
 * goes through startPlayClick, which either starts a fresh preparation in startPlay, resumes a
 * paused player, or does nothing; after preparation a Timer pushes progress into the seekbar every
 * 500 ms. onPause is the public way to stop and release the player, and user actions leave through
 * ClickLisiner, OnUserInfoClickListener and OnItemUserFolloClickListener.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.tango.main.detail.TangoDeatilActivity;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.TangoRankinglistActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeActivity;
import com.evratix.thinksnsplus.modules.tango.make.yanzou.TangoYanzouActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.VipUtils;
import com.evratix.thinksnsplus.widget.IconTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Row views are recycled, so everything onBindViewHolder sets is reapplied on every bind. Branches
 * that set a view only in some cases leave on a recycled row whatever an earlier bind put there.
 */
public class TangoMineAdapter extends RecyclerView.Adapter<TangoMineAdapter.TangoMainViewHolder> {
    /**
     * Backing list, replaced as a whole by setData; getItemCount reads its size, so it must not be
     * null.
     */
    private List<TangoDetailBean> mList;
    /**
     * Used for inflation, Glide loads and toasts, and cast to Activity whenever a screen is opened
     * from a click, so it must be an Activity for those clicks to work.
     */
    private Context context;
    /**
     * Public, but normally set through setOnUserInfoClickListener; notifyUserInfoClick checks it
     * for null before use.
     */
    public OnUserInfoClickListener mOnUserInfoClickListener;
    private OnItemUserFolloClickListener mOnFollowClickLisenter;//关注
    /**
     * Together with totalTime, the last time labels written by a seekbar progress callback; a
     * rebind of the playing row copies them back into its labels, and both are null until the
     * first callback.
     */
    private String curTimeStr;
    private String totalTime;
    /**
     * True between start and stop of a drag; the timer task skips setProgress meanwhile so it does
     * not move the thumb under the user's finger.
     */
    private boolean isSeekbarChaning;
    /**
     * Field shares the interface's name; the click handlers read it through getClickLisiner and
     * skip the call when it is null.
     */
    public ClickLisiner ClickLisiner;

    /**
     * Returns the listener the click handlers use; null when none has been set.
     */
    public ClickLisiner getClickLisiner() {
        return ClickLisiner;
    }

    /**
     * Replaces the listener; rows bound earlier pick it up too, because their handlers read it
     * through the getter at click time.
     */
    public void setClickLisiner(ClickLisiner clickLisiner) {
        ClickLisiner = clickLisiner;
    }

    /**
     * store current playing position
    * */
    private int currentPosition = -1;

    /**
     * store current playing state image
    * */
    private  ImageView currentIvPaly;
    /**
     * With currentIvPaly, these point at the controls of the row that last started playback, or of
     * row 0 after it is bound, so a tap on another row can reset them to the play icon, zero
     * progress and 00:00.
     */
    private ImageView currentIvPause;
    private SeekBar currentSeekBar;
    private TextView currentTvTime;
    private TextView currentTvTotalTime;

    /**
     * 播放音频
    * */
    private MediaPlayer mediaPlayer;
    /**
     * Adapter position of the row whose play button was last tapped with usable audio, or -1
     * before that; bind compares it to decide between resetting and restoring controls, and the
     * timer task compares it with the seekbar tag.
     */
    private int playClickPosition = -1;
    /**
     * Created in onPrepared for each preparation and cancelled by destoryTimer; the fields hold
     * only the latest pair.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * When "mine", the end of onBindViewHolder switches each row to the personal layout; the
     * two-argument constructor leaves it empty.
     */
    private String type="";
    /**
     * Stores the given list reference, so later changes to that list show up after a notify call.
     */
    public TangoMineAdapter(Context context, List<TangoDetailBean> list){
        this.context=context;
        this.mList=list;
    }
    /**
     * The third argument selects the layout variant checked against "mine" in onBindViewHolder.
     */
    public TangoMineAdapter(Context context, List<TangoDetailBean> list, String mine){
        this.context=context;
        this.mList=list;
        this.type=mine;
    }
    /**
     * @param playView
     * @param pauseView
     *              music play
     */
    private void startPlay(final String aUrl, final ImageView playView, final ImageView pauseView,
                           final TextView curTimeView, final TextView totalTimeView, final  SeekBar seekBar, final int position){
        // Cancelling the old progress timer first keeps at most one task writing to a seekbar,
        // even when the new URL turns out to be empty.
        destoryTimer();//销毁定时器
        // 设置播放源
        if (TextUtils.isEmpty(aUrl)){
            // An empty URL leaves the player and the play/pause icons as they were; only the timer
            // has been stopped.
            return;
        }
        // Reaching here, the player is null, freshly released by startPlayClick or onCompletion,
        // or still preparing after a repeat tap. MediaPlayer accepts a data source only in its
        // idle state, so an existing player is reset first.
        if(mediaPlayer==null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        // 为音乐播放器指定要播放的音乐文件
        try {
            mediaPlayer.setDataSource(aUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 准备播放
        mediaPlayer.prepareAsync();

        //设置监听音乐资源准备好
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Playback and the START state begin only here, after asynchronous preparation.
                // Until then playState keeps its earlier value, so a second tap during preparation
                // goes through startPlay again.
                mediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                playView.setVisibility(View.GONE);
                pauseView.setVisibility(View.VISIBLE);

                // 获取音乐持续时间
                int duration = player.getDuration();//默认以毫秒为单位
                // 设置seekbar的最大进度
                seekBar.setMax(duration);

                // 实时返回seekbar，播放进度
                timer = new Timer();
                // Seekbar units are milliseconds: max is the duration in ms and the task writes
                // getCurrentPosition in ms, so a 2:30 track gives max 150000.
                timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        // Each bind writes the row position into the seekbar tag. Once this view
                        // is recycled for another row the tag differs from playClickPosition and
                        // the task stops writing into it; the cast relies on that Integer tag
                        // being set before the first tick.
                        int boundPosition = (int) seekBar.getTag();
                        if (playClickPosition != boundPosition){
                            return;
                        }
                        // While paused the timer keeps ticking but leaves progress where it
                        // stopped, so resuming needs no new timer.
                        if (playState == MEDIA_PLAYER_PAUSE){
                            return;
                        }
                        // The player may have been released by onCompletion or onPause between
                        // ticks.
                        if (mediaPlayer == null){
                            return;
                        }
                        if (!isSeekbarChaning && mediaPlayer != null) {
                            seekBar.setProgress(mediaPlayer.getCurrentPosition());
                        }

                    }
                };
                // 开始计时任务
                timer.schedule(timerTask, 5, 500);//以指定时间表执行指定任务
            }
        });

        //音乐播放完成事件
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Releasing and nulling on completion, with state COMPLETE, makes the next tap on
                // this row prepare the player again from the start; the timer is stopped last.
                mediaPlayer.release();
                mediaPlayer=null;
                playState = MEDIA_PLAYER_COMPLETE;
                pauseView.setVisibility(View.GONE);
                playView.setVisibility(View.VISIBLE);
                destoryTimer();
            }
        });


    }
    /**
     * Values for playState, one adapter-wide state that describes the shared player and not any
     * single row.
     */
    private final int MEDIA_PLAYER_IDLE = 0x01;
    private final int MEDIA_PLAYER_START = 0x02;
    private final int MEDIA_PLAYER_PAUSE = 0x03;
    private final int MEDIA_PLAYER_COMPLETE = 0x04;
    /**
     * Moves IDLE or COMPLETE to START in onPrepared, START to PAUSE in pausePlayClick, PAUSE to
     * START on resume, to COMPLETE on completion or onPause, and back to IDLE when another row is
     * tapped.
     */
    private int playState = MEDIA_PLAYER_IDLE;
    /**
     * @param playView
     * @param pauseView
     * display or hide play or pause view
     */
    private void startPlayClick(final String audioUrlString, final ImageView playView, final ImageView pauseView,
                                final TextView curTimeView, final TextView totalTimeView, final SeekBar seekBar, final int position){
        // Callers update currentPosition only after this call, so this compares with the row that
        // owned the player. A different row gets its old player stopped and released and the state
        // set to IDLE, which forces a fresh preparation.
        if (currentPosition!= position) {
            if (mediaPlayer!=null){
                if (mediaPlayer.isPlaying()){
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer=null;
            }
            playState = MEDIA_PLAYER_IDLE;
        }
        // Tap on row 3 while row 3 plays (START): nothing happens. Tap while paused: the same
        // player resumes. Tap after completion, onPause, or on a new row: startPlay prepares the
        // URL again from position 0.
        if (playState == MEDIA_PLAYER_IDLE || playState == MEDIA_PLAYER_COMPLETE){
            startPlay(audioUrlString, playView, pauseView, curTimeView, totalTimeView, seekBar, position);
        }else if (playState == MEDIA_PLAYER_PAUSE){
            // Resuming reuses the prepared player and its position; the existing timer begins
            // updating again once the state is START.
            playState = MEDIA_PLAYER_START;
            mediaPlayer.start();
            pauseView.setVisibility(View.VISIBLE);
            playView.setVisibility(View.GONE);
        }
    }
    /**
     * Acts only while the player is actually playing; in any other state the icons and playState
     * stay as they are. The timer keeps running and skips updates while the state is PAUSE.
     */
    private void pausePlayClick(String audioUrl, ImageView playView, ImageView pauseView){
        if (mediaPlayer!=null&& mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            pauseView.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            playState = MEDIA_PLAYER_PAUSE;
        }
    }

    /**
     * calculate time, seconds->minutes
     */
    public String calculateTime(int time) {
        // Turns whole seconds into mm:ss with zero padding, and minutes are never folded into
        // hours: 125 gives "02:05", 3725 gives "62:05", 7 gives "00:07". A negative value falls
        // through to the last return, so -3 gives "00:-3".
        int minute;
        int second;
        if (time >= 60) {
            minute = time / 60;
            second = time % 60;
            //分钟再0~9
            if (minute < 10) {
                //判断秒
                if (second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                //分钟再10以上，判断秒
                if (second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time < 60 && time >= 0) {
            if (time < 10) {
                return "00:" + "0" + time;
            } else {
                return "00:" + time;
            }

        }
        return "00:" + time;
    }

    /**
     * Swaps the list reference and redraws every row; playback fields such as playClickPosition
     * and currentPosition keep their values and are then compared against the new list's
     * positions.
     */
    public void setData(List<TangoDetailBean> list){
        this.mList=list;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Counts every entry, null entries included; onBindViewHolder returns early for those.
        return mList.size();
    }

    /**
     * throttleFirst passes the first click of each one-second window and drops the rest, so a
     * double tap opens the user info once; errors are printed instead of ending the app.
     */
    private void setUserInfoClick(View iv_headpic, final TangoDetailBean tangoDetailBean) {
        RxView.clicks(iv_headpic)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> notifyUserInfoClick(tangoDetailBean, v), Throwable::printStackTrace);

    }

    /**
     * The Void argument is the click event from RxView; the listener receives the entry's user,
     * not the whole entry.
     */
    private void notifyUserInfoClick(TangoDetailBean data, Void e) {
        if (mOnUserInfoClickListener != null) {
            mOnUserInfoClickListener.onUserInfoClick(data.getUser());
        }
    }

    // 停止播放并恢复播放按钮
    public void onPause(){
        // Releases the shared player whichever row owns it. The timer is left running, but its
        // task returns on the null player check.
        if (mediaPlayer!=null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer=null;
        }
        // Only the last recorded row's icons are reset; its seekbar and time labels keep their
        // values.
        if (currentIvPause != null){
            currentIvPause.setVisibility(View.GONE);
        }
        if (currentIvPaly != null){
            currentIvPaly.setVisibility(View.VISIBLE);
        }
        // COMPLETE makes the next tap on any row prepare the audio again rather than resume.
        playState = MEDIA_PLAYER_COMPLETE;
    }

    private void handleUserFollowState(TangoMainViewHolder holder, TangoDetailBean tangoDetailBean, int position) {
        try {
            // The follow button shows only when the author and the author's id are present and the
            // id differs from the signed-in user's id from AppApplication; any exception leaves
            // tv_follow in the state it had reached.
            if (tangoDetailBean.getUser() != null && tangoDetailBean.getUser().getUser_id()!=null &&tangoDetailBean.getUser().getUser_id() != AppApplication.getMyUserIdWithdefault()) {
                holder.tv_follow.setVisibility(View.VISIBLE);
                // The label depends only on isFollower; after a follow click it changes when the
                // row is bound again with updated data.
                holder.tv_follow.setText(tangoDetailBean.getUser().isFollower()?"已关注":"关注");
                // The position captured at bind time is what the listener receives, so it refers
                // to the row as it was when bound.
                RxView.clicks(holder.tv_follow)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(v -> notifyUserFollowClick(position, tangoDetailBean, v), Throwable::printStackTrace);
            } else {
                holder.tv_follow.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }


    /**
     * Does nothing when no follow listener has been set.
     */
    private void notifyUserFollowClick(int position, TangoDetailBean data, Void e) {
        if (mOnFollowClickLisenter != null) {
            mOnFollowClickLisenter.onUserFollowClick(position, data);
        }
    }

    private void loadUserName(TangoMainViewHolder holder, TangoDetailBean tangoDetailBean){
        // Tapping the name opens the same user info as the avatar.
        holder.tv_name.setText(tangoDetailBean.getUser().getName());
        setUserInfoClick(holder.tv_name, tangoDetailBean);
    }

    private void  loadUserAvatar(TangoMainViewHolder holder, TangoDetailBean tangoDetailBean){

        try {
            // Zero sizes and false flags are passed as given to ImageUtils.loadUserHead; any
            // exception from loading or click setup is ignored and the avatar keeps its previous
            // content.
            ImageUtils.loadUserHead(tangoDetailBean.getUser(), holder.iv_headpic, false, 0, 0, 0, false);
            setUserInfoClick(holder.iv_headpic, tangoDetailBean);
        }catch (Exception e){

        }

    }

    @Override
    public void onBindViewHolder(@NonNull TangoMainViewHolder holder, final int position) {
        // A null entry returns before any view is touched, so a recycled row keeps showing the
        // previous entry's content.
        final TangoDetailBean tangoDetailBean = mList.get(position);
        if (tangoDetailBean == null){
            return;
        }

        // Row 0 seeds the current* view fields so they are set before the first play tap; the play
        // handlers dereference them without null checks.
        if (position == 0){
            currentIvPaly = holder.iv_play;
            currentIvPause = holder.iv_pause;
            currentSeekBar = holder.seekbar;
            currentTvTime = holder.tv_curTime;
            currentTvTotalTime = holder.tv_totalTime;
        }
        //作者信息
        loadUserAvatar(holder, tangoDetailBean);
        loadUserName(holder, tangoDetailBean);
        //按样式切换布局
        int style = tangoDetailBean.getStyle();
        if(style == 1){
            holder.ll_mode2.setVisibility(View.VISIBLE);
            holder.ll_mode1.setVisibility(View.GONE);
        } else if(style == 2){
            holder.iv_music.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.ll_mode1.setVisibility(View.VISIBLE);
            holder.ll_mode2.setVisibility(View.GONE);

        } else if(style == 3){
            holder.ll_mode1.setVisibility(View.VISIBLE);
            holder.iv_music.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.ll_mode2.setVisibility(View.GONE);
        } else if(style == 4){
            holder.ll_mode1.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.iv_music.setVisibility(View.GONE);
            holder.ll_mode2.setVisibility(View.GONE);

        }
        //是否是vip
        if(VipUtils.checkIsMember(tangoDetailBean.getUser().getVip())) {
            holder.vip_logo.setVisibility(View.VISIBLE);
        } else {
            holder.vip_logo.setVisibility(View.GONE);
        }
        //调用方法，并赋值
        holder.tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(tangoDetailBean.getCreated_at()),"yyyy-MM-dd HH:mm:ss"));

        String month = TimeUtils.getTime(TimeUtils.utc2LocalLong(tangoDetailBean.getCreated_at()),"MM");
        String day = TimeUtils.getTime(TimeUtils.utc2LocalLong(tangoDetailBean.getCreated_at()),"dd");
        // The regex strips leading zeros, so month "03" shows as "3" while day "05" keeps its
        // padding.
        String month_after = month.replaceAll("^0*","");
        holder.tv_time_up.setText(day);
        holder.tv_time_bottom.setText(month_after+"月");


        //关注
        handleUserFollowState(holder, tangoDetailBean,position);
        //允许和唱时显示和唱按钮
        if (tangoDetailBean.getAllow_in_tango() == 1 || tangoDetailBean.getIn_tango_level()>=2){
            holder.rl_hechang.setVisibility(View.VISIBLE);
        }else {
            holder.rl_hechang.setVisibility(View.GONE);
        }

        //排行榜
        if (tangoDetailBean.getRank()!=null){
            holder.tv_rank.setText(tangoDetailBean.getRank().getRank());
            holder.tv_rank2.setText(tangoDetailBean.getRank().getRank());
            holder.tv_rank.setVisibility(View.VISIBLE);
            holder.tv_rank2.setVisibility(View.VISIBLE);
        }else {
            holder.tv_rank.setVisibility(View.GONE);
            holder.tv_rank2.setVisibility(View.GONE);
        }

        //歌谱背景图
        if (tangoDetailBean.getMusic_score_image() != null){
            // Nothing is loaded when the entry has no score image.
            Glide.with(context)
                    .load(tangoDetailBean.getMusic_score_image().getUrl())
                    .into(holder.iv_music);
        }

        if (tangoDetailBean.getMusic_score() != null){
            // The title goes into both name views in 《》 brackets; with no score the titles are not
            // touched on this bind.
            holder.tv_music_name.setText("《"+tangoDetailBean.getMusic_score().getTitle()+"》");
            holder.tv_music_name2.setText("《"+tangoDetailBean.getMusic_score().getTitle()+"》");
        }

        holder.tv_zan_mine.setText(tangoDetailBean.getLikes_count());
        holder.tv_pingl_mine.setText(tangoDetailBean.getComments_count());
        // The heart icon depends only on isLiked; the like click below passes the entry to the
        // listener and does not change the icon itself.
        holder.iv_zan_mine.setImageResource(tangoDetailBean.isLiked()? R.mipmap.ic_ma_video_zan_true: R.mipmap.ic_tango_list_zan);

        holder.tv_zan.setText(tangoDetailBean.getLikes_count());
        holder.tv_pingl.setText(tangoDetailBean.getComments_count());
        holder.iv_zan.setImageResource(tangoDetailBean.isLiked()?  R.mipmap.ic_ma_video_zan_true:R.mipmap.ic_tango_list_zan);
        //封面
        if (tangoDetailBean.getCover() != null) {
            // Cover loading is skipped when the entry has no cover.
            Glide.with(context)
                    .load(tangoDetailBean.getCover().getUrl())
                    .into(holder.iv_bg);
        }
        //跳转到详情
        RxView.clicks(holder.ll_all)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openTangoDetail(tangoDetailBean, v));
        // Gift taps go to the listener with the whole entry; without a listener nothing happens.
        holder.iv_gifit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getClickLisiner()!=null){
                    getClickLisiner().gifitDialog(tangoDetailBean);
                }

            }
        });

        // Opens the ranking screen for any entry; the entry itself is not passed.
        holder.tv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳往排行榜
                TangoRankinglistActivity.startActivitys((Activity) context);
            }
        });

        holder.tv_rank2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳往排行榜
                TangoRankinglistActivity.startActivitys((Activity) context);
            }
        });

        /**
         * 歌词
         */
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new layout manager and lyric adapter are set on every bind, and an entry without a
        // score or lyric gets an empty list, which clears lyrics left from a recycled row.
        List<LyricBean> list = new ArrayList<>();
        if (tangoDetailBean.getMusic_score() != null ){
            if (!TextUtils.isEmpty(tangoDetailBean.getMusic_score().getLyric())){
                String lyricText = tangoDetailBean.getMusic_score().getLyric();
                list = getLyRicList(lyricText);

            }
        }
        MyAdapter myAdapter = new MyAdapter(list);
        holder.recyclerView.setAdapter(myAdapter);

        // A row that is not the last tapped one gets its controls reset, because its view may have
        // shown another row's progress. Style 1 uses the mode2 controls and every other style uses
        // the mode1 controls.
        if( playClickPosition != position){
            //初始化 这个判断，若滑动后被复用，将复用后的item音频复原
            if (style == 1){
                holder.seekbar2.setProgress(0);
                holder.tv_curTime2.setText("00:00");
                holder.tv_totalTime2.setText("00:00");
                holder.iv_play_moudle2.setVisibility(View.VISIBLE);
                holder.iv_pause_moudle2.setVisibility(View.GONE);
            }else {
                holder.seekbar.setProgress(0);
                holder.tv_curTime.setText("00:00");
                holder.tv_totalTime.setText("00:00");
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_pause.setVisibility(View.GONE);
            }
        }else {
            //播放的时间
            if (playState == MEDIA_PLAYER_START) {
                if (style == 1){
                    holder.iv_play_moudle2.setVisibility(View.GONE);
                    holder.iv_pause_moudle2.setVisibility(View.VISIBLE);
                }else {
                    holder.iv_play.setVisibility(View.GONE);
                    holder.iv_pause.setVisibility(View.VISIBLE);
                }
            }else {
                if (style == 1){
                    holder.iv_play_moudle2.setVisibility(View.VISIBLE);
                    holder.iv_pause_moudle2.setVisibility(View.GONE);
                }else {
                    holder.iv_play.setVisibility(View.VISIBLE);
                    holder.iv_pause.setVisibility(View.GONE);
                }
            }
            if (style == 1){
                // On rebind of the last tapped row, progress is set to the fixed value 50 and the
                // labels to curTimeStr and totalTime as last stored by a progress callback.
                holder.seekbar2.setProgress(50);
                holder.tv_curTime2.setText(curTimeStr);
                holder.tv_totalTime2.setText(totalTime);
            }else {
                holder.seekbar.setProgress(50);
                holder.tv_curTime.setText(curTimeStr);
                holder.tv_totalTime.setText(totalTime);
            }
        }
        // Tagging both seekbars with the bound position lets the timer task tell whether this view
        // still belongs to the row that owns the player.
        holder.seekbar.setTag(position);
        holder.seekbar2.setTag(position);
        // Mode2 play tap: with no network connection a toast is shown and playback state is not
        // touched.
        holder.iv_play_moudle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected()){
                    ToastUtils.showToast(context, "当前网络不可用");
                    return;
                }
                if (tangoDetailBean.getAudio() != null && !TextUtils.isEmpty(tangoDetailBean.getAudio().getUrl())){
                    // playClickPosition moves to this row only when the entry has audio.
                    playClickPosition = position;
                    // The previous row's controls are reset through the current* fields before
                    // those fields are overwritten below.
                    if (currentPosition != position){
                        currentIvPaly.setVisibility(View.VISIBLE);
                        currentIvPause.setVisibility(View.GONE);
                        currentSeekBar.setProgress(0);
                        currentTvTime.setText("00:00");
                        currentTvTotalTime.setText("00:00");
                    }
                    // Hands this row's mode2 controls to the player logic; startPlay writes into
                    // them once the audio is prepared.
                    startPlayClick(tangoDetailBean.getAudio().getUrl(), holder.iv_play_moudle2, holder.iv_pause_moudle2, holder.tv_curTime2, holder.tv_totalTime2,holder.seekbar2,position);
                    //记录当前播放的控件和位置
                    currentIvPaly = holder.iv_play_moudle2;
                    currentIvPause = holder.iv_pause_moudle2;
                    currentSeekBar = holder.seekbar2;
                    currentTvTime = holder.tv_curTime2;
                    currentTvTotalTime = holder.tv_totalTime2;
                    // currentPosition is set last because startPlayClick needs the previous value
                    // to decide whether to release the old player.
                    currentPosition = position;
                }else {
                    ToastUtils.showToast(context, "暂无音频");
                }

            }
        });

        holder.iv_pause_moudle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pause acts through pausePlayClick, which ignores the tap unless the shared
                // player is playing.
                pausePlayClick(tangoDetailBean.getAudio().getUrl(), holder.iv_play_moudle2, holder.iv_pause_moudle2);
            }
        });
        // Mode2 seekbar: onProgressChanged fires for timer updates and drags alike, and only the
        // row that owns the player updates its labels.
        holder.seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                //用户拖动改变的进度，并不是直接设置播放进度
                if (mediaPlayer != null && currentPosition == position){
                    //获取音乐持续时间
                    int duration = mediaPlayer.getDuration()/1000;
                    //获取当前播放位置
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // The local currentPosition hides the field and holds milliseconds: 83500 ms
                    // gives calculateTime(83) = "01:23".
                    holder.tv_curTime2.setText(calculateTime(currentPosition/1000));	//显示当前播放时长
                    holder.tv_totalTime2.setText(calculateTime(duration)); //显示持续时间
                    // Stored so that a rebind of this row can put the same texts back.
                    curTimeStr = holder.tv_curTime2.getText().toString().trim();
                    totalTime = holder.tv_totalTime2.getText().toString().trim();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始滑动
                // Suspends timer updates so they do not fight the user's drag.
                isSeekbarChaning = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//结束滑动
                isSeekbarChaning = false;
                // Releasing the thumb seeks to its progress, which is in milliseconds because max
                // was set to the duration in ms.
                if (mediaPlayer != null && currentPosition == position){
                    //为了按住滑块不放和点击seekBar两种情况播放时间一致
                    mediaPlayer.seekTo(seekBar.getProgress());
                    holder.tv_curTime2.setText(calculateTime(mediaPlayer.getCurrentPosition()/1000));
                }
            }
        });
        // Mode1 play tap: same steps as the mode2 handler, using the mode1 play/pause icons, time
        // labels and seekbar.
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected()){
                    ToastUtils.showToast(context, "当前网络不可用");
                    return;
                }
                if (tangoDetailBean.getAudio() != null && !TextUtils.isEmpty(tangoDetailBean.getAudio().getUrl())){
                    playClickPosition = position;
                    if (currentPosition != position){
                        currentIvPaly.setVisibility(View.VISIBLE);
                        currentIvPause.setVisibility(View.GONE);
                        currentSeekBar.setProgress(0);
                        currentTvTime.setText("00:00");
                        currentTvTotalTime.setText("00:00");
                    }
                    startPlayClick(tangoDetailBean.getAudio().getUrl(), holder.iv_play, holder.iv_pause, holder.tv_curTime, holder.tv_totalTime,holder.seekbar,position);
                    //记录当前播放的控件和位置
                    currentIvPaly = holder.iv_play;
                    currentIvPause = holder.iv_pause;
                    currentSeekBar = holder.seekbar;
                    currentTvTime = holder.tv_curTime;
                    currentTvTotalTime = holder.tv_totalTime;
                    currentPosition = position;
                }else {
                    ToastUtils.showToast(context, "暂无音频");
                }

            }
        });

        // Mode1 pause, handled the same way as the mode2 pause.
        holder.iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pausePlayClick(tangoDetailBean.getAudio().getUrl(), holder.iv_play, holder.iv_pause);
            }
        });
        // Mode1 seekbar: same label and seek handling as seekbar2, guarded by the same owner
        // check.
        holder.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                //用户拖动改变的进度，并不是直接设置播放进度
                if (mediaPlayer != null && currentPosition == position){
                    //获取音乐持续时间
                    int duration = mediaPlayer.getDuration()/1000;
                    //获取当前播放位置
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    holder.tv_curTime.setText(calculateTime(currentPosition/1000));	//显示当前播放时长
                    holder.tv_totalTime.setText(calculateTime(duration)); //显示持续时间
                    curTimeStr = holder.tv_curTime.getText().toString().trim();
                    totalTime = holder.tv_totalTime.getText().toString().trim();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {//开始滑动
                isSeekbarChaning = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//结束滑动
                isSeekbarChaning = false;
                if (mediaPlayer != null && currentPosition == position){
                    //为了按住滑块不放和点击seekBar两种情况播放时间一致
                    mediaPlayer.seekTo(seekBar.getProgress());
                    holder.tv_curTime.setText(calculateTime(mediaPlayer.getCurrentPosition()/1000));
                }
            }
        });

        // Like taps in the default layout go to the listener with the entry; without a listener
        // nothing happens.
        holder.iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞
                if (getClickLisiner() != null){
                    getClickLisiner().TnagoListZan(tangoDetailBean);
                }

            }
        });

        // Like tap in the "mine" layout, with the same result as iv_zan.
        holder.iv_zan_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞
                if (getClickLisiner() != null){
                    getClickLisiner().TnagoListZan(tangoDetailBean);
                }

            }
        });
        // Comment taps in the default layout pass the entry to the listener.
        holder.iv_pingl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论
                if (getClickLisiner() != null){
                    getClickLisiner().TangoListPinglun(tangoDetailBean);
                }

            }
        });

        // Comment tap in the "mine" layout, with the same result as iv_pingl.
        holder.iv_pingl_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //评论
                if (getClickLisiner() != null){
                    getClickLisiner().TangoListPinglun(tangoDetailBean);
                }

            }
        });
        // Share passes ll_all, the card's root container, along with the entry.
        holder.iv_more_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                if (getClickLisiner() != null){
                    getClickLisiner().TangoListShare(tangoDetailBean,holder.ll_all);
                }

            }
        });

        // Share in the "mine" layout passes the same entry and container as iv_more_share.
        holder.iv_more_share_mine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享
                if (getClickLisiner() != null){
                    getClickLisiner().TangoListShare(tangoDetailBean,holder.ll_all);
                }

            }
        });

        // Opens the performance screen with the entry and the constant 2.
        holder.rl_tanchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳往演奏页
                TangoYanzouActivity.startActivitys((Activity) context,tangoDetailBean,2);

            }
        });

        holder.rl_hechang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chorus making screen with the entry and the constant 2; the button is
                // shown only under the rule set earlier in this bind.
                TangoHPMakeActivity.startActivitys((Activity) context,tangoDetailBean,2);
            }
        });
        // Because type is fixed per adapter, every row gets the same layout variant. When it is
        // not "mine" none of these five views is set here, so they keep their layout defaults.
        if (!TextUtils.isEmpty(type) && type.equals("mine")){
            holder.rl.setVisibility(View.GONE);
            holder.ll_time_container.setVisibility(View.VISIBLE);
            holder.ll_hp_all.setVisibility(View.GONE);
            holder.ll_mian.setVisibility(View.GONE);
            holder.ll_mine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one lyric entry per "\n"-separated line. The first 10 characters become the time, or
     * the whole line when it is shorter. Text after the first "]"
     * is split at "[". A segment "X]text" contributes "text". A segment without "]" is kept unless
     * it contains "chord". A segment with two or more "]" is dropped. For example
     * "[00:01.000][C]Hello [G]world" gives "Hello world".
     */
    private List<LyricBean> getLyRicList(String lyricText) {
        List<LyricBean> list = new ArrayList<>();
        String[] lines = lyricText.split("\n");
        for (int i = 0; i < lines.length; i++) {
            LyricBean lyricBean = new LyricBean();
            // The first ten characters become the time, so "[00:01.000][C]Hi" gives "[00:01.000",
            // with the closing bracket left out.
            String lineTime = lines[i].substring(0, Math.min(10, lines[i].length()));
            lyricBean.setTime(lineTime);
            // With no "]" in the line, indexOf gives -1 and the substring starts at 0, so the
            // whole line becomes the lyric text.
            String lineLyric = lines[i].substring(lines[i].indexOf("]")+1,lines[i].length());
            // Splitting on "[" also splits off an empty first piece when the text starts with "[";
            // that piece adds nothing to the lyric.
            String[] strings = lineLyric.split("\\[");
            String lyric = "";
            for (int i1 = 0; i1 < strings.length; i1++) {
                // String.split drops trailing empty pieces, so a segment ending in "]" such as
                // "Am]" gives one piece and "Am" is appended unless it contains "chord".
                String[] split = strings[i1].split("]");
                if (split.length ==1 ){
                    if (!split[0].contains("chord")){
                        lyric += split[0];
                    }
                }else if (split.length == 2){
                    lyric += split[1];
                }
                // The lyric is set after each segment and ends as the full joined text; a "\r"
                // before the "\n" stays at the end of the lyric.
                lyricBean.setLyric(lyric);
            }
            list.add(lyricBean);
        }
        return list;
    }

    /**
     * Inner, non-static class so it can inflate rows with the outer adapter's context.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder>{
        private List<LyricBean> list;

        public MyAdapter(List<LyricBean> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Null lyric entries leave the recycled text view unchanged.
            LyricBean lyricBean = list.get(position);
            if (lyricBean == null){
                return;
            }
            holder.tv_lyric.setText(lyricBean.getLyric());
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The adapter is created per bind in onBindViewHolder, and each one inflates its own
            // item_lyric rows.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_lyric, parent, false);
            return new MyViewHolder(inflate);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_lyric;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
            }
        }
    }

    @NonNull
    @Override
    public TangoMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every card uses the same layout; style and type only toggle visibility inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_tango_mine, parent, false);

        return new TangoMainViewHolder(inflate);
    }

    /**
     * Cancels the task, then the timer, and nulls both; when neither exists it does nothing.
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
     *
     * @param baseJsonBean TangoDetailBean
     * @param e
     * 进入参谱详情
     */
    private void openTangoDetail(TangoDetailBean baseJsonBean, Void e) {
        // Only the entry's id is passed to the detail screen.
        TangoDeatilActivity.startActivitys((Activity) context,baseJsonBean.getId());
    }

    /**
     * The follow listener is read at click time, so rows bound earlier use the new listener too.
     */
    public void setOnItemUserFollowClickLisenter(OnItemUserFolloClickListener onItemUserFollowClickLisenter) {
        this.mOnFollowClickLisenter = onItemUserFollowClickLisenter;
    }

    /**
     * The avatar and name click handlers read the field at click time, so a later call takes
     * effect for rows already bound.
     */
    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        this.mOnUserInfoClickListener = onUserInfoClickListener;
    }

    /**
     * Looks up each view once per inflated card. A few ids come from a different R class, and
     * findViewById returns null for any id missing from item_tango_mine.
     */
    public class TangoMainViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarView iv_headpic;//头像
        private TextView tv_name;//昵称
        private TextView tv_time;//时间
        private IconTextView icon_certify_text;//认证文字
        private TextView tv_follow;//关注
        private ImageView vip_logo;//vip标识
        private RelativeLayout rl_hechang;//合唱分享按钮
        private RelativeLayout rl_tanchang;//弹唱分享按钮
        private TextView tv_rank;//排行榜
        private TextView tv_rank2;//排行榜
        private TextView tv_music_name;//歌谱名字
        private TextView tv_music_name2;//歌谱名字
        private android.widget.ImageView iv_music;//歌谱背景图
        private TextView tv_zan;//赞
        private TextView tv_pingl;//评论
        private ImageView iv_zan;//赞图标
        private ImageView iv_pingl;//评论图标
        private ImageView iv_gifit;//礼品
        private LinearLayout ll_gifit;//赛事打赏
        private RecycleViewAtRecycleView recyclerView;//歌词
        private ImageView iv_play;//暂停播放
        private ImageView iv_pause;//暂停播放
        private TextView tv_curTime;//时间
        private TextView tv_totalTime;//时间
        private TextView tv_curTime2;//时间
        private TextView tv_totalTime2;//时间
        private SeekBar seekbar;//直线
        private ImageView iv_more_share;//分享按钮
        private android.widget.ImageView iv_bg;//背景
        private LinearLayout ll_all;//点击跳转至详情
        private ImageView iv_pause_moudle2;//mode2的暂停按钮
        private ImageView iv_play_moudle2;//mode2的播放按钮
        private SeekBar seekbar2;//mode2的进度条
        private LinearLayout ll_mode2;//外层容器mode2
        private RelativeLayout rl;//内层容器
        private LinearLayout ll_time_container;//时间
        private TextView tv_time_down;//上午
        private TextView tv_time_up;//多少号
        private TextView tv_time_bottom;//月份




        private LinearLayout ll_mode1;//外容器包含seekbar
        private LinearLayout ll_hp_all;//和唱
        private LinearLayout ll_mian;


        private LinearLayout ll_mine;//分享等隐藏的部分
        private ImageView iv_zan_mine;
        private ImageView iv_pingl_mine;
        private ImageView iv_more_share_mine;

        private TextView tv_zan_mine;
        private TextView tv_pingl_mine;



        public TangoMainViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_mode1 = itemView.findViewById(R.id.ll_mode1);
            ll_mode2 = itemView.findViewById(R.id.ll_mode2);
            ll_all = itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            icon_certify_text = itemView.findViewById(R.id.icon_certify_text);
            tv_follow = itemView.findViewById(R.id.tv_follow);
            vip_logo = itemView.findViewById(R.id.vip_logo);
            rl_hechang = itemView.findViewById(R.id.rl_hechang);
            rl_tanchang = itemView.findViewById(R.id.rl_tanchang);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_rank2 = itemView.findViewById(R.id.tv_rank2);
            tv_music_name = itemView.findViewById(R.id.tv_music_name);
            tv_music_name2 = itemView.findViewById(R.id.tv_music_name2);
            iv_music = itemView.findViewById(R.id.iv_music);
            tv_zan = itemView.findViewById(R.id.tv_zan);
            tv_pingl = itemView.findViewById(R.id.tv_pingl);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            iv_pingl = itemView.findViewById(R.id.iv_pingl);
            iv_gifit = itemView.findViewById(R.id.iv_gifit);
            ll_gifit = itemView.findViewById(R.id.ll_gifit);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            tv_curTime = itemView.findViewById(R.id.tv_curTime);
            tv_totalTime = itemView.findViewById(R.id.tv_totalTime);
            tv_curTime2 = itemView.findViewById(R.id.tv_curTime2);
            tv_totalTime2 = itemView.findViewById(R.id.tv_totalTime2);
            seekbar = itemView.findViewById(R.id.seekbar);
            iv_more_share = itemView.findViewById(R.id.iv_more_share);
            iv_bg = itemView.findViewById(com.jalsaren.mp.R.id.iv_bg);

            iv_pause_moudle2 = itemView.findViewById(R.id.iv_pause_moudle2);
            iv_play_moudle2 = itemView.findViewById(R.id.iv_play_moudle2);
            seekbar2 = itemView.findViewById(R.id.seekbar2);
            rl = itemView.findViewById(R.id.rl);
            ll_time_container = itemView.findViewById(R.id.ll_time_container);

            tv_time_down = itemView.findViewById(R.id.tv_time_down);
            tv_time_up = itemView.findViewById(R.id.tv_time_up);
            tv_time_bottom = itemView.findViewById(R.id.tv_time_bottom);

            ll_hp_all = itemView.findViewById(R.id.ll_hp_all);
            ll_mian = itemView.findViewById(R.id.ll_mian);

            ll_mine = itemView.findViewById(R.id.ll_mine);



            iv_zan_mine = itemView.findViewById(R.id.iv_zan_mine);
            iv_pingl_mine = itemView.findViewById(R.id.iv_pingl_mine);
            iv_more_share_mine = itemView.findViewById(R.id.iv_more_share_mine);

            tv_zan_mine = itemView.findViewById(R.id.tv_zan_mine);
            tv_pingl_mine = itemView.findViewById(R.id.tv_pingl_mine);


        }
    }

    /**
     * Receives the bind-time position together with the entry whose author's follow button was
     * tapped.
     */
    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int position, TangoDetailBean user);
    }


    /**
     * Receives card actions: gift, like, comment and share, each with the tapped entry.
     */
    public interface ClickLisiner{
        void gifitDialog( TangoDetailBean tangoDetailBean);
        void TnagoListZan( TangoDetailBean tangoDetailBean);
        void TangoListPinglun( TangoDetailBean tangoDetailBean);
        /**
         * The container view is passed so the share action can work with the card's content.
         */
        void TangoListShare( TangoDetailBean tangoDetailBean, LinearLayout ll_all);

    }
}
