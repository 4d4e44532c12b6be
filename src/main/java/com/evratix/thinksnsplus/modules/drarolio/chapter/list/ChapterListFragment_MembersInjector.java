/*
 * Supplies a ChapterListFragment with its presenter by writing mDrarolioListPresenter straight
 * from the held provider. No base-class injector is involved, so this one field is all that gets
 * set.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListFragment_MembersInjector implements MembersInjector<ChapterListFragment> {
  private final Provider<ChapterListPresenter> mDrarolioListPresenterProvider;

  public ChapterListFragment_MembersInjector(
      Provider<ChapterListPresenter> mDrarolioListPresenterProvider) {
    this.mDrarolioListPresenterProvider = mDrarolioListPresenterProvider;
  }

  public static MembersInjector<ChapterListFragment> create(
      Provider<ChapterListPresenter> mDrarolioListPresenterProvider) {
    return new ChapterListFragment_MembersInjector(mDrarolioListPresenterProvider);
  }

  @Override
  public void injectMembers(ChapterListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be non-private. Each call does a fresh get, and
    // under the component's DoubleCheck that returns the cached presenter.
    instance.mDrarolioListPresenter = mDrarolioListPresenterProvider.get();
  }
}
