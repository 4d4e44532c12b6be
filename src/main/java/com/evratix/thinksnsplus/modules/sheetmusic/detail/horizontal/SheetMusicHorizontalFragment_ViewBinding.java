/*
 * Binds the fragment's view fields to views in the inflated layout. The constructor looks up each
 * id in source, checks its type, and assigns it to the matching field on target. unbind() clears
 * every one of those fields and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetMusicButtonView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.LoadView;

public class SheetMusicHorizontalFragment_ViewBinding implements Unbinder {
  private SheetMusicHorizontalFragment target;

  @UiThread
  public SheetMusicHorizontalFragment_ViewBinding(SheetMusicHorizontalFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change fails at bind time, not at first use.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SheetMusicButtonView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    // title_tv and root_layout resolve against com.jalsaren.mp.R, not this package's R.
    target.title_tv = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.title_tv, "field 'title_tv'", TextView.class);
    target.vbContent = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'vbContent'", WebView.class);
    target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv, "field 'play_iv'", ImageView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    target.load_view = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'load_view'", LoadView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);

    // Speed controls: the container, the decrease and increase buttons, and the value text.
    target.ll_speed_num = Utils.findRequiredViewAsType(source, R.id.ll_speed_num, "field 'll_speed_num'", LinearLayout.class);
    target.iv_jian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'iv_jian'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_speed_num = Utils.findRequiredViewAsType(source, R.id.tv_speed_num, "field 'tv_speed_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SheetMusicHorizontalFragment target = this.target;
    // A second unbind() throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then clears the fragment's fields, so neither
    // side keeps the old views reachable.
    this.target = null;

    target.tab_layout = null;
    target.back_layout=null;
    target.title_tv=null;
    target.vbContent=null;
    target.play_iv = null;
    target.root_layout = null;
    target.load_view=null;
    target.iv_close=null;
    target.ll_speed_num = null;
    target.iv_jian = null;
    target.iv_add = null;
    target.tv_speed_num = null;
  }
}
