/*
 * Sets the fragment's newWindPresenter field from a Provider. injectMembers rejects a null
 * fragment before it assigns the field, while injectNewWindPresenter assigns it with no null
 * check. A new presenter is requested from the provider on each call.
 */
package com.evratix.thinksnsplus.modules.home.newwind;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewWindFragment_MembersInjector implements MembersInjector<NewWindFragment> {
  private final Provider<NewWindPresenter> newWindPresenterProvider;

  public NewWindFragment_MembersInjector(Provider<NewWindPresenter> newWindPresenterProvider) {
    this.newWindPresenterProvider = newWindPresenterProvider;
  }

  public static MembersInjector<NewWindFragment> create(
      Provider<NewWindPresenter> newWindPresenterProvider) {
    return new NewWindFragment_MembersInjector(newWindPresenterProvider);
  }

  @Override
  public void injectMembers(NewWindFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.newWindPresenter = newWindPresenterProvider.get();
  }

  public static void injectNewWindPresenter(
      NewWindFragment instance, Provider<NewWindPresenter> newWindPresenterProvider) {
    instance.newWindPresenter = newWindPresenterProvider.get();
  }
}
