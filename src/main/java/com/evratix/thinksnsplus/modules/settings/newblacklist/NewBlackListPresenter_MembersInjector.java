/*
 * Fills a presenter's injected fields after construction, including those declared in its base
 * classes. injectMembers rejects null, then sets the base presenter's context, runs its listener
 * setup, sets the base dynamic repository, and finally sets mUserInfoRepository. Every provider's
 * get runs again on each injection, so whether instances are shared depends on those providers.
 * The static injectMUserInfoRepository sets only the repository field.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBlackListPresenter_MembersInjector implements MembersInjector<NewBlackListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public NewBlackListPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(NewBlackListPresenter instance) {
    // Fails before any provider is touched, so a null instance never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, from BasePresenter down to AppBasePresenter, then the
    // presenter's own field.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
    // Takes no provider, so this step acts on the instance alone.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }

  public static MembersInjector<NewBlackListPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new NewBlackListPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, mUserInfoRepositoryProvider);
  }

  /**
   * Leaves every base-class field as it is.
   */
  public static void injectMUserInfoRepository(NewBlackListPresenter instance, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
