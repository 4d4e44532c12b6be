/*
 * Hosts the registration screen. It builds the register component from the app component and a
 * module wrapping its content fragment, injects itself, and supplies that fragment.
 */
package com.evratix.thinksnsplus.modules.register;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 注册界面
 */

public class RegisterActivity extends TSActivity<RegisterPresenter, RegisterFragment> {

    @Override
    public void componentInject() {
        DaggerRegisterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .registerPresenterModule(new RegisterPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public RegisterFragment getFragment() {
        // The tourist-login flag defaults to false when the intent carries no such extra.
        return RegisterFragment.newInstance(getIntent().getBooleanExtra("bundle_tourist_login",
                 false));
    }
}
