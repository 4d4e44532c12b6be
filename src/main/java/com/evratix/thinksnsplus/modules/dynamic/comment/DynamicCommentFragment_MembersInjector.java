/*
 * Sets the presenter field of a DynamicCommentFragment from the provider given at construction,
 * and create is a static shortcut for the constructor. A null fragment fails with
 * NullPointerException before the provider is touched. Each injectMembers call asks the provider
 * again, so whether fragments share one presenter depends on that provider.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicCommentFragment_MembersInjector implements MembersInjector<DynamicCommentFragment> {
  private final Provider<DynamicCommentPresenter> mDynamicCommentPresenterProvider;

  public DynamicCommentFragment_MembersInjector(Provider<DynamicCommentPresenter> mDynamicCommentPresenterProvider) {
    this.mDynamicCommentPresenterProvider = mDynamicCommentPresenterProvider;
  }

  public static MembersInjector<DynamicCommentFragment> create(Provider<DynamicCommentPresenter> mDynamicCommentPresenterProvider) {
    return new DynamicCommentFragment_MembersInjector(mDynamicCommentPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDynamicCommentPresenter = mDynamicCommentPresenterProvider.get();
  }
}
