/*
 * Builds a GlideSpeadPresenter on each get: the view comes from rootViewProvider, and the members
 * injector then fills the presenter's injected fields.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GlideSpeadPresenter_Factory implements Factory<GlideSpeadPresenter> {
  private final MembersInjector<GlideSpeadPresenter> glideSpeadPresenterMembersInjector;

  private final Provider<GlideSpeadContract.View> rootViewProvider;

  public GlideSpeadPresenter_Factory(
          MembersInjector<GlideSpeadPresenter> glideSpeadPresenterMembersInjector,
      Provider<GlideSpeadContract.View> rootViewProvider) {
    this.glideSpeadPresenterMembersInjector = glideSpeadPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GlideSpeadPresenter get() {
    // Construction comes before member injection, so the constructor sees the view but not yet the
    // Application or repository that the component's injector supplies. Each call returns a new
    // presenter.
    return MembersInjectors.injectMembers(glideSpeadPresenterMembersInjector, new GlideSpeadPresenter(rootViewProvider.get()));
  }

  public static Factory<GlideSpeadPresenter> create(
          MembersInjector<GlideSpeadPresenter> glideSpeadPresenterMembersInjector,
      Provider<GlideSpeadContract.View> rootViewProvider) {
    return new GlideSpeadPresenter_Factory(glideSpeadPresenterMembersInjector, rootViewProvider);
  }
}
