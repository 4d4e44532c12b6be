/*
 * Binds the fragment's three view fields to views looked up in the given root view, and clears
 * them again on unbind. findRequiredViewAsType finds each id in source and casts it to the field's
 * type, passing the field description for its error message.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.restore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeviceRestoreFragment_ViewBinding implements Unbinder {
  private DeviceRestoreFragment target;

  @UiThread
  public DeviceRestoreFragment_ViewBinding(DeviceRestoreFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // These ids come from com.evratix.thinksnsplus.R while iv_back uses com.jalsaren.mp.R,
    // matching the @BindView annotations.
    target.tv_restore = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_restore, "field 'tv_restore'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_back, "field 'tv_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRestoreFragment target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_restore = null;
    target.tv_back = null;
  }
}
