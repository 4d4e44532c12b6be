/*
 * Connects a profile-style fragment to the views of its inflated layout and sends taps on eight of
 * those views to the fragment's one onClick method. The constructor looks up each id in the given
 * root view, checks the view's type, stores it in a fragment field, and attaches a debouncing
 * click listener where needed. The clickable views are also kept in this object's private fields.
 * unbind reverses the constructor: it clears the fragment's view fields and removes every
 * listener, and calling it a second time throws.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

/**
 * The fragment's fields are written directly, so they must stay non-private and keep the names and
 * types used here.
 */
public class MineCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private MineCenterFragment target;

  /**
   * This field and the seven below each keep a view that received a click listener, so unbind can
   * detach that listener later. Some of these views are not stored on the fragment at all.
   */
  private View view7f0a1136;
  
  private View view7f0a0f7e;
  
  private View view7f0a06e2;
  
  private View view7f0a08d0;
  
  private View view7f0a0271;
  
  private View view7f0a0718;
  
  private View view7f0a071f;
  
  private View view7f0a0754;

  /**
   * Must run on the UI thread with source as the root view that contains every id used below. A
   * missing id or a view of the wrong type fails here, before any click can arrive.
   */
  @UiThread
  public MineCenterFragment_ViewBinding(final MineCenterFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener, so one lookup serves the
    // field, the listener and the stored reference.
    View view;
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // Ids come from two R classes, the imported one and the thinksnsplus one, so each id must
    // exist in the class it is read from.
    target.iv_integral_count = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_integral_count, "field 'iv_integral_count'", ImageView.class);
    // The view is first fetched untyped and then cast, because the same view also gets a listener.
    // The description string names both uses so a failure message points at the field and the
    // method.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_user_signature, "field 'mTvUserSignature' and method 'onClick'");
    target.mTvUserSignature = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    view7f0a1136 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onClick once. Every listener passes the tapped view, so the fragment's
    // onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFansCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    // mTvLikesCount is filled from the tv_invite_count view, not from a likes-named id.
    target.mTvLikesCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_invite_count, "field 'mTvLikesCount'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.tv_integral_count = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_integral_count, "field 'tv_integral_count'", TextView.class);
    target.QR_code_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.QR_code_iv, "field 'QR_code_iv'", ImageView.class);
    target.mTsvToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.mine_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
    target.mMineviewPager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.mine_fragment, "field 'mMineviewPager'", ViewPager.class);
    target.vip_logo = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.vip_logo, "field 'vip_logo'", ImageView.class);
    // The view at iv_right_arrow must be a Button or a subclass of it; otherwise the type check
    // throws.
    target.mbtnsystem = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_right_arrow, "field 'mbtnsystem'", Button.class);
    target.mTvsetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvsetting'", TextView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_minebg_cover, "field 'mIvbgCover' and method 'onClick'");
    target.mIvbgCover = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_minebg_cover, "field 'mIvbgCover'", ImageView.class);
    view7f0a0f7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.integral_ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.integral_ll, "field 'integral_ll'", LinearLayout.class);
    target.al_appbar = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'al_appbar'", AppBarLayout.class);
    // Kept as a plain View, so any view type at this id is accepted.
    target.zan_wei_view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.zan_wei_view, "field 'zan_wei_view'");
    target.hongbao_la = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.hongbao_la, "field 'hongbao_la'", LottieAnimationView.class);
    target.mine_player_layout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.mine_player_layout, "field 'mine_player_layout'", SheetPlayerContainer.class);
    target.score_ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.score_ll, "field 'score_ll'", LinearLayout.class);
    target.mVvFansNewCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bv_fans_new_count, "field 'mVvFansNewCount'", BadgeView.class);
    target.mVvZanNewCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bv_zan_new_count, "field 'mVvZanNewCount'", BadgeView.class);
    target.mVvCommentNewCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bv_comment_new_count, "field 'mVvCommentNewCount'", BadgeView.class);
    target.message_count_bv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.message_count_bv, "field 'message_count_bv'", BadgeView.class);
    target.member_into_ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.member_into_ll, "field 'member_into_ll'", LinearLayout.class);
    target.prize_reward_ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.prize_reward_ll, "field 'prize_reward_ll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This view and the five after it get only a listener, with no fragment field. The fragment
    // can reach them only through the argument passed to onClick.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_comment_container, "method 'onClick'");
    view7f0a06e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.message_count_rl, "method 'onClick'");
    view7f0a08d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.edit_info_ll, "method 'onClick'");
    view7f0a0271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_fans_container, "method 'onClick'");
    view7f0a0718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_follow_container, "method 'onClick'");
    view7f0a071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_invite_container, "method 'onClick'");
    view7f0a0754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Any subclass that overrides this method must call it, or the fragment keeps its view
   * references and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before anything else, so a second call hits the
    // null check and throws instead of clearing again.
    MineCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding on to it.
    // Code in the fragment that reads these fields after unbind gets null.
    target.mIvHeadIcon = null;
    target.mTvUserName = null;
    target.iv_integral_count = null;
    target.mTvUserSignature = null;
    target.mTvFansCount = null;
    target.mTvFollowCount = null;
    target.mTvLikesCount = null;
    target.mTvCommentCount = null;
    target.tv_integral_count = null;
    target.QR_code_iv = null;
    target.mTsvToolbar = null;
    target.mMineviewPager = null;
    target.vip_logo = null;
    target.mbtnsystem = null;
    target.mTvsetting = null;
    target.mIvbgCover = null;
    target.integral_ll = null;
    target.al_appbar = null;
    target.zan_wei_view = null;
    target.hongbao_la = null;
    target.mine_player_layout = null;
    target.score_ll = null;
    target.mVvFansNewCount = null;
    target.mVvZanNewCount = null;
    target.mVvCommentNewCount = null;
    target.message_count_bv = null;
    target.member_into_ll = null;
    target.prize_reward_ll = null;
    target.recyclerView = null;

    // Each listener captures the fragment, so it is removed before the reference is dropped;
    // otherwise the views would keep the fragment reachable.
    view7f0a1136.setOnClickListener(null);
    view7f0a1136 = null;
    view7f0a0f7e.setOnClickListener(null);
    view7f0a0f7e = null;
    view7f0a06e2.setOnClickListener(null);
    view7f0a06e2 = null;
    view7f0a08d0.setOnClickListener(null);
    view7f0a08d0 = null;
    view7f0a0271.setOnClickListener(null);
    view7f0a0271 = null;
    view7f0a0718.setOnClickListener(null);
    view7f0a0718 = null;
    view7f0a071f.setOnClickListener(null);
    view7f0a071f = null;
    view7f0a0754.setOnClickListener(null);
    view7f0a0754 = null;
  }
}
