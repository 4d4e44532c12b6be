/*
 * Supplies the portfolio view to the dependency graph: it keeps the view given at construction and
 * returns that same instance each time one is asked for.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import dagger.Module;
import dagger.Provides;

@Module
public class PortfolioPresenterModule {

    private PortfolioContract.View view;

    public PortfolioPresenterModule(PortfolioContract.View view) {
        this.view = view;
    }

    @Provides
    public PortfolioContract.View provideExchangeContractView() {
        return view;
    }
}
