/*
 * Builds LikeAndVideoPresenter for Dagger. Each get makes a new presenter, passing the view from
 * the provider to the constructor, and then runs members injection on it. As a result, the
 * injected fields such as the context and repository are not yet set while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeAndVideoPresenter_Factory implements Factory<LikeAndVideoPresenter> {
    private final MembersInjector<LikeAndVideoPresenter> likeAndVideoPresenterMembersInjector;
    private final Provider<LikeAndVideoContract.View> rootViewProvider;

    public LikeAndVideoPresenter_Factory(MembersInjector<LikeAndVideoPresenter> likeAndVideoPresenterMembersInjector, Provider<LikeAndVideoContract.View> rootViewProvider) {
        this.likeAndVideoPresenterMembersInjector = likeAndVideoPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public LikeAndVideoPresenter get() {
        return MembersInjectors.injectMembers(this.likeAndVideoPresenterMembersInjector, new LikeAndVideoPresenter(this.rootViewProvider.get()));
    }

    public static Factory<LikeAndVideoPresenter> create(MembersInjector<LikeAndVideoPresenter> likeAndVideoPresenterMembersInjector, Provider<LikeAndVideoContract.View> rootViewProvider) {
        return new LikeAndVideoPresenter_Factory(likeAndVideoPresenterMembersInjector, rootViewProvider);
    }
}
