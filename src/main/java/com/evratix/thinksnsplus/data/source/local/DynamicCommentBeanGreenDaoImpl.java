/*
 * Reads and clears per-feed comment lists held as JSON in JsonCacheStore, where each feed's
 * comments sit under their own kind derived from KIND.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态评论，按动态的 feed_mark 分组保存（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class DynamicCommentBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "DynamicCommentBeanGreenDaoImpl";

    @Inject
    public DynamicCommentBeanGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * 某条动态在本地存着的评论，最近的在前
     */
    public List<DynamicCommentBean> getCommentsByFeedMark(Long feedMark) {
        // The kind is built per feed: feedMark 42 gives "DynamicCommentBeanGreenDaoImpl_42", and a
        // null feedMark gives the suffix "null".
        return JsonCacheStore.get(mContext).list(KIND + "_" + feedMark, DynamicCommentBean.class);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
