/*
 * Binds views from an inflated layout into fields of a MaintenanceFailDetailFragment and later
 * clears them. The constructor looks up each id in the given source view and writes the view into
 * the matching fragment field. unbind nulls the same seven fields and drops the target, so it
 * works once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.faildetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class MaintenanceFailDetailFragment_ViewBinding implements Unbinder {
  private MaintenanceFailDetailFragment target;

  @UiThread
  public MaintenanceFailDetailFragment_ViewBinding(MaintenanceFailDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not of the
    // given class, so a layout lacking any of these seven views fails when binding.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_user = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user, "field 'tv_user'", TextView.class);
    target.tv_jh = Utils.findRequiredViewAsType(source, R.id.tv_jh, "field 'tv_jh'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source,R.id.iv_bg,"field 'iv_bg'", ImageView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceFailDetailFragment target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_content = null;
    target.tv_user = null;
    target.tv_jh = null;
    target.ll = null;
    target.tv_title = null;
    target.iv_bg = null;
  }
}
