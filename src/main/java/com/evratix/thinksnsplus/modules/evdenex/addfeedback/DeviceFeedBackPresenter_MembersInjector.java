/*
 * Dagger members injector that fills the presenter's inherited dependencies after construction. It
 * takes an application provider and a repository provider. The base presenter's injection runs
 * first, setting the context and then running its listener-setup step. The app-level base
 * presenter's repository is injected after that. The order follows the class hierarchy, so
 * base-class members are set before the subclass's.
 */
package com.evratix.thinksnsplus.modules.evdenex.addfeedback;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceFeedBackPresenter_MembersInjector implements MembersInjector<DeviceFeedBackPresenter> {

    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;


    public DeviceFeedBackPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                    Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;

    }

    @Override
    public void injectMembers(DeviceFeedBackPresenter instance) {
        // A null instance fails at once with an explicit message instead of failing inside the
        // base injectors.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // This step takes no provider and runs after the context is set.
        BasePresenter_MembersInjector.injectSetupListeners(instance);

        // The repository comes from its provider at this point, after both base-presenter steps
        // are done.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<DeviceFeedBackPresenter> create(Provider<Application> mContextProvider,
                                                                   Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        return new DeviceFeedBackPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
