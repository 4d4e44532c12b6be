/*
 * Connects YinseSortListFragment's four view fields to views found under a root view, and clears
 * them again on unbind. The constructor binds and unbind releases, and unbind may run once per
 * binding.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class YinseSortListFragment_ViewBinding implements Unbinder {
  private YinseSortListFragment target;

  /**
   * Each lookup finds the view by id in source and casts it; the field-name string is used in the
   * error raised when the view is absent.
   */
  @UiThread
  public YinseSortListFragment_ViewBinding(YinseSortListFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // iv_back uses the id from com.jalsaren.mp.R, while the other views use ids from the
    // thinksnsplus R class.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  /**
   * Clearing target first makes a second call throw instead of touching the fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    YinseSortListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.tv_sort = null;
    target.tv_hint = null;
  }
}
