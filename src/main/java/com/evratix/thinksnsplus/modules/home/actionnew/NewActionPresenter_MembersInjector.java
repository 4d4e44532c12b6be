/*
 * Fills a presenter's inherited fields. The Application context and the dynamic repository each
 * come from their own provider, and the base injector's setup step runs between the two. The base
 * classes' injectors do the writes themselves; this class only keeps the two providers and fixes
 * the order of the steps.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewActionPresenter_MembersInjector implements MembersInjector<NewActionPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public NewActionPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(NewActionPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The context is set first. injectSetupListeners then runs before the repository field is set, so
    // anything it triggers cannot depend on the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<NewActionPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new NewActionPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
