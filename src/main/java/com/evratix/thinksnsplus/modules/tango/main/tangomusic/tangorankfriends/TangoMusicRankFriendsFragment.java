/*
 * Shows a ranked list of entries for one music id and lets the user play each entry's audio.
 * initView injects the presenter, reads the id from the arguments and starts a refresh; onRefresh
 * asks the presenter, which answers through onSuccess or onErrors. Rows are bound by the inner
 * TangorankAdapter. All rows share one MediaPlayer plus the playState and playingBean fields, so
 * one clip is loaded at a time, and play and pause clicks move that shared state.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorankfriends;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class TangoMusicRankFriendsFragment extends TSFragment<TangoMusicRankFriendsContract.Presenter>
    implements TangoMusicRankFriendsContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {

  /**
   * Set by the component in initView. onRefresh uses it, so no refresh may run before injection.
   */
  @Inject public TangoMusicRankFriendsPresenter mPresenter;
  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @BindView(R.id.refreshlayout) public SmartRefreshLayout refreshlayout;

  private TangorankAdapter adapter;
  private List<TangoDetailBean> mList;
  /**
   * One player shared by every row, and null when nothing is loaded. It is released and nulled on
   * completion, on stop, on a failed data source, and when another row's play replaces a paused
   * clip.
   */
  private android.media.MediaPlayer mediaPlayer;
  private final int MEDIA_PLAYER_IDLE     = 1;  // 未播放
  private final int MEDIA_PLAYER_START    = 2;  // 开始播放
  private final int MEDIA_PLAYER_PAUSE    = 3;  // 暂停播放
  private final int MEDIA_PLAYER_COMPLETE = 4; // 播放完成
  /**
   * Shared by all rows. The play click reads it to choose between starting a new clip, resuming,
   * or ignoring the click.
   */
  private int                 playState = MEDIA_PLAYER_IDLE;
  private String              tangoMusicid;
  /**
   * The bean whose audio the player holds. It is compared by reference to tell whether a paused
   * clip belongs to the clicked row.
   */
  private TangoDetailBean     playingBean;
  @BindView(R.id.ll_good_friends) public LinearLayout ll_good_friends;

  /**
   * Sets no arguments, yet initView reads getArguments(). The caller must therefore attach a
   * Bundle holding "tangoMusicid" before the view is created.
   */
  public static TangoMusicRankFriendsFragment getInstance () {

    TangoMusicRankFriendsFragment fragment = new TangoMusicRankFriendsFragment();

    return fragment;
  }

  @Override
  public boolean showToolbar () {
    return false;
  }

  @Override
  public boolean setUseStatusView () {
    return false;
  }

  @Override
  public boolean setUseSatusbar () {
    return true;
  }

  @Override
  public int getBodyLayoutId () {
    return R.layout.fragment_tango_rank;
  }

  @Override
  public void initView (View rootView) {
    super.initView(rootView);
    // Injection comes first because autoRefresh below leads to onRefresh, which calls mPresenter.
    DaggerTangoMusicRankFriendsComponent
        .builder()
        .appComponent(AppApplication.AppComponentHolder.getComponent())
        .tangoMusicRankFriendsPresenterModule(new TangoMusicRankFriendsPresenterModule(
            this))
        .build()
        .inject(this);
    Bundle arguments = getArguments();
    tangoMusicid = arguments.getString("tangoMusicid");
    // Only pull-to-refresh is used; onLoadMore does nothing.
    refreshlayout.setEnableLoadMore(false);
    refreshlayout.setOnRefreshLoadMoreListener(this);
    refreshlayout.autoRefresh();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mList = new ArrayList<>();
    adapter = new TangorankAdapter(mList);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected (int position) {

  }

  @Override
  public void onPageScrollStateChanged (int state) {

  }

  @Override
  public void onLoadMore (@NonNull RefreshLayout refreshLayout) {

  }

  /**
   * Reloads the whole list for tangoMusicid. The answer arrives in onSuccess or onErrors.
   */
  @Override
  public void onRefresh (@NonNull RefreshLayout refreshLayout) {
    mPresenter.netWork(tangoMusicid);
  }

  @Override
  public void onSuccess (List<TangoDetailBean> list) {
    refreshlayout.finishRefresh();
    refreshlayout.finishLoadMore();
    // A non-empty result replaces the rows. For example, 3 beans clear the old rows, fill
    // positions 0 to 2 and show the list. A null or empty result hides the list and shows
    // ll_good_friends, leaving the old rows in mList.
    if (list != null && list.size() > 0) {
      mList.clear();
      mList.addAll(list);
      adapter.setData(mList);
      ll_good_friends.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.GONE);
      ll_good_friends.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onErrors (String error) {
    // Only stops the refresh indicator; the current rows and their visibility stay as they were.
    refreshlayout.finishRefresh();
  }

  /**
   * Loads url into the shared player and starts it once asynchronous preparation ends. An empty
   * url returns with no change. A failing setDataSource releases the player, nulls it, and leaves
   * playState as it was.
   */
  private void startPlay (String url, final LinearLayout ll_play, final LinearLayout ll_pause) {

    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (mediaPlayer == null) {
      mediaPlayer = new android.media.MediaPlayer();
    }
    try {
      mediaPlayer.setDataSource(url);
    } catch (IOException e) {
      e.printStackTrace();
      mediaPlayer.release();
      mediaPlayer = null;
      return;
    }
    // The state is set to started before preparation ends. A play click while the clip is still
    // preparing therefore matches neither branch of the click handler and is ignored.
    playState = MEDIA_PLAYER_START;
    mediaPlayer.prepareAsync();
    mediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared (final android.media.MediaPlayer mp) {
        mediaPlayer.start();
        playState = MEDIA_PLAYER_START;
        ll_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);
      }
    });

    mediaPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion (final android.media.MediaPlayer mp) {
        // Releasing and nulling here makes the next play click build a new player; the completed
        // state lets that click through.
        mediaPlayer.release();
        mediaPlayer = null;
        playState = MEDIA_PLAYER_COMPLETE;
        ll_play.setVisibility(View.VISIBLE);
        ll_pause.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Acts only while audio is playing, so a paused or preparing player is left alone. Marking the
   * state complete lets the next play click build a new player.
   */
  public void stopPlayer () {
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
      playState = MEDIA_PLAYER_COMPLETE;
    }
  }

  /**
   * An inner class, so that row clicks can read and change the fragment's player, playState and
   * playingBean, and can call getActivity.
   */
  public class TangorankAdapter
      extends RecyclerView.Adapter<TangorankAdapter.TangoRankViewholder> {
    public List<TangoDetailBean> mList;

    public TangorankAdapter (List<TangoDetailBean> musicPlayingBean) {
      this.mList = musicPlayingBean;
    }

    @Override
    public int getItemCount () {
      return mList.size();
    }

    public void setData (List<TangoDetailBean> list) {
      this.mList = list;
      notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder (@NonNull final TangoRankViewholder holder, int position) {

      final TangoDetailBean bean = mList.get(position);
      if (bean == null) {
        return;
      }
      holder.tv_name.setText(bean.getUser().getName());
      ImageUtils.loadCircleUserHeadPic(bean.getUser(), holder.iv_headpic);
      // The rank is one-based and padded to two digits below 10: position 0 shows "01", position 9
      // shows "10", and position 11 shows "12".
      int num = position + 1;
      if (num < 10) {
        holder.tv_num.setText("0" + num);
      } else {
        holder.tv_num.setText(num + "");
      }
      holder.tv_relizhi.setText(bean.getHot() + "热力值");
      holder.ll_play.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick (View v) {
          // Handles switching rows while paused. If row A is paused and row B's play is clicked,
          // A's player is released and the state is set to complete, so the next check starts B.
          if (playState == MEDIA_PLAYER_PAUSE && playingBean != bean) {
            mediaPlayer.release();
            mediaPlayer = null;
            playState = MEDIA_PLAYER_COMPLETE;
          }
          // Idle or complete starts this row's clip, and paused resumes the same player. Started,
          // which also covers preparing, ignores the click, so a playing row must be paused before
          // another row's play starts a new clip.
          if (playState == MEDIA_PLAYER_IDLE || playState == MEDIA_PLAYER_COMPLETE) {
            Log.d("aaa", bean.getAudio().getUrl());
            playingBean = bean;
            startPlay(bean.getAudio().getUrl(), holder.ll_play, holder.ll_pause);
          } else if (playState == MEDIA_PLAYER_PAUSE) {
            playState = MEDIA_PLAYER_START;
            mediaPlayer.start();
            holder.ll_pause.setVisibility(View.VISIBLE);
            holder.ll_play.setVisibility(View.GONE);
          }
        }
      });
      holder.ll_pause.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick (View v) {
          // Pausing works only while audio is actually playing; otherwise the click changes
          // nothing.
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
        public void onClick (View v) {
          // Opens the making screen with this row's bean and the value 2.
          TangoHPMakeActivity.startActivitys(getActivity(), bean, 2);
        }
      });
    }

    @Override
    @NonNull
    public TangoMusicRankFriendsFragment.TangorankAdapter.TangoRankViewholder onCreateViewHolder (
        @NonNull ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
      // so the row's layout params are resolved.
      View view = LayoutInflater
          .from(getActivity())
          .inflate(R.layout.item_tangorank, parent, false);

      return (new TangoRankViewholder(view));
    }

    public class TangoRankViewholder extends RecyclerView.ViewHolder {
      public TangoRankViewholder (@NonNull View itemView) {
        super(itemView);

        tv_num = itemView.findViewById(R.id.tv_num);
        tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        tv_relizhi = itemView.findViewById(R.id.tv_relizhi);
        tv_state = itemView.findViewById(R.id.tv_state);
        iv_paly = itemView.findViewById(R.id.iv_paly);
        iv_pause = itemView.findViewById(R.id.iv_pause);
        iv_headpic = itemView.findViewById(R.id.iv_headpic);
        ll_play = itemView.findViewById(R.id.ll_play);
        ll_pause = itemView.findViewById(R.id.ll_pause);
        ll_hechang = itemView.findViewById(R.id.ll_hechang);
      }

      private TextView        tv_num;
      private TextView        tv_name;
      private TextView        tv_relizhi;
      private TextView        tv_state;
      private ImageView       iv_paly;
      private LinearLayout    ll_play;
      private LinearLayout    ll_hechang;
      private LinearLayout    ll_pause;
      private ImageView       iv_pause;
      private UserAvatarView  iv_headpic;
    }
  }
}
