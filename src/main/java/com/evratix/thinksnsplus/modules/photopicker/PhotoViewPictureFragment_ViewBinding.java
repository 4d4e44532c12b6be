/*
 * Binds the fragment's ivAnimation field to the view with id iv_animation inside the given root
 * view when constructed, and clears that field again on unbind.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PhotoViewPictureFragment_ViewBinding implements Unbinder {
  private PhotoViewPictureFragment target;

  @UiThread
  public PhotoViewPictureFragment_ViewBinding(PhotoViewPictureFragment target, View source) {
    this.target = target;

    target.ivAnimation = Utils.findRequiredView(source, R.id.iv_animation, "field 'ivAnimation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewPictureFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimation = null;
  }
}
