/*
 * Declares the Retrofit endpoints for the tool screens as RxJava 1 Observables. They cover the
 * manual-service contact configuration, FAQ categories, lists, detail and like/unlike votes, etude
 * categories and lists, musical-knowledge categories and pages, and practice-score categories with
 * their scores. Each request runs when its Observable is subscribed and is decoded into the
 * declared bean or list. FAQ votes are toggled by HTTP method: PATCH on /like or /unlike adds the
 * vote and DELETE on the same path removes it, with the FAQ id in the path. The calls share no
 * state.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeTypeBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Parameters typed as primitive int (limit, category_id, offset) are always written to the query,
 * so passing 0 sends category_id=0 rather than leaving the filter out. Only boxed or String
 * arguments such as random, keyword, order and with are dropped when null. getSheetMusicByPractice
 * reuses GET api/v2/music_score, the score-list endpoint, narrowed by category_id.
 */
public interface ToolsClient {

    /**
     * Takes no parameters and decodes the whole response of GET api/v2/contact/config into one
     * ManualServiceBean. A failed request or an undecodable body reaches the subscriber through
     * onError.
     */
    @GET("api/v2/contact/config")
    Observable<ManualServiceBean> getManualService();

    /**
     * 获取问题分类
     * @param
     * @return
     */
    @GET("api/v2/faq/categories")
    Observable<List<ProblemCategrouryBean>> getProblemCategrouryList();

    /**
     * 获取问题列表
     * @param
     * @return
     */
    @GET("api/v2/faq/list")
    Observable<List<ProblemBean>> getProblemList();

    /**
     * 获取问题列表 根据分类
     * @param category_id
     * @return
     */
    @GET("api/v2/faq")
    Observable<List<ProblemDetailBean>> getProblemListById(@Query("category_id") String category_id);

    /**
     * 根据ID获取问题详情
     * @param id
     * @return
     */
    @GET("api/v2/faq/{id}")
    Observable<ProblemDetailBean> getProblemDetailById(@Path("id") String id);

    /**
     * 赞
     * @param id
     * @return
     */
    @PATCH("api/v2/faq/{id}/like")
    Observable<Object> problemZanSelece(@Path("id") String id);

    /**
     * 取消赞
     * @param id
     * @return
     */
    @DELETE("api/v2/faq/{id}/like")
    Observable<Object> problemZanUnselece(@Path("id") String id);

    /**
     * 踩
     * @param id
     * @return
     */
    @PATCH("api/v2/faq/{id}/unlike")
    Observable<Object> problemCaiSelece(@Path("id") String id);

    /**
     * 取消踩
     * @param id
     * @return
     */
    @DELETE("api/v2/faq/{id}/unlike")
    Observable<Object> problemCaiUnselece(@Path("id") String id);

    /**
     * 练习曲分类
     * @param
     * @return
     */
    @GET("api/v2/etude/categories")
    Observable<List<MusicknowledgerTabbean>> getKuowledgeMusicTab();

    /**
     * 初步音乐知识课程列表
     * @param limit
     * @param category_id
     * @param order
     * @param random
     * @param keyword
     * @return
     */
    @GET("api/v2/etude")
    Observable<List<KnowMusicPracticeListBean>> getKnowmusicPracticeList(@Query("limit") int limit,
                                                                         @Query("category_id") int category_id,
                                                                         @Query("order") String order,
                                                                         @Query("random") Integer random,
                                                                         @Query("keyword") String keyword);
    /**
     * 获取专业科普分类
     * @param
     * @return
     */
    @GET("api/v2/musical_knowledge/categories")
    Observable<List<MusicKnowledgeTypeBean>> getMusicKuowledge();
    /**
     * 获取专业科普列表
     * @param
     * @return
     */
    @GET("api/v2/musical_knowledge")
    Observable<List<MusicKnowledgeListBean>> getMusicKuowledgeList(@Query("category_id") int category_id,
                                                                   @Query("limit") int limit,
                                                                   @Query("offset") int offset);

    /**
     * 获取练习曲谱分类
     * @param
     * @return
     */
    @GET("api/v2/music_score/categories/practice")
    Observable<PracticeMusicBean> getPracticeMusicCategorie();

    /**
     * 按分类获取练习曲谱
     * @param with
     * @param category_id
     * @param limit
     * @param offset
     * @param order
     * @return
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getSheetMusicByPractice(@Query("with") String with,
                                                                 @Query("category_id") int category_id,
                                                                 @Query("limit") int limit,
                                                                 @Query("offset") int offset,
                                                                 @Query("order") String order);

}
