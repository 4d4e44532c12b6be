/*
 * Fills the injected fields of a DeviceHintPresenter after it has been constructed. It holds one
 * provider for the Application and one for BaseDynamicRepository, and injectMembers hands each to
 * the base-class injectors. The order is fixed: context first, then the setup-listeners step, then
 * the repository.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceHintPresenter_MembersInjector implements MembersInjector<DeviceHintPresenter> {
    /**
     * Kept as a provider and handed on whole to the base injector, so this class never obtains a
     * repository itself.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<Application> mContextProvider;

    /**
     * Context comes first here, the reverse of the field order; create passes its arguments in the
     * same order.
     */
    public DeviceHintPresenter_MembersInjector(Provider<Application> mContextProvider,
                                               Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<DeviceHintPresenter> create(Provider<Application> mContextProvider,
                                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DeviceHintPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DeviceHintPresenter instance) {
        // A null target fails at once with a NullPointerException, before any base injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
            // Runs after the context is set and before the repository is injected, so this step
            // cannot rely on the repository being present.
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
        }
    }
}
