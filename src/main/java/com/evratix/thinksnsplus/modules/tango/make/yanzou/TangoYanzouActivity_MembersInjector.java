/*
 * Sets the presenter on a TangoYanzouActivity. injectMembers rejects a null activity with
 * NullPointerException, then passes the activity and the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TangoYanzouActivity_MembersInjector
    implements MembersInjector<TangoYanzouActivity> {
  /**
   * Holds a provider rather than an instance, and hands that provider on to injectMPresenter.
   */
  private final Provider<TangoYanzouPresenter> mPresenterProvider;

  public TangoYanzouActivity_MembersInjector(Provider<TangoYanzouPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Used by DaggerTangoYanzouComponent; it does the same as the constructor.
   */
  public static MembersInjector<TangoYanzouActivity> create(
      Provider<TangoYanzouPresenter> mPresenterProvider) {
    return new TangoYanzouActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoYanzouActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
