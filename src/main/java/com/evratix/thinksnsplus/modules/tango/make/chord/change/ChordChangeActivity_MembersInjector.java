/*
 * Sets the activity's presenter field. It is built from a presenter provider, and injectMembers
 * hands that provider to the base-activity injector, which assigns mPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.change;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChordChangeActivity_MembersInjector implements MembersInjector<ChordChangeActivity> {
  private final Provider<ChordChangePresenter> mPresenterProvider;

  public ChordChangeActivity_MembersInjector(Provider<ChordChangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChordChangeActivity> create(
      Provider<ChordChangePresenter> mPresenterProvider) {
    return new ChordChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChordChangeActivity instance) {
    // A null activity fails at once here with this message, before the base injector is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
