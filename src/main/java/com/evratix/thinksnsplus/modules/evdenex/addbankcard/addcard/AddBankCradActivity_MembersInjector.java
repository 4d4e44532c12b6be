/*
 * Fills an AddBankCradActivity's presenter field after construction by handing a presenter
 * provider to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCradActivity_MembersInjector
    implements MembersInjector<AddBankCradActivity> {
  private final Provider<AddBankCradPresenter> mPresenterProvider;

  public AddBankCradActivity_MembersInjector(Provider<AddBankCradPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankCradActivity> create(
      Provider<AddBankCradPresenter> mPresenterProvider) {
    return new AddBankCradActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankCradActivity instance) {
    // Injection needs a live activity, so a null one fails at once rather than inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // In this graph each get on this provider builds a new presenter, because
    // AddBankCradPresenter_Factory keeps no instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
