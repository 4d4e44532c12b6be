/*
 * Dagger factory that builds an EarnPointsPresenter in two steps: constructor injection with the
 * view from rootViewProvider, then field injection through the members injector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.earnPoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EarnPointsPresenter_Factory implements Factory<EarnPointsPresenter> {
    private final MembersInjector<EarnPointsPresenter> earnPointsPresenterMembersInjector;

    private final Provider<EarnPointsContract.View> rootViewProvider;

    public EarnPointsPresenter_Factory(
            MembersInjector<EarnPointsPresenter> earnPointsPresenterMembersInjector,
            Provider<EarnPointsContract.View> rootViewProvider) {
        this.earnPointsPresenterMembersInjector = earnPointsPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EarnPointsPresenter get() {
        // Each get builds a new presenter rather than reusing one. injectMembers fills its
        // inherited fields before it is returned, so the caller never sees a presenter without its
        // context and repository.
        return MembersInjectors.injectMembers(earnPointsPresenterMembersInjector,
                new EarnPointsPresenter(rootViewProvider.get()));
    }

    public static Factory<EarnPointsPresenter> create(
            MembersInjector<EarnPointsPresenter> earnPointsPresenterMembersInjector,
            Provider<EarnPointsContract.View> rootViewProvider) {
        return new EarnPointsPresenter_Factory(earnPointsPresenterMembersInjector, rootViewProvider);
    }
}
