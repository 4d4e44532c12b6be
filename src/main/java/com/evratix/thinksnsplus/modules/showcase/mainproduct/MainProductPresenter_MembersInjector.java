/*
 * Fills the fields a MainProductPresenter inherits from BasePresenter and AppBasePresenter: the
 * Application context and a BaseDynamicRepository, each drawn from its provider at injection time.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainProductPresenter_MembersInjector
    implements MembersInjector<MainProductPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MainProductPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MainProductPresenter instance) {
    // Null is rejected with a NullPointerException before any field is touched, so a failed call
    // leaves nothing half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is set first, injectSetupListeners runs next, and the repository is set last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // injectSetupListeners takes no provider and acts only on the instance passed in.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * Both providers are stored as given and read only inside injectMembers, so the same injector
   * can serve many presenters.
   */
  public static MembersInjector<MainProductPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MainProductPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
