/*
 * Fills the injected fields that an InteractionPresenter inherits from its base presenters, using
 * an Application provider and a BaseDynamicRepository provider.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InteractionPresenter_MembersInjector implements MembersInjector<InteractionPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public InteractionPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<InteractionPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new InteractionPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * The order is fixed: the context first, then injectSetupListeners, which takes no provider,
   * then the repository. A null instance fails at once with the given message, before any provider
   * is touched.
   */
  @Override
  public void injectMembers(InteractionPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
