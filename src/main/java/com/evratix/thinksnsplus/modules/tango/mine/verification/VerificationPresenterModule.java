/*
 * Dagger module that hands the view given to its constructor to the graph, so the verification
 * presenter can be built with it.
 */
package com.evratix.thinksnsplus.modules.tango.mine.verification;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationPresenterModule {
    private VerificationContract.View view;

    public VerificationPresenterModule(VerificationContract.View view) {
        this.view = view;
    }

    @Provides
    public VerificationContract.View provideExchangeContractView() {
        return view;
    }

}
