/*
 * Hosts the account-completion screen by creating its fragment and injecting its presenter through
 * a Dagger component.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CompleteAccountActivity extends TSActivity<CompleteAccountPresenter, CompleteAccountFragment> {

    @Override
    public void componentInject() {
        // The module is built around mContanierFragment, and the app-wide component supplies the
        // dependencies that the module does not.
        DaggerCompleteAccountComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .completeAccountPresenterModule(new CompleteAccountPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public CompleteAccountFragment getFragment() {
        // Passes the launching intent's extras, which are null when none were set, into the
        // fragment's instance method.
        return new CompleteAccountFragment().instance(getIntent().getExtras());
    }
}
