/*
 * Dagger module that supplies the contract view given to its constructor, so the presenter can
 * receive it by injection.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import dagger.Provides;

@dagger.Module
public class CommonChordsPresenterModule {
    private CommonChordsContract.View view;

    public CommonChordsPresenterModule(CommonChordsContract.View view) {
        this.view = view;
    }

    @Provides
    public CommonChordsContract.View provideCommonChordsContractView(){
        return view;
    }
}
