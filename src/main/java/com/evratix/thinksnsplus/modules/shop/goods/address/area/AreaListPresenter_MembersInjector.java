/*
 * Completes an AreaListPresenter after construction by injecting the application context, invoking
 * the listener setup step and injecting the dynamic repository, in that order. The providers come
 * from the component, and AreaListPresenter_Factory calls injectMembers immediately after the
 * constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaListPresenter_MembersInjector implements MembersInjector<AreaListPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AreaListPresenter_MembersInjector(Provider<Application> mContextProvider, 
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(AreaListPresenter instance) {  
    // A null instance is rejected up front, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Sits between the two injections, so any setup it performs sees the context but still has no
    // repository.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<AreaListPresenter> create(Provider<Application> mContextProvider, 
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    return new AreaListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
