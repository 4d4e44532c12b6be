package com.evratix.thinksnsplus.modules.editor

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository

import javax.inject.Inject

/**
 * One instance per editor component, bound to the view from TSEditorPresenterModule.
 */
@FragmentScoped
class TSEditorPresenter @Inject
constructor(rootView: TSEditorContract.View) : AppBasePresenter<TSEditorContract.View>(rootView), TSEditorContract.Presenter {

    @Inject
    lateinit var mUpLoadRepository: UpLoadRepository
}
