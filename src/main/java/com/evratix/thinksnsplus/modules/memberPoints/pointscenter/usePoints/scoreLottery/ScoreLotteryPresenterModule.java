/*
 * Hands the view it was constructed with to the dependency graph.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints.scoreLottery;

import dagger.Module;
import dagger.Provides;

@Module
public class ScoreLotteryPresenterModule {

    private ScoreLotteryContract.View view;

    public ScoreLotteryPresenterModule(ScoreLotteryContract.View view) {
        this.view = view;
    }

    @Provides
    public ScoreLotteryContract.View provideScoreLotteryContractView() {
        // Returns the same object on every call; a null view fails only later, in the factory's
        // get.
        return view;
    }
}
