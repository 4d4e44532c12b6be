/*
 * Builds a BatchFaultPresenter on each get. It fetches the view from rootViewProvider and
 * constructs the presenter with it. It then runs the members injector, so the repository and base
 * fields are filled before the presenter is returned. Nothing is cached, so every get yields a new
 * presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.batchfault;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BatchFaultPresenter_Factory implements Factory<BatchFaultPresenter> {
  private final MembersInjector<BatchFaultPresenter> batchFaultPresenterMembersInjector;

  private final Provider<BatchFaultContract.View> rootViewProvider;

  public BatchFaultPresenter_Factory(
      MembersInjector<BatchFaultPresenter> batchFaultPresenterMembersInjector,
      Provider<BatchFaultContract.View> rootViewProvider) {
    this.batchFaultPresenterMembersInjector = batchFaultPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BatchFaultPresenter get() {
    // Construction must come first, because field injection needs the finished instance.
    return MembersInjectors.injectMembers(batchFaultPresenterMembersInjector, new BatchFaultPresenter(rootViewProvider.get()));
  }

  public static Factory<BatchFaultPresenter> create(
      MembersInjector<BatchFaultPresenter> batchFaultPresenterMembersInjector,
      Provider<BatchFaultContract.View> rootViewProvider) {
    return new BatchFaultPresenter_Factory(batchFaultPresenterMembersInjector, rootViewProvider);
  }
}
