/*
 * Binds the horizontal dizi fragment's view fields to the inflated layout and clears them again.
 * The constructor looks up each view by id in the source view, and unbind sets the same fields
 * back to null. Any field added to the bound set needs a matching line in both places.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.LoadView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView2;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView3;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView4;

public class SheetDiziHorizontalFragment_ViewBinding implements Unbinder {
  private SheetDiziHorizontalFragment target;

  @UiThread
  public SheetDiziHorizontalFragment_ViewBinding(SheetDiziHorizontalFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is missing from source or the view has
    // another type. The quoted field name appears in that message.
    target.vbContent = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'vbContent'", WebView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SheetMusicButtonView.class);
    // root_layout and title_tv resolve ids from com.jalsaren.mp.R, not the app's R, so those views
    // in the layout must use that package's ids.
    target.root_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.root_layout, "field 'root_layout'", FrameLayout.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.title_tv, "field 'title_tv'", TextView.class);
    target.dizi_layout = Utils.findRequiredViewAsType(source, R.id.dizi_layout, "field 'dizi_layout'", LinearLayout.class);
    // The four SheetDiziView variants use separate ids and separate classes, so the layout must
    // contain each of them with its matching class.
    target.dizi_view = Utils.findRequiredViewAsType(source, R.id.dizi_view, "field 'dizi_view'", SheetDiziView.class);
    target.dizi_view2 = Utils.findRequiredViewAsType(source, R.id.dizi_view2, "field 'dizi_view2'", SheetDiziView2.class);
    target.dizi_view3 = Utils.findRequiredViewAsType(source, R.id.dizi_view3, "field 'dizi_view3'", SheetDiziView3.class);
    target.dizi_view4 = Utils.findRequiredViewAsType(source, R.id.dizi_view4, "field 'dizi_view4'", SheetDiziView4.class);
    target.load_view = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'load_view'", LoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the view fields can still
    // be reset after this binding lets go of the fragment.
    SheetDiziHorizontalFragment target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree, so using any of them
    // after unbind gives a NullPointerException.
    target.vbContent = null;
    target.tab_layout = null;
    target.root_layout = null;
    target.play_iv = null;
    target.back_iv = null;
    target.title_tv = null;
    target.dizi_layout = null;
    target.dizi_view = null;
    target.dizi_view2 = null;
    target.dizi_view3 = null;
    target.dizi_view4 = null;
    target.load_view = null;
  }
}
