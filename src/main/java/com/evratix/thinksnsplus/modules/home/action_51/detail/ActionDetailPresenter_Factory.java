/*
 * Builds presenters: each get constructs a new ActionDetailPresenter from the view provider, then
 * runs the members injector on it.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActionDetailPresenter_Factory implements Factory<ActionDetailPresenter> {
  private final MembersInjector<ActionDetailPresenter> actionDetailPresenterMembersInjector;

  private final Provider<ActionDetailContract.View> rootViewProvider;

  public ActionDetailPresenter_Factory(
      MembersInjector<ActionDetailPresenter> actionDetailPresenterMembersInjector,
      Provider<ActionDetailContract.View> rootViewProvider) {
    this.actionDetailPresenterMembersInjector = actionDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Constructor injection comes first and field injection second, so the context and repository
   * fields are not yet set while the constructor runs; injectMembers returns the same instance it
   * filled.
   */
  @Override
  public ActionDetailPresenter get() {
    return MembersInjectors.injectMembers(actionDetailPresenterMembersInjector, new ActionDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<ActionDetailPresenter> create(
      MembersInjector<ActionDetailPresenter> actionDetailPresenterMembersInjector,
      Provider<ActionDetailContract.View> rootViewProvider) {
    return new ActionDetailPresenter_Factory(actionDetailPresenterMembersInjector, rootViewProvider);
  }
}
