/*
 * Builds a new RegisterPresenter on every get() call. It takes the view from rootViewProvider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. Nothing is cached, so two get() calls give two presenters, each with its own injected
 * fields.
 */
package com.evratix.thinksnsplus.modules.register;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<RegisterContract.View> rootViewProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.View> rootViewProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The constructor runs first and field injection second, so the injector's fields are still
    // unset while the constructor runs; injectMembers returns the same instance it filled.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(rootViewProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.View> rootViewProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, rootViewProvider);
  }
}
