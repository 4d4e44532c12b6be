/*
 * Fills the inherited fields of an already constructed RockerPresenter: the application context, a
 * listener setup call and the dynamic repository. Each value comes from one of the two providers
 * held by this injector, and create pairs them. injectMembers needs a non-null presenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RockerPresenter_MembersInjector implements MembersInjector<RockerPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public RockerPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(RockerPresenter instance) {
        // A null presenter fails fast with NullPointerException before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is context, then the listener setup call, then the repository, so the setup
        // call runs before the repository is injected.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<RockerPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new RockerPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

}
