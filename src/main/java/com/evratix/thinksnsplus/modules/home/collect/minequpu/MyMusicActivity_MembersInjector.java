/*
 * Injects MyMusicActivity. The injector keeps the presenter provider it was created with, and on
 * injectMembers it passes that provider along with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyMusicActivity_MembersInjector implements MembersInjector<MyMusicActivity> {
    private final Provider<MyMusicPresenter> mPresenterProvider;

    public MyMusicActivity_MembersInjector(Provider<MyMusicPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyMusicActivity> create(Provider<MyMusicPresenter> mPresenterProvider) {
        return new MyMusicActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyMusicActivity instance) {
        // A null activity fails here with NullPointerException before any injection is attempted.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
