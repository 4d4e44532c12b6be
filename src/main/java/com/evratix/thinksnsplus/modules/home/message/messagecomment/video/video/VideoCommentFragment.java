/*
 * Shows the comment notifications on the user's video posts, pages through them, lets the user
 * reply to one, and plays a post's video inline. Pull-to-refresh resets page to 1 and load-more
 * raises it; both ask the presenter for the "comment_montage" style, which answers through
 * onSucess or onErrors. Tapping an item stores the reply target, opens the input view, and
 * onSendClick sends the reply; a successful reply starts a fresh refresh. Playback starts from an
 * event-bus message and can switch to full screen.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.video.adapter.VideoCommentAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoCommentFragment extends TSFragment<VideoCommentContract.Presenter> implements VideoCommentContract.View,
        ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, VideoCommentAdapter.OnItemClickListener,
        InputLimitView.OnSendClickListener, SheetPlayerContainer.OnSheetPlayerLisener {


    @Inject
    public VideoCommentPresenter mPresenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;

    @BindView(R.id.iv_hint)
    public ImageView iv_hint;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;

    /**
     * Backing list shared with the adapter; onSucess swaps it for the response's list on page 1
     * and appends to it on later pages.
     */
    private List<UserNoticeBean> mList;
    private VideoCommentAdapter videoCommentAdapter;
    /**
     * Page of the latest request, starting at 1; onLoadMore raises it before asking, and onErrors
     * lowers it again when that load fails.
     */
    private int page = 1;
    private int mCurrentPostion;
    /**
     * The reply target, set with montagesId in onItemClick and read by onSendClick; both keep
     * their last values until another item is tapped.
     */
    private long mReplyUserId;
    private String montagesId;
    /**
     * Kept so fullVedio can pass the current video to the full-screen activity; playVideo always
     * sets the title to an empty string.
     */
    private String playUrl, playTitle;

    public static VideoCommentFragment getInstance() {
        return new VideoCommentFragment();
    }

    /**
     * Receives events with this tag only after initView has registered the fragment; a null bean,
     * or one without a video, is ignored.
     */
    @Subscriber(tag = "VIDEO_COMMENT_PLAY")
    private void playVideo(DynamicDetailBean bean) {
        if (bean == null || bean.getVideo() == null) {
            return;
        }
        playTitle = "";
        playUrl = bean.getVideo().getResource().getUrl();
        filter_player_layout.setVisibility(View.VISIBLE);
        filter_player_layout.startPlayUrl(bean.getVideo().getResource().getUrl());
    }

    /**
     * mIlvComment and mVShadow are inherited; the keyboard is hidden only if the input view was
     * showing, but the shadow is hidden in every case.
     */
    public void closeInputView() {
        if (mIlvComment.getVisibility() == View.VISIBLE) {
            mIlvComment.setVisibility(View.GONE);
            DeviceUtils.hideSoftKeyboard(getActivity(), mIlvComment.getEtContent());
        }
        mVShadow.setVisibility(View.GONE);
    }

    public void showCommentView() {
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        mIlvComment.getFocus();
        mVShadow.setVisibility(View.VISIBLE);
        DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_videocomment;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection has to come before autoRefresh, because the refresh callback calls
        // mPresenter.netWork.
        DaggerVideoCommentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .videoCommentPresenterModule(new VideoCommentPresenterModule(this))
                .build()
                .inject(this);
        // Registering lets playVideo receive its events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mList = new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // Starts the first load through onRefresh, so page 1 is requested without a separate call.
        refresh_layout.autoRefresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        videoCommentAdapter = new VideoCommentAdapter(getContext(), mList);
        videoCommentAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(videoCommentAdapter);
        filter_player_layout.setlocation(0);
        // Player callbacks come to this fragment; of them, only playerEvt and fullVedio do
        // anything.
        filter_player_layout.setOnSheetPlayerLisener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public boolean setUseShadowView() {
        return true;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }


    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void playstart(int position) {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        filter_player_layout.resume();
        filter_player_layout.showCtrl();
    }

    @Override
    public void playingEnd(int position) {

    }

    /**
     * Uses the url and title saved by playVideo; before any video has played, both are still null.
     */
    @Override
    public void fullVedio(int position) {
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), position, playUrl, playTitle);
    }

    @Override
    public void close() {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onSucess(UserNoticeContainerBean message) {

        // Both finish calls run on every response, so whichever indicator is active stops.
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Page 1 replaces the list; a missing or empty result hides the list and shows the hint
        // image and text instead.
        if (page == 1) {
            mList.clear();
            if (message.getData() != null && message.getData().size() > 0) {
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
                // The field now points at the response's own list, so later pages are appended to
                // that list.
                mList = message.getData();
                videoCommentAdapter.setData(mList);
            } else {
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page with no items leaves the list unchanged, and page keeps its raised
            // value.
            if (message.getData() != null && message.getData().size() > 0) {
                for (int i = 0; i < message.getData().size(); i++) {
                    mList.add(message.getData().get(i));
                }
                videoCommentAdapter.setData(mList);
            }
        }


    }

    @Override
    public void onCommentSucess(Object message) {
        // Reloads from page 1 through onRefresh.
        refresh_layout.autoRefresh();

    }

    @Override
    public void onErrors(String message) {
        // A failed reply also lands here, so only a failed load-more gives its page back.
        if (page > 1 && refresh_layout.getState() == RefreshState.Loading) {
            // Example: a load-more that moves page from 2 to 3 and then fails sets it back to 2,
            // so the next load-more asks for 3 again.
            page--;
        }
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
    }

    @Override
    public void onCommentErrors(Object message) {

    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so the presenter receives the next page number; onErrors
        // undoes it if the request fails.
        page++;
        mPresenter.netWork("comment_montage", page + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.netWork("comment_montage", page + "");
    }

    @Override
    public void onItemClick(UserNoticeBean s, int mCurrentPostion) {
        // Items without a post or a sender can't be replied to, so the tap is ignored and the
        // previous reply target stays.
        if (s.getData().getMontage() == null || s.getData().getSender() == null)
            return;

        mReplyUserId = s.getData().getSender().getUser_id();
        // The post id is turned into a string, the form sendComment takes.
        montagesId = s.getData().getMontage().getId() + "";
        this.mCurrentPostion = mCurrentPostion;
        showCommentView();
        String str = getString(R.string.reply, s.getData().getSender().getName());
        mIlvComment.setEtContentHint(str);
    }

    @Override
    public boolean onItemLongClick(UserNoticeBean s, int mCurrentPostion) {
        return false;
    }

    @Override
    public void onSendClick(View v, String content) {
        // Closes the input before sending; the text goes to the post and user saved by the latest
        // onItemClick.
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        mIlvComment.setVisibility(View.GONE);
        mVShadow.setVisibility(View.GONE);
        mPresenter.sendComment(montagesId, mReplyUserId, content);
    }

    @Override
    public void onShadowViewClick() {
        closeInputView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 83: result from the full-screen video player
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            // A missing extra reads as 0, and only a positive position is applied, so otherwise
            // the player keeps its place.
            int process = data.getIntExtra("process", 0);
            if (process > 0)
                filter_player_layout.setProcess(process);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register in initView so the bus stops delivering to this
        // fragment; the null check covers a player view that was never bound or has already been
        // cleared.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }
}
