/*
 * Completes a HotSheetMusicPresenter after its constructor has run. It sets the Application
 * context and runs the listener setup defined for the common base presenter, then sets the
 * BaseDynamicRepository declared by AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSheetMusicPresenter_MembersInjector
    implements MembersInjector<HotSheetMusicPresenter> {
  /**
   * Supplies the Application used for the BasePresenter context field.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository field declared by AppBasePresenter, separate from the
   * SheetMusicRepository given to the constructor.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public HotSheetMusicPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<HotSheetMusicPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new HotSheetMusicPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(HotSheetMusicPresenter instance) {
    // A null instance fails here with a clear message, before any of the injection calls below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order here: the context field first, then injectSetupListeners, then the AppBasePresenter
    // repository.
    BasePresenter_MembersInjector.injectMContext(
        instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
