/*
 * Builds a new QAColletListPresenter on every get() call. It takes the view from rootViewProvider,
 * passes it to the constructor, then runs the members injector on that object before returning it.
 */
package com.evratix.thinksnsplus.modules.home.collect.qa;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QAColletListPresenter_Factory implements Factory<QAColletListPresenter> {
  private final MembersInjector<QAColletListPresenter> qAColletListPresenterMembersInjector;

  private final Provider<QAColletListContract.View> rootViewProvider;

  public QAColletListPresenter_Factory(
      MembersInjector<QAColletListPresenter> qAColletListPresenterMembersInjector,
      Provider<QAColletListContract.View> rootViewProvider) {
    this.qAColletListPresenterMembersInjector = qAColletListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QAColletListPresenter get() {
    // Members are injected only after the constructor returns, so inherited fields such as the
    // context and repository are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        qAColletListPresenterMembersInjector, new QAColletListPresenter(rootViewProvider.get()));
  }

  public static Factory<QAColletListPresenter> create(
      MembersInjector<QAColletListPresenter> qAColletListPresenterMembersInjector,
      Provider<QAColletListContract.View> rootViewProvider) {
    return new QAColletListPresenter_Factory(qAColletListPresenterMembersInjector, rootViewProvider);
  }
}
