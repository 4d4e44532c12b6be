/*
 * Dagger module that keeps the view given to its constructor and provides it as
 * CertificationDetailContract.View for injection.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class CertificationDetailPresenterModule {

    private final CertificationDetailContract.View mView;

    public CertificationDetailPresenterModule(CertificationDetailContract.View view) {
        mView = view;
    }

    @Provides
    public CertificationDetailContract.View provideCertificationDetailContractView() {
        return mView;
    }
}
