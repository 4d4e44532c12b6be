/*
 * Fills a ShippingAddressActivity's presenter field from a provider, handing the actual assignment
 * to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShippingAddressActivity_MembersInjector
        implements MembersInjector<ShippingAddressActivity> {
    private final Provider<ShippingAddressPresenter> mPresenterProvider;

    public ShippingAddressActivity_MembersInjector(Provider<ShippingAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShippingAddressActivity> create(
            Provider<ShippingAddressPresenter> mPresenterProvider) {
        return new ShippingAddressActivity_MembersInjector(mPresenterProvider);
    }

    /**
     * A null activity throws NullPointerException before any injection. Otherwise the provider
     * goes to the base activity's presenter injector, which in this component yields a newly built
     * presenter.
     */
    @Override
    public void injectMembers(ShippingAddressActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.<ShippingAddressPresenter>injectMPresenter(
                instance, mPresenterProvider);
    }
}
