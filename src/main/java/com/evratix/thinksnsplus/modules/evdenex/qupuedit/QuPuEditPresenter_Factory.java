/*
 * Builds a QuPuEditPresenter. get takes a view from the provider, constructs the presenter with
 * it, and then runs the members injector on the new instance before returning it. Injected fields
 * are therefore set only after the constructor finishes, and each get call produces a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupuedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuPuEditPresenter_Factory implements Factory<QuPuEditPresenter> {
  private final MembersInjector<QuPuEditPresenter> quPuEditPresenterMembersInjector;

  private final Provider<QuPuEditContract.View> rootViewProvider;

  public QuPuEditPresenter_Factory(
      MembersInjector<QuPuEditPresenter> quPuEditPresenterMembersInjector,
      Provider<QuPuEditContract.View> rootViewProvider) {
    this.quPuEditPresenterMembersInjector = quPuEditPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public QuPuEditPresenter get() {
    // The view provider is called once per get. Its result goes straight into the constructor, and
    // the injected instance is returned.
    return MembersInjectors.injectMembers(
        quPuEditPresenterMembersInjector, new QuPuEditPresenter(rootViewProvider.get()));
  }

  public static Factory<QuPuEditPresenter> create(
      MembersInjector<QuPuEditPresenter> quPuEditPresenterMembersInjector,
      Provider<QuPuEditContract.View> rootViewProvider) {
    return new QuPuEditPresenter_Factory(quPuEditPresenterMembersInjector, rootViewProvider);
  }
}
