/*
 * Gives a FillInviteCodeActivity its presenter by handing the stored Provider to the shared
 * activity injector, which sets mPresenter; through DaggerFillInviteCodeComponent that provider
 * returns one cached presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillInviteCodeActivity_MembersInjector implements MembersInjector<FillInviteCodeActivity> {
  private final Provider<FillInviteCodePresenter> mPresenterProvider;

  public FillInviteCodeActivity_MembersInjector(Provider<FillInviteCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FillInviteCodeActivity> create(
      Provider<FillInviteCodePresenter> mPresenterProvider) {
    return new FillInviteCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FillInviteCodeActivity instance) {
    // A null activity throws NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
