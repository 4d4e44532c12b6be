/*
 * Supplies the view instance passed in at construction, so the presenter constructor can receive
 * it.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand

import dagger.Module
import dagger.Provides

@Module
class HomepageRecommandPresenterModule(private val mView: HomepageRecommandContract.View)  {

    @Provides
    internal fun provideContractView(): HomepageRecommandContract.View = mView

}
