/*
 * Binds the fragment's five view fields to views looked up by id in source; a lookup fails with an
 * exception when the id is absent or the view has another type. unbind sets the same fields and
 * the stored target to null, and a second unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class SheetMusicListFragment_ViewBinding implements Unbinder {
  private SheetMusicListFragment target;

  @UiThread
  public SheetMusicListFragment_ViewBinding(SheetMusicListFragment target, View source) {
    this.target = target;

    target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    target.recommend_rv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommend_rv'", RecyclerView.class);
    target.more_layout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'more_layout'", LinearLayout.class);
    target.hot_rv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hot_rv'", RecyclerView.class);
    target.type_rv = Utils.findRequiredViewAsType(source, R.id.type_rv, "field 'type_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetMusicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    target.refrash_layout = null;
    target.recommend_rv = null;
    target.more_layout = null;
    target.hot_rv = null;
    target.type_rv = null;
  }
}
