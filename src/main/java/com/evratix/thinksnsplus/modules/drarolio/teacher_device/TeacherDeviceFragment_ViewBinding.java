/*
 * Binds the fragment's WebView and buy image view to their layout ids, and clears both fields on
 * unbind.
 */
package com.evratix.thinksnsplus.modules.drarolio.teacher_device;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class TeacherDeviceFragment_ViewBinding implements Unbinder {
  private TeacherDeviceFragment target;

  @UiThread
  public TeacherDeviceFragment_ViewBinding(TeacherDeviceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has another type.
    target.vbContent = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'vbContent'", WebView.class);
    target.my_prize_iv = Utils.findRequiredViewAsType(source, R.id.my_prize_iv, "field 'my_prize_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDeviceFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so after unbind it no longer holds these views.
    target.vbContent = null;
    target.my_prize_iv = null;
  }
}
