/*
 * Binds AftersalesListFragment's five view fields from the inflated layout and clears them again
 * on unbind. The constructor looks each id up in the given source view and assigns it to the
 * target. unbind can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

public class AftersalesListFragment_ViewBinding implements Unbinder {
  private AftersalesListFragment target;

  @UiThread
  public AftersalesListFragment_ViewBinding(AftersalesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the stated type. This id comes from com.jalsaren.mp.R, while the other
    // four come from com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recycleview_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_top, "field 'recycleview_top'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AftersalesListFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which the null check in USERPERMISSIONSLIST
    // relies on.
    target.iv_back = null;
    target.recycleview_top = null;
    target.tv_more = null;
    target.tv_batch = null;
    target.viewpager = null;
  }
}
