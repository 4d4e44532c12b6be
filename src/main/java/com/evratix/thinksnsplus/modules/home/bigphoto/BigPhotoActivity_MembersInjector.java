/*
 * Injects the presenter into BigPhotoActivity for Dagger, delegating the assignment to the base
 * activity injector with the provider it holds.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BigPhotoActivity_MembersInjector implements MembersInjector<BigPhotoActivity> {
    private final Provider<BigPhotoPresenter> mPresenterProvider;

    public BigPhotoActivity_MembersInjector(Provider<BigPhotoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BigPhotoActivity> create(Provider<BigPhotoPresenter> mPresenterProvider) {
        return new BigPhotoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BigPhotoActivity instance) {
        // A null activity fails at once with this message instead of later during assignment.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
