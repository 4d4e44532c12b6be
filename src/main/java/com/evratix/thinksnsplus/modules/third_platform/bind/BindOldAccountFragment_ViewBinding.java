/*
 * Binds and releases the fragment's login views. The constructor looks up the phone and password
 * fields, the login button, the error tip and the auto-complete input in the given root view, then
 * stores them on the fragment. unbind clears those fields again, and a binding can be unbound only
 * once.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class BindOldAccountFragment_ViewBinding implements Unbinder {
    private BindOldAccountFragment target;

    @UiThread
    public BindOldAccountFragment_ViewBinding(BindOldAccountFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view is not of the given class.
        // The quoted field name appears in that error message.
        target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
        target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
        target.mBtLoginLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'mBtLoginLogin'", LoadingButton.class);
        target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
        target.mEtCompleteInput = Utils.findRequiredViewAsType(source, R.id.et_complete_input, "field 'mEtCompleteInput'", AppCompatAutoCompleteTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // IllegalStateException instead of clearing the fields twice.
        BindOldAccountFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the fragment outlive its view without holding references to
        // it.
        target.mEtLoginPhone = null;
        target.mEtLoginPassword = null;
        target.mBtLoginLogin = null;
        target.mTvErrorTip = null;
        target.mEtCompleteInput = null;
    }
}
