/*
 * Builds a PersonalCenterPresenter. Each get reads the root view, constructs a new presenter with
 * it and then runs the members injector, so injected fields are set only after the constructor
 * finishes. The component wraps this factory in DoubleCheck, which limits it to one call per
 * component.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalCenterPresenter_Factory implements Factory<PersonalCenterPresenter> {
  private final MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector;

  private final Provider<PersonalCenterContract.View> rootViewProvider;

  public PersonalCenterPresenter_Factory(MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector, Provider<PersonalCenterContract.View> rootViewProvider) {
    this.personalCenterPresenterMembersInjector = personalCenterPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PersonalCenterPresenter get() {
    // injectMembers returns the same presenter it has just filled in.
    return MembersInjectors.injectMembers(
        personalCenterPresenterMembersInjector, new PersonalCenterPresenter(rootViewProvider.get()));
  }

  public static Factory<PersonalCenterPresenter> create(MembersInjector<PersonalCenterPresenter> personalCenterPresenterMembersInjector, Provider<PersonalCenterContract.View> rootViewProvider) {
    return new PersonalCenterPresenter_Factory(personalCenterPresenterMembersInjector, rootViewProvider);
  }
}
