/*
 * Supplies a CertificationInputActivity's presenter by handing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. Nothing is resolved until injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CertificationInputActivity_MembersInjector implements MembersInjector<CertificationInputActivity> {
  private final Provider<CertificationInputPresenter> mPresenterProvider;

  public CertificationInputActivity_MembersInjector(
      Provider<CertificationInputPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the provider in a new injector. The provider is first used inside injectMembers.
   */
  public static MembersInjector<CertificationInputActivity> create(
      Provider<CertificationInputPresenter> mPresenterProvider) {
    return new CertificationInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationInputActivity instance) {
    // A null activity fails here with a NullPointerException, before the provider is passed on.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
