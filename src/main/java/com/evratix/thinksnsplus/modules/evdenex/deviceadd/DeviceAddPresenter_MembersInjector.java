/*
 * Fills the base-class fields of a DeviceAddPresenter once it has been built. It keeps an
 * Application provider and a BaseDynamicRepository provider. For each presenter it passes them to
 * the injector methods of BasePresenter and AppBasePresenter. DeviceAddPresenter_Factory calls it
 * right after the constructor, so these fields can be relied on only after construction has
 * returned.
 */
package com.evratix.thinksnsplus.modules.evdenex.deviceadd;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeviceAddPresenter_MembersInjector implements MembersInjector<DeviceAddPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    public DeviceAddPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }
    /**
     * Same as calling the constructor; one injector can serve every presenter the factory makes.
     */
    public static MembersInjector<DeviceAddPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new DeviceAddPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
    /**
     * A null instance throws NullPointerException. The context is set first, then injectSetupListeners
     * runs, then the repository is set; the repository is not yet present when injectSetupListeners is
     * called.
     */
    @Override
    public void injectMembers(DeviceAddPresenter instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }
}
