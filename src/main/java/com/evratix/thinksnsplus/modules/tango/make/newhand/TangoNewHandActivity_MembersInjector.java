/*
 * Gives a TangoNewHandActivity its presenter: injectMembers checks the instance, then passes the
 * presenter provider to the base activity's injector, which sets the inherited field. The provider
 * is the one handed to create() or the constructor, in this graph the component's presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TangoNewHandActivity_MembersInjector
    implements MembersInjector<TangoNewHandActivity> {
  private final Provider<TangoNewHandPresenter> mPresenterProvider;

  public TangoNewHandActivity_MembersInjector(Provider<TangoNewHandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoNewHandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TangoNewHandActivity> create(
      Provider<TangoNewHandPresenter> mPresenterProvider) {
    return new TangoNewHandActivity_MembersInjector(mPresenterProvider);
  }
}
