/*
 * Binds the ShowCaseFragment's view fields from an inflated layout and later releases them. The
 * constructor looks up each required view by id in the source hierarchy, casts it to its declared
 * type and writes it straight into the fragment's fields. unbind clears those same fields and the
 * held target, so it can succeed only once per binding. The first lookup uses the R class of the
 * com.jalsaren.mp package, while the others use com.evratix.thinksnsplus.R.
 */
package com.evratix.thinksnsplus.modules.showcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class ShowCaseFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks a binding that has already been cleared.
   */
  private ShowCaseFragment target;

  @UiThread
  public ShowCaseFragment_ViewBinding(ShowCaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and puts the
    // quoted field name in the message. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time.
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", NoNetworkLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCaseFragment target = this.target;
    // A second unbind call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is torn down.
    target.iv_more = null;
    target.viewpager = null;
    target.recycleview = null;
    target.ll_title = null;
    target.tv_more = null;
    target.ll_no_network = null;
  }
}
