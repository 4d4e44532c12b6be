/*
 * Sets the presenter's injected state in a fixed order: the Application from mContextProvider,
 * then the listener setup step, then the repository from mBaseDynamicRepositoryProvider. A null
 * presenter is rejected before any of these run. Each call pulls its values from the two providers
 * again.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoChnageStylePresenter_MembersInjector
    implements MembersInjector<TangoChnageStylePresenter> {
  /**
   * Supplies the value passed to BasePresenter_MembersInjector.injectMContext.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the value passed to AppBasePresenter_MembersInjector.injectBaseDynamicRepository, the
   * last step of injectMembers.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoChnageStylePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {

    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<TangoChnageStylePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoChnageStylePresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(TangoChnageStylePresenter instance) {
    // A null presenter fails here with NullPointerException, before either provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // injectSetupListeners runs after mContext is set but before the repository is. Anything it calls
    // sees the context but not the repository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
