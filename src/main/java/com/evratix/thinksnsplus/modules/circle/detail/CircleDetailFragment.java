/*
 * Circle detail screen. A header shows the circle's name, description, counts, logo, background,
 * join button and reward rank above a list of feed items. The presenter pushes a loaded circle
 * through updateCurrentCircle, which stores it, fills the header and asks for publish permission.
 * The answer comes back through updatePubPermission, which shows or hides the send button. Join,
 * share and exit first check the stored circle, and sending also needs the stored permission flag.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.fordownload.TSListFragmentForDownload;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * 圈子详情：头部是圈子信息（加入、分享、打赏排行），列表是圈子里的动态；加入后可在圈子里发动态
 */
public class CircleDetailFragment extends TSListFragmentForDownload<CircleDetailContract.Presenter, DynamicDetailBean>
        implements CircleDetailContract.View {

    /**
     * Argument key under which the circle id is stored as a long. getCircleId reads it, and a
     * missing key gives 0.
     */
    public static final String BUNDLE_CIRCLE_ID = "topic_to";

    ImageView mIvCircleBg;
    LimitScrollerView mLimitScrollerView;
    LinearLayout mLimitScrollerViewContainer;
    LinearLayout mFeedCountContainer;
    ImageView mIvCircleHead;
    View mIvTopicBgShadowBottom;
    TextView mTvCircleName;
    TextView mTvTopCircleName;
    TextView mTvCircleFans;
    ImageView mIvRefresh;
    ImageView mIvBack;
    ImageView mIvShare;
    ImageView mIvMore;
    View mRlToolbar;
    TextView mTvCircleDec;
    TextView mTvCircleDecNoBg;
    TextView mTvCount;
    ImageView mBtnSendPost;
    ImageView mIvMoreRank;
    AppBarLayout mAppBarLayout;
    LinearLayout mLlCircleRewardUser;
    TextView mTvRewardRank;
    RecyclerView mRvJoinUser;
    View mLineDesc;
    View mLineRewardLog;
    TextView mTvReward;
    TextView mTvFollow;
    TextView mTvNoRewardDec;
    TextView mTvNoRewardHandle;
    LinearLayout mLlTopicNoReward;
    LinearLayout mLlCircleDetailNewJoinContainer;

    /**
     * Null until updateCurrentCircle first runs, which is why each click path checks it first.
     */
    private CircleListBean mCircleListBean;
    /**
     * Stays false until updatePubPermission reports permission, and sendPost checks it alongside
     * the stored circle.
     */
    private boolean mCanPublish;

    public static CircleDetailFragment newInstance(Bundle bundle) {
        CircleDetailFragment fragment = new CircleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_circle_detail;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Tapping only joins, and only when a circle is loaded and not yet followed. Leaving the
        // circle goes through the more button instead.
        mTvFollow.setOnClickListener(v -> {
            if (mCircleListBean != null && !mCircleListBean.getHas_followed()) {
                mPresenter.handleCircleFollowState(mCircleListBean.getId(), false);
            }
        });
        // The send button starts hidden and becomes visible only when updatePubPermission reports
        // permission.
        mBtnSendPost.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter wraps mListDatas itself, so list changes made elsewhere appear after a
        // refresh.
        MultiItemTypeAdapter<DynamicDetailBean> adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // 条目的点赞、更多交给圈子详情的 presenter
        DynamicListBaseItem.addFeedRows(adapter, getContext(), getQATopicId(), getInfoId(), getActivityId(), item -> item.setPresenter(mPresenter));
        return adapter;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.jalsaren.mp.R.id.iv_back) {
            mActivity.finish();
        } else if (id == com.jalsaren.mp.R.id.iv_share) {
            if (mCircleListBean != null) {
                // Snapshots of the header and the logo go to the share call. Either may be null if
                // that view has not been laid out yet.
                mPresenter.shareCircle(mCircleListBean, viewToBitmap(mAppBarLayout), viewToBitmap(mIvCircleHead));
            }
        } else if (id == com.jalsaren.mp.R.id.iv_more) {
            if (mCircleListBean != null && mCircleListBean.getHas_followed()) {
                // Exiting is offered only to a member, and only after the confirmation popup.
                showDeleteTipPopupWindow(getString(R.string.exit_circle), () -> mPresenter.exitCircle(), true);
            }
        } else if (id == R.id.btn_send_post) {
            sendPost();
        }
    }

    /**
     * 长按发帖按钮同样进入发帖
     */
    public boolean onViewLongClicked(View view) {
        // Returns true so the long click is consumed.
        sendPost();
        return true;
    }

    private void sendPost() {
        // Does nothing until both the circle and the permission flag are set.
        if (mCircleListBean == null || !mCanPublish) {
            return;
        }
        SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
        sendDynamicDataBean.setDynamicBelong(0);
        sendDynamicDataBean.setDynamicType(0);
        SendDynamicActivity.startToSendDynamicActivity(getContext(), sendDynamicDataBean, mCircleListBean);
    }

    private Bitmap viewToBitmap(View view) {
        // Bitmap.createBitmap throws for a zero width or height, so a view that has not been laid
        // out yields null instead.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 600 header needs about 2.6 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public CircleListBean getCurrentCircle() {
        return mCircleListBean;
    }

    @Override
    public void updateCurrentCircle(CircleListBean topicListBean) {
        // The circle is stored before the header is filled, so getCurrentCircle already returns it
        // while the rest of this method runs.
        mCircleListBean = topicListBean;
        mTvCircleName.setText(topicListBean.getName());
        mTvTopCircleName.setText(topicListBean.getName());
        mTvCircleDec.setText(topicListBean.getDesc());
        mTvCircleDecNoBg.setText(topicListBean.getDesc());
        updateCount(topicListBean.getFeeds_count(), topicListBean.getFollowers_count());
        mTvFollow.setText(topicListBean.getHas_followed() ? R.string.circle_joined : R.string.circle_join);
        // A missing logo or background passes null to Glide, which then shows the placeholder
        // shape.
        Glide.with(this).load(topicListBean.getLogo() != null ? topicListBean.getLogo().getUrl() : null)
                .placeholder(R.drawable.shape_default_image).into(mIvCircleHead);
        Glide.with(this).load(topicListBean.getBg() != null ? topicListBean.getBg().getUrl() : null)
                .placeholder(R.drawable.shape_default_image).into(mIvCircleBg);
        // Every update asks for publish permission again. The result arrives through
        // updatePubPermission.
        mPresenter.getPubPermission(topicListBean.getId());
    }

    @Override
    public Long getCircleId() {
        // With null arguments, or without the key, the id is 0.
        return getArguments() == null ? 0L : getArguments().getLong(BUNDLE_CIRCLE_ID);
    }

    @Override
    public void topicHasBeDeleted() {
        showSnackErrorMessage(getString(R.string.circle_deleted));
    }

    @Override
    public void updateCount(int topicCount, int totalCount) {
        mTvCount.setText(getString(R.string.circle_feed_count, topicCount));
        mTvCircleFans.setText(getString(R.string.circle_member_count, totalCount));
    }

    @Override
    public void exitCircleSuccess() {
        // Re-renders the header from the stored bean, so the join text follows whatever follow
        // state that bean now holds.
        updateCurrentCircle(mCircleListBean);
    }

    @Override
    public void handleCircleFollowStateSuccess() {
        updateCurrentCircle(mCircleListBean);
    }

    @Override
    public void updateRewardRank(List<RewardLogBean> rewardLogBeans) {
        // A null list and an empty list both count as having no rewards. For three entries the
        // user row shows and the rank text is formatted with 3.
        boolean hasReward = rewardLogBeans != null && !rewardLogBeans.isEmpty();
        mLlCircleRewardUser.setVisibility(hasReward ? View.VISIBLE : View.GONE);
        mLlTopicNoReward.setVisibility(hasReward ? View.GONE : View.VISIBLE);
        mTvRewardRank.setText(getString(R.string.circle_reward_count, hasReward ? rewardLogBeans.size() : 0));
    }

    @Override
    public void download(String url) {
        mPresenter.downloadFiles(url);
    }

    @Override
    public void updateRewardLogs(List<RewardLogBean> list) {
        // The scrolling container is hidden for a null or empty list.
        mLimitScrollerViewContainer.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updatePubPermission(boolean hashCirclePerm) {
        mCanPublish = hashCirclePerm;
        mBtnSendPost.setVisibility(hashCirclePerm ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getDynamicType() {
        return "";
    }

    @Override
    public Integer onlyVideo() {
        return null;
    }

    @Override
    public String getKeyWord() {
        return null;
    }

    @Override
    public String getRecommendedAt() {
        return null;
    }

    /**
     * getQATopicId, getInfoId and getActivityId also feed addFeedRows in getAdapter, so the list
     * rows receive 0 for each of them.
     */
    @Override
    public long getQATopicId() {
        return 0;
    }

    @Override
    public long getInfoId() {
        return 0;
    }

    @Override
    public long getActivityId() {
        return 0;
    }

    @Override
    public Long getMaxId() {
        // An empty list gives null instead of calling the list-based getMaxId.
        return mListDatas.isEmpty() ? null : getMaxId(mListDatas);
    }

    @Override
    public void updateUserFollowState(UserInfoBean userInfoBean) {
        // Every item posted by that user receives the new user info, and the list refreshes once
        // after the loop. The argument and its user id must be non-null.
        for (DynamicDetailBean bean : mListDatas) {
            if (bean.getUserInfoBean() != null && userInfoBean.getUser_id().equals(bean.getUserInfoBean().getUser_id())) {
                bean.setUserInfoBean(userInfoBean);
            }
        }
        refreshData();
    }

    @Override
    public void initAdvert(List<RealAdvertListBean> data) {
    }

    @Override
    public int getPageoffset() {
        // The offset equals the number of items loaded so far; after 20 items, the next page
        // starts at 20.
        return mListDatas.size();
    }

    @Override
    public String getcommentOrder() {
        return null;
    }

    @Override
    public long getSourceId() {
        // The source id is the circle id, so it is 0 when the argument is missing.
        return getCircleId();
    }

    @Override
    public void showBottomView(boolean show) {
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        // Deletion goes through a confirmation popup first.
        showDeleteTipPopupWindow(getString(R.string.delete_dynamic), () -> mPresenter.deleteDynamic(dynamicBean), true);
    }

    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
        // There are no categories on this screen, so only a warning is shown.
        showSnackWarningMessage(getString(R.string.no_category));
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean) {
        mPresenter.adoptQAAnswer(dynamicBean);
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBean, String userName, String sex, String signature) {
    }

    /**
     * 新发的动态插入后滚到它
     */
    @Override
    public void showNewDynamic(int position, boolean isLetter, boolean hasData) {
        refreshData();
        // A negative position, such as -1, refreshes without scrolling.
        if (position >= 0) {
            mRvList.scrollToPosition(position);
        }
    }

    @Override
    public void closeInputView() {
        showCommentView(false);
    }

    @Override
    public void refreshDataWithNoAnimation() {
        // There is no separate no-animation path; a plain refresh is used.
        refreshData();
    }
}
