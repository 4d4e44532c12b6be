/*
 * Binds the author-group fragment's view fields from a root view and clears them again on unbind.
 * The constructor looks up each id and casts the view to the field's type. unbind nulls the same
 * six fields and may be called only once.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class MusicAuthorGroupFragment_ViewBinding implements Unbinder {
  private MusicAuthorGroupFragment target;

  @UiThread
  public MusicAuthorGroupFragment_ViewBinding(MusicAuthorGroupFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all six views.
    target.recyclerView_type = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerView_type'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These three ids come from the com.jalsaren.mp R class rather than the app's own R class.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicAuthorGroupFragment target = this.target;
    // A second unbind throws IllegalStateException because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_type = null;
    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_back = null;
    target.tv_title = null;
    target.ll = null;
  }
}
