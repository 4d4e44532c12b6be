/*
 * Fills a StartTagsPresenter's injected fields from providers. The application context and base
 * setup go through the base presenter injector, the base dynamic repository goes through the app
 * presenter injector, and mUserInfoRepository is set directly. Each provider's get is called at
 * injection time, so every injected presenter receives whatever instance its provider returns at
 * that moment.
 */
package com.evratix.thinksnsplus.modules.tags;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTagsPresenter_MembersInjector implements MembersInjector<StartTagsPresenter> {
    private final Provider<Application> mContextProvider;

    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

    private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

    public StartTagsPresenter_MembersInjector(Provider<Application> mContextProvider,
                                              Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
                                              Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    @Override
    public void injectMembers(StartTagsPresenter instance) {
        // Rejects a null presenter before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are set first, then this class's own repository field.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    }

    public static MembersInjector<StartTagsPresenter> create(
            Provider<Application> mContextProvider,
            Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
            Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new StartTagsPresenter_MembersInjector(
                mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
    }


    /**
     * Sets only the repository field, for callers that inject it separately from the base members.
     */
    public static void injectMUserInfoRepository(StartTagsPresenter instance,
                                                 Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    }

}
