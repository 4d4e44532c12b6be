/*
 * Fills the presenter field of DalmeRioNearbyListFragment from a provider given at creation. The
 * nearby-list component passes its DoubleCheck provider, so every fragment one component instance
 * injects gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DalmeRioNearbyListFragment_MembersInjector implements MembersInjector<DalmeRioNearbyListFragment> {
    private final Provider<DalmeRioNearbyListPresenter> mFollowFansListPresenterProvider;

    public DalmeRioNearbyListFragment_MembersInjector(Provider<DalmeRioNearbyListPresenter> mFollowFansListPresenterProvider) {
        this.mFollowFansListPresenterProvider = mFollowFansListPresenterProvider;
    }

    public static MembersInjector<DalmeRioNearbyListFragment> create(Provider<DalmeRioNearbyListPresenter> mFollowFansListPresenterProvider) {
        return new DalmeRioNearbyListFragment_MembersInjector(mFollowFansListPresenterProvider);
    }

    @Override
    public void injectMembers(DalmeRioNearbyListFragment instance) {
        // A null fragment fails here with NullPointerException before the provider is asked, so no
        // presenter is created for it.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mFollowFansListPresenter = mFollowFansListPresenterProvider.get();
    }

    /**
     * Static form of the same assignment. Unlike injectMembers, it does not check the instance for
     * null.
     */
    public static void injectMFollowFansListPresenter(DalmeRioNearbyListFragment instance, Provider<DalmeRioNearbyListPresenter> mFollowFansListPresenterProvider) {
        instance.mFollowFansListPresenter = mFollowFansListPresenterProvider.get();
    }
}
