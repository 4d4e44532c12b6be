/*
 * Fills the inherited fields of a ReceivingExpressDeliveryPresenter that has already been built,
 * using an application context provider and a BaseDynamicRepository provider. No field is set here
 * directly. Each step hands the instance to the injector of the base class that declares the
 * field. The presenter factory calls it right after the constructor, so the base fields are in
 * place before the presenter is handed out.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingExpressDeliveryPresenter_MembersInjector
        implements MembersInjector<ReceivingExpressDeliveryPresenter> {
  /**
   * The providers themselves are passed on to the base injectors, not values read from them.
   */
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ReceivingExpressDeliveryPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static MembersInjector<ReceivingExpressDeliveryPresenter> create(
          Provider<Application> contextProvider,
          Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new ReceivingExpressDeliveryPresenter_MembersInjector(
        contextProvider, baseDynamicRepositoryProvider);
  }

  /**
   * Fills the inherited fields of an existing presenter in a fixed order. BasePresenter's context
   * and injectSetupListeners come first, then AppBasePresenter's repository.
   */
  @Override
  public void injectMembers(ReceivingExpressDeliveryPresenter instance) {
    // A null instance fails here, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
