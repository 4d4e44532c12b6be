/*
 * Supplies the contract view to the component by returning the instance passed in, which is the
 * fragment itself on this screen.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoAuthorPresenterModule {
    private TangoAuthorContract.View view;

    public TangoAuthorPresenterModule(TangoAuthorContract.View view) {
        this.view = view;
    }

    @Provides
    public TangoAuthorContract.View provideMoneyContractView() { return view; }
}
