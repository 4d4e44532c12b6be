/*
 * Wires the exchange-member fragment to its layout: the constructor looks up fourteen views in the
 * inflated source view and stores them in the fragment's fields, and unbind() releases them again.
 * The fragment's fields are only usable between these two calls, and unbind() may run only once
 * per binding.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.thinksnsplus.R;

/**
 * Holds the fragment until unbind() clears it, which is how a second unbind() is detected.
 */
public class ExchangeMemberFragment_ViewBinding implements Unbinder {
  private ExchangeMemberFragment target;

  /**
   * Each lookup fails at once with an exception that names the field if the id is missing from the
   * layout or the view has a different type, so a layout change surfaces here and not later as a
   * null field.
   */
  @UiThread
  public ExchangeMemberFragment_ViewBinding(ExchangeMemberFragment target, View source) {
    this.target = target;

    target.exchange_code_et = Utils.findRequiredViewAsType(source, R.id.exchange_code_et, "field 'exchange_code_et'", EditText.class);
    target.error_tip_tv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'error_tip_tv'", TextView.class);
    target.exchange_submit_tv = Utils.findRequiredViewAsType(source, R.id.exchange_submit_tv, "field 'exchange_submit_tv'", TextView.class);
    target.tv_award_records = Utils.findRequiredViewAsType(source, R.id.tv_award_records, "field 'tv_award_records'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_num =
        Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tv_price_num'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    // Unlike most lookups, ll_price and iv_back take their ids from another package's R class, so
    // the inflated layout must carry views with those ids.
    target.ll_price = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.animation_view_before =
        Utils.findRequiredViewAsType(source, R.id.animation_view_before, "field 'animation_view_before'", LottieAnimationView.class);
    target.animation_view_in =
        Utils.findRequiredViewAsType(source, R.id.animation_view_in, "field 'animation_view_in'", LottieAnimationView.class);
    target.animation_view_after =
        Utils.findRequiredViewAsType(source, R.id.animation_view_after, "field 'animation_view_after'", LottieAnimationView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_in = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'iv_in'", ImageView.class);
    target.relativeLayout =
        Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  /**
   * Clearing the fields stops the fragment from keeping references to views that belong to a
   * destroyed view hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeMemberFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails even though the fields
    // below are still being reset.
    this.target = null;

    target.exchange_code_et = null;
    target.error_tip_tv = null;
    target.exchange_submit_tv = null;
    target.tv_award_records = null;
    target.tv_price = null;
    target.tv_price_num = null;
    target.tv_yuan = null;
    target.ll_price = null;
    target.animation_view_before = null;
    target.animation_view_in = null;
    target.animation_view_after = null;
    target.iv_back = null;
    target.iv_in = null;
    target.relativeLayout = null;
  }
}
