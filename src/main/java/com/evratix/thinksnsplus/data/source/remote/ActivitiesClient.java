/*
 * Declares the activity endpoints as Retrofit methods that return RxJava Observables.
 * Single-activity actions put the id into the URL path. Create and update send a map body that the
 * Retrofit instance's converter serializes, and every write call leaves its response untyped as
 * Object.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 活动接口。为空的 @Query 参数不会放进请求
 */
public interface ActivitiesClient {

    /**
     * Every filter and paging argument is a boxed type, so getActivities(null, null, null, null,
     * 0, 10) sends only offset=0 and limit=10.
     */
    @GET("api/v2/activities")
    Observable<List<ActivitiesBean>> getActivities(@Query("keyword") String keyword, @Query("user_id") Integer userId,
                                                   @Query("category_id") Integer categoryId, @Query("location") String location,
                                                   @Query("offset") Integer offset, @Query("limit") Integer limit);

    /**
     * 活动详情
     */
    @GET("api/v2/activities/{id}")
    Observable<ActivitiesBean> getActivityDetail(@Path("id") long id);

    /**
     * 对活动感兴趣
     */
    @POST("api/v2/activities/{id}/interest")
    Observable<Object> interestActivity(@Path("id") long id);

    /**
     * 删除自己发布的活动
     */
    @DELETE("api/v2/activities/{id}")
    Observable<Object> deleteActivity(@Path("id") long id);

    /**
     * 发布活动
     */
    @POST("api/v2/activities")
    Observable<Object> createActivity(@Body Map<String, Object> params);

    /**
     * 修改自己发布的活动
     */
    @PATCH("api/v2/activities/{id}")
    Observable<Object> updateActivity(@Path("id") long id, @Body Map<String, Object> params);
}
