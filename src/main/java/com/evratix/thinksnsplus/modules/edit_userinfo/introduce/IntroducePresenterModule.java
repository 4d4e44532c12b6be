/*
 * Supplies the view it was constructed with to the graph, returning the same instance on every
 * call. A null view passes here but fails in the provider factory.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import dagger.Module;
import dagger.Provides;

@Module
public class IntroducePresenterModule {

    private IntroduceContract.View view;

    public IntroducePresenterModule(IntroduceContract.View view)
    {
        this.view=view;
    }

    @Provides
    public IntroduceContract.View provideExchangeContractView()
    {
        return this.view;
    }

}
