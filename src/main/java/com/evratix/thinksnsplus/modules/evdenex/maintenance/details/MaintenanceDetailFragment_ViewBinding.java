/*
 * Binds the detail fragment's eight view fields to views in the inflated layout and clears them
 * again on unbind. The ids come from two resource classes, the imported R and the fully qualified
 * one, matching the fragment's @BindView annotations.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class MaintenanceDetailFragment_ViewBinding implements Unbinder {
  private MaintenanceDetailFragment target;

  @UiThread
  public MaintenanceDetailFragment_ViewBinding(MaintenanceDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and the message
    // includes the quoted field name. So the layout must contain all eight views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_jh = Utils.findRequiredViewAsType(source, R.id.tv_jh, "field 'tv_jh'", TextView.class);
    target.tv_user2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user2, "field 'tv_user2'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceDetailFragment target = this.target;
    // A second unbind fails here. The target reference is cleared before the fields, so this
    // binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every view field is null, so the fragment must not touch these views until it
    // is bound again.
    target.iv_back = null;
    target.tv_content = null;
    target.tv_user = null;
    target.tv_jh = null;
    target.tv_user2 = null;
    target.ll = null;
    target.tv_title = null;
    target.iv_bg = null;
  }
}
