/*
 * Wraps the greenDAO Dao for pending dynamic send parameters, taken from the writable session of
 * CommonCacheImpl. Each method hands a single call to that Dao.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2Dao;

import javax.inject.Inject;

/**
 * 待发送动态的参数表（SEND_DYNAMIC_DATA_BEAN_V2）
 */
public class SendDynamicDataBeanV2GreenDaoImpl extends CommonCacheImpl {

    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl(Application context) {
        super(context);
    }

    private SendDynamicDataBeanV2Dao dao() {
        // The Dao is looked up from the session on each call and not kept in a field.
        return getWDaoSession().getSendDynamicDataBeanV2Dao();
    }

    public long insertOrReplace(SendDynamicDataBeanV2 newData) {
        // Returns the row id greenDAO reports for the inserted or replaced entity.
        return dao().insertOrReplace(newData);
    }

    public void deleteSingleCache(SendDynamicDataBeanV2 dt) {
        // The entity is deleted by its key.
        dao().delete(dt);
    }

    public void clearTable() {
        dao().deleteAll();
    }
}
