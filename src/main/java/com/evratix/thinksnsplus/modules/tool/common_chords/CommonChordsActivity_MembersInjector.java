/*
 * Fills the presenter of a CommonChordsActivity from a Provider. create and the constructor only
 * store the provider. injectMembers first rejects a null activity with a NullPointerException,
 * then hands the activity and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CommonChordsActivity_MembersInjector implements MembersInjector<CommonChordsActivity> {
  private final Provider<CommonChordsPresenter> mPresenterProvider;

  public CommonChordsActivity_MembersInjector(Provider<CommonChordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonChordsActivity> create(
      Provider<CommonChordsPresenter> mPresenterProvider) {
    return new CommonChordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonChordsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
