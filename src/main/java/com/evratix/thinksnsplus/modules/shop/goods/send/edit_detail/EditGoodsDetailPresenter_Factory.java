/*
 * Creates EditGoodsDetailPresenter instances by calling its constructor with the contract view and
 * then filling its injected fields through the members injector.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditGoodsDetailPresenter_Factory implements Factory<EditGoodsDetailPresenter> {
  private final MembersInjector<EditGoodsDetailPresenter> editGoodsDetailPresenterMembersInjector;

  private final Provider<EditGoodsDetailContract.View> rootViewProvider;

  public EditGoodsDetailPresenter_Factory(
      MembersInjector<EditGoodsDetailPresenter> editGoodsDetailPresenterMembersInjector,
      Provider<EditGoodsDetailContract.View> rootViewProvider) {
    this.editGoodsDetailPresenterMembersInjector = editGoodsDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Steps run in a fixed order. The view is fetched, the constructor runs, and only then are the
   * repositories and context set. Code inside the presenter constructor therefore sees those
   * fields unset. The same instance is returned after injection.
   */
  @Override
  public EditGoodsDetailPresenter get() {
    return MembersInjectors.injectMembers(
        editGoodsDetailPresenterMembersInjector, new EditGoodsDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<EditGoodsDetailPresenter> create(
      MembersInjector<EditGoodsDetailPresenter> editGoodsDetailPresenterMembersInjector,
      Provider<EditGoodsDetailContract.View> rootViewProvider) {
    return new EditGoodsDetailPresenter_Factory(editGoodsDetailPresenterMembersInjector, rootViewProvider);
  }
}
