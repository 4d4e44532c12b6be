/*
 * Fills the inherited fields of a DalmeRioNearbyListPresenter after it has been constructed: the
 * application context and listener setup from the common base presenter, then the dynamic
 * repository from the app-level base presenter.
 */
package com.evratix.thinksnsplus.modules.dalmerio.list.nearby;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DalmeRioNearbyListPresenter_MembersInjector
        implements MembersInjector<DalmeRioNearbyListPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public DalmeRioNearbyListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<DalmeRioNearbyListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DalmeRioNearbyListPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DalmeRioNearbyListPresenter instance) {
        // A null presenter is rejected with NullPointerException before any provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Steps run in a fixed order: base presenter context, then its setup-listeners hook, then
        // the app-level dynamic repository; the providers are handed to the base injectors rather
        // than resolved in this method.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
