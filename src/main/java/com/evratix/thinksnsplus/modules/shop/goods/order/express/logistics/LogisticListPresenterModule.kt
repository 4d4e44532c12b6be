/*
 * Dagger module that hands the given view to the graph, so LogisticListPresenter's constructor can
 * receive it as LogisticListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import dagger.Module
import dagger.Provides

@Module
class LogisticListPresenterModule(private val mView: LogisticListContract.View) {
    @Provides
    internal fun provideContractView(): LogisticListContract.View {
        return mView
    }
}
