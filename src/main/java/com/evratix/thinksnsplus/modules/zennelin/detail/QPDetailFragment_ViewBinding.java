/*
 * Looks up the views of the fragment's inflated layout by id, stores each in a field of the
 * fragment, and clears those fields again on unbind. The constructor resolves every view through
 * Utils.findRequiredViewAsType, which throws if an id is missing or the view has a different
 * class. The only shared state is the target field: it is set once in the constructor and reset to
 * null in unbind. Calls must therefore come in a fixed order: construct once the layout exists,
 * then call unbind exactly once.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class QPDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards, which unbind treats as "already
   * cleared".
   */
  private QPDetailFragment target;

  /**
   * Each lookup passes the root view, an id, a description used only in the error message, and the
   * expected class. A layout change that removes or retypes one of these views fails at that
   * field, and the fields before it are already assigned.
   */
  @UiThread
  public QPDetailFragment_ViewBinding(QPDetailFragment target, View source) {
    // Stored before any lookup, so the binding keeps its reference to the fragment while the
    // fields are filled in.
    this.target = target;

    // The first two lookups, and most of the rest, use this module's R; each id must exist in the
    // layout passed as source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // This id is taken from com.jalsaren.mp.R rather than this module's R, as are refresh_layout
    // and iv_emoji. The layout must carry ids from that resource set for these lookups to succeed.
    target.tv_name = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tv_type_info = Utils.findRequiredViewAsType(source, R.id.tv_type_info, "field 'tv_type_info'", TextView.class);
    target.tv_ywc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tv_ywc'", TextView.class);
    target.tv_zpz = Utils.findRequiredViewAsType(source, R.id.tv_zpz, "field 'tv_zpz'", TextView.class);
    target.tv_wks = Utils.findRequiredViewAsType(source, R.id.tv_wks, "field 'tv_wks'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_star = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'll_star'", LinearLayout.class);
    target.ll_link = Utils.findRequiredViewAsType(source, R.id.ll_link, "field 'll_link'", LinearLayout.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.ll_auther = Utils.findRequiredViewAsType(source, R.id.ll_auther, "field 'll_auther'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    // The check is against TextView, so any subclass in the layout, such as an EditText, passes;
    // the field gets no narrower type.
    target.et_sendmessage = Utils.findRequiredViewAsType(source, R.id.et_sendmessage, "field 'et_sendmessage'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.iv_emoji = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_state_num = Utils.findRequiredViewAsType(source, R.id.tv_state_num, "field 'tv_state_num'", TextView.class);
    target.tvline1 = Utils.findRequiredViewAsType(source, R.id.tvline1, "field 'tvline1'", TextView.class);
    target.tvline2 = Utils.findRequiredViewAsType(source, R.id.tvline2, "field 'tvline2'", TextView.class);
    target.tv_state2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tv_state2'", TextView.class);
    target.tv_state2in = Utils.findRequiredViewAsType(source, R.id.tv_state2in, "field 'tv_state2in'", TextView.class);
    target.tv_state3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tv_state3'", TextView.class);
    target.tv_state3in = Utils.findRequiredViewAsType(source, R.id.tv_state3in, "field 'tv_state3in'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QPDetailFragment target = this.target;
    // A second unbind, or one after a failed constructor that never set target, stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor field for field; a field bound there but not nulled here
    // keeps its view reachable from the fragment after unbind.
    target.recyclerView = null;
    target.ll_null = null;
    target.tv_name = null;
    target.tv_author = null;
    target.tv_type = null;
    target.iv_type = null;
    target.tv_link = null;
    target.ratingbar = null;
    target.tv_type_info = null;
    target.tv_ywc = null;
    target.tv_zpz = null;
    target.tv_wks = null;
    target.tv_num = null;
    target.ll_star = null;
    target.ll_link = null;
    target.ll_type = null;
    target.ll_auther = null;
    target.ll_name = null;
    target.refresh_layout = null;
    target.et_sendmessage = null;
    target.add = null;
    target.iv_emoji = null;
    target.tv_state = null;
    target.tv_state_num = null;
    target.tvline1 = null;
    target.tvline2 = null;
    target.tv_state2 = null;
    target.tv_state2in = null;
    target.tv_state3 = null;
    target.tv_state3in = null;
    target.tv_send = null;
  }
}
