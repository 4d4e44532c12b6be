/*
 * Binds the fragment's views from an inflated layout. The constructor looks up thirteen views by
 * id and stores them in the fragment's fields, and unbind sets those same fields back to null. The
 * constructor must run before unbind, and unbind works only once per binding object because it
 * drops its target reference.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class Apx2ChordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it is set by the constructor and nulled by unbind, so null here
   * marks a binding that is already cleared.
   */
  private Apx2ChordFragment target;

  @UiThread
  public Apx2ChordFragment_ViewBinding(Apx2ChordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not of the given class; the quoted field text goes into that error message.
    target.ll_yinse = Utils.findRequiredViewAsType(source, R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
    target.ll_yushe = Utils.findRequiredViewAsType(source, R.id.ll_yushe, "field 'll_yushe'", LinearLayout.class);
    target.iv_yanyin = Utils.findRequiredViewAsType(source, R.id.iv_yanyin, "field 'iv_yanyin'", ImageView.class);
    target.tv_yinse_name = Utils.findRequiredViewAsType(source, R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
    target.tv_yidiao_name = Utils.findRequiredViewAsType(source, R.id.tv_yidiao_name, "field 'tv_yidiao_name'", TextView.class);
    target.tv_model1 = Utils.findRequiredViewAsType(source, R.id.tv_model1, "field 'tv_model1'", TextView.class);
    target.tv_model2 = Utils.findRequiredViewAsType(source, R.id.tv_model2, "field 'tv_model2'", TextView.class);
    target.ll_yidiao = Utils.findRequiredViewAsType(source, R.id.ll_yidiao, "field 'll_yidiao'", LinearLayout.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.ll_tongyong = Utils.findRequiredViewAsType(source, R.id.ll_tongyong, "field 'll_tongyong'", LinearLayout.class);
    target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_yushe_name = Utils.findRequiredViewAsType(source, R.id.tv_yushe_name, "field 'tv_yushe_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Apx2ChordFragment target = this.target;
    // A second call to unbind ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment; the local copy is used only for the clearing below.
    this.target = null;

    // Every bound field is nulled so the old views can be released while the fragment object lives
    // on; any later use of these fields in the fragment sees null until it is bound again.
    target.ll_yinse = null;
    target.ll_yushe = null;
    target.iv_yanyin = null;
    target.tv_yinse_name = null;
    target.tv_yidiao_name = null;
    target.tv_model1 = null;
    target.tv_model2 = null;
    target.ll_yidiao = null;
    target.iv_show = null;
    target.ll_tongyong = null;
    target.tv_model = null;
    target.recyclerView = null;
    target.tv_yushe_name = null;
  }
}
