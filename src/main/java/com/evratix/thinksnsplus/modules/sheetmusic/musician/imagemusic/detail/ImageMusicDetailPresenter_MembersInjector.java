/*
 * Fills an ImageMusicDetailPresenter's inherited fields after construction. It sets the
 * application context from one provider, runs the base presenter's listener setup, then sets the
 * dynamic repository from the other provider. In DaggerImageMusicDetailComponent these providers
 * deliver the AppComponent's Application and a repository built on its ServiceManager.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageMusicDetailPresenter_MembersInjector implements MembersInjector<ImageMusicDetailPresenter>{

  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
 
  public ImageMusicDetailPresenter_MembersInjector(
          Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<ImageMusicDetailPresenter> create(
          Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ImageMusicDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ImageMusicDetailPresenter instance) {

    // A null presenter throws NullPointerException with this message before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Uses the same three steps in the same order as ImageMusicPresenter_MembersInjector, and
      // through the same base-class helpers.
      BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
      BasePresenter_MembersInjector.injectSetupListeners(instance);
      AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
              instance, mBaseDynamicRepositoryProvider);
    }
  }
}
