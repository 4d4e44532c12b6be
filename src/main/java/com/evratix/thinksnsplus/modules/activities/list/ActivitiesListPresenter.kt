/*
 * Loads pages of activities from the repository for the list view and reports each result back to
 * it. The query depends on the view's mode: a search keyword, collect mode, one user's id, or else
 * a category plus a location read from shared preferences. Each new network request first cancels
 * any request still pending, so only the latest query can deliver results. The cache step always
 * returns an empty list. An event-bus handler marks an activity as want-to-join in the loaded list
 * and sets a flag, so the list refreshes the next time the page becomes visible.
 */
package com.evratix.thinksnsplus.modules.activities.list

import com.evratix.baseproject.base.TSListFragment
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import rx.Subscription

@FragmentScoped
class ActivitiesListPresenter
@Inject
constructor(rootInfoListView: ActivitiesListContract.View) : AppBasePresenter<ActivitiesListContract.View>(rootInfoListView), ActivitiesListContract.Presenter {

    // Field-injected after construction, so it must be set before requestNetData runs.
    @Inject
    lateinit var mActivitiesRepository: ActivitiesRepository

    // Set by the want-join event and cleared by setUserVisibleHint, so at most one refresh happens
    // per pending change.
    private var mIsNeedRefrsh: Boolean = false

    // The request currently in flight, kept so the next request can cancel it before it delivers
    // old results.
    private var subscribe: Subscription? = null

    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // Always reports an empty list, so the list shows content only after a network response.
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // 取消订阅
        if (subscribe != null && !subscribe!!.isUnsubscribed) {
            // Cancelling here stops a slower earlier request from delivering its page after a
            // newer query has started.
            subscribe!!.unsubscribe()
        }
        // The offset is the number of items already shown when loading more, else 0; for example,
        // with 20 items loaded the next page asks for offset 20.
        val activitiesBeanObservable = if (mRootView.isSearch) mActivitiesRepository.getActivities(keyword = mRootView.currenKeyWords, offset = if (isLoadMore) mRootView.listDatas.size else 0, limit = TSListFragment.DEFAULT_PAGE_SIZE)
        else if (mRootView.isCollect) mActivitiesRepository.getActivities(offset = if (isLoadMore) mRootView.listDatas.size else 0, limit = TSListFragment.DEFAULT_PAGE_SIZE)
        else if (mRootView.isLookUser) mActivitiesRepository.getActivities(userId = mRootView.currenUserId.toInt(), offset = if (isLoadMore) mRootView.listDatas.size else 0, limit = TSListFragment.DEFAULT_PAGE_SIZE)
        else {
            // A category id of -1 sends no category filter, because newcategoryId stays null.
            val categoryId = mRootView.activitiesCategoreId
            // 获取上次定位
            val location = SharePreferenceUtils.getString(mContext, "sp_activity_coantiner_locaiton")
            // 是否获取 全国
            var newcategoryId: Int? = null
            if (categoryId != -1L) {
                newcategoryId = categoryId.toInt()
            }
            var newLocation: String? = null
            // A stored location equal to the "nationwide" string sends no location filter, and so
            // does a location that isn't stored.
            if (!mContext.getString(R.string.nationwide).equals(location)) {
                newLocation = location
            }
            // Unlike the other branches, this call passes no limit.
            mActivitiesRepository.getActivities(categoryId = newcategoryId, location = newLocation, offset = if (isLoadMore) mRootView.listDatas.size else 0)
        }
        subscribe = activitiesBeanObservable.subscribe(object : BaseSubscribeForV2<List<ActivitiesBean>>() {
            override fun onSuccess(data: List<ActivitiesBean>?) {
                mRootView.onNetResponseSuccess(data, isLoadMore)
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                // A failure passes a null throwable, so the view only learns that the request
                // failed and gets no cause.
                mRootView.onResponseError(null, isLoadMore)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        })
        // The same subscription is kept in the field for cancelling and also passed to
        // addSubscrebe.
        addSubscrebe(subscribe!!)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Refreshes only when a change is pending and the page is visible; the flag is cleared
        // before the refresh.
        if (mIsNeedRefrsh && isVisibleToUser) {
            mIsNeedRefrsh = false
            mRootView.refreshData()
        }
    }

    override fun insertOrUpdateData(data: List<ActivitiesBean>, isLoadMore: Boolean): Boolean = false

    /**
     * 更新活动详情数据状态
     */
    @Subscriber(tag = "activity_want_join", mode = ThreadMode.POST)
    fun updateActivityWantJodinStatus(activityId: Int) {
        // Changes the beans in place without notifying the adapter. Every bean whose id matches is
        // updated, and each repeated event adds one more to the count.
        val datas = mRootView.listDatas
        for (activitiesBean in datas) {
            if (activitiesBean.id.toInt() == activityId) {
                activitiesBean.isWantJoin = true
                activitiesBean.want_joins_count = activitiesBean.want_joins_count + 1
                mIsNeedRefrsh = true
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
