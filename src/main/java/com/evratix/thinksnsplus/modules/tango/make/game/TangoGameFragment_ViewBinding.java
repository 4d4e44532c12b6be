/*
 * Binds the fragment's vbContent field to the WebView with id R.id.webView under the given root
 * view and clears it again on unbind. Construction fails through Utils.findRequiredViewAsType if
 * that view is missing or is not a WebView, and a second unbind throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class TangoGameFragment_ViewBinding implements Unbinder {
  private TangoGameFragment target;

  @UiThread
  public TangoGameFragment_ViewBinding(TangoGameFragment target, View source) {
    this.target = target;

    target.vbContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'vbContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vbContent = null;
  }
}
