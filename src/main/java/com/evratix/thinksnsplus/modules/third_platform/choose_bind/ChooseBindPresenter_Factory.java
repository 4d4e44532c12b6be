/*
 * Builds a ChooseBindPresenter by constructing it with the view from rootViewProvider and then
 * running the presenter's members injector on the new object. Each get call makes a fresh
 * presenter; any reuse comes from wrapping this factory, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseBindPresenter_Factory implements Factory<ChooseBindPresenter> {
  private final MembersInjector<ChooseBindPresenter> chooseBindPresenterMembersInjector;

  private final Provider<ChooseBindContract.View> rootViewProvider;

  public ChooseBindPresenter_Factory(
      MembersInjector<ChooseBindPresenter> chooseBindPresenterMembersInjector,
      Provider<ChooseBindContract.View> rootViewProvider) {
    this.chooseBindPresenterMembersInjector = chooseBindPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChooseBindPresenter get() {
    // Constructor injection happens first, so field injections such as the context and repository
    // are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(chooseBindPresenterMembersInjector, new ChooseBindPresenter(rootViewProvider.get()));
  }

  public static Factory<ChooseBindPresenter> create(
      MembersInjector<ChooseBindPresenter> chooseBindPresenterMembersInjector,
      Provider<ChooseBindContract.View> rootViewProvider) {
    return new ChooseBindPresenter_Factory(chooseBindPresenterMembersInjector, rootViewProvider);
  }
}
