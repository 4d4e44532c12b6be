/*
 * Sets the presenter on an InitPasswordActivity by passing its stored presenter provider to the
 * base activity injector's injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class InitPasswordActivity_MembersInjector implements MembersInjector<InitPasswordActivity> {
    /**
     * In DaggerInitPasswordComponent this is the DoubleCheck-wrapped provider, so repeated
     * injections through one component get the same presenter.
     */
    private final Provider<InitPasswordPresenter> mPresenterProvider;

    public InitPasswordActivity_MembersInjector(Provider<InitPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

    public static MembersInjector<InitPasswordActivity> create(
            Provider<InitPasswordPresenter> mPresenterProvider) {
    return new InitPasswordActivity_MembersInjector(mPresenterProvider);
  }

    @Override
    public void injectMembers(InitPasswordActivity instance) {

    // A null activity fails here with NullPointerException and this message before the presenter
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
