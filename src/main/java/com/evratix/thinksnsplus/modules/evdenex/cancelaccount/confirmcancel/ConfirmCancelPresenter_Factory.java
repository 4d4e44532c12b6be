/*
 * Builds a new ConfirmCancelPresenter on every get. The constructor receives the view from the
 * view provider, and then the members injector fills the presenter's inherited fields before it is
 * returned. Nothing here caches the result, so each request yields a fresh presenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.confirmcancel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmCancelPresenter_Factory implements Factory<ConfirmCancelPresenter> {
  private final MembersInjector<ConfirmCancelPresenter> confirmCancelPresenterMembersInjector;

  private final Provider<ConfirmCancelContract.View> rootViewProvider;

  public ConfirmCancelPresenter_Factory(
      MembersInjector<ConfirmCancelPresenter> confirmCancelPresenterMembersInjector,
      Provider<ConfirmCancelContract.View> rootViewProvider) {
    this.confirmCancelPresenterMembersInjector = confirmCancelPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ConfirmCancelPresenter get() {
    // Field injection follows construction, so the presenter's constructor cannot use injected
    // fields such as the context or the repository.
    return MembersInjectors.injectMembers(
        confirmCancelPresenterMembersInjector, new ConfirmCancelPresenter(rootViewProvider.get()));
  }

  public static Factory<ConfirmCancelPresenter> create(
      MembersInjector<ConfirmCancelPresenter> confirmCancelPresenterMembersInjector,
      Provider<ConfirmCancelContract.View> rootViewProvider) {
    return new ConfirmCancelPresenter_Factory(confirmCancelPresenterMembersInjector, rootViewProvider);
  }
}
