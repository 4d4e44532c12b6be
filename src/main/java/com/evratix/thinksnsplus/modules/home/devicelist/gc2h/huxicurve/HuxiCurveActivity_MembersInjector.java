/*
 * Sets the presenter field of a HuxiCurveActivity from a presenter provider, through the shared
 * base-activity injection helper. It is created by DaggerHuxiCurveComponent with the presenter
 * factory and run by that component's inject method.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class HuxiCurveActivity_MembersInjector
        implements MembersInjector<HuxiCurveActivity> {
    private final Provider<HuxiCurvePresenter> mPresenterProvider;

    public HuxiCurveActivity_MembersInjector(Provider<HuxiCurvePresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HuxiCurveActivity> create(
            Provider<HuxiCurvePresenter> mPresenterProvider) {
        return new HuxiCurveActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HuxiCurveActivity instance) {
        Objects.requireNonNull(
                instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
