/*
 * Builds presenters in two steps. The view from rootViewProvider goes to the constructor, then the
 * members injector fills the remaining fields on the new object. Each get() call creates a
 * separate presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StickTopPresenter_Factory
  implements Factory<StickTopPresenter>
{
  private final MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector;
  private final Provider<StickTopContract.View> rootViewProvider;

  public StickTopPresenter_Factory(MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector, Provider<StickTopContract.View> rootViewProvider)
  {
    this.stickTopPresenterMembersInjector = stickTopPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  public static Factory<StickTopPresenter> create(MembersInjector<StickTopPresenter> injector, Provider<StickTopContract.View> provider)
  {
    return new StickTopPresenter_Factory(injector, provider);
  }

  @Override
  public StickTopPresenter get()
  {
    // Field injection runs only after the constructor returns, so the constructor cannot use
    // injected fields. The value returned is the same instance the injector has just filled.
    return MembersInjectors.injectMembers(stickTopPresenterMembersInjector, new StickTopPresenter(rootViewProvider.get()));
  }
}
