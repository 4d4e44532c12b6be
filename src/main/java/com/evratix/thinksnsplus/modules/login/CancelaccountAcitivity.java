/*
 * Hosts CancelaccountFragment in a TSActivity and injects the shared LoginPresenter through the
 * Dagger login component.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CancelaccountAcitivity extends TSActivity<LoginPresenter,CancelaccountFragment> {
    /**
     * 游客登录
     */
    public static final String BUNDLE_TOURIST_LOGIN = "bundle_tourist_login";
    public static final String BUNDLE_BIND_STATE1 = "bundle_bind_state";
    public static final String BUNDLE_BIND_TYPE1 = "bundle_bind_type";
    /**
     * The value of this key is the same string that CancelaccountFragment.initView reads from its
     * arguments.
     */
    public static final String BUNDLE_BIND_DATA1 = "bundle_bind_data";

    @Override
    public CancelaccountFragment getFragment() {
        // A missing extra counts as a non-tourist login (false).
        boolean istourLogin = getIntent().getBooleanExtra(BUNDLE_TOURIST_LOGIN, false);
        return CancelaccountFragment.newInstance(istourLogin);
    }


    @Override
    public void componentInject() {
        // Builds the component from the application's app component, passing the container
        // fragment to LoginPresenterModule, then injects this activity.
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .loginPresenterModule(new LoginPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
