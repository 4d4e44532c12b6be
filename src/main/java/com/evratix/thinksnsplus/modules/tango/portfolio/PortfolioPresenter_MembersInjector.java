/*
 * Fills a PortfolioPresenter's injected members: the application context and the dynamic
 * repository, each taken from its own provider, plus a setup call. It delegates to the member
 * injectors of BasePresenter and AppBasePresenter, so what gets set is decided by those base
 * classes.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioPresenter_MembersInjector implements MembersInjector<PortfolioPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public PortfolioPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(PortfolioPresenter instance) {
        // A null instance is rejected before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The order is the context, then the listener setup call, then the repository from
        // AppBasePresenter.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);


    }

    public static MembersInjector<PortfolioPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new PortfolioPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
