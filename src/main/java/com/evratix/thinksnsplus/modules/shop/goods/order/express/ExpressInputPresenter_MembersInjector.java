/*
 * Fills the injectable fields of an ExpressInputPresenter after it has been constructed, taking
 * each value from a Dagger Provider. The constructor or create stores the three providers once,
 * and every injectMembers call reads them in a fixed order: the base presenter's context, the
 * listener setup, the app-level dynamic repository, then the shop repository.
 * injectMShopRepository sets only the shop repository field, on a presenter passed in by the
 * caller.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressInputPresenter_MembersInjector implements MembersInjector<ExpressInputPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  public ExpressInputPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
  }

  public static MembersInjector<ExpressInputPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider) {
    return new ExpressInputPresenter_MembersInjector(
        mContextProvider, mBaseDynamicRepositoryProvider, mShopRepositoryProvider);
  }

  @Override
  public void injectMembers(ExpressInputPresenter instance) {
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members are set before this class's own field, so injectSetupListeners, which
    // takes no provider, runs after the context is in place.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // The provider is asked again on each injection, so whether presenters share one repository
    // depends on how that provider is scoped.
    instance.mShopRepository = mShopRepositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails when the field is
   * assigned.
   */
  public static void injectMShopRepository(
      ExpressInputPresenter instance, Provider<ShopRepository> mShopRepositoryProvider) {
    instance.mShopRepository = mShopRepositoryProvider.get();
  }
}
