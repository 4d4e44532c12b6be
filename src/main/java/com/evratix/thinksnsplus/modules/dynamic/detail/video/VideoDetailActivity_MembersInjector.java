/*
 * Injects VideoDetailActivity by passing its presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter field. A
 * null activity throws NullPointerException before any injection happens.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.video;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
    public VideoDetailActivity_MembersInjector(Provider<VideoDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Set once at construction. DaggerVideoDetailPresenterCompnent supplies a DoubleCheck-wrapped
     * provider, so every injection from one component receives the same presenter.
     */
    private final Provider<VideoDetailPresenter> mPresenterProvider;

    public static MembersInjector<VideoDetailActivity> create(Provider<VideoDetailPresenter> mPresenterProvider) {
        return new VideoDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);

    }
}
