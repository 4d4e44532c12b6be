/*
 * Binds and releases the fragment's four view fields: the constructor looks up the back button,
 * title, grid and refresh layout in the given root view, and unbind clears them so later callbacks
 * find null.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShowCaseMoreFragment_ViewBinding implements Unbinder {
  private ShowCaseMoreFragment target;

  @UiThread
  public ShowCaseMoreFragment_ViewBinding(ShowCaseMoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCaseMoreFragment target = this.target;
    // A second unbind is rejected; target is cleared first, so the binding holds no reference to
    // the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.recycleview = null;
    target.smartrefresh = null;
  }
}
