/*
 * Binds QPAddFragment's back icon, three type labels, name, author and link inputs, and commit
 * label to views found under the given root view, then clears them again on unbind. The
 * constructor must run after the layout is inflated, because every lookup is required. Unbind may
 * run only once per binding.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.evratix.thinksnsplus.R;

public class QPAddFragment_ViewBinding implements Unbinder {
  private QPAddFragment target;

  @UiThread
  public QPAddFragment_ViewBinding(QPAddFragment target, View source) {
    this.target = target;

    // The back icon's id is read from a different resource class than the other seven views, so
    // that class must hold a matching id in this layout.
    target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_qp_type1 = Utils.findRequiredViewAsType(source, R.id.tv_qp_type1, "field 'tv_qp_type1'", TextView.class);
    target.tv_qp_type2 = Utils.findRequiredViewAsType(source, R.id.tv_qp_type2, "field 'tv_qp_type2'", TextView.class);
    target.tv_qp_type3 = Utils.findRequiredViewAsType(source, R.id.tv_qp_type3, "field 'tv_qp_type3'", TextView.class);
    target.et_qp_name = Utils.findRequiredViewAsType(source, R.id.et_qp_name, "field 'et_qp_name'", EditText.class);
    target.et_qp_author = Utils.findRequiredViewAsType(source, R.id.et_qp_author, "field 'et_qp_author'", EditText.class);
    target.et_qp_link = Utils.findRequiredViewAsType(source, R.id.et_qp_link, "field 'et_qp_link'", EditText.class);
    target.tv_qp_commit = Utils.findRequiredViewAsType(source, R.id.tv_qp_commit, "field 'tv_qp_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QPAddFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here.
    // Afterwards the fragment's view fields hold null rather than the bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_qp_type1 = null;
    target.tv_qp_type2 = null;
    target.tv_qp_type3 = null;
    target.et_qp_name = null;
    target.et_qp_author = null;
    target.et_qp_link = null;
    target.tv_qp_commit = null;
  }
}
