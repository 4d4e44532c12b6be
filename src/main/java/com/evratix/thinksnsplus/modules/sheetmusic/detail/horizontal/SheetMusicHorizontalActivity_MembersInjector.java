/*
 * Injects the activity's presenter by handing the provider to the base activity injector, which
 * sets the inherited mPresenter field.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SheetMusicHorizontalActivity_MembersInjector implements MembersInjector<SheetMusicHorizontalActivity> {
  private final Provider<SheetMusicHorizontalPresenter> mPresenterProvider;

  public SheetMusicHorizontalActivity_MembersInjector(
      Provider<SheetMusicHorizontalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SheetMusicHorizontalActivity> create(
      Provider<SheetMusicHorizontalPresenter> mPresenterProvider) {
    return new SheetMusicHorizontalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SheetMusicHorizontalActivity instance) {
    // Fails fast on a null activity, before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is stored in a field declared on the base activity, so the base injector does
    // the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
