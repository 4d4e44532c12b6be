/*
 * Fills the injected fields of an InfoContainerPresenter from three providers. Application becomes
 * the base context, BaseDynamicRepository goes in through AppBasePresenter's injector, and
 * InfoRepository is written straight into mInfoRepository. The presenter factory calls it right
 * after the constructor, and each call asks each provider once.
 */
package com.evratix.thinksnsplus.modules.infomation.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoContainerPresenter_MembersInjector
    implements MembersInjector<InfoContainerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  /**
   * Parameters are positional. DaggerInfoContainerComponent passes the Application, dynamic
   * repository and info repository providers in exactly this order.
   */
  public InfoContainerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
  }

  public static MembersInjector<InfoContainerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new InfoContainerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider);
  }

  /**
   * Order is mContext, then BasePresenter's injected methods, then the dynamic repository, then
   * mInfoRepository. Methods run by injectSetupListeners can rely on the context but not on either
   * repository, because both are still unset then.
   */
  @Override
  public void injectMembers(InfoContainerPresenter instance) {
    // A null presenter fails before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // This is a plain field write, so mInfoRepository must be reachable from this package; making
    // it private would break the assignment.
    instance.mInfoRepository = mInfoRepositoryProvider.get();
  }
}
