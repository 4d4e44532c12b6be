/*
 * Supplies the fragment, as the contract's view, to the component so that the presenter can be
 * built with it.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CommonListPresenterModule {
    private CommonListContract.View view;

    public CommonListPresenterModule(CommonListContract.View view) {
        this.view = view;
    }

    @Provides
    public CommonListContract.View provideCommonListContractView() {
        return view;
    }
}
