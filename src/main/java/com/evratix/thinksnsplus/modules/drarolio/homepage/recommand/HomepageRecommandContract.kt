/*
 * Defines the contract between the recommendation view and its presenter: the presenter loads tab
 * data for a key and reports either the data or an error.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean

interface HomepageRecommandContract {

    interface View : IBaseView<Presenter> {

        /**
         * The data can be null, so implementations must handle a null bean.
         */
        fun tabData(data: KownHomeOtherBean?)

        fun onError()
    }

    interface Presenter : IBaseTouristPresenter {

        fun getOtherTabData(key: String)

    }

}
