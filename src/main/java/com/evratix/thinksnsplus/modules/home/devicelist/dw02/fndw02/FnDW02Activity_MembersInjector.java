/*
 * Injects FnDW02Activity's presenter by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FnDW02Activity_MembersInjector implements MembersInjector<FnDW02Activity> {
    private final Provider<FnDW02Presenter> mPresenterProvider;

    public FnDW02Activity_MembersInjector(Provider<FnDW02Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, used by DaggerFnDW02Component when it builds
     * the chain.
     */
    public static MembersInjector<FnDW02Activity> create(Provider<FnDW02Presenter> provider) {
        return new FnDW02Activity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(FnDW02Activity instance) {
        // A null activity fails here with NullPointerException before any field is touched.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
    }
}
