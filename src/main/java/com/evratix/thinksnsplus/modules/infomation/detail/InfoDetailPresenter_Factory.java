/*
 * Creates an InfoDetailPresenter by calling its constructor with the view from rootViewProvider,
 * then applying the members injector. Inside the detail component it sits behind DoubleCheck, so
 * it builds one presenter per component.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoDetailPresenter_Factory implements Factory<InfoDetailPresenter> {
  private final MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector;

  private final Provider<InfoDetailContract.View> rootViewProvider;

  public InfoDetailPresenter_Factory(
      MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector,
      Provider<InfoDetailContract.View> rootViewProvider) {
    this.infoDetailPresenterMembersInjector = infoDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InfoDetailPresenter get() {
    // Because construction precedes injection, the constructor sees only the view, not mContext or
    // the repositories. injectMembers returns the same object it was given.
    return MembersInjectors.injectMembers(
        infoDetailPresenterMembersInjector, new InfoDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<InfoDetailPresenter> create(
      MembersInjector<InfoDetailPresenter> infoDetailPresenterMembersInjector,
      Provider<InfoDetailContract.View> rootViewProvider) {
    return new InfoDetailPresenter_Factory(infoDetailPresenterMembersInjector, rootViewProvider);
  }
}
