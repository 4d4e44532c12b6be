/*
 * Sets the injectable fields of an already constructed H5PagePresenter: the application context
 * and the BaseDynamicRepository come from the two providers, and the listener setup hook runs
 * between them. Each injectMembers call asks the providers afresh, so whether instances are shared
 * depends on the providers passed to create.
 */
package com.evratix.thinksnsplus.modules.webview;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class H5PagePresenter_MembersInjector implements MembersInjector<H5PagePresenter> {

    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public H5PagePresenter_MembersInjector(
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        mContextProvider = contextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(H5PagePresenter instance) {
        // A null instance is rejected before any provider is asked or any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Runs after the context is injected and before the repository is, so the repository field
        // has not yet been set by this injector at this point.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }

    public static MembersInjector<H5PagePresenter> create(
            Provider<Application> contextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new H5PagePresenter_MembersInjector(contextProvider, mBaseDynamicRepositoryProvider);
    }
}
