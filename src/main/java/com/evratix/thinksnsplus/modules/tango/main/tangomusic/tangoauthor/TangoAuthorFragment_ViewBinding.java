/*
 * Binds the author fragment's two lists by id and later releases them. The constructor looks each
 * view up in the given root and casts it to RecyclerView.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class TangoAuthorFragment_ViewBinding implements Unbinder {
  private TangoAuthorFragment target;

  @UiThread
  public TangoAuthorFragment_ViewBinding(TangoAuthorFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerright = Utils.findRequiredViewAsType(source, R.id.recyclerright, "field 'recyclerright'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoAuthorFragment target = this.target;
    // A second unbind fails here. target is cleared before the fields, so the bindings can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerright = null;
  }
}
