/*
 * Binds a SheetDiziFragment's view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in source and casts the view to the field's type, and unbind()
 * nulls the same fields once. Every lookup is required, so the layout must contain each id with a
 * view of the stated class, or construction stops at the first one that is missing. Any field
 * added to the fragment needs a matching line in both the constructor and unbind().
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi;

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
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView2;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView3;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.view.SheetDiziView4;

public class SheetDiziFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the binding as spent.
   */
  private SheetDiziFragment target;

  @UiThread
  public SheetDiziFragment_ViewBinding(SheetDiziFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is of
    // another class, and the quoted field name goes into that message.
    target.vbContent = Utils.findRequiredViewAsType(source, R.id.content_webview, "field 'vbContent'", WebView.class);
    // The declared types include app views such as SheetMusicButtonView and SheetPlayerContainer,
    // so the layout must place those classes or subclasses of them at these ids.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SheetMusicButtonView.class);
    // root_layout and title_tv take their ids from com.jalsaren.mp.R rather than the app's R. The
    // layout must use those ids for both lookups to succeed.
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
    target.dizi_layout = Utils.findRequiredViewAsType(source, R.id.dizi_layout, "field 'dizi_layout'", LinearLayout.class);
    target.video_ll = Utils.findRequiredViewAsType(source, R.id.video_ll, "field 'video_ll'", LinearLayout.class);
    target.video_tv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'video_tv'", TextView.class);
    // The four dizi views each have their own class and id; a layout that swaps two of them fails
    // the type check.
    target.dizi_view = Utils.findRequiredViewAsType(source, R.id.dizi_view, "field 'dizi_view'", SheetDiziView.class);
    target.dizi_view2 = Utils.findRequiredViewAsType(source, R.id.dizi_view2, "field 'dizi_view2'", SheetDiziView2.class);
    target.dizi_view3 = Utils.findRequiredViewAsType(source, R.id.dizi_view3, "field 'dizi_view3'", SheetDiziView3.class);
    target.dizi_view4 = Utils.findRequiredViewAsType(source, R.id.dizi_view4, "field 'dizi_view4'", SheetDiziView4.class);
    target.gentan_ll = Utils.findRequiredViewAsType(source, R.id.gentan_ll, "field 'gentan_ll'", LinearLayout.class);
    target.gentan_tv = Utils.findRequiredViewAsType(source, R.id.gentan_tv, "field 'gentan_tv'", TextView.class);
    target.service_iv = Utils.findRequiredViewAsType(source, R.id.service_iv, "field 'service_iv'", ImageView.class);
    target.speed_ll = Utils.findRequiredViewAsType(source, R.id.speed_ll, "field 'speed_ll'", LinearLayout.class);
    target.ll_speed_num = Utils.findRequiredViewAsType(source, R.id.ll_speed_num, "field 'll_speed_num'", LinearLayout.class);
    target.yidiao_ll = Utils.findRequiredViewAsType(source, R.id.yidiao_ll, "field 'yidiao_ll'", LinearLayout.class);
    target.tv_speed_jian = Utils.findRequiredViewAsType(source, R.id.tv_speed_jian, "field 'tv_speed_jian'", TextView.class);
    target.tv_speed_add = Utils.findRequiredViewAsType(source, R.id.tv_speed_add, "field 'tv_speed_add'", TextView.class);
    target.tv_speed_num = Utils.findRequiredViewAsType(source, R.id.tv_speed_num, "field 'tv_speed_num'", TextView.class);
    target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.ll_rotate = Utils.findRequiredViewAsType(source, R.id.ll_rotate, "field 'll_rotate'", LinearLayout.class);
    target.ll_zhifa_get = Utils.findRequiredViewAsType(source, R.id.ll_zhifa_get, "field 'll_zhifa_get'", LinearLayout.class);
    // progressbar is bound as a SeekBar, so the layout must declare a SeekBar or a subclass at
    // this id.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before touching the fields makes a second unbind() throw instead
    // of running again.
    SheetDiziFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to views that belong to a destroyed
    // layout.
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
    target.dizi_layout = null;
    target.video_ll = null;
    target.video_tv = null;
    target.dizi_view = null;
    target.dizi_view2 = null;
    target.dizi_view3 = null;
    target.dizi_view4 = null;
    target.gentan_ll = null;
    target.gentan_tv = null;
    target.service_iv = null;
    target.speed_ll = null;
    target.ll_speed_num = null;
    target.yidiao_ll = null;
    target.tv_speed_jian = null;
    target.tv_speed_add = null;
    target.tv_speed_num = null;
    target.back_layout = null;
    target.rl_top = null;
    target.ll_rotate = null;
    target.ll_zhifa_get = null;
    target.progressbar = null;
  }
}
