/*
 * Sets the presenter on a PendingPayActivity through the base activity's field injector, taking a
 * new value from the presenter provider on each injectMembers call. The component creates it with
 * create() and calls it from inject().
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingPayActivity_MembersInjector
    implements MembersInjector<PendingPayActivity>
{
    private final Provider<PendingPayPresenter> mPresenterProvider;

    public PendingPayActivity_MembersInjector(
        Provider<PendingPayPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(PendingPayActivity instance) {
        // A null activity fails fast with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<PendingPayActivity> create(
        Provider<PendingPayPresenter> mPresenterProvider) {
        return new PendingPayActivity_MembersInjector(mPresenterProvider);
    }
}
