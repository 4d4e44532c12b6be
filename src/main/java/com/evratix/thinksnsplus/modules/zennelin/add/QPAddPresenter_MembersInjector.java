/*
 * Fills the inherited fields of a QPAddPresenter after it is constructed. It sets the application
 * context and listener setup through the base presenter helper, then the BaseDynamicRepository
 * through the app base presenter helper. The two providers are held here and handed to those
 * helpers, which do the actual assignment.
 */
package com.evratix.thinksnsplus.modules.zennelin.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QPAddPresenter_MembersInjector implements MembersInjector<QPAddPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public QPAddPresenter_MembersInjector(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(QPAddPresenter instance) {
        // A null presenter fails here with this message, before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // injectSetupListeners receives only the instance, and it runs after the context provider
        // has already been handed over.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<QPAddPresenter> create(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new QPAddPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
