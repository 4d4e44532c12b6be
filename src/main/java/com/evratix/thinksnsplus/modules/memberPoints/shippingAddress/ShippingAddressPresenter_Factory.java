/*
 * Builds a ShippingAddressPresenter in two steps: the view goes in through the constructor, and
 * the inherited fields are filled by the presenter's members injector afterwards.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShippingAddressPresenter_Factory implements Factory<ShippingAddressPresenter> {
    private final MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector;
    private final Provider<ShippingAddressContract.View> rootViewProvider;

    public ShippingAddressPresenter_Factory(
            MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector,
            Provider<ShippingAddressContract.View> rootViewProvider) {
        this.shippingAddressPresenterMembersInjector = shippingAddressPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<ShippingAddressPresenter> create(
            MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector,
            Provider<ShippingAddressContract.View> rootViewProvider) {
        return new ShippingAddressPresenter_Factory(shippingAddressPresenterMembersInjector, rootViewProvider);
    }

    /**
     * Each call makes a new presenter. The view is fetched first for the constructor, then the
     * injector sets the context, runs the listener setup and sets the repository, and only then is
     * the presenter returned.
     */
    @Override
    public ShippingAddressPresenter get() {
        return MembersInjectors.injectMembers(
                shippingAddressPresenterMembersInjector, new ShippingAddressPresenter(rootViewProvider.get()));
    }
}
