/*
 * Builds an EditBatchPresenter in two steps. get() constructs it with the view from
 * rootViewProvider, then hands it to the members injector to fill its injected members. Every
 * get() makes a new presenter and asks the view provider again.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditBatchPresenter_Factory implements Factory<EditBatchPresenter> {
  private final MembersInjector<EditBatchPresenter> editBatchPresenterMembersInjector;

  private final Provider<EditBatchContract.View> rootViewProvider;

  public EditBatchPresenter_Factory(
      MembersInjector<EditBatchPresenter> editBatchPresenterMembersInjector,
      Provider<EditBatchContract.View> rootViewProvider) {
    this.editBatchPresenterMembersInjector = editBatchPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditBatchPresenter get() {
    // Construction comes first, so the constructor cannot use members that injection sets later.
    // injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        editBatchPresenterMembersInjector, new EditBatchPresenter(rootViewProvider.get()));
  }

  public static Factory<EditBatchPresenter> create(
      MembersInjector<EditBatchPresenter> editBatchPresenterMembersInjector,
      Provider<EditBatchContract.View> rootViewProvider) {
    return new EditBatchPresenter_Factory(editBatchPresenterMembersInjector, rootViewProvider);
  }
}
