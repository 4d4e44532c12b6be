/*
 * Loads data for the other-homepage screen from DrarolioRepository and hands each outcome to the
 * view. getOtherKownData turns a QueryX into a query-string map and fetches a list for a path,
 * while getOtherTabData fetches tab data for a key. Each subscription is registered through
 * addSubscrebe. Both failures and thrown exceptions end in one view error callback per request,
 * after the base subscriber's own handling.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean
import com.evratix.thinksnsplus.data.beans.knowledge.other.QueryX
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

@FragmentScoped
class HomepageOtherPresenter @Inject constructor(rootView: HomepageOtherContract.View) : AppBasePresenter<HomepageOtherContract.View>(rootView), HomepageOtherContract.Presenter {

    /**
     * Filled by Dagger member injection after construction; being lateinit, it throws
     * UninitializedPropertyAccessException if read before then.
     */
    @Inject
    lateinit var drarolioRepository: DrarolioRepository

    override fun getOtherKownData(path: String, query: QueryX) {
        // Only non-null QueryX fields become entries, so a null field is left out of the request
        // rather than sent empty; e.g. with only limit set the map is just {limit=...}.
        val queryMap = HashMap<String, String>()
        query.instrument?.let {
            queryMap["instrument"] = it
        }
        query.author_id?.let {
            queryMap["author_id"] = it
        }
        query.limit?.let {
            queryMap["limit"] = it
        }
        query.rand?.let {
            queryMap["rand"] = it
        }
        query.type?.let {
            queryMap["type"] = it
        }
        addSubscrebe(drarolioRepository.getOtherKown(path, queryMap)
                .subscribe(object : BaseSubscribeForV2<List<DrarolioBean>?>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.kownDataError()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.kownDataError()
                    }

                    override fun onSuccess(data: List<DrarolioBean>?) {
                        // The requested path is passed back alongside the list, which may itself
                        // be null.
                        mRootView.otherKownData(path, data)
                    }
                }))
    }

    override fun getOtherTabData(key: String) {
        addSubscrebe(drarolioRepository.getKownHomeOther(key).subscribe(object : BaseSubscribeForV2<KownHomeOtherBean>() {
            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onError()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.onError()
            }

            override fun onSuccess(data: KownHomeOtherBean?) {
                mRootView.tabData(data)

            }
        }))
    }

}
