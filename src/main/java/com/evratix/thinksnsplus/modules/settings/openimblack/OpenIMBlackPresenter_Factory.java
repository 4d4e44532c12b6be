/*
 * Creates a new presenter on every get. It takes the view from the view provider, passes it to the
 * constructor, then runs the members injector on the new instance before returning it. The
 * inherited fields are therefore set before any caller sees the presenter. Nothing is cached, so
 * two calls give two presenters holding the same view.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenIMBlackPresenter_Factory
    implements Factory<OpenIMBlackPresenter> {
  private final MembersInjector<OpenIMBlackPresenter> openIMBlackPresenterMembersInjector;

  private final Provider<OpenIMBlackContract.View> rootViewProvider;

  public OpenIMBlackPresenter_Factory(
      MembersInjector<OpenIMBlackPresenter> openIMBlackPresenterMembersInjector,
      Provider<OpenIMBlackContract.View> rootViewProvider) {
    this.openIMBlackPresenterMembersInjector = openIMBlackPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OpenIMBlackPresenter get() {
    return MembersInjectors.injectMembers(
        openIMBlackPresenterMembersInjector, new OpenIMBlackPresenter(rootViewProvider.get()));
  }

  public static Factory<OpenIMBlackPresenter> create(
      MembersInjector<OpenIMBlackPresenter> openIMBlackPresenterMembersInjector,
      Provider<OpenIMBlackContract.View> rootViewProvider) {
    return new OpenIMBlackPresenter_Factory(openIMBlackPresenterMembersInjector, rootViewProvider);
  }
}
