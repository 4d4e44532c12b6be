/*
 * Puts a presenter into a ConfigNetWorkActivity. create() wraps a presenter provider, and
 * injectMembers rejects a null activity before delegating the assignment to the base activity
 * injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.config;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigNetWorkActivity_MembersInjector
        implements MembersInjector<ConfigNetWorkActivity> {
    private final Provider<ConfigNetWorkPresenter> mPresenterProvider;

    public ConfigNetWorkActivity_MembersInjector(
            Provider<ConfigNetWorkPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConfigNetWorkActivity> create(
            Provider<ConfigNetWorkPresenter> mPresenterProvider) {
        return new ConfigNetWorkActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConfigNetWorkActivity instance) {
        // A null activity fails here with a clear message rather than inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider itself rather than a presenter it has already obtained.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
