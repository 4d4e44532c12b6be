/*
 * Fills the dependencies of a KnowmusicPracticeHorizontalPresenter once it exists by handing each
 * step to the shared base-presenter injectors. It passes the Application provider, then asks the
 * base injector to set up listeners, then passes the BaseDynamicRepository provider, all on the
 * same instance.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowmusicPracticeHorizontalPresenter_MembersInjector
        implements MembersInjector<KnowmusicPracticeHorizontalPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public KnowmusicPracticeHorizontalPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<KnowmusicPracticeHorizontalPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

        return new KnowmusicPracticeHorizontalPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(KnowmusicPracticeHorizontalPresenter instance) {
        // A null instance fails here, before any base injector touches it, so no partial injection
        // can happen.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter members come before the app-level repository, which keeps the same order
        // as the two base classes.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
