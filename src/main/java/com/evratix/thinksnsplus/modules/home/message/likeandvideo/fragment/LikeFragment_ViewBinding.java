/*
 * Binds LikeFragment's four view fields to views in the inflated layout by ID, and clears them
 * again on unbind. Construction fails if any view is missing or has the wrong type. Each binding
 * can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  @UiThread
  public LikeFragment_ViewBinding(LikeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found in source or the view is not of the
    // requested class. The quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This id comes from the com.jalsaren.mp R class, not from this app's R.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so any later callback that touches
    // recyclerView or refresh_layout will fail.
    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_hint = null;
    target.tv_hint = null;
  }
}
