/*
 * Binds the fragment's seven view fields to views found by id in its root layout, and releases
 * them again on unbind. The constructor throws if any id is missing or has the wrong view type, so
 * the layout must contain all seven. unbind may run only once: it clears the target first, so a
 * second call throws IllegalStateException instead of touching the fields.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ChordChangeHorizontalFragment_ViewBinding implements Unbinder {
  private ChordChangeHorizontalFragment target;

  @UiThread
  public ChordChangeHorizontalFragment_ViewBinding(ChordChangeHorizontalFragment target,
      View source) {
    this.target = target;

    // iv_back and tv_delete are looked up through com.jalsaren.mp.R and the others through
    // com.evratix.thinksnsplus.R, matching the ids in the fragment's annotations.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.tv_listner = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_listner, "field 'tv_listner'", TextView.class);
    target.lyricrecycle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.lyricrecycle, "field 'lyricrecycle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChordChangeHorizontalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_sure = null;
    target.tv_clear = null;
    target.tv_listner = null;
    target.lyricrecycle = null;
    target.recyclerView = null;
    target.tv_delete = null;
  }
}
