/*
 * Fills a RestoreDeletePresenter's inherited fields in three steps. It sets the Application from
 * mContextProvider through the base presenter injector, then runs the setup-listener step, then
 * sets the BaseDynamicRepository from its provider through the app presenter injector. The factory
 * calls this right after construction, so every presenter it returns has gone through these steps.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RestoreDeletePresenter_MembersInjector implements MembersInjector<RestoreDeletePresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    /**
     * Only stores the two providers; nothing is resolved until injectMembers runs.
     */
    public RestoreDeletePresenter_MembersInjector(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<RestoreDeletePresenter> create(Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new RestoreDeletePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(RestoreDeletePresenter instance) {
        // A null presenter fails here with this message before any field is set.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Order matters: the context is set first, then injectSetupListeners runs, then the repository.
        // So the repository field is not yet set by this injector when injectSetupListeners runs.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
