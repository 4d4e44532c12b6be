/*
 * Upserts, loads and deletes CircleListBean rows through greenDAO's CircleListBeanDao, taken from
 * the session CommonCacheImpl shares, either one row at a time or as a whole list.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleListBeanDao;

import java.util.List;

import javax.inject.Inject;

/**
 * 圈子表（CIRCLE_LIST_BEAN）
 */
public class CircleListBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public CircleListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * Fetched on each call rather than kept in a field, so it follows the session if
     * CommonCacheImpl reopens it for a different Application.
     */
    private CircleListBeanDao dao() {
        return getWDaoSession().getCircleListBeanDao();
    }

    public long insertOrReplace(CircleListBean newData) {
        return dao().insertOrReplace(newData);
    }

    public void saveMultiData(List<CircleListBean> multiData) {
        dao().insertOrReplaceInTx(multiData);
    }

    public List<CircleListBean> getMultiDataFromCache() {
        return dao().loadAll();
    }

    public void clearTable() {
        dao().deleteAll();
    }
}
