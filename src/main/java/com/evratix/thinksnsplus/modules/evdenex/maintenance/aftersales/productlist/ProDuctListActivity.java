/*
 * Hosts ProDuctListFragment and injects its presenter through the product list component, using
 * the fragment as the contract view.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ProDuctListActivity extends TSActivity<ProDuctListPresenter, ProDuctListFragment> {
    /**
     * Launches the screen with an intent that carries no extras.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, ProDuctListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment becomes the contract view, so it must be non-null here, or the view
        // factory throws when the presenter is built.
        DaggerProDuctListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .proDuctListPresenterModule(new ProDuctListPresenterModule(mContanierFragment))
                .build().inject(this);
    }
    @Override
    public ProDuctListFragment getFragment() {
        return ProDuctListFragment.getInstance();
    }
}
