/*
 * Looks up the nine views of the fragment's layout by id, assigns them to its public fields, and
 * clears them again on unbind. findRequiredViewAsType fails when an id is missing or its view has
 * a different type, so the layout and the field types must match. The fragment's callbacks check
 * refresh_layout or scrollview for null because these fields are null after unbind.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class QAColletListFragment_ViewBinding implements Unbinder {
  private QAColletListFragment target;

  @UiThread
  public QAColletListFragment_ViewBinding(QAColletListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // These two ids come from com.jalsaren.mp.R, not the app's R, so they must exist in that
    // resource set.
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.filter_player_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.iv_big = Utils.findRequiredViewAsType(source, R.id.iv_big, "field 'iv_big'", ImageView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAColletListFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a failure part way through cannot lead to a second clearing
    // pass.
    this.target = null;

    target.recyclerView = null;
    target.ll_top = null;
    target.ll_title = null;
    target.et_search = null;
    target.refresh_layout = null;
    target.filter_player_layout = null;
    target.iv_big = null;
    target.ll_null = null;
    target.scrollview = null;
  }
}
