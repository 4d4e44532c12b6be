/*
 * Connects the fields of AfterSalesMainFragment to child views of an inflated root, looked up by
 * id and cast to the declared type, and clears those fields again in unbind. The ids come from two
 * different R classes, so each one must exist in the layout that the fragment inflates. The
 * constructor must run on the UI thread, and unbind may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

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

import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class AfterSalesMainFragment_ViewBinding implements Unbinder {
  private AfterSalesMainFragment target;

  @UiThread
  public AfterSalesMainFragment_ViewBinding(AfterSalesMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given type. A layout change therefore fails at bind time rather than
    // at first use.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_cannel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cannel, "field 'tv_cannel'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_look_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_look_iv, "field 'tv_look_iv'", TextView.class);
    target.tv_look_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_look_video, "field 'tv_look_video'", TextView.class);
    target.recycleview_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_iv, "field 'recycleview_iv'", RecyclerView.class);
    target.recycleview_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_video, "field 'recycleview_video'", RecyclerView.class);
    target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
    // iv_big is a PhotoView and filter_player_layout is a SheetPlayerContainer, so the layout must
    // declare exactly these view classes under these ids.
    target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AfterSalesMainFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call sees the cleared state.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so those views are
    // not held after unbinding.
    target.iv_back = null;
    target.tv_cannel = null;
    target.tv_commit = null;
    target.et_content = null;
    target.tv_look_iv = null;
    target.tv_look_video = null;
    target.recycleview_iv = null;
    target.recycleview_video = null;
    target.ll_big = null;
    target.iv_big = null;
    target.filter_player_layout = null;
  }
}
