/*
 * Dagger module that provides the scan-code view given to its constructor, so the presenter's
 * injected constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanCodePresenterModule {

    private ScanCodeContract.View mView;

    public ScanCodePresenterModule(ScanCodeContract.View view) {
        mView = view;
    }

    @Provides
    public ScanCodeContract.View provideScanCodeContractView() {
        return mView;
    }
}
