/*
 * Binds views for the question-and-answer preview fragment. The constructor looks up five views in
 * the given root view and stores them into the fragment's fields, and unbind clears the same five
 * fields. The constructor must run after the layout is inflated. Every lookup is required, so a
 * missing id or a view of the wrong class throws, with the quoted field description in the
 * message.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class QAPreviewListFragment_ViewBinding implements Unbinder {
  private QAPreviewListFragment target;

  @UiThread
  public QAPreviewListFragment_ViewBinding(QAPreviewListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, so a layout that gives this id to a
    // different view class fails here rather than later in the fragment.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // This id comes from com.jalsaren.mp.R, not from the app's own R.
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.ll_edit_bottom = Utils.findRequiredViewAsType(source, R.id.ll_edit_bottom, "field 'll_edit_bottom'", LinearLayout.class);
    target.ll_delete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAPreviewListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference to the fragment before the view fields are nulled, so
    // neither side keeps the views reachable after unbind.
    this.target = null;

    target.smartrefresh = null;
    target.recycleview = null;
    target.ll_hint = null;
    target.ll_edit_bottom = null;
    target.ll_delete = null;
  }
}
