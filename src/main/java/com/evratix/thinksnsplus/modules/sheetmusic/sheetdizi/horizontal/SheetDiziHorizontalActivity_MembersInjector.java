/*
 * Sets the presenter on a SheetDiziHorizontalActivity. DaggerSheetDiziHorizontalComponent.inject
 * delegates to it with the component's presenter provider.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.horizontal;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetDiziHorizontalActivity_MembersInjector
    implements MembersInjector<SheetDiziHorizontalActivity> {
  private final Provider<SheetDiziHorizontalPresenter> mPresenterProvider;

  public SheetDiziHorizontalActivity_MembersInjector(
      Provider<SheetDiziHorizontalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SheetDiziHorizontalActivity> create(
      Provider<SheetDiziHorizontalPresenter> mPresenterProvider) {
    return new SheetDiziHorizontalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SheetDiziHorizontalActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The field assignment itself is done by BaseActivity_MembersInjector, which receives the
    // provider rather than a finished presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
