/*
 * Supplies the upload fragment, which the activity passes in, as the contract view that the
 * presenter's injected constructor receives.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import dagger.Module;
import dagger.Provides;

@Module
public class SendCertificationPresenterModule {

    private final SendCertificationContract.View mView;

    public SendCertificationPresenterModule(SendCertificationContract.View view) {
        mView = view;
    }

    @Provides
    public SendCertificationContract.View provideSendCertificationContractView() {
        return mView;
    }
}
