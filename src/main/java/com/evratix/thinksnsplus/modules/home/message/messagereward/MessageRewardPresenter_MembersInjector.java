/*
 * Fills the injected fields of an already constructed MessageRewardPresenter from three providers:
 * the Application, a BaseDynamicRepository and a UserInfoRepository. injectMembers rejects a null
 * instance. It hands the first two providers to the shared base-presenter injectors and then sets
 * mUserInfoRepository directly.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRewardPresenter_MembersInjector implements MembersInjector<MessageRewardPresenter> {
    private final Provider<Application> mContextProvider;
    private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
    private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

    public MessageRewardPresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        this.mContextProvider = mContextProvider;
        this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
        this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    }

    public static MembersInjector<MessageRewardPresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
        return new MessageRewardPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(MessageRewardPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members come first: the context is set, then injectSetupListeners runs, and
        // only after that are the dynamic repository and mUserInfoRepository assigned.
        BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
        BasePresenter_MembersInjector.injectSetupListeners(instance);
        AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
        // Each injection calls get() on the provider, so whether presenters share one repository
        // depends on how that provider is scoped.
        instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
    }
}
