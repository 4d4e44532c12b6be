/*
 * Connects a MemberCenterFragment to its inflated layout. The constructor looks up each view by
 * id, casts it to the declared type and stores it in the fragment's fields. It also wires the four
 * plan rows (lifelong, year, month, svip) to the fragment's onViewClick. Those four row views are
 * also kept here, so unbind can detach their listeners from them directly. unbind reverses the
 * binding once, nulling the fragment's view fields and clearing the listeners; a second call
 * throws.
 */
package com.evratix.thinksnsplus.modules.memberPoints.memberCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;

public class MemberCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value here is how unbind
   * detects that it is being called a second time.
   */
  private MemberCenterFragment target;

  /**
   * Kept only so unbind can remove the click listener from the lifelong row; the year, month and
   * svip fields below serve the same purpose for their rows.
   */
  private View lifelongLlView;

  private View yearLlView;

  private View monthLlView;

  private View svipLlView;

  /**
   * Must run on the UI thread, after a layout holding every id below has been inflated into
   * source. Each findRequired call throws IllegalStateException naming the field if the id is
   * missing or the view has another type. A layout change without a matching field change
   * therefore fails here, not later.
   */
  @UiThread
  public MemberCenterFragment_ViewBinding(final MemberCenterFragment target, View source) {
    this.target = target;

    target.agree_tv = Utils.findRequiredViewAsType(source, R.id.agree_tv, "field 'agree_tv'", TextView.class);
    target.avater_iv = Utils.findRequiredViewAsType(source, R.id.avater_iv, "field 'avater_iv'", UserAvatarView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'username_tv'", TextView.class);
    target.lifelong_price_tv = Utils.findRequiredViewAsType(source, R.id.lifelong_price_tv, "field 'lifelong_price_tv'", TextView.class);
    target.lifelong_open_tv = Utils.findRequiredViewAsType(source, R.id.lifelong_open_tv, "field 'lifelong_open_tv'", TextView.class);
    target.year_price_tv = Utils.findRequiredViewAsType(source, R.id.year_price_tv, "field 'year_price_tv'", TextView.class);
    target.yean_open_tv = Utils.findRequiredViewAsType(source, R.id.yean_open_tv, "field 'yean_open_tv'", TextView.class);
    target.month_price_tv = Utils.findRequiredViewAsType(source, R.id.month_price_tv, "field 'month_price_tv'", TextView.class);
    target.month_open_tv = Utils.findRequiredViewAsType(source, R.id.month_open_tv, "field 'month_open_tv'", TextView.class);
    // For clickable rows the view is fetched untyped first, so one reference can be cast into the
    // field, remembered for unbind and given a listener. The description names both the field and
    // onViewClick for the error message.
    View view;
    view = Utils.findRequiredView(source, R.id.lifelong_ll, "field 'lifelong_ll' and method 'onViewClick'");
    target.lifelong_ll = Utils.castView(view, R.id.lifelong_ll, "field 'lifelong_ll'", LinearLayout.class);
    lifelongLlView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been reset,
    // so a fast double tap on a plan row reaches onViewClick once. The clicked view v is the only
    // thing that tells the four rows apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_ll, "field 'year_ll' and method 'onViewClick'");
    target.year_ll = Utils.castView(view, R.id.year_ll, "field 'year_ll'", LinearLayout.class);
    yearLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_ll, "field 'month_ll' and method 'onViewClick'");
    target.month_ll = Utils.castView(view, R.id.month_ll, "field 'month_ll'", LinearLayout.class);
    monthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.name_1_tv = Utils.findRequiredViewAsType(source, R.id.name_1_tv, "field 'name_1_tv'", TextView.class);
    target.name_2_tv = Utils.findRequiredViewAsType(source, R.id.name_2_tv, "field 'name_2_tv'", TextView.class);
    target.name_3_tv = Utils.findRequiredViewAsType(source, R.id.name_3_tv, "field 'name_3_tv'", TextView.class);
    target.use_exchange_code_ll = Utils.findRequiredViewAsType(source, R.id.use_exchange_code_ll, "field 'use_exchange_code_ll'", LinearLayout.class);
    target.original_price_1_tv = Utils.findRequiredViewAsType(source, R.id.original_price_1_tv, "field 'original_price_1_tv'", TextView.class);
    target.original_price_2_tv = Utils.findRequiredViewAsType(source, R.id.original_price_2_tv, "field 'original_price_2_tv'", TextView.class);
    target.original_price_3_tv = Utils.findRequiredViewAsType(source, R.id.original_price_3_tv, "field 'original_price_3_tv'", TextView.class);
    target.lifelong_tv = Utils.findRequiredViewAsType(source, R.id.lifelong_tv, "field 'lifelong_tv'", TextView.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.month_score_tv = Utils.findRequiredViewAsType(source, R.id.month_score_tv, "field 'month_score_tv'", TextView.class);
    target.svip_tv = Utils.findRequiredViewAsType(source, R.id.svip_tv, "field 'svip_tv'", TextView.class);
    target.svip_open_tv = Utils.findRequiredViewAsType(source, R.id.svip_open_tv, "field 'svip_open_tv'", TextView.class);
    target.svip_price_tv = Utils.findRequiredViewAsType(source, R.id.svip_price_tv, "field 'svip_price_tv'", TextView.class);
    target.open_now_tv = Utils.findRequiredViewAsType(source, R.id.open_now_tv, "field 'open_now_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.svip_ll, "field 'svip_ll' and method 'onViewClick'");
    target.svip_ll = Utils.castView(view, R.id.svip_ll, "field 'svip_ll'", LinearLayout.class);
    svipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This id is resolved through com.jalsaren.mp.R, not the local R class. Switching it to the
    // local class changes which id is looked up.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_record = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.animation_ll = Utils.findRequiredViewAsType(source, R.id.animation_ll, "field 'animation_ll'", LinearLayout.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.member2_la = Utils.findRequiredViewAsType(source, R.id.member2_la, "field 'member2_la'", LottieAnimationView.class);
    target.member_la = Utils.findRequiredViewAsType(source, R.id.member_la, "field 'member_la'", LottieAnimationView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners
   * stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copy to a local before clearing this.target, so the rest of the method still reaches the
    // fragment while any repeat call finds null and throws.
    MemberCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; fragment
    // code that touches these fields after unbind gets a NullPointerException.
    target.agree_tv = null;
    target.avater_iv = null;
    target.username_tv = null;
    target.lifelong_price_tv = null;
    target.lifelong_open_tv = null;
    target.year_price_tv = null;
    target.yean_open_tv = null;
    target.month_price_tv = null;
    target.month_open_tv = null;
    target.lifelong_ll = null;
    target.year_ll = null;
    target.month_ll = null;
    target.name_1_tv = null;
    target.name_2_tv = null;
    target.name_3_tv = null;
    target.use_exchange_code_ll = null;
    target.original_price_1_tv = null;
    target.original_price_2_tv = null;
    target.original_price_3_tv = null;
    target.lifelong_tv = null;
    target.year_tv = null;
    target.month_score_tv = null;
    target.svip_tv = null;
    target.svip_open_tv = null;
    target.svip_price_tv = null;
    target.open_now_tv = null;
    target.svip_ll = null;
    target.iv_back = null;
    target.iv_record = null;
    target.animation_ll = null;
    target.iv_close = null;
    target.member2_la = null;
    target.member_la = null;

    // Listeners are detached through the remembered row views, not through the fragment fields
    // nulled above, so this still works after those fields are gone.
    lifelongLlView.setOnClickListener(null);
    lifelongLlView = null;
    yearLlView.setOnClickListener(null);
    yearLlView = null;
    monthLlView.setOnClickListener(null);
    monthLlView = null;
    svipLlView.setOnClickListener(null);
    svipLlView = null;
  }
}
