/*
 * Dagger module that keeps the conversation view passed at construction and provides that same
 * instance whenever the view type is requested.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageConversationPresenterModule {
    private final MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2> mView;

    public MessageConversationPresenterModule(MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2> view) {
        // There is no null check here. A null view is rejected only when the generated factory's
        // get() checks it.
        mView = view;
    }

    @Provides
    public MessageConversationContract.View<MessageConversationContract.Presenter<MessageItemBeanV2>, MessageItemBeanV2> provideMessageConversationContractView() {
        return mView;
    }
}
