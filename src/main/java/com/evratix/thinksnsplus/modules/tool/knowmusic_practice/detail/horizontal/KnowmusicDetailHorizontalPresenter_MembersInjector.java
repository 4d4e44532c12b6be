/*
 * Fills the presenter's inherited fields after construction by delegating to the BasePresenter and
 * AppBasePresenter injectors. It sets the application context first, then runs the listener setup,
 * then sets the BaseDynamicRepository. A null instance is rejected with NullPointerException
 * before any of these steps.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowmusicDetailHorizontalPresenter_MembersInjector
    implements MembersInjector<KnowmusicDetailHorizontalPresenter> {
  /**
   * Supplies the Application that becomes the presenter's mContext, drawn from the AppComponent.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public KnowmusicDetailHorizontalPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<KnowmusicDetailHorizontalPresenter> create(
      javax.inject.Provider<Application> mContextProvider,
      javax.inject.Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new KnowmusicDetailHorizontalPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(KnowmusicDetailHorizontalPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Takes no provider. It runs after mContext has been set and before the repository is
    // assigned, so moving it would change which fields are present when it executes.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
