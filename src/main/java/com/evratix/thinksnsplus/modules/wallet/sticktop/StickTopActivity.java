/*
 * Hosts a StickTopFragment. During componentInject it builds a stick-top component from the
 * app-wide AppComponent and a module wrapping the container fragment, then injects itself.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class StickTopActivity extends TSActivity<StickTopPresenter, StickTopFragment> {

    @Override
    public void componentInject() {
        DaggerStickTopComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .stickTopPresenterModule(new StickTopPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public StickTopFragment getFragment() {
        // The intent's extras are passed on unchanged, and are null when the intent carries none.
        return StickTopFragment.newInstance(getIntent().getExtras());
    }
}
