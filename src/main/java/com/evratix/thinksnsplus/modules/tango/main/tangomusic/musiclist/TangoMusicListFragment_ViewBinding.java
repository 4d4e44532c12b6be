/*
 * Binds the fragment's recyclerView and refreshlayout fields to views found in the given root, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoMusicListFragment_ViewBinding implements Unbinder {
  private TangoMusicListFragment target;

  @UiThread
  public TangoMusicListFragment_ViewBinding(TangoMusicListFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout that lacks either id, or holds a view of another type
    // there, fails here instead of leaving a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicListFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshlayout = null;
  }
}
