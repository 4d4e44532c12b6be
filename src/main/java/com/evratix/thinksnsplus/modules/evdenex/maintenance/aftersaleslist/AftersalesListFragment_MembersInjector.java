/*
 * Dagger members injector for AftersalesListFragment: create wraps a presenter provider, and
 * injectMembers or the static helper copies one presenter from it into the fragment.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the injected presenter into the fragment's public field. A null instance throws at once.
 */
public final class AftersalesListFragment_MembersInjector implements MembersInjector<AftersalesListFragment> {
  private final Provider<AftersalesListPresenter> aftersalesListPresenterProvider;

  public AftersalesListFragment_MembersInjector(
      Provider<AftersalesListPresenter> aftersalesListPresenterProvider) {
    this.aftersalesListPresenterProvider = aftersalesListPresenterProvider;
  }

  public static MembersInjector<AftersalesListFragment> create(
      Provider<AftersalesListPresenter> aftersalesListPresenterProvider) {
    return new AftersalesListFragment_MembersInjector(aftersalesListPresenterProvider);
  }

  @Override
  public void injectMembers(AftersalesListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether the fragment gets a shared or a fresh presenter
    // depends on the provider's scope.
    instance.aftersalesListPresenter = aftersalesListPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does no explicit null check, so a null instance fails with a plain
   * NullPointerException on the field write.
   */
  public static void injectAftersalesListPresenter(AftersalesListFragment instance,
      Provider<AftersalesListPresenter> aftersalesListPresenterProvider) {
    instance.aftersalesListPresenter = aftersalesListPresenterProvider.get();
  }
}
