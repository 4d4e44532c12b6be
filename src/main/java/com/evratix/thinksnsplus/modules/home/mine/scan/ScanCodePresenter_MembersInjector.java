/*
 * Fills the inherited fields of a ScanCodePresenter after it has been constructed: the application
 * context and the dynamic repository come from the two providers, and a setup hook runs between
 * them. The presenter's factory calls injectMembers once for each new instance.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodePresenter_MembersInjector
        implements MembersInjector<ScanCodePresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public ScanCodePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * A null instance is rejected with NullPointerException before any provider is touched. The
     * order is fixed: context first, then injectSetupListeners, then the repository, so the setup
     * hook runs after the context is set but before the repository field is assigned.
     */
    @Override
    public void injectMembers(ScanCodePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<ScanCodePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new ScanCodePresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
