/*
 * Fills a ChapterDetailActivity's presenter from the held provider. It hands the provider to the
 * base activity's injector, which sets the inherited presenter field. One instance is created per
 * component and reused for every activity passed to inject.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterDetailActivity_MembersInjector implements MembersInjector<ChapterDetailActivity> {
  private final Provider<ChapterDetailPresenter> mPresenterProvider;

  public ChapterDetailActivity_MembersInjector(
      Provider<ChapterDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChapterDetailActivity> create(
      Provider<ChapterDetailPresenter> mPresenterProvider) {
    return new ChapterDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChapterDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed, not a presenter. The component wraps it in DoubleCheck, so each get
    // through it returns one cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
