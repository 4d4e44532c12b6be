/*
 * Builds BatchFaultMorePresenter instances. Each get creates a new presenter around the view from
 * rootViewProvider, then runs the members injector on it before returning it.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BatchFaultMorePresenter_Factory implements Factory<BatchFaultMorePresenter> {
  private final MembersInjector<BatchFaultMorePresenter> batchFaultMorePresenterMembersInjector;

  private final Provider<BatchFaultMoreContract.View> rootViewProvider;

  public BatchFaultMorePresenter_Factory(
      MembersInjector<BatchFaultMorePresenter> batchFaultMorePresenterMembersInjector,
      Provider<BatchFaultMoreContract.View> rootViewProvider) {
    this.batchFaultMorePresenterMembersInjector = batchFaultMorePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BatchFaultMorePresenter get() {
    // The constructor runs before injection, so fields such as mIUploadRepository and the base
    // context stay unset until injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        batchFaultMorePresenterMembersInjector,
        new BatchFaultMorePresenter(rootViewProvider.get()));
  }

  public static Factory<BatchFaultMorePresenter> create(
      MembersInjector<BatchFaultMorePresenter> batchFaultMorePresenterMembersInjector,
      Provider<BatchFaultMoreContract.View> rootViewProvider) {
    // Static shorthand for the constructor, taking the same two arguments.
    return new BatchFaultMorePresenter_Factory(batchFaultMorePresenterMembersInjector, rootViewProvider);
  }
}
