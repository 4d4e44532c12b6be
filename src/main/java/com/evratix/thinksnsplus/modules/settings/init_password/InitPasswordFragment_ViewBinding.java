/*
 * Binds the password-setup fragment's views from its inflated layout into the fragment's fields,
 * and clears them again. The constructor looks up each view by id under the source view and
 * assigns it to the target. unbind nulls those same fields and may be called only once per
 * binding.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class InitPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private InitPasswordFragment target;

    @UiThread
    public InitPasswordFragment_ViewBinding(InitPasswordFragment target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is missing or the view
        // has another type. A layout change therefore fails here at bind time instead of surfacing
        // later as a null field.
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
        target.mLlContainerPassword = Utils.findRequiredViewAsType(source, R.id.ll_container_password, "field 'mLlContainerPassword'", LinearLayout.class);
        target.mEtSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'mEtSurePassword'", PasswordEditText.class);
        target.mLlContainerSurePassword = Utils.findRequiredViewAsType(source, R.id.ll_container_sure_password, "field 'mLlContainerSurePassword'", LinearLayout.class);
        target.mBtSure = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InitPasswordFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the fragment once unbind returns.
        this.target = null;

        target.mTvErrorTip = null;
        target.mEtPassword = null;
        target.mLlContainerPassword = null;
        target.mEtSurePassword = null;
        target.mLlContainerSurePassword = null;
        target.mBtSure = null;
    }
}
