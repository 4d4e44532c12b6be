/*
 * Fills a ScanDeviceCodePresenter's injected members from two providers, the Application context
 * and the BaseDynamicRepository. injectMembers hands the instance to the shared base presenter
 * injectors in a fixed order.
 */
package com.evratix.thinksnsplus.modules.evdenex.scandevice;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDeviceCodePresenter_MembersInjector
    implements MembersInjector<ScanDeviceCodePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public ScanDeviceCodePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * The component uses this static factory to wire the injector. It only stores the providers, so
   * no value is requested until injectMembers runs.
   */
  public static MembersInjector<ScanDeviceCodePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new ScanDeviceCodePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanDeviceCodePresenter instance) {
    // A null presenter is rejected before any provider is touched, so a failed call leaves no
    // field half-set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context, then injectSetupListeners, then repository. Reordering changes what is
    // already set when injectSetupListeners runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
