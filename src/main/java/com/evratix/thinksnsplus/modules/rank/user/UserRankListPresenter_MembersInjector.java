/*
 * Fills a presenter's inherited fields after construction by delegating to the base-level and
 * app-level presenter injectors. The Application and the dynamic repository come from the
 * providers given at creation. Those providers are stored as given and handed on unresolved to the
 * delegated injectors on each call.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UserRankListPresenter_MembersInjector implements MembersInjector<UserRankListPresenter> {
    /**
     * Passed unresolved to injectMContext on every injectMembers call.
     */
    private final Provider<Application> mContextProvider;
    /**
     * Passed unresolved to injectBaseDynamicRepository; this is the only app-level field this
     * injector fills.
     */
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    public UserRankListPresenter_MembersInjector(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    }

    public static MembersInjector<UserRankListPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
        return new UserRankListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

    @Override
    public void injectMembers(UserRankListPresenter instance) {
        // A null instance fails fast with NullPointerException before any delegated injector runs.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // Fields are filled from the base presenter level up to the app level. injectSetupListeners runs
        // between the two and takes no provider.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    }
}
