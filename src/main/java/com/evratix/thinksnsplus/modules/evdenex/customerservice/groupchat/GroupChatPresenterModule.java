/*
 * Supplies the view given at construction as GroupChatContract.View, so the presenter constructor
 * receives the fragment that the activity passed in.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupChatPresenterModule {

    private GroupChatContract.View view;

    public GroupChatPresenterModule(GroupChatContract.View view) {
        this.view = view;
    }

    @Provides
    public GroupChatContract.View provideExchangeContractView() {
        return view;
    }
}
