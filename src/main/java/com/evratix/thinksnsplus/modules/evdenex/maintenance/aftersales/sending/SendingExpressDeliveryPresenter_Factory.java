/*
 * Builds a SendingExpressDeliveryPresenter in two steps: the constructor receives the view taken
 * from rootViewProvider, then the members injector fills the presenter's inherited fields. Every
 * get call creates a new presenter; nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendingExpressDeliveryPresenter_Factory implements Factory<SendingExpressDeliveryPresenter> {
    private final MembersInjector<SendingExpressDeliveryPresenter> sendingExpressDeliveryPresenterMembersInjector;
    private final Provider<SendingExpressDeliveryContract.View> rootViewProvider;

    public SendingExpressDeliveryPresenter_Factory(MembersInjector<SendingExpressDeliveryPresenter> sendingExpressDeliveryPresenterMembersInjector,
                                                   Provider<SendingExpressDeliveryContract.View> rootViewProvider) {
        this.sendingExpressDeliveryPresenterMembersInjector = sendingExpressDeliveryPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public SendingExpressDeliveryPresenter get() {
        // The order is fixed: constructor injection runs first and field injection second, so the
        // inherited fields are set only after the presenter exists. MembersInjectors.injectMembers
        // returns the same instance it was given, fully injected.
        return MembersInjectors.injectMembers(sendingExpressDeliveryPresenterMembersInjector, new SendingExpressDeliveryPresenter(rootViewProvider.get()));
    }

    public static Factory<SendingExpressDeliveryPresenter> create(MembersInjector<SendingExpressDeliveryPresenter>
                                                                          sendingExpressDeliveryPresenterMembersInjector,
                                                                  Provider<SendingExpressDeliveryContract.View> rootViewProvider) {
        return new SendingExpressDeliveryPresenter_Factory(sendingExpressDeliveryPresenterMembersInjector, rootViewProvider);
    }
}
