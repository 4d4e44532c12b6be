/*
 * Binds the views of the profile screen's layout into fields of a MineFragment and sends clicks on
 * eleven views to that fragment's single onClick method. The constructor does every lookup and
 * listener attachment in one pass over an inflated view tree. It also keeps each clickable view in
 * a field of its own so that unbind can detach the listeners after the fragment's fields are
 * nulled. The constructor must run on the UI thread once the layout exists, and unbind may be
 * called only once per instance.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.evratix.thinksnsplus.widget.MineCircleView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set by the constructor and cleared by unbind, so
   * null here means the bindings were already released.
   */
  public MineFragment target;

  /**
   * Each view field below holds a view that has a click listener, kept only so unbind can remove
   * that listener.
   */
  public View viewMineIntegration;

  public View viewWallet;

  public View viewUserInfoContainer;

  public View viewFansContainer;

  public View viewFollowContainer;

  public View viewVipLookMore;

  public View viewDraftBox;

  public View viewSetting;

  public View viewAttendedCircle;

  public View viewMinePaid;

  public View viewMineQa;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, which is looked up once and then both cast
    // into the fragment field and given a listener.
    View view;
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_verify_name, "field 'mTvVerifyName'", IconTextView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_wallet, "field 'mBtWallet' and method 'onClick'");
    // castView checks the already-found view against the field's class instead of searching the
    // tree a second time.
    target.mBtWallet = Utils.castView(view, R.id.bt_wallet, "field 'mBtWallet'", CombinationButton.class);
    viewWallet = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread
    // re-enables it, and that flag is shared by all such listeners, so a quick tap on a second
    // bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target method with the clicked view, so the fragment has
        // to tell the buttons apart by the view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_integration, "field 'btMineIntegration' and method 'onClick'");
    target.btMineIntegration = Utils.castView(view, R.id.bt_mine_integration, "field 'btMineIntegration'", CombinationButton.class);
    viewMineIntegration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVvFansNewCount = Utils.findRequiredViewAsType(source, R.id.bv_fans_new_count, "field 'mVvFansNewCount'", BadgeView.class);
    // Bound without a class argument, so the fragment field only needs to be a plain View.
    target.mInviteContainer = Utils.findRequiredView(source, R.id.ll_invite_container, "field 'mInviteContainer'");
    target.ivCircleNewJoinedTip = Utils.findRequiredView(source, R.id.iv_circle_new_joined_tip, "field 'ivCircleNewJoinedTip'");
    target.tvCircleNewJoinedText = Utils.findRequiredViewAsType(source, R.id.tv_circle_new_joined_text, "field 'tvCircleNewJoinedText'", TextView.class);
    target.mTvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_v_des, "field 'mTvVipDes'", TextView.class);
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_v_title, "field 'mTvVipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_look_more, "field 'mTvVipLookMore' and method 'onClick'");
    target.mTvVipLookMore = Utils.castView(view, R.id.tv_vip_look_more, "field 'mTvVipLookMore'", TextView.class);
    viewVipLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlVipCard = Utils.findRequiredView(source, R.id.rl_vip_card, "field 'mRlVipCard'");
    target.mIvRightArrow = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'mIvRightArrow'");
    target.mMineCircleView = Utils.findRequiredViewAsType(source, R.id.view_mcv, "field 'mMineCircleView'", MineCircleView.class);
    target.ivQADoptedTip = Utils.findRequiredView(source, R.id.iv_qa_adopted_tip, "field 'ivQADoptedTip'");
    target.tvQAAdoptedText = Utils.findRequiredViewAsType(source, R.id.tv_qa_adopted_text, "field 'tvQAAdoptedText'", TextView.class);
    // Views bound only for their click method get no fragment field; the binding's own field is
    // the sole reference used later by unbind.
    view = Utils.findRequiredView(source, R.id.rl_userinfo_container, "method 'onClick'");
    viewUserInfoContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_container, "method 'onClick'");
    viewFansContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_container, "method 'onClick'");
    viewFollowContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_draft_box, "method 'onClick'");
    viewDraftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_attened_circle, "method 'onClick'");
    viewAttendedCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_paied, "method 'onClick'");
    viewMinePaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_qa, "method 'onClick'");
    viewMineQa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up: first the target, then the fragment's view fields,
   * then the listeners on the saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat call still reports
    // that the bindings are cleared.
    this.target = null;

    // Nulling these lets the fragment drop its references to views of a destroyed layout while the
    // fragment itself stays alive.
    target.mIvHeadIcon = null;
    target.mTvUserName = null;
    target.mTvVerifyName = null;
    target.mTvUserSignature = null;
    target.mTvFansCount = null;
    target.mTvFollowCount = null;
    target.mTvInviteCount = null;
    target.mBtWallet = null;
    target.btMineIntegration = null;
    target.mVvFansNewCount = null;
    target.mInviteContainer = null;
    target.ivCircleNewJoinedTip = null;
    target.tvCircleNewJoinedText = null;
    target.mTvVipDes = null;
    target.mTvVipTitle = null;
    target.mTvVipLookMore = null;
    target.mRlVipCard = null;
    target.mIvRightArrow = null;
    target.mMineCircleView = null;
    target.ivQADoptedTip = null;
    target.tvQAAdoptedText = null;

    // Each anonymous listener captures the fragment, so a view that outlives this binding would
    // otherwise keep the fragment reachable; the saved view fields exist to reach these views
    // here.
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewMineIntegration.setOnClickListener(null);
    viewMineIntegration = null;
    viewVipLookMore.setOnClickListener(null);
    viewVipLookMore = null;
    viewUserInfoContainer.setOnClickListener(null);
    viewUserInfoContainer = null;
    viewFansContainer.setOnClickListener(null);
    viewFansContainer = null;
    viewFollowContainer.setOnClickListener(null);
    viewFollowContainer = null;
    viewDraftBox.setOnClickListener(null);
    viewDraftBox = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewAttendedCircle.setOnClickListener(null);
    viewAttendedCircle = null;
    viewMinePaid.setOnClickListener(null);
    viewMinePaid = null;
    viewMineQa.setOnClickListener(null);
    // After this line no field of the binding refers to a view or to the fragment.
    viewMineQa = null;
  }
}
