/*
 * Builds PayDetailPresenter instances for Dagger: each get() constructs a new presenter around the
 * view from the view provider, then passes it through the members injector so its injected fields
 * are filled before it is returned. The component wires the two providers in through create().
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayDetailPresenter_Factory
    implements Factory<PayDetailPresenter>
{
    private final MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector;

    private final Provider<PayDetailContract.View> rootViewProvider;

    public PayDetailPresenter_Factory(
        MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector,
        Provider<PayDetailContract.View> rootViewProvider) {
        this.payDetailPresenterMembersInjector =  payDetailPresenterMembersInjector;
        this.rootViewProvider =  rootViewProvider;
    }

    @Override
    public PayDetailPresenter get() {
        // Construction comes first and field injection second, and the injected instance is the
        // one returned.
        return MembersInjectors.injectMembers(payDetailPresenterMembersInjector, new PayDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<PayDetailPresenter> create(
        MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector,
        Provider<PayDetailContract.View> rootViewProvider) {
        return new PayDetailPresenter_Factory(payDetailPresenterMembersInjector, rootViewProvider);
    }
}
