/*
 * Connects TangoChangeBgFragment's sixteen annotated view fields to the views of an inflated
 * layout. The constructor looks up each id in source, casts it to the field's type and stores it
 * on target, so it must run before initView reads those fields. unbind clears the same fields and
 * may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;

/**
 * Held until unbind, which also serves as the marker for whether the bindings are still live.
 */
public class TangoChangeBgFragment_ViewBinding implements Unbinder {
  private TangoChangeBgFragment target;

  @UiThread
  public TangoChangeBgFragment_ViewBinding(TangoChangeBgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has a different type, so every id here must exist in the fragment's
    // layout.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // Fully qualified ids come from com.evratix.thinksnsplus.R and the others from the imported
    // com.jalsaren.mp.R. Each must match the R used in that field's @BindView.
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_sure_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sure_choose, "field 'll_sure_choose'", LinearLayout.class);
    target.ll_cancel_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_cancel_choose, "field 'll_cancel_choose'", LinearLayout.class);
    target.tv_music_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_headpic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_headpic, "field 'iv_headpic'", UserAvatarView.class);
    // The lyric list must be declared as RecycleViewAtRecycleView in the layout, not as a plain
    // RecyclerView, or this cast fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecycleViewAtRecycleView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.iv_music = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_music, "field 'iv_music'", ImageView.class);
    target.vip_logo = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.vip_logo, "field 'vip_logo'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
    target.ll_mode2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_mode2, "field 'll_mode2'", LinearLayout.class);
    target.ll_mode1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_mode1, "field 'll_mode1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoChangeBgFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check and
    // throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so it no longer holds on
    // to a torn-down view hierarchy.
    target.iv_back = null;
    target.iv_bg = null;
    target.recycleview = null;
    target.ll_all = null;
    target.ll_sure_choose = null;
    target.ll_cancel_choose = null;
    target.tv_music_name = null;
    target.tv_name = null;
    target.iv_headpic = null;
    target.recyclerView = null;
    target.seekbar = null;
    target.iv_music = null;
    target.vip_logo = null;
    target.iv = null;
    target.ll_mode2 = null;
    target.ll_mode1 = null;
  }
}
