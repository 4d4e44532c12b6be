/*
 * Connects the fragment's view fields to views in the inflated layout and later clears them. The
 * constructor looks up each id in source and assigns the view to target. unbind sets the same
 * fields back to null and works only once per binding.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Binds the fragment's views by id. The iv_back and tv_title ids come from com.jalsaren.mp.R, the
 * rest from the app's R.
 */
public class TangoYanzouFragment_ViewBinding implements Unbinder {
  private TangoYanzouFragment target;

  @UiThread
  public TangoYanzouFragment_ViewBinding(TangoYanzouFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of leaving a field null when the id is missing or the
    // view has another type. The quoted field name is there to identify the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_one, "field 'tv_one'", TextView.class);
    target.recyclerView_all = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_all, "field 'recyclerView_all'", RecyclerView.class);
    target.recyclerView_hot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_hot, "field 'recyclerView_hot'", RecyclerView.class);
    target.recyclerView_one = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_one, "field 'recyclerView_one'", RecyclerView.class);
    target.tv_yanzou = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yanzou, "field 'tv_yanzou'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and this.target is nulled before the fields are cleared. A second call then
    // fails with "Bindings already cleared." instead of clearing again.
    TangoYanzouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field is null. onSucess checks tv_yanzou for null to catch this
    // state.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_author = null;
    target.tv_all = null;
    target.tv_hot = null;
    target.tv_one = null;
    target.recyclerView_all = null;
    target.recyclerView_hot = null;
    target.recyclerView_one = null;
    target.tv_yanzou = null;
  }
}
