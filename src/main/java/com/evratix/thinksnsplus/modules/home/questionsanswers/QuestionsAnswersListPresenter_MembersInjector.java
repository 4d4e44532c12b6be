/*
 * Fills the injectable members of a QuestionsAnswersListPresenter that already exists, following
 * Dagger's MembersInjector contract. It holds two providers, one for the Application and one for
 * the BaseDynamicRepository. Each injectMembers call hands these providers to the base-presenter
 * and app-base-presenter injectors in a fixed sequence.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsAnswersListPresenter_MembersInjector implements MembersInjector<QuestionsAnswersListPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public QuestionsAnswersListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * Dagger interface.
   */
  public static MembersInjector<QuestionsAnswersListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
      return new QuestionsAnswersListPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionsAnswersListPresenter instance) {
    // A null target is rejected before any field is touched, so no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Steps run in this order: the context first, then the base presenter's listener-setup step,
    // then the repository. The setup step therefore runs before the repository field is assigned.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, mBaseDynamicRepositoryProvider);
  }
}
