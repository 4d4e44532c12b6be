/*
 * Builds a RecentPreviewPresenter by taking a view from rootViewProvider, passing it to the
 * constructor, then running the members injector over the new instance. Each get call makes a
 * fresh presenter, and nothing is cached here.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecentPreviewPresenter_Factory implements Factory<RecentPreviewPresenter> {
  private final MembersInjector<RecentPreviewPresenter> recentPreviewPresenterMembersInjector;
  private final Provider<RecentPreviewContract.View> rootViewProvider;
  public RecentPreviewPresenter_Factory(MembersInjector<RecentPreviewPresenter> recentPreviewPresenterMembersInjector, Provider<RecentPreviewContract.View> rootViewProvider) {
    this.recentPreviewPresenterMembersInjector = recentPreviewPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }
  @Override
  public RecentPreviewPresenter get() {
    // Constructor injection happens first and field injection second, so the injected fields are
    // not yet set while the constructor runs.
    return MembersInjectors.injectMembers(recentPreviewPresenterMembersInjector, new RecentPreviewPresenter(rootViewProvider.get()));
  }
  public static Factory<RecentPreviewPresenter> create(MembersInjector<RecentPreviewPresenter> recentPreviewPresenterMembersInjector, Provider<RecentPreviewContract.View> rootViewProvider) {
    return new RecentPreviewPresenter_Factory(recentPreviewPresenterMembersInjector, rootViewProvider);
  }
}
