/*
 * Hands Dagger the view given at construction, so the presenter's constructor receives it as its
 * AwardrecordContract.View.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import dagger.Module;
import dagger.Provides;

@Module
public class AwardrecordPresenterModule {

    private AwardrecordContract.View view;

    public AwardrecordPresenterModule(AwardrecordContract.View view) {
        this.view = view;
    }

    @Provides
    public AwardrecordContract.View provideAwardrecordContractView() {
        return view;
    }

}
