/*
 * Binds CreateDrarolioFragment's view fields, through ButterKnife, to views found by id in the
 * given root. The constructor looks up each required view and fails with an exception naming the
 * field when one is missing or of the wrong type. It also puts debouncing click listeners on the
 * cover image and the cover text, and both call onViewClicked. unbind reverses this once: it nulls
 * the fields, removes the listeners and refuses a second call.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class CreateDrarolioFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private CreateDrarolioFragment target;

  /**
   * Kept so unbind can remove the click listener from the cover image.
   */
  private View ivDrarolioCoverView;

  private View tvDrarolioCoverView;

  @UiThread
  public CreateDrarolioFragment_ViewBinding(final CreateDrarolioFragment target, View source) {
    this.target = target;

    View view;
    target.mDvViewGroup = Utils.findRequiredView(source, R.id.ol_scroll, "field 'mDvViewGroup'");
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_drarolio_cover, "field 'mIvKownCover' and method 'onViewClicked'");
    target.mIvKownCover = Utils.castView(view, R.id.iv_drarolio_cover, "field 'mIvKownCover'", ImageView.class);
    ivDrarolioCoverView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both cover views share one handler, which receives the clicked view so the two can be told
    // apart.
    view = Utils.findRequiredView(source, R.id.tv_drarolio_cover, "field 'mTvKownCover' and method 'onViewClicked'");
    target.mTvKownCover = Utils.castView(view, R.id.tv_drarolio_cover, "field 'mTvKownCover'", TextView.class);
    tvDrarolioCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views need no listener, so findRequiredViewAsType finds and casts each one in
    // a single step.
    target.mTvLimitLip = Utils.findRequiredViewAsType(source, R.id.tv_limit_tip, "field 'mTvLimitLip'", TextView.class);
    target.mEtKownDesc = Utils.findRequiredViewAsType(source, R.id.et_drarolio_desc, "field 'mEtKownDesc'", EditText.class);
    target.mEtKownTitle = Utils.findRequiredViewAsType(source, R.id.et_drarolio_title, "field 'mEtKownTitle'", EditText.class);
    target.mRvKindList = Utils.findRequiredViewAsType(source, R.id.rv_kind_list, "field 'mRvKindList'", RecyclerView.class);
    target.mEtTakePrice = Utils.findRequiredViewAsType(source, R.id.et_take_price, "field 'mEtTakePrice'", EditText.class);
    target.mEtTakeGold = Utils.findRequiredViewAsType(source, R.id.et_take_gold, "field 'mEtTakeGold'", EditText.class);
    target.mTvChangeRules = Utils.findRequiredViewAsType(source, R.id.tv_change_rules, "field 'mTvChangeRules'", TextView.class);
    target.mIvPriceAdd = Utils.findRequiredView(source, R.id.iv_price_add, "field 'mIvPriceAdd'");
    target.mEtSimpleIntro = Utils.findRequiredViewAsType(source, R.id.et_simple_intro, "field 'mEtSimpleIntro'", EditText.class);
    target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
    target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateDrarolioFragment target = this.target;
    // A second unbind fails here, because the first one set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDvViewGroup = null;
    target.mIvKownCover = null;
    target.mTvKownCover = null;
    target.mTvLimitLip = null;
    target.mEtKownDesc = null;
    target.mEtKownTitle = null;
    target.mRvKindList = null;
    target.mEtTakePrice = null;
    target.mEtTakeGold = null;
    target.mTvChangeRules = null;
    target.mIvPriceAdd = null;
    target.mEtSimpleIntro = null;
    target.mVTransparent = null;
    target.mTvPublish = null;

    // The listeners are removed because the anonymous click classes capture the fragment; the
    // detached views would otherwise keep holding it.
    ivDrarolioCoverView.setOnClickListener(null);
    ivDrarolioCoverView = null;
    tvDrarolioCoverView.setOnClickListener(null);
    tvDrarolioCoverView = null;
  }
}
