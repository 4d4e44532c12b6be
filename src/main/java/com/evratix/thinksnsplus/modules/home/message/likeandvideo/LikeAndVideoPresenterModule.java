/*
 * Hands the view given at construction to the Dagger graph, so the presenter can receive it.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import dagger.Provides;

@dagger.Module
public class LikeAndVideoPresenterModule {
    private LikeAndVideoContract.View view;

    public LikeAndVideoPresenterModule(LikeAndVideoContract.View view) {
        this.view = view;
    }

    @Provides
    public LikeAndVideoContract.View provideExchangeContractView() {
        return view;
    }
}
