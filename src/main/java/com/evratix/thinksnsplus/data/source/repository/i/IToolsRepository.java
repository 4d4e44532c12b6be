/*
 * Declares the tools data contract: music knowledge types, lists and tabs, practice categories and
 * songs, study topics, manual service info, and FAQ categories, lists and details. Each method
 * returns an RxJava Observable, so work starts only on subscription.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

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

import rx.Observable;

public interface IToolsRepository {

    /**
     *
     * @return 音乐知识
     */
    Observable<List<MusicKnowledgeTypeBean>> getMusicKuowledge();

    /**
     * Both arguments are plain ints, so swapping width and group still compiles.
     */
    Observable<List<MusicKnowledgeListBean>> getMusicKuowledgeList(int width, int group);

    Observable<List<MusicknowledgerTabbean>> getKuowledgeMusicTab();


    /**
     * 练习歌曲列表
     */
    Observable<PracticeMusicBean> getPracticeMusicCategorie();

    /**
     * Emits the same SheetMusicListBean type as ISheetMusicRepository, so both lists can share
     * code that consumes that bean.
     */
    Observable<List<SheetMusicListBean>>getSheetMusicByPractice(int start,int length);


    /**
     * 获取学琴专题列表
     */
    Observable<List<KnowMusicPracticeListBean>> getKnowmusicPracticeList(int start, String drection);

    /**
     * 人工客服
     */
    Observable<ManualServiceBean> getManualServiceList();


    /**
     * 常见问题分类列表
     */
    Observable<List<ProblemCategrouryBean>> getProblemCategrouryList();

    /**
     * ProblemBean is imported from the customer_service module package rather than the data beans
     * package the other types use.
     */
    Observable<List<ProblemBean>> getProblemList();

    /**
     * 根据id 获取列表
     */
    Observable<List<ProblemDetailBean>> getProblemListById(String id);


    /**
     * 根据id获取详情
     */
    Observable<ProblemDetailBean> getProblemDetailById(String id);


    /**
     * These four calls each take a String id and emit a plain Object, so callers get no typed
     * result back.
     */
    Observable<Object> problemZanSelece(String id);
    Observable<Object> problemZanUnselece(String id);
    Observable<Object> problemCaiSelece(String id);
    Observable<Object> problemCaiUnselece(String id);
}
