package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 活动接口。为空的 @Query 参数不会放进请求
 */
public interface ActivitiesClient {

    @GET("api/v2/activities")
    Observable<List<ActivitiesBean>> getActivities(@Query("keyword") String keyword, @Query("user_id") Integer userId,
                                                   @Query("category_id") Integer categoryId, @Query("location") String location,
                                                   @Query("offset") Integer offset, @Query("limit") Integer limit);
}
