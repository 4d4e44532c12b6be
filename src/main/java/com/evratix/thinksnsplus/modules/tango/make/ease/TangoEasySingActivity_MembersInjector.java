/*
 * Sets the activity's inherited presenter field by delegating to the base activity's injector,
 * with the presenter taken from the given provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TangoEasySingActivity_MembersInjector
    implements MembersInjector<TangoEasySingActivity> {
  private final Provider<TangoEasySingPresenter> mPresenterProvider;

  public TangoEasySingActivity_MembersInjector(
      Provider<TangoEasySingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(TangoEasySingActivity instance) {
    // Rejects a null activity before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<TangoEasySingActivity> create(
      Provider<TangoEasySingPresenter> mPresenterProvider) {
    return new TangoEasySingActivity_MembersInjector(mPresenterProvider);
  }
}
