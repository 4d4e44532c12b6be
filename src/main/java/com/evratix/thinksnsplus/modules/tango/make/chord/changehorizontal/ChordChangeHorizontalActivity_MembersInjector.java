/*
 * Dagger members injector that sets the presenter field ChordChangeHorizontalActivity inherits by
 * handing the stored provider to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ChordChangeHorizontalActivity_MembersInjector implements MembersInjector<ChordChangeHorizontalActivity> {
  private final Provider<ChordChangeHorizontalPresenter> mPresenterProvider;
  public ChordChangeHorizontalActivity_MembersInjector(Provider<ChordChangeHorizontalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChordChangeHorizontalActivity instance) {
    // A null activity fails here before the base injector runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider, not a presenter, is passed, so the base injector decides when get is called.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ChordChangeHorizontalActivity> create(Provider<ChordChangeHorizontalPresenter> mPresenterProvider) {
    return new ChordChangeHorizontalActivity_MembersInjector(mPresenterProvider);
  }
}
