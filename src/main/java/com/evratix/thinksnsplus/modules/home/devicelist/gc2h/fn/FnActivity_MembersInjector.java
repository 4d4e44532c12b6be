/*
 * Sets the presenter of an FnActivity from the given provider, delegating the field assignment to
 * BaseActivity_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FnActivity_MembersInjector implements MembersInjector<FnActivity> {
    private final Provider<FnPresenter> mPresenterProvider;

    public FnActivity_MembersInjector(Provider<FnPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FnActivity> create(Provider<FnPresenter> mPresenterProvider) {
        return new FnActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FnActivity instance) {
        // A null activity throws NullPointerException before the presenter is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
