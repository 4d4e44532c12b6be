/*
 * Fills the fields of a MusicianStarPresenter through the BasePresenter and AppBasePresenter
 * injectors. It passes them the application-context and repository providers held here, so each
 * call to injectMembers hands over these same two providers.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicianStarPresenter_MembersInjector
  implements MembersInjector<MusicianStarPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MusicianStarPresenter_MembersInjector(
    Provider<Application> mContextProvider,
    Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(MusicianStarPresenter instance) {
    // A null instance is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context, then injectSetupListeners, then repository. Anything injectSetupListeners calls sees
    // mContext, but the repository has not yet been assigned by this injector.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);

    BasePresenter_MembersInjector.injectSetupListeners(instance);

    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<MusicianStarPresenter> create(
    Provider<Application> mContextProvider,
    Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new MusicianStarPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
