package com.evratix.thinksnsplus.modules.advertisingspace;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class StartAdvertFragment_ViewBinding implements Unbinder {
  private StartAdvertFragment target;

  @UiThread
  public StartAdvertFragment_ViewBinding(StartAdvertFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or has another type.
    target.iv_advertisement = Utils.findRequiredViewAsType(source, R.id.iv_advertisement, "field 'iv_advertisement'", ImageView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartAdvertFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_advertisement = null;    
    target.tv_hint = null;
  }
}
