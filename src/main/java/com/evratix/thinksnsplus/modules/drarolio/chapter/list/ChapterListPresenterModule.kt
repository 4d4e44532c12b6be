/*
 * Dagger module that puts the view given at construction into the graph, so ChapterListPresenter's
 * injected constructor can receive it.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list

import dagger.Module
import dagger.Provides

@Module
class ChapterListPresenterModule(private val mView: ChapterListContract.View) {

    @Provides
    internal fun provideContractView(): ChapterListContract.View {
        return mView
    }

}
