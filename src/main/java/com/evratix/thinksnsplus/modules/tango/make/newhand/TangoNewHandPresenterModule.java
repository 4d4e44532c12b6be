/*
 * Supplies the contract view to the component: it keeps the view passed at construction and
 * returns that same reference, null included, on every request.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import dagger.Module;
import dagger.Provides;

@Module
public class TangoNewHandPresenterModule {
        private TangoNewHandContract.View view;

        public TangoNewHandPresenterModule(TangoNewHandContract.View view) {
                this.view = view;
        }

        @Provides
        public TangoNewHandContract.View provideExchangeContractView() {
                return view;
        }
}
