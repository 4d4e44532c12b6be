/*
 * Creates a homepage presenter in two steps. The constructor receives the view from the root view
 * provider, then the members injector sets the context, repositories and listener setup on that
 * same instance before it is returned.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomepageRecommandPresenter_Factory implements Factory<HomepageRecommandPresenter> {
   private final MembersInjector<HomepageRecommandPresenter> homepageRecommandPresenterMembersInjector;

   private final Provider<HomepageRecommandContract.View> rootViewProvider;

   public HomepageRecommandPresenter_Factory(MembersInjector<HomepageRecommandPresenter> homepageRecommandPresenterMembersInjector, Provider<HomepageRecommandContract.View> rootViewProvider) {
       this.homepageRecommandPresenterMembersInjector = homepageRecommandPresenterMembersInjector;
       this.rootViewProvider = rootViewProvider;
   }

  @Override
  public HomepageRecommandPresenter get() {
    // Because injection follows construction, the constructor can use only the view, and the
    // injected repositories are still unset there. MembersInjectors.injectMembers returns the
    // instance it was given.
    return MembersInjectors.injectMembers(homepageRecommandPresenterMembersInjector, new HomepageRecommandPresenter(rootViewProvider.get()));
  }

  public static Factory<HomepageRecommandPresenter> create(MembersInjector<HomepageRecommandPresenter> homepageRecommandPresenterMembersInjector, Provider<HomepageRecommandContract.View> rootViewProvider) {
      return new HomepageRecommandPresenter_Factory(homepageRecommandPresenterMembersInjector, rootViewProvider);
  }
}
