/*
 * Sets a fragment's presenter field from the presenter provider, rejecting a null fragment with
 * NullPointerException before anything is read.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrarolioHomepageFragment_MembersInjector
    implements MembersInjector<DrarolioHomepageFragment> {
  private final Provider<DrarolioHomepagePresenter> drarolioHomepagePresenterProvider;

  public DrarolioHomepageFragment_MembersInjector(
      Provider<DrarolioHomepagePresenter> drarolioHomepagePresenterProvider) {
    this.drarolioHomepagePresenterProvider = drarolioHomepagePresenterProvider;
  }

  public static MembersInjector<DrarolioHomepageFragment> create(
      Provider<DrarolioHomepagePresenter> drarolioHomepagePresenterProvider) {
    return new DrarolioHomepageFragment_MembersInjector(drarolioHomepagePresenterProvider);
  }

  @Override
  public void injectMembers(DrarolioHomepageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection; whether fragments share one presenter depends on the
    // provider passed in, which the component wraps in DoubleCheck.
    instance.drarolioHomepagePresenter = drarolioHomepagePresenterProvider.get();
  }
}
