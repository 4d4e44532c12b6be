/*
 * Hosts the screen for adding or editing a contact. startActivitys opens it with no extras, which
 * the fragment treats as adding a new entry. componentInject builds the Dagger component and hands
 * the container fragment to the presenter module. getFragment returns a fresh fragment on each
 * call.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 文件描述：新增联系人
 */
public class AddContactsActivity extends TSActivity<AddContactsPresenter, AddContactsFragment> {

    /**
     * Sends no "position" or "bean" extra, so the fragment keeps position at -1 and submits
     * through addAddress.
     */
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, AddContactsActivity.class));
    }

    @Override
    public void componentInject() {
        DaggerAddContactsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .addContactsPresenterModule(new AddContactsPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public AddContactsFragment getFragment() {
        return AddContactsFragment.getInstance();
    }

}
