/*
 * Tracks, per exclude key, the ids of dynamics already seen in a hot list, kept as one JSON list
 * of Long per row in JsonCacheStore. Callers build the key with getExcludeKey, so the video and
 * non-video lists of one hot id sit in separate rows.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 热门列表里已经看过、请求时要排除的动态 id，按排除键保存（以 JSON 存在 JsonCacheStore）
 */
public class HotExcluedIdGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "HotExcluedId";

    @Inject
    public HotExcluedIdGreenDaoImpl(Application context) {
        super(context);
    }

    /**
     * 热门 id 对应的排除键；视频列表与图文列表分开记（视频用负数）
     */
    public static Long getExcludeKey(Long hotId, boolean isVideo) {
        // Example: hot id 12 gives key 12 for the picture list and -12 for the video list; a null
        // hotId throws on unboxing.
        return isVideo ? -hotId : hotId;
    }

    /**
     * 排除键下记着的动态 id，没有时为空表
     */
    public List<Long> getExcludedIds(Long excludeKey) {
        List<Long> ids = JsonCacheStore.get(mContext).find(KIND, String.valueOf(excludeKey),
                new TypeToken<List<Long>>() {
                }.getType());
        // find yields null when no row exists, so callers get a new empty list, which is not
        // stored.
        return ids == null ? new ArrayList<>() : ids;
    }

    public void clearTable() {
        // Removes every row under this kind, for all exclude keys.
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
