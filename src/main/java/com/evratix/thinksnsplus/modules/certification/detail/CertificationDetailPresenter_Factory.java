/*
 * Builds a CertificationDetailPresenter in two steps: it constructs the presenter with the view
 * from rootViewProvider, then runs the members injector on the new instance to fill its
 * field-injected dependencies. Each get call repeats both steps, so a caller that wants one shared
 * presenter must wrap this factory, as the component does with DoubleCheck.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertificationDetailPresenter_Factory implements Factory<CertificationDetailPresenter> {
  private final MembersInjector<CertificationDetailPresenter> certificationDetailPresenterMembersInjector;

  private final Provider<CertificationDetailContract.View> rootViewProvider;

  public CertificationDetailPresenter_Factory(MembersInjector<CertificationDetailPresenter> certificationDetailPresenterMembersInjector, Provider<CertificationDetailContract.View> rootViewProvider) {
    this.certificationDetailPresenterMembersInjector = certificationDetailPresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CertificationDetailPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so its fields are already set when the caller receives it.
    return MembersInjectors.injectMembers(certificationDetailPresenterMembersInjector, new CertificationDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<CertificationDetailPresenter> create(MembersInjector<CertificationDetailPresenter> certificationDetailPresenterMembersInjector, Provider<CertificationDetailContract.View> rootViewProvider) {
    return new CertificationDetailPresenter_Factory(certificationDetailPresenterMembersInjector, rootViewProvider);
  }
}
