/*
 * Fills the base-class fields of an already constructed presenter from two providers.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ControlPresenter_MembersInjector implements MembersInjector<ControlPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ControlPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(ControlPresenter instance) {
    // A null presenter fails immediately with this message, before any provider is read.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base presenter is filled first with the context and setupListeners is called. The
    // AppBasePresenter repository is set last.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<ControlPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ControlPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
