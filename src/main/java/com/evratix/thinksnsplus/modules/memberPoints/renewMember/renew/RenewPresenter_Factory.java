/*
 * Builds a RenewPresenter for injection. get creates the presenter with the view from
 * rootViewProvider, then runs the members injector to fill its inherited fields before returning
 * it. Each get call produces a new presenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RenewPresenter_Factory implements Factory<RenewPresenter> {
    private final MembersInjector<RenewPresenter> renewPresenterMembersInjector;
    private final Provider<RenewContract.View> rootViewProvider;

    public RenewPresenter_Factory(MembersInjector<RenewPresenter> renewPresenterMembersInjector,
                                   Provider<RenewContract.View> rootViewProvider) {
        this.renewPresenterMembersInjector = renewPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public RenewPresenter get() {
        // Member injection runs only after the constructor returns, so the injected fields such as
        // the context are not yet set while RenewPresenter's constructor runs.
        return MembersInjectors.injectMembers(
                renewPresenterMembersInjector, new RenewPresenter(rootViewProvider.get()));

    }

    public static Factory<RenewPresenter> create(MembersInjector<RenewPresenter> renewPresenterMembersInjector,
                                                  Provider<RenewContract.View> rootViewProvider) {
        return new RenewPresenter_Factory(renewPresenterMembersInjector, rootViewProvider);
    }
}
