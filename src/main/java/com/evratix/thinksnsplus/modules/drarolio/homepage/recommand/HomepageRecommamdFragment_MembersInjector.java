/*
 * Sets a fragment's presenter field from a presenter provider; with the homepage component's
 * memoized provider, every fragment injected by one component gets that one presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageRecommamdFragment_MembersInjector implements MembersInjector<HomepageRecommamdFragment> {
   private final Provider<HomepageRecommandPresenter> presenterProvider;

   public HomepageRecommamdFragment_MembersInjector(Provider<HomepageRecommandPresenter> presenterProvider) {
       this.presenterProvider = presenterProvider;
   }

  public static MembersInjector<HomepageRecommamdFragment> create(Provider<HomepageRecommandPresenter> presenterProvider) {
      return new HomepageRecommamdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomepageRecommamdFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched when injection runs, not when this injector is created, and is
    // written directly, so the field cannot be private.
    instance.presenter = presenterProvider.get();
  }
}
