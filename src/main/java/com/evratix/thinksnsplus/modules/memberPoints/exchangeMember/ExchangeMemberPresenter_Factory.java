/*
 * Builds ExchangeMemberPresenter objects in two steps: the constructor receives the view from
 * rootViewProvider, then the members injector fills in the fields inherited from the base
 * presenters.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExchangeMemberPresenter_Factory implements Factory<ExchangeMemberPresenter> {
  private final MembersInjector<ExchangeMemberPresenter> exchangeMemberPresenterMembersInjector;

  private final Provider<ExchangeMemberContract.View> rootViewProvider;

  public ExchangeMemberPresenter_Factory(
      MembersInjector<ExchangeMemberPresenter> exchangeMemberPresenterMembersInjector,
      Provider<ExchangeMemberContract.View> rootViewProvider) {
    this.exchangeMemberPresenterMembersInjector = exchangeMemberPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExchangeMemberPresenter get() {
    // Each get() creates a fresh presenter. Its injected fields are set only after the constructor
    // returns, so the constructor must not use the context or the repository.
    return MembersInjectors.injectMembers(exchangeMemberPresenterMembersInjector, new ExchangeMemberPresenter(rootViewProvider.get()));
  }

  public static Factory<ExchangeMemberPresenter> create(
      MembersInjector<ExchangeMemberPresenter> exchangeMemberPresenterMembersInjector,
      Provider<ExchangeMemberContract.View> rootViewProvider) {
    return new ExchangeMemberPresenter_Factory(exchangeMemberPresenterMembersInjector, rootViewProvider);
  }
}
