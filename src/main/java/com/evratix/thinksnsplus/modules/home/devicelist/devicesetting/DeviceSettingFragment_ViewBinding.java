/*
 * Connects DeviceSettingFragment's view fields to the views of its inflated layout and releases
 * them again. The constructor looks up 25 views by id inside the given root and assigns each to
 * the field of the same name. unbind must run once afterward to drop those references together
 * with the binding's hold on the fragment.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeviceSettingFragment_ViewBinding implements Unbinder {
  private DeviceSettingFragment target;

  /**
   * Runs on the UI thread, with source as the root of the fragment's layout. Lookups happen in
   * field order, so if one id is missing the exception leaves earlier fields assigned and later
   * ones untouched.
   */
  @UiThread
  public DeviceSettingFragment_ViewBinding(DeviceSettingFragment target, View source) {
    this.target = target;

    // Most ids come from com.evratix.thinksnsplus.R, but iv_back, tv_title and ll_hint use
    // com.jalsaren.mp.R. Each id must be in the inflated layout with the stated type. Otherwise
    // findRequiredViewAsType throws IllegalStateException naming the field.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_volumenum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volumenum, "field 'tv_volumenum'", TextView.class);
    target.tv_yinse_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.ll_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.ll_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
    target.ll_yidiao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yidiao, "field 'll_yidiao'", LinearLayout.class);
    target.tv_yidiao_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yidiao_name, "field 'tv_yidiao_name'", TextView.class);
    target.tv_zhifa1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_zhifa1, "field 'tv_zhifa1'", TextView.class);
    target.tv_zhifa2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_zhifa2, "field 'tv_zhifa2'", TextView.class);
    // tv_huxi0 to tv_huxi2, tv_zhifa1 and tv_zhifa2, and tv_eight_left, tv_eight_center and
    // tv_eight_right are bound as separate TextView fields; nothing here groups them, so code that
    // treats them as a set must name each one.
    target.tv_huxi0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxi0, "field 'tv_huxi0'", TextView.class);
    target.tv_huxi1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxi1, "field 'tv_huxi1'", TextView.class);
    target.tv_huxi2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxi2, "field 'tv_huxi2'", TextView.class);
    target.iv_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jian, "field 'iv_jian'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_hunxiang = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hunxiang, "field 'iv_hunxiang'", ImageView.class);
    target.tv_eight_left = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight_left, "field 'tv_eight_left'", TextView.class);
    target.tv_eight_center = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight_center, "field 'tv_eight_center'", TextView.class);
    target.tv_eight_right = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_eight_right, "field 'tv_eight_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_next2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next2, "field 'tv_next2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingFragment target = this.target;
    // The first call nulls target, so calling unbind a second time throws with "Bindings already
    // cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the fragment first, while the local copy keeps the
    // fragment reachable for the lines below.
    this.target = null;

    // Each of the 25 fields assigned in the constructor is set back to null here, so the fragment
    // keeps no views after unbind; a field added to the constructor needs a matching line here.
    target.iv_back = null;
    target.tv_volumenum = null;
    target.tv_yinse_name = null;
    target.seekbar = null;
    target.ll_other = null;
    target.ll_yinse = null;
    target.ll_yidiao = null;
    target.tv_yidiao_name = null;
    target.tv_zhifa1 = null;
    target.tv_zhifa2 = null;
    target.tv_huxi0 = null;
    target.tv_huxi1 = null;
    target.tv_huxi2 = null;
    target.iv_jian = null;
    target.iv_add = null;
    target.iv_hunxiang = null;
    target.tv_eight_left = null;
    target.tv_eight_center = null;
    target.tv_eight_right = null;
    target.tv_title = null;
    target.iv_hint = null;
    target.ll_hint = null;
    target.tv_next = null;
    target.tv_cancel = null;
    target.tv_next2 = null;
  }
}
