/*
 * Dagger factory for VideoDetailPresenter. Each get() takes a view from rootViewProvider,
 * constructs a new presenter with it, then runs the members injector, so the presenter's injected
 * fields are set before it is returned. Every call yields a new instance.
 */
package com.evratix.thinksnsplus.modules.personal_center.videodetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VideoDetailPresenter_Factory implements Factory<VideoDetailPresenter> {
    private final MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector;

    private final Provider<VideoDetailContract.View> rootViewProvider;

    public VideoDetailPresenter_Factory(MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector, Provider<VideoDetailContract.View> rootViewProvider) {
        this.videoDetailPresenterMembersInjector = videoDetailPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public VideoDetailPresenter get() {
        // Construction comes first and field injection second, so the presenter's constructor
        // cannot rely on injected fields.
        return MembersInjectors.injectMembers(videoDetailPresenterMembersInjector, new VideoDetailPresenter(rootViewProvider.get()));
    }

    public static Factory<VideoDetailPresenter> create(MembersInjector<VideoDetailPresenter> videoDetailPresenterMembersInjector, Provider<VideoDetailContract.View> rootViewProvider) {
        return new VideoDetailPresenter_Factory(videoDetailPresenterMembersInjector, rootViewProvider);
    }
}
