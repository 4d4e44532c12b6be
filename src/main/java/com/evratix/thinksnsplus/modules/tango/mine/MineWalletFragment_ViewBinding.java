/*
 * Assigns the fragment's seven bound view fields from the inflated view tree and clears them again
 * on unbind. The constructor has to run before the fragment touches any of these views.
 */
package com.evratix.thinksnsplus.modules.tango.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class MineWalletFragment_ViewBinding implements Unbinder {
  private MineWalletFragment target;

  @UiThread
  public MineWalletFragment_ViewBinding(MineWalletFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type. iv_back uses
    // com.jalsaren.mp.R and must match the id in the fragment's annotation.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Every field except iv_back resolves its id through com.evratix.thinksnsplus.R.
    target.iv_shuoming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_shuoming, "field 'iv_shuoming'", ImageView.class);
    target.recycle_yuebi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_yuebi, "field 'recycle_yuebi'", RecyclerView.class);
    target.tv_jilu = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_jilu, "field 'tv_jilu'", TextView.class);
    target.tv_user_yuebi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_user_yuebi, "field 'tv_user_yuebi'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWalletFragment target = this.target;
    // A second unbind throws, so binding and unbinding happen at most once for each instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the check above catches any repeated call even if something
    // below fails.
    this.target = null;

    // Clearing the fields drops the fragment's references to the views; code that reads them after
    // this point gets null.
    target.iv_back = null;
    target.iv_shuoming = null;
    target.recycle_yuebi = null;
    target.tv_jilu = null;
    target.tv_user_yuebi = null;
    target.tv_pay = null;
    target.tv_agreement = null;
  }
}
