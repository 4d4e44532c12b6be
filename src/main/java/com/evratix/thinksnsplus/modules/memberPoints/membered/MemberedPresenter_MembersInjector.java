/*
 * Dagger members injector for MemberedPresenter. It fills the fields inherited from the base
 * presenters: the application context through BasePresenter_MembersInjector, a setup-listeners
 * method call, and the BaseDynamicRepository through AppBasePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberedPresenter_MembersInjector implements MembersInjector<MemberedPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    @Override
    public void injectMembers(MemberedPresenter instance) {
        // A null presenter is rejected with a NullPointerException before any injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Steps run in this order: context first, then the setup-listeners call, then the
            // repository, so the setup call runs before the repository is assigned.
            BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        }
    }

    public MemberedPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Called by DaggerMemberedComponent with the application and repository providers it has
     * already built.
     */
    public static MembersInjector<MemberedPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MemberedPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
