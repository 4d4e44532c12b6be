/*
 * Asks the repository for search data matching a keyword and reports the outcome to the view. A
 * successful result, which may be null, goes to SearchKownData. An exception or a failure code
 * both run the base subscriber's handling first and then call onError, so the view gets one error
 * signal for either case. The subscription is handed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

/**
 * The view arrives through the constructor, but drarolioRepository is field-injected afterwards,
 * so it must not be used during construction.
 */
class SearchDrarolioPresenter @Inject constructor(rootView: SearchDrarolioContract.View) :
    AppBasePresenter<SearchDrarolioContract.View>(rootView), SearchDrarolioContract.Presenter {

    @Inject
    lateinit var drarolioRepository : DrarolioRepository


    override fun getSearchKownData(keyword: String?) {

        // The keyword is passed through as given, so a null keyword reaches the repository
        // unchanged.
        addSubscrebe(drarolioRepository.getSearchKownData(keyword)
            .subscribe(object :BaseSubscribeForV2<SearchKownBean>(){
                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    mRootView.onError()
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.onError()
                }

                // There is no null check here, so the view must handle a null bean itself.
                override fun onSuccess(data: SearchKownBean?) {
                    mRootView.SearchKownData(data)
                }
            }))
    }


}
