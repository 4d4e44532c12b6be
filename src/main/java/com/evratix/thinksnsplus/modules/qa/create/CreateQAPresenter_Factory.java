/*
 * Builds a CreateQAPresenter in two steps: the constructor receives the view from
 * rootViewProvider, then the members injector fills the field dependencies before the presenter is
 * returned. Each get makes a fresh presenter, since nothing here keeps one.
 */
package com.evratix.thinksnsplus.modules.qa.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateQAPresenter_Factory implements Factory<CreateQAPresenter> {
  /**
   * Fills the context, listener setup and repositories after construction.
   */
  private final MembersInjector<CreateQAPresenter> createQAPresenterMembersInjector;

  private final Provider<CreateQAContract.View> rootViewProvider;

  public CreateQAPresenter_Factory(
      MembersInjector<CreateQAPresenter> createQAPresenterMembersInjector,
      Provider<CreateQAContract.View> rootViewProvider) {
    this.createQAPresenterMembersInjector = createQAPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateQAPresenter get() {
    // The view is fetched first because the constructor needs it; injectMembers then runs on the
    // new object and returns it, so callers never receive a presenter whose repositories are
    // unset.
    return MembersInjectors.injectMembers(
        createQAPresenterMembersInjector, new CreateQAPresenter(rootViewProvider.get()));
  }

  public static Factory<CreateQAPresenter> create(
      MembersInjector<CreateQAPresenter> createQAPresenterMembersInjector,
      Provider<CreateQAContract.View> rootViewProvider) {
    return new CreateQAPresenter_Factory(createQAPresenterMembersInjector, rootViewProvider);}
}
