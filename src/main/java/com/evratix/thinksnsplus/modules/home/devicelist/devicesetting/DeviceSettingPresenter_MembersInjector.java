/*
 * Fills the fields a DeviceSettingPresenter inherits from its base presenters after it has been
 * constructed. Each provider is read only at injection time, so the instances come from whatever
 * the component wired in.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.devicesetting;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingPresenter_MembersInjector implements MembersInjector<DeviceSettingPresenter> {
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<Application> mContextProvider;

    public DeviceSettingPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(DeviceSettingPresenter instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Injection runs from the base presenter up to the app presenter: the application context
        // first, then the listener setup step, then the dynamic repository.
        BasePresenter_MembersInjector.injectMContext(instance, this.mContextProvider);
        // This step takes only the instance and no provider.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, this.mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<DeviceSettingPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DeviceSettingPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
