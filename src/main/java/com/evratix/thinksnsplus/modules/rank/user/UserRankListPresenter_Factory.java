/*
 * Builds a presenter on each get(). It fetches the contract view from the provider, passes it to
 * the constructor, then runs the members injector on the new instance before returning it. Nothing
 * is cached here, so a caller that wants one shared presenter must wrap this factory.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserRankListPresenter_Factory implements Factory<UserRankListPresenter> {

    private final MembersInjector<UserRankListPresenter> userRankListPresenterMembersInjector;
    private final Provider<UserRankListContract.View> rootViewProvider;

    public UserRankListPresenter_Factory(MembersInjector<UserRankListPresenter> userRankListPresenterMembersInjector, Provider<UserRankListContract.View> rootViewProvider) {
        this.userRankListPresenterMembersInjector = userRankListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public UserRankListPresenter get() {
        // The constructor runs first and field injection second, so the injected fields are not
        // yet set while the constructor executes.
        return MembersInjectors.injectMembers(userRankListPresenterMembersInjector, new UserRankListPresenter(rootViewProvider.get()));
    }

    public static  Factory<UserRankListPresenter> create(MembersInjector<UserRankListPresenter> userRankListPresenterMembersInjector, Provider<UserRankListContract.View> rootViewProvider) {
        return new UserRankListPresenter_Factory(userRankListPresenterMembersInjector, rootViewProvider);
    }

}
