/*
 * Builds a DalmeRioNearbyListPresenter in two phases: constructor injection with the view, the
 * user info repository and the follow/fans DAO taken from their providers, then member injection
 * of inherited fields through the supplied MembersInjector. The providers are kept from
 * construction and queried again on each get, so any sharing of instances comes from those
 * providers rather than from this factory.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DalmeRioNearbyListPresenter_Factory implements Factory<DalmeRioNearbyListPresenter> {
    private final MembersInjector<DalmeRioNearbyListPresenter>
            dalmeRioNearbyListPresenterMembersInjector;
    private final Provider<DalmeRioNearbyListContract.View> rootViewProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider;

    public DalmeRioNearbyListPresenter_Factory(
            MembersInjector<DalmeRioNearbyListPresenter>
                    dalmeRioNearbyListPresenterMembersInjector,
            Provider<DalmeRioNearbyListContract.View> rootViewProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider) {
        this.dalmeRioNearbyListPresenterMembersInjector =
                dalmeRioNearbyListPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.followFansBeanGreenDaoProvider = followFansBeanGreenDaoProvider;
    }

    @Override
    public DalmeRioNearbyListPresenter get() {
        // The presenter is constructed first and only then handed to the members injector, so
        // injected fields are not yet set while its constructor runs; each call yields a new
        // presenter.
        return MembersInjectors.injectMembers(
                dalmeRioNearbyListPresenterMembersInjector,
                new DalmeRioNearbyListPresenter(
                        rootViewProvider.get(),
                        userInfoRepositoryProvider.get(),
                        followFansBeanGreenDaoProvider.get()));
    }

    /**
     * Static entry point for wiring; it only stores the providers and resolves nothing until get
     * is called.
     */
    public static Factory<DalmeRioNearbyListPresenter> create(
            MembersInjector<DalmeRioNearbyListPresenter> dalmeRioNearbyListPresenterMembersInjector,
            Provider<DalmeRioNearbyListContract.View> rootViewProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<FollowFansBeanGreenDaoImpl> followFansBeanGreenDaoProvider) {
        return new DalmeRioNearbyListPresenter_Factory(
                dalmeRioNearbyListPresenterMembersInjector,
                rootViewProvider,
                userInfoRepositoryProvider,
                followFansBeanGreenDaoProvider);
    }
}
