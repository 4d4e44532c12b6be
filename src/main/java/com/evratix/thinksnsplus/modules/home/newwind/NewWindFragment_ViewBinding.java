/*
 * Looks up a fixed set of views by id in an inflated layout and stores them into the matching
 * fields of a NewWindFragment, then later clears them. The constructor does every lookup at once,
 * so a missing id or a view of the wrong type fails during binding instead of at first use. unbind
 * is meant to be called once: afterwards the fragment's view fields are null, and a second call
 * throws.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

public class NewWindFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null, so a null value also marks this binding as
   * already cleared.
   */
  private NewWindFragment target;

  @UiThread
  public NewWindFragment_ViewBinding(NewWindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast to
    // the given class, and the quoted field name appears in that error; a new binding needs both a
    // line here and a matching null assignment in unbind.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.recycleview_leason = Utils.findRequiredViewAsType(source, R.id.recycleview_leason, "field 'recycleview_leason'", RecyclerView.class);
    target.recycleview_kownlge = Utils.findRequiredViewAsType(source, R.id.recycleview_kownlge, "field 'recycleview_kownlge'", RecyclerView.class);
    target.recycleview_music = Utils.findRequiredViewAsType(source, R.id.recycleview_music, "field 'recycleview_music'", RecyclerView.class);
    target.ll_leason = Utils.findRequiredViewAsType(source, R.id.ll_leason, "field 'll_leason'", LinearLayout.class);
    target.ll_more_music = Utils.findRequiredViewAsType(source, R.id.ll_more_music, "field 'll_more_music'", LinearLayout.class);
    // These two ids come from com.jalsaren.mp.R, not this module's R, so the inflated layout must
    // contain views with those ids.
    target.hot_kown_more_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.hot_kown_more_tv, "field 'hot_kown_more_tv'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.iv_type_bg = Utils.findRequiredViewAsType(source, R.id.iv_type_bg, "field 'iv_type_bg'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWindFragment target = this.target;
    // Reading the field into a local before nulling it lets the rest of the method clear the
    // fragment's fields, while any later call sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the bound views, so they are not kept
    // alive by the fragment after unbinding.
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.recycleview_leason = null;
    target.recycleview_kownlge = null;
    target.recycleview_music = null;
    target.ll_leason = null;
    target.ll_more_music = null;
    target.hot_kown_more_tv = null;
    target.tv_title = null;
    target.scrollview = null;
    target.smartrefresh = null;
    target.iv_type_bg = null;
    target.iv_top = null;
    target.iv_Right = null;
  }
}
