/*
 * Shows one dynamic as a header above its comment list and drives likes, comments, replies and
 * rewards from the bottom menu and from list taps. The header is inflated in initView and filled
 * later by initDynamicDetial. Until then mDynamicDetailBean is null, so menu taps and count
 * updates are ignored. mReplyUserId carries the reply target from a menu or row tap to the send
 * listener, which hands it to sendCommentV2.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.DynamicDetailMenuView;
import com.evratix.baseproject.widget.DynamicDetailMenuViewV2;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardActivity;
import com.evratix.thinksnsplus.modules.wallet.reward.RewardFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 动态详情：头部是动态内容，列表是评论；底部菜单点赞、评论、打赏，点评论回复 TA
 */
public class DynamicDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View {

    CoordinatorLayout mCoordinatorLayout;
    DynamicDetailMenuViewV2 mDdDynamicTool;
    TextView mTvToolbarCenter;
    TextView mTvDyanmicQaTitle;
    UserAvatarView mIvUserPortrait;
    TextView mTvToolbarLeft;
    TextView mTvToolbarRight;
    ViewGroup mLLBottomMenuContainer;
    Toolbar toolbar;

    private DynamicDetailBean mDynamicDetailBean;
    private View mHeaderView;
    /**
     * 回复的用户，0 为直接评论动态
     */
    private long mReplyUserId;

    public static DynamicDetailFragment initFragment(Bundle bundle) {
        DynamicDetailFragment fragment = new DynamicDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_dynamic_detail;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseInputCommentView() {
        return true;
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Inflated with mRvList as parent but not attached, so its layout params come from the
        // list. Adding it to the wrapper as a header shifts every comment's position by the header
        // count.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_dynamic_detail_header, mRvList, false);
        mHeaderAndFooterWrapper.addHeaderView(mHeaderView);
        mTvToolbarLeft.setOnClickListener(v -> mActivity.finish());
        mDdDynamicTool.setOnItemListener((parent, v, position) -> {
            if (mDynamicDetailBean == null) {
                return;
            }
            if (position == DynamicDetailMenuView.ITEM_POSITION_0) {
                // Passes the opposite of the current state, so each tap toggles. The presenter
                // updates the bean and then calls setLike back.
                mPresenter.handleLike(!mDynamicDetailBean.isHas_digg(), mDynamicDetailBean.getId(), mDynamicDetailBean);
            } else if (position == DynamicDetailMenuView.ITEM_POSITION_1) {
                // Resetting to 0 makes the next send a comment on the dynamic itself, clearing any
                // target left over from an earlier reply tap.
                mReplyUserId = 0;
                mIlvComment.setEtContentHint(getString(R.string.comment_hint));
                showCommentView(true);
            } else if (position == DynamicDetailMenuView.ITEM_POSITION_2) {
                startReward();
            }
        });
        mIlvComment.setOnSendClickListener((v, content) -> {
            // The box is hidden before sending. The typed content and the current mReplyUserId go
            // to the presenter as they are.
            showCommentView(false);
            mPresenter.sendCommentV2(mReplyUserId, content);
        });
    }

    /**
     * 打赏这条动态：选金额和发送由打赏页完成
     */
    private void startReward() {
        // mDynamicDetailBean is non-null here because the menu listener checks it first. A null or
        // zero id opens nothing.
        if (mDynamicDetailBean.getId() == null || mDynamicDetailBean.getId() == 0) {
            return;
        }
        Intent intent = new Intent(getActivity(), RewardActivity.class);
        intent.putExtra(RewardFragment.REWARD_TYPE, "feeds");
        intent.putExtra(RewardFragment.SOURCE_ID, mDynamicDetailBean.getId().longValue());
        startActivity(intent);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        CommonAdapter<DynamicCommentBean> adapter = new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment without a user shows an empty name, and Glide gets a null URL, so the
                // row keeps the placeholder drawable.
                holder.setText(R.id.tv_comment_name, comment.getUser() == null ? "" : comment.getUser().getName());
                holder.setText(R.id.tv_comment_content, comment.getBody());
                holder.setText(R.id.tv_comment_time, TimeUtils.getTimeFriendlyNormal(comment.getCreated_at()));
                Glide.with(holder.getConvertView().getContext())
                        .load(comment.getUser() != null && comment.getUser().getAvatar() != null ? comment.getUser().getAvatar().getUrl() : null)
                        .placeholder(R.drawable.shape_default_image)
                        .into(holder.getImageViwe(R.id.iv_comment_avatar));
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Subtracting the header count turns a wrapped position into an index of mListDatas. With
        // one header, position 1 is comment 0, and position 0, the header itself, gives -1 and is
        // ignored.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (index < 0 || index >= mListDatas.size()) {
            return;
        }
        DynamicCommentBean comment = mListDatas.get(index);
        // A comment with no user id sets the target back to 0, so the send becomes a plain comment
        // on the dynamic even though the hint names a user.
        mReplyUserId = comment.getUser_id() == null ? 0 : comment.getUser_id();
        mIlvComment.setEtContentHint(getString(R.string.reply_to, comment.getUser() == null ? "" : comment.getUser().getName()));
        showCommentView(true);
    }

