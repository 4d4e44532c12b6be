/*
 * Fills the presenter's injected fields after construction. The application context and the setup
 * step go through the base presenter's helpers, and the base dynamic repository goes through
 * AppBasePresenter's helper. The upload repository is assigned directly to its public field. Every
 * provider is read during each injectMembers call, so each injected presenter triggers a fresh
 * get() on them.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.message;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MaintenanceMessagePresenter_MembersInjector implements MembersInjector<MaintenanceMessagePresenter> {
    /**
     * In the component, this provider calls AppComponent.Application() each time it is read.
     */
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UpLoadRepository> mIUploadRepositoryProvider;

    public MaintenanceMessagePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mIUploadRepositoryProvider = mIUploadRepositoryProvider;
    }

    public static MembersInjector<MaintenanceMessagePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        return new MaintenanceMessagePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mIUploadRepositoryProvider);
    }

    /**
     * Order is context, then setup, then the base repository, then the upload repository.
     * injectSetupListeners therefore runs while mBaseDynamicRepository and mIUploadRepository are still
     * unset, so nothing it does can use them.
     */
    @Override
    public void injectMembers(MaintenanceMessagePresenter instance) {
        // A null presenter fails with a NullPointerException before any provider is read.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

    /**
     * Sets only the upload repository, leaving the context, the setup step and the base repository
     * untouched.
     */
    public static void injectMIUploadRepository(MaintenanceMessagePresenter instance, Provider<UpLoadRepository> mIUploadRepositoryProvider) {
        instance.mIUploadRepository = mIUploadRepositoryProvider.get();
    }

}
