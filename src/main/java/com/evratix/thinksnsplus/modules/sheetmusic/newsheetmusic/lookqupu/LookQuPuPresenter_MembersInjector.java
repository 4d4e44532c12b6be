/*
 * Fills the injected members of an existing LookQuPuPresenter. The Application context and the
 * base dynamic repository come from the two providers given at creation, and the listener setup
 * step of BasePresenter_MembersInjector runs between them.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LookQuPuPresenter_MembersInjector implements MembersInjector<LookQuPuPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public LookQuPuPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(LookQuPuPresenter instance) {
        // A null instance fails here at once, before either provider is used.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Each step delegates to the injector of the class that declares the member, so
        // BasePresenter's members are set before AppBasePresenter's repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<LookQuPuPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new LookQuPuPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
