/*
 * Declares the Retrofit GET endpoints for the music-score catalogue as RxJava 1 Observables, all
 * under api/v2/music_score. They return paged score lists, hot search words, score categories,
 * authors, instruments and a single score's detail. Each call is sent when its Observable is
 * subscribed and decoded into the declared bean or list. Every list method hits GET
 * api/v2/music_score and adds different query keys (type, author_id, category_id, keyword,
 * except), so the filtering comes entirely from the method chosen and its non-null arguments. No
 * state is shared between calls.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.serach.HotWordBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * A null boxed Integer or String argument is omitted from the query string, which lets a caller
 * skip a filter such as instrument, order or except. getNmaeSerachSheet takes instrument as a
 * String while the other methods take an Integer, and both are written into the URL as text.
 * getHotWord and getSigleSheetMuisc each fill a single path segment after api/v2/music_score/.
 * That is the same URL shape as the fixed categories, authors and instruments paths, so the server
 * tells them apart only by the segment's value.
 */
public interface SheetMusicClient {

    /**
     * 获取推荐曲谱
     *
     * @param with
     * @param instrument
     * @param offset
     * @param limit
     * @return
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getSheetMusicList(@Query("with") String with,
                                                           @Query("offset") Integer offset,
                                                           @Query("limit") Integer limit,
                                                           @Query("order") String order,
                                                         @Query("instrument") Integer instrument);
    /**
     * 获取推荐曲谱
     *
     * @param with
     * @param instrument
     * @param offset
     * @param limit
     * @return
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getHotSheetMusicList(@Query("with") String with,
                                                         @Query("type") String type,
                                                        @Query("offset") Integer offset,
                                                        @Query("limit") Integer limit,
                                                        @Query("order") String order,
                                                        @Query("instrument") Integer instrument,
                                                        @Query("except") String except);



    /**
     * 获取搜索热搜
     *
     * @params
     * @return
     */
    @GET("api/v2/music_score/{word}")
    Observable<List<HotWordBean>> getHotWord(@Path("word") String word);

    /**
     * 获取曲目分类
     *
     * @param jth
     * @return
     */
    @GET("api/v2/music_score/categories")
    Observable<List<SheetMusicTypeBean>> getSheetMusicListType(@Query("instrument") Integer jth);

    /**
     * 获取作者
     *
     * @param jth
     * @return
     */
    @GET("api/v2/music_score/authors")
    Observable<List<MusicianBean>> getMusician(@Query("instrument") Integer jth);

    /**
     * 获取乐器
     *
     * @param
     * @return
     */
    @GET("api/v2/music_score/instruments")
    Observable<List<InstrumentaBean>> getInstruments();

    /**
     * 根据作者ID获取曲谱列表
     * @param with
     * @param offset
     * @param limit
     * @param author_id
     * @param order
     * @param instrument
     * @return
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getSheetMusicAuthor(@Query("with") String with,
                                                       @Query("offset") Integer offset,
                                                       @Query("limit") Integer limit,
                                                       @Query("author_id") String author_id,
                                                       @Query("order") String order,
                                                       @Query("instrument") Integer instrument);

    /**
     * 按照曲种获取数据
     *
     * @param with       其他参数
     * @param category_id
     * @param offset     一页中的初始偏移
     * @param limit      页数
     * @param order      排序字段，可选值：-downloads,-favorites,created_at
     * @return
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getSheetMusicCategory(@Query("with") String with,
                                                         @Query("category_id") String category_id,
                                                         @Query("offset") Integer offset,
                                                         @Query("limit") Integer limit,
                                                         @Query("order") String order,
                                                         @Query("instrument") Integer instrument,
                                                         @Query("except") String except);
    /**
     * 根据ID获取曲谱详情
     * @param
     * @return
     */
    @GET("api/v2/music_score/{id}")
    Observable<SheetMusicListBean> getSigleSheetMuisc(@Path("id") String id,
                                                      @Query("with") String with);



    /**
     * 根据名字获取作者列表
     * @param
     * @return
     */
    @GET("api/v2/music_score/authors")
    Observable<List<MusicianBean>> getNmaeSerachMusician(@Query("name") String name,
                                                         @Query("offset") Integer offset,
                                                         @Query("limit") Integer limit,
                                                         @Query("instrument") Integer jth);

    /**
     * 根据关键字搜索曲谱
     */
    @GET("api/v2/music_score")
    Observable<List<SheetMusicListBean>> getNmaeSerachSheet(@Query("with") String with,
                                                            @Query("keyword") String keyword,
                                                            @Query("offset") Integer offset,
                                                            @Query("limit") Integer limit,
                                                            @Query("instrument") String instrument,
                                                            @Query("order") String order);

}
