/*
 * Sets a PersonalCenterFragment's presenter field from a provider; the component above creates
 * this injector with its caching presenter provider and calls injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragment_MembersInjector implements MembersInjector<PersonalCenterFragment> {
  private final Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider;

  public PersonalCenterFragment_MembersInjector(Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider) {
    this.mPersonalCenterPresenterProvider = mPersonalCenterPresenterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider) {
    return new PersonalCenterFragment_MembersInjector(mPersonalCenterPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    // A null fragment is rejected before the provider is called, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPersonalCenterPresenter = mPersonalCenterPresenterProvider.get();
  }

  /**
   * Assigns just this one field from the given provider, for callers that inject it apart from the
   * full injector.
   */
  public static void injectMPersonalCenterPresenter(PersonalCenterFragment instance, Provider<PersonalCenterPresenter> mPersonalCenterPresenterProvider) {
    instance.mPersonalCenterPresenter = mPersonalCenterPresenterProvider.get();
  }
}
