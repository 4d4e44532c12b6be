/*
 * Dagger module that supplies the contract view given to its constructor, so the presenter gets
 * the fragment as its root view.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import dagger.Module;
import dagger.Provides;

@Module
public class NewBlackListPresenterModule {

    private NewBlackListContract.View view;

    public NewBlackListPresenterModule(NewBlackListContract.View view){
        this.view = view;
    }

    @Provides
    public NewBlackListContract.View provideExchangeContractView(){
        return view;
    }
}
