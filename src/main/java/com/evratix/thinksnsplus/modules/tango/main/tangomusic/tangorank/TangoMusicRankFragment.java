/*
 * Shows a ranking of entries for one piece of music and lets each row play its audio or open a
 * recording screen. initView builds the Dagger component, reads the music id and starts a pull
 * refresh. onRefresh asks the presenter to load, and the presenter answers through onSuccess or
 * onErrors, which end the refresh and then fill the list or show the empty layout. All rows share
 * one MediaPlayer together with playState and playingBean, so starting audio in one row resets
 * whatever another row was playing.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TangoMusicRankFragment extends TSFragment<TangoMusicRankContract.Presenter> implements TangoMusicRankContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    public SmartRefreshLayout refreshlayout;
    @BindView(R.id.ll_history)
    public LinearLayout ll_history;
    /**
     * Created once in initView and handed to the adapter, so onSuccess refills this same instance
     * instead of replacing it.
     */
    private List<TangoDetailBean> mList;
    private TangorankAdapter adapter;
    private String tangoMusicid;

    @Inject
    public TangoMusicRankPresenter mPresenter;

    private MediaPlayer mediaPlayer;
    /**
     * Playback states shared by all rows; START is set only once asynchronous preparation
     * finishes, so between a play click and onPrepared the state stays idle or complete.
     */
    private final int MEDIA_PLAYER_IDLE = 1;//初始状态
    private final int MEDIA_PLAYER_START = 2;//播放状态
    private final int MEDIA_PLAYER_PAUSE = 3;//暂停状态
    private final int MEDIA_PLAYER_COMPLETE = 4;//播放完成状态
    private int playState = MEDIA_PLAYER_IDLE;
    /**
     * The bean whose audio the player holds; it is compared by reference to decide whether a
     * paused player may resume for the clicked row.
     */
    private TangoDetailBean playingBean;


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_rank;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    public static TangoMusicRankFragment getInstance() {
        TangoMusicRankFragment tangoMusicRankFragment = new TangoMusicRankFragment();
        return tangoMusicRankFragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The module receives this fragment as the contract view, so the injected presenter
        // reports back to it; injection must come before autoRefresh, which leads to onRefresh
        // using mPresenter.
        TangoMusicRankComponent const_TangoMusicRank = DaggerTangoMusicRankComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .tangoMusicRankPresenterModule(new TangoMusicRankPresenterModule(this))
                .build();
        const_TangoMusicRank.inject(this);
        // Precondition: arguments carrying "tangoMusicid" must be set on the fragment before
        // initView runs; getInstance() does not set them.
        tangoMusicid = getArguments().getString("tangoMusicid");
        // Only pull-to-refresh is used, and each response replaces the whole list, so onLoadMore
        // stays empty.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshLoadMoreListener(this);
        refreshlayout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        adapter = new TangorankAdapter(mList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Each refresh reloads the whole ranking for the id read in initView.
        mPresenter.netWork(tangoMusicid);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onSuccess(List<TangoDetailBean> list) {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
        // A null or empty result swaps the list for the ll_history layout; a non-empty one
        // replaces the previous rows entirely and hides that layout.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            // setData receives the list the adapter already holds, so its effect here is the
            // notifyDataSetChanged call.
            adapter.setData(mList);
            ll_history.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            ll_history.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrors(String error) {
        // Only ends the refresh animation; the rows and visibility from the last success stay as
        // they are, and the presenter shows the message itself.
        refreshlayout.finishRefresh();
    }

    public class TangorankAdapter extends RecyclerView.Adapter<TangorankAdapter.TangoRankViewholder> {
        public List<TangoDetailBean> mList;


        public TangorankAdapter(List<TangoDetailBean> mList) {
            this.mList = mList;
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public void setData(List<TangoDetailBean> list){
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull final TangoRankViewholder holder, int position) {
            final TangoDetailBean bean = mList.get(position);
            if (bean==null){
                return ;
            }
            holder.tv_name.setText(bean.getUser().getName());
            ImageUtils.loadCircleUserHeadPic(bean.getUser(), holder.iv_headpic);
            // Rank is position plus one, zero-padded below ten: position 0 shows "01", position 9
            // shows "10", position 99 shows "100".
            int i = position + 1;
            if (i <10){
                holder.tv_num.setText("0"+i);
            }else {
                holder.tv_num.setText(i+"");
            }
            holder.tv_relizhi.setText(bean.getHot() + "热力值");
            // Listeners are set again on every bind because the holder is reused for other rows;
            // each listener captures this bind's bean and holder.
            holder.ll_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Idle or complete starts a new playback from this row's URL. Paused resumes
                    // the existing player if it holds this row's audio, else this row starts anew.
                    if (playState == MEDIA_PLAYER_PAUSE && playingBean != bean) {
                        // Forcing COMPLETE routes the click into the branch below, where startPlay
                        // resets the shared player to load this row's URL.
                        playState = MEDIA_PLAYER_COMPLETE;
                    }
                    if (playState == MEDIA_PLAYER_IDLE || playState == MEDIA_PLAYER_COMPLETE) {
                        Log.d("aaa",bean.getAudio().getUrl());
                        playingBean = bean;
                        startPlay(bean.getAudio().getUrl(), holder.ll_play, holder.ll_pause);
                    } else if (playState == MEDIA_PLAYER_PAUSE) {
                        playState = MEDIA_PLAYER_START;
                        // This branch is reached only while paused on this same bean, so the
                        // existing player still holds its audio.
                        mediaPlayer.start();
                        holder.ll_pause.setVisibility(View.VISIBLE);
                        holder.ll_play.setVisibility(View.GONE);
                    }
                }
            });
            holder.ll_pause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only acts on a player that is playing; during asynchronous
                    // preparation or after completion it does nothing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        holder.ll_pause.setVisibility(View.GONE);
                        holder.ll_play.setVisibility(View.VISIBLE);
                        playState = MEDIA_PLAYER_PAUSE;
                    }
                }
            });
            holder.ll_hechang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TangoHPMakeActivity.startActivitys(getActivity(), bean, 2);
                }
            });
        }

        @NonNull
        @Override
        public TangoRankViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tangorank, parent, false);
            return new TangoRankViewholder(view);
        }


        public class TangoRankViewholder extends RecyclerView.ViewHolder {
            private TextView tv_num;
            private TextView tv_name, tv_relizhi;
            private UserAvatarView iv_headpic;
            private LinearLayout ll_play, ll_pause, ll_hechang;

            public TangoRankViewholder(@NonNull View itemView) {
                super(itemView);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_relizhi = (TextView) itemView.findViewById(R.id.tv_relizhi);
                iv_headpic = (UserAvatarView) itemView.findViewById(R.id.iv_headpic);
                ll_play = (LinearLayout) itemView.findViewById(R.id.ll_play);
                ll_pause = (LinearLayout) itemView.findViewById(R.id.ll_pause);
                ll_hechang = (LinearLayout) itemView.findViewById(R.id.ll_hechang);
            }
        }
    }

    private void startPlay(String url, final LinearLayout ll_play, final LinearLayout ll_pause) {
        // An empty or null URL returns before touching the player, so playState keeps its previous
        // value.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // One player is reused across rows; reset() returns an existing one to its idle state so a
        // new data source can be set, which also stops any audio it was playing.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Preparation runs asynchronously; playback and the state change happen in onPrepared, not
        // here.
        mediaPlayer.prepareAsync();

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Toggles the buttons of the row captured at click time, that is, the row whose
                // play button was pressed.
                mediaPlayer.start();
                playState = MEDIA_PLAYER_START;
                ll_pause.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // The finished player is released and dropped, so the next startPlay creates a new
                // MediaPlayer instead of resetting this one.
                mediaPlayer.release();
                mediaPlayer = null;
                playState = MEDIA_PLAYER_COMPLETE;
                ll_play.setVisibility(View.VISIBLE);
                ll_pause.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Stops and releases only a player that is playing; a paused or still-preparing player is left
     * as it is, along with playState.
     */
    public void stopPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = MEDIA_PLAYER_COMPLETE;
        }
    }
}
