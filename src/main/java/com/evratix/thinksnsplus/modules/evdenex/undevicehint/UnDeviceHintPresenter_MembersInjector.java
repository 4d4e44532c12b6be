/*
 * Fills a presenter's inherited fields after construction. The application context and the
 * listener setup are handled by the BasePresenter helpers, then the BaseDynamicRepository by the
 * AppBasePresenter helper. The providers are stored at creation and handed to those helpers on
 * each injection.
 */
package com.evratix.thinksnsplus.modules.evdenex.undevicehint;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnDeviceHintPresenter_MembersInjector
  implements MembersInjector<UnDeviceHintPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public UnDeviceHintPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<UnDeviceHintPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new UnDeviceHintPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(UnDeviceHintPresenter instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the AppBasePresenter repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
