/*
 * Dagger module that supplies the view it was built with as CompanyListContract.View.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.company

import dagger.Module
import dagger.Provides

@Module
class CompanyListPresenterModule(private val mView: CompanyListContract.View) {
    @Provides
    internal fun provideContractView(): CompanyListContract.View {
        return mView
    }
}