    /**
     * 评论按评论 id 往后翻页
     */
    @Override
    public Long getMaxId(@NonNull List<DynamicCommentBean> data) {
        // With comments 101, 95 and 90 loaded, the next page starts after id 90. An empty list
        // falls back to DEFAULT_PAGE_MAX_ID.
        return data.isEmpty() ? DEFAULT_PAGE_MAX_ID : data.get(data.size() - 1).getId();
    }

    @Override
    public Bundle getArgumentsBundle() {
        return getArguments();
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mDynamicDetailBean;
    }

    @Override
    public void initDynamicDetial(DynamicDetailBean dynamicDetailBean) {
        // The bean is stored first because getCurrentDynamic, the menu listener and
        // updateCommentCountAndDig all read this field. The toolbar name and avatar are set only
        // when user info is present.
        mDynamicDetailBean = dynamicDetailBean;
        if (dynamicDetailBean.getUserInfoBean() != null) {
            mTvToolbarCenter.setText(dynamicDetailBean.getUserInfoBean().getName());
            ImageUtils.loadUserHead(dynamicDetailBean.getUserInfoBean(), mIvUserPortrait, false);
        }
        ((TextView) mHeaderView.findViewById(R.id.tv_detail_content)).setText(dynamicDetailBean.getFeed_content());
        ((TextView) mHeaderView.findViewById(R.id.tv_detail_time)).setText(TimeUtils.getTimeFriendlyNormal(dynamicDetailBean.getCreated_at()));
        setLike(dynamicDetailBean.isHas_digg(), dynamicDetailBean.getFeed_digg_count());
    }

    @Override
    public void setLike(boolean isLike, int dig_count) {
        mDdDynamicTool.setItemIsChecked(isLike, DynamicDetailMenuView.ITEM_POSITION_0);
        // The number shown is read from mDynamicDetailBean, which handleLike has already changed
        // before calling here.
        updateCommentCountAndDig();
    }

    @Override
    public void updateCommentCountAndDig() {
        // Before the dynamic loads there are no counts to draw. After that, the header line takes
        // the digg count and then the comment count.
        if (mDynamicDetailBean == null) {
            return;
        }
        ((TextView) mHeaderView.findViewById(R.id.tv_detail_count)).setText(getString(R.string.detail_count,
                mDynamicDetailBean.getFeed_digg_count(), mDynamicDetailBean.getFeed_comment_count()));
    }

    @Override
    public void dynamicHasBeDeleted() {
        showSnackErrorMessage(getString(R.string.dynamic_deleted));
    }

    /**
     * 评论框开着时先收起评论框
     */
    public boolean backPressed() {
        // The null check covers a fragment whose comment box does not exist. A visible box is
        // closed and the press counts as handled; otherwise false lets the activity go back.
        if (mIlvComment != null && mIlvComment.getVisibility() == View.VISIBLE) {
            showCommentView(false);
            return true;
        }
        return false;
    }
}
