/*
 * Injects a MakeImageActivity by handing mPresenterProvider to
 * BaseActivity_MembersInjector.injectMPresenter; a null activity is rejected first with the given
 * message.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MakeImageActivity_MembersInjector
        implements MembersInjector<MakeImageActivity> {
    private final Provider<MakeImagePresenter> mPresenterProvider;

    public MakeImageActivity_MembersInjector(Provider<MakeImagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MakeImageActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The field assignment is left to the base activity's injector, which receives the
        // provider itself, not a presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<MakeImageActivity> create(
            Provider<MakeImagePresenter> mPresenterProvider) {
        return new MakeImageActivity_MembersInjector(mPresenterProvider);
    }
}
