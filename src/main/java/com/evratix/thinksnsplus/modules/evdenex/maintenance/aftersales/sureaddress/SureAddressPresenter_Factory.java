/*
 * Creates a new SureAddressPresenter on every get call. It constructs the presenter with the view
 * from rootViewProvider, then runs the members injector on it so the inherited fields are filled
 * before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sureaddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SureAddressPresenter_Factory implements Factory<SureAddressPresenter> {

    private final MembersInjector<SureAddressPresenter> sureAddressPresenterMembersInjector;
    private final Provider<SureAddressContract.View> rootViewProvider;

    public SureAddressPresenter_Factory(MembersInjector<SureAddressPresenter> sureAddressPresenterMembersInjector, Provider<SureAddressContract.View> rootViewProvider) {
        this.sureAddressPresenterMembersInjector = sureAddressPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SureAddressPresenter get() {
        // The view is fetched on each call, so a view provider that throws stops creation before
        // the presenter exists. No instance is kept between calls.
        return MembersInjectors.injectMembers(sureAddressPresenterMembersInjector, new SureAddressPresenter(rootViewProvider.get()));
    }

    public static Factory<SureAddressPresenter> create(MembersInjector<SureAddressPresenter>
                                                                       sureAddressPresenterMembersInjector,
                                                               Provider<SureAddressContract.View>
                                                                       rootViewProvider) {
        return new SureAddressPresenter_Factory(sureAddressPresenterMembersInjector, rootViewProvider);
    }

}
