/*
 * All six view fields are filled at once in the constructor, so a binding must exist before the
 * fragment reads any of them. Unbinding nulls them again and may run only one time per binding.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

/**
 * Binds the fragment's view fields to views in the inflated layout and clears them on unbind. The
 * refresh layout and the hint use com.jalsaren.mp ids, and the other views use this module's ids.
 */
public class MusicianFragment_ViewBinding implements Unbinder {
  private MusicianFragment target;

  @UiThread
  public MusicianFragment_ViewBinding(MusicianFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is of
    // another type, so every field is non-null once the constructor returns.
    target.musician_rv = Utils.findRequiredViewAsType(source, R.id.musician_rv, "field 'musician_rv'", RecyclerView.class);
    target.recommend_rv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommend_rv'", RecyclerView.class);
    target.sheet_music_tv = Utils.findRequiredViewAsType(source, R.id.sheet_music_tv, "field 'sheet_music_tv'", TextView.class);
    target.musician_name_tv = Utils.findRequiredViewAsType(source, R.id.musician_name_tv, "field 'musician_name_tv'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicianFragment target = this.target;
    // A second unbind throws, because target is cleared before the fields and a repeat call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null and must not be used until a new binding is
    // made.
    target.musician_rv = null;
    target.recommend_rv = null;
    target.sheet_music_tv = null;
    target.musician_name_tv = null;
    target.refresh_layout = null;
    target.ll_hint = null;
  }
}
