/*
 * Creates a new BillPresenter on each get(). It passes the view from rootViewProvider to the
 * constructor, runs the members injector on the result and returns it.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
    private final MembersInjector<BillPresenter> billPresenterMembersInjector;
    private final Provider<BillContract.View> rootViewProvider;

    public BillPresenter_Factory(
            MembersInjector<BillPresenter> billPresenterMembersInjector,
            Provider<BillContract.View> rootViewProvider) {
        this.billPresenterMembersInjector = billPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public BillPresenter get() {
        // Constructor injection happens first and field injection second, so the injected fields,
        // such as the repositories, are still unset while the BillPresenter constructor runs.
        // injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                billPresenterMembersInjector, new BillPresenter(rootViewProvider.get()));
    }

    /**
     * The view provider is read only when get() is called, not when the factory is created.
     */
    public static Factory<BillPresenter> create(
            MembersInjector<BillPresenter> billPresenterMembersInjector,
            Provider<BillContract.View> rootViewProvider) {
        return new BillPresenter_Factory(billPresenterMembersInjector, rootViewProvider);
    }
}
