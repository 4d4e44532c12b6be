/*
 * Binds QiuPuMineFragment's list, refresh layout and empty-state image and text under the given
 * root view, using the same four ids as QiuPuFragment's binding, and sets them back to null on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.zennelin.qpstate.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class QiuPuMineFragment_ViewBinding implements Unbinder {
  private QiuPuMineFragment target;

  @UiThread
  public QiuPuMineFragment_ViewBinding(QiuPuMineFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Unlike the other three views, this id is read from a different resource class.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiuPuMineFragment target = this.target;
    // target is cleared before the four fields, so calling unbind a second time throws here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.iv_hint = null;
    target.tv_hint = null;
  }
}
