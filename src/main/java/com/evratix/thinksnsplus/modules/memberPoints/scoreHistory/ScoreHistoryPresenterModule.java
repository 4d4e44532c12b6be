/*
 * Supplies ScoreHistoryContract.View to the component from the instance given at construction.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreHistoryPresenterModule {

    private ScoreHistoryContract.View view;

    public ScoreHistoryPresenterModule(ScoreHistoryContract.View view){
        this.view = view;
    }

    @Provides
    public ScoreHistoryContract.View provideScoreHistoryContractView(){
        return view;
    }

}
