/*
 * Binds the fragment's view fields to views found in an inflated layout with ButterKnife, and
 * later clears them. The constructor looks up each id in `source` and writes the result straight
 * into a field of `target`. `unbind` nulls those same fields and drops `target`, so the fragment
 * stops holding views after teardown. Construct this once per inflated view and call `unbind` at
 * most once.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class CoinsObtainRuleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is set to null in `unbind`, and a later call
   * uses that null to tell that the bindings are already cleared.
   */
  private CoinsObtainRuleFragment target;

  /**
   * `findRequiredViewAsType` throws if the id is absent from `source` or the view is not of the
   * given class. The quoted field name only appears in that error message. Fields typed as plain
   * `View` use `findRequiredView`, which checks presence but not type.
   */
  @UiThread
  public CoinsObtainRuleFragment_ViewBinding(CoinsObtainRuleFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLlTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'mLlTopContainer'", LinearLayout.class);
    // No type is given here, so any view with this id is accepted and stored as a plain `View`.
    target.mVlineTop = Utils.findRequiredView(source, R.id.v_line_top, "field 'mVlineTop'");
    target.mTvInviteDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_desc, "field 'mTvInviteDesc'", TextView.class);
    // This id and ll_bottom_container's are taken from com.jalsaren.mp.R rather than the app's R,
    // so they must resolve in that class.
    target.mTvInviteCode = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvCopyImage = Utils.findRequiredViewAsType(source, R.id.tv_copy_image, "field 'mTvCopyImage'", TextView.class);
    target.mTvLookInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_look_invite_count, "field 'mTvLookInviteCount'", TextView.class);
    target.mLlTaskListContainer = Utils.findRequiredViewAsType(source, R.id.ll_tasklist_container, "field 'mLlTaskListContainer'", LinearLayout.class);
    target.mTxtTaskTitle = Utils.findRequiredViewAsType(source, R.id.txt_task_title, "field 'mTxtTaskTitle'", TextView.class);
    target.mTxtLikeTitle = Utils.findRequiredViewAsType(source, R.id.txt_like_title, "field 'mTxtLikeTitle'", TextView.class);
    target.mTvPassiveLikeDec = Utils.findRequiredViewAsType(source, R.id.tv_passive_like_dec, "field 'mTvPassiveLikeDec'", TextView.class);
    target.mTvLookLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_look_like_count, "field 'mTvLookLikeCount'", TextView.class);
    target.mTvLookRewardCount = Utils.findRequiredViewAsType(source, R.id.tv_look_reward_count, "field 'mTvLookRewardCount'", TextView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    target.mLlBeLikedContainer = Utils.findRequiredView(source, R.id.ll_be_liked_container, "field 'mLlBeLikedContainer'");
    target.mVLineBeliked = Utils.findRequiredView(source, R.id.v_line_beliked, "field 'mVLineBeliked'");
    target.mTvPassiveRewardDec = Utils.findRequiredViewAsType(source, R.id.tv_passive_reward_dec, "field 'mTvPassiveRewardDec'", TextView.class);
    target.ll_bottom_container = Utils.findRequiredView(source, com.jalsaren.mp.R.id.ll_bottom_container, "field 'll_bottom_container'");
    target.mLlCheckin = Utils.findRequiredView(source, R.id.ll_checkin, "field 'mLlCheckin'");
    target.vLineCheckin = Utils.findRequiredView(source, R.id.v_line_checkin, "field 'vLineCheckin'");
    target.mRvCheckInList = Utils.findRequiredViewAsType(source, R.id.rv_checkin_list, "field 'mRvCheckInList'", RecyclerView.class);
    target.mBtCheckin = Utils.findRequiredViewAsType(source, R.id.bt_checkin, "field 'mBtCheckin'", TextView.class);
  }

  /**
   * `target` is copied to a local and the field is nulled before the views are cleared. A second
   * call then finds null and throws `IllegalStateException` instead of silently repeating the
   * work.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoinsObtainRuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here. A binding added above needs a
    // matching line here, or the fragment keeps a reference to that view after unbinding.
    target.mSmartRefreshLayout = null;
    target.mLlTopContainer = null;
    target.mVlineTop = null;
    target.mTvInviteDesc = null;
    target.mTvInviteCode = null;
    target.mTvCopy = null;
    target.mTvCopyImage = null;
    target.mTvLookInviteCount = null;
    target.mLlTaskListContainer = null;
    target.mTxtTaskTitle = null;
    target.mTxtLikeTitle = null;
    target.mTvPassiveLikeDec = null;
    target.mTvLookLikeCount = null;
    target.mTvLookRewardCount = null;
    target.mRvTask = null;
    target.mLlBeLikedContainer = null;
    target.mVLineBeliked = null;
    target.mTvPassiveRewardDec = null;
    target.ll_bottom_container = null;
    target.mLlCheckin = null;
    target.vLineCheckin = null;
    target.mRvCheckInList = null;
    target.mBtCheckin = null;
  }
}
