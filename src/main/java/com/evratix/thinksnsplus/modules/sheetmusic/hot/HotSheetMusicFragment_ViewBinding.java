/*
 * Binds the fragment's two @BindView fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class HotSheetMusicFragment_ViewBinding implements Unbinder {
  private HotSheetMusicFragment target;

  @UiThread
  public HotSheetMusicFragment_ViewBinding(HotSheetMusicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class; the quoted
    // field name goes into its error message when the view is missing.
    target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    target.hot_music_rv = Utils.findRequiredViewAsType(source, R.id.hot_music_rv, "field 'hot_music_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSheetMusicFragment target = this.target;
    // Calling unbind a second time throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refrash_layout = null;
    target.hot_music_rv = null;
  }
}
