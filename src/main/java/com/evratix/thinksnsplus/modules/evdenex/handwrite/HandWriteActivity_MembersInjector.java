/*
 * Injects HandWriteActivity by handing the presenter provider to the shared
 * BaseActivity_MembersInjector through injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HandWriteActivity_MembersInjector
        implements MembersInjector<HandWriteActivity> {
    private final Provider<HandWritePresenter> mPresenterProvider;

    public HandWriteActivity_MembersInjector(Provider<HandWritePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HandWriteActivity> create(Provider<HandWritePresenter> mPresenterProvider) {
        return new HandWriteActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HandWriteActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider itself is passed, not a presenter, so whether and when a presenter is built
        // is decided inside injectMPresenter. A null instance has already been rejected on the
        // line above.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
