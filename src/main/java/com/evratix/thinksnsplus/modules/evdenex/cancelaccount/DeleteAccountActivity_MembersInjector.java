/*
 * Gives a DeleteAccountActivity its presenter: injectMembers rejects a null activity, then lets
 * the base activity's injector set mPresenter from the provider. create wraps a presenter provider
 * in a new injector, which DaggerDeleteAccountComponent does during initialize.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
    private final Provider<DeleteAccountPresenter> mPresenterProvider;

    public DeleteAccountActivity_MembersInjector(Provider<DeleteAccountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(DeleteAccountActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider for a presenter, so the activity gets whatever that
        // provider returns at this call.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<DeleteAccountActivity> create(
            Provider<DeleteAccountPresenter> mPresenterProvider) {
        return new DeleteAccountActivity_MembersInjector(mPresenterProvider);
    }

}
