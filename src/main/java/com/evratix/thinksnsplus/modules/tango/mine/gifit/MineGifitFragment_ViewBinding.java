/*
 * Connects a MineGifitFragment to its inflated layout. The constructor looks up each view under
 * source by id, casts it to the field's type and stores it in the fragment's field; unbind sets
 * every one of those fields back to null. The fragment and this object share that field state. The
 * constructor must finish before the fragment uses the fields, and unbind works only once per
 * binding.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineGifitFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MineGifitFragment target;

  /**
   * Must be called on the UI thread. Each findRequiredViewAsType throws IllegalStateException when
   * source has no view with that id, or when the view is not of the given class. The quoted field
   * text names the field in that error, so a layout that lacks any of these views fails here
   * instead of leaving a null field behind.
   */
  @UiThread
  public MineGifitFragment_ViewBinding(MineGifitFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Most ids come from com.evratix.thinksnsplus.R. Only iv_back, tv_left and tv_right use the
    // imported com.jalsaren.mp.R, so moving a view means checking which R class holds its id.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView_tixian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_tixian, "field 'recyclerView_tixian'", RecyclerView.class);
    target.tv_jilu = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_jilu, "field 'tv_jilu'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.iv_shuoming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_shuoming, "field 'iv_shuoming'", ImageView.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.tv_allnums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_allnums, "field 'tv_allnums'", TextView.class);
    target.iv_beike_sm = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_beike_sm, "field 'iv_beike_sm'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_feilv_Sm = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_feilv_Sm, "field 'iv_feilv_Sm'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv_tixian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tixian, "field 'tv_tixian'", TextView.class);
    target.tv_beike_sm = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv, "field 'tv_beike_sm'", TextView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.ll_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_center, "field 'll_center'", LinearLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ll_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.recyclerView_gift = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_gift, "field 'recyclerView_gift'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGifitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as spent from this point and any
    // later unbind stops at the check above.
    this.target = null;

    target.iv_back = null;
    target.recyclerView = null;
    target.recyclerView_tixian = null;
    target.tv_jilu = null;
    target.refreshlayout = null;
    target.iv_shuoming = null;
    target.iv_setting = null;
    target.tv_allnums = null;
    target.iv_beike_sm = null;
    target.tv_money = null;
    target.tv3 = null;
    target.iv_feilv_Sm = null;
    target.rl = null;
    target.tv_tixian = null;
    target.tv_beike_sm = null;
    target.ll_left = null;
    target.tv_left = null;
    target.ll_center = null;
    target.tv_center = null;
    target.ll_right = null;
    target.tv_right = null;
    target.recyclerView_gift = null;
  }
}
