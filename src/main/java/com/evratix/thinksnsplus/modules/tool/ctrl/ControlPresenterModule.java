/*
 * Dagger module that supplies the control screen's view, fixed when the module is built, to the
 * presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.tool.ctrl;

import dagger.Module;
import dagger.Provides;

@Module
public class ControlPresenterModule {

    private ControlContract.View view;

    public ControlPresenterModule(ControlContract.View view){
        this.view = view;
    }

    @Provides
    public ControlContract.View provideControlContractView() {
        return view;
    }

}
