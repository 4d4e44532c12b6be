/*
 * Butter Knife binding for CoinsFragment. The constructor looks up twelve views in the source view
 * and assigns them to the fragment's fields; findRequiredViewAsType fails if an id is missing or
 * the view has another type. unbind sets every one of those fields back to null and drops the
 * target, and a second unbind throws IllegalStateException. Most ids come from the app's R class,
 * while the app bar, title and back-button ids come from another R class.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evratix.thinksnsplus.R;

public class CoinsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect an earlier call.
   */
  private CoinsFragment target;

  /**
   * Must run on the main thread, because the lookups touch the view hierarchy.
   */
  @UiThread
  public CoinsFragment_ViewBinding(CoinsFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the failure message when the view is missing or has
    // the wrong type.
    target.mCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'mCoins'", LinearLayout.class);
    target.mIvBgView = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'mIvBgView'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    target.mTvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'mTvCoins'", TextView.class);
    target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    // Bound to the back-button id with type ImageView, so the field must be declared as an
    // ImageView or a supertype.
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
    target.mTvToolbarRightLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_left, "field 'mTvToolbarRightLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, and the local copy keeps it reachable
    // for the assignments below.
    this.target = null;

    target.mCoins = null;
    target.mIvBgView = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mIvRefresh = null;
    target.mTvRecharge = null;
    target.mTvCoins = null;
    target.mTvWithdraw = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvToolbarRight = null;
    target.mTvToolbarRightLeft = null;
  }
}
