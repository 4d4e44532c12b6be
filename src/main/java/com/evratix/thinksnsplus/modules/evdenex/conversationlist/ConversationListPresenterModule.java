/*
 * Dagger module that gives the presenter graph the View passed to its constructor, returning that
 * same instance on every request.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationListPresenterModule {

    private ConversationListContract.View view;

    public ConversationListPresenterModule(ConversationListContract.View view) {
        this.view = view;
    }

    @Provides
    public ConversationListContract.View provideExchangeContractView() {
        return view;
    }
}
