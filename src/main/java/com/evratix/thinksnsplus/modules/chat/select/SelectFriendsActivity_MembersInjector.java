/*
 * Injects the presenter into a SelectFriendsActivity by handing its stored provider to the base
 * activity's injector. injectMembers throws a NullPointerException for a null instance before
 * doing anything else.
 */
package com.evratix.thinksnsplus.modules.chat.select;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFriendsActivity_MembersInjector
    implements MembersInjector<SelectFriendsActivity> {
  /**
   * Set once at construction and reused on every injectMembers call.
   */
  private final Provider<SelectFriendsPresenter> mPresenterProvider;

  public SelectFriendsActivity_MembersInjector(Provider<SelectFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectFriendsActivity> create(
      Provider<SelectFriendsPresenter> mPresenterProvider) {
    return new SelectFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectFriendsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
