/*
 * Dagger module that keeps the view passed to its constructor and supplies it wherever
 * KnowmusicPracticeContract.View is injected, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import dagger.Module;
import dagger.Provides;

@Module
public class KnowmusicPracticePresenterModule {
    private KnowmusicPracticeContract.View view;

    public KnowmusicPracticePresenterModule(KnowmusicPracticeContract.View view){
        this.view = view;
    }

    @Provides
    public KnowmusicPracticeContract.View provideKnowmusicPracticeContractView(){
        return view;
    }

}
