/*
 * Fills a HandWritePresenter after construction through the shared BasePresenter and
 * AppBasePresenter injectors. The Application from mContextProvider goes into the context,
 * injectSetupListeners runs on the instance, and the repository from
 * mBaseDynamicRepositoryProvider is set last.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HandWritePresenter_MembersInjector
        implements MembersInjector<HandWritePresenter> {
    /**
     * Supplies the Application that injectMContext receives; DaggerHandWriteComponent builds it
     * from AppComponent.
     */
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public HandWritePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<HandWritePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new HandWritePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(HandWritePresenter instance) {
        // A null presenter throws a NullPointerException with this message before any field is
        // touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // injectSetupListeners runs after the context is set and before the repository is, so this order
        // must be kept.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
