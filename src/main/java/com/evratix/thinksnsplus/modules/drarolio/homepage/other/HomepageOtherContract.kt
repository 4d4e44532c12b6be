/*
 * Defines the contract between the other-homepage screen and its presenter. The presenter fetches
 * a list for a path plus a query, and tab data for a key. It reports each result or failure
 * through the matching view callback.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.QueryX

interface HomepageOtherContract {
    interface View : IBaseView<Presenter> {
        fun kownDataError()
        fun otherKownData(path: String, data: List<DrarolioBean>?)
        fun tabData(data: KownHomeOtherBean?)
        fun onError()
    }

    interface Presenter : IBaseTouristPresenter {
        fun getOtherKownData(path: String, query: QueryX)
        fun getOtherTabData(key: String)
    }
}
