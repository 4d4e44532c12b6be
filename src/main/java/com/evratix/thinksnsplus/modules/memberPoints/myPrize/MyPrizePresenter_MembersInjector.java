/*
 * Fills a MyPrizePresenter's inherited fields after it is constructed. The Application context and
 * the BaseDynamicRepository come from providers, and the listener setup hook runs between the two.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrizePresenter_MembersInjector implements MembersInjector<MyPrizePresenter> {
  /**
   * Asked once per injectMembers call. In DaggerMyPrizeComponent it reads the Application from the
   * AppComponent each time.
   */
  private final Provider<Application> mContextProvider;

  /**
   * Asked once per injectMembers call, after the context has been set and the listener setup has
   * run.
   */
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public MyPrizePresenter_MembersInjector(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<MyPrizePresenter> create(Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
      return new MyPrizePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
    }

  @Override
  public void injectMembers(MyPrizePresenter instance) {
    // A null presenter throws NullPointerException before any field is set or any provider is
    // asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order: the context is set, then injectSetupListeners runs, then the repository. Anything
    // injectSetupListeners triggers sees mContext but not yet mBaseDynamicRepository.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
