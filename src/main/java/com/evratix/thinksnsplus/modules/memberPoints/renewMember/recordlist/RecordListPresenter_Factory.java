/*
 * Builds a RecordListPresenter for Dagger on each get() call. It asks rootViewProvider for the
 * view, passes it to the constructor, and then runs the members injector so field injection
 * happens after construction.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecordListPresenter_Factory implements Factory<RecordListPresenter> {
  private final MembersInjector<RecordListPresenter> recordListPresenterMembersInjector;

  private final Provider<RecordListContract.View> rootViewProvider;

  public RecordListPresenter_Factory(
      MembersInjector<RecordListPresenter> recordListPresenterMembersInjector,
      Provider<RecordListContract.View> rootViewProvider) {
    this.recordListPresenterMembersInjector = recordListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RecordListPresenter get() {
    // The view provider is queried anew on every call, and the constructor runs each time, so each
    // get() creates a separate presenter that is fully field-injected before it is returned.
    return MembersInjectors.injectMembers(
        recordListPresenterMembersInjector, new RecordListPresenter(rootViewProvider.get()));
  }

  public static Factory<RecordListPresenter> create(
      MembersInjector<RecordListPresenter> recordListPresenterMembersInjector,
      Provider<RecordListContract.View> rootViewProvider) {
    return new RecordListPresenter_Factory(recordListPresenterMembersInjector, rootViewProvider);
  }
}
