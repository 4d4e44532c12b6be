/*
 * Finds each view the personal-center container fragment needs inside a given root view, stores it
 * in the fragment's matching field, and clears those fields again on unbind. The constructor runs
 * every lookup through Butter Knife's Utils helpers, which throw if an id is missing from the
 * source view or the view is not of the requested class. The quoted string in each call names the
 * field in that error. unbind may run once after construction: it drops the target reference
 * first, so a second call throws. Ids come from three resource classes (the app's own R,
 * com.evratix.thinksnsplus.R and com.zycx.video.R), so a view moved between modules needs its R
 * prefix changed here.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.widget.MineCircleView;

public class PersonalCenterContainerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled and later cleared. It is null once unbind has run, which
   * is how unbind detects a repeated call.
   */
  private PersonalCenterContainerFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root as source. The first missing or
   * mistyped id throws, and the fields after it stay unset.
   */
  @UiThread
  public PersonalCenterContainerFragment_ViewBinding(PersonalCenterContainerFragment target,
      View source) {
    this.target = target;

    // The cast is checked against UserAvatarView, so the layout must declare that custom class at
    // iv_head_icon.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    // findRequiredView without a class leaves the field typed as a plain View. It is used here and
    // for the other containers whose concrete layout class is never needed.
    target.mLlDynamicCountContainer = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_dynamic_count_container, "field 'mLlDynamicCountContainer'");
    target.mTvDynamicCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_dynamic_count, "field 'mTvDynamicCount'", TextView.class);
    // The player is the same SheetPlayerContainer class used by the sheet-music detail screen, so
    // the layout must place that class under this id.
    target.personal_player_layout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.personal_player_layout, "field 'personal_player_layout'", SheetPlayerContainer.class);
    target.mMineCircleView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.mine_mcv_view, "field 'mMineCircleView'", MineCircleView.class);
    target.mBtChat = Utils.findRequiredViewAsType(source, R.id.bt_chat, "field 'mBtChat'", TextView.class);
    target.mBtFollow = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_follow, "field 'mBtFollow'", TextView.class);
    target.mTvUserCircleCount = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_circle_count, "field 'mTvUserCircleCount'", TextView.class);
    target.mLlChatContainer = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_chat_container, "field 'mLlChatContainer'");
    target.mLlineView = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_line, "field 'mLlineView'");
    target.mTvCertify = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_verify, "field 'mTvCertify'", TextView.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_verify_icon, "field 'mIvCertify'", ImageView.class);
    target.mTvAddres = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddres'", TextView.class);
    target.mLlCertify = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_verify, "field 'mLlCertify'", LinearLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mFlDeleted = Utils.findRequiredView(source, R.id.fl_deleted, "field 'mFlDeleted'");
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    // Field and id names differ here: the toolbar title field is bound to the id tv_name, so
    // search the layout for tv_name.
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvToolbarCenter'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // The only lookup resolved through com.zycx.video.R; the toolbar layout must come from that
    // module's resources.
    target.mRlToolbar = Utils.findRequiredView(source, com.zycx.video.R.id.rl_toolbar, "field 'mRlToolbar'");
    target.mVLineToolbar = Utils.findRequiredView(source, R.id.v_line_toolbar, "field 'mVLineToolbar'");
    target.mLlUserTags = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_user_tags, "field 'mLlUserTags'", LinearLayout.class);
    // Three name and separator text pairs are followed by three constraint layouts, and each one
    // is looked up separately.
    target.tv_name1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name1, "field 'tv_name1'", TextView.class);
    // Unlike the other two separators, the field tv_name_line maps to the id tv_name_line1.
    target.tv_name_line = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_line1, "field 'tv_name_line'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_name_line2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_line2, "field 'tv_name_line2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_name_line3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_name_line3, "field 'tv_name_line3'", TextView.class);
    target.contraint1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint1, "field 'contraint1'", ConstraintLayout.class);
    target.contraint2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint2, "field 'contraint2'", ConstraintLayout.class);
    target.contraint3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint3, "field 'contraint3'", ConstraintLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and the guard below are
   * never reset.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterContainerFragment target = this.target;
    // A second call reaches this check because target was already cleared, and it fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated or re-entrant call hits the guard above.
    this.target = null;

    // After these assignments the fragment no longer holds the destroyed view hierarchy; its view
    // fields read as null until a new binding is created.
    target.mIvHeadIcon = null;
    target.tv_user_name = null;
    target.mTvUserIntro = null;
    target.mLlDynamicCountContainer = null;
    target.mTvDynamicCount = null;
    target.personal_player_layout = null;
    target.mMineCircleView = null;
    target.mBtChat = null;
    target.mBtFollow = null;
    target.mTvUserCircleCount = null;
    target.mLlChatContainer = null;
    target.mLlineView = null;
    target.mTvCertify = null;
    target.mIvCertify = null;
    target.mTvAddres = null;
    target.mLlCertify = null;
    target.mLlAddress = null;
    target.mFlDeleted = null;
    target.mIvRefresh = null;
    target.mTvToolbarCenter = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvMore = null;
    target.mAppBarLayout = null;
    target.mRlToolbar = null;
    target.mVLineToolbar = null;
    target.mLlUserTags = null;
    target.tv_name1 = null;
    target.tv_name_line = null;
    target.tv_name2 = null;
    target.tv_name_line2 = null;
    target.tv_name3 = null;
    target.tv_name_line3 = null;
    target.contraint1 = null;
    target.contraint2 = null;
    target.contraint3 = null;
  }
}
