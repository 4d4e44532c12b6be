package com.evratix.thinksnsplus.modules.editor

import dagger.Module
import dagger.Provides

@Module
class TSEditorPresenterModule(private val mView: TSEditorContract.View) {

    @Provides
    internal fun provideContractView(): TSEditorContract.View {
        return mView
    }
}
