/*
 * Builds a presenter in two steps: it constructs QARecieveAnswerListPresenter with a view taken
 * from the view provider, then runs the members injector to fill its remaining fields before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.qa.answer.recieve;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QARecieveAnswerListPresenter_Factory
    implements Factory<QARecieveAnswerListPresenter> {
  private final MembersInjector<QARecieveAnswerListPresenter>
      qARecieveAnswerListPresenterMembersInjector;

  private final Provider<QARecieveAnswerListContract.View> rootInfoListViewProvider;

  public QARecieveAnswerListPresenter_Factory(
      MembersInjector<QARecieveAnswerListPresenter> qARecieveAnswerListPresenterMembersInjector,
      Provider<QARecieveAnswerListContract.View> rootInfoListViewProvider) {
    this.qARecieveAnswerListPresenterMembersInjector = qARecieveAnswerListPresenterMembersInjector;
    this.rootInfoListViewProvider = rootInfoListViewProvider;
  }

  @Override
  public QARecieveAnswerListPresenter get() {
    // The constructor argument is resolved first, so the view exists before field injection. The
    // Application and repository fields are set only after the constructor returns, so the
    // constructor cannot use them.
    return MembersInjectors.injectMembers(
        qARecieveAnswerListPresenterMembersInjector,
        new QARecieveAnswerListPresenter(rootInfoListViewProvider.get()));
  }

  public static Factory<QARecieveAnswerListPresenter> create(
      MembersInjector<QARecieveAnswerListPresenter> qARecieveAnswerListPresenterMembersInjector,
      Provider<QARecieveAnswerListContract.View> rootInfoListViewProvider) {
    return new QARecieveAnswerListPresenter_Factory(
        qARecieveAnswerListPresenterMembersInjector, rootInfoListViewProvider);
  }
}
