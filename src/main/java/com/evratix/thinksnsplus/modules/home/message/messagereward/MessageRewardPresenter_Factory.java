/*
 * Creates a MessageRewardPresenter on each get(). The view is fetched from rootViewProvider and
 * passed to the constructor, and membersInjector then fills the presenter's injected fields before
 * it is returned. No instance is kept, so callers get a new presenter each time unless they wrap
 * this factory in a caching provider.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageRewardPresenter_Factory implements Factory<MessageRewardPresenter> {
    private final MembersInjector<MessageRewardPresenter> membersInjector;
    private final Provider<MessageRewardContract.View> rootViewProvider;

    public MessageRewardPresenter_Factory(MembersInjector<MessageRewardPresenter> membersInjector, Provider<MessageRewardContract.View> rootViewProvider) {
        this.membersInjector = membersInjector;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public MessageRewardPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MessageRewardPresenter(rootViewProvider.get()));
    }

    public static Factory<MessageRewardPresenter> create(MembersInjector<MessageRewardPresenter> membersInjector, Provider<MessageRewardContract.View> rootViewProvider) {
        return new MessageRewardPresenter_Factory(membersInjector, rootViewProvider);
    }
}
