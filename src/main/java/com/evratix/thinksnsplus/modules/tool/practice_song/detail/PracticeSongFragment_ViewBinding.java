/*
 * Binds and releases the fragment's two views: the constructor finds the refresh layout and
 * recycler view in the source view and assigns them to the fragment fields, failing if either is
 * missing or of another type. unbind clears both fields and refuses a second call.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PracticeSongFragment_ViewBinding implements Unbinder {
  private PracticeSongFragment target;

  @UiThread
  public PracticeSongFragment_ViewBinding(PracticeSongFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_rv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeSongFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.content_rv = null;
  }
}
