/*
 * Binds and clears the fragment's three view fields. The constructor looks up recyclerView,
 * refrash_layout and tv_hint in the given root by id and type, and unbind sets them back to null.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class TangoGifitlistFragment_ViewBinding implements Unbinder {
  private TangoGifitlistFragment target;

  @UiThread
  public TangoGifitlistFragment_ViewBinding(TangoGifitlistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoGifitlistFragment target = this.target;
    // unbind works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refrash_layout = null;
    target.tv_hint = null;
  }
}
