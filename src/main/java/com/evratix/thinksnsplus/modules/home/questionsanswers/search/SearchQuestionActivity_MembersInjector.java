/*
 * Sets the presenter field of a SearchQuestionActivity from a provider, passing the work to the
 * base activity's injector so that the field is filled the same way for every activity of that
 * base type.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchQuestionActivity_MembersInjector implements MembersInjector<SearchQuestionActivity> {
  private final Provider<SearchQuestionPresenter> mPresenterProvider;

  public SearchQuestionActivity_MembersInjector(Provider<SearchQuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchQuestionActivity> create(
      Provider<SearchQuestionPresenter> mPresenterProvider) {
    return new SearchQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchQuestionActivity instance) {
    // A null activity fails at once with a clear message instead of failing later inside the base
    // injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
