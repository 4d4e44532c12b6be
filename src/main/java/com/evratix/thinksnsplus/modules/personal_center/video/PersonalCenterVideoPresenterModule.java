/*
 * Holds the view passed at construction and supplies it to Dagger as the contract's View; a null
 * view is rejected later by the generated factory.
 */
package com.evratix.thinksnsplus.modules.personal_center.video;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalCenterVideoPresenterModule {
    private PersonalCenterVideoContract.View mView;

    public PersonalCenterVideoPresenterModule(PersonalCenterVideoContract.View view) {
        this.mView = view;
    }

    @Provides
    public PersonalCenterVideoContract.View providePersonalCenterVideoContractView() {
        return mView;
    }
}
