/*
 * Supplies the renew screen's view to the injection graph by returning the view that was given to
 * the constructor.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.renew;

import dagger.Module;
import dagger.Provides;

@Module
public class RenewPresenterModule {
    private RenewContract.View view;

    public RenewPresenterModule(RenewContract.View view) {
        this.view = view;
    }

    @Provides
    public RenewContract.View provideRenewContractView(){
        return view;
    }

}
