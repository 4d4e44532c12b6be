/*
 * Sets the fields MineDevicePresenter inherits from its base presenters: an Application from
 * mContextProvider, a listener setup step that needs no provider, and a BaseDynamicRepository from
 * mBaseDynamicRepositoryProvider. MineDevicePresenter_Factory calls it right after the
 * constructor, and each call invokes get on both providers.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineDevicePresenter_MembersInjector
        implements MembersInjector<MineDevicePresenter> {
    /**
     * In DaggerMineDeviceFragmentComponent this provider is backed by AppComponent's Application
     * method, and the repository provider by BaseDynamicRepository_Factory over ServiceManager.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository>
            mBaseDynamicRepositoryProvider;

    public MineDevicePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<MineDevicePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new MineDevicePresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(MineDevicePresenter instance) {
        // A null presenter throws NullPointerException before any step. After that the steps run
        // in this order: context, injectSetupListeners, then the repository.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Receives only the instance, with no provider.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
