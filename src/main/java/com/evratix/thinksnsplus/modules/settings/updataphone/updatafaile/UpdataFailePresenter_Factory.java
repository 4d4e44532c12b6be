/*
 * Builds a new UpdataFailePresenter on every get(). It takes the view from rootViewProvider,
 * passes it to the constructor, and then runs the members injector to fill the inherited fields
 * before returning the presenter.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.updatafaile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdataFailePresenter_Factory implements Factory<UpdataFailePresenter> {
  private final MembersInjector<UpdataFailePresenter> updataFailePresenterMembersInjector;

  private final Provider<UpdataFaileContract.View> rootViewProvider;

  public UpdataFailePresenter_Factory(
      MembersInjector<UpdataFailePresenter> updataFailePresenterMembersInjector,
      Provider<UpdataFaileContract.View> rootViewProvider) {
    this.updataFailePresenterMembersInjector = updataFailePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public UpdataFailePresenter get() {
    // Field injection runs after the constructor returns, so the context and repository are not
    // yet set inside UpdataFailePresenter's constructor.
    return MembersInjectors.injectMembers(
        updataFailePresenterMembersInjector, new UpdataFailePresenter(rootViewProvider.get()));
  }

  public static Factory<UpdataFailePresenter> create(
      MembersInjector<UpdataFailePresenter> updataFailePresenterMembersInjector,
      Provider<UpdataFaileContract.View> rootViewProvider) {
    return new UpdataFailePresenter_Factory(updataFailePresenterMembersInjector, rootViewProvider);
  }
}
