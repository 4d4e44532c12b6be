/*
 * Assigns the fragment's view fields from its inflated layout, and clears them again later. The
 * constructor runs on the UI thread. unbind nulls every field so the fragment stops holding the
 * views.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;

/**
 * Looks up each view field by id in the fragment's layout. findRequiredViewAsType throws if an id
 * is missing or the view has a different type, so the layout must contain all eleven. tv_name and
 * iv_bg use ids from com.jalsaren.mp.R.
 */
public class TangoStytleFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private TangoStytleFragment target;

  @UiThread
  public TangoStytleFragment_ViewBinding(TangoStytleFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the exception message when the view is missing or
    // has the wrong type.
    target.tv_music_name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.tv_music_name2 = Utils.findRequiredViewAsType(source, R.id.tv_music_name2, "field 'tv_music_name2'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_headpic = Utils.findRequiredViewAsType(source, R.id.iv_headpic, "field 'iv_headpic'", UserAvatarView.class);
    target.vip_logo = Utils.findRequiredViewAsType(source, R.id.vip_logo, "field 'vip_logo'", ImageView.class);
    target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecycleViewAtRecycleView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.ll_mode2 = Utils.findRequiredViewAsType(source, R.id.ll_mode2, "field 'll_mode2'", LinearLayout.class);
    target.ll_mode1 = Utils.findRequiredViewAsType(source, R.id.ll_mode1, "field 'll_mode1'", LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoStytleFragment target = this.target;
    // unbind works only once; a second call throws here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call is rejected even if the
    // fragment is bound again elsewhere.
    this.target = null;

    target.tv_music_name = null;
    target.tv_music_name2 = null;
    target.tv_name = null;
    target.iv_headpic = null;
    target.vip_logo = null;
    target.iv_music = null;
    target.recyclerView = null;
    target.seekbar = null;
    target.ll_mode2 = null;
    target.ll_mode1 = null;
    target.iv_bg = null;
  }
}
