/*
 * Turns SheetMusicClient calls, obtained once from ServiceManager in the constructor, into
 * repository methods for sheet music types, instruments, hot words, lists, searches, single items
 * and musicians. The list methods fix the page size at 10 and a sort string for the request. Every
 * method moves the request to the io scheduler and delivers results on the Android main thread, so
 * subscribers can update views directly. The client is the only state held.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.serach.HotWordBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.SheetMusicClient;
import com.evratix.thinksnsplus.data.source.repository.i.ISheetMusicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SheetMusicRepository implements ISheetMusicRepository {

    private SheetMusicClient sheetMusicClient;


    @Inject
    public SheetMusicRepository(ServiceManager serviceManager) {
        sheetMusicClient = serviceManager.getSheetMusicClient();
    }

    @Override
    public Observable<List<SheetMusicTypeBean>> getSheetMusicType(int instrumentaId) {
        return sheetMusicClient.getSheetMusicListType(instrumentaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SheetMusicListBean>> getSheetMusicList(int page, int userId) {
        // The recommended list sorts by recommend_at, then created_at, both descending, with 10
        // per page. page and userId are forwarded unchanged.
        return sheetMusicClient.getSheetMusicList("author",
                page,
                10,
                "recommend_at desc, created_at desc",
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MusicianBean>> getNameSerachMusician(String serchName, int page, int userId) {
        // The search text, page and userId go to the client as given, with the page size fixed at
        // 10.
        return sheetMusicClient.getNmaeSerachMusician(serchName, page, 10, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SheetMusicListBean>> getNameSerachSheet(String name, int page, String Ordery) {
        // Ordery is forwarded as the caller gave it, as its own argument ahead of the fixed
        // "views_count desc,created_at desc" string. Changing one does not change the other.
        return sheetMusicClient.getNmaeSerachSheet("author",
                name,
                page,
                10,
                Ordery,
                "views_count desc,created_at desc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<HotWordBean>> getHotoWrd(String type) {
        return sheetMusicClient.getHotWord(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<InstrumentaBean>> getInstruments() {
        return sheetMusicClient.getInstruments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SheetMusicListBean> getSigleSheetMuisc(String sheetMusicId) {
        // A single item is requested with "related,author" as the second argument. The list calls
        // here pass only "author".
        return sheetMusicClient.getSigleSheetMuisc(sheetMusicId, "related,author")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SheetMusicListBean>> getSheetMusicAuthor(String fileName, int page, int userId) {
        // The author list sorts by author_topped_at, then views_count, then updated_at, all
        // descending. fileName is passed between the page size and the sort string.
        return sheetMusicClient.getSheetMusicAuthor("author",
                page,
                10,
                fileName,
                "author_topped_at desc,views_count desc,updated_at desc",
                userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SheetMusicListBean>> getSheetMusicCategory(String instrumentType, int page, int userId) {
        // The category list passes instrumentType with the fixed "practice" as the last argument.
        // It sorts by category_topped_at, views_count and created_at, all descending.
        return sheetMusicClient.getSheetMusicCategory("author",
                instrumentType,
                page,
                10,
                "category_topped_at desc, views_count desc, created_at desc",
                userId,
                "practice")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SheetMusicListBean>> getHotSheetMusicList(int page, int userId) {
        // The hot list sends the fixed "top" and "practice" arguments and sorts by views_count,
        // then created_at, both descending, 10 per page.
        return sheetMusicClient.getHotSheetMusicList("author",
                "top",
                page,
                10,
                "views_count desc, created_at desc",
                userId,
                "practice")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MusicianBean>> getMusician(int musicianId) {
        // Only musicianId is forwarded, with no page or page size, yet the result is a list of
        // MusicianBean.
        return sheetMusicClient.getMusician(musicianId) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
