/*
 * Binds the fragment's four view fields from its inflated layout and clears them again on unbind.
 * The constructor looks up each view by id in the source view and assigns it to the target; unbind
 * can succeed only once.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class SearchVideoListFragment_ViewBinding implements Unbinder {
  private SearchVideoListFragment target;

  @UiThread
  public SearchVideoListFragment_ViewBinding(SearchVideoListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from the layout or has another type. The
    // refresh_layout id comes from com.jalsaren.mp.R.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchVideoListFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views after unbinding; code touching them
    // afterwards must check for null, as followSuccess and onErrors do.
    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_hint = null;
    target.tv_hint = null;
  }
}
