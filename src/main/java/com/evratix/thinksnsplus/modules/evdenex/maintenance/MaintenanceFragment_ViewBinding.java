/*
 * Binds MaintenanceFragment's view fields to a root view and clears them again. The constructor
 * looks up all eight views and keeps the target; unbind nulls the fields and drops the target. A
 * second unbind therefore throws IllegalStateException rather than passing silently.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class MaintenanceFragment_ViewBinding implements Unbinder {
  private MaintenanceFragment target;

  /**
   * The annotation marks this constructor for the main thread, where view lookups must happen.
   */
  @UiThread
  public MaintenanceFragment_ViewBinding(MaintenanceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent from source or has another type, so a layout change
    // fails at bind time. iv_back and tv_title come from the com.jalsaren.mp R class, the rest
    // from com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.tv_card = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_after = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_after, "field 'tv_after'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", LinearLayout.class);
    target.tv_updata = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_updata, "field 'tv_updata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields marks the binding as used, which is what makes
    // a repeated call fail at the check above.
    this.target = null;

    // From here on the fragment's view fields are null, so code such as clickViewpager must check
    // them before use.
    target.iv_back = null;
    target.viewpager = null;
    target.tv_card = null;
    target.tv_after = null;
    target.tv_more = null;
    target.tv_title = null;
    target.ll_no_network = null;
    target.tv_updata = null;
  }
}
