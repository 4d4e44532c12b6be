/*
 * Binds a list of tango entries to cards showing the performers, rank, song title and author, like
 * and comment counts, a rounded background image, a nested lyric list and an inline audio player.
 * One MediaPlayer is shared by every row; currentPosition, playingPosition, playState and the
 * currentIvPaly/currentIvPause/currentSeekBar views record which row owns it and how that row
 * should look. A play tap goes through startPlayClick into startPlay, whose prepare callback
 * starts playback and schedules a Timer that moves the owning row's SeekBar every 500 ms, and
 * whose completion callback releases the player and cancels the timer. Like, comment, share and
 * gift taps go to the host through ClickLisiner, and avatar or name taps go through
 * OnUserInfoClickListener, throttled to one per second. The host calls onPause to stop and release
 * the player.
 */
package com.evratix.thinksnsplus.modules.tango.main.adapter;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.tango.main.detail.TangoDeatilActivity;
import com.evratix.thinksnsplus.modules.tango.main.rankinglist.TangoRankinglistActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeActivity;
import com.evratix.thinksnsplus.modules.tango.make.yanzou.TangoYanzouActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class TangoMainAdapter extends RecyclerView.Adapter<TangoMainAdapter.TangoMainViewHolder> {

    private Context context;
    private List<TangoDetailBean> mList;
    /**
     * Stays an empty string when the two-argument constructor is used.
     */
    private String type = "";
    /**
     * Adapter position of the row whose play button was last used to start audio, and whose views
     * are held in the current* fields; -1 before the first play tap. startPlayClick compares
     * against it to decide whether the shared player must be torn down.
     */
    private int currentPosition = -1;
    /**
     * Row whose bind and whose timer task show live playback; -1 means no row has played yet.
     */
    private int playingPosition = -1;

    /**
     * States kept in playState: IDLE and COMPLETE make startPlayClick prepare a fresh source,
     * PAUSE makes it resume the existing player, START makes a play tap do nothing.
     */
    private final int MEDIA_PLAYER_IDLE = 1;
    private final int MEDIA_PLAYER_START = 2;
    private final int MEDIA_PLAYER_PAUSE = 3;
    private final int MEDIA_PLAYER_COMPLETE = 4;

    private int playState = MEDIA_PLAYER_IDLE;
    /**
     * Null after onPause, after playback completes, or after another row takes over in
     * startPlayClick.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Created in the prepared callback and cancelled together by destoryTimer.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String totalTime;
    private String curTimeStr;
    /**
     * True while the user's finger is on a SeekBar; the timer task skips its progress update so it
     * does not move the thumb under the finger.
     */
    private boolean isSeekbarChaning;
    /**
     * Views of the row that owns the player. They are reset to the idle look when a different row
     * starts playing, and by onPause.
     */
    private ImageView currentIvPaly;
    private ImageView currentIvPause;
    private SeekBar currentSeekBar;


    private OnItemUserFolloClickListener mOnFollowClickLisenter;
    public OnUserInfoClickListener mOnUserInfoClickListener;

    /**
     * Also reachable through setClickLisiner and getClickLisiner; every tap handler checks it for
     * null, so with no listener those taps are ignored.
     */
    public ClickLisiner ClickLisiner;

    public TangoMainAdapter(Context context, List<TangoDetailBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public TangoMainAdapter(Context context, List<TangoDetailBean> mList, String type) {
        this.context = context;
        this.mList = mList;
        this.type = type;
    }

    public void setOnItemUserFollowClickLisenter(OnItemUserFolloClickListener mOnFollowClickLisenter) {
        this.mOnFollowClickLisenter = mOnFollowClickLisenter;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        this.mOnUserInfoClickListener = onUserInfoClickListener;
    }

    @Override
    @NonNull
    public TangoMainAdapter.TangoMainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tango_main, parent, false);
        return new TangoMainViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws all rows; playback fields are left as they are, so
     * playingPosition keeps pointing at the same index even if a different entry now sits there.
     */
    public void setData(List<TangoDetailBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TangoMainAdapter.TangoMainViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry returns early and leaves the holder's views as they were last bound.
        TangoDetailBean tangoDetailBean = mList.get(position);
        if (tangoDetailBean == null) {
            return;
        }
        // Binding row 0 seeds the current* views, which the play handler dereferences when the
        // tapped row differs from currentPosition.
        if (position == 0) {
            currentIvPaly = holder.iv_play;
            currentIvPause = holder.iv_pause;
            currentSeekBar = holder.seekbar;
        }
        //头像和昵称
        loadUserAvatar(holder.iv_headpic, tangoDetailBean.getUser());
        loadUserName(holder.tv_name, tangoDetailBean.getUser());
        loadUserName(holder.tv_name3, tangoDetailBean.getUser());
        if (tangoDetailBean.getIn_tango_users() != null && tangoDetailBean.getIn_tango_users().size() > 0) {
            for (int i = 0; i < tangoDetailBean.getIn_tango_users().size(); i++) {
                UserInfoBean userInfoBean = tangoDetailBean.getIn_tango_users().get(i);
                if (i == 0) {
                    loadUserAvatar(holder.iv_headpic, userInfoBean);
                    loadUserName(holder.tv_name, userInfoBean);
                    loadUserName(holder.tv_name3, userInfoBean);
                } else if (i == 1) {
                    loadUserAvatar(holder.iv_headpic2, userInfoBean);
                    loadUserName(holder.tv_name2, userInfoBean);
                }
            }
            // When joined users exist, the two-name layout is shown and the single-name tv_name3
            // is hidden; otherwise the reverse.
            holder.iv_headpic2.setVisibility(View.VISIBLE);
            holder.tv_name2.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name3.setVisibility(View.GONE);
        } else {
            holder.iv_headpic2.setVisibility(View.GONE);
            holder.tv_name2.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.GONE);
            holder.tv_name3.setVisibility(View.VISIBLE);
        }


        tangoDetailBean.getStyle();
        // The join button shows only when joining is allowed (flag equals 1) and in_tango_level is
        // below 2; for example allow 1 with level 2 hides it.
        if (tangoDetailBean.getAllow_in_tango() == 1 && tangoDetailBean.getIn_tango_level() < 2) {
            holder.rl_hechang.setVisibility(View.VISIBLE);
        } else {
            holder.rl_hechang.setVisibility(View.GONE);
        }

        //是否显示排名
        if (tangoDetailBean.getRank() != null) {
            holder.tv_rank.setText(tangoDetailBean.getRank().getRank());
            holder.ll_rank.setVisibility(View.VISIBLE);
        } else {
            holder.ll_rank.setVisibility(View.GONE);
        }
        //曲名和歌手名
        if (tangoDetailBean.getMusic_score() != null) {
            holder.tv_music_name.setText(tangoDetailBean.getMusic_score().getTitle());
            if (tangoDetailBean.getMusic_score().getAuthor() != null) {
                holder.tv_music_authur.setText(tangoDetailBean.getMusic_score().getAuthor().getName());
            }
        }
        //点赞和评论
        holder.tv_zan.setText(tangoDetailBean.getLikes_count());
        holder.tv_pingl.setText(tangoDetailBean.getComments_count());

        holder.iv_zan.setImageResource(tangoDetailBean.isLiked() ? R.mipmap.ic_zan_true : R.mipmap.ic_zan);

        //背景图
        RequestOptions options = new RequestOptions();
        // CenterCrop runs before RoundedCorners, so the 14 dp corners are cut on the already
        // cropped image.
        options.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(14.0F)));

        // Background image falls back from the entry's own bg to the score's bg and then to the
        // score's cover. Only the first choice checks for an empty URL, and when none applies
        // iv_bg keeps whatever it showed before.
        if (tangoDetailBean.getBg() != null && !TextUtils.isEmpty(tangoDetailBean.getBg().getUrl())) {
            Glide.with(context).load(tangoDetailBean.getBg().getUrl()).apply(options).into(holder.iv_bg);
        } else if (tangoDetailBean.getMusic_score() != null && tangoDetailBean.getMusic_score().getBg() != null) {
            Glide.with(context).load(tangoDetailBean.getMusic_score().getBg().getUrl()).apply(options).into(holder.iv_bg);
        } else if (tangoDetailBean.getMusic_score() != null && tangoDetailBean.getMusic_score().getCover() != null) {
            Glide.with(context).load(tangoDetailBean.getMusic_score().getCover().getUrl()).apply(options).into(holder.iv_bg);
        }


        // throttleFirst drops further taps within one second, so a quick double tap opens the
        // detail screen once.
        RxView.clicks(holder.ll_all).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            openDetail(tangoDetailBean, v);
        });
        holder.iv_gifit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickLisiner() != null) {
                    getClickLisiner().gifitDialog(tangoDetailBean);
                }
            }
        });

        //排行榜
        holder.ll_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Casts context to Activity, so the adapter must be built with an Activity context
                // or this throws ClassCastException.
                TangoRankinglistActivity.startActivitys((Activity) context);
            }
        });

        // Lyric list height in pixels is 800 when expanded and 240 when collapsed, taken from the
        // flag on the entry so the choice survives view recycling.
        if (tangoDetailBean.isRecycleHeightSHow()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.recyclerView.getLayoutParams();
            layoutParams.height = 800;
            holder.recyclerView.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.recyclerView.getLayoutParams();
            layoutParams.height = 240;
            holder.recyclerView.setLayoutParams(layoutParams);
        }

        //点击歌词列表时切换展开和收起的高度
        holder.recyclerView.setRecycleClickListiner(new RecycleViewAtRecycleView.RecycleClickListiner() {
            @Override
            public void onClickRecycle() {
                if (tangoDetailBean.isRecycleHeightSHow()) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.recyclerView.getLayoutParams();
                    layoutParams.height = 240;
                    holder.recyclerView.setLayoutParams(layoutParams);
                    tangoDetailBean.setRecycleHeightSHow(false);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.recyclerView.getLayoutParams();
                    layoutParams.height = 800;
                    holder.recyclerView.setLayoutParams(layoutParams);
                    tangoDetailBean.setRecycleHeightSHow(true);
                }
            }
        });
        // A new LayoutManager and lyric adapter are set on every bind.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Lyrics are parsed again on each bind; with no score or a blank lyric the nested list is
        // empty.
        List<LyricBean> lyricList = new ArrayList<>();
        if (tangoDetailBean.getMusic_score() != null) {
            if (!TextUtils.isEmpty(tangoDetailBean.getMusic_score().getLyric())) {
                lyricList = getLyRicList(tangoDetailBean.getMusic_score().getLyric());
            }
        }

        MyAdapter myAdapter = new MyAdapter(lyricList);
        holder.recyclerView.setAdapter(myAdapter);
        //播放状态
        if (playingPosition == position) {
            if (playState == MEDIA_PLAYER_START) {
                holder.iv_play.setVisibility(View.GONE);
                holder.iv_pause.setVisibility(View.VISIBLE);
            } else {
                holder.iv_play.setVisibility(View.VISIBLE);
                holder.iv_pause.setVisibility(View.GONE);
            }
            holder.seekbar.setProgress(50);
        } else {
            holder.seekbar.setProgress(0);
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.iv_pause.setVisibility(View.GONE);
        }

        // The tag holds the position this SeekBar is bound to; the timer task compares it with
        // playingPosition, so a recycled SeekBar now showing another row stops receiving progress.
        holder.seekbar.setTag(position);

        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks connectivity before touching the player, since the audio source is a URL.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showToast(context, "当前网络不可用");
                    return;
                }
                // playingPosition moves to this row only when the row has audio.
                // currentPosition changes only after playback was actually started for the row.
                // The timer task and the next bind both read playingPosition.
                if (tangoDetailBean.getAudio() != null) {
                    if (!TextUtils.isEmpty(tangoDetailBean.getAudio().getUrl())) {
                        playingPosition = position;
                        // When another row takes over, the previous owner's views go back to the
                        // idle look before startPlayClick releases its player.
                        if (currentPosition != position) {
                            currentIvPaly.setVisibility(View.VISIBLE);
                            currentIvPause.setVisibility(View.GONE);
                            currentSeekBar.setProgress(0);
                        }
                        // startPlayClick reads currentPosition, so currentPosition must be updated
                        // after this call; setting it first would make a new row look like the
                        // owning row and take the resume path.
                        startPlayClick(tangoDetailBean.getAudio().getUrl(), holder.iv_play, holder.iv_pause, holder.seekbar,
                                position);
                        currentIvPaly = holder.iv_play;
                        currentIvPause = holder.iv_pause;
                        currentSeekBar = holder.seekbar;
                        currentPosition = position;
                    } else {
                        ToastUtils.showToast(context, "暂无音频");
                    }
                } else {
                    ToastUtils.showToast(context, "暂无音频");
                }

            }
        });

        holder.iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the shared player; when nothing is playing the tap does nothing.
                pausePlayClick(tangoDetailBean.getAudio().getUrl(), holder.iv_play, holder.iv_pause);
            }
        });

        //播放进度监听
        holder.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //拖动条进度改变的时候调用
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mediaPlayer != null) {
                    int duration = mediaPlayer.getDuration() / 1000;
                    int currentPos = mediaPlayer.getCurrentPosition();
                }
            }

            //手指放到拖动条上的时候调用
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Read by the timer task to suspend its progress updates.
                isSeekbarChaning = true;
            }

            //手指离开拖动条的时候调用
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when this row owns the player. Progress is in milliseconds because
                // the max is set to the duration in onPrepared, so dragging to 30000 seeks to 30
                // s.
                isSeekbarChaning = false;
                if (mediaPlayer != null && currentPosition == position) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        //点赞、评论和分享
        holder.iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickLisiner() != null) {
                    getClickLisiner().TnagoListZan(tangoDetailBean);
                }
            }
        });
        holder.iv_pingl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickLisiner() != null) {
                    getClickLisiner().TangoListPinglun(tangoDetailBean);
                }
            }
        });
        holder.iv_more_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickLisiner() != null) {
                    getClickLisiner().TangoListShare(tangoDetailBean, holder.ll_all);
                }
            }
        });
        //去探唱
        holder.rl_tanchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both join buttons hand the whole entry to a recording screen, again casting
                // context to Activity.
                TangoYanzouActivity.startActivitys((Activity) context, tangoDetailBean, 2);
            }
        });
        holder.rl_hechang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TangoHPMakeActivity.startActivitys((Activity) context, tangoDetailBean, 2);

            }
        });
    }

    //lyric转list,用来做歌词
    private List<LyricBean> getLyRicList(String lyric) {
        List<LyricBean> lyRicBeans = new ArrayList<>();
        String[] lyricLine = lyric.split("\n");
        for (int i = 0; i < lyricLine.length; i++) {
            LyricBean lyRicBean = new LyricBean();
            if (lyricLine[i].length() >= 11) {
                String timeStr = lyricLine[i].substring(0, 10);
                lyRicBean.setTime(timeStr);
            } else {
                lyRicBean.setTime(lyricLine[i]);
            }
            // With no ']' indexOf returns -1, so the substring starts at 0 and the whole line is
            // used as text.
            int lastUrl = lyricLine[i].indexOf("]");
            String lyricData = lyricLine[i].substring(lastUrl + 1, lyricLine[i].length());
            String[] lyricKeyValuePair = lyricData.split("\\[");
            String lyricStr = "";
            for (int j = 0; j < lyricKeyValuePair.length; j++) {
                // split drops trailing empty strings, so a tag with nothing after it, such as
                // "chord:C]", yields one part; the "chord" check then skips it.
                String[] keyMapValue = lyricKeyValuePair[j].split("]");
                if (keyMapValue.length == 1) {
                    if (keyMapValue[0].contains("chord")) {
                    } else {
                        lyricStr += keyMapValue[0];
                    }
                } else if (keyMapValue.length == 2) {
                    lyricStr += keyMapValue[1];
                }

                // Called after every piece with the text built so far, so the bean ends up with
                // the full line.
                lyRicBean.setLyric(lyricStr);
            }
            lyRicBeans.add(lyRicBean);
        }

        return lyRicBeans;
    }

    /**
     * The Void argument comes from the RxView click stream and is not read.
     */
    private void openDetail(TangoDetailBean tangoDetailBean, Void v) {
        TangoDeatilActivity.startActivitys((Activity) context, tangoDetailBean.getId());
    }

    @Override
    public int getItemCount() {
        // mList must be non-null; a null list makes this throw.
        return mList.size();
    }

    //歌词列表
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<LyricBean> list;

        public MyAdapter(List<LyricBean> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Overrides the RecyclerView.Adapter method even without the annotation; a null bean
         * leaves the row's previous text.
         */
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
            LyricBean lyricBean = list.get(position);
            if (lyricBean == null) {
                return;
            }
            holder.tv_lyric.setText(lyricBean.getLyric());

        }

        @NonNull
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_lyric, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_lyric;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
            }
        }
    }

    /**
     * Looks up every child view once per inflated item so binds do not search the tree again.
     */
    public class TangoMainViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_mode1, ll_all, ll_rank;
        private UserAvatarView iv_headpic, iv_headpic2;
        private TextView tv_name, tv_name2, tv_rank, tv_music_name, tv_music_authur, tv_zan, tv_pingl, tv_name3;
        private RelativeLayout rl_hechang, rl_tanchang;
        private ImageView iv_zan, iv_pingl, iv_gifit, iv_more_share, iv_bg;

        private LinearLayout ll_gifit, ll_hp_all, ll_mian;
        private RecycleViewAtRecycleView recyclerView;
        private ImageView iv_play, iv_pause;
        private SeekBar seekbar;

        public TangoMainViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_mode1 = itemView.findViewById(R.id.ll_mode1);
            ll_all = itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            iv_headpic2 = itemView.findViewById(R.id.iv_headpic2);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_name2 = itemView.findViewById(R.id.tv_name2);
            rl_hechang = itemView.findViewById(R.id.rl_hechang);
            rl_tanchang = itemView.findViewById(R.id.rl_tanchang);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            ll_rank = itemView.findViewById(R.id.ll_rank);
            tv_music_name = itemView.findViewById(R.id.tv_music_name);
            tv_music_authur = itemView.findViewById(R.id.tv_music_authur);
            tv_zan = itemView.findViewById(R.id.tv_zan);
            tv_pingl = itemView.findViewById(R.id.tv_pingl);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            iv_pingl = itemView.findViewById(R.id.iv_pingl);
            iv_gifit = itemView.findViewById(R.id.iv_gifit);
            ll_gifit = itemView.findViewById(R.id.ll_gifit);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_pause = itemView.findViewById(R.id.iv_pause);
            seekbar = itemView.findViewById(R.id.seekbar);
            iv_more_share = itemView.findViewById(R.id.iv_more_share);
            iv_bg = itemView.findViewById(com.jalsaren.mp.R.id.iv_bg);
            ll_hp_all = itemView.findViewById(R.id.ll_hp_all);
            ll_mian = itemView.findViewById(R.id.ll_mian);
            tv_name3 = itemView.findViewById(R.id.tv_name3);
        }
    }

    /**
     * Callbacks into the host for the per-row like, share, comment and gift actions; share also
     * receives the card's root layout.
     */
    public interface ClickLisiner {
        public void TnagoListZan(TangoDetailBean bean);

        public void TangoListShare(TangoDetailBean bean, LinearLayout view);

        public void TangoListPinglun(TangoDetailBean bean);

        public void gifitDialog(TangoDetailBean bean);
    }

    /**
     * Set through setOnItemUserFollowClickLisenter.
     */
    public interface OnItemUserFolloClickListener {
        void onUserFollowClick(int position, TangoDetailBean tangoDetailBean);

    }

    /**
     * Any exception is swallowed, which also skips the click wiring, so a bad user bean leaves the
     * avatar unchanged and not clickable.
     */
    private void loadUserAvatar(UserAvatarView uaV_avatar, UserInfoBean tangoDetailBean) {
        try {
            ImageUtils.loadUserHead(tangoDetailBean, uaV_avatar, false, 0, 0, 0, false);
            setUserInfoClick(uaV_avatar, tangoDetailBean);
        } catch (Exception e) {
        }
    }

    /**
     * Needs a non-null user; unlike loadUserAvatar, it does not catch exceptions.
     */
    private void loadUserName(TextView tv_username, UserInfoBean tangoDetailBean) {
        tv_username.setText(tangoDetailBean.getName());
        setUserInfoClick(tv_username, tangoDetailBean);
    }


    /**
     * 设置用户信息
     *
     * @param v    用户信息View
     * @param user 用户信息实体
     */
    private void setUserInfoClick(View v, final UserInfoBean user) {
        // Taps are throttled to one per second and stream errors are only printed.
        RxView.clicks(v)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> notifyUserInfoClick(user, aVoid), Throwable::printStackTrace
                );
    }

    /**
     * Forwards only when a listener has been set.
     */
    private void notifyUserInfoClick(UserInfoBean userInfoBean, Void v) {
        if (mOnUserInfoClickListener != null) {
            mOnUserInfoClickListener.onUserInfoClick(userInfoBean);
        }
    }

    public void setClickLisiner(ClickLisiner clickLisiner) {
        this.ClickLisiner = clickLisiner;
    }

    public ClickLisiner getClickLisiner() {
        return ClickLisiner;
    }

    /**
     * Switching rows stops and releases the old player and sets IDLE, so the next check prepares
     * the new URL. Then IDLE or COMPLETE prepares the source, PAUSE resumes the existing player,
     * and START does nothing. Example: row 3 paused and tapped again resumes; tapping row 5
     * releases row 3's player and prepares row 5.
     */
    private void startPlayClick(String url, ImageView playView, ImageView pauseView, SeekBar bar, int position) {
        if (currentPosition != position) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            playState = MEDIA_PLAYER_IDLE;

        }
        if (playState == MEDIA_PLAYER_IDLE || playState == MEDIA_PLAYER_COMPLETE) {
            startPlay(url, playView, pauseView, bar, position);
        } else if (playState == MEDIA_PLAYER_PAUSE) {
            playState = MEDIA_PLAYER_START;
            mediaPlayer.start();
            pauseView.setVisibility(View.VISIBLE);
            playView.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses only a player that is actually playing, so the state becomes PAUSE only from START.
     */
    private void pausePlayClick(String url, ImageView playView, ImageView pauseView) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pauseView.setVisibility(View.GONE);
            playView.setVisibility(View.VISIBLE);
            playState = MEDIA_PLAYER_PAUSE;
        }

    }

    /**
     * The old timer is cancelled first so that at most one timer updates a SeekBar. An empty URL
     * returns after that cancel, and a setDataSource failure returns with the player created but
     * not prepared and playState unchanged.
     */
    private void startPlay(String url, ImageView iv_play, ImageView iv_pause, SeekBar seekbar, int position) {
        destoryTimer();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }


        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (IllegalStateException e) {
            return;
        }
        // prepareAsync returns at once; playback and the progress timer begin only in the prepared
        // callback below.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                iv_play.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
                // The SeekBar max is the duration in milliseconds, so progress values, the timer's
                // updates and seekTo all use the same unit.
                int duration = mp.getDuration();
                //设置拖动条的最大值
                seekbar.setMax(duration);
                //每 500 毫秒刷新一次拖动条进度
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Returns early when this SeekBar is now bound to a row other than
                        // playingPosition, when playback is paused, or when the player was
                        // released.
                        int tag = (int) seekbar.getTag();
                        if (playingPosition != tag) {
                            return;
                        }
                        if (playState == MEDIA_PLAYER_PAUSE) {
                            return;
                        }
                        if (mediaPlayer == null) {
                            return;
                        }

                        if (isSeekbarChaning) {

                        } else {
                            try {
                                if (mediaPlayer != null) {
                                    //获取当前进度
                                    int currentPosition = mediaPlayer.getCurrentPosition();
                                    //更新拖动条进度
                                    seekbar.setProgress(currentPosition);
                                }
                            } catch (IllegalStateException e) {
                                seekbar.setProgress(0);
                            }

                        }
                    }
                };
                timer.schedule(timerTask, 5, 500);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing and nulling the player with state COMPLETE makes the next play tap on
                // this row go through startPlay with a new MediaPlayer.
                mediaPlayer.release();
                mediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                iv_pause.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
                //销毁掉定时器
                destoryTimer();
            }
        });
    }

    /**
     * Cancels and clears both the task and the timer; when nothing is scheduled it does nothing.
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
     * 计算时间
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int m = time / 60;
            int s = time % 60;
            if (m < 10) {
                if (s < 10) {
                    return "0" + m + ":" + "0" + s;
                } else {
                    return "0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    return m + ":" + "0" + s;
                } else {
                    return m + ":" + s;
                }
            }
        } else if (time >= 0 && time < 10) {
            return "00" + ":" + "0" + time;
        } else {
            return "00" + ":" + time;
        }
    }

    /**
     * For the host's lifecycle: stops and releases the player, shows the play icon on the owning
     * row and sets COMPLETE. currentPosition is kept, so a later tap on the same row skips the
     * release branch and prepares a new player through startPlay.
     */
    public void onPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }

            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (currentIvPause != null) {
            currentIvPause.setVisibility(View.GONE);

        }
        if (currentIvPaly != null) {
            currentIvPaly.setVisibility(View.VISIBLE);
        }
        playState = MEDIA_PLAYER_COMPLETE;
    }
}
