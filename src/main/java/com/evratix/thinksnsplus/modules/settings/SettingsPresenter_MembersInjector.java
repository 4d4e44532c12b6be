/*
 * Fills a SettingsPresenter's injected fields from three providers. injectMembers rejects a null
 * instance. It then sets the context through the base presenter injector and runs its listener
 * setup hook. Next it sets the dynamic repository through the app base presenter injector, and
 * last it reads the common repository provider straight into the presenter's field. Each call asks
 * every provider for a value again, so the providers' scoping decides whether instances are
 * shared.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SettingsPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Failing fast here keeps a null from reaching the base injectors below, with a clear message
    // instead of a failure deep inside them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the context is already set when the listener setup step
    // runs, and this class's own field is assigned last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SettingsPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Sets only the common repository field, with one get() call; a null instance fails on the field
   * write rather than with the message above.
   */
  public static void injectMCommonRepository(SettingsPresenter instance,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }
}
