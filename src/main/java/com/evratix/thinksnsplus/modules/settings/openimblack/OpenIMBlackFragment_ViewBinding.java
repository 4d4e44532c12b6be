/*
 * Binds the back image and the recycler view from the inflated root into the fragment's public
 * fields, and nulls them on unbind. findRequiredViewAsType throws while binding if either id is
 * missing or has the wrong type. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class OpenIMBlackFragment_ViewBinding implements Unbinder {
  private OpenIMBlackFragment target;

  @UiThread
  public OpenIMBlackFragment_ViewBinding(OpenIMBlackFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenIMBlackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.recycleview = null;
  }
}
