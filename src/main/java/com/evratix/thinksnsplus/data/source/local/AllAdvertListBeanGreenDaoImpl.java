/*
 * Caches advert groups as JSON in JsonCacheStore under one kind, each keyed by its space string.
 * Three public getters look up fixed spaces through one private lookup. getSingleDataFromCache
 * takes the first listed group, and clearTable drops the kind.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 广告位（带各自的广告），按广告位 space 保存（以 JSON 存在 JsonCacheStore）
 */
public class AllAdvertListBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "AllAdvertListBean";

    /**
     * 首页广告
     */
    public static final String SPACE_HOME_BANNER = "app:home:banner";
    /**
     * 资讯（课程）列表顶部广告
     */
    public static final String SPACE_INFO_BANNER = "news:list:top";
    /**
     * 问答话题列表顶部广告
     */
    public static final String SPACE_QA_TOPIC = "question:topic:top";

    @Inject
    public AllAdvertListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Each bean is put under bean.getSpace(), so two beans with the same space share one key. A
     * null list throws NullPointerException at the loop.
     */
    public void saveMultiData(List<AllAdverListBean> multiData) {
        JsonCacheStore store = JsonCacheStore.get(mContext);
        for (AllAdverListBean bean : multiData) {
            store.put(KIND, bean.getSpace(), bean);
        }
    }

    private AllAdverListBean getAdvertBySpace(String space) {
        return JsonCacheStore.get(mContext).find(KIND, space, AllAdverListBean.class);
    }

    public AllAdverListBean getAdvertList() {
        return getAdvertBySpace(SPACE_HOME_BANNER);
    }

    public AllAdverListBean getInfoBannerAdvert() {
        return getAdvertBySpace(SPACE_INFO_BANNER);
    }

    public AllAdverListBean getQATopicAdvert() {
        return getAdvertBySpace(SPACE_QA_TOPIC);
    }

    /**
     * @return 缓存里的第一组广告，没有缓存时为 null
     */
    public AllAdverListBean getSingleDataFromCache() {
        List<AllAdverListBean> all = JsonCacheStore.get(mContext).list(KIND, AllAdverListBean.class);
        // Returns null for both a null and an empty list; otherwise index 0, in whatever order
        // list() gives.
        return all == null || all.isEmpty() ? null : all.get(0);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
