/*
 * Hosts the feedback screen: getFragment supplies a new FeedBackFragment, and componentInject
 * builds a DaggerFeedBackComponent from the application's AppComponent and a module wrapping
 * mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.feedback;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class FeedBackActivity extends TSActivity<FeedBackPresenter, FeedBackFragment> {

    @Override
    public void componentInject() {
        DaggerFeedBackComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .feedBackPresenterModule(new FeedBackPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public FeedBackFragment getFragment() {
        return FeedBackFragment.newInstance();
    }
}
