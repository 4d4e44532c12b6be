/*
 * Wraps the activities client so each call runs its request on the io scheduler and delivers
 * results on the Android main thread. The client is taken from ServiceManager once, at
 * construction. Every method returns the client's Observable with schedulers attached, so nothing
 * is sent until a caller subscribes.
 */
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

    // Cached at construction, so every method below uses this same client reference.
    private val activitiesClient: ActivitiesClient = serviceManager.activitiesClient

    /**
     * 活动列表；为空的条件不放进请求
     */
    fun getActivities(keyword: String? = null, userId: Int? = null, categoryId: Int? = null, location: String? = null,
                      offset: Int? = null, limit: Int? = null): Observable<List<ActivitiesBean>> {
        // Kotlin default arguments let callers name only the filters they need, and the rest reach
        // the client as null.
        return activitiesClient.getActivities(keyword, userId, categoryId, location, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 活动详情
     */
    fun getActivityDetail(id: Long): Observable<ActivitiesBean> {
        return activitiesClient.getActivityDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 对活动感兴趣
     */
    fun interestActivity(id: Long): Observable<Any> {
        return activitiesClient.interestActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 删除活动
     */
    fun deleteActivity(id: Long): Observable<Any> {
        return activitiesClient.deleteActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 发布活动；id 不为 null 时修改该活动
     */
    fun createOrUpdateActivity(id: Long?, params: Map<String, Any>): Observable<Any> {
        // A null id chooses createActivity(params). Any other id, say 42, chooses
        // updateActivity(42, params), with the same params map in both cases.
        val observable = if (id == null) activitiesClient.createActivity(params) else activitiesClient.updateActivity(id, params)
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
