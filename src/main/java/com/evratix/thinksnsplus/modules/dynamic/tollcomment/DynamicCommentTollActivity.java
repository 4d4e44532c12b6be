/*
 * Hosts DynamicCommentTollFragment and, in componentInject, builds the component from the app-wide
 * AppComponent and a module that wraps the container fragment as the view, then injects itself.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DynamicCommentTollActivity extends TSActivity<DynamicCommentTollPresenter, DynamicCommentTollFragment> {
    @Override
    public void componentInject() {
        // If mContanierFragment is null here, the view factory throws NullPointerException when
        // the presenter is created during inject().
        DaggerDynamicCommentTollComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).dynamicCommentTollPresenterModule(new DynamicCommentTollPresenterModule(this.mContanierFragment)).build().inject(this);
    }

    @Override
    public DynamicCommentTollFragment getFragment() {
        // getBundleExtra returns null when no Bundle is stored under "toll_dynamic_comment", and
        // that null is passed on to newInstance.
        return DynamicCommentTollFragment.newInstance(getIntent().getBundleExtra("toll_dynamic_comment"));
    }
}
