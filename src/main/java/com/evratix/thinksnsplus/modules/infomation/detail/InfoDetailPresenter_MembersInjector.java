/*
 * Sets the injected fields of an InfoDetailPresenter from three providers. The Application goes in
 * as the base context, BaseDynamicRepository is set via AppBasePresenter's injector, and
 * InfoRepository is assigned directly to mInfoRepository. InfoDetailPresenter_Factory runs it
 * immediately after construction, and each run calls each provider's get() once.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoDetailPresenter_MembersInjector
    implements MembersInjector<InfoDetailPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<InfoRepository> mInfoRepositoryProvider;

  /**
   * The order is positional, and DaggerInfoDetailComponent supplies context, dynamic repository,
   * then info repository.
   */
  public InfoDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mInfoRepositoryProvider = mInfoRepositoryProvider;
  }

  public static MembersInjector<InfoDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<InfoRepository> mInfoRepositoryProvider) {
    return new InfoDetailPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mInfoRepositoryProvider);
  }

  /**
   * Sequence is mContext, BasePresenter's injected methods, the dynamic repository, then
   * mInfoRepository. Code reached from injectSetupListeners sees the context but neither repository yet.
   */
  @Override
  public void injectMembers(InfoDetailPresenter instance) {
    // Rejecting null first means no provider is called for a presenter that cannot be filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // A direct field assignment, so mInfoRepository has to stay visible to this package.
    instance.mInfoRepository = mInfoRepositoryProvider.get();
  }
}
