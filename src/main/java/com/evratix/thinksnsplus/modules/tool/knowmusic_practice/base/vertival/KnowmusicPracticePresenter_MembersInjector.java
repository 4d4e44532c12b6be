/*
 * Fills in inherited members of a presenter that has already been constructed. It sets the
 * application context from a provider, runs the base presenter's listener setup, and sets the
 * BaseDynamicRepository from a second provider. The two providers are held for the injector's
 * lifetime and queried on each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class KnowmusicPracticePresenter_MembersInjector
        implements MembersInjector<KnowmusicPracticePresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public KnowmusicPracticePresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    @Override
    public void injectMembers(KnowmusicPracticePresenter instance) {
        // A null instance fails here with this message, before any provider is queried.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The context is set first, then injectSetupListeners runs, then the app-level repository.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        // The repository goes through AppBasePresenter's injector helper rather than
        // BasePresenter's, which only handles the context and listener setup.
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
                instance, mBaseDynamicRepositoryProvider);
    }

    /**
     * Static entry that pairs the two providers into a new injector for use by the presenter
     * factory.
     */
    public static MembersInjector<KnowmusicPracticePresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new KnowmusicPracticePresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }
}
