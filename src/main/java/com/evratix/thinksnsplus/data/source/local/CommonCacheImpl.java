/*
 * Base of the local stores. It keeps each subclass's Context and shares one greenDAO DaoSession
 * through static fields, reopening it only when no session exists or the application context
 * changes. The write and read accessors both return that same session.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DaoMaster;
import com.evratix.thinksnsplus.data.beans.DaoSession;

/**
 * 本地数据库的公共部分：greenDAO 的库只打开一次，所有 *GreenDaoImpl 共用同一个 DaoSession
 */
public abstract class CommonCacheImpl {

    static final String DB_NAME = "thinksns_plus_db";

    private static DaoSession sDaoSession;
    private static Context sDaoContext;

    protected Context mContext;

    public CommonCacheImpl(Context context) {
        mContext = context;
    }

    private static synchronized DaoSession getDaoSession(Context context) {
        // one session per application (a new Application, as in each test, opens its own database)
        if (sDaoSession == null || sDaoContext != context.getApplicationContext()) {
            sDaoContext = context.getApplicationContext();
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(sDaoContext, DB_NAME);
            // The method is synchronized, so two threads arriving together cannot both open the
            // database or overwrite each other's session.
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return sDaoSession;
    }

    /**
     * 写用
     */
    protected DaoSession getWDaoSession() {
        return getDaoSession(mContext);
    }

    /**
     * 读用
     */
    protected DaoSession getRDaoSession() {
        return getDaoSession(mContext);
    }
}
