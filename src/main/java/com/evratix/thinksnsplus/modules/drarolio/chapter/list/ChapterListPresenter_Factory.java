/*
 * Creates a ChapterListPresenter by constructing it with the view from rootViewProvider and then
 * running the held members injector on it. The list component wraps this in DoubleCheck, so the
 * two steps run once per component.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChapterListPresenter_Factory implements Factory<ChapterListPresenter> {
  private final MembersInjector<ChapterListPresenter> chapterListPresenterMembersInjector;
  private final Provider<ChapterListContract.View> rootViewProvider;

  public ChapterListPresenter_Factory(
      MembersInjector<ChapterListPresenter> chapterListPresenterMembersInjector,
      Provider<ChapterListContract.View> rootViewProvider) {
    this.chapterListPresenterMembersInjector = chapterListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChapterListPresenter get() {
    // The constructor runs first and field injection second. The context and repositories are
    // unset while the constructor runs, and they are filled before the instance is returned.
    return MembersInjectors.injectMembers(
        chapterListPresenterMembersInjector, new ChapterListPresenter(rootViewProvider.get()));
  }

  public static Factory<ChapterListPresenter> create(
      MembersInjector<ChapterListPresenter> chapterListPresenterMembersInjector,
      Provider<ChapterListContract.View> rootViewProvider) {
    return new ChapterListPresenter_Factory(chapterListPresenterMembersInjector, rootViewProvider);
  }
}
