/*
 * Supplies a TSEditorActivity with its presenter by handing the presenter provider to the
 * base-activity injector, which fills the activity's mPresenter.
 */
package com.evratix.thinksnsplus.modules.editor;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TSEditorActivity_MembersInjector implements MembersInjector<TSEditorActivity> {
  private final Provider<TSEditorPresenter> mPresenterProvider;

  public TSEditorActivity_MembersInjector(Provider<TSEditorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TSEditorActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TSEditorActivity> create(Provider<TSEditorPresenter> mPresenterProvider) {
    return new TSEditorActivity_MembersInjector(mPresenterProvider);
  }
}
