/*
 * Binds four StarGroupsMsFragment view fields to required views in an inflated layout and nulls
 * them on unbind. Each lookup throws if its id is missing or the view has the wrong type. unbind
 * can run only once.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class StarGroupsMsFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private StarGroupsMsFragment target;

  @UiThread
  public StarGroupsMsFragment_ViewBinding(StarGroupsMsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Two of the ids come from com.jalsaren.mp.R rather than the app's own R class.
    target.tv_no_more = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_all, "field 'll_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarGroupsMsFragment target = this.target;
    // A second unbind call throws here, before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_no_more = null;
    target.ll_null = null;
    target.ll_all = null;
  }
}
