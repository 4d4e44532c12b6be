/*
 * Completes an already constructed TangoSerachPresenter by setting the Application context,
 * calling the base presenter's listener setup and setting the BaseDynamicRepository. Each step is
 * delegated to the injector helper of the superclass that declares the member. The two providers
 * are kept from construction and queried only inside injectMembers, so each injection reads
 * whatever they supply at that moment.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoSerachPresenter_MembersInjector implements MembersInjector<TangoSerachPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public TangoSerachPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(TangoSerachPresenter instance) {
        // A null instance is rejected with a NullPointerException before any provider is queried
        // or any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Members are filled from the base class downward: the base presenter's context and
        // listener setup run before the app-level repository field.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<TangoSerachPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new TangoSerachPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
