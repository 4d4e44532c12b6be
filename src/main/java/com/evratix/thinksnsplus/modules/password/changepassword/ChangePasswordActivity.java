/*
 * Hosts ChangePasswordFragment in a TSActivity and uses Dagger to inject its presenter.
 * componentInject builds the component from the app-wide component and a module that wraps
 * mContanierFragment as the contract view. That fragment must already be set when this runs,
 * because the module's factory rejects a null view.
 */
package com.evratix.thinksnsplus.modules.password.changepassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ChangePasswordActivity extends TSActivity<ChangePasswordPresenter, ChangePasswordFragment> {

    @Override
    public void componentInject() {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .changePasswordPresenterModule(new ChangePasswordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ChangePasswordFragment getFragment() {
        return ChangePasswordFragment.newInstance();
    }
}
