/*
 * Injects the members of a SheetDiziHorizontalPresenter by calling the injectors of its parent
 * presenter classes. The base presenter injector supplies the application context and runs
 * injectSetupListeners. The app-level injector supplies the dynamic repository. The factory calls
 * injectMembers right after it constructs the presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetDiziHorizontalPresenter_MembersInjector implements MembersInjector<SheetDiziHorizontalPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public SheetDiziHorizontalPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(final SheetDiziHorizontalPresenter instance) {
        // A null instance fails at once with a NullPointerException, before either provider is
        // read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // mContext is set before injectSetupListeners runs, and the BaseDynamicRepository is
        // injected only after that call returns, so changing this order changes what is available
        // at each step.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<SheetDiziHorizontalPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new SheetDiziHorizontalPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
