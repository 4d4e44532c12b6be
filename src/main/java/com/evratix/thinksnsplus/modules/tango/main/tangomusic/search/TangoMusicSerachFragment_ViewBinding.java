/*
 * Connects TangoMusicSerachFragment's view fields to views in an inflated layout, and disconnects
 * them again. The constructor looks up each id in source and stores the view on the target. unbind
 * clears the same fields, so it must run after the constructor and only once.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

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

public class TangoMusicSerachFragment_ViewBinding implements Unbinder {
  private TangoMusicSerachFragment target;

  @UiThread
  public TangoMusicSerachFragment_ViewBinding(TangoMusicSerachFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from
    // source or the view is not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.historyrecycle = Utils.findRequiredViewAsType(source, R.id.historyrecycle, "field 'historyrecycle'", RecyclerView.class);
    target.et_serach = Utils.findRequiredViewAsType(source, R.id.et_serach, "field 'et_serach'", EditText.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    // These two ids come from com.jalsaren.mp.R, not the app's R, matching the @BindView
    // annotations.
    target.iv_delete = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.refrash_layout = Utils.findRequiredViewAsType(source, R.id.refrash_layout, "field 'refrash_layout'", SmartRefreshLayout.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_search, "field 'tv_search'", TextView.class);
    // vLine is a plain View, so this lookup needs no type check.
    target.vLine = Utils.findRequiredView(source, R.id.v, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoMusicSerachFragment target = this.target;
    // The target reference is dropped on the first unbind, so a second call finds it null and
    // throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views.
    target.recyclerView = null;
    target.historyrecycle = null;
    target.et_serach = null;
    target.ll_top = null;
    target.ll_cancel = null;
    target.iv_delete = null;
    target.refrash_layout = null;
    target.tv_clear = null;
    target.tv_search = null;
    target.vLine = null;
  }
}
