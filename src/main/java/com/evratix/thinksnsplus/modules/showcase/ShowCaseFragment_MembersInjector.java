/*
 * Fills ShowCaseFragment's showCasePresenter field from a presenter provider. create wraps the
 * provider, and injectMembers checks the fragment before asking the provider for a presenter.
 */
package com.evratix.thinksnsplus.modules.showcase;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShowCaseFragment_MembersInjector implements MembersInjector<ShowCaseFragment> {
  private final Provider<ShowCasePresenter> showCasePresenterProvider;

  public ShowCaseFragment_MembersInjector(Provider<ShowCasePresenter> showCasePresenterProvider) {
    this.showCasePresenterProvider = showCasePresenterProvider;
  }

  public static MembersInjector<ShowCaseFragment> create(
      Provider<ShowCasePresenter> showCasePresenterProvider) {
    return new ShowCaseFragment_MembersInjector(showCasePresenterProvider);
  }

  /**
   * Does the same assignment for a given provider, without the null check on the fragment.
   */
  public static void injectShowCasePresenter(
      ShowCaseFragment instance, Provider<ShowCasePresenter> showCasePresenterProvider) {
    instance.showCasePresenter = showCasePresenterProvider.get();
  }

  @Override
  public void injectMembers(ShowCaseFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.showCasePresenter = showCasePresenterProvider.get();
  }
}
