/*
 * Injects a ScanCodeActivity's presenter. injectMembers rejects a null activity, then passes
 * mPresenterProvider to the base activity injector's presenter step.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanCodeActivity_MembersInjector implements MembersInjector<ScanCodeActivity> {
  private final Provider<ScanCodePresenter> mPresenterProvider;

  public ScanCodeActivity_MembersInjector(Provider<ScanCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanCodeActivity> create(
      Provider<ScanCodePresenter> mPresenterProvider) {
    return new ScanCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanCodeActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // With the cached provider from DaggerScanCodeComponent, repeated injections receive the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
