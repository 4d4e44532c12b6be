/*
 * Injects the presenter into an EditGoodsDetailActivity by passing this injector's presenter
 * provider to the shared base-activity injection helper.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGoodsDetailActivity_MembersInjector
    implements MembersInjector<EditGoodsDetailActivity> {
  private final Provider<EditGoodsDetailPresenter> mPresenterProvider;

  public EditGoodsDetailActivity_MembersInjector(
      Provider<EditGoodsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditGoodsDetailActivity> create(
      Provider<EditGoodsDetailPresenter> mPresenterProvider) {
    return new EditGoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Rejects a null activity with NullPointerException before touching the provider. The presenter
   * itself is obtained through the helper from the provider given at creation.
   */
  @Override
  public void injectMembers(EditGoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
