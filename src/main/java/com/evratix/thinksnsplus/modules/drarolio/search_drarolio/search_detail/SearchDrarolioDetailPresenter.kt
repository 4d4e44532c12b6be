/*
 * Passes the view's paging request to DrarolioRepository and sends the answer back to the view. A
 * success hands the list, which may be null, to searchResultData. A failure code or an exception
 * both end in onError. The subscription is registered through addSubscrebe, and the injected
 * repository must be set before any request.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import javax.inject.Inject

class SearchDrarolioDetailPresenter @Inject constructor(rootView: SearchDrarolioDetailContract.View) :
        AppBasePresenter<SearchDrarolioDetailContract.View>(rootView),
        SearchDrarolioDetailContract.Presenter {
    @Inject
    lateinit var drarolioRepository: DrarolioRepository

    override fun getSearchResultData(keyword: String?, type: String?, author_id: String?, offset: String) {
        addSubscrebe(drarolioRepository.getSearchResultData(keyword, type, author_id, offset).subscribe(object : BaseSubscribeForV2<List<DrarolioBean>>() {
            override fun onSuccess(data: List<DrarolioBean>?) {
                mRootView.searchResultData(data)
            }

            override fun onFailure(message: String?, code: Int) {
                // Base handling runs first, then the view stops its footer and steps offset back.
                super.onFailure(message, code)
                mRootView.onError()
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onError()
            }

        }))
    }

}
