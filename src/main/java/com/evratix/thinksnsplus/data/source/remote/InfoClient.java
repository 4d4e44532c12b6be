/*
 * Declares the news endpoints for one item by id, a filtered list, and the user's collected items.
 * Each returns an Observable that sends its request when subscribed.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * getInfoDetail takes a primitive long, so an id is always present in the path. Both list methods
 * page with an after cursor rather than an offset.
 */
public interface InfoClient {

    /**
     * 资讯详情
     */
    @GET("api/v2/news/{id}")
    Observable<InfoBean> getInfoDetail(@Path("id") long id);

    /**
     * 资讯列表；为空的条件不放进请求
     *
     * @param cateId 分类 id
     * @param key    搜索关键字
     * @param after  分页游标：上一页最后一条的 id
     */
    @GET("api/v2/news")
    Observable<List<InfoBean>> getInfoList(@Query("cate_id") Long cateId, @Query("key") String key,
                                           @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 收藏的资讯
     */
    @GET("api/v2/news/collections")
    Observable<List<InfoBean>> getCollectInfoList(@Query("after") Long after, @Query("limit") Integer limit);


}
