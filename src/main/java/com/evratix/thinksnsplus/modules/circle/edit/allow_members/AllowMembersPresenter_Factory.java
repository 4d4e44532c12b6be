/*
 * Builds AllowMembersPresenter instances in two steps. The constructor receives the view pulled
 * from rootViewProvider, and then the members injector fills the presenter's fields. Every get
 * call constructs a new presenter, so nothing here caches or shares instances.
 */
package com.evratix.thinksnsplus.modules.circle.edit.allow_members;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllowMembersPresenter_Factory implements Factory<AllowMembersPresenter> {
  private final MembersInjector<AllowMembersPresenter> allowMembersPresenterMembersInjector;
  private final Provider<AllowMembersContract.View> rootViewProvider;

  public AllowMembersPresenter_Factory(MembersInjector<AllowMembersPresenter> allowMembersPresenterMembersInjector, Provider<AllowMembersContract.View> rootViewProvider) {  
    this.allowMembersPresenterMembersInjector = allowMembersPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override 
  public AllowMembersPresenter get() {  
    // The view is fetched before construction, and field injection runs only on the finished
    // object. Code in the presenter's constructor therefore cannot yet see any injected field.
    return MembersInjectors.injectMembers(allowMembersPresenterMembersInjector, new AllowMembersPresenter(rootViewProvider.get()));
  }

  public static Factory<AllowMembersPresenter> create(MembersInjector<AllowMembersPresenter> allowMembersPresenterMembersInjector, Provider<AllowMembersContract.View> rootViewProvider) {
    return new AllowMembersPresenter_Factory(allowMembersPresenterMembersInjector, rootViewProvider);
  }
}
