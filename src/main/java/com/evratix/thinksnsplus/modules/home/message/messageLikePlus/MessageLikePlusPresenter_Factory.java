package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter with the view from the provider, then fills its injected fields before
 * returning it.
 */
public final class MessageLikePlusPresenter_Factory implements Factory<MessageLikePlusPresenter> {
    private final MembersInjector<MessageLikePlusPresenter> messageLikePlusPresenterMembersInjector;

    private final Provider<MessageLikePlusContract.View> rootViewProvider;

    public MessageLikePlusPresenter_Factory(
            MembersInjector<MessageLikePlusPresenter> messageLikePlusPresenterMembersInjector,
            Provider<MessageLikePlusContract.View> rootViewProvider) {
        this.messageLikePlusPresenterMembersInjector = messageLikePlusPresenterMembersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    public static Factory<MessageLikePlusPresenter> create(
            MembersInjector<MessageLikePlusPresenter> messageLikePlusPresenterMembersInjector,
            Provider<MessageLikePlusContract.View> rootViewProvider) {
        return new MessageLikePlusPresenter_Factory(
                messageLikePlusPresenterMembersInjector, rootViewProvider);
    }

    @Override
    public MessageLikePlusPresenter get() {
        // Construction comes first, so injected fields such as mCommentRepository are still null
        // inside the constructor. They can only be relied on after get returns.
        return MembersInjectors.injectMembers(
                messageLikePlusPresenterMembersInjector,
                new MessageLikePlusPresenter(rootViewProvider.get()));
    }
}
