/*
 * Sets the presenter on a SendCertificationActivity by passing the activity and mPresenterProvider
 * to the base activity injector, which fills the inherited presenter field. The component creates
 * this injector with its cached presenter provider, so repeated injections through one component
 * give every activity the same presenter.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCertificationActivity_MembersInjector implements MembersInjector<SendCertificationActivity> {
  private final Provider<SendCertificationPresenter> mPresenterProvider;

  public SendCertificationActivity_MembersInjector(Provider<SendCertificationPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SendCertificationActivity instance) {
    // A null activity fails at once with a NullPointerException, before the base injector is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SendCertificationActivity> create(Provider<SendCertificationPresenter> mPresenterProvider) {  
      return new SendCertificationActivity_MembersInjector(mPresenterProvider);
  }
}
