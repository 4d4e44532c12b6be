/*
 * Puts a presenter into a RestoreDeleteActivity: it keeps the presenter provider and, on each
 * injectMembers call, passes it to BaseActivity_MembersInjector.injectMPresenter together with the
 * activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.restoredelete;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RestoreDeleteActivity_MembersInjector implements MembersInjector<RestoreDeleteActivity> {
    private final Provider<RestoreDeletePresenter> mPresenterProvider;

    public RestoreDeleteActivity_MembersInjector(Provider<RestoreDeletePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RestoreDeleteActivity> create(Provider<RestoreDeletePresenter> mPresenterProvider) {
        return new RestoreDeleteActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RestoreDeleteActivity instance) {
        // A null activity fails here with this message before the provider is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
