/*
 * Fills a presenter's fields after construction: context from mContextProvider, then setup
 * listeners, then the repository from mBaseDynamicRepositoryProvider. The component builds it from
 * the application and repository providers and hands it to the presenter factory.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceApx2SettingPresenter_MembersInjector implements MembersInjector<DeviceApx2SettingPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    public DeviceApx2SettingPresenter_MembersInjector(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<DeviceApx2SettingPresenter> create(Provider<Application> mContextProvider,Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        return new DeviceApx2SettingPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DeviceApx2SettingPresenter instance){
        // A null presenter throws here, before any field is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The order is kept: context first, then injectSetupListeners, then the repository. Anything run
        // by injectSetupListeners sees the context but not yet the repository.
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // Each call pulls from the repository provider, which has no caching in this component.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
    }
}
