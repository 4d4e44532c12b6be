/*
 * Injects the activity's presenter by passing the activity and the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoMusicKecActivity_MembersInjector implements MembersInjector<VideoMusicKecActivity>
{
    private final Provider<VideoMusicKecPresenter> mPresenterProvider;
    public VideoMusicKecActivity_MembersInjector(Provider<VideoMusicKecPresenter> mPresenterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoMusicKecActivity> create(Provider<VideoMusicKecPresenter> mPresenterProvider)
    {
        return new VideoMusicKecActivity_MembersInjector(mPresenterProvider);
    }
    @Override
    public void injectMembers(VideoMusicKecActivity instance)
    {
        // A null activity is rejected with NullPointerException before the presenter provider is
        // touched.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
