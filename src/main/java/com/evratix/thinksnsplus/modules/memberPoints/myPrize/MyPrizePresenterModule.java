/*
 * Holds the view given to its constructor and provides that same instance whenever the graph asks
 * for MyPrizeContract.View.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import dagger.Provides;

@dagger.Module
public class MyPrizePresenterModule {

    private MyPrizeContract.View view;

    public MyPrizePresenterModule(MyPrizeContract.View view) {
        this.view = view;
    }

    @Provides
    public MyPrizeContract.View provideMyPrizeContractView() {

        return view;
    }
}
