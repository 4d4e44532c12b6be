/*
 * Provides the view given to its constructor as the CommenContract.View the presenter needs;
 * CommenFragment passes itself.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CommenPresenterModule {
    private CommenContract.View view;

    public CommenPresenterModule(CommenContract.View view) {
        this.view = view;
    }


    @Provides
    public CommenContract.View providePurchaseHistoryContractView() {
        return view;
    }

}
