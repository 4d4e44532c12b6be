/*
 * Saves, lists and clears goods-category beans as JSON in JsonCacheStore under one kind, keyed by
 * id as text.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品分类（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class GoodsCategoriesBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "GoodsCategoriesBean";

    @Inject
    public GoodsCategoriesBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void saveMultiData(List<GoodsCategoriesBean> multiData) {
        JsonCacheStore store = JsonCacheStore.get(mContext);
        // Walks the list from the last index down, so for [a, b, c] the puts run c, then b, then
        // a. Id 7 is stored under "7", and an empty list makes no puts.
        for (int i = multiData.size() - 1; i >= 0; i--) {
            GoodsCategoriesBean bean = multiData.get(i);
            store.put(KIND, String.valueOf(bean.getId()), bean);
        }
    }

    public List<GoodsCategoriesBean> getMultiDataFromCache() {
        return JsonCacheStore.get(mContext).list(KIND, GoodsCategoriesBean.class);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
