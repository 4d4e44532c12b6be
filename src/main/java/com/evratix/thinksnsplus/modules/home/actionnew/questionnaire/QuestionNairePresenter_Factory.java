/*
 * Dagger factory that builds a new QuestionNairePresenter on every get. It constructs the
 * presenter with the view taken from the provider. It then runs the members injector to fill the
 * fields the presenter inherits.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionNairePresenter_Factory implements Factory<QuestionNairePresenter> {
  private final MembersInjector<QuestionNairePresenter> questionNairePresenterMembersInjector;

  private final Provider<QuestionNaireContract.View> rootViewProvider;

  public QuestionNairePresenter_Factory(
      MembersInjector<QuestionNairePresenter> questionNairePresenterMembersInjector,
      Provider<QuestionNaireContract.View> rootViewProvider) {
    this.questionNairePresenterMembersInjector = questionNairePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QuestionNairePresenter get() {
    // The constructor runs before member injection, so the injected base fields are not yet set
    // inside the constructor. No scoping is applied here, so each get returns a fresh presenter.
    return MembersInjectors.injectMembers(
        questionNairePresenterMembersInjector,
        new QuestionNairePresenter(rootViewProvider.get()));
  }

  public static Factory<QuestionNairePresenter> create(
      MembersInjector<QuestionNairePresenter> questionNairePresenterMembersInjector,
      Provider<QuestionNaireContract.View> rootViewProvider) {
    return new QuestionNairePresenter_Factory(
        questionNairePresenterMembersInjector, rootViewProvider);
  }
}
