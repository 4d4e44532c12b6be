/*
 * Binds the fragment's views to its fields with ButterKnife. The constructor looks up each view by
 * id in the given root and stores it in the target. unbind clears those fields and its own
 * reference, so the fragment no longer holds the views.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Action51Fragment_ViewBinding implements Unbinder {
  private Action51Fragment target;

  @UiThread
  public Action51Fragment_ViewBinding(Action51Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'recyclerView'", RecyclerView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.top_layout, "field 'top_layout'", FrameLayout.class);
    target.content_vp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'content_vp'", ViewPager2.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Action51Fragment target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.back_iv = null;
    target.top_layout = null;
    target.content_vp = null;
    target.root_view = null;
  }
}
