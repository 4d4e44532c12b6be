/*
 * Hosts the address-list fragment and injects its presenter. The container fragment is passed to
 * the presenter module as the contract view, which links the presenter to that fragment.
 * startActivitys opens this screen from any activity with no extras.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ChooseContactsActivity extends TSActivity<ChooseContactsPresenter, ChooseContactsFragment> {

    @Override
    public void componentInject() {
        DaggerChooseContactsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .chooseContactsPresenterModule(new  ChooseContactsPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public ChooseContactsFragment getFragment() {

        // Returns a new fragment instance on each call.
        return ChooseContactsFragment.getInstance();
    }

    public static final void startActivitys(Activity activity)
    {
        activity.startActivity(new Intent(activity,ChooseContactsActivity.class));
    }
}
