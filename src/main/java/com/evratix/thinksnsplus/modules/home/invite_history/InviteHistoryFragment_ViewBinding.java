/*
 * Connects the fragment's two views by id and releases them. The constructor looks up
 * refresh_layot and content_rv in the source view and assigns them to the fragment, and unbind
 * sets them back to null. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class InviteHistoryFragment_ViewBinding implements Unbinder {
  private InviteHistoryFragment target;

  @UiThread
  public InviteHistoryFragment_ViewBinding(InviteHistoryFragment target, View source) {
    this.target = target;

    target.refresh_layot = Utils.findRequiredViewAsType(source, R.id.refresh_layot, "field 'refresh_layot'", SmartRefreshLayout.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteHistoryFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layot = null;
    target.content_rv = null;
  }
}
