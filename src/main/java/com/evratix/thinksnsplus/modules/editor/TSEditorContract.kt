package com.evratix.thinksnsplus.modules.editor

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

/**
 * Contract between the rich-text editor screen and its presenter.
 */
interface TSEditorContract {
    interface View : IBaseView<Presenter>

    interface Presenter : IBasePresenter
}
