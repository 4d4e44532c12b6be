/*
 * Fills a presenter's inherited fields in three steps: the application context and the listener
 * setup from BasePresenter, then the repository from AppBasePresenter. The providers are asked
 * again on every injectMembers call.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Apx2StrummingPresenter_MembersInjector implements MembersInjector<Apx2StrummingPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public Apx2StrummingPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(Apx2StrummingPresenter instance) {
    // Rejecting null here keeps the three static helpers below from being called with no object to
    // fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Keep this order: the context is set before injectSetupListeners is invoked, and the repository only
    // after it.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<Apx2StrummingPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new Apx2StrummingPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
