/*
 * Sets the fields a LikePresenter inherits from its base classes: the Application context and the
 * BaseDynamicRepository. Each value is taken from its provider at the time of injection. This runs
 * only after construction, when called from LikePresenter_Factory, so LikePresenter's constructor
 * cannot use these fields.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo.fragment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LikePresenter_MembersInjector implements MembersInjector<LikePresenter> {
  /**
   * In DaggerLikeComponent this provider returns the app component's Application and throws if
   * that is null.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public LikePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(LikePresenter instance) {
    // A null presenter is rejected before any provider is called, so no provider runs for a failed
    // injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Follows the class hierarchy. The BasePresenter members come first, with injectSetupListeners
    // running after mContext is set, and then AppBasePresenter's repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<LikePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new LikePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
