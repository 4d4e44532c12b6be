/*
 * Binds the three view fields of TangoMusicListScFragment from the inflated layout and clears them
 * again on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoMusicListScFragment_ViewBinding implements Unbinder {
  private TangoMusicListScFragment target;

  @UiThread
  public TangoMusicListScFragment_ViewBinding(TangoMusicListScFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, so a layout without
    // any one of these views fails here instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.ll_sc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicListScFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.ll_sc = null;
  }
}
