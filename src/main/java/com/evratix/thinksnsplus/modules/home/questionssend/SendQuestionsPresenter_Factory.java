/*
 * Dagger factory that builds a new SendQuestionsPresenter on each get call. It takes the view from
 * rootViewProvider for the constructor, then runs the members injector on the new instance.
 */
package com.evratix.thinksnsplus.modules.home.questionssend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendQuestionsPresenter_Factory implements Factory<SendQuestionsPresenter> {
  private final MembersInjector<SendQuestionsPresenter> sendQuestionsPresenterMembersInjector;

  private final Provider<SendQuestionsContract.View> rootViewProvider;

  public SendQuestionsPresenter_Factory(
      MembersInjector<SendQuestionsPresenter> sendQuestionsPresenterMembersInjector,
      Provider<SendQuestionsContract.View> rootViewProvider) {
    this.sendQuestionsPresenterMembersInjector = sendQuestionsPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SendQuestionsPresenter get() {
    // Field injection happens only after the constructor returns, so injected fields such as
    // mIUploadRepository are still null while the constructor runs.
    return MembersInjectors.injectMembers(
        sendQuestionsPresenterMembersInjector, new SendQuestionsPresenter(rootViewProvider.get()));
  }

  public static Factory<SendQuestionsPresenter> create(
      MembersInjector<SendQuestionsPresenter> sendQuestionsPresenterMembersInjector,
      Provider<SendQuestionsContract.View> rootViewProvider) {
    return new SendQuestionsPresenter_Factory(
        sendQuestionsPresenterMembersInjector, rootViewProvider);
  }
}
