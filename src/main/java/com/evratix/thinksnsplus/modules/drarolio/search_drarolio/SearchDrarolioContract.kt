/*
 * Pairs the search view and presenter: the presenter is asked for results by a nullable keyword,
 * and the view receives either a possibly null SearchKownBean or an error callback.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean

interface SearchDrarolioContract {
    interface View: IBaseView<SearchDrarolioContract.Presenter>{
        fun SearchKownData(data:SearchKownBean?)
        fun onError()
    }

    interface Presenter: IBaseTouristPresenter {
        fun getSearchKownData(keyword:String?)
    }
}
