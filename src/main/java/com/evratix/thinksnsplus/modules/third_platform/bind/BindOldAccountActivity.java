/*
 * Hosts a BindOldAccountFragment built from the launching intent's extras. It builds a Dagger
 * component from the app component and a presenter module, which injects the
 * BindOldAccountPresenter.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BindOldAccountActivity extends TSActivity<BindOldAccountPresenter,BindOldAccountFragment>{

    @Override
    public void componentInject() {
        // The presenter module receives mContanierFragment as its view, which ties the injected
        // presenter to the hosted fragment.
        DaggerBindOldAccountComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .bindOldAccountPresenterModule(new BindOldAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public BindOldAccountFragment getFragment() {
        // The intent extras are passed through unchanged, so whatever the caller put in the
        // launching intent reaches the fragment.
        return BindOldAccountFragment.instance(getIntent().getExtras());
    }
}
