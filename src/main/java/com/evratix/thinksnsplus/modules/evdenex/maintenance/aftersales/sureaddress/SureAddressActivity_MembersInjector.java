/*
 * Injects a SureAddressActivity by handing its presenter provider to the base activity injector,
 * which sets the mPresenter field.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureAddressActivity_MembersInjector implements
        MembersInjector<SureAddressActivity> {
    private final Provider<SureAddressPresenter> mPresenterProvider;

    public SureAddressActivity_MembersInjector(Provider<SureAddressPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SureAddressActivity> create(Provider<SureAddressPresenter> mPresenterProvider) {
      return new SureAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SureAddressActivity instance) {
        // A null activity fails with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only mPresenter is injected here. No other field of the activity is set by this
        // injector.
        BaseActivity_MembersInjector.injectMPresenter(instance , mPresenterProvider);
    }

}
