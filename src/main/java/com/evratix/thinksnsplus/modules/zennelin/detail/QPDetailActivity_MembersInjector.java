/*
 * Gives a QPDetailActivity its presenter: injectMembers rejects a null activity, then passes
 * mPresenterProvider to the base-activity helper for the presenter field.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QPDetailActivity_MembersInjector implements MembersInjector<QPDetailActivity> {
    private final Provider<QPDetailPresenter> mPresenterProvider;

    public QPDetailActivity_MembersInjector(Provider<QPDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(QPDetailActivity instance) {
        // A null activity throws here, so nothing is injected.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    /**
     * DaggerQPDetailComponent creates this with its presenter provider as the last step of its
     * setup.
     */
    public static MembersInjector<QPDetailActivity> create(Provider<QPDetailPresenter> mPresenterProvider) {
        return new QPDetailActivity_MembersInjector(mPresenterProvider);
    }
}
