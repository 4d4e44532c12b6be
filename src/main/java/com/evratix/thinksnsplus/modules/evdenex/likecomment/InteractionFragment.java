/*
 * Shows a paged list of like and comment notices and lets the user like, reply to, or play the
 * video of a notice's target. initView builds the Dagger component, registers with EventBus and
 * starts an automatic refresh. onRefresh and onLoadMore pass limit and offset to the presenter,
 * and onSucess or onErrors update the list, the hint views and the load-more state. Row actions
 * arrive as tagged EventBus events: a like toggle goes straight to the presenter, a reply opens
 * CommentsDialog whose sendComments posts it, and a play event starts the inline player. A
 * successful like or reply triggers a full refresh from offset zero.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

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
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.evdenex.adapter.InteractionAdapter;
import com.evratix.thinksnsplus.modules.zennelin.view.CommentsDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 通知 互动通知
 */

public class InteractionFragment extends TSFragment<InteractionContract.Presenter> implements InteractionContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, SheetPlayerContainer.OnSheetPlayerLisener, CommentsDialog.CommentsListiner {


    /**
     * Read from the "type" argument in initView and sent with each load; playVideo plays only when
     * the notice's like or comment type equals it.
     */
    private String type;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.filter_player_layout)
    public SheetPlayerContainer filter_player_layout;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    /**
     * Assigned by the component in initView; a presenter call before that would hit null.
     */
    @Inject
    public InteractionPresenter mPresenter;
    private InteractionAdapter adapter;
    private List<UserNoticeBean> mListDatas;
    /**
     * Page size; each load more moves offset on by this much, so offsets run 0, 15, 30.
     */
    private int limit = 15;
    private int offset = 0;
    private int page = 1;
    /**
     * null asks for both likes and comments; setModle changes it.
     */
    private String model;
    private CommentsDialog commentsDialog;
    /**
     * The notice being replied to, set by the reply event and read later by sendComments.
     */
    private UserNoticeBean userNoticeBean;
    /**
     * Kept so fullVedio can open the full-screen player on the same URL that is playing inline.
     */
    private String playUrl;
    private String playTitle;

    public static InteractionFragment getInstance() {
        return new InteractionFragment();
    }


    /**
     * Stores the notice so sendComments knows the target, then opens the dialog in reply mode.
     */
    @Subscriber(tag = "INTERACTIONHUIFUPINGLUN")
    private void interactionHuifu(UserNoticeBean userNoticeBean) {
        this.userNoticeBean = userNoticeBean;
        if (commentsDialog == null) {
            commentsDialog = new CommentsDialog(getActivity());
        }
        commentsDialog.huifuComments();
        commentsDialog.show();
    }

    @Subscriber(tag = "INTERACTIONZAN")
    private void interactionZan(UserNoticeBean userNoticeBean) {
        // isLiked true sends the cancel call, otherwise a like. Montage, feeds and tango send the
        // target model's id. Other types are ignored.
        if (userNoticeBean.getCommentable_type().equals("montage")) {//评论谱曲的点赞
            if (userNoticeBean.isLiked()) {//取消点赞
                mPresenter.montageZanCencel(userNoticeBean.getTarget_model().getId());
            } else {
                mPresenter.montageZan(userNoticeBean.getTarget_model().getId());
            }

        } else if (userNoticeBean.getCommentable_type().equals("feeds")) {
            if (userNoticeBean.isLiked()) {
                mPresenter.feedsZanCencel(userNoticeBean.getTarget_model().getId());
            } else {
                mPresenter.feedsZan(userNoticeBean.getTarget_model().getId());
            }

        } else if (userNoticeBean.getCommentable_type().equals("tango")) {
            if (userNoticeBean.isLiked()) {
                mPresenter.tangoZanCancel(userNoticeBean.getTarget_model().getId());
            } else {
                mPresenter.tangoZan(userNoticeBean.getTarget_model().getId());
            }

        }
    }

    @Subscriber(tag = "VIDEO_LIKE_PLAY")
    private void playVideo(UserNoticeBean bean) {
        // For a like notice the type comes from likeable_type, otherwise from commentable_type;
        // getModel() and the chosen type are called with equals, so they must not be null.
        String type1;
        if (bean.getModel().equals("like")) {
            type1 = bean.getLikeable_type();
        } else {
            type1 = bean.getCommentable_type();
        }
        UserNoticeBean targetModel = bean.getTarget_model();
        if (targetModel != null) {
            if (targetModel.getVideo() != null) {
                // Plays only if a target model and video exist and the type matches this
                // fragment's type.
                if (type1.equals(type)) {
                    // The title is blank, so the full-screen player receives an empty title.
                    playTitle = "";
                    playUrl = targetModel.getVideo().getResource().getUrl();
                    filter_player_layout.setVisibility(View.VISIBLE);
                    filter_player_layout.startPlayUrl(targetModel.getVideo().getResource().getUrl());
                }

            }
        }
    }

    @Override
    public void fullVedio(int location) {
        // Passes location through along with the stored URL and title; the activity's result comes
        // back in onActivityResult.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), location, playUrl, playTitle);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection comes first because the refresh started below reaches mPresenter.
        DaggerInteractionComponent.builder().
                appComponent(AppApplication.AppComponentHolder.getComponent())
                .interactionPresenterModule(new InteractionPresenterModule(this)).build().inject(this);
        // Without registration the tagged @Subscriber methods never fire; onDestroy undoes it.
        EventBus.getDefault().register(this);
        filter_player_layout.setlocation(0);
        filter_player_layout.setOnSheetPlayerLisener(this);
        commentsDialog = new CommentsDialog(getActivity());
        commentsDialog.setCommentsListiner(this);
        commentsDialog.setHideAddImage();
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // Created before the adapter, which is given this same list, so onSucess and setData work
        // on one object.
        mListDatas = new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // Starts the first load through onRefresh with offset 0.
        refresh_layout.autoRefresh();
        adapter = new InteractionAdapter(getActivity(), mListDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_like;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }


    @Override
    public void onPageScrollStateChanged(int i) {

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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
                // Only positive values are applied, so a missing extra, read as 0, leaves the
                // player position unchanged.
                int extra = data.getIntExtra("process", 0);
                if (extra > 0) {
                    filter_player_layout.setProcess(extra);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (filter_player_layout != null) {
            filter_player_layout.destory();
        }
    }

    @Override
    public void onSucess(List<UserNoticeBean> listBean) {
        // A late result can arrive after the views are unbound; returning avoids touching null
        // views.
        if (refresh_layout == null) {
            return;
        }
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Offset 0 marks the answer to a refresh: a non-empty page replaces the list and
        // re-enables load more, and an empty one hides the list and shows the hint.
        if (offset == 0) {
            if (listBean != null && listBean.size() > 0) {
                refresh_layout.setEnableLoadMore(true);
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                mListDatas.clear();
                mListDatas.addAll(listBean);
                adapter.setData(mListDatas);

            } else {
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
            }


        } else {
            // A later page is appended, and an empty one turns load more off. For example, with 20
            // items and limit 15, offsets 0 and 15 return 15 and 5 items, and the request at 30
            // returns none, which disables load more.
            if (listBean != null && listBean.size() > 0) {
                mListDatas.addAll(listBean);
                adapter.setData(mListDatas);
            } else {
                refresh_layout.setEnableLoadMore(false);
            }

        }

    }

    @Override
    public void onSucessZan(Object obj) {
        // The refresh reloads the whole list from offset 0 so the new like state shows.
        refresh_layout.autoRefresh();

    }

    @Override
    public void onErrors(String message) {
        // An error outside load more hides the list and shows the hint. A failed load more keeps
        // the list and steps offset back so that page is requested again.
        if (refresh_layout == null) {
            return;
        }
        closeLoadingView();
        // The state is captured before the finish calls below end the refresh or load.
        boolean loadingMore = refresh_layout.getState() == RefreshState.Loading;
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (loadingMore) {
            // For example, a failed load at offset 30 with limit 15 sets offset back to 15, so the
            // next load more asks for 30 again.
            offset = offset - limit;
            return;
        }
        refresh_layout.setVisibility(View.GONE);
        iv_hint.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.VISIBLE);
    }


    @Override
    public void playerPlay() {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the player controls.
        filter_player_layout.resume();
        filter_player_layout.showCtrl();

    }

    @Override
    public void playstart(int id) {
    }

    @Override
    public void playingEnd(int id) {

    }

    @Override
    public void playLoading(int id) {

    }

    @Override
    public void playLoadingEnd(int id) {

    }

    @Override
    public void bigImage(List<ImageBean> listImgs, int location) {

    }

    @Override
    public void chooseImage() {

    }

    @Override
    public void chooseCamera() {

    }

    @Override
    public void sendComments(List<ImageBean> listImgs, String content) {
        // The dialog closes before the send; only the text content is posted, and the images
        // passed in are not used.
        commentsDialog.dismiss();
        // Replies use the target model's id for all three types, as likes do. The comments
        // argument is always null here.
        if (userNoticeBean.getCommentable_type().equals("montage")) {
            mPresenter.sendMontageComment(userNoticeBean.getTarget_model().getId(), null, content);
        } else if (userNoticeBean.getCommentable_type().equals("feeds")) {
            mPresenter.sendFeedsComment(userNoticeBean.getTarget_model().getId(), null, content);
        } else if (userNoticeBean.getCommentable_type().equals("tango")) {
            mPresenter.sendTangoComment(userNoticeBean.getTarget_model().getId(), null, content);
        }

    }

    @Override
    public void onSendCommentsSucess(Object obj) {
        ToastUtil.showToast("回复成功");
        refresh_layout.autoRefresh();
    }

    @Override
    public void close() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offset moves forward before the request is sent; onErrors steps it back if this load
        // fails.
        offset = offset + limit;
        mPresenter.getInteractionData(type, model, limit + "", offset + "");


    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.getInteractionData(type, model, limit + "", offset + "");

    }

    /**
     * Maps "all" to null and "like" or "comment" to themselves; any other value keeps the previous
     * model. It reloads from offset 0 in every case, so modle must be non-null and initView must
     * already have run.
     */
    public void setModle(String modle) {
        if (modle.equals("all")) {
            model = null;
        } else if (modle.equals("like")) {
            model = "like";
        } else if (modle.equals("comment")) {
            model = "comment";
        }
        refresh_layout.autoRefresh();

    }

}
