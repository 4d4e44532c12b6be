/*
 * Stores accounts as JSON entries in JsonCacheStore under one kind, each keyed by its account
 * name, and lists or clears them all together.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.AccountBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 登录过的账号，按账号名保存，最近登录的在前（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class AccountBeanGreenDaoImpl extends CommonCacheImpl {

    /**
     * Kind name that all three methods pass to JsonCacheStore, so they read and write the same
     * group of entries.
     */
    private static final String KIND = "AccountBean";

    @Inject
    public AccountBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * getAccountName() supplies the key, so a null accountBean throws before the store is reached.
     */
    public void insertOrReplace(AccountBean accountBean) {
        JsonCacheStore.get(mContext).put(KIND, accountBean.getAccountName(), accountBean);
    }

    public List<AccountBean> getMultiDataFromCache() {
        return JsonCacheStore.get(mContext).list(KIND, AccountBean.class);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
