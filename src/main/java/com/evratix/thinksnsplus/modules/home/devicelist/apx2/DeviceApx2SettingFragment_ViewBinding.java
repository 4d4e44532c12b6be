/*
 * Binds and releases the settings fragment's views: the constructor looks up six views in source
 * by id and assigns them to the fragment's fields, and unbind clears those same fields. One
 * binding object serves a single bind and unbind cycle.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.TabSelectView;

public class DeviceApx2SettingFragment_ViewBinding implements Unbinder {
  private DeviceApx2SettingFragment target;

  @UiThread
  public DeviceApx2SettingFragment_ViewBinding(DeviceApx2SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, using the
    // quoted field name in the message; ids here come from two R classes, the imported
    // com.jalsaren.mp.R and com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.mTsvToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.mine_toolbar, "field 'mTsvToolbar'", TabSelectView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceApx2SettingFragment target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to views it no longer shows.
    target.iv_back = null;
    target.mTsvToolbar = null;
    target.viewpager = null;
    target.iv_hint = null;
    target.ll_hint = null;
    target.tv_next = null;
  }
}
