/*
 * Holds the view handed in at construction and supplies it to the graph whenever a
 * HeadBigImageContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import dagger.Module;
import dagger.Provides;

@Module
public class HeadBigImagePresenterModule {
    private HeadBigImageContract.View view ;

    public HeadBigImagePresenterModule(HeadBigImageContract.View view) {
        this.view = view ;
    }

    @Provides
    public HeadBigImageContract.View provideExchangeContractView(){
        return view ;
    }
}
