/*
 * Builds a presenter for Dagger in two steps: it constructs the presenter with the view from
 * rootViewProvider, then runs the members injector to fill the inherited fields. Each get call
 * makes a new presenter and asks the view provider again.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookExpressDeliveryPresenter_Factory implements Factory<LookExpressDeliveryPresenter> {
    private final MembersInjector<LookExpressDeliveryPresenter> lookExpressDeliveryPresenterMembersInjector;
    private final Provider<LookExpressDeliveryContract.View> rootViewProvider;

    public LookExpressDeliveryPresenter_Factory(MembersInjector<LookExpressDeliveryPresenter> membersInjector, Provider<LookExpressDeliveryContract.View> rootViewProvider) {
        this.lookExpressDeliveryPresenterMembersInjector = membersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public LookExpressDeliveryPresenter get() {
        // Construction has to come before member injection because injectMembers needs the
        // instance, so the injected fields are still unset while the presenter's constructor runs.
        return MembersInjectors.injectMembers(this.lookExpressDeliveryPresenterMembersInjector, new LookExpressDeliveryPresenter(this.rootViewProvider.get()));
    }

    public static Factory<LookExpressDeliveryPresenter> create(MembersInjector<LookExpressDeliveryPresenter> membersInjector, Provider<LookExpressDeliveryContract.View> rootViewProvider) {
        return new LookExpressDeliveryPresenter_Factory(membersInjector, rootViewProvider);
    }
}
