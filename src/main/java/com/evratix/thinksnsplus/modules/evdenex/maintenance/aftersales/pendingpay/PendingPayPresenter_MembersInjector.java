/*
 * Fills PendingPayPresenter's injected fields after construction by delegating to the injectors of
 * its base classes. It sets the application context, runs the base presenter's setup-listeners
 * injection step, and then sets the dynamic repository. Both providers are read at injection time,
 * so every presenter instance gets whatever they supply at that moment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.pendingpay;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingPayPresenter_MembersInjector
    implements MembersInjector<PendingPayPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public PendingPayPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(PendingPayPresenter instance) {
    // A null instance is rejected up front with a NullPointerException, so none of the base
    // injectors below run on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is injected first, so it is already set when the setup-listeners step on the
    // next line runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<PendingPayPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new PendingPayPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
