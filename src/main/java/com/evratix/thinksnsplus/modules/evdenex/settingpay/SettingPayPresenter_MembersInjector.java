/*
 * Sets a SettingPayPresenter's context and BaseDynamicRepository fields through the shared base
 * presenter injectors, calling injectSetupListeners between the two. DaggerSettingPayComponent
 * builds it with AppComponent's Application provider and a repository provider built on
 * ServiceManager.
 */
package com.evratix.thinksnsplus.modules.evdenex.settingpay;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPayPresenter_MembersInjector
    implements MembersInjector<SettingPayPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public SettingPayPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Only stores the providers; values are requested when injectMembers runs.
   */
  public static MembersInjector<SettingPayPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SettingPayPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingPayPresenter instance) {
    // Null is rejected before any provider is used, so a bad call sets no fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context, then injectSetupListeners, then repository. Reordering changes what is
    // already set when injectSetupListeners runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
