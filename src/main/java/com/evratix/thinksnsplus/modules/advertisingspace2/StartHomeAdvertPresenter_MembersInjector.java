/*
 * Fills a presenter's injected fields in a fixed order. The base presenter's application context
 * comes first, then listener setup, then the app presenter's dynamic repository, and last this
 * class's user-info repository field. Each provider is asked during every injection call, so
 * whether presenters share a repository depends on how that provider is scoped.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class StartHomeAdvertPresenter_MembersInjector implements MembersInjector<StartHomeAdvertPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

    public StartHomeAdvertPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    @Override
    public void injectMembers(StartHomeAdvertPresenter instance) {
        // A null presenter fails at once with a NullPointerException carrying this message, before
        // any provider is asked.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        // Runs after the context is set but before either repository is assigned, so it can rely
        // on the context and not on the repositories.
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Assigned last, so getAllRealAdvert2 can use the repository only after injectMembers has
        // returned.
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    }

    public static MembersInjector<StartHomeAdvertPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new StartHomeAdvertPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
    }

    /**
     * Sets only this class's own field and leaves the base-class fields as they are, for callers
     * that inject the repository on its own.
     */
    public static void injectMUserInfoRepository(StartHomeAdvertPresenter instance, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    }

}
