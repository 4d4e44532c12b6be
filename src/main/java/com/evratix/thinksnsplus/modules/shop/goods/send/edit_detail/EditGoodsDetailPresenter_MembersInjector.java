/*
 * Fills the fields and injection methods of an EditGoodsDetailPresenter after it has been
 * constructed. Base-class members come first, through the shared BasePresenter and
 * AppBasePresenter helpers. The two shop-specific repositories are then assigned directly.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoodsDetailPresenter_MembersInjector
    implements MembersInjector<EditGoodsDetailPresenter> {
  /**
   * Supplies the Application used as the presenter's context.
   */
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  private final Provider<ShopRepository> mShopRepositoryProvider;

  private final Provider<UpLoadRepository> mUpLoadRepositoryProvider;

  public EditGoodsDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    this.mShopRepositoryProvider = mShopRepositoryProvider;
    this.mUpLoadRepositoryProvider = mUpLoadRepositoryProvider;
  }

  public static MembersInjector<EditGoodsDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<ShopRepository> mShopRepositoryProvider,
      Provider<UpLoadRepository> mUpLoadRepositoryProvider) {
    return new EditGoodsDetailPresenter_MembersInjector(
        mContextProvider,
        mBaseDynamicRepositoryProvider,
        mShopRepositoryProvider,
        mUpLoadRepositoryProvider);
  }

  /**
   * A null presenter fails with NullPointerException before any provider is queried.
   */
  @Override
  public void injectMembers(EditGoodsDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is injected before the listener setup call, so that setup can already rely on
    // the context being present.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, mBaseDynamicRepositoryProvider);
    // These two fields are written directly, so they must stay non-private and visible from this
    // package. Each injection calls get() on their providers.
    instance.mShopRepository = mShopRepositoryProvider.get();
    instance.mUpLoadRepository = mUpLoadRepositoryProvider.get();
  }
}
