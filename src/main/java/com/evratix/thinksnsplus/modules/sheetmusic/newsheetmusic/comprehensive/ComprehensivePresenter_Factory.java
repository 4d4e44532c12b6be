/*
 * Builds ComprehensivePresenter by calling its constructor with the view from rootViewProvider,
 * then runs the new object through the members injector to fill its inherited fields.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComprehensivePresenter_Factory implements Factory<ComprehensivePresenter> {
  private final MembersInjector<ComprehensivePresenter> comprehensivePresenterMembersInjector;

  private final Provider<ComprehensiveContract.View> rootViewProvider;

  public ComprehensivePresenter_Factory(
      MembersInjector<ComprehensivePresenter> comprehensivePresenterMembersInjector,
      Provider<ComprehensiveContract.View> rootViewProvider) {
    this.comprehensivePresenterMembersInjector = comprehensivePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ComprehensivePresenter get() {
    // Order matters: the constructor runs first and field injection second, so inherited fields
    // such as the repository are not set yet while the constructor runs. Each get builds a new
    // presenter.
    return MembersInjectors.injectMembers(
        comprehensivePresenterMembersInjector, new ComprehensivePresenter(rootViewProvider.get()));
  }

  /**
   * Static shortcut for the constructor with the same two arguments.
   */
  public static Factory<ComprehensivePresenter> create(
      MembersInjector<ComprehensivePresenter> comprehensivePresenterMembersInjector,
      Provider<ComprehensiveContract.View> rootViewProvider) {
    return new ComprehensivePresenter_Factory(
        comprehensivePresenterMembersInjector, rootViewProvider);
  }
}
