/*
 * Fills the activity's presenter field from a presenter provider, and refuses a null activity
 * before doing anything else.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyJiluActivity_MembersInjector implements MembersInjector<BuyJiluActivity> {
  private final Provider<BuyJiluPresenter> mPresenterProvider;

  public BuyJiluActivity_MembersInjector(Provider<BuyJiluPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyJiluActivity> create(Provider<BuyJiluPresenter> mPresenterProvider) {
    return new BuyJiluActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyJiluActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base activity injector, which takes a presenter from the provider; in this
    // component every take builds a fresh presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
