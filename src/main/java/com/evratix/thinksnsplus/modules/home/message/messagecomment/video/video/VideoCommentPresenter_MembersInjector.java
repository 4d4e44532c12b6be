/*
 * Fills the fields a VideoCommentPresenter inherits from its base presenter classes: the
 * Application context, listener setup and the BaseDynamicRepository, each taken from the providers
 * given at construction.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.video;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentPresenter_MembersInjector implements MembersInjector<VideoCommentPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public VideoCommentPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(VideoCommentPresenter instance) {
    // A null target is rejected up front, so none of the three injection steps below runs without
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter members come first and AppBasePresenter's repository comes last, and
    // injectSetupListeners is passed only the instance, with no provider.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<VideoCommentPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new VideoCommentPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
