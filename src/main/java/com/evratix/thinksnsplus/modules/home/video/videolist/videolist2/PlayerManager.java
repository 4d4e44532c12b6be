/*
 * Keeps one application-wide map from video url to TXVodPlayerWrapper so the pages near the
 * current one have players loaded ahead of time. updateManager gets the items of the current
 * window. It stops and drops the players whose url left that window, then creates any missing
 * player and preloads each one. getPlayer later hands a page that same player, creating one
 * without preloading if its url is not mapped, and releasePlayer stops and forgets them all.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.content.Context;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps one preloaded player per video url for the pages around the current one; players for
 * urls that leave that window are stopped and dropped.
 */
public class PlayerManager {

    private static PlayerManager sInstance;

    private final Context mContext;
    private final Map<String, TXVodPlayerWrapper> mPlayers = new HashMap<>();

    private PlayerManager(Context context) {
        // Only the application context is kept, so the singleton holds no Activity; the context
        // passed to later getInstance calls is not used.
        mContext = context.getApplicationContext();
    }

    public static synchronized PlayerManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PlayerManager(context);
        }
        return sInstance;
    }

    /**
     * Keeps (and preloads) a player for each given item and releases the rest.
     */
    public void updateManager(List<DynamicDetailBean> dataSources) {
        List<String> urls = new ArrayList<>();
        for (DynamicDetailBean bean : dataSources) {
            urls.add(getUrl(bean));
        }
        // Removing through the iterator is what allows deletion while walking the map; calling
        // mPlayers.remove inside the loop would throw ConcurrentModificationException. Each
        // dropped player is stopped before it is removed.
        Iterator<Map.Entry<String, TXVodPlayerWrapper>> iterator = mPlayers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, TXVodPlayerWrapper> entry = iterator.next();
            if (!urls.contains(entry.getKey())) {
                entry.getValue().stopPlay();
                iterator.remove();
            }
        }
        // Items that share a url share one player, and preStartPlay returns early once that player
        // has loaded, so a repeated url is loaded only once.
        for (String url : urls) {
            getPlayer(url).preStartPlay();
        }
    }

    public TXVodPlayerWrapper getPlayer(DynamicDetailBean bean) {
        return getPlayer(getUrl(bean));
    }

    private TXVodPlayerWrapper getPlayer(String url) {
        TXVodPlayerWrapper player = mPlayers.get(url);
        if (player == null) {
            player = new TXVodPlayerWrapper(mContext, url);
            mPlayers.put(url, player);
        }
        return player;
    }

    public void releasePlayer() {
        for (TXVodPlayerWrapper player : mPlayers.values()) {
            player.stopPlay();
        }
        mPlayers.clear();
    }

    private String getUrl(DynamicDetailBean bean) {
        return bean.getVideo().getResource().getUrl();
    }
}
