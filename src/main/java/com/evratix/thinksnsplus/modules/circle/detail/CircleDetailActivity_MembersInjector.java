/*
 * Sets the presenter on a CircleDetailActivity from a presenter provider, delegating to
 * BaseActivity_MembersInjector, which fills the base class's mPresenter field.
 */
package com.evratix.thinksnsplus.modules.circle.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CircleDetailActivity_MembersInjector implements MembersInjector<CircleDetailActivity> {
    private final Provider<CircleDetailPresenter> mPresenterProvider;

    public CircleDetailActivity_MembersInjector(Provider<CircleDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CircleDetailActivity> create(Provider<CircleDetailPresenter> mPresenterProvider) {
        return new CircleDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CircleDetailActivity instance) {
        // A null activity fails here with this message before the provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
