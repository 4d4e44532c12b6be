/*
 * Fills the inherited members of a constructed BigImagePresenter. It first sets the application
 * context through BasePresenter_MembersInjector, then runs that class's setup-listener step, then
 * sets the BaseDynamicRepository through AppBasePresenter_MembersInjector. Both providers come
 * from DaggerBigImageComponent, and BigImagePresenter_Factory calls injectMembers right after the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigImagePresenter_MembersInjector implements MembersInjector<BigImagePresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public BigImagePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<BigImagePresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new BigImagePresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(BigImagePresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Context and injected methods are set before AppBasePresenter's repository. While
    // injectSetupListeners runs, the repository field has not yet been set by this injector.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Each injectMembers call asks the provider again; in DaggerBigImageComponent that provider is
    // not wrapped in any caching or scoping provider.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

}
