/*
 * Hosts the find-password screen. getFragment supplies a new FindPasswordFragment, and
 * componentInject builds a component from the app-wide component and a module wrapping the
 * container fragment as the view, then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FindPasswordActivity extends TSActivity<FindPasswordPresenter, FindPasswordFragment> {
    @Override
    public void componentInject() {
        // Each call builds a new component, so calling this twice yields a second presenter
        // instead of reusing the first.
        DaggerFindPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .findPasswordPresenterModule(new FindPasswordPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public FindPasswordFragment getFragment() {
        return FindPasswordFragment.newInstance();
    }
}
