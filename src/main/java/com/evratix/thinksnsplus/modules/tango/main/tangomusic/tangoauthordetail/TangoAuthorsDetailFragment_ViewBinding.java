/*
 * Looks up the author-detail screen's views in a given root view and stores them in the fragment's
 * fields, then clears them again on unbind. The constructor must run before the fragment touches
 * any of these fields, and unbind must be called once the views are gone; a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TangoAuthorsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private TangoAuthorsDetailFragment target;

  @UiThread
  public TangoAuthorsDetailFragment_ViewBinding(TangoAuthorsDetailFragment target, View source) {
    // Stored first so unbind can find the fragment whose fields it must null out.
    this.target = target;

    // Each lookup throws if the id is absent from source or the view there is not of the given
    // class, so a layout change fails here at bind time rather than later as a null field. Each id
    // comes from the resource class named on its own line.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.al_appbar = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'al_appbar'", AppBarLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_top_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_all, "field 'tv_top_all'", TextView.class);
    target.tv_top_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_name, "field 'tv_top_name'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll2, "field 'll2'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and then nulled so the check below makes unbind one-shot: the first call
    // proceeds, and any later call throws IllegalStateException.
    TangoAuthorsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected while the fragment object itself
    // lives on; the fields read null afterwards.
    target.refresh_layout = null;
    target.recyclerView = null;
    target.al_appbar = null;
    target.ll_top = null;
    target.ll_back = null;
    target.iv_back = null;
    target.iv = null;
    target.tv_name = null;
    target.tv_nums = null;
    target.tv_detail = null;
    target.tv_all = null;
    target.tv_top_all = null;
    target.tv_top_name = null;
    target.ll = null;
    target.ll2 = null;
    target.tv = null;
  }
}
