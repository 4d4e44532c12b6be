/*
 * Builds a FollowFansListPresenter in two steps. The constructor receives the view from
 * rootViewProvider, then the members injector fills the presenter's injected fields. get() makes a
 * new presenter on every call, and create() only wraps the two collaborators.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FollowFansListPresenter_Factory implements Factory<FollowFansListPresenter> {
    private final MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector;
    private final Provider<FollowFansListContract.View> rootViewProvider;

    public FollowFansListPresenter_Factory(MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector,
                                           Provider<FollowFansListContract.View> rootViewProvider) {
        this.followFansListPresenterMembersInjector = followFansListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public FollowFansListPresenter get() {
        // Construction must come first because the members injector needs an existing instance, so
        // fields set by injection are not yet filled while the constructor runs.
        return MembersInjectors.injectMembers(followFansListPresenterMembersInjector,
                new FollowFansListPresenter(rootViewProvider.get()));
    }

    public static Factory<FollowFansListPresenter> create(MembersInjector<FollowFansListPresenter> followFansListPresenterMembersInjector,
                                                          Provider<FollowFansListContract.View> rootViewProvider) {
        return new FollowFansListPresenter_Factory(followFansListPresenterMembersInjector, rootViewProvider);
    }
}
