/*
 * Creates DeleteDescribePresenter instances by first constructing one with the view from
 * rootViewProvider and then running the members injector on it. Each get call returns a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeleteDescribePresenter_Factory implements Factory<DeleteDescribePresenter> {
  private final MembersInjector<DeleteDescribePresenter> deleteDescribePresenterMembersInjector;

  private final Provider<DeleteDescribeContract.View> rootViewProvider;

  public DeleteDescribePresenter_Factory(
      MembersInjector<DeleteDescribePresenter> deleteDescribePresenterMembersInjector,
      Provider<DeleteDescribeContract.View> rootViewProvider) {
    this.deleteDescribePresenterMembersInjector = deleteDescribePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DeleteDescribePresenter get() {
    return MembersInjectors.injectMembers(
        deleteDescribePresenterMembersInjector, new DeleteDescribePresenter(rootViewProvider.get()));
  }

  public static Factory<DeleteDescribePresenter> create(
      MembersInjector<DeleteDescribePresenter> deleteDescribePresenterMembersInjector,
      Provider<DeleteDescribeContract.View> rootViewProvider) {
    return new DeleteDescribePresenter_Factory(
        deleteDescribePresenterMembersInjector, rootViewProvider);
  }
}
