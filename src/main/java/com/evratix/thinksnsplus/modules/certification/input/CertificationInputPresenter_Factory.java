/*
 * Builds a CertificationInputPresenter by passing the view from rootViewProvider to its
 * constructor, then running the members injector on the new object before returning it. The static
 * create method bundles both dependencies so a component can chain this factory into its provider
 * graph, and each get call makes a new presenter unless a caching provider wraps the factory.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertificationInputPresenter_Factory implements Factory<CertificationInputPresenter> {
  private final MembersInjector<CertificationInputPresenter> certificationInputPresenterMembersInjector;

  private final Provider<CertificationInputContract.View> rootViewProvider;

  public CertificationInputPresenter_Factory(
      MembersInjector<CertificationInputPresenter> certificationInputPresenterMembersInjector,
      Provider<CertificationInputContract.View> rootViewProvider) {
    this.certificationInputPresenterMembersInjector = certificationInputPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Construction comes first and member injection second, so injected fields are only set on a
   * fully built presenter; rootViewProvider.get() runs once for each call.
   */
  @Override
  public CertificationInputPresenter get() {
    return MembersInjectors.injectMembers(
        certificationInputPresenterMembersInjector,
        new CertificationInputPresenter(rootViewProvider.get()));
  }

  public static Factory<CertificationInputPresenter> create(
      MembersInjector<CertificationInputPresenter> certificationInputPresenterMembersInjector,
      Provider<CertificationInputContract.View> rootViewProvider) {
    return new CertificationInputPresenter_Factory(
        certificationInputPresenterMembersInjector, rootViewProvider);
  }
}
