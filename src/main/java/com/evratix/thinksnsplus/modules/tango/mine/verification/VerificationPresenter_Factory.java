/*
 * Supplies VerificationPresenter instances: each get() constructs a new presenter with the view
 * taken from rootViewProvider, then hands it to the members injector so its inherited fields are
 * filled before it is returned. create() is a static shortcut to the constructor with the same two
 * providers, and both providers are kept for the factory's lifetime and queried again on every
 * get().
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final MembersInjector<VerificationPresenter> verificationPresenterMembersInjector;

  private final Provider<VerificationContract.View> rootViewProvider;

  public VerificationPresenter_Factory(
      MembersInjector<VerificationPresenter> verificationPresenterMembersInjector,
      Provider<VerificationContract.View> rootViewProvider) {
    this.verificationPresenterMembersInjector = verificationPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VerificationPresenter get() {
    return MembersInjectors.injectMembers(
            verificationPresenterMembersInjector, new VerificationPresenter(rootViewProvider.get()));
  }

  public static Factory<VerificationPresenter> create(
      MembersInjector<VerificationPresenter> verificationPresenterMembersInjector,
      Provider<VerificationContract.View> rootViewProvider) {
    return new VerificationPresenter_Factory(verificationPresenterMembersInjector, rootViewProvider);
  }
}
