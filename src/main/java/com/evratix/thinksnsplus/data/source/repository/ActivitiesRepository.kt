package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean
import com.evratix.thinksnsplus.data.source.remote.ActivitiesClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 活动。请求在 io 线程，结果回到主线程
 */
class ActivitiesRepository
@Inject
constructor(serviceManager: ServiceManager) {

    private val activitiesClient: ActivitiesClient = serviceManager.activitiesClient

    /**
     * 活动列表；为空的条件不放进请求
     */
    fun getActivities(keyword: String? = null, userId: Int? = null, categoryId: Int? = null, location: String? = null,
                      offset: Int? = null, limit: Int? = null): Observable<List<ActivitiesBean>> {
        return activitiesClient.getActivities(keyword, userId, categoryId, location, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
