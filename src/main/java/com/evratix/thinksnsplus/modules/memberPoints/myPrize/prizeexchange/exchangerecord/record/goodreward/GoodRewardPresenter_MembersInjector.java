/*
 * Fills in the fields a GoodRewardPresenter inherits from its base presenter classes after the
 * object has been constructed. The two providers are stored as given and queried each time
 * injectMembers runs, so one injector can serve many presenters. create only wraps the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodRewardPresenter_MembersInjector implements MembersInjector<GoodRewardPresenter> {
  /**
   * Supplies the Application that is set into mContext.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the repository, which is set through the app-level base presenter injector.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public GoodRewardPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<GoodRewardPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new GoodRewardPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodRewardPresenter instance) {
    // A null instance is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is fixed: mContext is set, then injectSetupListeners runs, then the repository is set.
    // injectSetupListeners therefore sees mContext but not the repository. Each call asks both providers
    // again.
    BasePresenter_MembersInjector.injectMContext(
        instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }
}
