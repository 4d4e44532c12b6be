/*
 * Binds the fragment's two view fields to views in the inflated layout by id, and fails if either
 * view is missing or has the wrong type. unbind clears both fields and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class H5PageFragment_ViewBinding implements Unbinder {
  private H5PageFragment target;

  @UiThread
  public H5PageFragment_ViewBinding(H5PageFragment target, View source) {
    this.target = target;

    target.vbContent = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'vbContent'", WebView.class);
    target.my_prize_iv = Utils.findRequiredViewAsType(source, R.id.my_prize_iv, "field 'my_prize_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5PageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vbContent = null;
    target.my_prize_iv = null;
  }
}
