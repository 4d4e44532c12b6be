/*
 * Binds the fragment's recycler view, refresh layout and empty-state layout from the inflated
 * view, and clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoMusicRankFragment_ViewBinding implements Unbinder {
  private TangoMusicRankFragment target;

  @UiThread
  public TangoMusicRankFragment_ViewBinding(TangoMusicRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent from the layout, so
    // a missing view fails binding instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicRankFragment target = this.target;
    // Unbinding twice fails, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
    target.ll_history = null;
  }
}
