/*
 * Builds a ProDuctListPresenter on every get: the view from rootViewProvider goes to the
 * constructor, then the members injector fills the inherited fields. Nothing is cached, so each
 * call returns a separate presenter with its own injected dependencies.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProDuctListPresenter_Factory implements Factory<ProDuctListPresenter> {
  private final MembersInjector<ProDuctListPresenter> proDuctListPresenterMembersInjector;

  private final Provider<ProDuctListContract.View> rootViewProvider;

  public ProDuctListPresenter_Factory(
      MembersInjector<ProDuctListPresenter> proDuctListPresenterMembersInjector,
      Provider<ProDuctListContract.View> rootViewProvider) {
    this.proDuctListPresenterMembersInjector = proDuctListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ProDuctListPresenter get() {
    // Construction comes before injection, so the constructor runs while the context and
    // repository fields are still unset.
    return MembersInjectors.injectMembers(proDuctListPresenterMembersInjector, new ProDuctListPresenter(rootViewProvider.get()));
  }

  public static Factory<ProDuctListPresenter> create(
      MembersInjector<ProDuctListPresenter> proDuctListPresenterMembersInjector,
      Provider<ProDuctListContract.View> rootViewProvider) {
    return new ProDuctListPresenter_Factory(proDuctListPresenterMembersInjector, rootViewProvider);
  }
}
