/*
 * Sets the presenter field of a MineGifitActivity. It takes a presenter from the provider it was
 * created with and passes the field assignment on to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MineGifitActivity_MembersInjector
        implements MembersInjector<MineGifitActivity> {
    private final Provider<MineGifitPresenter> mPresenterProvider;

    public MineGifitActivity_MembersInjector(Provider<MineGifitPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MineGifitActivity> create(
            Provider<MineGifitPresenter> mPresenterProvider) {
        return new MineGifitActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MineGifitActivity instance) {
        // A null activity fails at once with this message, before the presenter provider is used.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The provider itself is passed on, so the presenter is obtained inside injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
