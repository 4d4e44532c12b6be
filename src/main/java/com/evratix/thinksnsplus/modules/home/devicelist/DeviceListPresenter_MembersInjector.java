/*
 * Dagger members injector that fills a DeviceListPresenter's inherited fields once the presenter
 * exists. injectMembers rejects a null instance, then fills the application context through the
 * BasePresenter injector, then calls its setup-listeners injection, then fills the dynamic
 * repository through the AppBasePresenter injector, so base-class members are filled before the
 * app-level repository.
 */
package com.evratix.thinksnsplus.modules.home.devicelist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceListPresenter_MembersInjector implements MembersInjector<DeviceListPresenter> {
    private final Provider<Application>          mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    /**
     * Keeps the providers unresolved; each injectMembers call passes them on to the base
     * injectors.
     */
    public DeviceListPresenter_MembersInjector( Provider<Application> contextProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        this.mContextProvider = contextProvider;
        mBaseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    }

    public static MembersInjector<DeviceListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
        return new DeviceListPresenter_MembersInjector( applicationProvider, dynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(DeviceListPresenter instance) {
        // Fails fast with a NullPointerException carrying this message, before any provider is
        // touched.
        Objects.requireNonNull( instance, "Cannot inject members into a null reference" );
        BasePresenter_MembersInjector.injectMContext( instance, mContextProvider );
        BasePresenter_MembersInjector.injectSetupListeners( instance );
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository( instance, this.mBaseDynamicRepositoryProvider );
    }
}
