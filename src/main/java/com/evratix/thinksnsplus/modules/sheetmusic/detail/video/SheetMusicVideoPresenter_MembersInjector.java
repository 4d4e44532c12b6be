/*
 * Fills in the fields a SheetMusicVideoPresenter inherits, after the presenter has been
 * constructed. The application context and the dynamic repository come from providers fixed when
 * the injector is created, and the presenter factory applies this injector to each new instance.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetMusicVideoPresenter_MembersInjector implements MembersInjector<SheetMusicVideoPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public SheetMusicVideoPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<SheetMusicVideoPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new SheetMusicVideoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(SheetMusicVideoPresenter instance) {
    // A null presenter fails here with the given message before any provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Steps run from the base class down: the context declared by BasePresenter first, then
    // injectSetupListeners, which needs no provider, then the repository declared on
    // AppBasePresenter.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
