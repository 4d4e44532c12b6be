/*
 * Injects the questionnaire presenter into QuestionNaireActivity. The generated component builds
 * this through create with the presenter provider. injectMembers rejects a null activity and then
 * passes that provider to the base activity's injector.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QuestionNaireActivity_MembersInjector implements MembersInjector<QuestionNaireActivity> {
  private final Provider<QuestionNairePresenter> mPresenterProvider;

  public QuestionNaireActivity_MembersInjector(Provider<QuestionNairePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionNaireActivity> create(
      Provider<QuestionNairePresenter> mPresenterProvider) {
    return new QuestionNaireActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionNaireActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
