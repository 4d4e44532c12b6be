/*
 * Binds SheetMusicFragment's view fields to views in its inflated layout and releases them later.
 * The constructor looks up each id under the given root view and casts the view to the field's
 * type. unbind nulls every field so the fragment stops holding the view tree.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class SheetMusicFragment_ViewBinding implements Unbinder {
  private SheetMusicFragment target;

  /**
   * Every lookup is required: findRequiredViewAsType throws IllegalStateException naming the field
   * if the id is missing or the view has another type. A layout change that drops or retypes one
   * of these views therefore fails here rather than later.
   */
  @UiThread
  public SheetMusicFragment_ViewBinding(SheetMusicFragment target, View source) {
    // The target is kept so that unbind knows which fragment to clear.
    this.target = target;

    target.vbContent = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'vbContent'", WebView.class);
    // tab_layout and player_layout use custom view classes, so the layout must declare those
    // classes, or subclasses of them, at these ids.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SheetMusicButtonView.class);
    // root_layout and title_tv take their ids from com.jalsaren.mp.R, not the app's R. The layout
    // must contain views with those ids.
    target.root_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.root_layout, "field 'root_layout'", FrameLayout.class);
    target.player_layout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'player_layout'", SheetPlayerContainer.class);
    target.vide_iv = Utils.findRequiredViewAsType(source, R.id.vide_iv, "field 'vide_iv'", ImageView.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.back_iv2 = Utils.findRequiredViewAsType(source, R.id.back_iv2, "field 'back_iv2'", ImageView.class);
    target.bottom_lauout = Utils.findRequiredViewAsType(source, R.id.bottom_lauout, "field 'bottom_lauout'", RelativeLayout.class);
    target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title_tv2 = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'title_tv2'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", SeekBar.class);
    target.video_ll = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'video_ll'", LinearLayout.class);
    target.video_tv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'video_tv'", TextView.class);
    target.gentan_ll = Utils.findRequiredViewAsType(source, R.id.gentan_ll, "field 'gentan_ll'", LinearLayout.class);
    target.gentan_tv = Utils.findRequiredViewAsType(source, R.id.gentan_tv, "field 'gentan_tv'", TextView.class);
    target.service_iv = Utils.findRequiredViewAsType(source, R.id.service_iv, "field 'service_iv'", ImageView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetMusicFragment target = this.target;
    // A second unbind throws, because target is already null after the first call, so each binding
    // may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the fragment alive either.
    this.target = null;

    // Each bound field returns to null, so fragment code that can run after unbind must check
    // these views for null.
    target.vbContent = null;
    target.tab_layout = null;
    target.root_layout = null;
    target.player_layout = null;
    target.vide_iv = null;
    target.play_iv = null;
    target.back_iv = null;
    target.back_iv2 = null;
    target.bottom_lauout = null;
    target.image_iv = null;
    target.title_tv = null;
    target.title_tv2 = null;
    target.progressbar = null;
    target.video_ll = null;
    target.video_tv = null;
    target.gentan_ll = null;
    target.gentan_tv = null;
    target.service_iv = null;
    target.ll_share = null;
    target.back_layout = null;
    target.rl_top = null;
  }
}
