/*
 * Hosts the login screen. It supplies MainLoginFragment as the content fragment, then builds a
 * LoginComponent from the app component and the fragment-backed presenter module to inject itself.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 登录页
 */
public class LoginActivity extends TSActivity<LoginPresenter, MainLoginFragment> {
    /**
     * 游客登录
     */
    public static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";

    @Override
    public MainLoginFragment getFragment() {
        // The flag is read from the launching intent and defaults to false when the extra is
        // absent.
        return MainLoginFragment.newInstance(getIntent().getBooleanExtra(BUNDLE_TOURIST_LOGIN, false));
    }

    @Override
    public void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
