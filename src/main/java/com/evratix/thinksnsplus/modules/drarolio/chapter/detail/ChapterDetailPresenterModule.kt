/*
 * Supplies the view given at construction to Dagger for ChapterDetailPresenter's constructor.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.detail

import dagger.Module
import dagger.Provides

@Module
class ChapterDetailPresenterModule(private val mView: ChapterDetailContract.View) {

    @Provides
    internal fun provideContractView(): ChapterDetailContract.View {
        return mView
    }
}
