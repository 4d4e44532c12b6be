/*
 * Dagger module that supplies the contract view given to its constructor to whatever needs a
 * MemberedContract.View.
 */
package com.evratix.thinksnsplus.modules.memberPoints.membered;

import dagger.Module;
import dagger.Provides;

@Module
public class MemberedPresenterModule {

    /**
     * Holds the fragment passed in by MemberedActivity.componentInject.
     */
    private MemberedContract.View view;

    public MemberedPresenterModule(MemberedContract.View view) {
        this.view = view;
    }

    @Provides
    public MemberedContract.View provideExchangeMemberContractView(){
        return view;
    }

}
