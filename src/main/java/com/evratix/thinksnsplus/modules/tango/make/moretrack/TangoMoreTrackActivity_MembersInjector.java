/*
 * Sets the presenter on a TangoMoreTrackActivity from a presenter provider held since
 * construction. injectMembers throws a NullPointerException for a null activity and otherwise
 * leaves the assignment to the base activity injector.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class  TangoMoreTrackActivity_MembersInjector implements MembersInjector<TangoMoreTrackActivity> {
  private final Provider<TangoMoreTrackPresenter> mPresenterProvider;

  public TangoMoreTrackActivity_MembersInjector(Provider<TangoMoreTrackPresenter> mPresenterProvider) {  
      this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Each call yields a separate injector over the same provider.
   */
  public static MembersInjector<TangoMoreTrackActivity> create(Provider<TangoMoreTrackPresenter> mPresenterProvider) {  
      return new TangoMoreTrackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TangoMoreTrackActivity instance) {  
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
