/*
 * Injects EditQuestionsActivity by passing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter from it.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.editQueston;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditQuestionsActivity_MembersInjector
    implements MembersInjector<EditQuestionsActivity> {
  private final Provider<EditQuestionsPresenter> mPresenterProvider;

  public EditQuestionsActivity_MembersInjector(Provider<EditQuestionsPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditQuestionsActivity> create(
      Provider<EditQuestionsPresenter> mPresenterProvider) {  
    return new EditQuestionsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditQuestionsActivity instance) {  
    // A null activity is rejected before the provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
