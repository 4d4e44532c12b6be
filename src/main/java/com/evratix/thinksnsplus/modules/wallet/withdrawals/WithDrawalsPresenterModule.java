/*
 * Dagger module that hands the presenter factory the view it was constructed with, unchanged on
 * every call.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import dagger.Module;
import dagger.Provides;

@Module
public class WithDrawalsPresenterModule {
    public WithDrawalsConstract.View mView;

    public WithDrawalsPresenterModule(WithDrawalsConstract.View view) {
        mView = view;
    }

    @Provides
    public WithDrawalsConstract.View proviewWithDrawalsConstractView() {
        return mView;
    }
}
