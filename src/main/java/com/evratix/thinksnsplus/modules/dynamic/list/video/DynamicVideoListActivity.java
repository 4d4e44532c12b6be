/*
 * Hosts a DynamicVideoListFragment built from the launching intent's extras. It injects the
 * presenter through a Dagger component whose module takes that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DynamicVideoListActivity extends TSActivity<DynamicVideoListPresenter, DynamicVideoListFragment> {

    @Override
    public void componentInject() {
        DaggerDynamicVideoListPresenterComponent
                .builder()
                .dynamicVideoListPresenterModule(new DynamicVideoListPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public DynamicVideoListFragment getFragment() {
        // When there are no extras, the fragment's arguments are null and its list type becomes
        // the empty string.
        return DynamicVideoListFragment.newInstance(getIntent().getExtras());
    }
}
