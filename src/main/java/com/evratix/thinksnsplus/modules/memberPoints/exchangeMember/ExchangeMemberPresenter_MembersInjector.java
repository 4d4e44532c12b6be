/*
 * Fills the inherited fields of an ExchangeMemberPresenter after construction: the application
 * context and the dynamic repository, each taken from its provider on every call. A listener setup
 * step runs between the two.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeMemberPresenter_MembersInjector implements MembersInjector<ExchangeMemberPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ExchangeMemberPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ExchangeMemberPresenter instance) {
    // Rejects a null presenter before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: injectSetupListeners runs after the context is set and before the repository is,
    // so it can use the context but not the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is fetched from its provider at this moment, so each injection gets whatever
    // that provider returns now.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<ExchangeMemberPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ExchangeMemberPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
