/*
 * Fills an AftersalesListPresenter's inherited fields after it has been constructed. It holds the
 * Application provider and the dynamic repository provider. injectMembers passes both providers to
 * the base-presenter and app-presenter injectors, and AftersalesListPresenter_Factory calls it
 * after each construction.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AftersalesListPresenter_MembersInjector implements MembersInjector<AftersalesListPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public AftersalesListPresenter_MembersInjector(Provider<Application> mContextProvider,
                                                   Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    /**
     * Wraps the two providers in a new injector; neither provider is asked for a value here.
     */
    public static MembersInjector<AftersalesListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new AftersalesListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(AftersalesListPresenter instance) {
        // A null instance fails at once with NullPointerException, before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is set first, then injectSetupListeners runs, then the dynamic repository is set,
        // matching the base-class injectors.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
