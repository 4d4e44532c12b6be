/*
 * Binds the circle detail fragment's views. The constructor finds each view in the source layout
 * and assigns it to the fragment's matching field. It also sets debounced click listeners on back,
 * share, more and the send-post button, all forwarding to the fragment's onViewClicked, and the
 * send-post button also gets a long-click listener forwarding to onViewLongClicked. The four
 * clickable views are kept here so unbind can detach their listeners. unbind clears the fragment's
 * fields and these listeners, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;

public class CircleDetailFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; being null is what marks the bindings as already cleared.
     */
    private com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment target;

    /**
     * These four references exist only so unbind can remove the listeners it attached.
     */
    private View viewBtnSendPost;

    private View viewIvMore;

    private View viewIvShare;

    private View viewIvBack;

    @UiThread
    public CircleDetailFragment_ViewBinding(final CircleDetailFragment target,
            View source) {
        this.target = target;
        View view;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has the wrong type, so the layout must contain every id bound here.
        target.mIvCircleBg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'mIvCircleBg'", ImageView.class);
        target.mLimitScrollerView = Utils.findRequiredViewAsType(source, R.id.limitScroll, "field 'mLimitScrollerView'", LimitScrollerView.class);
        target.mLimitScrollerViewContainer = Utils.findRequiredViewAsType(source, R.id.ll_limitScroll, "field 'mLimitScrollerViewContainer'", LinearLayout.class);
        target.mFeedCountContainer = Utils.findRequiredViewAsType(source, R.id.ll_feed_count_container, "field 'mFeedCountContainer'", LinearLayout.class);
        target.mIvCircleHead = Utils.findRequiredViewAsType(source, R.id.iv_circle_head, "field 'mIvCircleHead'", ImageView.class);
        // Bound without a type check, so the field only needs to be a plain View.
        target.mIvTopicBgShadowBottom = Utils.findRequiredView(source, R.id.iv_background_cover_bottom_hint, "field 'mIvTopicBgShadowBottom'");
        target.mTvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'mTvCircleName'", TextView.class);
        target.mTvTopCircleName = Utils.findRequiredViewAsType(source, R.id.tv_top_circle_name, "field 'mTvTopCircleName'", TextView.class);
        target.mTvCircleFans = Utils.findRequiredViewAsType(source, R.id.tv_circle_fans, "field 'mTvCircleFans'", TextView.class);
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        // Some ids come from other modules' R classes (com.jalsaren.mp, com.zycx.video). The
        // layout must use those exact ids.
        view = Utils.findRequiredView(source, com.jalsaren.mp.R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, com.jalsaren.mp.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.jalsaren.mp.R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, com.jalsaren.mp.R.id.iv_share, "field 'mIvShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.jalsaren.mp.R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
        target.mIvMore = Utils.castView(view, com.jalsaren.mp.R.id.iv_more, "field 'mIvMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also bound as a plain View, with no type check.
        target.mRlToolbar = Utils.findRequiredView(source, com.zycx.video.R.id.rl_toolbar, "field 'mRlToolbar'");
        target.mTvCircleDec = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec, "field 'mTvCircleDec'", TextView.class);
        target.mTvCircleDecNoBg = Utils.findRequiredViewAsType(source, R.id.tv_circle_dec_nobg, "field 'mTvCircleDecNoBg'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // The description names the field and both methods, so a missing view reports everything
        // that depended on it.
        view = Utils.findRequiredView(source, R.id.btn_send_post, "field 'mBtnSendPost', method 'onViewClicked', " + "and method 'onViewLongClicked'");
        target.mBtnSendPost = Utils.castView(view, R.id.btn_send_post, "field 'mBtnSendPost'", ImageView.class);
        viewBtnSendPost = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fragment's return value decides the outcome: true consumes the long press, so no
        // click is delivered after it.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.onViewLongClicked(p0);
            }
        });
        target.mIvMoreRank = Utils.findRequiredViewAsType(source, R.id.iv_more_rank, "field 'mIvMoreRank'", ImageView.class);
        // The app bar id comes from another module's R class, like the toolbar ids above.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mLlCircleRewardUser = Utils.findRequiredViewAsType(source, R.id.ll_circle_reward_user, "field 'mLlCircleRewardUser'", LinearLayout.class);
        target.mTvRewardRank = Utils.findRequiredViewAsType(source, R.id.tv_reward_rank, "field 'mTvRewardRank'", TextView.class);
        target.mRvJoinUser = Utils.findRequiredViewAsType(source, R.id.rv_join_user, "field 'mRvJoinUser'", RecyclerView.class);
        target.mLineDesc = Utils.findRequiredView(source, R.id.line_desc, "field 'mLineDesc'");
        target.mLineRewardLog = Utils.findRequiredView(source, R.id.line_reward_log, "field 'mLineRewardLog'");
        target.mTvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTvReward'", TextView.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        target.mTvNoRewardDec = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_dec, "field 'mTvNoRewardDec'", TextView.class);
        target.mTvNoRewardHandle = Utils.findRequiredViewAsType(source, R.id.tv_no_reward_handle, "field 'mTvNoRewardHandle'", TextView.class);
        target.mLlTopicNoReward = Utils.findRequiredViewAsType(source, R.id.ll_topic_no_reward, "field 'mLlTopicNoReward'", LinearLayout.class);
        target.mLlCircleDetailNewJoinContainer = Utils.findRequiredViewAsType(source, R.id.ll_circle_detail_new_join_container, "field 'mLlCircleDetailNewJoinContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the guard and the clearing below work on one reference after the
        // field is nulled.
        com.evratix.thinksnsplus.modules.circle.detail.CircleDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call hits the guard and throws.
        this.target = null;

        // Nulling every bound field stops the fragment from holding views after unbinding.
        target.mIvCircleBg = null;
        target.mLimitScrollerView = null;
        target.mLimitScrollerViewContainer = null;
        target.mFeedCountContainer = null;
        target.mIvCircleHead = null;
        target.mIvTopicBgShadowBottom = null;
        target.mTvCircleName = null;
        target.mTvTopCircleName = null;
        target.mTvCircleFans = null;
        target.mIvRefresh = null;
        target.mIvBack = null;
        target.mIvShare = null;
        target.mIvMore = null;
        target.mRlToolbar = null;
        target.mTvCircleDec = null;
        target.mTvCircleDecNoBg = null;
        target.mTvCount = null;
        target.mBtnSendPost = null;
        target.mIvMoreRank = null;
        target.mAppBarLayout = null;
        target.mLlCircleRewardUser = null;
        target.mTvRewardRank = null;
        target.mRvJoinUser = null;
        target.mLineDesc = null;
        target.mLineRewardLog = null;
        target.mTvReward = null;
        target.mTvFollow = null;
        target.mTvNoRewardDec = null;
        target.mTvNoRewardHandle = null;
        target.mLlTopicNoReward = null;
        target.mLlCircleDetailNewJoinContainer = null;

        // Removing the listeners drops the anonymous listeners that reference the fragment, so the
        // views no longer keep it reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        // The send-post button had two listeners attached, so both are removed.
        viewBtnSendPost.setOnClickListener(null);
        viewBtnSendPost.setOnLongClickListener(null);
        viewBtnSendPost = null;
    }
}
