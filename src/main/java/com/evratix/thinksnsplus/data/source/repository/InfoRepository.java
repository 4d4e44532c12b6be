/*
 * Reads articles through the info client: one article by id, a list filtered by category and
 * keyword, and the collected list. Each call forwards its arguments unchanged, runs on the IO
 * scheduler and delivers its result on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.remote.InfoClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 资讯
 */
public class InfoRepository {

    private InfoClient mInfoClient;

    @Inject
    public InfoRepository(ServiceManager serviceManager) {
        mInfoClient = serviceManager.getInfoClient();
    }

    /**
     * 资讯详情
     */
    public Observable<InfoBean> getInfoDetail(long id) {
        return mInfoClient.getInfoDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 资讯列表
     *
     * @param cateId 分类 id，为 null 时不按分类
     * @param key    搜索关键字，为 null 时不搜索
     */
    public Observable<List<InfoBean>> getInfoList(Long cateId, String key, Long after, Integer limit) {
        // The boxed parameters accept null, and the client receives them exactly as given,
        // including the after cursor and the limit.
        return mInfoClient.getInfoList(cateId, key, after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收藏的资讯
     */
    public Observable<List<InfoBean>> getCollectInfoList(Long after, Integer limit) {
        // Uses the same after and limit paging as getInfoList, without a category or keyword.
        return mInfoClient.getCollectInfoList(after, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
