/*
 * Dagger module that gives every injection of the MyCode contract view the instance passed to its
 * constructor.
 */
package com.evratix.thinksnsplus.modules.home.mine.mycode;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCodePresenterModule {
    private final MyCodeContract.View mView;

    public MyCodePresenterModule(MyCodeContract.View view) {
        mView = view;
    }

    @Provides
    MyCodeContract.View provideMyCodeContractView() {
        return mView;
    }
}
