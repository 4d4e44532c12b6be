package com.evratix.thinksnsplus.modules.drarolio.list.buyed

import dagger.Module
import dagger.Provides

/**
 * @Describe DrarolioBuyedPresenterModule类
 */
@Module
class DrarolioBuyedPresenterModule(private val mView: DrarolioBuyedContract.View) {

    /**
     * Lets Dagger hand the given fragment to DrarolioBuyedPresenter's constructor.
     */
    @Provides
    internal fun provideContractView(): DrarolioBuyedContract.View {
        return mView
    }
}
