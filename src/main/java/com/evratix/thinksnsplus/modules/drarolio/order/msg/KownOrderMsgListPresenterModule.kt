/*
 * Dagger module that supplies the given view as the KownOrderMsgListContract.View binding.
 */
package com.evratix.thinksnsplus.modules.drarolio.order.msg

import dagger.Module
import dagger.Provides

@Module
class KownOrderMsgListPresenterModule(private val mView: KownOrderMsgListContract.View) {
    @Provides
    internal fun provideContractView(): KownOrderMsgListContract.View {
        return mView
    }
}
