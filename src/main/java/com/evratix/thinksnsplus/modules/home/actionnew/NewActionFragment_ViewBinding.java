/*
 * Binds NewActionFragment's five view fields from its root view and clears them again on unbind.
 * The constructor looks up each id and checks its type, so a missing view or a wrong type fails at
 * bind time rather than on first use. unbind works only once: a second call throws
 * IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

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
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;

public class NewActionFragment_ViewBinding implements Unbinder {
  private NewActionFragment target;

  @UiThread
  public NewActionFragment_ViewBinding(NewActionFragment target, View source) {
    this.target = target;

    // iv_back is read from the R class imported above and the other four from the fully qualified
    // R class, matching the ids in the fragment's annotations.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.ll_no_network = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_no_network, "field 'll_no_network'", NoNetworkLinearLayout.class);
    target.tv_updata = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_updata, "field 'tv_updata'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call finds it null and throws instead of
    // unbinding again.
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.smartrefresh = null;
    target.ll_no_network = null;
    target.tv_updata = null;
  }
}
