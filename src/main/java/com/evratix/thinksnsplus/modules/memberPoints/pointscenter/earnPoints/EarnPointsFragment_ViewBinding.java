/*
 * Binds the three views the earn-points fragment needs from its inflated layout, and clears them
 * again on unbind. The constructor must run on the UI thread after the layout exists.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class EarnPointsFragment_ViewBinding implements Unbinder {
  private EarnPointsFragment target;

  @UiThread
  public EarnPointsFragment_ViewBinding(EarnPointsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view found there is not of the requested type.
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    target.rv_other = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rv_other'", RecyclerView.class);
    target.ll_tasklist_container = Utils.findRequiredViewAsType(source, R.id.ll_tasklist_container, "field 'll_tasklist_container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarnPointsFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTask = null;
    target.rv_other = null;
    target.ll_tasklist_container = null;
  }
}
