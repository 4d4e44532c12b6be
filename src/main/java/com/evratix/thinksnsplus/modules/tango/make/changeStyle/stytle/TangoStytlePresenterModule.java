/*
 * Holds the view given at construction and supplies it as the contract's View, so the presenter is
 * built with that same object.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoStytlePresenterModule {
    private TangoStytleContract.View view;
    public TangoStytlePresenterModule(TangoStytleContract.View view){
        this.view = view;
    }

    @Provides
    public TangoStytleContract.View provideMoneyContractView(){
        return view;
    }

}
