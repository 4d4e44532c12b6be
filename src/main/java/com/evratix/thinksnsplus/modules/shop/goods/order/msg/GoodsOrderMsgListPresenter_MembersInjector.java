/*
 * Fills a GoodsOrderMsgListPresenter's injected state from four providers: the Application
 * context, the base dynamic repository, the shop repository and the DAO. The superclass injectors
 * run first and this class's two fields come last, so the order of calls in injectMembers follows
 * the class hierarchy. Whether repeated injections share the same repository or DAO objects
 * depends only on how the providers passed in are scoped.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.msg;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderMsgListPresenter_MembersInjector
    implements MembersInjector<GoodsOrderMsgListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when injectMembers
   * uses it.
   */
  public GoodsOrderMsgListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mDynamicDetailBeanV2GreenDaoProvider = mDynamicDetailBeanV2GreenDaoProvider;
  }

  public static MembersInjector<GoodsOrderMsgListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<DynamicDetailBeanGreenDaoImpl> mDynamicDetailBeanV2GreenDaoProvider) {
    return new GoodsOrderMsgListPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider,
        mDynamicDetailBeanV2GreenDaoProvider);
  }

  /**
   * Supertype fields are filled first: BasePresenter's context, then its method injection, then
   * AppBasePresenter's repository. Only after that come this class's own fields. Anything
   * injectSetupListeners triggers must not rely on mShopRepository or mDynamicDetailBeanV2GreenDao, which
   * are still unset at that point.
   */
  @Override
  public void injectMembers(GoodsOrderMsgListPresenter instance) {
    // A null instance throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // Each provider's get is called once per injectMembers call. These direct assignments need the
    // fields to be non-private and reachable from this package.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mDynamicDetailBeanV2GreenDao = mDynamicDetailBeanV2GreenDaoProvider.get();
  }
}
