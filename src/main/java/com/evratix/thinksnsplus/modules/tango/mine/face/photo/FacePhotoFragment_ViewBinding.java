/*
 * Binds and unbinds the fragment's back image and commit text views. The constructor looks both up
 * by id and type in the given root view, and unbind clears them along with the target.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class FacePhotoFragment_ViewBinding implements Unbinder {
  private FacePhotoFragment target;

  @UiThread
  public FacePhotoFragment_ViewBinding(FacePhotoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type, so a mismatch with the layout fails at binding time.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacePhotoFragment target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_commit = null;
  }
}
