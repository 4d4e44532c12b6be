/*
 * Completes a constructed ChooseDevicePresenter with what its base classes need: the Application
 * context, a setup-listeners step and the BaseDynamicRepository. Each is supplied through the base
 * injectors.
 */
package com.evratix.thinksnsplus.modules.evdenex.chooosedevice;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDevicePresenter_MembersInjector implements MembersInjector<ChooseDevicePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ChooseDevicePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ChooseDevicePresenter instance) {
    // Rejects a null target before any delegate runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order as written: the context comes first, then the setup-listeners step, then the
    // repository. That step therefore runs before this method has injected the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  /**
   * create only wraps the two providers. The constructor takes no values from them; they are used
   * only when injectMembers runs.
   */
  public static MembersInjector<ChooseDevicePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ChooseDevicePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
