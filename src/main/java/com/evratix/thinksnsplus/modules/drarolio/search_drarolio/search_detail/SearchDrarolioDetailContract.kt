/*
 * Contract for the search detail screen. The presenter loads results by keyword, type, author id
 * and a string offset, and the view receives a possibly null list or an error call.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

interface SearchDrarolioDetailContract {
    interface View : IBaseView<Presenter>{
        fun searchResultData(data: List<DrarolioBean>?)
        fun onError()

    }
    interface Presenter : IBaseTouristPresenter {
        fun getSearchResultData(keyword: String?, type: String?, author_id: String?, offset: String)

    }
}
