/*
 * Fills the injected fields of a TangoMainPresenter after it is constructed, using an Application
 * provider and a BaseDynamicRepository provider given once through create(). The work is handed to
 * the BasePresenter injectors first, then to the AppBasePresenter one.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoMainPresenter_MembersInjector
    implements MembersInjector<TangoMainPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public TangoMainPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<TangoMainPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new TangoMainPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(TangoMainPresenter instance) {
    // A null instance fails fast with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Order matters: the context is set and the listener setup runs before the repository is
    // injected, so the context is already in place during setup while the repository is still
    // unset.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
