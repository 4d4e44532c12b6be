/*
 * Looks up every bound view of ZenneLinFragment in the root view it is given and writes it into
 * the fragment's fields. unbind reverses this once, nulling each of those fields so the fragment
 * keeps no references to a destroyed view hierarchy.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

/**
 * Binds the fragment's view fields by id and clears them on unbind. Several ids come from
 * com.jalsaren.mp.R instead of the app's R.
 */
public class ZenneLinFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, which is how a second unbind is detected.
   */
  private ZenneLinFragment target;

  @UiThread
  public ZenneLinFragment_ViewBinding(ZenneLinFragment target, View source) {
    this.target = target;

    target.tabSelectView = Utils.findRequiredViewAsType(source, R.id.mine_toolbar, "field 'tabSelectView'", TabSelectView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_gq = Utils.findRequiredViewAsType(source, R.id.tv_gq, "field 'tv_gq'", TextView.class);
    target.tv_dcg = Utils.findRequiredViewAsType(source, R.id.tv_dcg, "field 'tv_dcg'", TextView.class);
    target.tv_qt = Utils.findRequiredViewAsType(source, R.id.tv_qt, "field 'tv_qt'", TextView.class);
    target.tv_gq_line = Utils.findRequiredViewAsType(source, R.id.tv_gq_line, "field 'tv_gq_line'", TextView.class);
    target.tv_dcg_line = Utils.findRequiredViewAsType(source, R.id.tv_dcg_line, "field 'tv_dcg_line'", TextView.class);
    target.tv_qt_line = Utils.findRequiredViewAsType(source, R.id.tv_qt_line, "field 'tv_qt_line'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_search, "field 'et_search'", EditText.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_bt_search = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_bt_search, "field 'tv_bt_search'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.rl_all_search = Utils.findRequiredViewAsType(source, R.id.rl_all_search, "field 'rl_all_search'", RelativeLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZenneLinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must also
    // be added to the other.
    target.tabSelectView = null;
    target.viewpager = null;
    target.ll_back = null;
    target.tv_gq = null;
    target.tv_dcg = null;
    target.tv_qt = null;
    target.tv_gq_line = null;
    target.tv_dcg_line = null;
    target.tv_qt_line = null;
    target.et_search = null;
    target.iv_add = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.tv_bt_search = null;
    target.recyclerView = null;
    target.refresh_layout = null;
    target.ll_all = null;
    target.rl_all_search = null;
    target.ll_hint = null;
  }
}
