/*
 * Injects StartHomeAdvertActivity's presenter. It keeps the presenter provider it was created
 * with, and injectMembers passes that provider to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the presenter field that the base activity declares.
 */
package com.evratix.thinksnsplus.modules.advertisingspace2;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartHomeAdvertActivity_MembersInjector
        implements MembersInjector<StartHomeAdvertActivity> {
    private final Provider<StartHomeAdvertPresenter> mPresenterProvider;

    public StartHomeAdvertActivity_MembersInjector(Provider<StartHomeAdvertPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StartHomeAdvertActivity> create(
            Provider<StartHomeAdvertPresenter> mPresenterProvider) {
        return new StartHomeAdvertActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StartHomeAdvertActivity instance) {
        // A null activity fails fast with a clear message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
