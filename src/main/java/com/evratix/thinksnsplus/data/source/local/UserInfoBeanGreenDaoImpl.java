/*
 * Reads and writes user rows through the greenDAO UserInfoBeanDao from CommonCacheImpl's writable
 * session. Single and batch writes replace existing rows by key, and lookups accept either a Long
 * key or the same id as text.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBeanDao;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户表（USER_INFO_BEAN）
 */
public class UserInfoBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    public UserInfoBeanGreenDaoImpl(Application context) {
        super(context);
    }

    private UserInfoBeanDao dao() {
        return getWDaoSession().getUserInfoBeanDao();
    }

    public long insertOrReplace(UserInfoBean newData) {
        return dao().insertOrReplace(newData);
    }

    public void saveMultiData(List<UserInfoBean> multiData) {
        // insertOrReplaceInTx writes the whole list in a single transaction.
        dao().insertOrReplaceInTx(multiData);
    }

    public UserInfoBean getSingleDataFromCache(Long primaryKey) {
        // A null key returns null without querying; load also returns null when no row has that
        // key.
        return primaryKey == null ? null : dao().load(primaryKey);
    }

    /**
     * 按用户 id（字符串形式）查本地用户，没有或 id 不是数字时为 null
     */
    public UserInfoBean getUserInfoByUserId(String userId) {
        try {
            // Example: "42" loads key 42; "abc" and null both make parseLong throw
            // NumberFormatException, so null is returned.
            return getSingleDataFromCache(Long.parseLong(userId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public List<UserInfoBean> getMultiDataFromCache() {
        // Returns every user row in the table.
        return dao().loadAll();
    }

    public void deleteSingleCache(UserInfoBean dt) {
        dao().delete(dt);
    }

    public void clearTable() {
        dao().deleteAll();
    }
}
