/*
 * Dagger module that keeps the contract view given to its constructor and returns that same
 * instance whenever the graph asks for a view.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail;

import dagger.Module;
import dagger.Provides;

@Module
public class ProblemDetailPresenterModule {
    private ProblemDetailContract.View mView;

    public ProblemDetailPresenterModule(ProblemDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    public ProblemDetailContract.View provideProblemDetailContractView(){
        return mView;
    }

}
