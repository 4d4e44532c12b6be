/*
 * Supplies the contract view given to its constructor, which is how the fragment reaches the
 * presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteDescribePresenterModule {
    private DeleteDescribeContract.View view;
    public DeleteDescribePresenterModule(DeleteDescribeContract.View view){
        this.view=view;
    }
    @Provides
    public DeleteDescribeContract.View provideExchangeContractView() {
        return this.view;
    }
}
