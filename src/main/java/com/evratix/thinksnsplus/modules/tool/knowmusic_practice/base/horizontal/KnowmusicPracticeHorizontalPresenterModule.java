/*
 * Dagger module that keeps the view passed to its constructor and supplies that same instance
 * wherever the View contract is injected.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import dagger.Module;
import dagger.Provides;

@Module
public class KnowmusicPracticeHorizontalPresenterModule {
    private KnowmusicPracticeHorizontalContract.View view;

    public KnowmusicPracticeHorizontalPresenterModule(KnowmusicPracticeHorizontalContract.View view) {
        this.view = view;
    }

    @Provides
    public KnowmusicPracticeHorizontalContract.View provideKnowmusicPracticeHorizontalContractView(){
        return view;
    }
}
