/*
 * Sets the fields a ChooseBindPresenter inherits from its base presenter classes: the Application
 * context, then the setup-listeners hook, then the BaseDynamicRepository. The two providers are
 * held from creation and queried on each injectMembers call, so one injector can serve many
 * presenters.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ChooseBindPresenter_MembersInjector implements MembersInjector<ChooseBindPresenter> {
  /**
   * Supplies the Application handed to BasePresenter_MembersInjector.injectMContext on every
   * injection.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ChooseBindPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ChooseBindPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseBindPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseBindPresenter instance) {
    // Rejects a null presenter before any provider is queried or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the context is set before injectSetupListeners runs, and the repository is assigned
    // only after it, so injectSetupListeners cannot rely on the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The repository is assigned last; in the component this provider is
    // BaseDynamicRepository_Factory built over the ServiceManager from AppComponent.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
