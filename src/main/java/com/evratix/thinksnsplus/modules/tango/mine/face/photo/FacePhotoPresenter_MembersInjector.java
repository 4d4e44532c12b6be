/*
 * Fills in the inherited dependencies of a constructed FacePhotoPresenter through the static
 * helpers of its base classes. The base presenter's helpers supply the application context and set
 * up listeners, and then the app base presenter's helper supplies the dynamic repository.
 */
package com.evratix.thinksnsplus.modules.tango.mine.face.photo;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FacePhotoPresenter_MembersInjector implements MembersInjector<FacePhotoPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public FacePhotoPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * create only stores the two providers; neither of them is used until injectMembers runs.
   */
  public static MembersInjector<FacePhotoPresenter> create(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new FacePhotoPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(FacePhotoPresenter instance) {
    // A null presenter fails here with NullPointerException before any of the three helpers is
    // called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
