package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module each time get is called.
 */
public final class MessageLikePlusPresenterModule_ProvideMessageLikePlusContractViewFactory
        implements Factory<MessageLikePlusContract.View> {
    private final MessageLikePlusPresenterModule module;

    public MessageLikePlusPresenterModule_ProvideMessageLikePlusContractViewFactory(
            MessageLikePlusPresenterModule module) {
        this.module = module;
    }

    public static Factory<MessageLikePlusContract.View>
    create(MessageLikePlusPresenterModule module) {
        return new MessageLikePlusPresenterModule_ProvideMessageLikePlusContractViewFactory(module);
    }

    /**
     * Calls the module directly, without the null check that get applies.
     */
    public static MessageLikePlusContract.View proxyProvideMessageLikePlusContractView(
            MessageLikePlusPresenterModule instance) {
        return instance.provideMessageLikePlusContractView();
    }

    @Override
    public MessageLikePlusContract.View get() {
        // A null view from the module fails here with this message, because the provides method is
        // not marked nullable.
        return Preconditions.checkNotNull(
                module.provideMessageLikePlusContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
