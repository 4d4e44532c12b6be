/*
 * Connects the fragment's three view fields to views found by id in the given root view, and sets
 * them back to null on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoMusicListHpFragment_ViewBinding implements Unbinder {
  private TangoMusicListHpFragment target;

  @UiThread
  public TangoMusicListHpFragment_ViewBinding(TangoMusicListHpFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. A layout without recyclerView, refreshlayout or ll_hep therefore fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.ll_hep = Utils.findRequiredViewAsType(source, R.id.ll_hep, "field 'll_hep'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicListHpFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds no view references, and any code touching these fields then
    // sees null.
    target.recyclerView = null;
    target.refreshlayout = null;
    target.ll_hep = null;
  }
}
