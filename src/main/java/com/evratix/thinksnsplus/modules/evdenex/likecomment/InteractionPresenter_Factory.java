/*
 * Dagger factory that makes a new InteractionPresenter on each get(). It builds the presenter with
 * the view from rootViewProvider, then runs the members injector on it so the inherited fields get
 * filled.
 */
package com.evratix.thinksnsplus.modules.evdenex.likecomment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InteractionPresenter_Factory implements Factory<InteractionPresenter> {
  private final MembersInjector<InteractionPresenter> interactionPresenterMembersInjector;

  private final Provider<InteractionContract.View> rootViewProvider;

  public InteractionPresenter_Factory(
      MembersInjector<InteractionPresenter> interactionPresenterMembersInjector,
      Provider<InteractionContract.View> rootViewProvider) {
    this.interactionPresenterMembersInjector = interactionPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InteractionPresenter get() {
    // Construction comes before member injection. The constructor therefore cannot use the
    // injected context or repository, because they are set only after it returns.
    return MembersInjectors.injectMembers(interactionPresenterMembersInjector, new InteractionPresenter(rootViewProvider.get()));
  }

  public static Factory<InteractionPresenter> create(
      MembersInjector<InteractionPresenter> interactionPresenterMembersInjector,
      Provider<InteractionContract.View> rootViewProvider) {
    return new InteractionPresenter_Factory(interactionPresenterMembersInjector, rootViewProvider);
  }
}
