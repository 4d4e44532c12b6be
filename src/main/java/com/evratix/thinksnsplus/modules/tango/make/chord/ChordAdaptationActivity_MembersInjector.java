/*
 * Dagger members injector that sets the presenter field the activity inherits from BaseActivity,
 * taking the value from the presenter provider.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChordAdaptationActivity_MembersInjector implements MembersInjector<ChordAdaptationActivity> {
  private final Provider<ChordAdaptationPresenter> mPresenterProvider;

  public ChordAdaptationActivity_MembersInjector(Provider<ChordAdaptationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChordAdaptationActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's injector does the actual field assignment from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ChordAdaptationActivity> create(Provider<ChordAdaptationPresenter> mPresenterProvider) {
    return new ChordAdaptationActivity_MembersInjector(mPresenterProvider);
  }
}
