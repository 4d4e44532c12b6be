/*
 * Supplies the input fragment, which the activity passes in, as the contract view that the
 * presenter's injected constructor receives.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationInputPresenterModule {

    private final CertificationInputContract.View mView;

    public CertificationInputPresenterModule(CertificationInputContract.View view) {
        mView = view;
    }

    @Provides
    public CertificationInputContract.View provideCertificationInputContractView() {
        return mView;
    }
}
