/*
 * Drives a drarolio list screen. It fetches pages of DrarolioBean from DrarolioRepository using
 * filters read back from the view, loads home data, reads cached banner adverts, and toggles
 * collection state. Each network call's subscription is handed to addSubscrebe from
 * AppBasePresenter. List requests also keep the latest subscription in a field, so a new request
 * cancels the one before it. Results and errors go back through view callbacks such as
 * onNetResponseSuccess, onResponseError and updateCollection. The view must answer getUserId,
 * getCurrenCategoryId, getStatus, getKeyWords, getCollect and listDatas at the moment a request is
 * built.
 */
package com.evratix.thinksnsplus.modules.drarolio.list

import android.text.TextUtils
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean
import com.evratix.thinksnsplus.data.beans.SearchModel
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository
import rx.Subscription
import javax.inject.Inject

@FragmentScoped
class DrarolioListPresenter @Inject constructor(rootView: DrarolioListContract.View) :
        AppBasePresenter<DrarolioListContract.View>(rootView),
        DrarolioListContract.Presenter {
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

    }

    @Inject
    lateinit var drarolioRepository: DrarolioRepository
    @Inject
    lateinit var mAllAdvertListBeanGreenDao: AllAdvertListBeanGreenDaoImpl

    @Inject
    lateinit var mSearchHistoryBeanGreenDao: SearchHistoryBeanGreenDaoImpl

    /**
     * Holds only the latest list request, so requestNetData can cancel it before starting another;
     * collect and home requests are not tracked here.
     */
    private var subscribe: Subscription? = null

    /**
     * Reports a null cache result at once, so the list never fills from local storage and waits
     * for requestNetData.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(null, isLoadMore)
    }

    override fun getBannerAdvert(): MutableList<RealAdvertListBean> {
        // Falls back to a new empty list when no banner advert is cached, so callers always get a
        // non-null list.
        val currenAdvert = mAllAdvertListBeanGreenDao.getInfoBannerAdvert()
        return if (currenAdvert == null) ArrayList() else {
            currenAdvert.mRealAdvertListBeen
        }
    }

    /**
     * Both failure paths call onError without the message or throwable; isRefresh is only
     * forwarded to kownHomeData on success.
     */
    override fun getKownHomeData(isRefresh: Boolean) {
        addSubscrebe(
                drarolioRepository.getKownHome().subscribe(object : BaseSubscribeForV2<KownHomeBean>() {

                    override fun onSuccess(data: KownHomeBean?) {
                        mRootView.kownHomeData(data, isRefresh)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.onError()
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onError()
                    }
                })
        )
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // Cancelling a request that is still running stops its callbacks, so an answer for an
        // older filter or page cannot land after a newer one.
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            subscribe!!.unsubscribe()
        }
        // Paging is by offset: load more passes the current list size, so 40 items shown gives
        // offset 40 with limit 20, while a refresh passes null. For sort order, any keyword gives
        // "updated_at desc". Otherwise a set category, for example category 3 with no keyword,
        // gives "category_topped_at desc, updated_at desc". With neither, it is "topped_at desc,
        // updated_at desc".
        subscribe = drarolioRepository.getDrarolioList(
                mRootView.getUserId(),
                mRootView.getCurrenCategoryId(),
                mRootView.getStatus(),
                mRootView.getKeyWords(),
                mRootView.getCollect(),
                if (isLoadMore) mRootView.listDatas.size else null,
                20,
                if (!TextUtils.isEmpty(mRootView.getKeyWords())) "updated_at desc" else if (mRootView.getCurrenCategoryId() != null) "category_topped_at desc, updated_at desc" else "topped_at desc, updated_at desc"
        )
                .subscribe(object : BaseSubscribeForV2<List<DrarolioBean>>() {

                    override fun onSuccess(data: List<DrarolioBean>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                        // 搜索的时候填充历史
                        if (!TextUtils.isEmpty(mRootView.getKeyWords())) {
                            // The keyword is saved to search history only after a search succeeds,
                            // under the drarolio history mode; it is read from the view again at
                            // callback time.
                            mSearchHistoryBeanGreenDao.saveHistoryDataByType(
                                    mRootView.getKeyWords(),
                                    SearchModel.HISTORY_MODE_DRAROLIO.value
                            )
                        }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        // Failure passes null as the throwable while onException below passes the
                        // real one, so the view can tell the two apart.
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                })
        // subscribe was assigned just above, so the non-null assertion holds here.
        addSubscrebe(subscribe!!)
    }

    /**
     * Returns false without storing anything.
     */
    override fun insertOrUpdateData(data: MutableList<DrarolioBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun doCollect(drarolioBean: DrarolioBean) {
        val doCollectTask : Subscription
        // isLiked chooses the direction: a liked item is uncollected, otherwise it is collected.
        if (drarolioBean.isLiked) {
            doCollectTask = drarolioRepository.unCollectDrarolio(drarolioBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(false)
                        }

                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            // On failure the earlier state, still collected, is restored and the
                            // server message is shown.
                            mRootView.updateCollection(true)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(true)
                            // Exceptions show a generic network error string rather than the
                            // throwable's text.
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }
                    })
        } else {
            doCollectTask = drarolioRepository.collectDrarolio(drarolioBean.id.toString())
                    .subscribe(object : BaseSubscribeForV2<Any>() {
                        override fun onSuccess(data: Any?) {
                            mRootView.updateCollection(true)
                        }
                        override fun onFailure(message: String, code: Int) {
                            super.onFailure(message, code)
                            // Reverts to uncollected when collecting fails, mirroring the
                            // uncollect branch.
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(message)
                        }

                        override fun onException(throwable: Throwable) {
                            super.onException(throwable)
                            mRootView.updateCollection(false)
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        }

                    })
        }
        // Unlike list requests, collect tasks are not cancelled when a new one starts.
        addSubscrebe(doCollectTask)
    }
}
