/*
 * Dagger members injector for ControlActivity: the static create factory wraps a presenter
 * provider, and injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Injects only mPresenter, through the base activity's injector.
 */
public final class ControlActivity_MembersInjector implements MembersInjector<ControlActivity> {
    /**
     * The provider is passed on as is at injection time, not a presenter built here.
     */
    private final Provider<ControlPresenter> mPresenterProvider;

    public ControlActivity_MembersInjector(Provider<ControlPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ControlActivity> create(Provider<ControlPresenter> mPresenterProvider) {
        return new ControlActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ControlActivity instance) {
        // A null activity fails at once with a NullPointerException carrying this message, before
        // the base injector is reached.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
