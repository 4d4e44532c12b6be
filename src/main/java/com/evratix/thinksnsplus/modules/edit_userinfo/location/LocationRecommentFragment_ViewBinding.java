/*
 * Looks up the fragment's child views by id, stores them in the fragment's fields, and sends
 * clicks on four of those views to the fragment's single onViewClicked handler. The constructor
 * does all the binding and keeps each clickable view, so unbind can later detach its listener.
 * unbind may run only once per binding: it clears the target first, so a second call finds null
 * and throws.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.edit_userinfo.weight.SideLetterBar;

public class LocationRecommentFragment_ViewBinding implements Unbinder {
  private LocationRecommentFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the non-clickable
   * views are not retained.
   */
  private View currentLocationView;

  private View locationView;

  private View cancelView;

  private View toolbarCenterView;

  @UiThread
  public LocationRecommentFragment_ViewBinding(final LocationRecommentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string goes
    // into that exception's message, so a layout change fails at bind time rather than with a
    // later null field.
    view = Utils.findRequiredView(source, R.id.tv_current_location, "field 'mTvCurrentLocation' and method 'onViewClicked'");
    target.mTvCurrentLocation = Utils.castView(view, R.id.tv_current_location, "field 'mTvCurrentLocation'", TextView.class);
    currentLocationView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // debounced, so a quick double tap calls onViewClicked once; the handler must tell views apart
    // by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'onViewClicked'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and kept only in the fragment's
    // field.
    target.mIvAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'mIvAnimation'", ImageView.class);
    target.mRvHotCity = Utils.findRequiredViewAsType(source, R.id.rv_hot_city, "field 'mRvHotCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvSearchCancel' and method 'onViewClicked'");
    target.mTvSearchCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvSearchCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvHotCityTip = Utils.findRequiredViewAsType(source, R.id.tv_hot_city_tip, "field 'mTvHotCityTip'", TextView.class);
    target.recycle_city = Utils.findRequiredViewAsType(source, R.id.recycle_city, "field 'recycle_city'", RecyclerView.class);
    target.mLetterBar = Utils.findRequiredViewAsType(source, R.id.side_letter_bar, "field 'mLetterBar'", SideLetterBar.class);
    target.tv_letter_overlay = Utils.findRequiredViewAsType(source, R.id.tv_letter_overlay, "field 'tv_letter_overlay'", TextView.class);
    target.nestedscroll = Utils.findRequiredViewAsType(source, R.id.nestedscroll, "field 'nestedscroll'", NestedScrollView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    // This view gets a click listener but no field on the fragment, so its reference lives only in
    // toolbarCenterView.
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_center, "method 'onViewClicked'");
    toolbarCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationRecommentFragment target = this.target;
    // A null target marks bindings that were already cleared, which turns a repeated unbind into
    // an immediate exception instead of a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the guard above holds even if a later
    // step throws.
    this.target = null;

    target.mTvCurrentLocation = null;
    target.mIvLocation = null;
    target.mIvAnimation = null;
    target.mRvHotCity = null;
    target.mTvSearchCancel = null;
    target.mTvHotCityTip = null;
    target.recycle_city = null;
    target.mLetterBar = null;
    target.tv_letter_overlay = null;
    target.nestedscroll = null;
    target.iv_back = null;

    // Each anonymous listener captured the fragment, so removing it drops that reference from
    // views that may outlive the fragment; the view fields are then nulled for the same reason.
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    toolbarCenterView.setOnClickListener(null);
    toolbarCenterView = null;
  }
}
