/*
 * Injects a GlideSpeadActivity by passing the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter; DaggerGlideSpeadComponent.inject is its caller.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlideSpeadActivity_MembersInjector implements MembersInjector<GlideSpeadActivity> {

  private final Provider<GlideSpeadPresenter> mPresenterProvider;

  /**
   * Keeps the provider rather than a presenter, so a presenter is obtained only when injection
   * runs.
   */
  public GlideSpeadActivity_MembersInjector(Provider<GlideSpeadPresenter> presenterProvider) {
    this.mPresenterProvider = presenterProvider;
  }

  public static MembersInjector<GlideSpeadActivity> create(
      Provider<GlideSpeadPresenter> presenterProvider) {
    return new GlideSpeadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GlideSpeadActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
