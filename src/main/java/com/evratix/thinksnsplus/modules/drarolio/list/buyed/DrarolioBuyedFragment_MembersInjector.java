/*
 * Assigns the presenter from its provider into DrarolioBuyedFragment's mDrarolioBuyedPresenter on
 * each injectMembers call; the class holds nothing but that provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter from the provider into mDrarolioBuyedPresenter. With the component's
 * DoubleCheck provider, repeated injections share one presenter.
 */
public final class DrarolioBuyedFragment_MembersInjector
    implements MembersInjector<DrarolioBuyedFragment> {
  private final Provider<DrarolioBuyedPresenter> mDrarolioBuyedPresenterProvider;

  public DrarolioBuyedFragment_MembersInjector(
    Provider<DrarolioBuyedPresenter> mDrarolioBuyedPresenterProvider) {
    this.mDrarolioBuyedPresenterProvider = mDrarolioBuyedPresenterProvider;
  }

  public static MembersInjector<DrarolioBuyedFragment> create(
      Provider<DrarolioBuyedPresenter> mDrarolioBuyedPresenterProvider) {
    return new DrarolioBuyedFragment_MembersInjector(mDrarolioBuyedPresenterProvider);
  }

  @Override
  public void injectMembers(DrarolioBuyedFragment instance) {
    // A null fragment throws NullPointerException before the provider is asked, so no presenter is
    // built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Replaces whatever presenter the field held.
    instance.mDrarolioBuyedPresenter = mDrarolioBuyedPresenterProvider.get();
  }
}
