/*
 * Sets the inherited fields of a `GoodsAddressListPresenter`. The context comes from the
 * application provider and the dynamic repository from the repository provider, and the
 * setup-listeners injection runs between the two. Instances come from the presenter factory, which
 * calls `injectMembers` right after the constructor.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsAddressListPresenter_MembersInjector
    implements MembersInjector<GoodsAddressListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public GoodsAddressListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(GoodsAddressListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is context first, then `injectSetupListeners`, then the repository. So when the
    // setup step runs, this injector has set the context but not yet the repository field.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // The provider itself is passed, and the helper fetches the repository value from it.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
  }

  public static MembersInjector<GoodsAddressListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new GoodsAddressListPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider);
  }
}
