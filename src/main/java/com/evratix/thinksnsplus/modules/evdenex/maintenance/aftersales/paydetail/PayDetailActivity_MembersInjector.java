/*
 * Fills a PayDetailActivity's presenter from a provider, handing the field write to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.paydetail;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDetailActivity_MembersInjector
        implements MembersInjector<PayDetailActivity> {
    private final Provider<PayDetailPresenter> mPresenterProvider;

    public PayDetailActivity_MembersInjector(Provider<PayDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PayDetailActivity> create(Provider<PayDetailPresenter> mPresenterProvider) {
        return new PayDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PayDetailActivity instance) {
        // A null activity is rejected before the provider is touched, so a bad call never builds a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
