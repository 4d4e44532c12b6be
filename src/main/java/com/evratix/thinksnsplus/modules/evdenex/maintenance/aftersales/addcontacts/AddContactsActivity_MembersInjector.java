/*
 * Injects the presenter into an AddContactsActivity: the constructor or create keeps the presenter
 * provider, and injectMembers passes it with the instance to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsActivity_MembersInjector implements MembersInjector<AddContactsActivity> {
    private final Provider<AddContactsPresenter> mPresenterProvider;

    public AddContactsActivity_MembersInjector(Provider<AddContactsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddContactsActivity> create(Provider<AddContactsPresenter> mPresenterProvider) {
        return new AddContactsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddContactsActivity instance) {
        // A null instance fails at once with NullPointerException and never reaches the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
