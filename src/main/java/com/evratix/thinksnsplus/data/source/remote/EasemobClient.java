/*
 * Declares Retrofit calls for the mutual-follow friends list, which pages by offset and filters by
 * keyword, and for reading and posting device records; each returns an RxJava 1 Observable whose
 * untyped results are left to callers.
 */
package com.evratix.thinksnsplus.data.source.remote;

import java.util.List;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

public interface EasemobClient {

    /**
     * 好友列表（互相关注的用户），keyword 不为空时按名字搜索
     */
    @GET("api/v2/user/follow-mutual")
    Observable<List<UserInfoBean>> getUserFriendsList(@Query("offset") Long maxId, @Query("keyword") String keyword);

    /**
     * Retrofit omits a null name or code from the query, so either filter can be left out.
     */
    @GET("api/v2/device_parameter")
    Observable<Object> getDeviceParameter(@Query("deviceName") String deviceName, @Query("deviceCode") String deviceCode);

    @POST("api/v2/device_parameter")
    @FormUrlEncoded
    Observable<Object> addDeviceParameter(@Field("deviceCode") String deviceCode, @Field("deviceName") String deviceName, @Field("param2") String param2, @Field("json") String json);

    @POST("api/v2/devive")
    @FormUrlEncoded
    Observable<Object> addDevive(@Field("id") String id, @Field("name") String name, @Field("version") String version);

}
