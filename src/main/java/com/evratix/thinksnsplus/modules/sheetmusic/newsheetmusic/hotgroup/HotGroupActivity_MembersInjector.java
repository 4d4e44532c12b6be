/*
 * Fills a HotGroupActivity's presenter by passing the instance and the presenter provider to
 * BaseActivity_MembersInjector. DaggerHotGroupComponent creates one through create() and calls
 * injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotGroupActivity_MembersInjector
    implements MembersInjector<HotGroupActivity> {
  private final Provider<HotGroupPresenter> mPresenterProvider;

  public HotGroupActivity_MembersInjector(Provider<HotGroupPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotGroupActivity> create(
      Provider<HotGroupPresenter> mPresenterProvider) {  
    return new HotGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotGroupActivity instance) {  
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
