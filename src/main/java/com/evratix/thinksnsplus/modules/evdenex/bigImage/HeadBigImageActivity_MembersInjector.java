/*
 * Injects HeadBigImageActivity by passing the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. DaggerHeadBigImageComponent obtains it through
 * create and calls injectMembers from inject.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeadBigImageActivity_MembersInjector implements MembersInjector<HeadBigImageActivity> {
    private final Provider<HeadBigImagePresenter> mPresenterProvider;

    public HeadBigImageActivity_MembersInjector(Provider<HeadBigImagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HeadBigImageActivity> create(Provider<HeadBigImagePresenter> mPresenterProvider) {
        return new HeadBigImageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HeadBigImageActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is passed
        // anywhere.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
