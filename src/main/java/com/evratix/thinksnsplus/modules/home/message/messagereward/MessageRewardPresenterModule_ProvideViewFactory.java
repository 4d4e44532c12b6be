/*
 * Dagger factory that supplies MessageRewardContract.View by asking the module on every get(). A
 * null from provideView() becomes a NullPointerException here, so a module built with a null view
 * fails at injection time.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageRewardPresenterModule_ProvideViewFactory implements Factory<MessageRewardContract.View> {
    private final MessageRewardPresenterModule module;

    public MessageRewardPresenterModule_ProvideViewFactory(MessageRewardPresenterModule module) {
        this.module = module;
    }

    @Override
    public MessageRewardContract.View get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MessageRewardContract.View> create(MessageRewardPresenterModule module) {
        return new MessageRewardPresenterModule_ProvideViewFactory(module);
    }
}
