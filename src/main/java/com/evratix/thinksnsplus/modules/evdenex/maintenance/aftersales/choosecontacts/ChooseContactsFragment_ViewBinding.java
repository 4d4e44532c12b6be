/*
 * Binds the fragment's three view fields by id from the inflated layout. Each lookup throws an
 * exception naming the field if the id is missing or the view has a different type. unbind clears
 * the fields and the stored target, so a second call throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class ChooseContactsFragment_ViewBinding implements Unbinder {
  private ChooseContactsFragment target;

  @UiThread
  public ChooseContactsFragment_ViewBinding(ChooseContactsFragment target, View source) {
    this.target = target;

    // iv_back is resolved from the com.jalsaren.mp R class, and the others from thinksnsplus R.
    // The ids must match the fragment's @BindView ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled before the view fields are cleared, so any later
    // call hits the check below.
    ChooseContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_sure = null;
    target.recycleview = null;
  }
}
