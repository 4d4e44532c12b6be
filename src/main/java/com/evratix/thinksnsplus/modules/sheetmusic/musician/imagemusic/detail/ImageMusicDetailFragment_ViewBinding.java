/*
 * Binds the back icon, title text and web view of the detail fragment to its fields, and clears
 * them again on unbind.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Binds the three views of fragment_imagemusic_detail. The back and title ids come from
 * com.jalsaren.mp.R, not the app's R.
 */
public class ImageMusicDetailFragment_ViewBinding implements Unbinder {
  private ImageMusicDetailFragment target;

  @UiThread
  public ImageMusicDetailFragment_ViewBinding(ImageMusicDetailFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or is not an ImageView. The quoted field name appears
    // in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_title, "field 'tv_title'", TextView.class);
    // Unlike the two views above, the web view's id comes from the app's own R.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMusicDetailFragment target = this.target;
    // A second unbind() throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a repeated call sees null and fails fast.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.webview = null;
  }
}
