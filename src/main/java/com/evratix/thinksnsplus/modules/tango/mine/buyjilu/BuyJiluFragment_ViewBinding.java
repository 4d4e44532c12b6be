/*
 * Binds the fragment's back button, list and refresh layout from the inflated root view, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyJiluFragment_ViewBinding implements Unbinder {
  private BuyJiluFragment target;

  @UiThread
  public BuyJiluFragment_ViewBinding(BuyJiluFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. iv_back's id comes from the imported com.jalsaren.mp R, and the other two
    // ids come from com.evratix.thinksnsplus R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyJiluFragment target = this.target;
    // A second unbind throws, because the first one cleared target; after unbind, the fragment's
    // three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.refreshlayout = null;
  }
}
