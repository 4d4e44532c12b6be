/*
 * Declares the Retrofit HTTP calls for feeds. They list feeds in several scopes: general, per
 * user, under a news item or activity, Q&A and per Q&A topic, recommended videos and same city.
 * They also fetch the Q&A topic list, fetch or delete one feed, list, post and delete its
 * comments, price its comments, send gift rewards and buy paid pinning. Each method returns an
 * RxJava 1 Observable that Retrofit builds from the annotations, with paths relative to the base
 * URL of the Retrofit instance that creates this interface. Callers keep their own paging cursor:
 * most lists use an after id, the Q&A feed an offset and the hot Q&A feed a page number.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import java.util.List;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface DynamicClient {



    /**
     * video 参数：只要视频动态
     */
    Integer DYNAMIC_TYPE_ONLY_VIDEO = 1;

    /**
     * 动态列表
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicListV2(@Query("type") String type, @Query("video") Integer video, @Query("after") Long after,
                                                        @Query("search") String search, @Query("user") Long userId, @Query("screen") String screen,
                                                        @Query("recommended_at") String recommendedAt, @Query("hot") Long hot,
                                                        @Query("qa_topic_id") Long qaTopicId);

    /**
     * 某个用户的动态
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBean>> getDynamicListForSomeone(@Query("user") Long userId, @Query("video") Integer video,
                                                                @Query("after") Long after, @Query("type") String type);

    /**
     * 资讯下的动态
     */
    @GET("api/v2/news/{id}/feeds")
    Observable<List<DynamicDetailBean>> getDynamicListByInfoId(@Path("id") Long infoId, @Query("type") String type, @Query("after") Long after,
                                                              @Query("order") String order, @Query("limit") Integer limit,
                                                              @Query("video") Integer video);

    /**
     * 活动下的动态
     */
    @GET("api/v2/activities/{id}/feeds")
    Observable<List<DynamicDetailBean>> getDynamicListByActivityId(@Path("id") Long activityId, @Query("type") String type, @Query("after") Long after,
                                                                  @Query("order") String order, @Query("limit") Integer limit,
                                                                  @Query("video") Integer video);

    /**
     * 问答动态；qa_topic_id 为空时是全部话题
     */
    @GET("api/v2/qa-feeds")
    Observable<List<DynamicDetailBean>> getQADynamicList(@Query("qa_topic_id") Long qaTopicId, @Query("type") String type,
                                                        @Query("search") String search, @Query("offset") Integer offset,
                                                        @Query("order") String order, @Query("limit") Integer limit,
                                                        @Query("video") Integer video, @Query("user") Long userId);

    /**
     * 问答话题下的热门动态
     */
    @GET("api/v2/qa-topics/{id}/hot-feeds")
    Observable<List<DynamicDetailBean>> getHotDynamicListByQATopic(@Path("id") long qaTopicId, @Query("page") int page, @Query("video") Integer video);

    /**
     * 推荐视频；exclude 为逗号分隔的已看过的动态 id
     */
    @GET("api/v2/feeds/videos")
    Observable<List<DynamicDetailBean>> getVideoDynamicList(@Query("exclude") String excludeIds);

    /**
     * 同城动态
     */
    @GET("api/v2/feeds/city")
    Observable<List<DynamicDetailBean>> getSameCityDynamicList(@Query("exclude") String excludeIds, @Query("city") String city, @Query("type") String type);

    /**
     * 问答话题列表
     */
    @GET("api/v2/qa-topics")
    Observable<List<QATopicListBean>> getQATopicList(@Query("after") Long after, @Query("advert_ids") String advertIds, @Query("advert_names") String advertNames);

    /**
     * 设置动态的评论收费金额
     */
    @PATCH("api/v2/feeds/{feed}/comment-paid")
    @FormUrlEncoded
    Observable<Object> setDynamicCommentToll(@Path("feed") Long feedId, @Field("amount") double amount);

    /**
     * 删除动态
     */
    @DELETE("api/v2/feeds/{feed}")
    Observable<Object> deleteDynamic(@Path("feed") Long feedId);

    /**
     * 单条动态详情
     */
    @GET("api/v2/feeds/{feed}")
    Observable<DynamicDetailBean> getDynamicDetail(@Path("feed") Long feedId);

    /**
     * 动态的评论列表，after 为上一页最后一条评论的 id
     */
    @GET("api/v2/feeds/{feed}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentList(@Path("feed") Long feedId, @Query("after") Long after, @Query("limit") Integer limit);

    /**
     * 评论动态；reply_user 为被回复的用户，0 为直接评论动态
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/comments")
    Observable<DynamicCommentBean> sendDynamicComment(@Path("feed") Long feedId, @Field("body") String body, @Field("reply_user") Long replyUserId);

    /**
     * 删除动态的评论
     */
    @DELETE("api/v2/feeds/{feed}/comments/{comment}")
    Observable<Object> deleteDynamicComment(@Path("feed") Long feedId, @Path("comment") Long commentId);

    /**
     * 给动态送礼物打赏（扣积分）
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feed}/gift-rewards")
    Observable<Object> rewardDynamicGift(@Path("feed") Long feedId, @Field("gift_id") long giftId, @Field("count") int count);

    /**
     * 付费置顶一条内容（扣积分）
     *
     * @param type   内容的种类，如 dynamic
     * @param amount 总额（天数 × 每天金额）
     * @param day    置顶天数
     */
    @FormUrlEncoded
    @POST("api/v2/{type}/{parent}/stick_top")
    Observable<Object> stickTop(@Path("type") String type, @Path("parent") long parentId, @Field("amount") long amount, @Field("day") int day);
}
