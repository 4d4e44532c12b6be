/*
 * Hands the view given to the constructor over to Dagger, which supplies it wherever
 * NewCollectContract.View is needed, such as the presenter constructor.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import dagger.Module;
import dagger.Provides;

@Module
public class NewCollectPresenterModule {
    private NewCollectContract.View mView ;
    public NewCollectPresenterModule(NewCollectContract.View View){
        this.mView = View;
    }
    @Provides
    public NewCollectContract.View provideMineContractView(){
        return mView;
    }
}
