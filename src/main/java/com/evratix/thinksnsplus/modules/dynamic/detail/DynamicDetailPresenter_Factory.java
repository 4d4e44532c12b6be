/*
 * Builds a DynamicDetailPresenter on every get call. It takes a contract view from the provider,
 * passes it to the presenter's constructor, and then runs the members injector on the new
 * instance, so the injected fields are filled before the caller receives it. Nothing is cached, so
 * each get yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final Provider<DynamicDetailContract.View> rootViewProvider;

  private final MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector;

  public DynamicDetailPresenter_Factory(
      MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector,
      Provider<DynamicDetailContract.View> rootViewProvider) {
    this.dynamicDetailPresenterMembersInjector = dynamicDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // Construction must come first because injectMembers needs an existing instance to assign
    // fields on.
    return MembersInjectors.injectMembers(
        dynamicDetailPresenterMembersInjector, new DynamicDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<DynamicDetailPresenter> create(
      MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector,
      Provider<DynamicDetailContract.View> rootViewProvider) {
    return new DynamicDetailPresenter_Factory(
        dynamicDetailPresenterMembersInjector, rootViewProvider);
  }
}
