/*
 * Fills a SettingsWindPresenter's injected fields from three providers. The Application context
 * and listener setup go through the base presenter injector, the BaseDynamicRepository goes
 * through the app base presenter injector, and mCommonRepository is set directly. Each provider is
 * read once per injectMembers call. The static injectMCommonRepository sets only that one field.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsWindPresenter_MembersInjector
    implements MembersInjector<SettingsWindPresenter> {
  /**
   * Providers are stored as given and read only at injection time.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  public SettingsWindPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SettingsWindPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SettingsWindPresenter_MembersInjector(mContextProvider,
        mBaseDynamicRepositoryProvider,
        mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsWindPresenter instance) {
    // A null presenter fails here with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter fields go first, then the app-level repository, then this class's own field.
    // The context is set before injectSetupListeners runs, so keep that order.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
    // Written directly rather than through a setter, so mCommonRepository has to stay visible to
    // this package.
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }

  /**
   * Sets only mCommonRepository; the context, the listeners and the dynamic repository stay unset
   * if this is used alone.
   */
  public static void injectMCommonRepository(
      SettingsWindPresenter instance, Provider<CommonRepository> mCommonRepositoryProvider) {
    instance.mCommonRepository = mCommonRepositoryProvider.get();
  }
}
