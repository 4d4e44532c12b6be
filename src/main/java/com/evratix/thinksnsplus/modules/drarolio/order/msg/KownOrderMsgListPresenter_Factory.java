/*
 * Builds KownOrderMsgListPresenter objects by constructing one with the contract view and then
 * running the stored members injector over it.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class KownOrderMsgListPresenter_Factory implements
        Factory<KownOrderMsgListPresenter> {
    private final MembersInjector<KownOrderMsgListPresenter> kownOrderMsgListPresenterMembersInjector;

    private final Provider<KownOrderMsgListContract.View> rootViewProvider;

    public KownOrderMsgListPresenter_Factory(
            MembersInjector<KownOrderMsgListPresenter> kownOrderMsgListPresenterMembersInjector,
            Provider<KownOrderMsgListContract.View> rootViewProvider) {
        this.kownOrderMsgListPresenterMembersInjector = kownOrderMsgListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    /**
     * Each get creates a new presenter and fetches a view from rootViewProvider.
     * MembersInjectors.injectMembers fills its fields and returns the same object, so field values
     * are unset while the constructor runs. The component keeps one presenter only because it
     * wraps this factory in DoubleCheck.
     */
    @Override
    public KownOrderMsgListPresenter get() {
        return MembersInjectors.injectMembers(
                kownOrderMsgListPresenterMembersInjector, new KownOrderMsgListPresenter(rootViewProvider.get
                        ()));
    }

    public static Factory<KownOrderMsgListPresenter> create(
            MembersInjector<KownOrderMsgListPresenter> kownOrderMsgListPresenterMembersInjector,
            Provider<KownOrderMsgListContract.View> rootViewProvider) {
        return new KownOrderMsgListPresenter_Factory(kownOrderMsgListPresenterMembersInjector,
                rootViewProvider);
    }
}
