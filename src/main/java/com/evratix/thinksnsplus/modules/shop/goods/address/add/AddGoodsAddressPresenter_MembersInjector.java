/*
 * Fills the inherited dependencies of a freshly constructed AddGoodsAddressPresenter: the
 * application context, a listener-setup step and the dynamic repository.
 * AddGoodsAddressPresenter_Factory calls injectMembers right after the constructor returns, and
 * the component supplies both providers from the app component.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsAddressPresenter_MembersInjector implements MembersInjector<AddGoodsAddressPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public AddGoodsAddressPresenter_MembersInjector(Provider<Application> mContextProvider, 
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(AddGoodsAddressPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    // Runs after the context is injected and takes no provider, so whatever it sets up can rely on
    // the context but not on the repository, which is injected on the next line.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<AddGoodsAddressPresenter> create(Provider<Application> mContextProvider, 
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {  
    return new AddGoodsAddressPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
