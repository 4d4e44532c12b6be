/*
 * Sets ComprehensiveFragment's comprehensivePresenter field from a Provider, asking the provider
 * once for each injection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComprehensiveFragment_MembersInjector implements MembersInjector<ComprehensiveFragment> {
  private final Provider<ComprehensivePresenter> comprehensivePresenterProvider;

  public ComprehensiveFragment_MembersInjector(
      Provider<ComprehensivePresenter> comprehensivePresenterProvider) {
    this.comprehensivePresenterProvider = comprehensivePresenterProvider;
  }

  public static MembersInjector<ComprehensiveFragment> create(
      Provider<ComprehensivePresenter> comprehensivePresenterProvider) {
    return new ComprehensiveFragment_MembersInjector(comprehensivePresenterProvider);
  }

  @Override
  public void injectMembers(ComprehensiveFragment instance) {
    // A null instance throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.comprehensivePresenter = comprehensivePresenterProvider.get();
  }

  /**
   * Does the same assignment for a caller-supplied instance, without the null check.
   */
  public static void injectComprehensivePresenter(
      ComprehensiveFragment instance,
      Provider<ComprehensivePresenter> comprehensivePresenterProvider) {
    instance.comprehensivePresenter = comprehensivePresenterProvider.get();
  }
}
