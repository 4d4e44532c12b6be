/*
 * Binds the fragment's recycler view, refresh layout and hint text from an inflated root view,
 * each lookup requiring the view to exist with the expected type, and clears those fields again in
 * unbind.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class SVListFragment_ViewBinding implements Unbinder {
  private SVListFragment target;

  @UiThread
  public SVListFragment_ViewBinding(SVListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_super_short_video, "field 'mRecyclerView'", RecyclerView.class);
    // This id comes from com.jalsaren.mp.R, not the app's R, and it must resolve in the same
    // inflated layout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVListFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh_layout = null;
    target.tv_hint = null;
  }
}
