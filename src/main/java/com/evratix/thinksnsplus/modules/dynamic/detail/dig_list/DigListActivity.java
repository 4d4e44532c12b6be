/*
 * Hosts the dig-list fragment and wires its presenter: getFragment builds the fragment from the
 * launching intent's extras, and componentInject builds a Dagger component with that fragment as
 * the view, then injects the presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.dig_list;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class DigListActivity extends TSActivity<DigListPresenter, DigListFragment> {

    @Override
    public void componentInject() {
        DaggerDigListPresenterComponent
                .builder()
                .digListPresenterModule(new DigListPresenterModule(mContanierFragment))
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .build()
                .inject(this);

    }

    @Override
    public DigListFragment getFragment() {
        return DigListFragment.initFragment(getIntent().getExtras());
    }
}
