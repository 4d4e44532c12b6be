/*
 * Hands the contract view passed in at construction to the component, which feeds it to the
 * presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.invite_history;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteHistoryPresenterModule {
    private InviteHistoryContract.View view;

    public  InviteHistoryPresenterModule(InviteHistoryContract.View view){
        this.view=view;
    }
    @Provides
    public InviteHistoryContract.View provideInviteHistoryContractView(){
        return view;
    }
}
