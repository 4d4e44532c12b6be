/*
 * Dagger factory for PublishChapterPresenter, holding a provider for its view and a members
 * injector for its fields; each get returns a new presenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishChapterPresenter_Factory implements Factory<PublishChapterPresenter> {
    private final MembersInjector<PublishChapterPresenter> publishChapterPresenterMembersInjector;

    private final Provider<PublishChapterContract.View> rootViewProvider;

    public PublishChapterPresenter_Factory(
            MembersInjector<PublishChapterPresenter> publishChapterPresenterMembersInjector,
            Provider<PublishChapterContract.View> rootViewProvider) {
        this.publishChapterPresenterMembersInjector = publishChapterPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public PublishChapterPresenter get() {
        // Order matters: the constructor runs first with the view, and injectMembers then fills
        // fields such as drarolioRepository, so the constructor cannot use them.
        return MembersInjectors.injectMembers(
                publishChapterPresenterMembersInjector, new PublishChapterPresenter(rootViewProvider.get()));
    }

    public static Factory<PublishChapterPresenter> create(
            MembersInjector<PublishChapterPresenter> publishChapterPresenterMembersInjector,
            Provider<PublishChapterContract.View> rootViewProvider) {
        return new PublishChapterPresenter_Factory(publishChapterPresenterMembersInjector, rootViewProvider);
    }
}
