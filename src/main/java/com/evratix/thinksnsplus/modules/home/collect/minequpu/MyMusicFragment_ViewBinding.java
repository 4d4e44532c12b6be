/*
 * Binds the views of a MyMusicFragment's layout to its fields and clears them again. The
 * constructor looks up each id under the source view and stores the typed view on the target. It
 * also keeps the target so that unbind can later set every one of those same fields to null.
 * unbind can run only once per binding object.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class MyMusicFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind call fail.
   */
  private MyMusicFragment target;

  @UiThread
  public MyMusicFragment_ViewBinding(MyMusicFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is not found
    // under source or the view is not of the requested class, so the layout must contain all
    // thirteen ids. Some ids come from the imported com.jalsaren.mp.R and the others from
    // com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_edit_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_edit_bottom, "field 'll_edit_bottom'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    target.ll_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_add, "field 'll_add'", LinearLayout.class);
    // The field iv_paly is filled from the id iv_play.
    target.iv_paly = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play, "field 'iv_paly'", ImageView.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.tv_cannel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cannel, "field 'tv_cannel'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields means a second call reaches the throw above
    // instead of running the loop again.
    this.target = null;

    // Afterwards the fragment's view fields read null, so code that touches them after unbind must
    // allow for null.
    target.iv_back = null;
    target.iv_edit = null;
    target.ll_hint = null;
    target.smartrefresh = null;
    target.recyclerView = null;
    target.ll_edit_bottom = null;
    target.ll_delete = null;
    target.ll_add = null;
    target.iv_paly = null;
    target.filter_player_layout = null;
    target.tv_cannel = null;
    target.tv_all = null;
    target.tv_title = null;
  }
}
