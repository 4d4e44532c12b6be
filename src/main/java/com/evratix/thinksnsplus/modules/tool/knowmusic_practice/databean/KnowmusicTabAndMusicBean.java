/*
 * Pairs one music-knowledge tab with its list of practice items. Both fields start null and are
 * filled only through the setters. Unlike the other beans in this package it does not implement
 * Serializable.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean;

import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;

import java.util.List;

public class KnowmusicTabAndMusicBean {
    private MusicknowledgerTabbean tabData;
    /**
     * Stored as given, so the caller's list is shared rather than copied.
     */
    private List<KnowMusicPracticeListBean> musicData;

    public List<KnowMusicPracticeListBean> getMusicData() {
        return musicData;
    }

    public MusicknowledgerTabbean getTabData() {
        return tabData;
    }

    public void setMusicData(List<KnowMusicPracticeListBean> musicData) {
        this.musicData = musicData;
    }

    public void setTabData(MusicknowledgerTabbean tabData) {
        this.tabData = tabData;
    }
}
