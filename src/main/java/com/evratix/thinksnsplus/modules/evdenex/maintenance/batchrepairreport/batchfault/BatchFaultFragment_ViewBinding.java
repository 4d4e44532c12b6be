/*
 * Binds the eleven views of the batch fault fragment by id and later releases them. The
 * constructor looks up each view under the given root and stores it in the matching fragment
 * field. unbind clears the same fields so the fragment no longer holds those views. Each binding
 * can be unbound once; a second call throws.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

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

public class BatchFaultFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BatchFaultFragment target;

  @UiThread
  public BatchFaultFragment_ViewBinding(BatchFaultFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the constructor
    // throw, and the message names the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_cannel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cannel, "field 'tv_cannel'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_look_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_look_iv, "field 'tv_look_iv'", TextView.class);
    target.tv_look_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_look_video, "field 'tv_look_video'", TextView.class);
    target.recycleview_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_iv, "field 'recycleview_iv'", RecyclerView.class);
    target.recycleview_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_video, "field 'recycleview_video'", RecyclerView.class);
    target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
    target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
    // Ids here are read from two different R classes, so each id must be declared in the class it
    // is taken from.
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchFaultFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
