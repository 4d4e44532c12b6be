/*
 * Fills the field dependencies that a ShowCasePresenter inherits from its base presenters, after
 * it has been constructed. It holds providers for the Application and the BaseDynamicRepository.
 * In injectMembers it hands each field to the injector of the base class that declares it. A
 * presenter is fully set up only after both its constructor and this method have run.
 */
package com.evratix.thinksnsplus.modules.showcase;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCasePresenter_MembersInjector implements MembersInjector<ShowCasePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ShowCasePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ShowCasePresenter instance) {
    // A null instance fails here with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order follows the class hierarchy: BasePresenter members first, then AppBasePresenter's
    // repository. injectSetupListeners takes no provider and runs after the context is set.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Only stores the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<ShowCasePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ShowCasePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
