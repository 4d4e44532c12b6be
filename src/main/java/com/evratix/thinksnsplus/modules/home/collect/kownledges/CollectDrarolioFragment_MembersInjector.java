/*
 * Copies a presenter from the provider into the fragment's mPresenter field, which is how the
 * component's inject call fills that field.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectDrarolioFragment_MembersInjector implements MembersInjector<CollectDrarolioFragment> {
  private final Provider<CollectDrarolioPresenter> mPresenterProvider;

  public CollectDrarolioFragment_MembersInjector(
      Provider<CollectDrarolioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectDrarolioFragment> create(
      Provider<CollectDrarolioPresenter> mPresenterProvider) {
    return new CollectDrarolioFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectDrarolioFragment instance) {
    // A null target fails at once with a clear message instead of failing later at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form for callers that already hold the provider; it does not check for a null target.
   */
  public static void injectMPresenter(CollectDrarolioFragment instance,
      Provider<CollectDrarolioPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
