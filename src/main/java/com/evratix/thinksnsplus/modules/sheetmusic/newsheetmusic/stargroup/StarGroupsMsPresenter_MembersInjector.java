/*
 * Fills the injected fields of an existing StarGroupsMsPresenter. It delegates to the base
 * presenter injectors for the application context, the setup-listeners hook and the dynamic
 * repository.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarGroupsMsPresenter_MembersInjector implements MembersInjector<StarGroupsMsPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public StarGroupsMsPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<StarGroupsMsPresenter> create(Provider<Application> mContextProvider,  Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider){
        return new StarGroupsMsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(StarGroupsMsPresenter instance) {
        // A null instance fails at once with a NullPointerException, before any provider is asked.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The steps run in base-class order: context first, then the setup-listeners call,
            // then the repository from the app-level injector.
            BasePresenter_MembersInjector.injectMContext(instance,this.mContextProvider);
            BasePresenter_MembersInjector.injectSetupListeners(instance);
            AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance,this.mBaseDynamicRepositoryProvider);
        }
    }
}
