/*
 * Fills a container presenter's fields after construction: the application context and listener
 * setup from the base presenter, the dynamic repository from the app-level base presenter, and the
 * shop repository declared on the presenter itself. Each provider is handed over or asked once per
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GoodsDetailContanerPresenter_MembersInjector
    implements MembersInjector<GoodsDetailContanerPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public GoodsDetailContanerPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<GoodsDetailContanerPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new GoodsDetailContanerPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsDetailContanerPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Base presenter members are set first, and listener setup comes only after the context is in
    // place, so setup code that reads the context finds it assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The shop repository is assigned last and directly, so this injector has not set it yet while
    // listener setup runs, and the field must stay non-private and non-final.
    instance.mShopRepository = mShopRepositoryProvider.get();
  }
}
