/*
 * Sets the activity's presenter field, which belongs to the base activity, from the given provider
 * after rejecting a null activity with a NullPointerException. create only stores the provider, so
 * the presenter is requested during injectMembers, not earlier.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChooseContactsActivity_MembersInjector
        implements MembersInjector<ChooseContactsActivity> {
    private final Provider<ChooseContactsPresenter> mPresenterProvider;

    public ChooseContactsActivity_MembersInjector(Provider<ChooseContactsPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(ChooseContactsActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<ChooseContactsActivity> create(
            Provider<ChooseContactsPresenter> mPresenterProvider) {
        return new ChooseContactsActivity_MembersInjector(mPresenterProvider);
    }
}
