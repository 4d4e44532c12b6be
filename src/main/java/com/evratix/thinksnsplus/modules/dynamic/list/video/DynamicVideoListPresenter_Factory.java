/*
 * Builds a DynamicVideoListPresenter in two steps. The constructor receives the contract view from
 * rootViewProvider, and then the members injector fills in the presenter's injected fields. Each
 * get makes a new presenter; sharing comes only from the DoubleCheck wrapper the component puts
 * around this factory.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.video;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicVideoListPresenter_Factory implements Factory<DynamicVideoListPresenter> {
  private final MembersInjector<DynamicVideoListPresenter>
      dynamicVideoListPresenterMembersInjector;

  private final Provider<DynamicVideoListContract.View> rootViewProvider;

  public DynamicVideoListPresenter_Factory(
      MembersInjector<DynamicVideoListPresenter> dynamicVideoListPresenterMembersInjector,
      Provider<DynamicVideoListContract.View> rootViewProvider) {
    this.dynamicVideoListPresenterMembersInjector = dynamicVideoListPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicVideoListPresenter get() {
    // Construction has to come first because field injection needs an instance, so the constructor
    // never sees the context or the repository; they are set only after it returns.
    return MembersInjectors.injectMembers(
        dynamicVideoListPresenterMembersInjector, new DynamicVideoListPresenter(rootViewProvider.get()));
  }

  public static Factory<DynamicVideoListPresenter> create(
      MembersInjector<DynamicVideoListPresenter> dynamicVideoListPresenterMembersInjector,
      Provider<DynamicVideoListContract.View> rootViewProvider) {
    return new DynamicVideoListPresenter_Factory(
        dynamicVideoListPresenterMembersInjector, rootViewProvider);
  }
}
