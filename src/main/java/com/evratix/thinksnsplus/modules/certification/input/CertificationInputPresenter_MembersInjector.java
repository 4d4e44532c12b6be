/*
 * Fills the inherited members of a CertificationInputPresenter: the application context is taken
 * from mContextProvider first, then the listener setup step from BasePresenter_MembersInjector
 * runs on the same instance. The component creates one of these and passes it to the presenter
 * factory.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationInputPresenter_MembersInjector implements MembersInjector<CertificationInputPresenter> {
  private final Provider<Application> mContextProvider;

  public CertificationInputPresenter_MembersInjector(Provider<Application> mContextProvider) {  
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(CertificationInputPresenter instance) {
    // A null instance fails at once with a NullPointerException, before either base injector call
    // is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }

  public static MembersInjector<CertificationInputPresenter> create(Provider<Application> mContextProvider) {  
      return new CertificationInputPresenter_MembersInjector(mContextProvider);
  }
}
