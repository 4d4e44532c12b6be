/*
 * Dagger module that gives the graph the view passed to its constructor as ShowCaseContract.View.
 * The presenter's injected constructor then receives it as its rootView.
 */
package com.evratix.thinksnsplus.modules.showcase;

import dagger.Provides;

@dagger.Module
public class ShowCasePresenterModule {
    private ShowCaseContract.View view;

    public ShowCasePresenterModule(
            ShowCaseContract.View view
    ) {
        this.view = view;
    }

    @Provides
    public ShowCaseContract.View provideExchangeContractView(){
        return view;
    }
}
