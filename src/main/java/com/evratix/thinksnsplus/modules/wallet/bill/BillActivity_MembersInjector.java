/*
 * Puts a BillPresenter, taken from a Provider that is held since construction, into a BillActivity
 * through the base-activity injector.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
    private final Provider<BillPresenter> mPresenterProvider;

    public BillActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BillActivity> create(Provider<BillPresenter> mPresenterProvider) {
        return new BillActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BillActivity instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field belongs to the base activity, so the base injector sets it instead
        // of this class writing it directly.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
