/*
 * Builds a new FindPasswordPresenter on each get call. It takes a view from the provider, passes
 * it to the constructor, and then runs the members injector on the new instance so its fields are
 * set before it is returned.
 */
package com.evratix.thinksnsplus.modules.password.findpassword;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindPasswordPresenter_Factory
  implements Factory<FindPasswordPresenter>
{
  private final MembersInjector<FindPasswordPresenter> findPasswordPresenterMembersInjector;
  private final Provider<FindPasswordContract.View> rootViewProvider;
  
  public FindPasswordPresenter_Factory(MembersInjector<FindPasswordPresenter> findPasswordPresenterMembersInjector, Provider<FindPasswordContract.View> rootViewProvider)
  {
    this.findPasswordPresenterMembersInjector = findPasswordPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }
  
  public static Factory<FindPasswordPresenter> create(MembersInjector<FindPasswordPresenter> injector, Provider<FindPasswordContract.View> provider)
  {
    return new FindPasswordPresenter_Factory(injector, provider);
  }
  
  @Override
  public FindPasswordPresenter get()
  {
    // The constructor runs before field injection, so the presenter's constructor cannot use
    // injected fields. A fresh view is also requested from the provider on every call.
    return MembersInjectors.injectMembers(this.findPasswordPresenterMembersInjector, new FindPasswordPresenter(this.rootViewProvider.get()));
  }
}
