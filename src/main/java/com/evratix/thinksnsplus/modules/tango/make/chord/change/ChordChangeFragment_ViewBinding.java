/*
 * Connects the fragment's annotated view fields to views in the inflated layout, and disconnects
 * them again. The constructor finds each required view by id and type and assigns it straight to
 * the fragment's public field. unbind sets the same seven fields and the stored target to null, so
 * the fragment no longer holds the views. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ChordChangeFragment_ViewBinding implements Unbinder {
  private ChordChangeFragment target;

  @UiThread
  public ChordChangeFragment_ViewBinding(ChordChangeFragment target, View source) {
    this.target = target;

    // iv_back and tv_delete ids come from com.jalsaren.mp.R; the others use the app's own R. A
    // missing view or a view of the wrong type throws at bind time.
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
    ChordChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the check
    // above.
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
