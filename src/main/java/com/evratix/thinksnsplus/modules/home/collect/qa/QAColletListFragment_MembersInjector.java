/*
 * Copies a presenter from a Dagger Provider into QAColletListFragment's comprehensivePresenter
 * field. injectMembers rejects a null fragment with NullPointerException, while
 * injectComprehensivePresenter makes the same assignment without that check. Each call invokes
 * get() once, so whether fragments share a presenter depends on how the provider is scoped.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAColletListFragment_MembersInjector implements MembersInjector<QAColletListFragment> {
  private final Provider<QAColletListPresenter> comprehensivePresenterProvider;

  public QAColletListFragment_MembersInjector(
      Provider<QAColletListPresenter> comprehensivePresenterProvider) {
    this.comprehensivePresenterProvider = comprehensivePresenterProvider;
  }

  public static MembersInjector<QAColletListFragment> create(
      Provider<QAColletListPresenter> comprehensivePresenterProvider) {
    return new QAColletListFragment_MembersInjector(comprehensivePresenterProvider);
  }

  @Override
  public void injectMembers(QAColletListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.comprehensivePresenter = comprehensivePresenterProvider.get();
  }

  public static void injectComprehensivePresenter(QAColletListFragment instance,
      Provider<QAColletListPresenter> comprehensivePresenterProvider) {
    instance.comprehensivePresenter = comprehensivePresenterProvider.get();
  }
}
