/*
 * Sets the fields of TangoMakePresenter that its constructor does not take: the Application as
 * mContext and the BaseDynamicRepository. Each injectMembers call draws both from their providers
 * again. DaggerTangoMakeComponent supplies providers backed by AppComponent and the
 * ServiceManager, and TangoMakePresenter_Factory runs this injector right after constructing each
 * presenter.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMakePresenter_MembersInjector
    implements MembersInjector<TangoMakePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository>
      mBaseDynamicRepositoryProvider;

  public TangoMakePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * DaggerTangoMakeComponent builds the injector through this method. It does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<TangoMakePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository>
          mBaseDynamicRepositoryProvider) {
    return new TangoMakePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  /**
   * A null instance is rejected first. Order matters after that: mContext is assigned before
   * injectSetupListeners runs and the repository only after it. So setup can rely on the context, but not
   * on the repository.
   */
  @Override
  public void injectMembers(TangoMakePresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BasePresenter_MembersInjector.injectMContext(
        instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
