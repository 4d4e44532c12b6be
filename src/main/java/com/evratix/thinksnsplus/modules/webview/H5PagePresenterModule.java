/*
 * Dagger module that keeps the view given at construction and supplies that same reference
 * wherever H5PageContract.View is needed.
 */
package com.evratix.thinksnsplus.modules.webview;

import dagger.Provides;

@dagger.Module
public class H5PagePresenterModule {
    private H5PageContract.View view;

    public H5PagePresenterModule(H5PageContract.View view) {
        this.view = view;
    }

    @Provides
    public H5PageContract.View provideExchangeMemberContractView() {
        return view;
    }
}
