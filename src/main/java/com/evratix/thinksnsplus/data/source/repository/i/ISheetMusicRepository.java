/*
 * Declares the sheet music data contract: list queries, lookups of types, instruments, musicians
 * and hot words, and a single item by group id. Each method returns an RxJava Observable, so
 * nothing runs until a caller subscribes.
 */
package com.evratix.thinksnsplus.data.source.repository.i;

import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.serach.HotWordBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;

import java.util.List;

import rx.Observable;

public interface ISheetMusicRepository {
    /**
     * 获取乐谱列表
     *
     */
    Observable<List<SheetMusicListBean>> getSheetMusicList(int start,int drection);

    Observable<List<SheetMusicListBean>> getHotSheetMusicList(int start,int pagerNum);

    Observable<List<SheetMusicListBean>> getSheetMusicAuthor(String author,int start, int pagerNum);
    /**
     * Unlike the other list queries, this takes only a page-size argument and no start value.
     */
    Observable<List<SheetMusicTypeBean>> getSheetMusicType(int pagerNum);
    Observable<List<InstrumentaBean>> getInstruments();
    Observable<List<MusicianBean>> getMusician(int pagerNum);
    Observable<List<MusicianBean>> getNameSerachMusician(String name,int start,int pagerNum);
    Observable<List<SheetMusicListBean>> getSheetMusicCategory(String category,int start,int pagerNum);


    /**
     * The only method here that emits one SheetMusicListBean rather than a list, keyed by a String
     * id.
     */
    Observable<SheetMusicListBean> getSigleSheetMuisc(String group_id);

    /**
     * The third argument is a String order, not a page size as in the other searches.
     */
    Observable<List<SheetMusicListBean>> getNameSerachSheet(String name,int start,String order);

    Observable<List<HotWordBean>> getHotoWrd(String word);



}
