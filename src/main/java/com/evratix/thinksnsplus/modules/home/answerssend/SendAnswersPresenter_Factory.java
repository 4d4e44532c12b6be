/*
 * Creates SendAnswersPresenter instances for Dagger in two steps. First the constructor receives
 * the view from rootViewProvider, then the members injector fills the remaining fields before the
 * presenter is returned.
 */
package com.evratix.thinksnsplus.modules.home.answerssend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendAnswersPresenter_Factory implements Factory<SendAnswersPresenter> {
  private final MembersInjector<SendAnswersPresenter> sendAnswersPresenterMembersInjector;

  private final Provider<SendAnswersContract.View> rootViewProvider;

  public SendAnswersPresenter_Factory(MembersInjector<SendAnswersPresenter> sendAnswersPresenterMembersInjector,
                                      Provider<SendAnswersContract.View> rootViewProvider) {
    this.sendAnswersPresenterMembersInjector = sendAnswersPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SendAnswersPresenter get() {
    // The provider is read on every get call. Field injection happens only after the constructor
    // returns, so the constructor cannot rely on injected fields such as the repositories.
    return MembersInjectors.injectMembers(sendAnswersPresenterMembersInjector,new SendAnswersPresenter(
            rootViewProvider.get()));
  }

  /**
   * Only stores the two arguments; no provider is read until get is called.
   */
  public static Factory<SendAnswersPresenter> create(MembersInjector<SendAnswersPresenter> sendAnswersPresenterMembersInjector,
                                                     Provider<SendAnswersContract.View> rootViewProvider) {
    return new SendAnswersPresenter_Factory(sendAnswersPresenterMembersInjector,rootViewProvider);
  }
}
