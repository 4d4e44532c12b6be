/*
 * Connects the fragment's eight view fields to views found in the inflated layout, and clears them
 * again on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

/**
 * Binds the fragment's view fields from its root view. Three ids resolve through
 * com.jalsaren.mp.R, so the layout must contain views with those ids.
 */
public class TangoSerachFragment_ViewBinding implements Unbinder {
  private TangoSerachFragment target;

  @UiThread
  public TangoSerachFragment_ViewBinding(TangoSerachFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.iv_delete_history = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_delete_history, "field 'iv_delete_history'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoSerachFragment target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, all of the fragment's view fields are null, so code that reaches them after
    // unbinding must check for null.
    target.recyclerView = null;
    target.et_serach = null;
    target.ll_cancel = null;
    target.iv_delete_history = null;
    target.iv_delete = null;
    target.refrash_layout = null;
    target.tv_search = null;
    target.tv_hint = null;
  }
}
