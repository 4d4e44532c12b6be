/*
 * Binds the fragment's content_rv and refresh_layout fields to views found under the given root
 * view, and sets them back to null on unbind.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class CommenFragment_ViewBinding implements Unbinder {
  private CommenFragment target;

  @UiThread
  public CommenFragment_ViewBinding(CommenFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the layout has no view with this id or the
    // view is not of the given type; the quoted text names the field in that error.
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommenFragment target = this.target;
    // unbind works only once: target is nulled here, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_rv = null;
    target.refresh_layout = null;
  }
}
