/*
 * Holds the view passed to the constructor and returns that same instance whenever the dependency
 * graph asks for the screen's view contract.
 */
package com.evratix.thinksnsplus.modules.settings.new_msg_tip;

import dagger.Module;
import dagger.Provides;

@Module
public class NewMsgTipSettingPresenterModule {
    private NewMsgTipSettingContract.View mView;

    public NewMsgTipSettingPresenterModule(NewMsgTipSettingContract.View view) {
        mView = view;
    }

    @Provides
    public NewMsgTipSettingContract.View provideContractView() {
        return mView;
    }
}
