/*
 * Builds DynamicCommentPresenter instances for the graph by combining constructor injection of the
 * view with field injection of the base-class dependencies.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get builds a new presenter from the view, then injects its fields.
 */
public final class DynamicCommentPresenter_Factory implements Factory<DynamicCommentPresenter> {
  private final MembersInjector<DynamicCommentPresenter> dynamicCommentPresenterMembersInjector;

  private final Provider<DynamicCommentContract.View> rootViewProvider;

  public DynamicCommentPresenter_Factory(
      MembersInjector<DynamicCommentPresenter> dynamicCommentPresenterMembersInjector,
      Provider<DynamicCommentContract.View> rootViewProvider) {
    this.dynamicCommentPresenterMembersInjector = dynamicCommentPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicCommentPresenter get() {
    // The order is required. The constructor needs the view. The members injector then fills
    // fields such as the repository that requestNetData, sendComment and deleteComment read. A
    // presenter used before this call returns would not have those fields set.
    return MembersInjectors.injectMembers(
        dynamicCommentPresenterMembersInjector, new DynamicCommentPresenter(rootViewProvider.get()));
  }

  public static Factory<DynamicCommentPresenter> create(
      MembersInjector<DynamicCommentPresenter> dynamicCommentPresenterMembersInjector,
      Provider<DynamicCommentContract.View> rootViewProvider) {
    return new DynamicCommentPresenter_Factory(dynamicCommentPresenterMembersInjector, rootViewProvider);
  }
}
