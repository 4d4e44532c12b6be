/*
 * Injects the presenter into DeleteAgreementActivity. injectMembers rejects a null activity, then
 * sets the activity's presenter field through BaseActivity_MembersInjector from the stored
 * provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeleteAgreementActivity_MembersInjector implements MembersInjector<DeleteAgreementActivity> {

    private final Provider<DeleteAgreementPresenter> mPresenterProvider;

    public DeleteAgreementActivity_MembersInjector(Provider<DeleteAgreementPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeleteAgreementActivity> create(Provider<DeleteAgreementPresenter> mPresenterProvider) {
        return new DeleteAgreementActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(DeleteAgreementActivity mainActivity) {
        Objects.requireNonNull(mainActivity, "Cannot inject members into a null reference");
        // The provider is asked on every injection. With the wiring in
        // DaggerDeleteAgreementComponent, each call yields a newly built presenter.
        BaseActivity_MembersInjector.injectMPresenter(mainActivity, mPresenterProvider);
    }
}
