/*
 * Puts a DrarolioOrderPresenter into a DrarolioOrderActivity by passing the stored presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter, after refusing a null activity.
 */
package com.evratix.thinksnsplus.modules.drarolio.order;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DrarolioOrderActivity_MembersInjector
        implements MembersInjector<DrarolioOrderActivity> {
    private final Provider<DrarolioOrderPresenter> mPresenterProvider;

    public DrarolioOrderActivity_MembersInjector(
            Provider<DrarolioOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DrarolioOrderActivity> create(
            Provider<DrarolioOrderPresenter> mPresenterProvider) {
        return new DrarolioOrderActivity_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(DrarolioOrderActivity instance) {
        // Fails with NullPointerException before the provider is touched, so a null activity never
        // reaches the base injector.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
