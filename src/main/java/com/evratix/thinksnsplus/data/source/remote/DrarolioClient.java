/*
 * Declares the Retrofit endpoints for the knowledge-base module as RxJava 1 Observables, all under
 * api/v2 on the client's base URL. They cover the home page and its columns, filter options and
 * search, urge-more requests, purchase orders, knowledge create/edit/delete, likes, categories,
 * chapters, music-score sheets, feed comments and page-view reporting. Retrofit turns each
 * annotated method into an HTTP call. The request is sent when the returned Observable is
 * subscribed, and the body is decoded into the declared type by the Retrofit instance's converter.
 * The methods share no state, so they can be called in any order.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.CommentListBean;
import com.evratix.thinksnsplus.data.beans.KnowledgecollectListBea;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.CountConvertible;
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendDrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.ChapterListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.chapter.KownChapterBean;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KnowUrgeMoreBean;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean;
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean;
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterDataBean;
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.other.KownHomeOtherBean;
import com.evratix.thinksnsplus.data.beans.knowledge.search_kown.SearchKownBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DrarolioClient {
    /**
     * 获取首页数据
     *
     * @return
     */
    @GET("api/v2/home")
    Observable<KownHomeBean> getKownHome();

    /**
     * 获取知识库推荐第一个分类的知识库数据
     *
     * @param has_desc
     * @return
     */
    @GET("api/v2/knowledge")
    Observable<List<DrarolioBean>> getKowncommendCategoty(@Query("type") String has_desc);

    /**
     * 获取最近阅读的第一个分类的头部数据
     *
     * @return
     */
    @GET("api/v2/knowledge/lastread/chapters")
    Observable<List<ChapterBean>> getKownlestreadCategoty();

    /**
     * 获取首页其他模块(最近发布、最多付费、最热笔记)的数据
     *
     * @return
     */
    @GET("api/v2/home/columns/{key}")
    Observable<KownHomeOtherBean> getKownHomeOther(@Path("key") String key);


    /**
     * 获取知识库相关配置
     *
     * @return
     */
    @GET("api/v2/knowledge/configs")
    Observable<SystemConfigBean.DrarolioConfigBean> getDrarolioModuleConfigs();

    /**********************筛选条件*****************/

    /**
     * 获取筛选条件，一二级分类和四个不同的排序字段
     *
     * @return
     */
    @GET("api/v2/knowledge/knowledge-options")
    Observable<List<FilterConditionBean>> getFilterCondition();

    /***
     * 选择搜索筛选条件
     *
     * @param options
     * @return
     */
    @GET("api/v2/knowledge")
    Observable<FilterDataBean> getFilterData(@QueryMap Map<String, String> options);

    /**
     * 根据键值对搜索知识库
     * @param keyword
     * @param options
     * @return
     */
    @GET("api/v2/{path}")
    Observable<List<DrarolioBean>> getOtherKwon(@Path("path") String keyword, @QueryMap Map<String, String> options);

    /**
     * 搜索知识库
     *
     * @param keyword
     * @return
     */
    @GET("api/v2/knowledge/search")
    Observable<SearchKownBean> getSearchKownData(@Query("keyword") String keyword);

    /**************给知识库催更*******************/

    /**
     * 获取是否存在催更
     *
     * @param path
     * @return
     */
    @GET("api/v2/knowledge/{path}/urge-more")
    Observable<KnowUrgeMoreBean> getUrgeMore(@Path("path") String path);

    /**
     * 提交催更
     *
     * @param path
     * @return
     */
    @POST("api/v2/knowledge/{path}/urge-more")
    Observable<KnowUrgeMoreBean> submitUrgeMore(@Path("path") String path);


    /*********************************订单****************************************/

    /**
     * 获取是否能发布
     *
     * @param user_id
     * @return
     */
    @GET("api/v2/knowledge/can-publish")
    Observable<Object> getCanPublish(@Query("user_id") Integer user_id);

    /**
     * 尝试创建订单
     *
     */
    @POST("api/v2/knowledge/orders")
    Observable<DrarolioOrderBean> createKownOrder(@Body CreateKownRequestBean s);

    /**
     * 获取我的知识库订单列表
     *
     * @param role           我的订单身份，我是主人或我是购买者，可选值：user、author
     * @param userId         购买者ID，在role为user时为必须项，其余情况为非法参数
     * @param authorId       主人ID，在role为author时为必须项，其余情况为非法参数
     * @param userTrashed    购买者是否删除：可选值：true，false 默认值：false
     * @param authorTrashed  主人是否删除：可选值：true，false 默认值：false
     * @param knowledgeId    知识库ID
     * @param payStatus      付款状态：可选值："pending", "success", "failed"
     * @param commented      评论状态：可选值：0，1
     * @param startDate      起始时间：可选，交易时间范围筛选，格式：yyyy-MM-dd HH:mm:ss
     * @param endDate        结束时间：可选，交易时间范围筛选，格式：yyyy-MM-dd HH:mm:ss
     * @param dateKey        以哪一个时间字段进行范围查找：可选，可选值：created_at, paid_at 默认值created_at
     * @param after          分页参数，上一页最后一条数据的created_at Unix时间戳（毫秒）
     * @param limit          分页参数，页长
     * @param with           其他参数
     * @return
     */
    @GET("api/v2/knowledge/orders")
    Observable<List<DrarolioOrderBean>> getMyKownOrderList(@Query("role") String role,
                                                            @Query("user_id") Long userId,
                                                            @Query("author_id") Long authorId,
                                                            @Query("user_trashed") String userTrashed,
                                                            @Query("author_trashed") String authorTrashed,
                                                            @Query("knowledge_id") Integer knowledgeId,
                                                            @Query("pay_status") String payStatus,
                                                            @Query("commented") Integer commented,
                                                            @Query("start_date") String startDate,
                                                            @Query("end_date") String endDate,
                                                            @Query("date_key") String dateKey,
                                                            @Query("after") Long after,
                                                            @Query("limit") Integer limit,
                                                            @Query("with") String with);

    /**
     * 获取单个订单详情
     *
     * @param order_id
     * @return
     */
    @GET("api/v2/knowledge/orders/{id}")
    Observable<DrarolioOrderBean> getKownOrderById(@Path("id") Long order_id);

    /**
     * 更新订单备注
     *
     * @param order_id         订单ID
     * @param user_remark      购买者备注: 当role为user时可使用
     * @param author_remark    发表者备注: 当role为author时可使用
     * @param user_deleted     购买者删除: 当role为user时可使用
     * @param author_deleted   出售者删除: 当role为author时可使用
     * @param last_read_cid    最终阅读章节
     * @return
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/orders/{id}")
    Observable<DrarolioOrderBean> updateKownOrderById(@Path("id") Long order_id,
                                                       @Field("user_remark") String user_remark,
                                                       @Field("author_remark") String author_remark,
                                                       @Field("user_deleted") Integer user_deleted,
                                                       @Field("author_deleted") Integer author_deleted,
                                                       @Field("last_read_cid") Integer last_read_cid);

    /*************************************知识库操作*********************************************/

    /**
     * 获取知识库列表
     * 获取全部知识库
     *
     * @param author_id
     * @param category_id category_id
     * @param status      状态
     * @param keyword     关键字
     * @param offset      填充
     * @param limit
     * @param order
     * @return
     */
    @GET("api/v2/knowledge")
    Observable<List<DrarolioBean>> getDrarolioList(@Query("author_id") Long author_id,
                                                     @Query("category_id") Long category_id,
                                                     @Query("status") String status,     //published:已发布   draft:草稿
                                                     @Query("keyword") String keyword,
                                                     @Query("liked") String liked,
                                                     @Query("offset") Integer offset,
                                                     @Query("limit") Integer limit,
                                                     @Query("order") String order);       //created_at  -more_follower   -more_favorite

    /**
     * type  //  hot_comments:最热笔记 hot_orders:最多付费 booming_pay:最近发布
     *
     * @param type
     * @return
     */
    @GET("api/v2/knowledge")
    Observable<List<DrarolioBean>> getSearchResultData(@Query("keyword") String keyword,
                                                        @Query("type") String type,
                                                        @Query("offset") String offset,
                                                        @Query("limit") String limit);

    /**
     * 获取知识库列表
     * 获取我和购买的知识库
     *
     * @param userId
     * @param type        //  hot_comments:最热笔记 hot_orders:最多付费 booming_pay:最近发布
     * @param offset
     * @param limit
     * @return
     */
    @GET("api/v2/knowledge")
    Observable<List<DrarolioBean>> getSearchResultData(@Query("keyword") String keyword,
                                                        @Query("type") String type,
                                                        @Query("author_id") String userId,
                                                        @Query("offset") String offset,
                                                        @Query("limit") String limit);

    /**
     * 收藏知识库
     *
     * @param id
     * @return
     */
    @PATCH("api/v2/knowledge/{id}/like")
    Observable<Object> collectDrarolio(@Path("id") String id);

    /**
     * 取消收藏知识库
     *
     * @param id
     * @return
     */
    @DELETE("api/v2/knowledge/{id}/like")
    Observable<Object> unCollectDrarolio(@Path("id") String id);

    /**
     * 根据ID获取目录
     *
     * @param categoryId
     * @return
     */
    @GET("api/v2/knowledge/chapters")
    Observable<List<ChapterBean>> getChapterList(@Query("knowledge_id") Long categoryId,
                                                 @Query("published") Integer published,
                                                 @Query("offset") Integer offset,
                                                 @Query("limit") Integer limit
    );

    /**
     * 根据ID获取《选择搜索功能中的ID获取目录》
     *
     * @param path
     * @param with
     * @param withChapters
     * @return
     */
    @GET("api/v2/knowledge/{id}")
    Observable<DrarolioBean> getDrarolioById(@Path("id") String path,
                                               @Query("with") String with,
                                               @Query("with_chapters_count") Integer withChapters
    );

    /**
     * 新建知识库
     *
     * @return
     */
    @POST("api/v2/knowledge")
    Observable<DrarolioBean> addDrarolio(@Body SendDrarolioBean s);

    /**
     * 编辑知识库
     * 修改单个知识库
     *
     * @param path
     * @param s
     * @return
     */
    @PATCH("api/v2/knowledge/{id}")
    Observable<DrarolioBean> editDrarolio(@Path("id") String path,
                                            @Body SendDrarolioBean s);

    /**
     * 删除知识库
     *
     * @param path
     * @return
     */
    @DELETE("api/v2/knowledge/{id}")
    Observable<Object> delDrarolio(@Path("id") String path);

    /**
     * 举报知识库
     *
     * @param path
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/{id}/reports")
    Observable<ReportResultBean> reportDrarolio(@Path("id") String path,
                                                 @Field("reason") String reason);

    /**
     * 统计可转换知识库的数量
     *
     * @param is_open
     * @return
     */
    @GET("api/v2/knowledge/count-convertible")
    Observable<CountConvertible> getCountConvertible(@Query("exclude_purchased") Integer is_open);


    /****************知识库类别****************/

    /**
     * 获取类别分类
     *
     * @return
     */
    @GET("api/v2/knowledge/categories")
    Observable<List<KownCategorysBean>> getDrarolioCategories();

    /***
     * 根据ID 获取单个分类
     *
     * @param categoryId
     * @return
     */
    @GET("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> getDrarolioCategorySingle(@Path("id") String categoryId);

    /**
     * 添加知识库分类
     *
     * @param name
     * @param sort
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/categories")
    Observable<KownCategorysBean> addDrarolioCategoty(@Field("name") String name,
                                                       @Field("sort") Integer sort);

    /**
     * 编辑知识库分类
     *
     * @param categoryId
     * @param name
     * @param sort
     * @param deleted
     * @return
     */
    @FormUrlEncoded
    @PATCH("api/v2/knowledge/categories/{id}")
    Observable<KownCategorysBean> editDrarolioCategory(@Path("id") String categoryId,
                                                        @Field("name") String name,
                                                        @Field("sort") Integer sort,
                                                        @Field("deleted") Boolean deleted);

    /**
     * 删除知识库分类
     *
     * @param categoryId
     * @return
     */
    @DELETE("api/v2/knowledge/categories/{id}")
    Observable<Object> delDrarolioCategory(@Path("id") String categoryId);

    /******************知识库章节*******************/

    /**
     * 根据ID 获取单个章节
     *
     * @param id
     * @return
     */
    @GET("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> getChapterById(@Path("id") String id,
                                           @Query("with") String with
    );

    /**
     * 分页获取章节数据
     *
     * @param knowledge_id
     * @param limit        限制个数
     * @param page         页数
     * @return
     */
    @GET("api/v2/knowledge/chapters")
    Observable<KownChapterBean> getChapterData(@Query("knowledge_id") String knowledge_id,
                                               @Query("limit") int limit,
                                               @Query("page") int page);

    /**
     * 查看章节列表
     *
     * @param knowledge_id
     * @param limit        限制个数
     * @param page         页数
     * @return
     */
    @GET("api/v2/knowledge/chapters")
    Observable<ChapterListBean> getChapterList(@Query("knowledge_id") String knowledge_id,
                                               @Query("limit") int limit,
                                               @Query("page") int page);

    /**
     * 添加章节
     *
     * @param s
     * @return
     */
    @POST("api/v2/knowledge/chapters")
    Observable<ChapterBean> addChapter(@Body SendChapterBean s);

    /**
     * 编辑章节
     *
     * @param id
     * @param s
     * @return
     */
    @PATCH("api/v2/knowledge/chapters/{id}")
    Observable<ChapterBean> updateChapter(@Path("id") String id,
                                          @Body SendChapterBean s);

    /**
     * 删除章节
     *
     * @param id
     * @return
     */
    @DELETE("api/v2/knowledge/chapters/{id}")
    Observable<Object> delChapter(@Path("id") String id);

    /**
     * 举报章节
     *
     * @param id
     * @param reason
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/chapters/{id}/reports")
    Observable<ReportResultBean> reportChapter(@Path("id") String id,
                                               @Field("reason") String reason);


    /***********************知识库音乐评分*****************************/

    /**
     * 获取音乐评分和历史播放时长接口
     * 获取音乐曲谱
     *
     * @param knowledgeID
     * @param categoryID   选择的曲谱ID
     * @return
     */
    @GET("api/v2/knowledge/music_scores")
    Observable<KownDetailSheetBean> getKownDetailSheet(@Query("knowledge_id") String knowledgeID,
                                                       @Query("category_id") String categoryID);

    /**
     * 图片曲谱接口
     *
     * @param knowledgeID
     * @param categoryID  选择的曲谱ID
     * @return
     */
    @GET("api/v2/knowledge/music_score_gallery")
    Observable<KownSheetImageBean> getSheetMusicImage(@Query("knowledge_id") Long knowledgeID,
                                                      @Query("category_id") Long categoryID);

    /**
     * 评论列表
     *
     * @param feed_id
     * @return
     */
    @GET("api/v2/feeds/{feed_id}/comments")
    Observable<CommentListBean> getCommentList(@Path("feed_id") String feed_id,
                                               @Query("after") Integer after,
                                               @Query("limit") Integer offset);

    /**
     * @param body
     * @return
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/v2/feeds")
    Observable<Object> sendDynamicComment(@Body RequestBody body);

    /**
     * 发布评论
     *
     * @param feed_id
     * @param body
     * @return
     */
    @FormUrlEncoded
    @POST("api/v2/feeds/{feedid}/comments")
    Observable<Object> sendComment(@Path("feedid") String feed_id,
                                   @Field("body") String body);

    /**
     * 查看知识库的当前状态、是否点赞、是否收藏
     *
     * @param id
     * @return
     */
    @POST("api/v2/knowledge/likeStatus")
    Observable<List<KnowledgecollectListBea>> getKnowledgecolletState(@Body RequestBody id);

    /**
     * 刚看音乐知识库用这个接口上传历史
     *
     * @param knowledgeID
     * @param categoryID
     * @return
     */
    @GET("api/v2/knowledge/page-view/{knowledge_id}/{chapter_id}")
    Observable<Object> getHistoryplay(@Path("knowledge_id") String knowledgeID, @Path("chapter_id") String categoryID);
}
