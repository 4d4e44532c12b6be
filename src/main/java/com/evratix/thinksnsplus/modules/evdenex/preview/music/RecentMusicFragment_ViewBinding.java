/*
 * Connects a RecentMusicFragment to six views found under a root view, and later detaches them.
 * The constructor writes each view into a field of the fragment, and unbind clears those fields
 * once and marks the binding as spent.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.music;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class RecentMusicFragment_ViewBinding implements Unbinder {
  private RecentMusicFragment target;

  @UiThread
  public RecentMusicFragment_ViewBinding(RecentMusicFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error. The ids come from two different resource classes.
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_edit_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_edit_bottom, "field 'll_edit_bottom'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentMusicFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_hint = null;
    target.smartrefresh = null;
    target.recyclerView = null;
    target.ll_edit_bottom = null;
    target.ll_delete = null;
    target.filter_player_layout = null;
  }
}
