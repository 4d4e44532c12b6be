/*
 * Sets the activity's presenter through the shared base-activity injector, using the presenter
 * provider given at creation. DaggerDeleteFinallyComponent makes one through create and calls
 * injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deletefinally;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeleteFinallyActivity_MembersInjector implements MembersInjector<DeleteFinallyActivity> {
    private final Provider<DeleteFinallyPresenter> mPresenterProvider;

    public DeleteFinallyActivity_MembersInjector(Provider<DeleteFinallyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DeleteFinallyActivity> create(
            Provider<DeleteFinallyPresenter> mPresenterProvider) {
        return new DeleteFinallyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DeleteFinallyActivity instance) {
        // Fails with a NullPointerException before the base injector is reached, so a null
        // activity never gets half-injected.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
