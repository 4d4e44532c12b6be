/*
 * Fills the inherited fields of an already built NewCollectPresenter from two providers, one for
 * the Application context and one for the BaseDynamicRepository.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewCollectPresenter_MembersInjector implements MembersInjector<NewCollectPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public NewCollectPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<NewCollectPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NewCollectPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(NewCollectPresenter instance) {
    // Fails at once on a null presenter, before any of the steps below run.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base presenter steps run before the repository is set: the context first, then the setup
    // step, which takes no provider.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Passes the provider itself, and how the repository is obtained from it is left to that
    // method.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
