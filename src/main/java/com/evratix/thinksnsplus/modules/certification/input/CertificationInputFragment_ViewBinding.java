/*
 * Fills fourteen CertificationInputFragment view fields from an inflated layout when constructed,
 * and sets them all back to null in unbind. The target field ties the two together: it holds the
 * fragment until unbind runs, and a null value means the bindings are already cleared. For that
 * reason unbind works once per binding, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class CertificationInputFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind. unbind's double-call check reads this
   * field.
   */
  private CertificationInputFragment target;

  @UiThread
  public CertificationInputFragment_ViewBinding(CertificationInputFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted name only labels that error. tv_name and tv_phone resolve through com.jalsaren.mp.R
    // and the others through com.evratix.thinksnsplus.R, so both must hold ids present in this
    // layout.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", InfoInputEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_id_card, "field 'mTvIdCard'", InfoInputEditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", InfoInputEditText.class);
    target.mLlCompanyPersonage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company_personage, "field 'mLlCompanyPersonage'", LinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_name, "field 'mTvCompanyName'", InfoInputEditText.class);
    target.mTvCompanyAddress = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_address, "field 'mTvCompanyAddress'", InfoInputEditText.class);
    target.mTvCompanyPrincipal = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal, "field 'mTvCompanyPrincipal'", InfoInputEditText.class);
    target.mTvCompanyPrincipalIdCard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_id_card, "field 'mTvCompanyPrincipalIdCard'", InfoInputEditText.class);
    target.mTvCompanyPrincipalPhone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_company_principal_phone, "field 'mTvCompanyPrincipalPhone'", InfoInputEditText.class);
    target.mLlCompany = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
    // The field is named as a TextView but is filled from the edit_input_description id with a
    // UserInfoInroduceInputView. Changing the id or the widget class in the layout must be matched
    // here.
    target.mTvDescription = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.edit_input_description, "field 'mTvDescription'", UserInfoInroduceInputView.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    target.mBtToSend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.bt_to_send, "field 'mBtToSend'", LoadingButton.class);
    target.mTvStatusHint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_status_hint, "field 'mTvStatusHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are cleared. Any
    // later unbind call then sees null and throws instead of running again.
    CertificationInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the fragment's references to the layout's views, so the views are not
    // kept alive through these fields after unbinding.
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvPhone = null;
    target.mLlCompanyPersonage = null;
    target.mTvCompanyName = null;
    target.mTvCompanyAddress = null;
    target.mTvCompanyPrincipal = null;
    target.mTvCompanyPrincipalIdCard = null;
    target.mTvCompanyPrincipalPhone = null;
    target.mLlCompany = null;
    target.mTvDescription = null;
    target.mTvErrorTip = null;
    target.mBtToSend = null;
    target.mTvStatusHint = null;
  }
}
