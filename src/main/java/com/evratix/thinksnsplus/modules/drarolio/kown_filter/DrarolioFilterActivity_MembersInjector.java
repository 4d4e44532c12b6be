/*
 * Injects the filter activity's presenter by handing the whole provider to the base activity's
 * injector, which sets the inherited presenter field; this class fills no fields of its own.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioFilterActivity_MembersInjector implements MembersInjector<DrarolioFilterActivity> {
   private final Provider<DrarolioFilterPresenter> mPresenterProvider;

   public DrarolioFilterActivity_MembersInjector(Provider<DrarolioFilterPresenter> mPresenterProvider) {
       this.mPresenterProvider = mPresenterProvider;
   }

  public static MembersInjector<DrarolioFilterActivity> create(Provider<DrarolioFilterPresenter> mPresenterProvider) {
      return new DrarolioFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DrarolioFilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed rather than a presenter; since the filter component's provider is
    // unscoped, each get on it builds a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
