/*
 * Fills the renew-member activity's presenter field through the base activity's injection helper,
 * using the presenter provider given at creation. A null activity is rejected with
 * NullPointerException before the helper is called. One injector can serve any number of
 * activities, because the only state it keeps is the provider it was created with.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewMemberActivity_MembersInjector implements MembersInjector<RenewMemberActivity> {
  private final Provider<RenewMemberPresenter> mPresenterProvider;

  public RenewMemberActivity_MembersInjector(Provider<RenewMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RenewMemberActivity> create(
      Provider<RenewMemberPresenter> mPresenterProvider) {
    return new RenewMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RenewMemberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
