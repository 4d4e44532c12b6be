/*
 * Gives a VideoListActivity its presenter. injectMembers rejects a null activity with a
 * NullPointerException, then hands the activity and the presenter provider to the base activity's
 * injector, which sets the presenter field. DaggerVideoListComponent creates this injector with
 * its presenter provider and calls it from inject.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class VideoListActivity_MembersInjector implements
        MembersInjector<VideoListActivity> {
    private final Provider<VideoListPresenter> mPresenterProvider;

    public VideoListActivity_MembersInjector(Provider<VideoListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoListActivity> create(
            Provider<VideoListPresenter> mPresenterProvider) {
        return new VideoListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoListActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider);
    }
}
