/*
 * Turns a view provider and a members injector into a provider of ready presenters. The
 * constructor gets only the view; the repositories and cache are assigned afterwards.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get builds a new presenter from the view, then injects its fields.
 */
public final class CreateCirclePresenter_Factory implements Factory<CreateCirclePresenter> {
  private final MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector;

  private final Provider<CreateCircleContract.View> rootViewProvider;

  public CreateCirclePresenter_Factory(
      MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector,
      Provider<CreateCircleContract.View> rootViewProvider) {
    this.createCirclePresenterMembersInjector = createCirclePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateCirclePresenter get() {
    // The view is fetched on every get, so two calls give two presenters, each holding whatever
    // view the provider returns.
    return MembersInjectors.injectMembers(
        createCirclePresenterMembersInjector, new CreateCirclePresenter(rootViewProvider.get()));
  }

  public static Factory<CreateCirclePresenter> create(
      MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector,
      Provider<CreateCircleContract.View> rootViewProvider) {
    // Static shorthand for the constructor, taking the same two arguments.
    return new CreateCirclePresenter_Factory(createCirclePresenterMembersInjector, rootViewProvider);
  }
}
