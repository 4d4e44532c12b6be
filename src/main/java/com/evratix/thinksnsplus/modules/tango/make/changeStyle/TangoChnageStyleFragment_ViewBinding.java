/*
 * Binds and releases the fragment's views. The constructor looks up eight views in the given root
 * and assigns them to the fragment's public fields. unbind sets those fields back to null, so the
 * fragment stops referencing the views.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class TangoChnageStyleFragment_ViewBinding implements Unbinder {
  private TangoChnageStyleFragment target;

  @UiThread
  public TangoChnageStyleFragment_ViewBinding(TangoChnageStyleFragment target, View source) {
    // The fragment is kept so that unbind can later clear the same fields on the same object.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the layout or the view has
    // another type. iv_back is looked up in com.jalsaren.mp.R, the rest in
    // com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv4, "field 'tv4'", TextView.class);
    target.ll_sure_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_sure_choose, "field 'll_sure_choose'", LinearLayout.class);
    target.ll_cancel_choose = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_cancel_choose, "field 'll_cancel_choose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoChnageStyleFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields, such as the click or page listeners touching tv1 to
    // tv4, would hit null.
    target.iv_back = null;
    target.viewpager = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.ll_sure_choose = null;
    target.ll_cancel_choose = null;
  }
}
