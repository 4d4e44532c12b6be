/*
 * Declares the circle, reward and question-adoption endpoints as Retrofit methods that return
 * RxJava Observables. Boxed query and field arguments are left out of the request when null, while
 * primitives are always sent. For example, getCircleListBean always carries mine, even as mine=0,
 * and adoptAnswer always sends feed_id but drops comment_id when it is null. reward fills both the
 * content kind and the source id into the URL, so type "feeds" with source 12 posts to
 * api/v2/feeds/12/rewards, while amount travels as a form field.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CirclePubPermission;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.RewardLogBean;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankContainerBean;
import java.util.List;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface CircleClient {

    /**
     * Takes no arguments and returns an untyped Object, so the shape of the result comes from the
     * converter and not from this interface.
     */
    @GET("api/v2/device_hot")
    Observable<Object> getDeviceHot();

    /**
     * Same shape as getDeviceHot: no arguments and an untyped Object result from its own path.
     */
    @GET("api/v2/hot_wordstags")
    Observable<Object> getHotWordstags();

    /**
     * 打赏排行：取 limit 个，从 offset 开始
     */
    @GET("api/v2/reward_rank")
    Observable<List<RewardLogBean>> getRewardRank(@Query("type_id") Long type_id, @Query("limit") Integer limit, @Query("offset") Integer offset, @Query("param3") Object param3);

    /**
     * Selects log entries by a feed_mark query value rather than an id in the path; limit and
     * offset are boxed and left out of the query when null.
     */
    @GET("api/v2/reward_log_list")
    Observable<List<RewardLogBean>> getRewardLogList(@Query("feed_mark") Long feed_mark, @Query("limit") Integer limit, @Query("offset") Integer offset);


    /**
     * 圈子列表；type 为 hot 时取热门，status 为审核状态，mine 为 1 时只要我加入的
     */
    @GET("api/v2/topics")
    Observable<List<CircleListBean>> getCircleListBean(@Query("type") String type, @Query("keyword") String keyword,
                                                       @Query("sort") String sort, @Query("page") Integer page,
                                                       @Query("before") Long before, @Query("after") Long after,
                                                       @Query("status") String status, @Query("mine") int mine);

    /**
     * 圈子排行
     */
    @GET("api/v2/topics/ranks")
    Observable<CircleRankContainerBean> getCircleRank(@Query("type") String type, @Query("city") String city, @Query("limit") Integer limit);

    /**
     * 圈子详情
     */
    @GET("api/v2/topics/{id}")
    Observable<CircleListBean> getCircleDetailBean(@Path("id") Long circleId);

    /**
     * 圈子下的动态；video 为 1 时只要视频动态
     */
    @GET("api/v2/topics/{id}/feeds")
    Observable<List<DynamicDetailBean>> getCircleDynamicListBean(@Path("id") Long circleId, @Query("video") Integer video,
                                                                @Query("order") String order, @Query("limit") Integer limit,
                                                                @Query("after") Long after);

    /**
     * 当前用户能否在圈子里发布
     */
    @GET("api/v2/topics/{id}/pub_permission")
    Observable<CirclePubPermission> getPubPermission(@Path("id") Long circleId);

    /**
     * 创建圈子
     */
    @FormUrlEncoded
    @POST("api/v2/topics")
    Observable<CircleListBean> createCircle(@Field("name") String name, @Field("desc") String desc);

    /**
     * 加入圈子
     */
    @PUT("api/v2/user/topics/{id}")
    Observable<Object> followCircle(@Path("id") Long circleId);

    /**
     * 退出圈子
     */
    @DELETE("api/v2/user/topics/{id}")
    Observable<Object> unFollowCircle(@Path("id") Long circleId);

    /**
     * 采纳问答的回答：回答是动态时传 feed_id，是评论时再传 comment_id
     */
    @POST("api/v2/questions/{id}/adoptions")
    @FormUrlEncoded
    Observable<Object> adoptAnswer(@Path("id") int qaId, @Field("feed_id") int feedId, @Field("comment_id") Long commentId);

    /**
     * 给圈子送礼物打赏（扣积分）
     */
    @FormUrlEncoded
    @POST("api/v2/groups/{group}/gift-rewards")
    Observable<Object> rewardCircleGift(@Path("group") Long circleId, @Field("gift_id") long giftId, @Field("count") int count);

    /**
     * 打赏一条内容（扣积分）
     *
     * @param type 内容的种类，如 feeds、groups
     */
    @FormUrlEncoded
    @POST("api/v2/{type}/{source}/rewards")
    Observable<Object> reward(@Path("type") String type, @Path("source") long sourceId, @Field("amount") long amount);
}
