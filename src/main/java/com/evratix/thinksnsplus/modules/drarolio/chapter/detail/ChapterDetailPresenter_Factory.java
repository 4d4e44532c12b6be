/*
 * Builds a ChapterDetailPresenter in two phases. First the constructor runs with the view taken
 * from rootViewProvider, then field injection runs through the held members injector. The
 * component wraps this factory in DoubleCheck, so both phases run for the first request only.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChapterDetailPresenter_Factory implements Factory<ChapterDetailPresenter> {
  private final MembersInjector<ChapterDetailPresenter> chapterDetailPresenterMembersInjector;
  private final Provider<ChapterDetailContract.View> rootViewProvider;

  public ChapterDetailPresenter_Factory(
      MembersInjector<ChapterDetailPresenter> chapterDetailPresenterMembersInjector,
      Provider<ChapterDetailContract.View> rootViewProvider) {
    this.chapterDetailPresenterMembersInjector = chapterDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChapterDetailPresenter get() {
    // Order matters here. The constructor runs with only the view, so the context and repositories
    // are still unset inside it. MembersInjectors.injectMembers then fills them and returns the
    // same instance.
    return MembersInjectors.injectMembers(
        chapterDetailPresenterMembersInjector, new ChapterDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<ChapterDetailPresenter> create(
      MembersInjector<ChapterDetailPresenter> chapterDetailPresenterMembersInjector,
      Provider<ChapterDetailContract.View> rootViewProvider) {
    return new ChapterDetailPresenter_Factory(chapterDetailPresenterMembersInjector, rootViewProvider);
  }
}
