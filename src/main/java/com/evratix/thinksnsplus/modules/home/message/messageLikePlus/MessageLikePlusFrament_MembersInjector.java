package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills the fragment's presenter field from the provider. Each injection asks the provider again,
 * so the provider's scoping decides whether fragments share one presenter.
 */
public final class MessageLikePlusFrament_MembersInjector
        implements MembersInjector<MessageLikePlusFrament> {
    private final Provider<MessageLikePlusPresenter> messageLikePlusPresenterProvider;

    public MessageLikePlusFrament_MembersInjector(
            Provider<MessageLikePlusPresenter> messageLikePlusPresenterProvider) {
        this.messageLikePlusPresenterProvider = messageLikePlusPresenterProvider;
    }

    public static MembersInjector<MessageLikePlusFrament> create(
            Provider<MessageLikePlusPresenter> messageLikePlusPresenterProvider) {
        return new MessageLikePlusFrament_MembersInjector(messageLikePlusPresenterProvider);
    }

    /**
     * Static form for callers holding their own provider. It skips the null check that
     * injectMembers makes.
     */
    public static void injectMessageLikePlusPresenter(
            MessageLikePlusFrament instance,
            Provider<MessageLikePlusPresenter> messageLikePlusPresenterProvider) {
        instance.messageLikePlusPresenter = messageLikePlusPresenterProvider.get();
    }

    @Override
    public void injectMembers(MessageLikePlusFrament instance) {
        // A null fragment fails here with this message instead of a bare NullPointerException on
        // the field write.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.messageLikePlusPresenter = messageLikePlusPresenterProvider.get();
    }
}
